/*
 * Connects SubstituteOrderDetailActivity's fields to views found under a root view and sends
 * clicks on seven views to its single onClick(View). A view that is both a field and a click
 * target is found once, cast to its field type and given a listener. Some click targets have no
 * field and are kept only in this class's own View fields. unbind clears every field, detaches
 * every listener and throws if it is called twice.
 */
package com.renlenix.fulema.activity.substitute.activity.order;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renlenix.fulema.R;

public class SubstituteOrderDetailActivity_ViewBinding implements Unbinder {
  private SubstituteOrderDetailActivity target;

  /**
   * This View field and the ones after it hold click targets only so that unbind can remove their
   * listeners.
   */
  private View view7f080495;

  private View view7f080497;

  private View view7f08054d;

  private View view7f080493;

  private View view7f0801d0;

  private View view7f080247;

  private View view7f080477;

  public SubstituteOrderDetailActivity_ViewBinding(SubstituteOrderDetailActivity target) {
    // The one-argument form searches from the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public SubstituteOrderDetailActivity_ViewBinding(final SubstituteOrderDetailActivity target,
      View source) {
    this.target = target;

    View view;
    // The quoted text names the field, so a missing view or one of the wrong type can be reported.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.llCancel = Utils.findRequiredViewAsType(source, R.id.ll_cancel, "field 'llCancel'", LinearLayout.class);
    target.llDrivingOrder = Utils.findRequiredViewAsType(source, R.id.ll_driving_order, "field 'llDrivingOrder'", LinearLayout.class);
    target.llWaitDriving = Utils.findRequiredViewAsType(source, R.id.ll_wait_driving, "field 'llWaitDriving'", LinearLayout.class);
    // findRequiredView returns a plain View. castView then checks it against TextView for the
    // field, and the same object receives the listener.
    view = Utils.findRequiredView(source, R.id.tv_call_police, "field 'tvCallPolice' and method 'onClick'");
    target.tvCallPolice = Utils.castView(view, R.id.tv_call_police, "field 'tvCallPolice'", TextView.class);
    view7f080495 = view;
    // DebouncingOnClickListener drops rapid repeat clicks, so a quick double tap does not run
    // onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every click target calls the same onClick with the clicked view, so that method must
        // tell the targets apart from p0.
        target.onClick(p0);
      }
    });
    // tv_cancel_order, tv_pay_order and tv_call repeat this pattern, each with its own saved View
    // field.
    view = Utils.findRequiredView(source, R.id.tv_cancel_order, "field 'tvCancelOrder' and method 'onClick'");
    target.tvCancelOrder = Utils.castView(view, R.id.tv_cancel_order, "field 'tvCancelOrder'", TextView.class);
    view7f080497 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_pay_order, "field 'tvPayOrder' and method 'onClick'");
    target.tvPayOrder = Utils.castView(view, R.id.tv_pay_order, "field 'tvPayOrder'", TextView.class);
    view7f08054d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_call, "field 'tvCall' and method 'onClick'");
    target.tvCall = Utils.castView(view, R.id.tv_call, "field 'tvCall'", TextView.class);
    view7f080493 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // These views only fill fields and get no listener.
    target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", ImageView.class);
    target.tvDrivingName = Utils.findRequiredViewAsType(source, R.id.tv_driving_name, "field 'tvDrivingName'", TextView.class);
    target.tvDrivingYear = Utils.findRequiredViewAsType(source, R.id.tv_driving_year, "field 'tvDrivingYear'", TextView.class);
    target.tvDrivingStar = Utils.findRequiredViewAsType(source, R.id.tv_driving_star, "field 'tvDrivingStar'", TextView.class);
    target.llOther = Utils.findRequiredViewAsType(source, R.id.ll_other, "field 'llOther'", LinearLayout.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvStartAddress = Utils.findRequiredViewAsType(source, R.id.tv_start_address, "field 'tvStartAddress'", TextView.class);
    target.tvGoAddress = Utils.findRequiredViewAsType(source, R.id.tv_go_address, "field 'tvGoAddress'", TextView.class);
    target.tvTipTitle = Utils.findRequiredViewAsType(source, R.id.tv_tip_title, "field 'tvTipTitle'", TextView.class);
    target.tvTipContent = Utils.findRequiredViewAsType(source, R.id.tv_tip_content, "field 'tvTipContent'", TextView.class);
    target.llMsg = Utils.findRequiredViewAsType(source, R.id.ll_msg, "field 'llMsg'", LinearLayout.class);
    // Each price text below is bound next to its own LinearLayout, so the text and its row are
    // separate fields.
    target.tvAllPrice = Utils.findRequiredViewAsType(source, R.id.tv_all_price, "field 'tvAllPrice'", TextView.class);
    target.tvQbPrice = Utils.findRequiredViewAsType(source, R.id.tv_qb_price, "field 'tvQbPrice'", TextView.class);
    target.llQbPrice = Utils.findRequiredViewAsType(source, R.id.ll_qb_price, "field 'llQbPrice'", LinearLayout.class);
    target.tvCsPrice = Utils.findRequiredViewAsType(source, R.id.tv_cs_price, "field 'tvCsPrice'", TextView.class);
    target.llCsPrice = Utils.findRequiredViewAsType(source, R.id.ll_cs_price, "field 'llCsPrice'", LinearLayout.class);
    target.tvDdPrice = Utils.findRequiredViewAsType(source, R.id.tv_dd_price, "field 'tvDdPrice'", TextView.class);
    target.llDdPrice = Utils.findRequiredViewAsType(source, R.id.ll_dd_price, "field 'llDdPrice'", LinearLayout.class);
    target.tvCcPrice = Utils.findRequiredViewAsType(source, R.id.tv_cc_price, "field 'tvCcPrice'", TextView.class);
    target.llCcPrice = Utils.findRequiredViewAsType(source, R.id.ll_cc_price, "field 'llCcPrice'", LinearLayout.class);
    target.llFree = Utils.findRequiredViewAsType(source, R.id.ll_free, "field 'llFree'", LinearLayout.class);
    // Back, ll_call and tv_again_order only trigger onClick. Because they have no field, their
    // views are held only in this class until unbind.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    view7f0801d0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_call, "method 'onClick'");
    view7f080247 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_again_order, "method 'onClick'");
    view7f080477 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SubstituteOrderDetailActivity target = this.target;
    // A second call fails here because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so any later call reaches the check above.
    this.target = null;

    // Clearing the fields stops the activity from holding views after unbinding. Any use of them
    // afterwards would meet null.
    target.tvTitle = null;
    target.llCancel = null;
    target.llDrivingOrder = null;
    target.llWaitDriving = null;
    target.tvCallPolice = null;
    target.tvCancelOrder = null;
    target.tvPayOrder = null;
    target.tvCall = null;
    target.ivHead = null;
    target.tvDrivingName = null;
    target.tvDrivingYear = null;
    target.tvDrivingStar = null;
    target.llOther = null;
    target.tvTime = null;
    target.tvStartAddress = null;
    target.tvGoAddress = null;
    target.tvTipTitle = null;
    target.tvTipContent = null;
    target.llMsg = null;
    target.tvAllPrice = null;
    target.tvQbPrice = null;
    target.llQbPrice = null;
    target.tvCsPrice = null;
    target.llCsPrice = null;
    target.tvDdPrice = null;
    target.llDdPrice = null;
    target.tvCcPrice = null;
    target.llCcPrice = null;
    target.llFree = null;

    // Each listener captures target, so removing it stops these views from keeping the activity
    // reachable.
    view7f080495.setOnClickListener(null);
    view7f080495 = null;
    view7f080497.setOnClickListener(null);
    view7f080497 = null;
    view7f08054d.setOnClickListener(null);
    view7f08054d = null;
    view7f080493.setOnClickListener(null);
    view7f080493 = null;
    view7f0801d0.setOnClickListener(null);
    view7f0801d0 = null;
    view7f080247.setOnClickListener(null);
    view7f080247 = null;
    // The last saved view is handled like the rest. A click target added to the constructor needs
    // its own saved field and a matching pair of lines here, or its listener stays attached.
    view7f080477.setOnClickListener(null);
    view7f080477 = null;
  }
}
