/*
 * Robolectric tests for the withdraw screens, built on ScreenTestBase and its open, waitFor,
 * server, user and host members. The first test withdraws until the coins run out and checks that
 * the screen, server, cached user and toast agree. The second checks the records list before and
 * after one withdrawal. The third checks that each cashing dialog calls its callback exactly once,
 * however it closes.
 */
package com.belmedex.sport.mvp.view.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import com.belmedex.sport.R;
import com.belmedex.sport.bean.request.GetMoneyRequest;
import com.qq.e.comm.cfg.scda.CurrentUser;
import com.qq.e.comm.cfg.scda.PlainModel;
import com.qq.e.comm.cfg.scda.CashCallback;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

@RunWith(RobolectricTestRunner.class)
public class GetMoneyFragmentTest extends ScreenTestBase {

    @Test
    public void withdrawOptionsSuccessAndRefusal() throws Exception {
        GetMoneyFragment screen = open(new GetMoneyFragment());
        // The test relies on the new user starting with 5000 coins and nothing withdrawn.
        waitFor(() -> screen.llOptions.getChildCount() == 5);
        assertEquals("5000", screen.tvCoin.getText().toString());
        assertEquals("已申请提现：0.00元", screen.tvApplied.getText().toString());

        // 0.30 yuan costs 3000 coins: the cashing dialog runs, then the server pays it
        screen.llOptions.getChildAt(0).performClick();
        // Three virtual seconds let the cashing dialog finish its run before the request is
        // checked.
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        // 5000 minus 3000 leaves 2000, and the screen, the server and the cached user must all
        // show that.
        waitFor(() -> "2000".equals(screen.tvCoin.getText().toString()));
        assertEquals(2000, server.coins(user.getUserUuid()));
        assertEquals(2000, CurrentUser.getInstance().getCoins());
        assertEquals("成功提现0.30元", ShadowToast.getTextOfLatestToast());
        // A result dialog stays open after a successful withdrawal.
        assertNotNull(host.getSupportFragmentManager().findFragmentByTag("cashResultDialogFragment"));
        waitFor(() -> "已申请提现：0.30元".equals(screen.tvApplied.getText().toString()));

        // 1 yuan costs 10000 coins
        screen.llOptions.getChildAt(1).performClick();
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        // 2000 is below 10000, so the refusal toast appears and the server balance stays at 2000.
        waitFor(() -> "金币不足".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(2000, server.coins(user.getUserUuid()));
    }

    @Test
    public void recordsScreenShowsRecordsOrEmptyState() throws Exception {
        WithdrawRecordFragment empty = open(new WithdrawRecordFragment());
        waitFor(() -> empty.tvEmpty.getVisibility() == View.VISIBLE);
        assertEquals(0, empty.llRecords.getChildCount());

        GetMoneyRequest request = new GetMoneyRequest();
        request.setUserUuid(user.getUserUuid());
        request.setAmount(30);
        // Withdraws directly through the API with amount 30, which is listed as 0.30 yuan, so a
        // fresh screen has one record to show.
        new PlainModel().api().payWithdraw(request).blockingFirst();
        // A new instance is opened so the list is loaded again after the withdrawal.
        WithdrawRecordFragment records = open(new WithdrawRecordFragment());
        waitFor(() -> records.llRecords.getChildCount() == 1);
        assertEquals(View.GONE, records.tvEmpty.getVisibility());
        assertTrue(((TextView) records.llRecords.getChildAt(0)).getText().toString().startsWith("0.30元"));
    }

    @Test
    public void cashDialogsCallBackOnce() {
        AtomicInteger done = new AtomicInteger();
        CashCallback callback = new CashCallback() {
            @Override
            public void onCancel() {
            }

            @Override
            public void onFinish() {
                done.incrementAndGet();
            }
        };
        CashDialogFragment filled = CashDialogFragment.newInstance();
        filled.callback = callback;
        filled.show(host.getSupportFragmentManager(), "a");
        // Left alone, the dialog finishes within three virtual seconds, calls onFinish once and
        // removes itself.
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        assertEquals(1, done.get());
        assertFalse(filled.isAdded());

        CashDialogFragment closed = CashDialogFragment.newInstance();
        closed.callback = callback;
        // closed while the bar is still filling: one call, not a second one from the cancelled animation
        closed.showNow(host.getSupportFragmentManager(), "b");
        closed.iv_close.performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(2, done.get());
        assertFalse(closed.isAdded());

        Cash3LoadingDialogFragment loading = Cash3LoadingDialogFragment.newInstance();
        loading.callback = callback;
        loading.showNow(host.getSupportFragmentManager(), "c");
        // Closing the loading dialog also counts as finishing, which brings the count to 3.
        loading.iv_close.performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(3, done.get());
        assertFalse(loading.isAdded());

        CashResultDialogFragment result = new CashResultDialogFragment();
        AtomicInteger ok = new AtomicInteger();
        // This dialog's callback takes one argument. tv_ok must call it once and close the dialog.
        result.callback = r -> ok.incrementAndGet();
        result.show(host.getSupportFragmentManager(), "d");
        ShadowLooper.idleMainLooper();
        result.getView().findViewById(R.id.tv_ok).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(1, ok.get());
        assertFalse(result.isAdded());
    }
}
