/*
 * Binds StoresPrivateActivity's six views by id into its fields. Clicks on the order button and
 * the back icon both go to the activity's onClick(View), which must tell them apart by the view
 * passed in. The order button is both a field and a click target, so it is looked up once and then
 * cast. The back icon is only a click target, and only viewIvBack keeps hold of it afterwards.
 * unbind clears the fields and then both listeners, and it throws if called twice.
 */
package com.renlenix.fulema.activity.home.custom;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renlenix.fulema.R;

public class StoresPrivateActivity_ViewBinding implements Unbinder {
  private StoresPrivateActivity target;

  private View viewTvOrder;

  private View viewIvBack;

  @UiThread
  public StoresPrivateActivity_ViewBinding(StoresPrivateActivity target) {
    // Searches from the window's decor view, so the ids must be in the activity's content layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StoresPrivateActivity_ViewBinding(final StoresPrivateActivity target, View source) {
    this.target = target;

    View view;
    target.tvStoresName = Utils.findRequiredViewAsType(source, R.id.tv_stores_name, "field 'tvStoresName'", TextView.class);
    target.edtName = Utils.findRequiredViewAsType(source, R.id.edt_name, "field 'edtName'", EditText.class);
    target.edtPhone = Utils.findRequiredViewAsType(source, R.id.edt_phone, "field 'edtPhone'", EditText.class);
    target.edtDetailRemark = Utils.findRequiredViewAsType(source, R.id.edt_remark, "field 'edtDetailRemark'", EditText.class);
    // Throws IllegalStateException naming the quoted field and method if the id is absent or the
    // view is not a TextView.
    view = Utils.findRequiredView(source, R.id.tv_order, "field 'tvOrder' and method 'onClick'");
    target.tvOrder = Utils.castView(view, R.id.tv_order, "field 'tvOrder'", TextView.class);
    viewTvOrder = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    viewIvBack = view;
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
    StoresPrivateActivity target = this.target;
    // The first unbind cleared target, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvStoresName = null;
    target.edtName = null;
    target.edtPhone = null;
    target.edtDetailRemark = null;
    target.tvOrder = null;
    target.tvTitle = null;

    // Removing each listener drops the anonymous class that captured the activity, so the views no
    // longer keep it reachable.
    viewTvOrder.setOnClickListener(null);
    viewTvOrder = null;
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
  }
}
