/*
 * Fills two TextViews when the view is built: the app name from AppGlobals and the version name
 * with a prefix.
 */
package com.belmedex.sport.mvp.view.fragment;

import android.view.View;
import android.widget.TextView;

import com.belmedex.sport.R;
import com.face.base.framework.BaseMvpFragment;
import com.qq.e.comm.cfg.scda.AppGlobals;
import com.qq.e.comm.cfg.scda.VersionUtils;

/**
 * About us: the app's name and version.
 */
public class AboutUsFragment extends BaseMvpFragment {

    public static AboutUsFragment newInstance() {
        return new AboutUsFragment();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_about_us;
    }

    /**
     * The prefix is joined straight to the version name, so 1.2.0 shows as 版本 v1.2.0. The layout
     * must hold tv_app_name and tv_version.
     */
    @Override
    public void initView(View view) {
        ((TextView) view.findViewById(R.id.tv_app_name)).setText(AppGlobals.getAppName());
        ((TextView) view.findViewById(R.id.tv_version)).setText("版本 v" + VersionUtils.getVersionName(getContext()));
    }
}
