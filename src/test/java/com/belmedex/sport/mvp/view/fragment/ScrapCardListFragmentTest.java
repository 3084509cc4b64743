/*
 * Drives the scratch-card list screen under Robolectric against a locally started SportServer. It
 * checks two things: playing one card adds coins and lowers the cards-left count, and a user who
 * has already played every card sees the no-card layout. setUp starts the server and signs in
 * before each test, and tearDown stops the server afterwards. open() attaches the fragment to a
 * fresh BaseMvpActivity and waits until loading ends. click() and poll() keep running the main
 * looper, because the screen changes only after server answers have been handled there.
 */
package com.belmedex.sport.mvp.view.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import com.belmedex.sport.bean.request.QueryScrapingCardCfgRequest;
import com.belmedex.sport.bean.request.ScrapingCardGameRequest;
import com.belmedex.sport.bean.response.QueryScrapingCardCfgResponse;
import com.belmedex.sport.stubserver.SportServer;
import com.components.BaseMvpActivity;
import com.qq.e.comm.cfg.scda.CurrentUser;
import com.qq.e.comm.cfg.scda.AppGlobals;
import com.qq.e.comm.cfg.scda.PlainModel;
import com.qq.e.comm.cfg.scda.SportApi;
import com.qq.e.comm.cfg.scda.AppSettings;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.concurrent.Callable;

@RunWith(RobolectricTestRunner.class)
public class ScrapCardListFragmentTest {

    /**
     * A new server is started for each test and stopped after it, so coin and card state does not
     * carry over between tests.
     */
    private SportServer server;
    private String uuid;

    @Before
    public void setUp() {
        server = SportServer.start();
        // The signed-in user's uuid is kept so the server-side coin queries and direct card plays
        // target the same user the fragment loads.
        uuid = CurrentUser.getInstance().login().blockingFirst().getUserUuid();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void playingACardRaisesTheCoinsAndLowersTheCardsLeft() throws Exception {
        final ScrapCardListFragment fragment = open();
        // A fresh user starts with five cards, and the guide overlay is visible on the first visit
        // until it is tapped.
        assertEquals(5, fragment.mRvCardList.getAdapter().getItemCount());
        assertEquals("今日剩余5张", fragment.mTvCardNumLeft.getText().toString());
        // Coins are read from the server before playing, so the later check does not depend on the
        // reward amount.
        int before = server.coins(uuid);
        assertEquals(String.valueOf(before), fragment.mTvTotalCoin.getText().toString());
        assertEquals(View.VISIBLE, fragment.mNewGuideLayout.getVisibility());
        click(fragment.mNewGuideLayout);
        assertEquals(View.GONE, fragment.mNewGuideLayout.getVisibility());

        // Tapping the first card plays it; the label changes from five to four only once the
        // server answer is processed, which poll waits for.
        click(fragment.mRvCardList.getChildAt(0));
        poll(() -> "今日剩余4张".equals(fragment.mTvCardNumLeft.getText().toString()));
        int after = server.coins(uuid);
        assertTrue(after > before);
        assertEquals(String.valueOf(after), fragment.mTvTotalCoin.getText().toString());
        assertEquals(4, fragment.mRvCardList.getAdapter().getItemCount());
        // After one play, the stored play count is 1 and the cached user's coins equal the server
        // total.
        assertEquals(1, AppSettings.getSpPlayCardCount());
        assertEquals(after, CurrentUser.getInstance().getCoins());
    }

    @Test
    public void noCardsLeftShowsTheNoCardLayout() throws Exception {
        // Every card is played straight through the API before the screen opens, so the fragment's
        // first config load finds none left.
        SportApi api = new PlainModel().api();
        QueryScrapingCardCfgRequest query = new QueryScrapingCardCfgRequest();
        query.setAppname(AppGlobals.getAppName());
        query.setUserUuid(uuid);
        // Each play is a blocking call, so all of them finish before open() is called.
        for (QueryScrapingCardCfgResponse.CardBean card : api.queryScrapingCardConfig(query).blockingFirst().getData().getCardList()) {
            ScrapingCardGameRequest game = new ScrapingCardGameRequest();
            game.setUserUuid(uuid);
            game.setId(card.getId());
            api.scrapingCardGame(game).blockingFirst();
        }
        ScrapCardListFragment fragment = open();
        assertEquals(View.VISIBLE, fragment.mNoCardLayout.getVisibility());
        assertEquals(View.GONE, fragment.mScrollView.getVisibility());
        // The no-card layout replaces the scroll view and shows a wait-time text.
        assertTrue(fragment.mTvCardTimeLeftNoCard.getText().toString().contains("后再来"));
    }

    /**
     * executePendingTransactions creates the fragment's views at once, so the loading layout can
     * be seen before any answer is handled.
     */
    private ScrapCardListFragment open() throws Exception {
        BaseMvpActivity activity = Robolectric.buildActivity(BaseMvpActivity.class).setup().get();
        final ScrapCardListFragment fragment = new ScrapCardListFragment();
        activity.setRootFragment(fragment);
        activity.getSupportFragmentManager().executePendingTransactions();
        assertEquals(View.VISIBLE, fragment.mLoadingLayout.getVisibility());
        poll(() -> fragment.mLoadingLayout.getVisibility() == View.GONE);
        // After loading hides, 100 ms of looper time runs any short delayed posts before the test
        // inspects the screen.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        return fragment;
    }

    private static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Tries up to 100 times, 50 ms apart (about 5 s), and idles the looper each time; the final
     * assertTrue fails the test if the condition never became true.
     */
    private static void poll(Callable<Boolean> done) throws Exception {
        for (int i = 0; i < 100 && !done.call(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(done.call());
    }
}
