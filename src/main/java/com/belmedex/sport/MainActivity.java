/*
 * Hosts the launcher screen as the root of its fragment stack.
 */
package com.belmedex.sport;

import android.os.Bundle;
import android.support.annotation.Nullable;

import com.components.BaseMvpActivity;

/**
 * The launcher: hosts the app's screens, starting with the list of entries.
 */
public class MainActivity extends BaseMvpActivity {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only a fresh start sets the root, so an activity recreated with saved state does not add
        // a second launcher.
        if (savedInstanceState == null) {
            setRootFragment(new LauncherFragment());
        }
    }
}
