/*
 * Binds the eight display views of CabinetsOrderDetailActivity by id and makes the back icon call
 * its argument-free onClick(). unbind clears those fields, detaches the back listener and refuses
 * a second call.
 */
package com.renlenix.fulema.activity.mine.activity.order;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renlenix.fulema.R;

public class CabinetsOrderDetailActivity_ViewBinding implements Unbinder {
  private CabinetsOrderDetailActivity target;

  /**
   * Kept only so that unbind can detach its listener; the back icon is not a field on the
   * activity.
   */
  private View ivBackView;

  public CabinetsOrderDetailActivity_ViewBinding(CabinetsOrderDetailActivity target) {
    // Looks up views from the window's decor view, so the activity's content must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public CabinetsOrderDetailActivity_ViewBinding(final CabinetsOrderDetailActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is absent or the view has the wrong class.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    target.llGoods = Utils.findRequiredViewAsType(source, R.id.ll_goods, "field 'llGoods'", LinearLayout.class);
    target.tvPayMoney = Utils.findRequiredViewAsType(source, R.id.tv_pay_money, "field 'tvPayMoney'", TextView.class);
    target.tvOrderOn = Utils.findRequiredViewAsType(source, R.id.tv_order_on, "field 'tvOrderOn'", TextView.class);
    target.tvOrderTime = Utils.findRequiredViewAsType(source, R.id.tv_order_time, "field 'tvOrderTime'", TextView.class);
    target.tvPayWay = Utils.findRequiredViewAsType(source, R.id.tv_pay_way, "field 'tvPayWay'", TextView.class);
    target.tvPayTime = Utils.findRequiredViewAsType(source, R.id.tv_pay_time, "field 'tvPayTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The activity's onClick takes no arguments, so the clicked view is dropped here.
        target.onClick();
      }
    });
  }

  @Override
  public void unbind() {
    CabinetsOrderDetailActivity target = this.target;
    // A second unbind throws, because target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvStatus = null;
    target.llGoods = null;
    target.tvPayMoney = null;
    target.tvOrderOn = null;
    target.tvOrderTime = null;
    target.tvPayWay = null;
    target.tvPayTime = null;

    // The listener is removed so the icon no longer refers back to the activity.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
