/*
 * Connects ActListActivity's annotated fields to views found under a root view and routes
 * back-button clicks to onClick with the clicked view; unbind clears the fields and the listener.
 * The single-argument constructor uses the window's decor view, so setContentView must already
 * have run.
 */
package com.renlenix.fulema.activity.home.cake;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.renlenix.fulema.R;
import com.renlenix.fulema.utils.widget.LoadingLayout;

public class ActListActivity_ViewBinding implements Unbinder {
  private ActListActivity target;

  private View ivBackView;

  @UiThread
  public ActListActivity_ViewBinding(ActListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ActListActivity_ViewBinding(final ActListActivity target, View source) {
    this.target = target;

    View view;
    // iv_back serves both as the ivBack field and as the click source, so it is looked up once and
    // then cast; castView throws if the view is not an ImageView.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passing p0 lets onClick check the view id, which here is always iv_back since only that
        // view gets this listener.
        target.onClick(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
    target.rcyBusiness = Utils.findRequiredViewAsType(source, R.id.rcy_business, "field 'rcyBusiness'", RecyclerView.class);
    target.loadingLayout = Utils.findRequiredViewAsType(source, R.id.loadingLayout, "field 'loadingLayout'", LoadingLayout.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    ActListActivity target = this.target;
    // A second unbind throws, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.tvRight = null;
    target.rlTitle = null;
    target.rcyBusiness = null;
    target.loadingLayout = null;
    target.refreshLayout = null;

    // Detaching the listener drops the anonymous class's reference to the activity.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
