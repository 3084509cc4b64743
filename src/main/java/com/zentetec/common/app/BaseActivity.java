package com.zentetec.common.app;

import android.support.v4.app.FragmentActivity;

/**
 * Base of plain activities.
 */
public class BaseActivity extends FragmentActivity {
}
