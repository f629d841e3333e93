/*
 * Connects CouponStoresActivity's annotated fields and its back-icon handler to views found under
 * a root view, and undoes that on unbind. The one-argument constructor searches the activity's
 * window decor view, so the content view must already be set by then. The two-argument constructor
 * accepts any root view.
 */
package com.renlenix.fulema.activity.home.voucher;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renlenix.fulema.R;
import com.renlenix.fulema.utils.widget.LoadingLayout;

public class CouponStoresActivity_ViewBinding implements Unbinder {
  private CouponStoresActivity target;

  private View ivBack;

  public CouponStoresActivity_ViewBinding(CouponStoresActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CouponStoresActivity_ViewBinding(final CouponStoresActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.rcyBusiness = Utils.findRequiredViewAsType(source, R.id.rcy_business, "field 'rcyBusiness'", RecyclerView.class);
    target.loadingLayout = Utils.findRequiredViewAsType(source, R.id.loadingLayout, "field 'loadingLayout'", LoadingLayout.class);
    // The back view is kept in ivBack so that unbind can remove its listener; the debouncing
    // listener ignores rapid repeated taps.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    ivBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  public void unbind() {
    CouponStoresActivity target = this.target;
    // A null target means unbind has already run, so a second call throws instead of clearing
    // things twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.rcyBusiness = null;
    target.loadingLayout = null;

    ivBack.setOnClickListener(null);
    ivBack = null;
  }
}
