/*
 * Connects RunErrandsActivity to its layout. Twelve views are stored in activity fields, and nine
 * views get click listeners that each forward to the activity's onClick with the clicked view.
 * Only tv_run and tv_run_order are both fields and click targets. The other seven clickable views
 * are held solely in this binding's view* fields. unbind nulls all twelve fields and detaches all
 * nine listeners, and a second call throws.
 */
package com.renlenix.fulema.activity.runerrands;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renlenix.fulema.R;

public class RunErrandsActivity_ViewBinding implements Unbinder {
  private RunErrandsActivity target;

  /**
   * Each view* field keeps a clicked view until unbind. This is the only way to reach views such
   * as iv_share, which the activity has no field for.
   */
  private View viewTvRun;

  private View viewTvRunOrder;

  private View viewIvBack;

  private View viewIvShare;

  private View viewLlTakeAddress;

  private View viewLlSendAddress;

  private View viewRlSend;

  private View viewRlTake;

  private View viewTvCall;

  @UiThread
  public RunErrandsActivity_ViewBinding(RunErrandsActivity target) {
    // Uses the window's decor view as the search root, so the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RunErrandsActivity_ViewBinding(final RunErrandsActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws IllegalStateException with the quoted description if the id is
    // absent or the view is not of the given class. As a result, no field is left null once
    // construction succeeds.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvTakeAddress = Utils.findRequiredViewAsType(source, R.id.tv_take_address, "field 'tvTakeAddress'", TextView.class);
    target.tvTakeAddressDetail = Utils.findRequiredViewAsType(source, R.id.tv_take_address_detail, "field 'tvTakeAddressDetail'", TextView.class);
    target.tvTakeLine = Utils.findRequiredViewAsType(source, R.id.tv_take_line, "field 'tvTakeLine'", TextView.class);
    target.tvTake = Utils.findRequiredViewAsType(source, R.id.tv_take, "field 'tvTake'", TextView.class);
    target.tvSendAddress = Utils.findRequiredViewAsType(source, R.id.tv_send_address, "field 'tvSendAddress'", TextView.class);
    target.tvSendAddressDetail = Utils.findRequiredViewAsType(source, R.id.tv_send_address_detail, "field 'tvSendAddressDetail'", TextView.class);
    target.tvSendLine = Utils.findRequiredViewAsType(source, R.id.tv_send_line, "field 'tvSendLine'", TextView.class);
    target.tvSend = Utils.findRequiredViewAsType(source, R.id.tv_send, "field 'tvSend'", TextView.class);
    target.llSendTake = Utils.findRequiredViewAsType(source, R.id.ll_send_take, "field 'llSendTake'", LinearLayout.class);
    // tv_run is fetched as a View and cast for the field. The same instance is then kept and given
    // the listener.
    view = Utils.findRequiredView(source, R.id.tv_run, "field 'tvRun' and method 'onClick'");
    target.tvRun = Utils.castView(view, R.id.tv_run, "field 'tvRun'", TextView.class);
    viewTvRun = view;
    // The debouncing listener ignores a repeat click that arrives before the main thread has
    // finished handling the current one. Otherwise it hands the view to target.onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_run_order, "field 'tvRunOrder' and method 'onClick'");
    target.tvRunOrder = Utils.castView(view, R.id.tv_run_order, "field 'tvRunOrder'", TextView.class);
    viewTvRunOrder = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // From here on, views are bound only for clicks, with no cast and no activity field.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    viewIvBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_share, "method 'onClick'");
    viewIvShare = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_take_address, "method 'onClick'");
    viewLlTakeAddress = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_send_address, "method 'onClick'");
    viewLlSendAddress = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_send, "method 'onClick'");
    viewRlSend = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_take, "method 'onClick'");
    viewRlTake = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_call, "method 'onClick'");
    viewTvCall = view;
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
    RunErrandsActivity target = this.target;
    // Bindings clear only once. A repeat call throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvTakeAddress = null;
    target.tvTakeAddressDetail = null;
    target.tvTakeLine = null;
    target.tvTake = null;
    target.tvSendAddress = null;
    target.tvSendAddressDetail = null;
    target.tvSendLine = null;
    target.tvSend = null;
    target.llSendTake = null;
    target.tvRun = null;
    target.tvRunOrder = null;

    // Detaching the listeners drops the views' references to the listeners, which capture the
    // activity.
    viewTvRun.setOnClickListener(null);
    viewTvRun = null;
    viewTvRunOrder.setOnClickListener(null);
    viewTvRunOrder = null;
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
    viewIvShare.setOnClickListener(null);
    viewIvShare = null;
    viewLlTakeAddress.setOnClickListener(null);
    viewLlTakeAddress = null;
    viewLlSendAddress.setOnClickListener(null);
    viewLlSendAddress = null;
    viewRlSend.setOnClickListener(null);
    viewRlSend = null;
    viewRlTake.setOnClickListener(null);
    viewRlTake = null;
    viewTvCall.setOnClickListener(null);
    viewTvCall = null;
  }
}
