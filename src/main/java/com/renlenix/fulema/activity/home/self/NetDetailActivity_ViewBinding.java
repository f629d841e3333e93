/*
 * Binds NetDetailActivity's layout views by id into its thirty-five fields and wires ten click
 * targets to the activity's onClick, all through debouncing listeners. Nine targets pass the
 * clicked view to onClick(View). The self-card text instead calls a no-argument onClick, so it
 * never reaches the view-based handler the others use. The back and share icons have no activity
 * field, so their views are held only here. All ten clickable views are kept so unbind can remove
 * their listeners after nulling the fields, and a second unbind throws.
 */
package com.renlenix.fulema.activity.home.self;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.xlhratingbar_lib.XLHRatingBar;

import com.renlenix.fulema.R;

public class NetDetailActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity. unbind nulls it, which is how a repeat call is detected.
   */
  private NetDetailActivity target;

  /**
   * Each view-prefixed field holds a clicked view only so that unbind can remove its listener. The
   * constructor sets it and unbind nulls it.
   */
  private View viewTvCall;

  private View viewTvGide;

  private View viewTvShare;

  private View viewIvCabinets;

  private View viewTvSelfCard;

  private View viewTvBuy;

  private View viewLlShopTs;

  private View viewLlBeautiful;

  private View viewIvBack;

  private View viewIvShare;

  @UiThread
  public NetDetailActivity_ViewBinding(NetDetailActivity target) {
    // Uses the window's decor view as the root for every lookup, so all these ids must be in the
    // activity's content layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NetDetailActivity_ViewBinding(final NetDetailActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws IllegalStateException with the quoted field name if the id is absent or
    // the view has another type. A layout missing any one of these views therefore fails at
    // binding.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
    target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", ImageView.class);
    target.tvTitles = Utils.findRequiredViewAsType(source, R.id.tv_titles, "field 'tvTitles'", TextView.class);
    // The rating bar must be an XLHRatingBar in the layout, because a view of any other class
    // fails the type check.
    target.ratingBarNet = Utils.findRequiredViewAsType(source, R.id.ratingBar_net, "field 'ratingBarNet'", XLHRatingBar.class);
    target.tvStarNum = Utils.findRequiredViewAsType(source, R.id.tv_star_num, "field 'tvStarNum'", TextView.class);
    target.tvYy = Utils.findRequiredViewAsType(source, R.id.tv_yy, "field 'tvYy'", TextView.class);
    target.tvHaveNum = Utils.findRequiredViewAsType(source, R.id.tv_have_num, "field 'tvHaveNum'", TextView.class);
    target.tvAllNum = Utils.findRequiredViewAsType(source, R.id.tv_all_num, "field 'tvAllNum'", TextView.class);
    target.tvPosition = Utils.findRequiredViewAsType(source, R.id.tv_position, "field 'tvPosition'", TextView.class);
    target.tvDistance = Utils.findRequiredViewAsType(source, R.id.tv_distance, "field 'tvDistance'", TextView.class);
    // A view that is both a field and a click target is found once and cast for the field. It is
    // also kept untyped for unbind.
    view = Utils.findRequiredView(source, R.id.tv_call, "field 'tvCall' and method 'onClick'");
    target.tvCall = Utils.castView(view, R.id.tv_call, "field 'tvCall'", TextView.class);
    viewTvCall = view;
    // The debouncing listener filters a rapid repeat click before passing the clicked view on to
    // onClick(View).
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_gide, "field 'tvGide' and method 'onClick'");
    target.tvGide = Utils.castView(view, R.id.tv_gide, "field 'tvGide'", TextView.class);
    viewTvGide = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_share, "field 'tvShare' and method 'onClick'");
    target.tvShare = Utils.castView(view, R.id.tv_share, "field 'tvShare'", TextView.class);
    viewTvShare = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_cabinets, "field 'ivCabinets' and method 'onClick'");
    target.ivCabinets = Utils.castView(view, R.id.iv_cabinets, "field 'ivCabinets'", ImageView.class);
    viewIvCabinets = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_self_card, "field 'tvSelfCard' and method 'onClick'");
    target.tvSelfCard = Utils.castView(view, R.id.tv_self_card, "field 'tvSelfCard'", TextView.class);
    viewTvSelfCard = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // This listener alone calls the activity's no-argument onClick. The clicked view is not
        // passed, and the view-based onClick is not reached from this click.
        target.onClick();
      }
    });
    // ivSelfCard is bound only as a field. No click listener is attached to it here.
    target.ivSelfCard = Utils.findRequiredViewAsType(source, R.id.iv_self_card, "field 'ivSelfCard'", ImageView.class);
    target.rcyCard = Utils.findRequiredViewAsType(source, R.id.rcy_card, "field 'rcyCard'", RecyclerView.class);
    target.rcyBeautiful = Utils.findRequiredViewAsType(source, R.id.rcy_beautiful, "field 'rcyBeautiful'", RecyclerView.class);
    target.rcyType = Utils.findRequiredViewAsType(source, R.id.rcy_type, "field 'rcyType'", RecyclerView.class);
    target.rcyTs = Utils.findRequiredViewAsType(source, R.id.rcy_ts, "field 'rcyTs'", RecyclerView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    // tvBuy is both a field the activity can update and a click target sent to onClick(View).
    view = Utils.findRequiredView(source, R.id.tv_buy, "field 'tvBuy' and method 'onClick'");
    target.tvBuy = Utils.castView(view, R.id.tv_buy, "field 'tvBuy'", TextView.class);
    viewTvBuy = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ivShopTs = Utils.findRequiredViewAsType(source, R.id.iv_shop_ts, "field 'ivShopTs'", ImageView.class);
    target.tvShopTs = Utils.findRequiredViewAsType(source, R.id.tv_shop_ts, "field 'tvShopTs'", TextView.class);
    // llShopTs and llBeautiful follow the same pattern: each is bound to a field and to a listener
    // that forwards the clicked view.
    view = Utils.findRequiredView(source, R.id.ll_shop_ts, "field 'llShopTs' and method 'onClick'");
    target.llShopTs = Utils.castView(view, R.id.ll_shop_ts, "field 'llShopTs'", LinearLayout.class);
    viewLlShopTs = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvShopBeautiful = Utils.findRequiredViewAsType(source, R.id.tv_shop_beautiful, "field 'tvShopBeautiful'", TextView.class);
    target.ivBeautiful = Utils.findRequiredViewAsType(source, R.id.iv_beautiful, "field 'ivBeautiful'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_beautiful, "field 'llBeautiful' and method 'onClick'");
    target.llBeautiful = Utils.castView(view, R.id.ll_beautiful, "field 'llBeautiful'", LinearLayout.class);
    viewLlBeautiful = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rcyTag = Utils.findRequiredViewAsType(source, R.id.rcy_tag, "field 'rcyTag'", RecyclerView.class);
    target.llSelfCard = Utils.findRequiredViewAsType(source, R.id.ll_self_card, "field 'llSelfCard'", LinearLayout.class);
    target.llAllTs = Utils.findRequiredViewAsType(source, R.id.ll_all_ts, "field 'llAllTs'", LinearLayout.class);
    target.llAllBeautiful = Utils.findRequiredViewAsType(source, R.id.ll_all_beautiful, "field 'llAllBeautiful'", LinearLayout.class);
    target.ncl = Utils.findRequiredViewAsType(source, R.id.ncl, "field 'ncl'", NestedScrollView.class);
    target.ivMembervip = Utils.findRequiredViewAsType(source, R.id.iv_membervip, "field 'ivMembervip'", ImageView.class);
    // The back and share icons are click targets only. The activity has no field for them, so
    // viewIvBack and viewIvShare are the only references that unbind can use.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    viewIvBack = view;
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
    NetDetailActivity target = this.target;
    // target is cleared before anything else. A second call throws here instead of calling methods
    // on view fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The activity's view fields are nulled, so the activity instance no longer points at the
    // views after unbinding.
    target.tvTitle = null;
    target.rlTitle = null;
    target.ivHead = null;
    target.tvTitles = null;
    target.ratingBarNet = null;
    target.tvStarNum = null;
    target.tvYy = null;
    target.tvHaveNum = null;
    target.tvAllNum = null;
    target.tvPosition = null;
    target.tvDistance = null;
    target.tvCall = null;
    target.tvGide = null;
    target.tvShare = null;
    target.ivCabinets = null;
    target.tvSelfCard = null;
    target.ivSelfCard = null;
    target.rcyCard = null;
    target.rcyBeautiful = null;
    target.rcyType = null;
    target.rcyTs = null;
    target.tvPrice = null;
    target.tvBuy = null;
    target.ivShopTs = null;
    target.tvShopTs = null;
    target.llShopTs = null;
    target.tvShopBeautiful = null;
    target.ivBeautiful = null;
    target.llBeautiful = null;
    target.rcyTag = null;
    target.llSelfCard = null;
    target.llAllTs = null;
    target.llAllBeautiful = null;
    target.ncl = null;
    target.ivMembervip = null;

    // Each listener is an anonymous class that captured the activity. Removing it stops the views
    // from keeping the activity reachable, and nulling the field releases the view from this
    // object.
    viewTvCall.setOnClickListener(null);
    viewTvCall = null;
    viewTvGide.setOnClickListener(null);
    viewTvGide = null;
    viewTvShare.setOnClickListener(null);
    viewTvShare = null;
    viewIvCabinets.setOnClickListener(null);
    viewIvCabinets = null;
    viewTvSelfCard.setOnClickListener(null);
    viewTvSelfCard = null;
    viewTvBuy.setOnClickListener(null);
    viewTvBuy = null;
    viewLlShopTs.setOnClickListener(null);
    viewLlShopTs = null;
    viewLlBeautiful.setOnClickListener(null);
    viewLlBeautiful = null;
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
    viewIvShare.setOnClickListener(null);
    viewIvShare = null;
  }
}
