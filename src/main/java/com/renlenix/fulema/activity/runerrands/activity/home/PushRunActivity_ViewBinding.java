/*
 * Binds PushRunActivity. Eight views go into activity fields, and seven views get click listeners
 * that all call the activity's onClick with the clicked view. tv_confirm and tv_select are both
 * fields and click targets. iv_back and the four ll_* rows are reachable only through this
 * binding's view* fields. unbind clears the fields and listeners once and throws if called again.
 */
package com.renlenix.fulema.activity.runerrands.activity.home;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renlenix.fulema.R;

public class PushRunActivity_ViewBinding implements Unbinder {
  private PushRunActivity target;

  /**
   * Kept so unbind can remove the listener attached to each clicked view.
   */
  private View viewTvConfirm;

  private View viewTvSelect;

  private View viewIvBack;

  private View viewLlTime;

  private View viewLlSavePrice;

  private View viewLlSmallPrice;

  private View viewLlRemark;

  @UiThread
  public PushRunActivity_ViewBinding(PushRunActivity target) {
    // Looks up views under the decor view, which holds the layout only after setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PushRunActivity_ViewBinding(final PushRunActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup: if tv_title is missing or isn't a TextView, this throws
    // IllegalStateException with the field name in the message.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvRemark = Utils.findRequiredViewAsType(source, R.id.tv_remark, "field 'tvRemark'", TextView.class);
    target.tvSavePrice = Utils.findRequiredViewAsType(source, R.id.tv_save_price, "field 'tvSavePrice'", TextView.class);
    target.tvPayPrice = Utils.findRequiredViewAsType(source, R.id.tv_pay_price, "field 'tvPayPrice'", TextView.class);
    // Found once as a View, so the field, the stored reference and the listener all use the same
    // instance.
    view = Utils.findRequiredView(source, R.id.tv_confirm, "field 'tvConfirm' and method 'onClick'");
    target.tvConfirm = Utils.castView(view, R.id.tv_confirm, "field 'tvConfirm'", TextView.class);
    viewTvConfirm = view;
    // Debounced: a second click that arrives before the first has been handled on the main thread
    // is dropped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvSmallPrice = Utils.findRequiredViewAsType(source, R.id.tv_small_price, "field 'tvSmallPrice'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_select, "field 'tvSelect' and method 'onClick'");
    target.tvSelect = Utils.castView(view, R.id.tv_select, "field 'tvSelect'", TextView.class);
    viewTvSelect = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    viewIvBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The ll_* rows have no field in the activity. Their taps only reach onClick.
    view = Utils.findRequiredView(source, R.id.ll_time, "method 'onClick'");
    viewLlTime = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_save_price, "method 'onClick'");
    viewLlSavePrice = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_small_price, "method 'onClick'");
    viewLlSmallPrice = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_remark, "method 'onClick'");
    viewLlRemark = view;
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
    PushRunActivity target = this.target;
    // Guards against a double unbind, since the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvTime = null;
    target.tvRemark = null;
    target.tvSavePrice = null;
    target.tvPayPrice = null;
    target.tvConfirm = null;
    target.tvSmallPrice = null;
    target.tvSelect = null;

    // Removing each listener breaks the views' link back to the activity, which the anonymous
    // listeners capture.
    viewTvConfirm.setOnClickListener(null);
    viewTvConfirm = null;
    viewTvSelect.setOnClickListener(null);
    viewTvSelect = null;
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
    viewLlTime.setOnClickListener(null);
    viewLlTime = null;
    viewLlSavePrice.setOnClickListener(null);
    viewLlSavePrice = null;
    viewLlSmallPrice.setOnClickListener(null);
    viewLlSmallPrice = null;
    viewLlRemark.setOnClickListener(null);
    viewLlRemark = null;
  }
}
