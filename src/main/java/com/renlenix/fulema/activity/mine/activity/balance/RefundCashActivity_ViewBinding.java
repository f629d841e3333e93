/*
 * Connects RefundCashActivity's title, list and loading layout fields to the views in its layout.
 * It sends back taps to the activity's onClick, which takes no arguments. unbind nulls those
 * fields, removes the listener and throws if it is called twice.
 */
package com.renlenix.fulema.activity.mine.activity.balance;

import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renlenix.fulema.utils.widget.LoadingLayout;
import com.renlenix.fulema.R;

public class RefundCashActivity_ViewBinding implements Unbinder {
  private RefundCashActivity target;

  private View ivBackView;

  public RefundCashActivity_ViewBinding(RefundCashActivity target) {
    // Binds against the window's decor view, so the lookups cover the whole window.
    this(target, target.getWindow().getDecorView());
  }

  public RefundCashActivity_ViewBinding(final RefundCashActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.rcyRefund = Utils.findRequiredViewAsType(source, R.id.rcy_refund, "field 'rcyRefund'", RecyclerView.class);
    target.loadingLayout = Utils.findRequiredViewAsType(source, R.id.loadingLayout, "field 'loadingLayout'", LoadingLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The target's onClick takes no view, so the tapped view p0 is not passed on.
        target.onClick();
      }
    });
  }

  @Override
  public void unbind() {
    RefundCashActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so a second unbind fails the null check.
    this.target = null;

    target.tvTitle = null;
    target.rcyRefund = null;
    target.loadingLayout = null;

    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
