/*
 * Builds a popup whose only content is the inflated explain layout showing the given text. The
 * popup sizes itself to that content and closes on an outside tap.
 */
package com.qq.e.comm.cfg.scda;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.example.libmarketui.R;

/**
 * Popup with a sport's description; a tap outside closes it.
 */
public class SportExplainPopup extends PopupWindow {
    public SportExplainPopup(Context context, String text) {
        super(context);
        View view = LayoutInflater.from(context).inflate(R.layout.popup_sport_explain, null);
        ((TextView) view.findViewById(R.id.tv_explain)).setText(text);
        setContentView(view);
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // The popup needs a non-null background, together with outside touch and focus, to receive
        // the outside tap and the back key that dismiss it. A transparent one leaves the layout's
        // own look.
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setOutsideTouchable(true);
        setFocusable(true);
    }
}
