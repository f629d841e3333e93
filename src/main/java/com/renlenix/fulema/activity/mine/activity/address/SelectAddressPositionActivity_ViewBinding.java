/*
 * Connects SelectAddressPositionActivity's fields and clicks to the views in its layout. The
 * constructor finds the title, search box and list by id and stores them in the activity. It sends
 * taps on back and confirm to the activity's onClick. unbind clears all of this once.
 */
package com.renlenix.fulema.activity.mine.activity.address;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renlenix.fulema.R;

public class SelectAddressPositionActivity_ViewBinding implements Unbinder {
  private SelectAddressPositionActivity target;

  /**
   * The clickable views are kept here so unbind can remove their listeners.
   */
  private View ivBackView;

  private View tvConfirmView;

  public SelectAddressPositionActivity_ViewBinding(SelectAddressPositionActivity target) {
    // With no root given, the window's decor view is used, so every id is looked up across the
    // whole window.
    this(target, target.getWindow().getDecorView());
  }

  public SelectAddressPositionActivity_ViewBinding(final SelectAddressPositionActivity target, View source) {
    this.target = target;

    View view;
    // ButterKnife's required lookups throw if the id is missing or the view has another type, so a
    // layout change fails at bind time.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.edtSearch = Utils.findRequiredViewAsType(source, R.id.edt_search, "field 'edtSearch'", EditText.class);
    target.rcyAddress = Utils.findRequiredViewAsType(source, R.id.rcy_address, "field 'rcyAddress'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    ivBackView = view;
    // ButterKnife's debouncing listener ignores rapid repeat taps, so a double tap on confirm
    // calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_confirm, "method 'onClick'");
    tvConfirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SelectAddressPositionActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.edtSearch = null;
    target.rcyAddress = null;

    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvConfirmView.setOnClickListener(null);
    tvConfirmView = null;
  }
}
