/*
 * Attaches SelfCarGetActivity's title, content and claim views, and routes clicks on the claim and
 * back views to the activity's onClick. Those two views are kept so that unbind can detach their
 * listeners. Binding expects the content view to be set already. Unbind clears the activity's
 * fields and may run only once.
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

public class SelfCarGetActivity_ViewBinding implements Unbinder {
  private SelfCarGetActivity target;

  private View viewTvGet;

  private View viewIvBack;

  @UiThread
  public SelfCarGetActivity_ViewBinding(SelfCarGetActivity target) {
    // Searches from the decor view, so setContentView must have run first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelfCarGetActivity_ViewBinding(final SelfCarGetActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    // Looked up once and used both as the tvGet field and as a click source.
    view = Utils.findRequiredView(source, R.id.tv_get, "field 'tvGet' and method 'onClick'");
    target.tvGet = Utils.castView(view, R.id.tv_get, "field 'tvGet'", TextView.class);
    viewTvGet = view;
    // Debounced, so a quick double tap on the claim view calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The back view has no field in the activity. viewIvBack is the only reference kept for
    // clearing its listener.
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
    SelfCarGetActivity target = this.target;
    // A second unbind finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvContent = null;
    target.tvGet = null;

    viewTvGet.setOnClickListener(null);
    viewTvGet = null;
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
  }
}
