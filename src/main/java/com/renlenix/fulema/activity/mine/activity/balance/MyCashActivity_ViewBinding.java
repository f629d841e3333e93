/*
 * Connects MyCashActivity's fields and clicks to the views in its layout. The constructor fills
 * the title, amount and head-image fields and the two row fields. It sends taps on both rows and
 * on back to the activity's single onClick, which tells them apart by view id. unbind nulls the
 * fields, removes the three listeners and throws if it is called twice.
 */
package com.renlenix.fulema.activity.mine.activity.balance;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renlenix.fulema.R;

public class MyCashActivity_ViewBinding implements Unbinder {
  private MyCashActivity target;

  /**
   * Kept only so unbind can remove the listener; llRefundCashView and ivBackView serve the same
   * purpose.
   */
  private View llCashView;

  private View llRefundCashView;

  private View ivBackView;

  public MyCashActivity_ViewBinding(MyCashActivity target) {
    // Binds against the window's decor view, so every id is looked up across the whole window.
    this(target, target.getWindow().getDecorView());
  }

  public MyCashActivity_ViewBinding(final MyCashActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", ImageView.class);
    // This view is both a field and a click target, so it is found once, then cast to LinearLayout
    // for the field and given the listener; the message names both uses in case it is missing.
    view = Utils.findRequiredView(source, R.id.ll_cash, "field 'llCash' and method 'onClick'");
    target.llCash = Utils.castView(view, R.id.ll_cash, "field 'llCash'", LinearLayout.class);
    llCashView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_refund_cash, "field 'llRefundCash' and method 'onClick'");
    target.llRefundCash = Utils.castView(view, R.id.ll_refund_cash, "field 'llRefundCash'", LinearLayout.class);
    llRefundCashView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Back has no field, only a click, so it is found without a cast.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MyCashActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared first, so a second call fails the null check above.
    this.target = null;

    target.tvTitle = null;
    target.tvMoney = null;
    target.ivHead = null;
    target.llCash = null;
    target.llRefundCash = null;

    // Listeners are removed before the references are dropped, because the views may outlive the
    // binding.
    llCashView.setOnClickListener(null);
    llCashView = null;
    llRefundCashView.setOnClickListener(null);
    llRefundCashView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
