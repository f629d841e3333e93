/*
 * Connects BrandJoinActivity's bound field and click handler to views in its layout, and undoes
 * that in unbind. The constructor finds each id under source, writes tvTitle into the activity,
 * and keeps the three clickable views so their listeners can be removed later. Each listener
 * forwards the clicked view to target.onClick, which switches on its id.
 */
package com.renlenix.fulema.activity.mine.activity.join;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renlenix.fulema.R;

public class BrandJoinActivity_ViewBinding implements Unbinder {
  private BrandJoinActivity target;

  private View viewIvBack;

  private View viewIvLaundryJoin;

  private View viewIvNetJoin;

  /**
   * Uses the window's decor view as the search root, so it must run after setContentView or the
   * required lookups below fail.
   */
  public BrandJoinActivity_ViewBinding(BrandJoinActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public BrandJoinActivity_ViewBinding(final BrandJoinActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view is not a TextView; the quoted
    // text names the field in that error.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    viewIvBack = view;
    // The debouncing listener ignores a second click that arrives before the first is handled, so
    // a double tap does not start the target activity twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_laundry_join, "method 'onClick'");
    viewIvLaundryJoin = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_net_join, "method 'onClick'");
    viewIvNetJoin = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    // The target is copied and the field cleared first, so a second unbind call hits the null
    // check and throws instead of touching views again.
    BrandJoinActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;

    // Removing each listener drops the anonymous class that holds target, so the views no longer
    // keep the activity reachable.
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
    viewIvLaundryJoin.setOnClickListener(null);
    viewIvLaundryJoin = null;
    viewIvNetJoin.setOnClickListener(null);
    viewIvNetJoin = null;
  }
}
