/*
 * Connects CommentStoresDetailActivity's annotated fields and click handler to the views in its
 * layout. The constructor looks up each required view by id, casts it to the field's type, and for
 * the five clickable ids installs a DebouncingOnClickListener that forwards to target.onClick. The
 * clickable views are also kept in this object so unbind can detach their listeners. unbind must
 * be called at most once; it nulls the activity's fields and this object's references.
 */
package com.renlenix.fulema.activity.home.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.xlhratingbar_lib.XLHRatingBar;
import com.jude.rollviewpager.RollPagerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.renlenix.fulema.R;

public class CommentStoresDetailActivity_ViewBinding implements Unbinder {
  private CommentStoresDetailActivity target;

  /**
   * The five fields below hold the clickable views so unbind can remove their listeners. iv_back,
   * ll_call and iv_share are stored only here, not on the activity.
   */
  private View tvShareView;

  private View ivBackView;

  private View llGideView;

  private View llCallView;

  private View ivShareView;

  public CommentStoresDetailActivity_ViewBinding(CommentStoresDetailActivity target) {
    // Uses the window's decor view as the root, so every id must be in the activity's content
    // hierarchy.
    this(target, target.getWindow().getDecorView());
  }

  public CommentStoresDetailActivity_ViewBinding(final CommentStoresDetailActivity target,
      View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvShopName = Utils.findRequiredViewAsType(source, R.id.tv_shop_name, "field 'tvShopName'", TextView.class);
    // tv_share is both a field and a click target, so it is found once as a plain View, then cast
    // for the field and given the listener. ll_gide below follows the same steps.
    view = Utils.findRequiredView(source, R.id.tv_share, "field 'tvShare' and method 'onClick'");
    target.tvShare = Utils.castView(view, R.id.tv_share, "field 'tvShare'", LinearLayout.class);
    tvShareView = view;
    // DebouncingOnClickListener drops rapid repeat clicks before they reach onClick. Every
    // listener here forwards the clicked view, which onClick switches on by id.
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
    view = Utils.findRequiredView(source, R.id.ll_gide, "field 'llGide' and method 'onClick'");
    target.llGide = Utils.castView(view, R.id.ll_gide, "field 'llGide'", LinearLayout.class);
    llGideView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rycList = Utils.findRequiredViewAsType(source, R.id.ryc_list, "field 'rycList'", RecyclerView.class);
    target.rpv = Utils.findRequiredViewAsType(source, R.id.rpv, "field 'rpv'", RollPagerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    // These ids are bound only to onClick and have no field, so no cast is needed.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_call, "method 'onClick'");
    llCallView = view;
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
    CommentStoresDetailActivity target = this.target;
    // A second call throws because target was cleared by the first, so bindings cannot be released
    // twice.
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
    target.llGide = null;
    target.rycList = null;
    target.rpv = null;
    target.refreshLayout = null;

    // Clearing each listener before dropping the reference stops the views from holding the
    // activity through their listeners.
    tvShareView.setOnClickListener(null);
    tvShareView = null;
    llGideView.setOnClickListener(null);
    llGideView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    llCallView.setOnClickListener(null);
    llCallView = null;
    ivShareView.setOnClickListener(null);
    ivShareView = null;
  }
}
