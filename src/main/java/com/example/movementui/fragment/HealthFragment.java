/*
 * Computes and shows body mass index from a height in centimetres and a weight in kilograms typed
 * by the user, and lets the user pick a start weight and a target weight with two sliders. On
 * entry, initView restores the last height and weight from BmiCache and the two weights from
 * SportHealthStore. Later edits flow through the text watchers to calculateBmi, which validates
 * the input, caches it and hands the value to showBmiResult, while getBmiState maps the value to
 * an index. That index selects one entry from each of the parallel arrays suggests, names and
 * colors, where index 0 is the empty or reset state.
 */
package com.example.movementui.fragment;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import com.components.BaseMvpActivity;
import com.example.libmarketui.R;
import com.example.movementui.bean.BmiResultBean;
import com.face.base.framework.BaseMvpFragment;
import com.face.base.framework.BasePresenter;
import com.gyf.immersionbar.ImmersionBar;
import com.qq.e.comm.cfg.scda.BmiCache;
import com.qq.e.comm.cfg.scda.ToastUtils;
import com.qq.e.comm.cfg.scda.SportHealthStore;

import java.util.List;

/**
 * 健康管理
 */

public class HealthFragment extends BaseMvpFragment {
    public ImageView mDiaryButton;
    public TextView mSuggestText;
    public TextView mHealthStateText;
    public TextView mUpdateTimeText;
    public EditText mHeightEdit;
    public EditText mWeightEdit;
    public TextView mBmiValueText;
    public SeekBar startSeekBar;
    public TextView startKgText;
    public SeekBar targetSeekBar;
    public TextView  targetKgText;
    /**
     * Current slider value of the start weight in kilograms. It is updated on every slider move
     * but saved to SportHealthStore only when the touch ends.
     */
    public int startWeight = 0;
    public int targetWeight = 0;
    /**
     * Indexed by the state from getBmiState (1 to 4), or by 0 for no result. suggests, names and
     * colors must keep the same length and order.
     */
    public String[] suggests = {
            "/",
            "您的身体偏瘦，建议平时多吃高脂肪、高热量、高蛋白食物，多一些有氧锻炼如快走、慢跑等以促进饮食，日常饮食中吃清淡少盐食物，适当的补充红肉类，深海鱼类食物，可以补充锌，增强身体机能。",
            "您的身体很健康，继续保持饮食搭配均衡，保持良好的生活习惯哦~",
            "您的身体偏重，建议您开始运动，并且结合科学搭配的饮食进行合理的减重",
            "您的身体超重，建议通过饮食控制和科学运动来改善。避免进食油腻肥厚食物，避免进食油炸烧烤食物。避免进食膨化食品及动物内脏。坚持有氧运动，慢跑，快走，骑车，跳绳，游泳等都是不错的选择。"
    };
    public String[] names = {"/","偏瘦","正常","过重","肥胖"};
    /**
     * Color resource ids, resolved to actual colors in showBmiResult before being applied to the
     * state label.
     */
    public int[] colors = {R.color.color_999999,R.color.color_EA84E6,R.color.color_46D2A1,R.color.color_FFB155,R.color.color_F67B7B};
    /**
     * 监听身高输入情况
     */
    public TextWatcher heightWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            calculateBmi();
        }
    };

    /**
     * 监听体重输入情况
     */
    public TextWatcher weightWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            calculateBmi();
        }
    };

    public static HealthFragment newInstance() {
        Bundle args = new Bundle();
        HealthFragment fragment = new HealthFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_health;
    }

    @Override
    public void initStatusBar(){
        super.initStatusBar();
        ImmersionBar.with(this).statusBarView(R.id.v_status)
                //状态栏字体是深色，不写默认为亮色
                .statusBarDarkFont(true)
                .init();
    }

    @Override
    public void initView(View view) {
        mDiaryButton = view.findViewById(R.id.img_weight_diary_in);
        mUpdateTimeText = view.findViewById(R.id.tv_record_time);
        mDiaryButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                navigateTo(WeightDiaryFragment.newInstance());
            }
        });
        mSuggestText = view.findViewById(R.id.tv_suggest);
        mHeightEdit = view.findViewById(R.id.et_height);
        mWeightEdit = view.findViewById(R.id.et_weight);
        mBmiValueText = view.findViewById(R.id.tv_health_count);
        mHealthStateText = view.findViewById(R.id.tv_health_state);
        mHeightEdit.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus){
                    // The watcher is attached only while the field has focus, so setText calls
                    // made without focus, such as restoring cached values in initView, don't
                    // trigger calculateBmi.
                    mHeightEdit.addTextChangedListener(heightWatcher);
                }else{
                    mHeightEdit.removeTextChangedListener(heightWatcher);
                }
            }
        });

        mWeightEdit.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus){
                    mWeightEdit.addTextChangedListener(weightWatcher);
                }else {
                    mWeightEdit.removeTextChangedListener(weightWatcher);
                }
            }
        });

        //初始化bmi相关数据的显示
        BmiResultBean bmiResultBean = BmiCache.get();
        // A cache holding 0 for height or weight, which is what a reset stores, counts as no
        // result here.
        if (bmiResultBean != null && 0 < bmiResultBean.getHeight()
                && 0 < bmiResultBean.getWeight()){
            mHeightEdit.setText(String.valueOf(bmiResultBean.getHeight()));
            mWeightEdit.setText(String.valueOf(bmiResultBean.getWeight()));
            // Uses the same formula as calculateBmi with height in centimetres. For example, 170
            // and 65 give 65 / 1.7^2 ≈ 22.49, which is state 2 and is shown as 22.5.
            double bmi = bmiResultBean.getWeight() / Math.pow(bmiResultBean.getHeight() / 100.0,2);
            showBmiResult(bmi,getBmiState(bmi));
        }else{
            // -1 is the sentinel that showBmiResult turns into the placeholder state 0.
            showBmiResult(-1,0);
        }

        startSeekBar = view.findViewById(R.id.seekBar_start);
        startKgText = view.findViewById(R.id.tv_start_kg);
        //初始化起始体重
        int kg = SportHealthStore.getStartWeight();
        // Both sliders run from 0 to 100 kg. setProgress is called before the listener is
        // attached, so restoring the stored value fires no callback.
        startSeekBar.setMax(100);
        startSeekBar.setProgress(kg);
        startKgText.setText(String.valueOf(kg));
        startWeight = kg;
        startSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                startWeight = progress;
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                //do noting
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // Saving only on touch release writes to the store once per drag rather than once
                // per intermediate value.
                SportHealthStore.setStartWeight(startWeight);
                startKgText.setText(String.valueOf(startWeight));
            }
        });

        targetSeekBar = view.findViewById(R.id.seekBar_target);
        targetKgText = view.findViewById(R.id.tv_target_kg);
        //初始化目标体重
        kg = SportHealthStore.getTargetWeight();
        targetSeekBar.setMax(100);
        targetSeekBar.setProgress(kg);
        targetKgText.setText(String.valueOf(kg));
        targetWeight = kg;

        // Works like the start slider: the field tracks every move, and the store and the label
        // are updated when the touch ends.
        targetSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                targetWeight = progress;
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                //do noting
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                SportHealthStore.setTargetWeight(targetWeight);
                targetKgText.setText(String.valueOf(targetWeight));
            }
        });
    }

    @Override
    public void addPresenters(List<BasePresenter> presenterList) {
    }

    @Override
    public void onViewClick(View view) {
    }

    @Override
    public void onViewDestroyed() {
    }

    @Override
    public void onFragmentResume() {
        super.onFragmentResume();
        // Refreshed on every resume, so the label shows whatever update time SportHealthStore
        // holds when the page comes back.
        mUpdateTimeText.setText(String.format("更新于%s",SportHealthStore.getWeightUpdateTime()));
    }

    /**
     * 跳转到指定页面
     */
    public void navigateTo(BaseMvpFragment fragment) {
        FragmentActivity activity = getActivity();
        // Nothing happens when the host activity is not a BaseMvpActivity.
        if (activity instanceof BaseMvpActivity) {
            ((BaseMvpActivity) activity).startFragment(this, fragment);
        }
    }

    /**
     * 计算bmi值
     */
    public final void calculateBmi(){
        // This recomputes from both fields on every edit. An empty field, or one holding only a
        // decimal point, resets the result, and with it the cached values, through
        // showBmiResult(-1,0).
        String heightText = mHeightEdit.getText().toString().trim();
        String weightText = mWeightEdit.getText().toString().trim();
        // A lone decimal point is rejected here because Double.parseDouble throws on it.
        if (TextUtils.isEmpty(heightText) || ".".equals(heightText)){
            showBmiResult(-1,0);//重置bmi指数结果
            return;
        }
        if (TextUtils.isEmpty(weightText) || ".".equals(weightText)){
            showBmiResult(-1,0);//重置bmi指数结果
            return;
        }
        double height = Double.parseDouble(heightText);
        double weight = Double.parseDouble(weightText);

        if (0.0 == height){
            // Clearing the field while its watcher is attached re-enters calculateBmi, which takes
            // the empty-field branch and resets the result before the toast is shown.
            mHeightEdit.setText("");
            showBmiResult(-1,0);//重置bmi指数结果
            ToastUtils.show("请输入正确的身高");
            return;
        }
        if (0.0 == weight){
            mWeightEdit.setText("");
            showBmiResult(-1,0);//重置bmi指数结果
            ToastUtils.show("请输入正确的体重");
            return;
        }
        //缓存起来
        BmiCache.put(height,weight);
        //bmi(体重指数)＝体重(kg)÷身高^2(m)
        double bmi = weight / Math.pow(height / 100, 2);
        //更新界面显示
        showBmiResult(bmi,getBmiState(bmi));
    }

    /**
     * 显示bmi结果
     * @param bmi bim数值
     * @param state bmi状态值索引
     */
    public final void showBmiResult(double bmi,int state){
        // A bmi of -1 marks no result. The cache is zeroed, which initView then treats as empty,
        // and state is forced to 0 whatever the caller passed.
        if (bmi == -1.0){
            if (null != BmiCache.get()){
                BmiCache.put(0.0,0.0);//重置本地缓存
            }
            state = 0;
        }
        int color = getResources().getColor(colors[state]);
        // State 0 shows the placeholder name instead of a number. Other states show the value with
        // one decimal, for example 22.49 as 22.5.
        mBmiValueText.setText(state == 0 ? names[state] : String.format("%.1f",bmi));
        mHealthStateText.setText(names[state]);
        mSuggestText.setText(suggests[state]);
        mHealthStateText.setTextColor(color);
    }

    /**
     * 身材偏瘦 <18.5
     * 正常体重范围18.5~24
     * 身材偏胖24~28
     * 身材严重超重≥28
     */
    public int getBmiState(double bmi){
        // Each boundary belongs to the higher band: exactly 18.5 gives 2, 24 gives 3 and 28 gives
        // 4. The result is always 1 to 4, never the placeholder 0.
        if (18.5 > bmi){
            return 1;
        }else if(24 > bmi){
            return 2;
        }else if (28 > bmi){
            return 3;
        }else{
            return 4;
        }
    }
}
