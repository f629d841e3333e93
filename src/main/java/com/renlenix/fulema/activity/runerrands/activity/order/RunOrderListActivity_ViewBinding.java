/*
 * Binds RunOrderListActivity's five view fields under a source view and sends back-view clicks to
 * the activity's no-argument onClick(). unbind() nulls those fields and detaches the listener, and
 * it throws if called a second time.
 */
package com.renlenix.fulema.activity.runerrands.activity.order;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.renlenix.fulema.R;
import com.renlenix.fulema.utils.widget.LoadingLayout;

public class RunOrderListActivity_ViewBinding implements Unbinder {
  private RunOrderListActivity target;

  private View view7f0801d0;

  public RunOrderListActivity_ViewBinding(RunOrderListActivity target) {
    // Uses the window's decor view, so the content view must be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  public RunOrderListActivity_ViewBinding(final RunOrderListActivity target, View source) {
    this.target = target;

    // Throws if an id is absent or its view is not the given class, naming the field in the
    // message.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.rcyStatus = Utils.findRequiredViewAsType(source, R.id.rcy_status, "field 'rcyStatus'", RecyclerView.class);
    target.rcyOrderList = Utils.findRequiredViewAsType(source, R.id.rcy_order_list, "field 'rcyOrderList'", RecyclerView.class);
    target.loadingLayout = Utils.findRequiredViewAsType(source, R.id.loadingLayout, "field 'loadingLayout'", LoadingLayout.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    view7f0801d0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The tapped view is dropped because the activity's handler takes no argument.
        target.onClick();
      }
    });
  }

  @Override
  public void unbind() {
    RunOrderListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.rcyStatus = null;
    target.rcyOrderList = null;
    target.loadingLayout = null;
    target.refreshLayout = null;

    // Detaches the listener, which references the activity through target.
    view7f0801d0.setOnClickListener(null);
    view7f0801d0 = null;
  }
}
