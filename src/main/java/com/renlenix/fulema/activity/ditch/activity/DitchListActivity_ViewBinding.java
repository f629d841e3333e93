/*
 * Binds DitchListActivity's annotated view fields and its back-button click, and clears them again
 * in unbind. The one-argument constructor binds against the window's decor view. The two-argument
 * one looks up each id in source and fails if a required view is missing or has another type. The
 * target reference doubles as the bound flag: unbind nulls it, so a second unbind throws.
 */
package com.renlenix.fulema.activity.ditch.activity;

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

public class DitchListActivity_ViewBinding implements Unbinder {
  private DitchListActivity target;

  /**
   * Kept so unbind can detach the click listener it set.
   */
  private View viewIvBack;

  @UiThread
  public DitchListActivity_ViewBinding(DitchListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DitchListActivity_ViewBinding(final DitchListActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.edtName = Utils.findRequiredViewAsType(source, R.id.edt_name, "field 'edtName'", ClearEditText.class);
    target.rcyType = Utils.findRequiredViewAsType(source, R.id.rcy_type, "field 'rcyType'", RecyclerView.class);
    target.rcyBusiness = Utils.findRequiredViewAsType(source, R.id.rcy_business, "field 'rcyBusiness'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    viewIvBack = view;
    // DebouncingOnClickListener drops rapid repeat clicks before forwarding the click to the
    // activity's onClick.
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
    DitchListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.edtName = null;
    target.rcyType = null;
    target.rcyBusiness = null;
    // Fields are nulled so the activity no longer points at views after unbinding.
    target.refreshLayout = null;

    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
  }
}
