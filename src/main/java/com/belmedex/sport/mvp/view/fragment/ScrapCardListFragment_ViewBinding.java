/*
 * Binds the views of a ScrapCardListFragment layout to the fragment's fields and wires three click
 * handlers. Unbinding later removes all of that. The constructor looks up each view by id in
 * source and casts it to the field's type. It keeps the three clickable views in its own fields so
 * unbind can detach their listeners without another lookup. unbind may run only once: it sets
 * target to null, and a second call finds that null and throws.
 */
package com.belmedex.sport.mvp.view.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belmedex.sport.R;

public class ScrapCardListFragment_ViewBinding implements Unbinder {
  /**
   * The fragment that receives the bindings. unbind sets it to null and uses that null to detect a
   * repeated unbind.
   */
  public ScrapCardListFragment target;

  /**
   * This field and the next two hold the only views that get click listeners, so unbind can reach
   * them directly.
   */
  public View newGuideLayoutView;

  public View newGuideItemView;

  public View backView;

  @UiThread
  public ScrapCardListFragment_ViewBinding(final ScrapCardListFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType looks up the id in source and casts the view to the given class. The
    // quoted text names the field in the exception thrown when the view is missing or has another
    // type.
    target.rlContainer = Utils.findRequiredViewAsType(source, R.id.rl_container, "field 'rlContainer'", RelativeLayout.class);
    target.mTvTotalCoin = Utils.findRequiredViewAsType(source, R.id.tv_total_coin, "field 'mTvTotalCoin'", TextView.class);
    target.mTvTotalMoney = Utils.findRequiredViewAsType(source, R.id.tv_money_total, "field 'mTvTotalMoney'", TextView.class);
    target.mTvCardNumLeft = Utils.findRequiredViewAsType(source, R.id.tv_card_left, "field 'mTvCardNumLeft'", TextView.class);
    target.mTvCardTimeLeft = Utils.findRequiredViewAsType(source, R.id.tv_card_time, "field 'mTvCardTimeLeft'", TextView.class);
    target.mTvCardTimeLeftNoCard = Utils.findRequiredViewAsType(source, R.id.tv_card_time_1, "field 'mTvCardTimeLeftNoCard'", TextView.class);
    // These two views stay as plain View fields, so no cast is needed.
    target.mNoCardLayout = Utils.findRequiredView(source, R.id.layout_no_fragment, "field 'mNoCardLayout'");
    target.mLoadingLayout = Utils.findRequiredView(source, R.id.layout_loading, "field 'mLoadingLayout'");
    target.mRvCardList = Utils.findRequiredViewAsType(source, R.id.rv_card_list, "field 'mRvCardList'", RecyclerView.class);
    target.mScrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'mScrollView'", ScrollView.class);
    // This view backs both a field and a click method. It is looked up once, cast for the field,
    // and then kept for its listener.
    View view = Utils.findRequiredView(source, R.id.layout_new_guide, "field 'mNewGuideLayout' and method 'onNewGuideLayoutClick'");
    target.mNewGuideLayout = Utils.castView(view, R.id.layout_new_guide, "field 'mNewGuideLayout'", RelativeLayout.class);
    newGuideLayoutView = view;
    // The debouncing listener drops a second tap that comes before the first one's dispatch has
    // finished.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onNewGuideLayoutClick();
      }
    });
    // The local view variable is reused for the guide image, which is also both a field and a
    // click target.
    view = Utils.findRequiredView(source, R.id.iv_new_guide, "field 'mIvNewGuide' and method 'onNewGuideItemClick'");
    target.mIvNewGuide = Utils.castView(view, R.id.iv_new_guide, "field 'mIvNewGuide'", ImageView.class);
    newGuideItemView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onNewGuideItemClick();
      }
    });
    target.ivGuide = Utils.findRequiredViewAsType(source, R.id.iv_guide, "field 'ivGuide'", ImageView.class);
    target.ivFlyCoin = Utils.findRequiredViewAsType(source, R.id.iv_fly_coin, "field 'ivFlyCoin'", ImageView.class);
    target.ivMyCoin = Utils.findRequiredViewAsType(source, R.id.iv_my_coin, "field 'ivMyCoin'", ImageView.class);
    // The back button is bound only for its click, so the fragment has no field for it and unbind
    // only clears backView.
    view = Utils.findRequiredView(source, R.id.back_bt, "method 'onBackClick'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onBackClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // The fragment is copied to a local before the field is cleared, so the fragment's fields can
    // still be reset below.
    ScrapCardListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each bound field is set back to null, so the fragment no longer refers to the old view
    // hierarchy.
    target.rlContainer = null;
    target.mTvTotalCoin = null;
    target.mTvTotalMoney = null;
    target.mTvCardNumLeft = null;
    target.mTvCardTimeLeft = null;
    target.mTvCardTimeLeftNoCard = null;
    target.mNoCardLayout = null;
    target.mLoadingLayout = null;
    target.mRvCardList = null;
    target.mScrollView = null;
    target.mNewGuideLayout = null;
    target.mIvNewGuide = null;
    target.ivGuide = null;
    target.ivFlyCoin = null;
    target.ivMyCoin = null;

    // The listeners capture target, so clearing them also drops the views' hold on the fragment.
    newGuideLayoutView.setOnClickListener(null);
    newGuideLayoutView = null;
    newGuideItemView.setOnClickListener(null);
    newGuideItemView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
