/*
 * Connects StoresActivity's title, list and loading-layout fields to its views and sends
 * back-button clicks to onClick through a debouncing listener. unbind clears the fields and that
 * listener, and throws if it is called twice.
 */
package com.renlenix.fulema.activity.home.sewing;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renlenix.fulema.R;
import com.renlenix.fulema.utils.widget.LoadingLayout;

public class StoresActivity_ViewBinding implements Unbinder {
  private StoresActivity target;

  private View ivBackClickView;

  @UiThread
  public StoresActivity_ViewBinding(StoresActivity target) {
    // Uses the decor view so the lookup covers the whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StoresActivity_ViewBinding(final StoresActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.rcyBusiness = Utils.findRequiredViewAsType(source, R.id.rcy_business, "field 'rcyBusiness'", RecyclerView.class);
    // Throws if the layout has no loadingLayout view or that view is not a LoadingLayout.
    target.loadingLayout = Utils.findRequiredViewAsType(source, R.id.loadingLayout, "field 'loadingLayout'", LoadingLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    ivBackClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Calls the no-argument onClick, since the activity's handler takes no view.
        target.onClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    StoresActivity target = this.target;
    // target is cleared on the first call, so this detects a second unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.rcyBusiness = null;
    target.loadingLayout = null;

    ivBackClickView.setOnClickListener(null);
    ivBackClickView = null;
  }
}
