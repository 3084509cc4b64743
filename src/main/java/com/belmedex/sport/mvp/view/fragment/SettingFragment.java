/*
 * The settings screen, with rows for logout, check-in reminder, about, user agreement, privacy,
 * feedback, update, cache and account deletion, plus a bottom banner ad. initPresenters creates
 * the setting, user-info and banner-ad presenters. initView finds each row, registers this
 * fragment as its click listener, and sets the version and title text. It also applies the login
 * state, shows the cache size and decides the reminder icon from the stored reminder date. onClick
 * dispatches by view id; the update and reminder actions first request runtime permissions through
 * RxPermissions. EventBus handlers react to logout and to a finished cache clear, and the banner
 * is reloaded each time the fragment becomes visible.
 */
package com.belmedex.sport.mvp.view.fragment;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentManager;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.belmedex.sport.R;
import com.belmedex.sport.bean.event.LogoutEvent;
import com.belmedex.sport.mvp.presenter.ISettingPresenter;
import com.belmedex.sport.mvp.presenter.IUserInfoPresenter;
import com.belmedex.sport.mvp.view.activity.SecurityPrivacyActivity;
import com.belmedex.sport.mvp.view.activity.UserPrivacyActivity;
import com.components.BaseMvpActivity;
import com.face.base.framework.BaseMvpFragment;
import com.face.base.framework.BasePresenter;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.gyf.immersionbar.ImmersionBar;
import com.qq.e.comm.cfg.scda.CalendarUtils;
import com.qq.e.comm.cfg.scda.CacheUtils;
import org.greenrobot.eventbus.Subscribe;
import com.qq.e.comm.cfg.scda.AnalyticsHelper;
import com.qq.e.comm.cfg.scda.ToastUtils;
import com.qq.e.comm.cfg.scda.CacheClearedEvent;
import com.qq.e.comm.cfg.scda.ScreenUtils;
import com.qq.e.comm.cfg.scda.AppSettings;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.qq.e.comm.cfg.scda.UserInfoView;
import com.qq.e.comm.cfg.scda.BannerAdView;
import com.qq.e.comm.cfg.scda.CurrentUser;
import com.qq.e.comm.cfg.scda.DateHelper;
import com.qq.e.comm.cfg.scda.BannerAdPresenter;

import java.text.ParseException;
import java.util.Calendar;
import java.util.List;
import java.util.Objects;

import org.greenrobot.eventbus.ThreadMode;

/**
 * 设置页面
 */
public class SettingFragment extends BaseMvpFragment implements BannerAdView, View.OnClickListener, UserInfoView {

    /**
     * Bound through the view-binding class rather than findViewById. getAdContainerView returns it
     * to the ad code.
     */
    @BindView(R.id.fl_ad_container)
    public FrameLayout mFlAdContainer;
    public ISettingPresenter settingPresenter;
    public IUserInfoPresenter userInfoPresenter;
    public BannerAdPresenter adBanner;
    public RelativeLayout rlClearCache;
    public RelativeLayout rlLogout;
    public RelativeLayout rlFeedback;
    public RelativeLayout rlAboutUs;
    public RelativeLayout rlSecurityPrivacy;
    public RelativeLayout rlUserPrivacy;
    public RelativeLayout rlCheckInItem;
    public RelativeLayout rlUpdate;
    public TextView tvCacheSize;
    public TextView tvVersion;
    public ImageView ivCheckInRemind;
    public ImageView ivLoginArrow;
    public TextView tvTitle;
    public View viewDelAccount;

    /**
     * Sets an empty argument bundle, so getArguments is not null on the new fragment.
     */
    public static SettingFragment newInstance() {
        Bundle args = new Bundle();
        SettingFragment fragment = new SettingFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Shows the cache dialog under a fixed tag. VdsAgent is told about the dialog after show. This
     * fragment learns that clearing has finished through onCacheCleared.
     */
    public void showCacheDialog() {
        DialogFragment cacheDialogFragment = CacheDialogFragment.newInstance();
        FragmentManager fm = getFragmentManager();
        cacheDialogFragment.show(fm, "cacheDialogFragment");
        VdsAgent.showDialogFragment(cacheDialogFragment, fm, "cacheDialogFragment");
    }

    @Override
    public void initPresenters(List<BasePresenter> presenters) {
        // The setting and user-info presenters go into the base class's list. adBanner is also
        // kept in a field because refreshAdPosition calls loadAd on it.
        settingPresenter = new ISettingPresenter(getActivity());
        userInfoPresenter = new IUserInfoPresenter(getActivity());
        presenters.add(settingPresenter);
        presenters.add(userInfoPresenter);
        adBanner = new BannerAdPresenter(getActivity(), 120, 2L, "wheelbottomad", "playWheel", "wheel", "pageBottom", "playWheel");
        presenters.add(adBanner);

    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_setting_layout;
    }

    @Override
    public int getExtraLayoutId() {
        return R.layout.layout_ad_banner;
    }

    /**
     * Each block below finds one row or icon and makes this fragment its click listener. Only the
     * ids handled in onClick lead to an action.
     */
    @Override
    public void initView(View view) {
        //退出登录
        {
            rlLogout = view.findViewById(R.id.rl_logout);
            rlLogout.setOnClickListener(this);
        }

        //签到提醒
        {
            rlCheckInItem = view.findViewById(R.id.rl_check_in_time);
            rlCheckInItem.setOnClickListener(this);
            ivCheckInRemind = view.findViewById(R.id.iv_check_in_remind);
            ivCheckInRemind.setOnClickListener(this);
        }
        //关于我们
        {
            rlAboutUs = view.findViewById(R.id.rl_about_us);
            rlAboutUs.setOnClickListener(this);
        }
        //用户协议
        {
            rlUserPrivacy = view.findViewById(R.id.rl_user_privacy);
            rlUserPrivacy.setOnClickListener(this);
        }

        //安全隐私
        {
            rlSecurityPrivacy = view.findViewById(R.id.rl_security_privacy);
            rlSecurityPrivacy.setOnClickListener(this);
        }
        //意见反馈
        {
            rlFeedback = view.findViewById(R.id.rl_feed_back);
            rlFeedback.setOnClickListener(this);
        }
        //版本更新
        {
            rlUpdate = view.findViewById(R.id.rl_version_update);
            rlUpdate.setOnClickListener(this);
        }
        //清楚缓存
        {
            rlClearCache = view.findViewById(R.id.rl_cache);
            rlClearCache.setOnClickListener(this);
        }
        //登录按钮
        {
            // Tapping the arrow calls goLogin. The arrow is hidden further down when a user is
            // logged in.
            ivLoginArrow = view.findViewById(R.id.iv_arrow);
            ivLoginArrow.setOnClickListener(this);
        }
        //缓存大小
        {
            tvCacheSize = view.findViewById(R.id.tv_cache_size);
        }
        //版本
        {
            tvVersion = view.findViewById(R.id.tv_version);
            // The version label is set from a fixed string, not read from the installed package.
            tvVersion.setText("v1.05.2");
        }

        //标题
        {
            tvTitle = view.findViewById(R.id.tv_title);
            tvTitle.setText("设置");
        }

        //注销帐号
        {
            viewDelAccount = view.findViewById(R.id.rl_del_account);

            // When the user is logged in, the login arrow is hidden and the delete-account row is shown
            // and made clickable. Otherwise the row keeps its layout visibility and gets no
            // listener.
            if (CurrentUser.getInstance().isLoggedIn()) {
                ivLoginArrow.setVisibility(View.INVISIBLE);
                viewDelAccount.setVisibility(View.VISIBLE);
                VdsAgent.onSetViewVisibility(viewDelAccount, View.VISIBLE);
                viewDelAccount.setOnClickListener(this);
            }
        }
        // initData does nothing. showCacheSize then fills the cache size label.
        initData();
        showCacheSize();
        // The stored date is written as yyyy-MM-dd by addCheckInReminder. An empty value means no
        // reminder was ever added, so the icon just shows its open image.
        String checkInRemindTime = AppSettings.getSignRemindeTime();
        try {
            if (TextUtils.isEmpty(checkInRemindTime)) {
                ivCheckInRemind.setImageResource(R.drawable.ic_remind_open);
            } else {
                // The +1 counts the day the reminder was set. If daysBetween returns 6, the sum is
                // 7 and the icon is hidden; if it returns 7, the sum is 8 and the icon shows
                // again.
                int daysBetween = DateHelper.daysBetween(DateHelper.parse(checkInRemindTime, "yyyy-MM-dd"), DateHelper.truncatedNow("yyyy-MM-dd")) + 1;//设置时间与当前时间时间差
                // Within the 7-day window the icon is hidden. After that it reappears with the
                // open image so the reminder can be added again.
                if (daysBetween <= 7) {
                    ivCheckInRemind.setVisibility(View.GONE);
                } else {
                    ivCheckInRemind.setImageResource(R.drawable.ic_remind_open);
                    ivCheckInRemind.setVisibility(View.VISIBLE);
                }
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }


    }

    @Override
    public void initStatusBar() {
        super.initStatusBar();
        // Dark status bar icons and text, with 0.2 as the second argument.
        ImmersionBar.with(this)
                .statusBarDarkFont(true, 0.2f)
                .init();
    }

    public void initData() {

    }

    /**
     * requireNonNull throws when the fragment is not attached to a context. The catch swallows
     * that and any error from CacheUtils, leaving the label unchanged.
     */
    public void showCacheSize() {
        try {
            tvCacheSize.setText(CacheUtils.getCacheSize(Objects.requireNonNull(getContext())));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public ViewGroup getAdContainerView() {
        return mFlAdContainer;
    }

    @Override
    public int[] getAdMargins() {
        return new int[]{85, 0, 30, 0, 4};
    }

    @RequiresApi(api = Build.VERSION_CODES.N)
    @Override
    @Instrumented
    public void onClick(View v) {
        // Reports the click to the analytics SDK before dispatching.
        VdsAgent.onClick(this, v);
        switch (v.getId()) {
            //更新
            case R.id.rl_version_update: {
                // Both storage permissions are requested together. A denial shows a message saying
                // that updating needs read and write access.
                new RxPermissions(this).request(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.READ_EXTERNAL_STORAGE)
                        .subscribe(granted -> {
                            if (!granted) {
                                showMessage("不添加读写权限，不能进行更新");
                            }
                        });
            }
            break;
            //签到提醒
            case R.id.iv_check_in_remind: {
                // RxPermissions emits true only when both calendar permissions are granted.
                // Granting adds the reminder; denying shows a message, logs the closed result and
                // resets the icon image.
                new RxPermissions(this).request(Manifest.permission.READ_CALENDAR,
                        Manifest.permission.WRITE_CALENDAR).subscribe(hasPermissionGranted -> {
                    if (hasPermissionGranted) {
                        addCheckInReminder();//添加签到提醒
                        AnalyticsHelper.onEvent("checkInRemindClick",
                                "checkInRemindClickResult",
                                "openCheckInRemind");
                    } else {
                        showMessage("签到提醒需要开启日历读写权限！");
                        AnalyticsHelper.onEvent("checkInRemindClick",
                                "checkInRemindClickResult",
                                "closecheckinremind");
                        ivCheckInRemind.setImageResource(R.drawable.ic_remind_open);
                    }
                });
            }
            break;
            //退出登录
            case R.id.rl_logout: {
                // Logout goes through a confirmation dialog rather than acting here.
                DialogFragment outLoginDialogFragment = OutLoginDialogFragment.newInstance();
                FragmentManager fm = getFragmentManager();
                outLoginDialogFragment.show(fm, "outLoginDialogFragment");
                VdsAgent.showDialogFragment(outLoginDialogFragment, fm, "outLoginDialogFragment");
            }
            break;
            //用户协议
            case R.id.rl_user_privacy: {
                UserPrivacyActivity.startActivity(getActivity());

            }
            break;
            //安全隐私
            case R.id.rl_security_privacy: {
                SecurityPrivacyActivity.startActivity(getActivity());

            }
            break;
            //关于我们
            case R.id.rl_about_us: {
                ((BaseMvpActivity) getActivity()).switchFragment(this,
                        AboutUsFragment.newInstance());
            }
            break;
            //登录
            case R.id.iv_arrow: {
                goLogin();
            }
            break;

            //注销帐号
            case R.id.rl_del_account: {
                // The delete-account row has a listener only when a user was logged in during
                // initView, so only then can this case run.
                DelAccountFragment.show(getActivity().getSupportFragmentManager());
            }
            break;

            //清除缓存
            case R.id.rl_cache: {
                showCacheDialog();
            }
            break;
            default:
                break;
        }
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }


    /**
     * Wired through the view-binding class. ACTION_SENDTO with a mailto Uri limits the chooser to
     * mail apps.
     */
    @OnClick(R.id.iv_feed_back)
    public void sendMail() {
        Uri uri = Uri.parse("mailto:feedback@support.example");
        Intent intent = new Intent(Intent.ACTION_SENDTO, uri);
        intent.putExtra(Intent.EXTRA_CC, "");
        intent.putExtra(Intent.EXTRA_SUBJECT, "我要反馈");
        startActivity(Intent.createChooser(intent, "请选择邮件类应用"));
    }

    /**
     * EventBus delivers the logout event on the main thread, and the handler sends the user to
     * login.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(LogoutEvent event) {
        goLogin();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // This hint can arrive before the view exists. With no view there is nothing to show the
        // ad in, so the method returns.
        if (getView() == null) {
            return;
        }
        if (isVisibleToUser) {
            refreshAdPosition();
        }
    }

    public final void refreshAdPosition() {
        if (getView() == null) {
            return;
        }
        int screenWidth = ScreenUtils.getScreenWidth();
        // The ad is sized from the screen width: 1080 gives a container width of 1040 and 1032 as
        // the second size.
        int adContainerWidth = screenWidth - 40;
        adBanner.loadAd(getActivity(), adContainerWidth, adContainerWidth - 8);
    }

    /**
     * Refreshes the cache size label on the main thread once a clear has finished, then confirms
     * with a toast.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCacheCleared(CacheClearedEvent event) {
        tvCacheSize.setText(CacheUtils.getCacheSize(getActivity()));
        ToastUtils.show("清除完毕");
    }

    /**
     * 添加签到提醒
     */
    public final void addCheckInReminder() {
        // The reminder is set for 08:00:00.000 today. The same instant is passed as both the start
        // and the end.
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.HOUR_OF_DAY, 8);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        boolean addResult = CalendarUtils.addEvent(getActivity(), "【随心运动】签到啦，一大波金币在等你拿~", "每天签到打卡，连续金币领不停", calendar.getTimeInMillis(), calendar.getTimeInMillis());
        if (addResult) {
            // Stores today's date, which initView later compares with the current day to hide or
            // show the icon.
            AppSettings.setSignRemindeTime(DateHelper.formatNow("yyyy-MM-dd"));
            showMessage("签到提醒已开启！");
            ivCheckInRemind.setVisibility(View.GONE);
            AnalyticsHelper.onEvent("chickInRemingOpen", "remingOpen", "settingPage");
        } else {
            showMessage("请在权限管理中开启日历读写权限");
            // On failure the icon stays available with its open image so the user can try again.
            ivCheckInRemind.setImageResource(R.drawable.ic_remind_open);
        }

    }


    /**
     * This and the next two ad callbacks leave the screen unchanged.
     */
    @Override
    public void onAdLoad() {

    }

    @Override
    public void onAdShow() {

    }

    @Override
    public void onAdClose() {

    }

    @Override
    public void onViewInit(View view) {

    }

    @Override
    public void onStatusChanged(boolean loaded, boolean shown) {

    }
}
