/*
 * Binds SelfRuleActivity's title field and sends back-view clicks to its onClick. Unbind may run
 * once, and it clears the field and the listener.
 */
package com.renlenix.fulema.activity.home.self;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renlenix.fulema.R;

public class SelfRuleActivity_ViewBinding implements Unbinder {
  private SelfRuleActivity target;

  private View viewIvBack;

  @UiThread
  public SelfRuleActivity_ViewBinding(SelfRuleActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelfRuleActivity_ViewBinding(final SelfRuleActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // Throws IllegalStateException if the layout lacks iv_back. The view is stored only so its
    // listener can be removed.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    viewIvBack = view;
    // Debounced, so a quick double tap on back calls onClick once.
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
    SelfRuleActivity target = this.target;
    // target is cleared first, so a repeat call stops here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;

    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
  }
}
