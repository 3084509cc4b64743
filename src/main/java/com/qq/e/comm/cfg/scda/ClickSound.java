/*
 * Single shared instance that plays the system key-click sound effect through AudioManager. It
 * does nothing when the context or the audio service is null.
 */
package com.qq.e.comm.cfg.scda;

import android.content.Context;
import android.media.AudioManager;

/**
 * Plays the click feedback of the red-bag open button.
 */
public class ClickSound {

    private static final ClickSound INSTANCE = new ClickSound();

    public static ClickSound getInstance() {
        return INSTANCE;
    }

    public void play(Context context) {
        if (context == null) {
            return;
        }
        AudioManager audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        if (audioManager != null) {
            // playSoundEffect follows the system's sound-effect setting, so the click can be
            // silent on some devices.
            audioManager.playSoundEffect(AudioManager.FX_KEY_CLICK);
        }
    }
}
