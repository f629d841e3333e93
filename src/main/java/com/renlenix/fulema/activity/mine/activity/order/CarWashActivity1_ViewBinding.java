/*
 * Connects CarWashActivity1's annotated view fields and its onClick method to views in the layout,
 * and clears them again in unbind. ButterKnife.bind(this) in the activity creates this binding
 * against the window's decor view. The back, start and retry views all route clicks to the same
 * onClick, which tells them apart by view id.
 */
package com.renlenix.fulema.activity.mine.activity.order;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renlenix.fulema.R;

public class CarWashActivity1_ViewBinding implements Unbinder {
  private CarWashActivity1 target;

  private View tvStarDeviceView;
  private View ivBackView;
  private View tvTryView;

  public CarWashActivity1_ViewBinding(CarWashActivity1 target) {
    this(target, target.getWindow().getDecorView());
  }

  public CarWashActivity1_ViewBinding(final CarWashActivity1 target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent from the layout or the view has another
    // type, so each of these ids must exist in activity_car_wash1.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvFlow = Utils.findRequiredViewAsType(source, R.id.tv_flow, "field 'tvFlow'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.iv_bg = Utils.findRequiredViewAsType(source, R.id.iv_bg, "field 'iv_bg'", ImageView.class);
    target.tvCouponTime = Utils.findRequiredViewAsType(source, R.id.tv_coupon_time, "field 'tvCouponTime'", TextView.class);
    target.tvDeviceNum = Utils.findRequiredViewAsType(source, R.id.tv_device_num, "field 'tvDeviceNum'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    // The start view is both a field and a click source. It is looked up once, cast for the field,
    // and kept in tvStarDeviceView so unbind can remove its listener.
    view = Utils.findRequiredView(source, R.id.tv_star_device, "field 'tvStarDevice' and method 'onClick'");
    target.tvStarDevice = Utils.castView(view, R.id.tv_star_device, "field 'tvStarDevice'", TextView.class);
    tvStarDeviceView = view;
    // DebouncingOnClickListener ignores further clicks until a posted runnable enables them again,
    // so a quick double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.llTry = Utils.findRequiredViewAsType(source, R.id.ll_try, "field 'llTry'", LinearLayout.class);
    // The back and retry views have no field in the activity; they are kept here only so unbind
    // can detach their listeners.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_try, "method 'onClick'");
    tvTryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * target is cleared first, so a second call throws. Nulling the fields and removing the
   * listeners drops every link between the views and the activity.
   */
  @Override
  public void unbind() {
    CarWashActivity1 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvFlow = null;
    target.tvTime = null;
    target.iv_bg = null;
    target.tvCouponTime = null;
    target.tvDeviceNum = null;
    target.tvAddress = null;
    target.tvStarDevice = null;
    target.llTry = null;

    tvStarDeviceView.setOnClickListener(null);
    tvStarDeviceView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvTryView.setOnClickListener(null);
    tvTryView = null;
  }
}
