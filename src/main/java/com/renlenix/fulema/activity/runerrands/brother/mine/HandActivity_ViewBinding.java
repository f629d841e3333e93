/*
 * Assigns the title text and the web view of a HandActivity from its layout and forwards back-icon
 * taps to its onClick; unbind removes both field values and the listener.
 */
package com.renlenix.fulema.activity.runerrands.brother.mine;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renlenix.fulema.R;

public class HandActivity_ViewBinding implements Unbinder {
  private HandActivity target;

  private View viewIvBack;

  @UiThread
  public HandActivity_ViewBinding(HandActivity target) {
    // The window's decor view is searched, so the content view has to be set first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HandActivity_ViewBinding(final HandActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // The id must be a WebView; the lookup throws otherwise.
    target.webDetail = Utils.findRequiredViewAsType(source, R.id.web_detail, "field 'webDetail'", WebView.class);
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
    HandActivity target = this.target;
    // A second unbind finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.webDetail = null;

    // Removing the listener stops the back view from holding a reference to the activity through
    // it.
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
  }
}
