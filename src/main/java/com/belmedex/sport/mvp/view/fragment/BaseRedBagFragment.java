/*
 * Drives a red-bag popup from initView: it runs the ad hooks, starts a one-second count-down and,
 * if the subclass asks, opens the bag at once. Opening sends one request at a time, guarded by the
 * opening and opened flags. On success it cancels the pulsing button, stores the returned total in
 * CurrentUser and posts EventUpdateMoney. Subclasses change behaviour only by overriding the hook
 * methods, whose defaults give a five-second count-down, no auto-open, no auto-close and no ads.
 * onDestroyView stops the timer and the animation and drops any pending request, so no callback
 * reaches a destroyed view.
 */
package com.belmedex.sport.mvp.view.fragment;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.animation.ValueAnimator;
import android.os.CountDownTimer;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.belmedex.sport.bean.event.EventUpdateMoney;
import com.belmedex.sport.bean.request.RedBagCoinRequest;
import com.belmedex.sport.bean.response.RedBagCoinResponse;
import com.face.base.framework.BaseMvpFragment;
import com.qq.e.comm.cfg.scda.CurrentUser;
import com.qq.e.comm.cfg.scda.AppGlobals;
import com.qq.e.comm.cfg.scda.PlainModel;
import com.qq.e.comm.cfg.scda.SchedulerTransformer;
import org.greenrobot.eventbus.EventBus;
import com.qq.e.comm.cfg.scda.ResponseTransformer;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;

/**
 * Base of the red-bag popups: the count-down, the pulsing open button and the open flow, which
 * asks the server for the bag's coins and stores the new balance. The two popups name the same
 * hooks differently, so both names are declared here; every hook has a default.
 */
public abstract class BaseRedBagFragment extends BaseMvpFragment {

    /**
     * Holds the open request's subscription so onDestroyView can drop it; clear() disposes what it
     * holds but leaves the container usable for later requests.
     */
    public final CompositeDisposable disposables = new CompositeDisposable();
    public CountDownTimer countDownTimer;
    public ObjectAnimator openAnimator;
    /**
     * True while an open request is in flight; together with opened it stops a second tap from
     * sending a second request.
     */
    public boolean opening;
    /**
     * Set only after a successful open and never reset, so each fragment instance pays out at most
     * once. A failure leaves it false, so the user can try again.
     */
    public boolean opened;

    @Override
    public void initView(View view) {
        // The ad hooks run before the count-down starts; their defaults do nothing.
        loadAd();
        showAd();
        startCountdown();
        // Auto-open sends the request straight away, while the count-down is already running.
        if (isAutoOpen()) {
            openRedBag();
        }
    }

    /**
     * Counts getTimeoutMillis() down, reporting whole seconds left each second.
     */
    public void startCountdown() {
        countDownTimer = new CountDownTimer(getTimeoutMillis(), 1000L) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Rounds up, so the first tick shows 5 rather than 4: 4999 ms left gives
                // (4999+999)/1000 = 5, and 1 ms left still shows 1.
                long seconds = (millisUntilFinished + 999L) / 1000L;
                // Both tick hooks get the same value, so a subclass can override whichever name it
                // uses.
                onTimerTick(seconds);
                onTimeUpdate(seconds);
            }

            @Override
            public void onFinish() {
                onCountdownFinish();
                // getActivity() is null once the fragment is detached; in that case the finish is
                // skipped instead of throwing.
                if (isAutoClose() && getActivity() != null) {
                    getActivity().finish();
                }
            }
        };
        countDownTimer.start();
    }

    /**
     * Asks the server for this red bag's coins; on success shows them and stores the new balance.
     */
    public void openRedBag() {
        // A tap during a request, or after a payout, does nothing.
        if (opening || opened) {
            return;
        }
        opening = true;
        RedBagCoinRequest request = new RedBagCoinRequest();
        request.setAppname(AppGlobals.getAppName());
        request.setUserUuid(CurrentUser.getInstance().getUserInfo().getUserUuid());
        disposables.add(new PlainModel().api().getRedBagCoinV2(request)
                .compose(ResponseTransformer.<RedBagCoinResponse>unwrap())
                .compose(SchedulerTransformer.<RedBagCoinResponse>create().<RedBagCoinResponse>ioToMain())
                .subscribe(new Consumer<RedBagCoinResponse>() {
                    @Override
                    public void accept(RedBagCoinResponse response) {
                        opening = false;
                        opened = true;
                        // openAnimator is null when startOpenAnimation was never called or was
                        // given a null button.
                        if (openAnimator != null) {
                            openAnimator.cancel();
                        }
                        // getTotalCoin is the balance after the payout and getCoin is the amount
                        // just won; only the balance is stored, and only the amount is shown.
                        int balance = response.getTotalCoin();
                        CurrentUser.getInstance().setCoins(balance);
                        showMessage("恭喜获得" + response.getCoin() + "金币");
                        onBalanceChanged(balance);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        // Only opening is reset, so after an error the user can tap again and send
                        // a fresh request.
                        opening = false;
                        showMessage(throwable.toString());
                    }
                }));
    }

    /**
     * Tells the other pages that the coin balance changed.
     */
    public void onBalanceChanged(int balance) {
        // EventUpdateMoney carries no balance, so listeners must read it again; openRedBag has
        // already written it to CurrentUser before calling this.
        EventBus.getDefault().post(new EventUpdateMoney());
    }

    public void startOpenAnimation(ImageView openButton) {
        if (openButton == null) {
            return;
        }
        // Scales the button between 100% and 112% over 600 ms, forward then back, forever. It ends
        // only through cancel(), and that is when onOpenAnimEnd runs.
        openAnimator = ObjectAnimator.ofPropertyValuesHolder(openButton,
                PropertyValuesHolder.ofFloat(View.SCALE_X, 1f, 1.12f),
                PropertyValuesHolder.ofFloat(View.SCALE_Y, 1f, 1.12f));
        openAnimator.setDuration(600L);
        openAnimator.setRepeatCount(ValueAnimator.INFINITE);
        openAnimator.setRepeatMode(ValueAnimator.REVERSE);
        openAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                onOpenAnimEnd();
            }
        });
        openAnimator.start();
    }

    /**
     * An alias of startOpenAnimation for subclasses that use this name.
     */
    public void animateOpenButton(ImageView openButton) {
        startOpenAnimation(openButton);
    }

    @Override
    public void onDestroyView() {
        // The timer and the animator are stopped before the view goes, so no tick, finish or end
        // hook touches a destroyed view.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        if (openAnimator != null) {
            openAnimator.cancel();
        }
        // Disposing drops the in-flight request, so its success handler never runs after the view
        // is gone.
        disposables.clear();
        super.onDestroyView();
    }

    /**
     * Length of the count-down in milliseconds; with 5000 the first tick shows 5 seconds left.
     */
    public long getTimeoutMillis() {
        return 5000L;
    }

    public void onTimerTick(long secondsLeft) {
    }

    public void onTimeUpdate(long secondsLeft) {
    }

    public void onCountdownFinish() {
    }

    public void onOpenAnimEnd() {
    }

    /**
     * When true, initView opens the bag without a tap.
     */
    public boolean isAutoOpen() {
        return false;
    }

    /**
     * When true, the end of the count-down finishes the host activity.
     */
    public boolean isAutoClose() {
        return false;
    }

    public boolean isCloseOnBack() {
        return true;
    }

    public String getPageName() {
        return null;
    }

    public String getPopupName() {
        return null;
    }

    // Ad hooks: the ad SDK is not available, so these show nothing.

    public String getAdScene() {
        return null;
    }

    public String getAdPositionId() {
        return null;
    }

    public int getAdLayoutId() {
        return 0;
    }

    public long getAdFlag() {
        return 0L;
    }

    public ViewGroup getAdContainer() {
        return null;
    }

    public ViewGroup getAdFrame() {
        return null;
    }

    public ViewGroup getBottomAdContainer() {
        return null;
    }

    public ViewGroup getExtraAdContainer() {
        return null;
    }

    public void showAd() {
    }

    public void loadAd() {
    }

    public void onAdError(int error) {
    }
}
