/*
 * Binds DitchAffirmOrderActivity's five view fields from a root view and sends clicks on tv_go_pay
 * and iv_back to onClick with the clicked view, which then switches on its id. The one-argument
 * constructor uses the window's decor view as the root. unbind clears the fields and both
 * listeners, and a second call throws IllegalStateException.
 */
package com.renlenix.fulema.activity.ditch.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renlenix.fulema.R;

public class DitchAffirmOrderActivity_ViewBinding implements Unbinder {
  private DitchAffirmOrderActivity target;

  /**
   * Both click targets are kept so unbind can remove their listeners.
   */
  private View view7f0804f4;

  private View view7f0801d0;

  @UiThread
  public DitchAffirmOrderActivity_ViewBinding(DitchAffirmOrderActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DitchAffirmOrderActivity_ViewBinding(final DitchAffirmOrderActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.rcyOrder = Utils.findRequiredViewAsType(source, R.id.rcy_order, "field 'rcyOrder'", RecyclerView.class);
    target.tvPayPrice = Utils.findRequiredViewAsType(source, R.id.tv_pay_price, "field 'tvPayPrice'", TextView.class);
    // tv_go_pay is both a field and a click target, so it is looked up once and then cast into
    // tvGoPay.
    view = Utils.findRequiredView(source, R.id.tv_go_pay, "field 'tvGoPay' and method 'onClick'");
    target.tvGoPay = Utils.castView(view, R.id.tv_go_pay, "field 'tvGoPay'", TextView.class);
    view7f0804f4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvAllMoney = Utils.findRequiredViewAsType(source, R.id.tv_all_money, "field 'tvAllMoney'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    view7f0801d0 = view;
    // The same debouncing listener type as go-pay, so rapid back taps are dropped.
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
    DitchAffirmOrderActivity target = this.target;
    // A null target means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.rcyOrder = null;
    target.tvPayPrice = null;
    target.tvGoPay = null;
    target.tvAllMoney = null;

    view7f0804f4.setOnClickListener(null);
    view7f0804f4 = null;
    view7f0801d0.setOnClickListener(null);
    view7f0801d0 = null;
  }
}
