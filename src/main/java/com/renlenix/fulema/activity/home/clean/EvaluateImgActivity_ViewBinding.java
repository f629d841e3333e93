/*
 * Binds EvaluateImgActivity's single ViewPager field from the window's view tree and clears it
 * again in unbind(), which throws if the binding was already released.
 */
package com.renlenix.fulema.activity.home.clean;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renlenix.fulema.R;

public class EvaluateImgActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind, and that null is what makes a second unbind call throw.
   */
  private EvaluateImgActivity target;

  @UiThread
  public EvaluateImgActivity_ViewBinding(EvaluateImgActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EvaluateImgActivity_ViewBinding(final EvaluateImgActivity target, View source) {
    this.target = target;

    // No click listener is attached, so no extra view field is needed for cleanup.
    target.vpg = Utils.findRequiredViewAsType(source, R.id.vpg, "field 'vpg'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EvaluateImgActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vpg = null;
  }
}
