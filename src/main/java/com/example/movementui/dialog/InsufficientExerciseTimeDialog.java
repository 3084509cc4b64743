/*
 * Shows a centered, full-width prompt with two buttons, one to keep exercising and one to end the
 * session. Continue only dismisses the dialog. End calls the EndMovementListener and then
 * dismisses. If no listener has been set, the end button neither reports nor closes, so
 * setListener has to be called before that button can do anything.
 */
package com.example.movementui.dialog;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.example.libmarketui.R;
import com.face.base.framework.BaseMvpDialogFragment;
import com.face.base.framework.BasePresenter;

import java.util.List;

public class InsufficientExerciseTimeDialog extends BaseMvpDialogFragment {
    public TextView continueButton;
    public TextView endMovementButton;
    /**
     * Null until setListener is called; the end button checks it on every click.
     */
    public EndMovementListener listener;

    public interface EndMovementListener {
        void onEndMovement();
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_insufficient_exercise;
    }

    @Override
    public void initViews(View view) {
    }

    @Override
    public void initData() {
    }

    @Override
    public void attachPresenters(List<BasePresenter> presenters) {
    }

    @Override
    public void onViewCreated(View view) {
        // The window is styled as in the other dialogs: transparent background, no decor padding,
        // full width, wrapped height and centered.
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
        // Called last, setCancelable(false) leaves the dialog not cancelable, so outside touches
        // and Back do not cancel it; the two buttons are the way out.
        dialog.setCancelable(false);

        continueButton = view.findViewById(R.id.tv_continue_sports);
        endMovementButton = view.findViewById(R.id.tv_end_movement);

        continueButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Continuing sends no callback.
                dismiss();
            }
        });

        endMovementButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(listener != null){
                    // The listener runs before dismiss, while the dialog is still showing.
                    listener.onEndMovement();
                    dismiss();
                }
            }
        });
    }

    /**
     * Returns the listener it was given, not the dialog.
     */
    public EndMovementListener setListener(EndMovementListener listener) {
        this.listener = listener;
        return listener;
    }
}
