/*
 * Displays a bitmap handed in through setTrackBitmap in a centered, full-width dialog with a close
 * icon and an OK button. Both buttons call TrackActionListener.onTrackAction and then dismiss. The
 * bitmap is applied only in onViewCreated, so it must be set before that point to appear. Without
 * a listener, neither button closes the dialog.
 */
package com.example.movementui.dialog;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.libmarketui.R;
import com.face.base.framework.BaseMvpDialogFragment;
import com.face.base.framework.BasePresenter;

import java.util.List;

public class TrackDialog extends BaseMvpDialogFragment {
    public ImageView trackImage;
    public TextView confirmButton;
    public TrackActionListener listener;
    public ImageView closeButton;
    /**
     * Held until onViewCreated; if null there, the image view keeps whatever the layout gives it.
     */
    public Bitmap trackBitmap;

    public interface TrackActionListener {
        void onTrackAction();
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_track;
    }

    @Override
    public void initViews(View view) { }

    @Override
    public void initData() { }

    @Override
    public void attachPresenters(List<BasePresenter> presenters) { }

    @Override
    public void onViewCreated(View view) {
        // Same window styling as the other dialogs: transparent background, no decor padding, full
        // width, wrapped height and centered.
        Dialog dialog = getDialog();
        Window window = dialog.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN, WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
        View decorView = window.getDecorView();
        decorView.setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.gravity = Gravity.CENTER;
        window.setAttributes(layoutParams);
        dialog.setCanceledOnTouchOutside(true);
        // Called after setCanceledOnTouchOutside, setCancelable(false) makes the dialog not
        // cancelable, so outside touches and Back do not cancel it.
        dialog.setCancelable(false);

        closeButton = view.findViewById(R.id.img_close);
        trackImage = view.findViewById(R.id.img_track);
        confirmButton = view.findViewById(R.id.tv_ok);

        // A bitmap set after this point is stored but not shown.
        if (trackBitmap != null) {
            trackImage.setImageBitmap(trackBitmap);
        }

        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closing reports the same callback as confirming, so the listener cannot tell
                // which button was pressed.
                if(listener != null){
                    listener.onTrackAction();
                    dismiss();
                }
            }
        });

        confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(listener != null){
                    listener.onTrackAction();
                    dismiss();
                }
            }
        });
    }

    /**
     * Returns the listener it was given, not the dialog.
     */
    public TrackActionListener setListener(TrackActionListener listener) {
        this.listener = listener;
        return listener;
    }

    /**
     * Only stores the reference; the image view is updated in onViewCreated.
     */
    public void setTrackBitmap(Bitmap bitmap) {
        this.trackBitmap = bitmap;
    }
}
