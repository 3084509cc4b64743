package com.belmedex.sport.mvp.view.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import com.belmedex.sport.R;
import com.face.base.framework.BaseMvpDialogFragment;
import com.qq.e.comm.cfg.scda.BxN;
import com.qq.e.comm.cfg.scda.YQV;
import com.qq.e.comm.cfg.scda.jYyU;

/**
 * Asks whether to clear the cache; confirm empties the app's cache folders and posts YQV.
 */
public class CacheDialogFragment extends BaseMvpDialogFragment {

    public static CacheDialogFragment newInstance() {
        return new CacheDialogFragment();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NORMAL, R.style.CashDialogStyle);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_fragment_confirm;
    }

    @Override
    public void initView(View view) {
        ((TextView) view.findViewById(R.id.tv_content)).setText("确定清除缓存？");
        view.findViewById(R.id.tv_cancel).setOnClickListener(v -> dismissAllowingStateLoss());
        view.findViewById(R.id.tv_confirm).setOnClickListener(v -> {
            BxN.clear(getContext());
            dismissAllowingStateLoss();
            jYyU.iL().pR(new YQV());
        });
    }
}
