/*
 * Connects BookStoresDetailActivity's annotated fields and its onClick handler to views in the
 * activity's layout. The two-argument constructor looks up each id under the given root, casts the
 * view to the field's type and stores it on the target. The quoted text names the field or method
 * in the error raised when a required view is missing. Five clickable views get debouncing
 * listeners that forward to target.onClick and are kept for unbind. unbind clears every field and
 * listener, and it can run only once.
 */
package com.renlenix.fulema.activity.home.book;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.xlhratingbar_lib.XLHRatingBar;
import com.jude.rollviewpager.RollPagerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.renlenix.fulema.R;

public class BookStoresDetailActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound. unbind sets it to null, which is how a second call is detected.
   */
  private BookStoresDetailActivity target;

  /**
   * Kept only so unbind can remove this view's click listener; the same holds for the four view
   * fields below.
   */
  private View tvShareView;

  private View llCallView;

  private View llGideView;

  private View ivBackView;

  private View ivShareView;

  public BookStoresDetailActivity_ViewBinding(BookStoresDetailActivity target) {
    // The decor view as root means ids are searched across the whole window's content.
    this(target, target.getWindow().getDecorView());
  }

  public BookStoresDetailActivity_ViewBinding(final BookStoresDetailActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvShopName = Utils.findRequiredViewAsType(source, R.id.tv_shop_name, "field 'tvShopName'", TextView.class);
    // tv_share is both a field and a click target, so it is found once as a plain View, cast for
    // the field, and reused for the listener.
    view = Utils.findRequiredView(source, R.id.tv_share, "field 'tvShare' and method 'onClick'");
    target.tvShare = Utils.castView(view, R.id.tv_share, "field 'tvShare'", LinearLayout.class);
    tvShareView = view;
    // ButterKnife's debouncing listener ignores a second click that comes before the first has
    // been released, so a double tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ratingBarService = Utils.findRequiredViewAsType(source, R.id.ratingBar_service, "field 'ratingBarService'", XLHRatingBar.class);
    target.tvStar = Utils.findRequiredViewAsType(source, R.id.tv_star, "field 'tvStar'", TextView.class);
    target.tvOrderNum = Utils.findRequiredViewAsType(source, R.id.tv_order_num, "field 'tvOrderNum'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.tvDistance = Utils.findRequiredViewAsType(source, R.id.tv_distance, "field 'tvDistance'", TextView.class);
    target.cardNew = Utils.findRequiredViewAsType(source, R.id.card_new, "field 'cardNew'", CardView.class);
    view = Utils.findRequiredView(source, R.id.ll_call, "field 'llCall' and method 'onClick'");
    target.llCall = Utils.castView(view, R.id.ll_call, "field 'llCall'", LinearLayout.class);
    llCallView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_gide, "field 'llGide' and method 'onClick'");
    target.llGide = Utils.castView(view, R.id.ll_gide, "field 'llGide'", LinearLayout.class);
    llGideView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rcyType = Utils.findRequiredViewAsType(source, R.id.rcy_type, "field 'rcyType'", RecyclerView.class);
    target.rycList = Utils.findRequiredViewAsType(source, R.id.ryc_list, "field 'rycList'", RecyclerView.class);
    target.rpv = Utils.findRequiredViewAsType(source, R.id.rpv, "field 'rpv'", RollPagerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    // iv_back and iv_share have no field in the activity, only a click binding.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_share, "method 'onClick'");
    ivShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    BookStoresDetailActivity target = this.target;
    // A second unbind throws instead of clearing things twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvShopName = null;
    target.tvShare = null;
    target.ratingBarService = null;
    target.tvStar = null;
    target.tvOrderNum = null;
    target.tvTime = null;
    target.tvAddress = null;
    target.tvDistance = null;
    target.cardNew = null;
    target.llCall = null;
    target.llGide = null;
    target.rcyType = null;
    target.rycList = null;
    target.rpv = null;
    target.refreshLayout = null;

    // Removing the listeners means these views no longer reach the activity through their click
    // handlers.
    tvShareView.setOnClickListener(null);
    tvShareView = null;
    llCallView.setOnClickListener(null);
    llCallView = null;
    llGideView.setOnClickListener(null);
    llGideView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    ivShareView.setOnClickListener(null);
    ivShareView = null;
  }
}
