/*
 * Attaches CakeOrderDetailActivity's annotated fields to views found under a source view, and
 * routes taps from seven views to the activity's onClick. The one-argument constructor uses the
 * window's decor view as that source. Each clickable view is kept in its own field so unbind can
 * detach its listener later. unbind clears the target reference first, so calling it a second time
 * throws.
 */
package com.renlenix.fulema.activity.mine.activity.order;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renlenix.fulema.R;

/**
 * Every lookup uses ButterKnife's required-view helpers, which fail when an id is absent; the
 * description string names the field or method in that failure.
 */
public class CakeOrderDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; a null value marks the bindings as already
   * released.
   */
  private CakeOrderDetailActivity target;

  /**
   * Holds the ll_call view so unbind can remove its click listener.
   */
  private View view7f080247;

  /**
   * Holds the tv_go_pay view for listener removal.
   */
  private View view7f0804f4;

  /**
   * Holds the tv_cancel_order view for listener removal.
   */
  private View view7f080497;

  /**
   * Holds the tv_again view for listener removal.
   */
  private View view7f080476;

  /**
   * Holds the tv_evaluate view for listener removal.
   */
  private View view7f0804d9;

  /**
   * Holds the tv_evaluate_finish view for listener removal.
   */
  private View view7f0804da;

  /**
   * Holds iv_back, which the activity has no field for; only this binding keeps a reference to it.
   */
  private View view7f0801d0;

  public CakeOrderDetailActivity_ViewBinding(CakeOrderDetailActivity target) {
    // The decor view contains the content view, so this form only works once setContentView has
    // run.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Plain fields are found and cast in one step. Clickable views are found first, then cast into
   * the field when one exists, remembered here, and given a listener.
   */
  public CakeOrderDetailActivity_ViewBinding(final CakeOrderDetailActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    target.tvStoresAddress = Utils.findRequiredViewAsType(source, R.id.tv_stores_address, "field 'tvStoresAddress'", TextView.class);
    target.llStoresAddress = Utils.findRequiredViewAsType(source, R.id.ll_stores_address, "field 'llStoresAddress'", LinearLayout.class);
    target.rcyCakeDetail = Utils.findRequiredViewAsType(source, R.id.rcy_cake_detail, "field 'rcyCakeDetail'", RecyclerView.class);
    target.tvDistributionMoney = Utils.findRequiredViewAsType(source, R.id.tv_distribution_money, "field 'tvDistributionMoney'", TextView.class);
    target.tvTableMoney = Utils.findRequiredViewAsType(source, R.id.tv_table_money, "field 'tvTableMoney'", TextView.class);
    target.tvPayMoney = Utils.findRequiredViewAsType(source, R.id.tv_pay_money, "field 'tvPayMoney'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_call, "field 'llCall' and method 'onClick'");
    // castView checks that the found view has the declared type before it is stored.
    target.llCall = Utils.castView(view, R.id.ll_call, "field 'llCall'", LinearLayout.class);
    view7f080247 = view;
    // DebouncingOnClickListener passes a click to doClick, which forwards the tapped view to the
    // activity's onClick; its id selects the action there.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvGetAddress = Utils.findRequiredViewAsType(source, R.id.tv_get_address, "field 'tvGetAddress'", TextView.class);
    target.tvServiceType = Utils.findRequiredViewAsType(source, R.id.tv_service_type, "field 'tvServiceType'", TextView.class);
    target.llAddress = Utils.findRequiredViewAsType(source, R.id.ll_address, "field 'llAddress'", LinearLayout.class);
    target.tvOrderOn = Utils.findRequiredViewAsType(source, R.id.tv_order_on, "field 'tvOrderOn'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.tvPayTime = Utils.findRequiredViewAsType(source, R.id.tv_pay_time, "field 'tvPayTime'", TextView.class);
    target.tvOrderTime = Utils.findRequiredViewAsType(source, R.id.tv_order_time, "field 'tvOrderTime'", TextView.class);
    target.tvTableNum = Utils.findRequiredViewAsType(source, R.id.tv_table_num, "field 'tvTableNum'", TextView.class);
    target.tvMark = Utils.findRequiredViewAsType(source, R.id.tv_mark, "field 'tvMark'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_go_pay, "field 'tvGoPay' and method 'onClick'");
    target.tvGoPay = Utils.castView(view, R.id.tv_go_pay, "field 'tvGoPay'", TextView.class);
    view7f0804f4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cancel_order, "field 'tvCancelOrder' and method 'onClick'");
    target.tvCancelOrder = Utils.castView(view, R.id.tv_cancel_order, "field 'tvCancelOrder'", TextView.class);
    view7f080497 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_again, "field 'tvAgain' and method 'onClick'");
    target.tvAgain = Utils.castView(view, R.id.tv_again, "field 'tvAgain'", TextView.class);
    view7f080476 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_evaluate, "field 'tvEvaluate' and method 'onClick'");
    target.tvEvaluate = Utils.castView(view, R.id.tv_evaluate, "field 'tvEvaluate'", TextView.class);
    view7f0804d9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The order of lookups does not matter, since each binding stands alone.
    target.llStatus = Utils.findRequiredViewAsType(source, R.id.ll_status, "field 'llStatus'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_evaluate_finish, "field 'tvEvaluateFinish' and method 'onClick'");
    target.tvEvaluateFinish = Utils.castView(view, R.id.tv_evaluate_finish, "field 'tvEvaluateFinish'", TextView.class);
    view7f0804da = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvStatusDescription = Utils.findRequiredViewAsType(source, R.id.tv_status_description, "field 'tvStatusDescription'", TextView.class);
    target.tvDistributionPay = Utils.findRequiredViewAsType(source, R.id.tv_distribution_pay, "field 'tvDistributionPay'", TextView.class);
    target.llDistributionPay = Utils.findRequiredViewAsType(source, R.id.ll_distribution_pay, "field 'llDistributionPay'", LinearLayout.class);
    // This is the only clickable view bound with no activity field, so the description names just
    // the method.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    view7f0801d0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * May run only once; a second call finds target null and throws IllegalStateException.
   */
  @Override
  public void unbind() {
    CakeOrderDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before any other work, so even a partly completed unbind cannot be
    // repeated.
    this.target = null;

    // Nulling the activity's fields drops its references to the released views.
    target.tvTitle = null;
    target.tvStatus = null;
    target.tvStoresAddress = null;
    target.llStoresAddress = null;
    target.rcyCakeDetail = null;
    target.tvDistributionMoney = null;
    target.tvTableMoney = null;
    target.tvPayMoney = null;
    target.llCall = null;
    target.tvTime = null;
    target.tvGetAddress = null;
    target.tvServiceType = null;
    target.llAddress = null;
    target.tvOrderOn = null;
    target.tvPhone = null;
    target.tvPayTime = null;
    target.tvOrderTime = null;
    target.tvTableNum = null;
    target.tvMark = null;
    target.tvGoPay = null;
    target.tvCancelOrder = null;
    target.tvAgain = null;
    target.tvEvaluate = null;
    target.llStatus = null;
    target.tvEvaluateFinish = null;
    target.tvStatusDescription = null;
    target.tvDistributionPay = null;
    target.llDistributionPay = null;

    // These fields are used without null checks, so unbind is only valid after the constructor has
    // completed.
    view7f080247.setOnClickListener(null);
    view7f080247 = null;
    view7f0804f4.setOnClickListener(null);
    view7f0804f4 = null;
    view7f080497.setOnClickListener(null);
    view7f080497 = null;
    view7f080476.setOnClickListener(null);
    view7f080476 = null;
    view7f0804d9.setOnClickListener(null);
    view7f0804d9 = null;
    view7f0804da.setOnClickListener(null);
    view7f0804da = null;
    view7f0801d0.setOnClickListener(null);
    view7f0801d0 = null;
  }
}
