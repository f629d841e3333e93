/*
 * Connects BrotherOrderDetailActivity's annotated fields to its layout and routes clicks on five
 * views to its single onClick(View). The constructor finds each view by id and casts those that
 * are also fields. It keeps each clickable view in one of viewSource through viewSource4 so unbind
 * can detach the listeners. unbind may run only once; it nulls the fields and removes the five
 * listeners, so the views stop holding the activity.
 */
package com.renlenix.fulema.activity.runerrands.brother.order;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renlenix.fulema.R;

public class BrotherOrderDetailActivity_ViewBinding implements Unbinder {
  private BrotherOrderDetailActivity target;

  private View viewSource;
  /**
   * viewSource holds ll_take, viewSource1 ll_send, viewSource2 tv_call, viewSource3 tv_status and
   * viewSource4 iv_back, following the order in which the constructor binds them.
   */
  private View viewSource1;
  private View viewSource2;
  private View viewSource3;
  private View viewSource4;

  @UiThread
  public BrotherOrderDetailActivity_ViewBinding(BrotherOrderDetailActivity target) {
    // Uses the window's decor view, so setContentView must run before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BrotherOrderDetailActivity_ViewBinding(final BrotherOrderDetailActivity target,
      View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvTakeAddress = Utils.findRequiredViewAsType(source, R.id.tv_take_address, "field 'tvTakeAddress'", TextView.class);
    target.tvTakeAddressDetail = Utils.findRequiredViewAsType(source, R.id.tv_take_address_detail, "field 'tvTakeAddressDetail'", TextView.class);
    // A view that is both a field and a click target is found once and then cast; the description
    // names both uses for the error raised if the id is missing.
    view = Utils.findRequiredView(source, R.id.ll_take, "field 'llTake' and method 'onClick'");
    target.llTake = Utils.castView(view, R.id.ll_take, "field 'llTake'", LinearLayout.class);
    viewSource = view;
    // Each listener passes the clicked view itself, so the activity's switch can tell the five
    // sources apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvSendAddress = Utils.findRequiredViewAsType(source, R.id.tv_send_address, "field 'tvSendAddress'", TextView.class);
    target.tvSendAddressDetail = Utils.findRequiredViewAsType(source, R.id.tv_send_address_detail, "field 'tvSendAddressDetail'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_send, "field 'llSend' and method 'onClick'");
    target.llSend = Utils.castView(view, R.id.ll_send, "field 'llSend'", LinearLayout.class);
    viewSource1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Views that only display text get no listener.
    target.tvRemark = Utils.findRequiredViewAsType(source, R.id.tv_remark, "field 'tvRemark'", TextView.class);
    target.tvOn = Utils.findRequiredViewAsType(source, R.id.tv_on, "field 'tvOn'", TextView.class);
    target.tvLc = Utils.findRequiredViewAsType(source, R.id.tv_lc, "field 'tvLc'", TextView.class);
    target.tvGoods = Utils.findRequiredViewAsType(source, R.id.tv_goods, "field 'tvGoods'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_call, "field 'tvCall' and method 'onClick'");
    target.tvCall = Utils.castView(view, R.id.tv_call, "field 'tvCall'", TextView.class);
    viewSource2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_status, "field 'tvStatus' and method 'onClick'");
    target.tvStatus = Utils.castView(view, R.id.tv_status, "field 'tvStatus'", TextView.class);
    viewSource3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.llBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'llBottom'", LinearLayout.class);
    // iv_back has no field, so viewSource4 is the only reference kept to it.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    viewSource4 = view;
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
    BrotherOrderDetailActivity target = this.target;
    // Guards against a second unbind, since target is nulled right after this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvTakeAddress = null;
    target.tvTakeAddressDetail = null;
    target.llTake = null;
    target.tvSendAddress = null;
    target.tvSendAddressDetail = null;
    target.llSend = null;
    target.tvRemark = null;
    target.tvOn = null;
    target.tvLc = null;
    target.tvGoods = null;
    target.tvTime = null;
    target.tvCall = null;
    target.tvStatus = null;
    target.llBottom = null;

    // Each listener captured target, so removing all five releases the activity from these views.
    viewSource.setOnClickListener(null);
    viewSource = null;
    viewSource1.setOnClickListener(null);
    viewSource1 = null;
    viewSource2.setOnClickListener(null);
    viewSource2 = null;
    viewSource3.setOnClickListener(null);
    viewSource3 = null;
    viewSource4.setOnClickListener(null);
    viewSource4 = null;
  }
}
