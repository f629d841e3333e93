/*
 * Connects TicketOrderActivity's annotated view fields to views found in a layout root, and routes
 * clicks on the back view to the activity's onClick. The constructor sets everything up. unbind
 * reverses it by clearing the fields and removing the listener, and it may run only once.
 */
package com.renlenix.fulema.activity.mine.activity.order;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.renlenix.fulema.R;
import com.renlenix.fulema.utils.widget.LoadingLayout;

public class TicketOrderActivity_ViewBinding implements Unbinder {
  private TicketOrderActivity target;

  /**
   * Kept so unbind can detach the back view's click listener.
   */
  private View view7f0801d0;

  /**
   * Uses the window's decor view as the root, so lookups search the whole content the activity has
   * set.
   */
  public TicketOrderActivity_ViewBinding(TicketOrderActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public TicketOrderActivity_ViewBinding(final TicketOrderActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup fails with an exception if the id is missing from the layout or the view is not
    // of the stated type.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.rcyOrder = Utils.findRequiredViewAsType(source, R.id.rcy_order, "field 'rcyOrder'", RecyclerView.class);
    target.loadingLayout = Utils.findRequiredViewAsType(source, R.id.loadingLayout, "field 'loadingLayout'", LoadingLayout.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    view7f0801d0 = view;
    // DebouncingOnClickListener drops clicks that arrive in quick succession, so a rapid double
    // tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  public void unbind() {
    TicketOrderActivity target = this.target;
    // The target is cleared before the fields, so a second call fails here instead of clearing
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.rcyOrder = null;
    target.loadingLayout = null;
    target.refreshLayout = null;

    view7f0801d0.setOnClickListener(null);
    view7f0801d0 = null;
  }
}
