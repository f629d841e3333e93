/*
 * Wires DyOrderListActivity's views from its layout. These are two tab containers (ll_no_finish
 * and ll_finish) with their label and underline views, plus the title, the list, the refresh
 * layout and the loading layout. Clicks on both tabs and on iv_back all go to the activity's
 * onClick(View), which receives the clicked view so it can branch on its id. unbind nulls every
 * field, removes the three listeners it attached, and refuses a second call.
 */
package com.renlenix.fulema.activity.mine.activity.dylauntry;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renlenix.fulema.utils.widget.LoadingLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.renlenix.fulema.R;

public class DyOrderListActivity_ViewBinding implements Unbinder {
  private DyOrderListActivity target;

  /**
   * The three clickable views are held here because unbind clears target's fields and must still
   * reach them to remove their listeners.
   */
  private View llNoFinishView;

  private View llFinishView;

  private View ivBackView;

  public DyOrderListActivity_ViewBinding(DyOrderListActivity target) {
    // The one-argument form searches the activity's decor view, so it finds the views only after
    // setContentView has run.
    this(target, target.getWindow().getDecorView());
  }

  public DyOrderListActivity_ViewBinding(final DyOrderListActivity target, View source) {
    this.target = target;

    View view;
    // The description string is what the failure message names when ll_no_finish is absent from
    // the layout.
    view = Utils.findRequiredView(source, R.id.ll_no_finish, "field 'llNoFinish' and method 'onClick'");
    // castView checks that the found view is a LinearLayout before storing it in the field.
    target.llNoFinish = Utils.castView(view, R.id.ll_no_finish, "field 'llNoFinish'", LinearLayout.class);
    llNoFinishView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Underline and label views are plain lookups with no listener; the same lookup fails with the
    // field's name if the id is missing or the type differs.
    target.tvNoFinishLine = Utils.findRequiredViewAsType(source, R.id.tv_no_finish_line, "field 'tvNoFinishLine'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_finish, "field 'llFinish' and method 'onClick'");
    target.llFinish = Utils.castView(view, R.id.ll_finish, "field 'llFinish'", LinearLayout.class);
    llFinishView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvFinishLine = Utils.findRequiredViewAsType(source, R.id.tv_finish_line, "field 'tvFinishLine'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvNoFinish = Utils.findRequiredViewAsType(source, R.id.tv_no_finish, "field 'tvNoFinish'", TextView.class);
    target.tvFinish = Utils.findRequiredViewAsType(source, R.id.tv_finish, "field 'tvFinish'", TextView.class);
    target.rcyDyList = Utils.findRequiredViewAsType(source, R.id.rcy_dy_list, "field 'rcyDyList'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.loadingLayout = Utils.findRequiredViewAsType(source, R.id.loadingLayout, "field 'loadingLayout'", LoadingLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    DyOrderListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first means any later unbind call hits the check above instead of touching
    // the views again.
    this.target = null;

    target.llNoFinish = null;
    target.tvNoFinishLine = null;
    target.llFinish = null;
    target.tvFinishLine = null;
    target.tvTitle = null;
    target.tvNoFinish = null;
    target.tvFinish = null;
    target.rcyDyList = null;
    target.refreshLayout = null;
    target.loadingLayout = null;

    // Removing the listeners stops the views from holding the activity through the anonymous
    // classes, which capture target.
    llNoFinishView.setOnClickListener(null);
    llNoFinishView = null;
    llFinishView.setOnClickListener(null);
    llFinishView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
