/*
 * Connects SewingActivity's fields to its layout views and routes the back, shop and call clicks
 * to its onClick. The constructor finds views by id and throws if one is missing or has the wrong
 * type. Clickable views get debouncing listeners and are kept so that unbind can detach them.
 * unbind clears the fields and listeners and throws if it is called a second time.
 */
package com.renlenix.fulema.activity.home.sewing;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renlenix.fulema.R;

public class SewingActivity_ViewBinding implements Unbinder {
  private SewingActivity target;

  private View llShopClickView;
  private View llCallClickView;
  private View ivBackClickView;

  @UiThread
  public SewingActivity_ViewBinding(SewingActivity target) {
    // Binds against the whole window by using its decor view as the root.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SewingActivity_ViewBinding(final SewingActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // ll_shop and ll_call are both fields and click targets, so each is found once, cast for the
    // field and stored for unbinding.
    view = Utils.findRequiredView(source, R.id.ll_shop, "field 'llShop' and method 'onClick'");
    target.llShop = Utils.castView(view, R.id.ll_shop, "field 'llShop'", LinearLayout.class);
    llShopClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_call, "field 'llCall' and method 'onClick'");
    target.llCall = Utils.castView(view, R.id.ll_call, "field 'llCall'", LinearLayout.class);
    llCallClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rcySelectType = Utils.findRequiredViewAsType(source, R.id.rcy_select_type, "field 'rcySelectType'", RecyclerView.class);
    target.rcyBusiness = Utils.findRequiredViewAsType(source, R.id.rcy_business, "field 'rcyBusiness'", RecyclerView.class);
    // iv_back only takes clicks, so nothing on the activity is assigned.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    ivBackClickView = view;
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
    SewingActivity target = this.target;
    // target is cleared on the first call, so this detects a repeated unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.llShop = null;
    target.llCall = null;
    target.rcySelectType = null;
    target.rcyBusiness = null;

    // Detaching the listeners drops their references to the activity.
    llShopClickView.setOnClickListener(null);
    llShopClickView = null;
    llCallClickView.setOnClickListener(null);
    llCallClickView = null;
    ivBackClickView.setOnClickListener(null);
    ivBackClickView = null;
  }
}
