package com.qq.e.comm.cfg.scda;

import android.widget.Toast;

/**
 * Short toast on the application context.
 */
public class EvV {

    public static void xs(String msg) {
        Toast.makeText(HovE.getContext(), msg, Toast.LENGTH_SHORT).show();
    }
}
