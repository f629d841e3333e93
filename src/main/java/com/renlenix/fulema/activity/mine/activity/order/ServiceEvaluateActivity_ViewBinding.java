/*
 * Connects ServiceEvaluateActivity's view fields to the views of its layout and routes clicks on
 * the back and commit views to onClick1. The constructor looks up every view by id and keeps the
 * two clickable views so unbind can detach their listeners. unbind clears the target's view fields
 * and listeners, and it can run only once.
 */
package com.renlenix.fulema.activity.mine.activity.order;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.xlhratingbar_lib.XLHRatingBar;
import com.renlenix.fulema.R;

public class ServiceEvaluateActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind call is detected.
   */
  private ServiceEvaluateActivity target;

  /**
   * Held only so unbind can remove the back view's click listener.
   */
  private View view7f0801d0;

  /**
   * Held only so unbind can remove the commit view's click listener.
   */
  private View view7f0804b0;

  public ServiceEvaluateActivity_ViewBinding(ServiceEvaluateActivity target) {
    // With no explicit root, lookups search the whole window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public ServiceEvaluateActivity_ViewBinding(final ServiceEvaluateActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws IllegalStateException naming the field if the id is absent or
    // the view has another type.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.adapterIvHead = Utils.findRequiredViewAsType(source, R.id.adapter_iv_head, "field 'adapterIvHead'", ImageView.class);
    target.adapterTvTitle = Utils.findRequiredViewAsType(source, R.id.adapter_tv_title, "field 'adapterTvTitle'", TextView.class);
    target.adapterTvPrice = Utils.findRequiredViewAsType(source, R.id.adapter_tv_price, "field 'adapterTvPrice'", TextView.class);
    target.adapterCreateTime = Utils.findRequiredViewAsType(source, R.id.adapter_create_time, "field 'adapterCreateTime'", TextView.class);
    target.adapterPayTime = Utils.findRequiredViewAsType(source, R.id.adapter_pay_time, "field 'adapterPayTime'", TextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    target.ratingBarService = Utils.findRequiredViewAsType(source, R.id.ratingBar_service, "field 'ratingBarService'", XLHRatingBar.class);
    target.rcySelect = Utils.findRequiredViewAsType(source, R.id.rcy_select, "field 'rcySelect'", RecyclerView.class);
    target.edtEvaluate = Utils.findRequiredViewAsType(source, R.id.edt_evaluate, "field 'edtEvaluate'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick1'");
    view7f0801d0 = view;
    // DebouncingOnClickListener ignores further clicks until the current one has been dispatched,
    // so a quick double tap on commit calls onClick1 once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick1(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_commit, "method 'onClick1'");
    view7f0804b0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick1(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ServiceEvaluateActivity target = this.target;
    // A second call fails here instead of touching fields that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.adapterIvHead = null;
    target.adapterTvTitle = null;
    target.adapterTvPrice = null;
    target.adapterCreateTime = null;
    target.adapterPayTime = null;
    target.tvStatus = null;
    target.ratingBarService = null;
    target.rcySelect = null;
    target.edtEvaluate = null;

    // Removing the listeners drops the anonymous listeners' references to the activity.
    view7f0801d0.setOnClickListener(null);
    view7f0801d0 = null;
    view7f0804b0.setOnClickListener(null);
    view7f0804b0 = null;
  }
}
