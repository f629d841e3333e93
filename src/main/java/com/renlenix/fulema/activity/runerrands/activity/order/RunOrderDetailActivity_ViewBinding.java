/*
 * Connects RunOrderDetailActivity's view fields to views found under a source view, and sends taps
 * on ten views to the activity's single onClick(View) handler. The constructor does all lookups
 * and listener setup at once. unbind() reverses both steps: it nulls the activity's fields and
 * detaches every listener. Between the two calls this object holds the activity and each clickable
 * view. unbind() may run only once, and after it the activity's view fields are null.
 */
package com.renlenix.fulema.activity.runerrands.activity.order;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renlenix.fulema.R;

public class RunOrderDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind(); a null value means the bindings were already
   * released, so a second unbind() throws.
   */
  private RunOrderDetailActivity target;

  /**
   * One field per clickable view, kept only so unbind() can detach its listener. The back, call
   * and runner-call views have no field on the activity, so this is their only reference.
   */
  private View view7f0801d0;

  private View view7f080497;

  private View view7f08054a;

  private View view7f0804d9;

  private View view7f0802c0;

  private View view7f0802ba;

  private View view7f080258;

  private View view7f0802b4;

  private View view7f080247;

  private View view7f080202;

  /**
   * Searches ids in the window's whole decor view, so the activity must already have set its
   * content view or the required lookups fail.
   */
  public RunOrderDetailActivity_ViewBinding(RunOrderDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public RunOrderDetailActivity_ViewBinding(final RunOrderDetailActivity target, View source) {
    this.target = target;

    // Each findRequired call throws if the id is absent from source or, in the typed form, if the
    // view is not of the given class. The quoted text names the field in that error, and one
    // missing view stops the whole binding.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvOrderStatus = Utils.findRequiredViewAsType(source, R.id.tv_order_status, "field 'tvOrderStatus'", TextView.class);
    target.tvOrderStatusMsg = Utils.findRequiredViewAsType(source, R.id.tv_order_status_msg, "field 'tvOrderStatusMsg'", TextView.class);
    // Reused temporary: each clickable view is found once as a plain View, then cast for the
    // activity field and stored for unbind().
    View view;
    view = Utils.findRequiredView(source, R.id.tv_cancel_order, "field 'tvCancelOrder' and method 'onClick'");
    target.tvCancelOrder = Utils.castView(view, R.id.tv_cancel_order, "field 'tvCancelOrder'", TextView.class);
    view7f080497 = view;
    // ButterKnife's debouncing listener passes one click and ignores further clicks until the main
    // thread has handled it, so a fast double tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every listener hands over the tapped view, so the activity's onClick(View) must branch
        // on its id to tell these ten sources apart.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_pay, "field 'tvPay' and method 'onClick'");
    target.tvPay = Utils.castView(view, R.id.tv_pay, "field 'tvPay'", TextView.class);
    view7f08054a = view;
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
    target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", ImageView.class);
    target.tvRunName = Utils.findRequiredViewAsType(source, R.id.tv_run_name, "field 'tvRunName'", TextView.class);
    target.tvRunService = Utils.findRequiredViewAsType(source, R.id.tv_run_service, "field 'tvRunService'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_runner, "field 'llRunner' and method 'onClick'");
    target.llRunner = Utils.castView(view, R.id.ll_runner, "field 'llRunner'", LinearLayout.class);
    view7f0802c0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_refund, "field 'llRefund' and method 'onClick'");
    target.llRefund = Utils.castView(view, R.id.ll_refund, "field 'llRefund'", LinearLayout.class);
    view7f0802ba = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvTakeAddress = Utils.findRequiredViewAsType(source, R.id.tv_take_address, "field 'tvTakeAddress'", TextView.class);
    target.tvTakeUser = Utils.findRequiredViewAsType(source, R.id.tv_take_user, "field 'tvTakeUser'", TextView.class);
    target.tvSendAddress = Utils.findRequiredViewAsType(source, R.id.tv_send_address, "field 'tvSendAddress'", TextView.class);
    target.tvSendUser = Utils.findRequiredViewAsType(source, R.id.tv_send_user, "field 'tvSendUser'", TextView.class);
    target.llRunAddress = Utils.findRequiredViewAsType(source, R.id.ll_run_address, "field 'llRunAddress'", LinearLayout.class);
    target.llOrderLog = Utils.findRequiredViewAsType(source, R.id.ll_order_log, "field 'llOrderLog'", LinearLayout.class);
    target.llOrderLogAll = Utils.findRequiredViewAsType(source, R.id.ll_order_log_all, "field 'llOrderLogAll'", LinearLayout.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvGoods = Utils.findRequiredViewAsType(source, R.id.tv_goods, "field 'tvGoods'", TextView.class);
    target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tvNumber'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_copy, "field 'llCopy' and method 'onClick'");
    target.llCopy = Utils.castView(view, R.id.ll_copy, "field 'llCopy'", LinearLayout.class);
    view7f080258 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvRemark = Utils.findRequiredViewAsType(source, R.id.tv_remark, "field 'tvRemark'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_price_detail, "field 'llPriceDetail' and method 'onClick'");
    target.llPriceDetail = Utils.castView(view, R.id.ll_price_detail, "field 'llPriceDetail'", LinearLayout.class);
    view7f0802b4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rlMap = Utils.findRequiredViewAsType(source, R.id.rl_map, "field 'rlMap'", RelativeLayout.class);
    // The back, call and runner-call views are bound for clicks only; the activity has no field
    // for them.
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
    view = Utils.findRequiredView(source, R.id.iv_run_call, "method 'onClick'");
    view7f080202 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    RunOrderDetailActivity target = this.target;
    // Reads and clears target before touching anything, so a repeated call fails here instead of
    // nulling fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping the activity's view references; any code that reads these fields after unbind()
    // gets null.
    target.tvTitle = null;
    target.tvOrderStatus = null;
    target.tvOrderStatusMsg = null;
    target.tvCancelOrder = null;
    target.tvPay = null;
    target.tvEvaluate = null;
    target.ivHead = null;
    target.tvRunName = null;
    target.tvRunService = null;
    target.llRunner = null;
    target.llRefund = null;
    target.tvTakeAddress = null;
    target.tvTakeUser = null;
    target.tvSendAddress = null;
    target.tvSendUser = null;
    target.llRunAddress = null;
    target.llOrderLog = null;
    target.llOrderLogAll = null;
    target.tvTime = null;
    target.tvGoods = null;
    target.tvNumber = null;
    target.llCopy = null;
    target.tvRemark = null;
    target.tvPrice = null;
    target.llPriceDetail = null;
    target.rlMap = null;

    // Detaching each listener breaks the link from the view to the anonymous listener, which holds
    // the activity.
    view7f080497.setOnClickListener(null);
    view7f080497 = null;
    view7f08054a.setOnClickListener(null);
    view7f08054a = null;
    view7f0804d9.setOnClickListener(null);
    view7f0804d9 = null;
    view7f0802c0.setOnClickListener(null);
    view7f0802c0 = null;
    view7f0802ba.setOnClickListener(null);
    view7f0802ba = null;
    view7f080258.setOnClickListener(null);
    view7f080258 = null;
    view7f0802b4.setOnClickListener(null);
    view7f0802b4 = null;
    view7f0801d0.setOnClickListener(null);
    view7f0801d0 = null;
    view7f080247.setOnClickListener(null);
    view7f080247 = null;
    view7f080202.setOnClickListener(null);
    view7f080202 = null;
  }
}
