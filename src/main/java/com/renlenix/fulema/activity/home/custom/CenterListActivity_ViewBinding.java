/*
 * Connects CenterListActivity's annotated view fields to views found in a source view, sends
 * back-button clicks to its onClick, and undoes all of this in unbind. Each lookup is required, so
 * a layout missing one of the ids fails at construction rather than later.
 */
package com.renlenix.fulema.activity.home.custom;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.renlenix.fulema.R;
import com.renlenix.fulema.utils.widget.ClearEditText;
import com.renlenix.fulema.utils.widget.LoadingLayout;

public class CenterListActivity_ViewBinding implements Unbinder {
  private CenterListActivity target;

  /**
   * Kept so unbind can take the click listener off the back button.
   */
  private View view7f0801d0;

  public CenterListActivity_ViewBinding(CenterListActivity target) {
    // Uses the activity window's decor view as the source, so setContentView must already have
    // run.
    this(target, target.getWindow().getDecorView());
  }

  public CenterListActivity_ViewBinding(final CenterListActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.edtName = Utils.findRequiredViewAsType(source, R.id.edt_name, "field 'edtName'", ClearEditText.class);
    target.rcyBusiness = Utils.findRequiredViewAsType(source, R.id.rcy_business, "field 'rcyBusiness'", RecyclerView.class);
    target.loadingLayout = Utils.findRequiredViewAsType(source, R.id.loadingLayout, "field 'loadingLayout'", LoadingLayout.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    view7f0801d0 = view;
    // The debouncing listener ignores repeat clicks that arrive in quick succession, so one press
    // finishes the activity once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  public void unbind() {
    CenterListActivity target = this.target;
    // A second unbind throws because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.edtName = null;
    target.rcyBusiness = null;
    target.loadingLayout = null;
    target.refreshLayout = null;

    view7f0801d0.setOnClickListener(null);
    view7f0801d0 = null;
  }
}
