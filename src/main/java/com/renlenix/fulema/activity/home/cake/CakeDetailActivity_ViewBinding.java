/*
 * Connects a CakeDetailActivity to its layout: the constructor finds each required view by id,
 * stores it in the activity's fields, and puts a debounced click listener on nine views that
 * forwards to the activity's onClick1. Every view that gets a listener is also kept in a private
 * field here so unbind can remove the listener again. unbind runs once; it nulls every activity
 * field it set, then detaches the nine listeners, so the layout keeps no route back into the
 * activity.
 */
package com.renlenix.fulema.activity.home.cake;

import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jude.rollviewpager.RollPagerView;
import com.renlenix.fulema.R;

public class CakeDetailActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound. unbind sets it to null, and a second unbind call is rejected by that
   * null check.
   */
  private CakeDetailActivity target;

  /**
   * The nine fields below each keep one view that was given a click listener. unbind needs them to
   * detach those listeners, because iv_share is not stored on the activity at all.
   */
  private View ivBackView;

  private View tvShareView;

  private View llSpecsView;

  private View llEvaluateView;

  private View tvCallView;

  private View rlCarView;

  private View tvAddCarView;

  private View tvBuyView;

  private View ivShareView;

  /**
   * Uses the window's decor view as the search root, so the activity's content view must already
   * be set before this runs.
   */
  public CakeDetailActivity_ViewBinding(CakeDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Any id that is missing from the layout, or whose view has another class, makes the matching
   * findRequired call throw. A renamed or retyped view therefore fails at bind time rather than
   * leaving a null field.
   */
  public CakeDetailActivity_ViewBinding(final CakeDetailActivity target, View source) {
    this.target = target;

    View view;
    // iv_back serves as both a field and a click source, so one lookup feeds the cast for the
    // field and the listener.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick1'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // Debounced listener: repeat taps that arrive before it re-enables itself on the main thread
    // are ignored. Every click source here calls the same onClick1, which gets the clicked view to
    // tell them apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick1(p0);
      }
    });
    // These views are only read or written by the activity, so each one is bound as a field with
    // no listener.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
    target.rpv = Utils.findRequiredViewAsType(source, R.id.rpv, "field 'rpv'", RollPagerView.class);
    target.tvUnitMoney = Utils.findRequiredViewAsType(source, R.id.tv_unit_money, "field 'tvUnitMoney'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    // tv_share is both stored and clickable, like iv_back above.
    view = Utils.findRequiredView(source, R.id.tv_share, "field 'tvShare' and method 'onClick1'");
    target.tvShare = Utils.castView(view, R.id.tv_share, "field 'tvShare'", TextView.class);
    tvShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick1(p0);
      }
    });
    target.tvTitleShop = Utils.findRequiredViewAsType(source, R.id.tv_title_shop, "field 'tvTitleShop'", TextView.class);
    target.tvReservation = Utils.findRequiredViewAsType(source, R.id.tv_reservation, "field 'tvReservation'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.tvSpecs = Utils.findRequiredViewAsType(source, R.id.tv_specs, "field 'tvSpecs'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_specs, "field 'llSpecs' and method 'onClick1'");
    target.llSpecs = Utils.castView(view, R.id.ll_specs, "field 'llSpecs'", LinearLayout.class);
    llSpecsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick1(p0);
      }
    });
    // tv_subtract, edt_num and tv_add are bound as fields only. This class sets no click listener
    // on them, so any quantity buttons rely on the activity wiring its own handlers to these
    // fields.
    target.tvSubtract = Utils.findRequiredViewAsType(source, R.id.tv_subtract, "field 'tvSubtract'", TextView.class);
    target.edtNum = Utils.findRequiredViewAsType(source, R.id.edt_num, "field 'edtNum'", EditText.class);
    target.tvAdd = Utils.findRequiredViewAsType(source, R.id.tv_add, "field 'tvAdd'", TextView.class);
    target.tvUnit = Utils.findRequiredViewAsType(source, R.id.tv_unit, "field 'tvUnit'", TextView.class);
    target.llNum = Utils.findRequiredViewAsType(source, R.id.ll_num, "field 'llNum'", LinearLayout.class);
    target.tvEvaluateNum = Utils.findRequiredViewAsType(source, R.id.tv_evaluate_num, "field 'tvEvaluateNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_evaluate, "field 'llEvaluate' and method 'onClick1'");
    target.llEvaluate = Utils.castView(view, R.id.ll_evaluate, "field 'llEvaluate'", LinearLayout.class);
    llEvaluateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick1(p0);
      }
    });
    // The evaluation list and the web view for the detail content are plain fields, filled later
    // by the activity.
    target.rcyEvaluate = Utils.findRequiredViewAsType(source, R.id.rcy_evaluate, "field 'rcyEvaluate'", RecyclerView.class);
    target.webDetail = Utils.findRequiredViewAsType(source, R.id.web_detail, "field 'webDetail'", WebView.class);
    view = Utils.findRequiredView(source, R.id.tv_call, "field 'tvCall' and method 'onClick1'");
    target.tvCall = Utils.castView(view, R.id.tv_call, "field 'tvCall'", TextView.class);
    tvCallView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick1(p0);
      }
    });
    target.ivCar = Utils.findRequiredViewAsType(source, R.id.iv_car, "field 'ivCar'", ImageView.class);
    target.tvCarNum = Utils.findRequiredViewAsType(source, R.id.tv_car_num, "field 'tvCarNum'", TextView.class);
    // rl_car, tv_add_car and tv_buy each follow the same pattern: one lookup, a cast for the
    // field, and a listener on that same view.
    view = Utils.findRequiredView(source, R.id.rl_car, "field 'rlCar' and method 'onClick1'");
    target.rlCar = Utils.castView(view, R.id.rl_car, "field 'rlCar'", RelativeLayout.class);
    rlCarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick1(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_add_car, "field 'tvAddCar' and method 'onClick1'");
    target.tvAddCar = Utils.castView(view, R.id.tv_add_car, "field 'tvAddCar'", TextView.class);
    tvAddCarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick1(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_buy, "field 'tvBuy' and method 'onClick1'");
    target.tvBuy = Utils.castView(view, R.id.tv_buy, "field 'tvBuy'", TextView.class);
    tvBuyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick1(p0);
      }
    });
    // iv_share only gets a listener and no activity field, yet it and tv_share both route to
    // onClick1. The activity sees them as two different views.
    view = Utils.findRequiredView(source, R.id.iv_share, "method 'onClick1'");
    ivShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick1(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CakeDetailActivity target = this.target;
    // Rejects a second unbind: target was set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so that any repeat call fails the check above.
    this.target = null;

    // Every field set in the constructor is nulled, so the activity no longer holds views from the
    // destroyed layout.
    target.ivBack = null;
    target.tvTitle = null;
    target.tvRight = null;
    target.rlTitle = null;
    target.rpv = null;
    target.tvUnitMoney = null;
    target.tvPrice = null;
    target.tvShare = null;
    target.tvTitleShop = null;
    target.tvReservation = null;
    target.tvContent = null;
    target.tvSpecs = null;
    target.llSpecs = null;
    target.tvSubtract = null;
    target.edtNum = null;
    target.tvAdd = null;
    target.tvUnit = null;
    target.llNum = null;
    target.tvEvaluateNum = null;
    target.llEvaluate = null;
    target.rcyEvaluate = null;
    target.webDetail = null;
    target.tvCall = null;
    target.ivCar = null;
    target.tvCarNum = null;
    target.rlCar = null;
    target.tvAddCar = null;
    target.tvBuy = null;

    // Each kept view has its listener removed. Without this, a click on a view that is still
    // attached could call onClick1 on an unbound activity.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvShareView.setOnClickListener(null);
    tvShareView = null;
    llSpecsView.setOnClickListener(null);
    llSpecsView = null;
    llEvaluateView.setOnClickListener(null);
    llEvaluateView = null;
    tvCallView.setOnClickListener(null);
    tvCallView = null;
    rlCarView.setOnClickListener(null);
    rlCarView = null;
    tvAddCarView.setOnClickListener(null);
    tvAddCarView = null;
    tvBuyView.setOnClickListener(null);
    tvBuyView = null;
    ivShareView.setOnClickListener(null);
    ivShareView = null;
  }
}
