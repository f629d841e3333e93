/*
 * Finds the required views in source and assigns them to CarFragment fields. Four views also get
 * debouncing click listeners that forward to target.onClick. The binding keeps those four views so
 * unbind can detach their listeners and clear every field. It must run after the fragment's layout
 * exists, and unbind may run only once.
 */
package com.renlenix.fulema.activity.car.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renlenix.fulema.R;

public class CarFragment_ViewBinding implements Unbinder {
  private CarFragment target;

  /**
   * These references are kept only so unbind can remove the listeners set here.
   */
  private View manageClickView;
  private View selectClickView;
  private View goOrderClickView;
  private View clearClickView;

  public CarFragment_ViewBinding(final CarFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or has the wrong type, and the
    // description string names the field in that error.
    target.tvAllNum = Utils.findRequiredViewAsType(source, R.id.tv_all_num, "field 'tvAllNum'", TextView.class);
    View view;
    // The view is first looked up untyped because it serves both as a typed field and as a click
    // target, so castView then checks its type.
    view = Utils.findRequiredView(source, R.id.tv_manage, "field 'tvManage' and method 'onClick'");
    target.tvManage = Utils.castView(view, R.id.tv_manage, "field 'tvManage'", TextView.class);
    manageClickView = view;
    // p0 is the clicked view, which lets one onClick method handle all four views.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rcyCar = Utils.findRequiredViewAsType(source, R.id.rcy_car, "field 'rcyCar'", RecyclerView.class);
    target.rcyLike = Utils.findRequiredViewAsType(source, R.id.rcy_like, "field 'rcyLike'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.iv_select, "field 'ivSelect' and method 'onClick'");
    target.ivSelect = Utils.castView(view, R.id.iv_select, "field 'ivSelect'", ImageView.class);
    selectClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvAll = Utils.findRequiredViewAsType(source, R.id.tv_all, "field 'tvAll'", TextView.class);
    target.llSelect = Utils.findRequiredViewAsType(source, R.id.ll_select, "field 'llSelect'", LinearLayout.class);
    target.tvSelectNum = Utils.findRequiredViewAsType(source, R.id.tv_select_num, "field 'tvSelectNum'", TextView.class);
    target.tvAllMoney = Utils.findRequiredViewAsType(source, R.id.tv_all_money, "field 'tvAllMoney'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_go_order, "field 'tvGoOrder' and method 'onClick'");
    target.tvGoOrder = Utils.castView(view, R.id.tv_go_order, "field 'tvGoOrder'", TextView.class);
    goOrderClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.llBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'llBottom'", LinearLayout.class);
    target.rlCarNum = Utils.findRequiredViewAsType(source, R.id.rl_car_num, "field 'rlCarNum'", RelativeLayout.class);
    target.llPrice = Utils.findRequiredViewAsType(source, R.id.ll_price, "field 'llPrice'", LinearLayout.class);
    target.rcyLose = Utils.findRequiredViewAsType(source, R.id.rcy_lose, "field 'rcyLose'", RecyclerView.class);
    target.tvLoseNum = Utils.findRequiredViewAsType(source, R.id.tv_lose_num, "field 'tvLoseNum'", TextView.class);
    target.llLose = Utils.findRequiredViewAsType(source, R.id.ll_lose, "field 'llLose'", LinearLayout.class);
    // rl_clear is bound only for its click and has no field on the fragment.
    view = Utils.findRequiredView(source, R.id.rl_clear, "method 'onClick'");
    clearClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CarFragment target = this.target;
    // A second unbind throws, because the first one has already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields so that a repeat call is caught by the check above.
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
    target.rcyLose = null;
    target.tvLoseNum = null;
    target.llLose = null;

    // Removing the listeners stops the views from keeping the anonymous listeners, and through
    // them the fragment, in memory.
    manageClickView.setOnClickListener(null);
    manageClickView = null;
    selectClickView.setOnClickListener(null);
    selectClickView = null;
    goOrderClickView.setOnClickListener(null);
    goOrderClickView = null;
    clearClickView.setOnClickListener(null);
    clearClickView = null;
  }
}
