/*
 * Assigns CabinetsFragment's grid and loading views from the given root, throwing if either id is
 * missing or of another type, and clears both fields on unbind.
 */
package com.renlenix.fulema.activity.home.cabinets;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renlenix.fulema.R;
import com.renlenix.fulema.utils.widget.LoadingLayout;

public class CabinetsFragment_ViewBinding implements Unbinder {
  private CabinetsFragment target;

  /**
   * Takes an explicit root view, as a fragment has no window of its own.
   */
  @UiThread
  public CabinetsFragment_ViewBinding(CabinetsFragment target, View source) {
    this.target = target;

    target.rcyGoods = Utils.findRequiredViewAsType(source, R.id.rcy_goods, "field 'rcyGoods'", RecyclerView.class);
    target.loadingLayout = Utils.findRequiredViewAsType(source, R.id.loadingLayout, "field 'loadingLayout'", LoadingLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CabinetsFragment target = this.target;
    // Unbinding twice throws; the target is dropped before its fields are nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rcyGoods = null;
    target.loadingLayout = null;
  }
}
