/*
 * Shows a centered, full-width dialog where the user types a body weight and confirms it.
 * onViewCreated styles the window, finds the back button, input field and confirm button, and
 * wires their clicks. Confirm trims the text, checks its format with isValidWeight, refuses zero,
 * then parses it and passes the float to the WeightListener before closing. Refused input goes to
 * showInputError, which shows a toast and empties the field but leaves the dialog open. The
 * listener must be registered through setWeightListener before confirming, or the value is dropped
 * while the dialog still closes.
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

import com.example.libmarketui.R;
import com.face.base.framework.BaseMvpDialogFragment;
import com.face.base.framework.BasePresenter;
import com.qq.e.comm.cfg.scda.LogUtils;

import java.util.List;
import java.util.regex.Pattern;

public class AddWeightDialog extends BaseMvpDialogFragment {
    public ImageView backButton;
    public EditText weightInput;
    public TextView confirmButton;
    /**
     * Receives the parsed weight; when null, a valid confirm still closes the dialog but reports
     * nothing.
     */
    public WeightListener weightListener;

    public interface WeightListener {
        void onWeightEntered(float weight);
    }

    /**
     * The argument Bundle is empty, so no values reach the dialog through its arguments.
     */
    public static AddWeightDialog newInstance() {
        Bundle args = new Bundle();
        AddWeightDialog fragment = new AddWeightDialog();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_add_weight_time;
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
        // Uses getDialog() directly, so this must run while the fragment's dialog exists.
        Dialog dialog = getDialog();
        Window window = dialog.getWindow();
        // A transparent window background lets the layout's own background and shape show instead
        // of the default dialog frame.
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN, WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
        View decorView = window.getDecorView();
        // Removing the decor view's padding lets the MATCH_PARENT width below reach the screen
        // edges.
        decorView.setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.gravity = Gravity.CENTER;
        // setAttributes applies the edited height, width and gravity to the window.
        window.setAttributes(layoutParams);
        dialog.setCanceledOnTouchOutside(true);
        // Dialog.setCancelable(false) comes last, so the dialog is not cancelable, and outside
        // touches and Back do not cancel it despite the line above; it closes through the buttons'
        // handlers.
        dialog.setCancelable(false);

        backButton = view.findViewById(R.id.img_back);
        weightInput = view.findViewById(R.id.et_weight_time);
        confirmButton = view.findViewById(R.id.tv_notarize);

        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Trimming lets input such as " 65.5 " be checked as "65.5".
                String weightStr = weightInput.getText().toString().trim();
                if (TextUtils.isEmpty(weightStr)){
                    showToast("请输入体重");
                }else{
                    // For example, "65.5" passes on to the zero check, while "1000", "65.55" and
                    // ".5" fail and the field is cleared.
                    if (isValidWeight(weightStr)) {
                        // The pattern admits zero ("0", "00", "0.0"), so a zero value is refused
                        // here and the field cleared.
                        if(Float.parseFloat(weightStr) == 0){
                            showInputError();
                        }else{
                            try {
                                float weight = Float.parseFloat(weightStr);
                                // With no listener the parsed weight is discarded, but the dialog
                                // is still dismissed below.
                                if (weightListener != null) {
                                    weightListener.onWeightEntered(weight);
                                }
                                getDialog().dismiss();
                            }catch (Exception e){
                                LogUtils.e("AddWeightDialog---input","体重输入值转换异常 Exception");
                                showInputError();
                            }
                        }
                    } else {
                        showInputError();
                    }
                }
            }
        });
    }

    // One to three digits, optionally followed by a single decimal place.
    public boolean isValidWeight(String text) {
        // matches() requires the whole string to fit, so "72.5" passes and "72.5kg" does not; the
        // largest accepted value is 999.9. The pattern is compiled again on every call.
        String regex = "(\\d){1,3}(\\.\\d)?";
        Pattern pattern = Pattern.compile(regex);
        java.util.regex.Matcher matcher = pattern.matcher(text);
        return matcher.matches();
    }

    public final void showInputError() {
        showToast("数值有误,请重新输入");
        // The user retypes from an empty field; the dialog stays open.
        weightInput.setText("");
    }

    /**
     * Returns the listener it was given, not the dialog, so calls cannot be chained.
     */
    public WeightListener setWeightListener(WeightListener weightListener) {
        this.weightListener = weightListener;
        return weightListener;
    }
}
