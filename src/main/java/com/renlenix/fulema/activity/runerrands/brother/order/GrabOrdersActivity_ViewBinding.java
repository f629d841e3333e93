/*
 * Binds GrabOrdersActivity's annotated fields to views found under a source view and sends clicks
 * on the back view to target.onClick through a debouncing listener. unbind undoes both bindings.
 * The single-argument constructor uses the activity window's decor view as the source, and unbind
 * may run only once.
 */
package com.renlenix.fulema.activity.runerrands.brother.order;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.renlenix.fulema.R;
import com.renlenix.fulema.utils.widget.LoadingLayout;

public class GrabOrdersActivity_ViewBinding implements Unbinder {
  private GrabOrdersActivity target;

  private View view7f0801d0;

  public GrabOrdersActivity_ViewBinding(GrabOrdersActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public GrabOrdersActivity_ViewBinding(final GrabOrdersActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws when the id is missing or the view has another type, naming the quoted
    // field in the message.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.rcyGrab = Utils.findRequiredViewAsType(source, R.id.rcy_grab, "field 'rcyGrab'", RecyclerView.class);
    target.loadingLayout = Utils.findRequiredViewAsType(source, R.id.loadingLayout, "field 'loadingLayout'", LoadingLayout.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    // view7f0801d0 is kept so that unbind can detach this listener later.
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
    GrabOrdersActivity target = this.target;
    // A second call fails here, because target was cleared by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.rcyGrab = null;
    target.loadingLayout = null;
    target.refreshLayout = null;

    view7f0801d0.setOnClickListener(null);
    view7f0801d0 = null;
  }
}
