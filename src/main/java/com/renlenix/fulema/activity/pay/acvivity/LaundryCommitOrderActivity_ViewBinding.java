/*
 * Wires the views of the LaundryCommitOrderActivity layout to fields of that activity and sends
 * clicks from seven views to its onClick. The constructor looks up each id under one root view and
 * casts it to the declared widget type. A missing id or a wrong type throws IllegalStateException.
 * Each clickable view gets a debouncing listener. The binding keeps the activity and the clickable
 * views so that a single unbind call can null the 22 view fields and detach every listener.
 */
package com.renlenix.fulema.activity.pay.acvivity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renlenix.fulema.R;

public class LaundryCommitOrderActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind. A null here marks the binding as released, which makes a second unbind
   * throw.
   */
  private LaundryCommitOrderActivity target;

  /**
   * Each viewXxx field holds a clickable view only so unbind can remove its listener. For iv_back
   * and tv_subtract it is the only reference, since the activity gets no field for them.
   */
  private View viewTvAdd;

  private View viewLlTime;

  private View viewLlTakeAddress;

  private View viewLlSendAddress;

  private View viewTvGoPay;

  private View viewIvBack;

  private View viewTvSubtract;

  @UiThread
  public LaundryCommitOrderActivity_ViewBinding(LaundryCommitOrderActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LaundryCommitOrderActivity_ViewBinding(final LaundryCommitOrderActivity target, View source) {
    this.target = target;

    // Reused for each clickable view. It holds the found view long enough to cast it, store it and
    // attach its listener.
    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", ImageView.class);
    target.tvTitles = Utils.findRequiredViewAsType(source, R.id.tv_titles, "field 'tvTitles'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    // For clickable views the lookup and the cast are separate steps, so the same found view fills
    // the activity field and also receives the listener.
    view = Utils.findRequiredView(source, R.id.tv_add, "field 'tvAdd' and method 'onClick'");
    target.tvAdd = Utils.castView(view, R.id.tv_add, "field 'tvAdd'", TextView.class);
    viewTvAdd = view;
    // The library's debouncing listeners share one enabled flag, which is reset on a later
    // main-thread pass. A second tap on any bound view in the same pass is dropped instead of
    // calling onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // tv_number is bound as an EditText, so the layout must declare an EditText or a subclass
    // under this id. A plain TextView fails the cast.
    target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tvNumber'", EditText.class);
    target.llTakeName = Utils.findRequiredViewAsType(source, R.id.ll_take_name, "field 'llTakeName'", LinearLayout.class);
    target.tvTakeAddress = Utils.findRequiredViewAsType(source, R.id.tv_take_address, "field 'tvTakeAddress'", TextView.class);
    target.tvTakeName = Utils.findRequiredViewAsType(source, R.id.tv_take_name, "field 'tvTakeName'", TextView.class);
    target.llSendName = Utils.findRequiredViewAsType(source, R.id.ll_send_name, "field 'llSendName'", LinearLayout.class);
    target.tvSendAddress = Utils.findRequiredViewAsType(source, R.id.tv_send_address, "field 'tvSendAddress'", TextView.class);
    target.tvSendName = Utils.findRequiredViewAsType(source, R.id.tv_send_name, "field 'tvSendName'", TextView.class);
    target.tvSendTs = Utils.findRequiredViewAsType(source, R.id.tv_send_ts, "field 'tvSendTs'", TextView.class);
    // ll_time is both stored and clickable, while tv_time below is only stored. Taps anywhere on
    // the container reach onClick.
    view = Utils.findRequiredView(source, R.id.ll_time, "field 'llTime' and method 'onClick'");
    target.llTime = Utils.castView(view, R.id.ll_time, "field 'llTime'", LinearLayout.class);
    viewLlTime = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_take_address, "field 'llTakeAddress' and method 'onClick'");
    target.llTakeAddress = Utils.castView(view, R.id.ll_take_address, "field 'llTakeAddress'", LinearLayout.class);
    viewLlTakeAddress = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_send_address, "field 'llSendAddress' and method 'onClick'");
    target.llSendAddress = Utils.castView(view, R.id.ll_send_address, "field 'llSendAddress'", LinearLayout.class);
    viewLlSendAddress = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.edtRemark = Utils.findRequiredViewAsType(source, R.id.edt_remark, "field 'edtRemark'", EditText.class);
    target.tvPayPrice = Utils.findRequiredViewAsType(source, R.id.tv_pay_price, "field 'tvPayPrice'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_go_pay, "field 'tvGoPay' and method 'onClick'");
    target.tvGoPay = Utils.castView(view, R.id.tv_go_pay, "field 'tvGoPay'", TextView.class);
    viewTvGoPay = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvTakeDefault = Utils.findRequiredViewAsType(source, R.id.tv_take_default, "field 'tvTakeDefault'", TextView.class);
    target.tvSendDefault = Utils.findRequiredViewAsType(source, R.id.tv_send_default, "field 'tvSendDefault'", TextView.class);
    // iv_back and tv_subtract get only a listener and no activity field, so onClick must tell them
    // apart by the view it receives.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    viewIvBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_subtract, "method 'onClick'");
    viewTvSubtract = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Overriding subclasses must call this, as CallSuper marks. The target is read and cleared
   * before any field is touched, so a second call finds null and throws.
   */
  @Override
  @CallSuper
  public void unbind() {
    LaundryCommitOrderActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the 22 fields drops the activity's references to the views of its layout.
    target.tvTitle = null;
    target.ivHead = null;
    target.tvTitles = null;
    target.tvPrice = null;
    target.tvAdd = null;
    target.tvNumber = null;
    target.llTakeName = null;
    target.tvTakeAddress = null;
    target.tvTakeName = null;
    target.llSendName = null;
    target.tvSendAddress = null;
    target.tvSendName = null;
    target.tvSendTs = null;
    target.llTime = null;
    target.tvTime = null;
    target.llTakeAddress = null;
    target.llSendAddress = null;
    target.edtRemark = null;
    target.tvPayPrice = null;
    target.tvGoPay = null;
    target.tvTakeDefault = null;
    target.tvSendDefault = null;

    // Each anonymous listener captured the target, so removing it cuts the link from the view back
    // to the activity. Each view field is nulled right after, and the binding then holds no views.
    viewTvAdd.setOnClickListener(null);
    viewTvAdd = null;
    viewLlTime.setOnClickListener(null);
    viewLlTime = null;
    viewLlTakeAddress.setOnClickListener(null);
    viewLlTakeAddress = null;
    viewLlSendAddress.setOnClickListener(null);
    viewLlSendAddress = null;
    viewTvGoPay.setOnClickListener(null);
    viewTvGoPay = null;
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
    viewTvSubtract.setOnClickListener(null);
    viewTvSubtract = null;
  }
}
