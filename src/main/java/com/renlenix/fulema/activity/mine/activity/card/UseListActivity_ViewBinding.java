/*
 * Connects UseListActivity's annotated views and its back-button handler to the inflated layout
 * when ButterKnife.bind(this) runs in onCreate, and undoes that in unbind. The constructor fills
 * the four view fields from the given root and attaches a debounced click listener to iv_back that
 * calls onClick(). unbind clears the same fields and that listener.
 */
package com.renlenix.fulema.activity.mine.activity.card;

import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renlenix.fulema.utils.widget.LoadingLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.renlenix.fulema.R;

public class UseListActivity_ViewBinding implements Unbinder {
  private UseListActivity target;

  /**
   * Kept so unbind can still reach the back view to detach its listener after the target's fields
   * are gone.
   */
  private View ivBackView;

  public UseListActivity_ViewBinding(UseListActivity target) {
    // With no root given, lookups search the activity window's decor view, which holds the views
    // once setContentView has run.
    this(target, target.getWindow().getDecorView());
  }

  public UseListActivity_ViewBinding(final UseListActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup fails with an error naming the field when the id is absent from the layout or
    // the view is of another type.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.rcyUse = Utils.findRequiredViewAsType(source, R.id.rcy_use, "field 'rcyUse'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.loadingLayout = Utils.findRequiredViewAsType(source, R.id.loadingLayout, "field 'loadingLayout'", LoadingLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  public void unbind() {
    UseListActivity target = this.target;
    // unbind may run only once; clearing target below makes a second call throw here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.rcyUse = null;
    target.refreshLayout = null;
    target.loadingLayout = null;

    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
