/*
 * Binds AddressListActivity's title, list and loading views for ButterKnife and routes clicks on
 * back and add to target.onClick. Each required lookup throws if the layout lacks the id or the
 * view has another type. The two clickable views are kept so unbind() can remove their listeners
 * and clear the fields. A second unbind() throws.
 */
package com.renlenix.fulema.activity.mine.activity.address;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renlenix.fulema.R;
import com.renlenix.fulema.utils.widget.LoadingLayout;

public class AddressListActivity_ViewBinding implements Unbinder {
  private AddressListActivity target;

  private View view7f0801d0;

  private View view7f080471;

  public AddressListActivity_ViewBinding(AddressListActivity target) {
    // Uses the decor view as the root, so setContentView must run before binding.
    this(target, target.getWindow().getDecorView());
  }

  public AddressListActivity_ViewBinding(final AddressListActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.rcyAddress = Utils.findRequiredViewAsType(source, R.id.rcy_address, "field 'rcyAddress'", RecyclerView.class);
    target.loadingLayout = Utils.findRequiredViewAsType(source, R.id.loadingLayout, "field 'loadingLayout'", LoadingLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    view7f0801d0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_add, "method 'onClick'");
    view7f080471 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AddressListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Target is cleared before the fields, so the check above fails on any repeat call.
    this.target = null;

    target.tvTitle = null;
    target.rcyAddress = null;
    target.loadingLayout = null;

    // Removing the listeners drops their reference to the activity.
    view7f0801d0.setOnClickListener(null);
    view7f0801d0 = null;
    view7f080471.setOnClickListener(null);
    view7f080471 = null;
  }
}
