/*
 * Binds CashActivity's title and amount fields to their views and gives the back, amount-row and
 * pay views a debouncing listener. Each listener forwards to CashActivity.onClick, which tells
 * them apart by view id. The three clickable views are kept so unbind can detach their listeners.
 * unbind clears all these references and throws IllegalStateException on a second call.
 */
package com.renlenix.fulema.activity.mine.activity.balance;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renlenix.fulema.R;

public class CashActivity_ViewBinding implements Unbinder {
  private CashActivity target;

  private View ivBackView;
  private View llMoneyView;
  private View tvPayView;

  public CashActivity_ViewBinding(CashActivity target) {
    // Searches from the window's decor view, so setContentView must have run first.
    this(target, target.getWindow().getDecorView());
  }

  public CashActivity_ViewBinding(final CashActivity target, View source) {
    this.target = target;

    View view;
    // Fails with the quoted field name if the id is missing or the view is not a TextView.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    ivBackView = view;
    // The debouncing listener ignores an immediate second tap, which keeps a double tap on pay
    // from starting two charges.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_money, "method 'onClick'");
    llMoneyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_pay, "method 'onClick'");
    tvPayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CashActivity target = this.target;
    // Nulling target first turns a repeated unbind into an exception instead of a second cleanup.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvMoney = null;

    ivBackView.setOnClickListener(null);
    ivBackView = null;
    llMoneyView.setOnClickListener(null);
    llMoneyView = null;
    tvPayView.setOnClickListener(null);
    tvPayView = null;
  }
}
