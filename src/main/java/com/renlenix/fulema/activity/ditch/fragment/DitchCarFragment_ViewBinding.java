/*
 * Binds the views of a DitchCarFragment layout into the fragment's fields and sends clicks on four
 * views to the fragment's single onClick method. The constructor looks up every required view in
 * the source hierarchy, casts it to the field's type and, for the clickable ones, attaches a
 * debouncing listener while keeping its own reference to that view. unbind() reverses all of this:
 * it nulls the fragment's fields and detaches the four listeners, and it can run only once per
 * binding.
 */
package com.renlenix.fulema.activity.ditch.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.renlenix.fulema.R;

public class DitchCarFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind(); a null value is how a second unbind() call
   * detects that the bindings are already cleared.
   */
  private DitchCarFragment target;

  /**
   * The clickable views are kept here, apart from the target's fields, so unbind() can detach
   * their listeners after the target's fields are nulled.
   */
  private View tvManageView;

  private View llSelectView;

  private View tvGoOrderView;

  private View ivBackView;

  public DitchCarFragment_ViewBinding(final DitchCarFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent from the layout or has another type; the
    // quoted text only names the field in that error.
    target.tvAllNum = Utils.findRequiredViewAsType(source, R.id.tv_all_num, "field 'tvAllNum'", TextView.class);
    // The view is fetched once and then used both to fill the field and to receive the click
    // listener.
    view = Utils.findRequiredView(source, R.id.tv_manage, "field 'tvManage' and method 'onClick'");
    target.tvManage = Utils.castView(view, R.id.tv_manage, "field 'tvManage'", TextView.class);
    tvManageView = view;
    // The debouncing listener ignores a click that follows another too quickly; all four listeners
    // forward to the same target.onClick, which must tell the views apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rcyCar = Utils.findRequiredViewAsType(source, R.id.rcy_car, "field 'rcyCar'", RecyclerView.class);
    target.rcyLike = Utils.findRequiredViewAsType(source, R.id.rcy_like, "field 'rcyLike'", RecyclerView.class);
    target.ivSelect = Utils.findRequiredViewAsType(source, R.id.iv_select, "field 'ivSelect'", ImageView.class);
    target.tvAll = Utils.findRequiredViewAsType(source, R.id.tv_all, "field 'tvAll'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_select, "field 'llSelect' and method 'onClick'");
    target.llSelect = Utils.castView(view, R.id.ll_select, "field 'llSelect'", LinearLayout.class);
    llSelectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvSelectNum = Utils.findRequiredViewAsType(source, R.id.tv_select_num, "field 'tvSelectNum'", TextView.class);
    target.tvAllMoney = Utils.findRequiredViewAsType(source, R.id.tv_all_money, "field 'tvAllMoney'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_go_order, "field 'tvGoOrder' and method 'onClick'");
    target.tvGoOrder = Utils.castView(view, R.id.tv_go_order, "field 'tvGoOrder'", TextView.class);
    tvGoOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.llBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'llBottom'", LinearLayout.class);
    target.rlCarNum = Utils.findRequiredViewAsType(source, R.id.rl_car_num, "field 'rlCarNum'", RelativeLayout.class);
    target.llPrice = Utils.findRequiredViewAsType(source, R.id.ll_price, "field 'llPrice'", LinearLayout.class);
    target.llLike = Utils.findRequiredViewAsType(source, R.id.ll_like, "field 'llLike'", LinearLayout.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // iv_back has no field on the fragment, so only its click is bound and ivBackView is the only
    // reference kept to it.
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
    DitchCarFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields are nulled makes any later unbind() call throw instead of
    // nulling twice.
    this.target = null;

    target.tvAllNum = null;
    target.tvManage = null;
    target.rcyCar = null;
    target.rcyLike = null;
    target.ivSelect = null;
    target.tvAll = null;
    target.llSelect = null;
    target.tvSelectNum = null;
    target.tvAllMoney = null;
    target.tvGoOrder = null;
    target.llBottom = null;
    target.rlCarNum = null;
    target.llPrice = null;
    target.llLike = null;
    target.refreshLayout = null;
    target.tvTitle = null;

    // Removing the listeners drops the anonymous classes, which still refer to the fragment
    // through the captured target.
    tvManageView.setOnClickListener(null);
    tvManageView = null;
    llSelectView.setOnClickListener(null);
    llSelectView = null;
    tvGoOrderView.setOnClickListener(null);
    tvGoOrderView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
