/*
 * Connects SelfCarActivity to its layout. On construction it looks up each required view by id,
 * stores it in the activity's fields, and attaches click listeners that all forward to the single
 * target.onClick, which tells the views apart by id. The views that carry a listener are also held
 * here so that unbind can detach those listeners later, including the back and share views, which
 * have no field in the activity. Bind after the content view is set, and call unbind at most once,
 * because a second call throws.
 */
package com.renlenix.fulema.activity.home.self;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.xlhratingbar_lib.XLHRatingBar;
import com.jude.rollviewpager.RollPagerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import com.renlenix.fulema.R;

public class SelfCarActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity. It is null after unbind, and that is how a repeated unbind is detected.
   */
  private SelfCarActivity target;

  /**
   * Kept only so that unbind can remove the listener. The activity gets its own typed reference
   * through ivVip.
   */
  private View viewIvVip;

  private View viewTvScan;

  private View viewTvGet;

  private View viewTvGoGide;

  private View viewTvVipScan;

  private View viewIvBack;

  private View viewTvShare;

  private View viewIvShare;

  @UiThread
  public SelfCarActivity_ViewBinding(SelfCarActivity target) {
    // Uses the window's decor view as the search root, so the layout must already be set with
    // setContentView or every required lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelfCarActivity_ViewBinding(final SelfCarActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException when the id is absent or the view is not
    // of the given class. The quoted text names the field in that message.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.cardNew = Utils.findRequiredViewAsType(source, R.id.card_new, "field 'cardNew'", CardView.class);
    // Views that are both a field and a click source are found once as a plain View and then cast,
    // so the field and the listener share the same instance.
    view = Utils.findRequiredView(source, R.id.iv_vip, "field 'ivVip' and method 'onClick'");
    target.ivVip = Utils.castView(view, R.id.iv_vip, "field 'ivVip'", ImageView.class);
    viewIvVip = view;
    // DebouncingOnClickListener drops a click that follows another before the main thread has run
    // again, so a fast double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_scan, "field 'tvScan' and method 'onClick'");
    target.tvScan = Utils.castView(view, R.id.tv_scan, "field 'tvScan'", TextView.class);
    viewTvScan = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_get, "field 'tvGet' and method 'onClick'");
    // The tv_get view is cast to LinearLayout here, so the layout must declare it as a
    // LinearLayout or a subclass of it.
    target.tvGet = Utils.castView(view, R.id.tv_get, "field 'tvGet'", LinearLayout.class);
    viewTvGet = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_go_gide, "field 'tvGoGide' and method 'onClick'");
    target.tvGoGide = Utils.castView(view, R.id.tv_go_gide, "field 'tvGoGide'", TextView.class);
    viewTvGoGide = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvShopName = Utils.findRequiredViewAsType(source, R.id.tv_shop_name, "field 'tvShopName'", TextView.class);
    target.ratingBarService = Utils.findRequiredViewAsType(source, R.id.ratingBar_service, "field 'ratingBarService'", XLHRatingBar.class);
    target.tvStar = Utils.findRequiredViewAsType(source, R.id.tv_star, "field 'tvStar'", TextView.class);
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.tvDistance = Utils.findRequiredViewAsType(source, R.id.tv_distance, "field 'tvDistance'", TextView.class);
    target.rycList = Utils.findRequiredViewAsType(source, R.id.ryc_list, "field 'rycList'", RecyclerView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.rpv = Utils.findRequiredViewAsType(source, R.id.rpv, "field 'rpv'", RollPagerView.class);
    target.llBusiness = Utils.findRequiredViewAsType(source, R.id.ll_business, "field 'llBusiness'", LinearLayout.class);
    target.tvVip = Utils.findRequiredViewAsType(source, R.id.tv_vip, "field 'tvVip'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_vip_scan, "field 'tvVipScan' and method 'onClick'");
    target.tvVipScan = Utils.castView(view, R.id.tv_vip_scan, "field 'tvVipScan'", TextView.class);
    viewTvVipScan = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The back and share ids are click sources only. The activity holds no field for them, and the
    // saved View is the only reference used for cleanup.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    viewIvBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_share, "method 'onClick'");
    viewTvShare = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_share, "method 'onClick'");
    viewIvShare = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SelfCarActivity target = this.target;
    // The first unbind clears target, so any later call fails here instead of touching released
    // views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields drops the activity's references to its view tree.
    target.refreshLayout = null;
    target.cardNew = null;
    target.ivVip = null;
    target.tvScan = null;
    target.tvGet = null;
    target.tvGoGide = null;
    target.tvShopName = null;
    target.ratingBarService = null;
    target.tvStar = null;
    target.tvNum = null;
    target.tvTime = null;
    target.tvAddress = null;
    target.tvDistance = null;
    target.rycList = null;
    target.tvTitle = null;
    target.rpv = null;
    target.llBusiness = null;
    target.tvVip = null;
    target.tvVipScan = null;

    // Removing each listener breaks the view-to-activity link, because every anonymous listener
    // captures target.
    viewIvVip.setOnClickListener(null);
    viewIvVip = null;
    viewTvScan.setOnClickListener(null);
    viewTvScan = null;
    viewTvGet.setOnClickListener(null);
    viewTvGet = null;
    viewTvGoGide.setOnClickListener(null);
    viewTvGoGide = null;
    viewTvVipScan.setOnClickListener(null);
    viewTvVipScan = null;
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
    viewTvShare.setOnClickListener(null);
    viewTvShare = null;
    viewIvShare.setOnClickListener(null);
    viewIvShare = null;
  }
}
