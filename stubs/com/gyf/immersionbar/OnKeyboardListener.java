/*
 * Stand-in for ImmersionBar's OnKeyboardListener (com.gyf.immersionbar, not served for the
 * support library): told when the soft keyboard opens or closes.
 */
package com.gyf.immersionbar;

public interface OnKeyboardListener {
    void onKeyboardChange(boolean isPopup, int keyboardHeight);
}
