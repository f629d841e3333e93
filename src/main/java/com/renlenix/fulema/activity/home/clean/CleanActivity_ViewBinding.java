/*
 * Connects CleanActivity's annotated fields and its click method to views in the activity's
 * layout. The constructor finds each id under the source view, casts it to the field's type and
 * assigns it. For five ids it also installs a listener that forwards to target.onClick, and keeps
 * those views so unbind can detach the listeners later. unbind can succeed only once, because it
 * clears target and a second call then throws.
 */
package com.renlenix.fulema.activity.home.clean;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jude.rollviewpager.RollPagerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.renlenix.fulema.R;

public class CleanActivity_ViewBinding implements Unbinder {
  private CleanActivity target;

  private View edtNameClick;
  private View llCleanClick;
  private View llMyGlassClick;
  private View ivBackClick;
  private View ivShareClick;

  @UiThread
  public CleanActivity_ViewBinding(CleanActivity target) {
    // Uses the window's decor view as the search root, so it only works after setContentView has
    // placed the layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CleanActivity_ViewBinding(final CleanActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // findRequiredView throws when the id is absent. The description string names the field and
    // method in that error.
    view = Utils.findRequiredView(source, R.id.edt_name, "field 'edtName' and method 'onClick'");
    target.edtName = Utils.castView(view, R.id.edt_name, "field 'edtName'", TextView.class);
    edtNameClick = view;
    // The debouncing listener ignores repeat taps that arrive before the previous click has
    // finished posting. Each accepted click is passed to the activity's single onClick switch.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rpv = Utils.findRequiredViewAsType(source, R.id.rpv, "field 'rpv'", RollPagerView.class);
    target.rcyFunction = Utils.findRequiredViewAsType(source, R.id.rcy_function, "field 'rcyFunction'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.ll_clean, "field 'llClean' and method 'onClick'");
    target.llClean = Utils.castView(view, R.id.ll_clean, "field 'llClean'", ImageView.class);
    llCleanClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_my_glass, "field 'llMyGlass' and method 'onClick'");
    target.llMyGlass = Utils.castView(view, R.id.ll_my_glass, "field 'llMyGlass'", ImageView.class);
    llMyGlassClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rcyService = Utils.findRequiredViewAsType(source, R.id.rcy_service, "field 'rcyService'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.rcyHot = Utils.findRequiredViewAsType(source, R.id.rcy_hot, "field 'rcyHot'", RecyclerView.class);
    target.llHot = Utils.findRequiredViewAsType(source, R.id.ll_hot, "field 'llHot'", LinearLayout.class);
    // iv_back and iv_share have no field, so only their views are kept, for removing the
    // listeners.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    ivBackClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_share, "method 'onClick'");
    ivShareClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CleanActivity target = this.target;
    // Guards against a second unbind after target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.edtName = null;
    target.rpv = null;
    target.rcyFunction = null;
    target.llClean = null;
    target.llMyGlass = null;
    target.rcyService = null;
    target.refreshLayout = null;
    target.rcyHot = null;
    target.llHot = null;

    // Removing the listeners stops the views from holding callbacks into the released activity.
    edtNameClick.setOnClickListener(null);
    edtNameClick = null;
    llCleanClick.setOnClickListener(null);
    llCleanClick = null;
    llMyGlassClick.setOnClickListener(null);
    llMyGlassClick = null;
    ivBackClick.setOnClickListener(null);
    ivBackClick = null;
    ivShareClick.setOnClickListener(null);
    ivShareClick = null;
  }
}
