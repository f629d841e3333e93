/*
 * Binds ValueCardActivity's title, card list, loading layout and refresh layout to its fields, and
 * wires the back button to both of its onClick handlers. unbind clears these fields, removes the
 * click listener and drops the activity reference.
 */
package com.renlenix.fulema.activity.home.clean;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.renlenix.fulema.R;
import com.renlenix.fulema.utils.widget.LoadingLayout;

public class ValueCardActivity_ViewBinding implements Unbinder {
  private ValueCardActivity target;

  private View view7f0801d0;

  public ValueCardActivity_ViewBinding(ValueCardActivity target) {
    // The decor view is the root here, so setContentView must have run first.
    this(target, target.getWindow().getDecorView());
  }

  public ValueCardActivity_ViewBinding(final ValueCardActivity target,
                                       View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.rcyCard = Utils.findRequiredViewAsType(source, R.id.rcy_card, "field 'rcyCard'", RecyclerView.class);
    target.loadingLayout = Utils.findRequiredViewAsType(source, R.id.loadingLayout, "field 'loadingLayout'", LoadingLayout.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    // The quoted text names both handlers in case the view is missing from the layout.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick' and method 'onClick'");
    view7f0801d0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // One click calls onClick(View) with the clicked view, then onClick(), in that order.
        target.onClick(p0);
        target.onClick();
      }
    });
  }

  @Override
  public void unbind() {
    ValueCardActivity target = this.target;
    // Calling unbind a second time throws, since target is set to null by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.rcyCard = null;
    target.loadingLayout = null;
    target.refreshLayout = null;

    // Clearing the listener stops the button from holding the activity after unbinding.
    view7f0801d0.setOnClickListener(null);
    view7f0801d0 = null;
  }
}
