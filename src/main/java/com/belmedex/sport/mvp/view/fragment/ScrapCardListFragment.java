/*
 * initData shows the loading layout and fetches today's card config. showCards then fills the
 * list, the totals, the cards-left count and a refill timer, and shows either the scroll view or
 * the no-card layout. Tapping a card sends one game request at a time, guarded by playing. Success
 * removes the card, stores the new balance in CurrentUser, posts EventUpdateMoney and fetches the
 * config again. The refill timer also fetches it when it runs out, so queryCards is the single
 * path that refreshes everything. onDestroyView cancels the timer and drops pending requests.
 */
package com.belmedex.sport.mvp.view.fragment;

import android.os.CountDownTimer;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.belmedex.sport.R;
import com.belmedex.sport.bean.event.EventUpdateMoney;
import com.belmedex.sport.bean.request.QueryScrapingCardCfgRequest;
import com.belmedex.sport.bean.request.ScrapingCardGameRequest;
import com.belmedex.sport.bean.response.QueryScrapingCardCfgResponse;
import com.belmedex.sport.bean.response.QueryScrapingCardCfgResponse.CardBean;
import com.belmedex.sport.bean.response.ScrapingCardGameResponse;
import com.face.base.framework.BaseMvpFragment;
import com.qq.e.comm.cfg.scda.CurrentUser;
import com.qq.e.comm.cfg.scda.AppGlobals;
import com.qq.e.comm.cfg.scda.PlainModel;
import com.qq.e.comm.cfg.scda.SchedulerTransformer;
import com.qq.e.comm.cfg.scda.AppSettings;
import org.greenrobot.eventbus.EventBus;
import com.qq.e.comm.cfg.scda.ResponseTransformer;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;

/**
 * Today's scratch cards: the coin total and its money value, the cards left and the time until
 * they refill. A tapped card is played on the server and its coins are added to the total.
 */
public class ScrapCardListFragment extends BaseMvpFragment {

    /**
     * Key passed to AppSettings.consumeSpFirstKey; the guide overlay is shown only when that call
     * returns true.
     */
    public static final String GUIDE_KEY = "scrap_card_guide";

    /**
     * These views must be bound before initView runs, because initView and every later method use
     * them without null checks.
     */
    RelativeLayout rlContainer;
    RelativeLayout mNewGuideLayout;
    TextView mTvTotalCoin;
    TextView mTvTotalMoney;
    TextView mTvCardNumLeft;
    TextView mTvCardTimeLeft;
    TextView mTvCardTimeLeftNoCard;
    View mNoCardLayout;
    View mLoadingLayout;
    RecyclerView mRvCardList;
    ScrollView mScrollView;
    ImageView mIvNewGuide;
    ImageView ivGuide;
    ImageView ivFlyCoin;
    ImageView ivMyCoin;

    public final CompositeDisposable disposables = new CompositeDisposable();
    /**
     * Backing list of CardAdapter; every change to it is followed by a notify call so the
     * RecyclerView stays in step.
     */
    public final List<CardBean> cards = new ArrayList<>();
    public CardAdapter adapter;
    public CountDownTimer refillTimer;
    /**
     * Last balance the server reported, taken from either the config or a play.
     */
    public int totalCoin;
    /**
     * True while a game request is in flight; taps on any card are ignored until it ends.
     */
    public boolean playing;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_scrap_card_list;
    }

    @Override
    public void initView(View view) {
        adapter = new CardAdapter();
        mRvCardList.setLayoutManager(new LinearLayoutManager(getContext()));
        // The list sits inside mScrollView, so its own nested scrolling is off and the outer view
        // does the scrolling.
        mRvCardList.setNestedScrollingEnabled(false);
        mRvCardList.setAdapter(adapter);
    }

    @Override
    public void initData() {
        // Only the loading layout shows until the first response chooses between the list and the
        // no-card layout; on a failure both stay hidden.
        mLoadingLayout.setVisibility(View.VISIBLE);
        mScrollView.setVisibility(View.GONE);
        mNoCardLayout.setVisibility(View.GONE);
        queryCards();
    }

    public void queryCards() {
        QueryScrapingCardCfgRequest request = new QueryScrapingCardCfgRequest();
        request.setAppname(AppGlobals.getAppName());
        request.setUserUuid(CurrentUser.getInstance().getUserInfo().getUserUuid());
        disposables.add(new PlainModel().api().queryScrapingCardConfig(request)
                .compose(ResponseTransformer.<QueryScrapingCardCfgResponse>unwrap())
                .compose(SchedulerTransformer.<QueryScrapingCardCfgResponse>create().<QueryScrapingCardCfgResponse>ioToMain())
                .subscribe(new Consumer<QueryScrapingCardCfgResponse>() {
                    @Override
                    public void accept(QueryScrapingCardCfgResponse response) {
                        showCards(response);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        mLoadingLayout.setVisibility(View.GONE);
                        showMessage(throwable.toString());
                    }
                }));
    }

    public void showCards(QueryScrapingCardCfgResponse response) {
        mLoadingLayout.setVisibility(View.GONE);
        // Clear then addAll replaces the list wholesale, and a null card list counts as no cards.
        cards.clear();
        if (response.getCardList() != null) {
            cards.addAll(response.getCardList());
        }
        adapter.notifyDataSetChanged();
        totalCoin = response.getTotalCoin();
        mTvTotalCoin.setText(String.valueOf(totalCoin));
        // The money value is shown exactly as the server returns it, after "≈".
        mTvTotalMoney.setText("≈" + response.getTotalMoney() + "元");
        mTvCardNumLeft.setText("今日剩余" + response.getCardNumLeft() + "张");
        // Each response restarts the timer from the server's count.
        startRefillTimer(response.getRefillSeconds());
        boolean noCard = cards.isEmpty();
        mNoCardLayout.setVisibility(noCard ? View.VISIBLE : View.GONE);
        mScrollView.setVisibility(noCard ? View.GONE : View.VISIBLE);
        // The key is checked last, so thanks to short-circuiting it is consumed only when there
        // are cards and the guide is not already showing.
        if (!noCard && mNewGuideLayout.getVisibility() != View.VISIBLE && AppSettings.consumeSpFirstKey(GUIDE_KEY)) {
            mNewGuideLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Shows the time until the cards refill and loads them again when it runs out.
     */
    public void startRefillTimer(long seconds) {
        // Cancelling first keeps only one timer alive; otherwise an old timer could also call
        // queryCards when it ends.
        if (refillTimer != null) {
            refillTimer.cancel();
        }
        // A count of 0 or less gives a timer that finishes as soon as it starts, which queries
        // again right away.
        refillTimer = new CountDownTimer(seconds * 1000L, 1000L) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Rounds up: 3599001 ms left gives 3600 s and shows 01:00:00 rather than 00:59:59.
                showRefillTime((millisUntilFinished + 999L) / 1000L);
            }

            @Override
            public void onFinish() {
                showRefillTime(0L);
                queryCards();
            }
        };
        // Shows the full time at once, before the first tick.
        showRefillTime(seconds);
        refillTimer.start();
    }

    public void showRefillTime(long seconds) {
        // Hours do not wrap at 24: 3725 s gives 3725/3600 = 1, 3725/60 % 60 = 2 and 3725 % 60 = 5,
        // so 01:02:05. Both labels get the same time.
        String time = String.format(Locale.US, "%02d:%02d:%02d", seconds / 3600, seconds / 60 % 60, seconds % 60);
        mTvCardTimeLeft.setText(time + "后刷新");
        mTvCardTimeLeftNoCard.setText("今日刮卡已用完，" + time + "后再来");
    }

    public void playCard(final CardBean card) {
        if (playing) {
            return;
        }
        playing = true;
        ScrapingCardGameRequest request = new ScrapingCardGameRequest();
        request.setAppname(AppGlobals.getAppName());
        request.setUserUuid(CurrentUser.getInstance().getUserInfo().getUserUuid());
        // Only the card's id identifies it to the server.
        request.setId(card.getId());
        disposables.add(new PlainModel().api().scrapingCardGame(request)
                .compose(ResponseTransformer.<ScrapingCardGameResponse>unwrap())
                .compose(SchedulerTransformer.<ScrapingCardGameResponse>create().<ScrapingCardGameResponse>ioToMain())
                .subscribe(new Consumer<ScrapingCardGameResponse>() {
                    @Override
                    public void accept(ScrapingCardGameResponse response) {
                        playing = false;
                        // Counted only for plays the server accepted.
                        AppSettings.incrementSpPlayCardCount();
                        totalCoin = response.getTotalCoin();
                        // The server's total replaces the local one; nothing is added here.
                        CurrentUser.getInstance().setCoins(totalCoin);
                        EventBus.getDefault().post(new EventUpdateMoney());
                        mTvTotalCoin.setText(String.valueOf(totalCoin));
                        mTvCardNumLeft.setText("今日剩余" + response.getCardNumLeft() + "张");
                        // The card is looked up with equals, not by the tapped position, because
                        // the list may have changed while the request ran; if it is no longer
                        // there, nothing is removed.
                        int index = cards.indexOf(card);
                        if (index >= 0) {
                            cards.remove(index);
                            adapter.notifyItemRemoved(index);
                        }
                        showMessage("恭喜获得" + response.getCoin() + "金币");
                        // The money value is worked out by the server: load the totals again.
                        queryCards();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        // A failure keeps the card and frees the list for another tap.
                        playing = false;
                        showMessage(throwable.toString());
                    }
                }));
    }

    /**
     * Hides the guide without playing a card.
     */
    public void onNewGuideLayoutClick() {
        mNewGuideLayout.setVisibility(View.GONE);
    }

    /**
     * The guide points at the first card: tapping it plays that card.
     */
    public void onNewGuideItemClick() {
        mNewGuideLayout.setVisibility(View.GONE);
        if (!cards.isEmpty()) {
            // This goes through playCard, so it is ignored while another play runs.
            playCard(cards.get(0));
        }
    }

    public void onBackClick() {
        goBack();
    }

    @Override
    public void onDestroyView() {
        if (refillTimer != null) {
            refillTimer.cancel();
        }
        // Disposing the requests stops their handlers from touching views after they are
        // destroyed.
        disposables.clear();
        super.onDestroyView();
    }

    public class CardAdapter extends RecyclerView.Adapter<CardHolder> {

        @Override
        public CardHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new CardHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_scrap_card, parent, false));
        }

        @Override
        public void onBindViewHolder(CardHolder holder, int position) {
            // The card is fixed at bind time, so the click plays the card this row showed even if
            // positions shift before the tap.
            final CardBean card = cards.get(position);
            holder.tvCoin.setText("最高" + card.getMaxCoin() + "金币");
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    playCard(card);
                }
            });
        }

        @Override
        public int getItemCount() {
            // Follows the shared cards list, which is why every change to that list is followed by
            // a notify.
            return cards.size();
        }
    }

    /**
     * Static, so holders keep no reference to the fragment; the adapter binds the click instead.
     */
    public static class CardHolder extends RecyclerView.ViewHolder {
        public final TextView tvCoin;

        public CardHolder(View itemView) {
            super(itemView);
            tvCoin = itemView.findViewById(R.id.tv_card_coin);
        }
    }
}
