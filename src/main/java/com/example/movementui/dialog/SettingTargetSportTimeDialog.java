/*
 * Lets the user enter a target exercise time as a whole number and reports it through
 * TargetTimeListener. targetTime holds the last accepted value, starting at 1; onViewCreated puts
 * it in the input field, and showInvalidTimeToast writes it back whenever input is refused.
 * Confirm parses the trimmed text, accepts values other than zero and below 99999, stores the
 * value, notifies the listener and dismisses. Refused input keeps the dialog open. The text is
 * checked only when a listener is registered.
 */
package com.example.movementui.dialog;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.example.libmarketui.R;
import com.face.base.framework.BaseMvpDialogFragment;
import com.face.base.framework.BasePresenter;

import java.util.List;

public class SettingTargetSportTimeDialog extends BaseMvpDialogFragment {
    public ImageView backButton;
    public EditText targetTimeInput;
    public TextView confirmButton;
    /**
     * Default 1. It is kept on the instance, so a later onViewCreated shows the last accepted
     * value again.
     */
    public int targetTime = 1;
    public TargetTimeListener listener;

    public interface TargetTimeListener {
        void onTargetTimeSet(int targetTime);
    }
    public static SettingTargetSportTimeDialog newInstance() {
        Bundle args = new Bundle();
        SettingTargetSportTimeDialog fragment = new SettingTargetSportTimeDialog();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_setting_target_sport_time;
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
        dialog.setCancelable(false);

        backButton = view.findViewById(R.id.img_back);
        targetTimeInput = view.findViewById(R.id.et_target_time);
        confirmButton = view.findViewById(R.id.tv_notarize);
        // Prefills the field so confirming right away submits the current target.
        targetTimeInput.setText(String.valueOf(targetTime));

        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without a listener the text is neither read nor checked, and the click falls
                // through to dismiss.
                if(listener != null){
                    String targetTimeStr = targetTimeInput.getText().toString().trim();
                    if (TextUtils.isEmpty(targetTimeStr)) {
                        // Invalid input keeps the dialog open.
                        showInvalidTimeToast();
                        return;
                    } else {
                        try {
                            // parseInt throws for text such as "12.5", "abc" or numbers beyond int
                            // range; the catch below treats these as invalid.
                            int parsedTargetTime = Integer.parseInt(targetTimeStr);
                            // Example: "30" is stored and reported; "0" and "99999" are refused
                            // and the field reverts to targetTime.
                            if (parsedTargetTime == 0 || parsedTargetTime >= 99999) {
                                showInvalidTimeToast();
                                return;
                            } else {
                                // targetTime changes only here, after the checks pass, so the
                                // reset in showInvalidTimeToast restores either the default or a
                                // value that was accepted.
                                targetTime = parsedTargetTime;
                                listener.onTargetTimeSet(targetTime);
                            }
                        } catch (Exception e) {
                            showInvalidTimeToast();
                            return;
                        }
                    }
                }
                // Reached only after a successful set or when no listener is registered; each
                // refusal returns above.
                dismiss();
            }
        });
    }

    public final void showInvalidTimeToast() {
        Toast.makeText(getContext(), "请输入正确目标时间", Toast.LENGTH_SHORT).show();
        // Restores the last accepted value rather than clearing the field.
        targetTimeInput.setText(String.valueOf(targetTime));
    }
    /**
     * Returns the listener it was given, not the dialog.
     */
    public TargetTimeListener setListener(TargetTimeListener listener) {
        this.listener = listener;
        return listener;
    }
}
