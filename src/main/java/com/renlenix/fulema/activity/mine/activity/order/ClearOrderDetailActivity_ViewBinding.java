/*
 * Binds fourteen views of ClearOrderDetailActivity to its fields and connects five click targets
 * (pay, cancel, rate, back, call) to its onClick(View), which tells them apart by id. The pay,
 * cancel and rate views are both fields and click targets. The back icon and the call area are
 * click targets only. unbind clears every field, then detaches and drops the five saved click
 * views, and it can run only once.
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

public class ClearOrderDetailActivity_ViewBinding implements Unbinder {
  private ClearOrderDetailActivity target;

  /**
   * One saved view per click target, held only so that unbind can remove its listener.
   */
  private View tvGoPayView;

  private View tvCancelOrderView;

  private View tvEvaluateView;

  private View ivBackView;

  private View llCallView;

  public ClearOrderDetailActivity_ViewBinding(ClearOrderDetailActivity target) {
    // Uses the decor view as the lookup root, so the activity's layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public ClearOrderDetailActivity_ViewBinding(final ClearOrderDetailActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is absent or the view has the wrong class; the quoted text
    // names the field in that message.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    target.tvStatusDescription = Utils.findRequiredViewAsType(source, R.id.tv_status_description, "field 'tvStatusDescription'", TextView.class);
    target.rcyClearDetail = Utils.findRequiredViewAsType(source, R.id.rcy_clear_detail, "field 'rcyClearDetail'", RecyclerView.class);
    target.tvPayMoney = Utils.findRequiredViewAsType(source, R.id.tv_pay_money, "field 'tvPayMoney'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.tvOrderOn = Utils.findRequiredViewAsType(source, R.id.tv_order_on, "field 'tvOrderOn'", TextView.class);
    target.tvOrderTime = Utils.findRequiredViewAsType(source, R.id.tv_order_time, "field 'tvOrderTime'", TextView.class);
    target.tvPayTime = Utils.findRequiredViewAsType(source, R.id.tv_pay_time, "field 'tvPayTime'", TextView.class);
    target.tvMark = Utils.findRequiredViewAsType(source, R.id.tv_mark, "field 'tvMark'", TextView.class);
    target.llBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'llBottom'", LinearLayout.class);
    // A view that is both a field and a click target is looked up once. castView checks its class
    // for the field, and the same instance gets the listener. The description names both uses for
    // any error.
    view = Utils.findRequiredView(source, R.id.tv_go_pay, "field 'tvGoPay' and method 'onClick'");
    target.tvGoPay = Utils.castView(view, R.id.tv_go_pay, "field 'tvGoPay'", TextView.class);
    tvGoPayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed through, so the activity's switch on view id picks the
        // action.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cancel_order, "field 'tvCancelOrder' and method 'onClick'");
    target.tvCancelOrder = Utils.castView(view, R.id.tv_cancel_order, "field 'tvCancelOrder'", TextView.class);
    tvCancelOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_evaluate, "field 'tvEvaluate' and method 'onClick'");
    target.tvEvaluate = Utils.castView(view, R.id.tv_evaluate, "field 'tvEvaluate'", TextView.class);
    tvEvaluateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The back icon and the call area are not fields on the activity; they exist here only as
    // click targets.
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
  }

  @Override
  public void unbind() {
    ClearOrderDetailActivity target = this.target;
    // A second unbind throws, because target is set to null right after this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvStatus = null;
    target.tvStatusDescription = null;
    target.rcyClearDetail = null;
    target.tvPayMoney = null;
    target.tvAddress = null;
    target.tvOrderOn = null;
    target.tvOrderTime = null;
    target.tvPayTime = null;
    target.tvMark = null;
    target.llBottom = null;
    target.tvGoPay = null;
    target.tvCancelOrder = null;
    target.tvEvaluate = null;

    // The listeners are removed so these views stop holding the activity through the anonymous
    // listener objects.
    tvGoPayView.setOnClickListener(null);
    tvGoPayView = null;
    tvCancelOrderView.setOnClickListener(null);
    tvCancelOrderView = null;
    tvEvaluateView.setOnClickListener(null);
    tvEvaluateView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    llCallView.setOnClickListener(null);
    llCallView = null;
  }
}
