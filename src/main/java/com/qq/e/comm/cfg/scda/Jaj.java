package com.qq.e.comm.cfg.scda;

import android.content.Context;
import android.media.AudioManager;

/**
 * Plays the click feedback of the red-bag open button.
 */
public class Jaj {

    private static final Jaj INSTANCE = new Jaj();

    public static Jaj pR() {
        return INSTANCE;
    }

    public void iL(Context context) {
        if (context == null) {
            return;
        }
        AudioManager audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        if (audioManager != null) {
            audioManager.playSoundEffect(AudioManager.FX_KEY_CLICK);
        }
    }
}
