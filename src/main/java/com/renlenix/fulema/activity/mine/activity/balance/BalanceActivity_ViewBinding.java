/*
 * Connects BalanceActivity's annotated fields and click handler to the views of its layout. The
 * constructor looks up each required view by id and stores the three display views into the
 * activity. It gives the four clickable views a debouncing listener that forwards to
 * BalanceActivity.onClick, keeping references to them so unbind can detach those listeners later.
 * unbind clears the activity's fields and its own, and a second call throws IllegalStateException.
 */
package com.renlenix.fulema.activity.mine.activity.balance;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renlenix.fulema.R;

public class BalanceActivity_ViewBinding implements Unbinder {
  private BalanceActivity target;

  private View ivBackView;
  private View llBalanceDetailView;
  private View tvRechargeView;
  private View tvMoneyView;

  public BalanceActivity_ViewBinding(BalanceActivity target) {
    // Searches from the window's decor view, so the activity's content view must already be set
    // when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public BalanceActivity_ViewBinding(final BalanceActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails if the id is missing or the view has another type. The quoted
    // text names the field in that error.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvBalance = Utils.findRequiredViewAsType(source, R.id.tv_balance, "field 'tvBalance'", TextView.class);
    target.edtMoney = Utils.findRequiredViewAsType(source, R.id.edt_money, "field 'edtMoney'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    ivBackView = view;
    // The debouncing listener ignores a click that comes right after another, so a quick double
    // tap does not run onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_balance_detail, "method 'onClick'");
    llBalanceDetailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_recharge, "method 'onClick'");
    tvRechargeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_money, "method 'onClick'");
    tvMoneyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    BalanceActivity target = this.target;
    // Nulling target first means a repeated unbind fails here instead of touching released views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvBalance = null;
    target.edtMoney = null;

    ivBackView.setOnClickListener(null);
    ivBackView = null;
    llBalanceDetailView.setOnClickListener(null);
    llBalanceDetailView = null;
    tvRechargeView.setOnClickListener(null);
    tvRechargeView = null;
    tvMoneyView.setOnClickListener(null);
    tvMoneyView = null;
  }
}
