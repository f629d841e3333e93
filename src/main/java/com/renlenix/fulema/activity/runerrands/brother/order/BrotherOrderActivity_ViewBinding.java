/*
 * Connects BrotherOrderActivity's annotated fields to views in its layout and wires the back
 * button to its onClick. The constructor looks up each view by id and fails if any is missing or
 * of another type. unbind reverses this once, clearing the fields and the click listener.
 */
package com.renlenix.fulema.activity.runerrands.brother.order;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.renlenix.fulema.R;
import com.renlenix.fulema.utils.widget.ClearEditText;
import com.renlenix.fulema.utils.widget.LoadingLayout;

public class BrotherOrderActivity_ViewBinding implements Unbinder {
  private BrotherOrderActivity target;

  private View viewSource;

  @UiThread
  public BrotherOrderActivity_ViewBinding(BrotherOrderActivity target) {
    // Given only the activity, views are looked up in the window's decor view, so the content view
    // must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BrotherOrderActivity_ViewBinding(final BrotherOrderActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.rcyStatus = Utils.findRequiredViewAsType(source, R.id.rcy_status, "field 'rcyStatus'", RecyclerView.class);
    target.rcyList = Utils.findRequiredViewAsType(source, R.id.rcy_list, "field 'rcyList'", RecyclerView.class);
    target.loadingLayout = Utils.findRequiredViewAsType(source, R.id.loadingLayout, "field 'loadingLayout'", LoadingLayout.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.edtName = Utils.findRequiredViewAsType(source, R.id.edt_name, "field 'edtName'", ClearEditText.class);
    // The back button has no field, so it is kept in viewSource only so that unbind can remove its
    // listener.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    viewSource = view;
    // Clicks go through ButterKnife's debouncing listener, which ignores further clicks until the
    // main thread has handled the current one.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BrotherOrderActivity target = this.target;
    // A second unbind throws, because target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.rcyStatus = null;
    target.rcyList = null;
    target.loadingLayout = null;
    target.refreshLayout = null;
    target.edtName = null;

    // Removing the listener drops the anonymous listener's reference to the activity.
    viewSource.setOnClickListener(null);
    viewSource = null;
  }
}
