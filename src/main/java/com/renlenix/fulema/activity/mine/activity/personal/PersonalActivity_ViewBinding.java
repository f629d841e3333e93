/*
 * Connects PersonalActivity's five annotated view fields to views under a root, and routes clicks
 * on six views to onClick1. Each clicked view is kept in its own field so that unbind can detach
 * its listener. The constructor sets fields and listeners in one pass, and unbind clears them in
 * the same order, once.
 */
package com.renlenix.fulema.activity.mine.activity.personal;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renlenix.fulema.R;

public class PersonalActivity_ViewBinding implements Unbinder {
  private PersonalActivity target;

  private View view7f0801d0;

  private View view7f0803e4;

  private View view7f0802d1;

  private View view7f0804b4;

  private View view7f080303;

  private View view7f080295;

  /**
   * Uses the window's decor view as the root, so setContentView must come before binding, as it
   * does in PersonalActivity.onCreate.
   */
  public PersonalActivity_ViewBinding(PersonalActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PersonalActivity_ViewBinding(final PersonalActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // The layout's tv_name view is assigned to the field named edtName and checked to be a
    // TextView.
    target.edtName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'edtName'", TextView.class);
    target.tvSex = Utils.findRequiredViewAsType(source, R.id.tv_sex, "field 'tvSex'", TextView.class);
    target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", ImageView.class);
    target.tvYear = Utils.findRequiredViewAsType(source, R.id.tv_year, "field 'tvYear'", TextView.class);
    // Each click view is required, so a missing one makes the lookup throw with the method name in
    // its message. All six share the one onClick1 handler, which switches on the view's id.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick1'");
    view7f0801d0 = view;
    // DebouncingOnClickListener ignores a second click that arrives before the first has been
    // handled, so a quick double tap triggers onClick1 once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick1(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_head, "method 'onClick1'");
    view7f0803e4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick1(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_sex, "method 'onClick1'");
    view7f0802d1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick1(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_confirm, "method 'onClick1'");
    view7f0804b4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick1(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_yaer, "method 'onClick1'");
    view7f080303 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick1(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_nike_name, "method 'onClick1'");
    view7f080295 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick1(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PersonalActivity target = this.target;
    // Calling unbind twice throws, because clearing target first marks the binding as released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.edtName = null;
    target.tvSex = null;
    target.ivHead = null;
    target.tvYear = null;

    // Removing each listener drops the view's reference to the anonymous listener, which holds the
    // activity.
    view7f0801d0.setOnClickListener(null);
    view7f0801d0 = null;
    view7f0803e4.setOnClickListener(null);
    view7f0803e4 = null;
    view7f0802d1.setOnClickListener(null);
    view7f0802d1 = null;
    view7f0804b4.setOnClickListener(null);
    view7f0804b4 = null;
    view7f080303.setOnClickListener(null);
    view7f080303 = null;
    view7f080295.setOnClickListener(null);
    view7f080295 = null;
  }
}
