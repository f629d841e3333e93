/*
 * Connects SubstituteOrderActivity's fields to views found under a root view and routes
 * back-button clicks to its onClick. unbind undoes both and may run only once.
 */
package com.renlenix.fulema.activity.substitute.activity.order;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.renlenix.fulema.R;
import com.renlenix.fulema.utils.widget.LoadingLayout;

public class SubstituteOrderActivity_ViewBinding implements Unbinder {
  private SubstituteOrderActivity target;

  private View view7f0801d0;

  public SubstituteOrderActivity_ViewBinding(SubstituteOrderActivity target) {
    // With only the activity given, lookups start from its window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public SubstituteOrderActivity_ViewBinding(final SubstituteOrderActivity target, View source) {
    this.target = target;

    View view;
    // The quoted text names the field, so a missing view or a view of the wrong type can be
    // reported.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.rcyOrderList = Utils.findRequiredViewAsType(source, R.id.rcy_order_list, "field 'rcyOrderList'", RecyclerView.class);
    target.loadingLayout = Utils.findRequiredViewAsType(source, R.id.loadingLayout, "field 'loadingLayout'", LoadingLayout.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    // This view is kept only so unbind can remove its listener.
    view7f0801d0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  public void unbind() {
    SubstituteOrderActivity target = this.target;
    // A second call fails here because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.rcyOrderList = null;
    target.loadingLayout = null;
    target.refreshLayout = null;

    // The listener captures target, so removing it stops the back view from keeping the activity
    // reachable.
    view7f0801d0.setOnClickListener(null);
    view7f0801d0 = null;
  }
}
