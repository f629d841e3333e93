/*
 * Links HotFlowerActivity's view fields and back-button click to the views in its layout, and
 * undoes those links on unbind. The constructor looks up each view by id under a root view and
 * fails if one is missing. It sends clicks on iv_back to onClick. unbind clears the fields and
 * removes that listener.
 */
package com.renlenix.fulema.activity.home.flower;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.renlenix.fulema.R;
import com.renlenix.fulema.utils.widget.LoadingLayout;

public class HotFlowerActivity_ViewBinding implements Unbinder {
  private HotFlowerActivity target;

  private View view2131231184;

  /**
   * Uses the window's decor view as the root, so setContentView must already have run.
   */
  public HotFlowerActivity_ViewBinding(HotFlowerActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public HotFlowerActivity_ViewBinding(final HotFlowerActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is absent or the view has the wrong type. The quoted text names
    // the field in that error.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.rcyHot = Utils.findRequiredViewAsType(source, R.id.rcy_hot, "field 'rcyHot'", RecyclerView.class);
    target.loadingLayout = Utils.findRequiredViewAsType(source, R.id.loadingLayout, "field 'loadingLayout'", LoadingLayout.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    view2131231184 = view;
    // Taps that come in quick succession are filtered, so a double tap does not call finish twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  public void unbind() {
    HotFlowerActivity target = this.target;
    // Because target is cleared right after this check, a second unbind fails here instead of
    // running the clearing steps again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.rcyHot = null;
    target.loadingLayout = null;
    target.refreshLayout = null;

    // The back view is kept in a field only so its listener can be removed here.
    view2131231184.setOnClickListener(null);
    view2131231184 = null;
  }
}
