/*
 * Connects CustomWebActivity's annotated fields and click handler to views in its layout. The
 * constructor looks up each id under a source view, casts it to the field's type, and attaches
 * debounced listeners that forward to onClick. unbind reverses this by nulling the fields and
 * detaching the listeners. The three clickable views are kept in fields so that unbind can remove
 * their listeners.
 */
package com.renlenix.fulema.activity.home.custom;

import android.view.View;
import android.webkit.WebView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renlenix.fulema.R;

public class CustomWebActivity_ViewBinding implements Unbinder {
  private CustomWebActivity target;

  private View tvCallView;
  private View tvPrivateView;
  private View ivBackView;

  /**
   * Searches from the window's decor view, so the content view must already be set; the activity
   * calls ButterKnife.bind after setContentView.
   */
  public CustomWebActivity_ViewBinding(CustomWebActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CustomWebActivity_ViewBinding(final CustomWebActivity target, View source) {
    this.target = target;

    View view;
    // The findRequired helpers throw when an id is missing or its view has the wrong type, and the
    // description string names the field or method in that error.
    target.webView = Utils.findRequiredViewAsType(source, R.id.web, "field 'webView'", WebView.class);
    view = Utils.findRequiredView(source, R.id.tv_call, "field 'tvCall' and method 'onClick'");
    target.tvCall = Utils.castView(view, R.id.tv_call, "field 'tvCall'", TextView.class);
    tvCallView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_private, "field 'tvPrivate' and method 'onClick'");
    target.tvPrivate = Utils.castView(view, R.id.tv_private, "field 'tvPrivate'", TextView.class);
    tvPrivateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.rlBottom = Utils.findRequiredViewAsType(source, R.id.rl_bottom, "field 'rlBottom'", RelativeLayout.class);
    // iv_back has no field, only a click binding, so it is looked up without a cast.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CustomWebActivity target = this.target;
    // A second unbind call throws, because the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webView = null;
    target.tvCall = null;
    target.tvPrivate = null;
    target.tvTitle = null;
    target.rlBottom = null;

    tvCallView.setOnClickListener(null);
    tvCallView = null;
    tvPrivateView.setOnClickListener(null);
    tvPrivateView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
