/*
 * Connects DitchActivity's annotated fields and tab click handler to the views of its layout, then
 * disconnects them. The constructor looks up each view by id and stores it in the activity's
 * field. For the three tabs it also installs a DebouncingOnClickListener that forwards to
 * DitchActivity.onClick. unbind later nulls those fields and removes the listeners, and may run
 * only once.
 */
package com.renlenix.fulema.activity.ditch;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renlenix.fulema.R;

public class DitchActivity_ViewBinding implements Unbinder {
  private DitchActivity target;

  private View viewDitchTvCar;

  private View viewDitchTvHome;

  private View viewDitchTvMine;

  public DitchActivity_ViewBinding(DitchActivity target) {
    // Without an explicit root, views are searched from the window's decor view, so setContentView
    // must already have run, as it does in onCreate.
    this(target, target.getWindow().getDecorView());
  }

  public DitchActivity_ViewBinding(final DitchActivity target, View source) {
    this.target = target;

    target.mainContainer = Utils.findRequiredViewAsType(source, R.id.main_container, "field 'mainContainer'", FrameLayout.class);
    View view;
    // findRequiredView fails with the given description if the layout lacks this id, so a missing
    // view shows up at bind time rather than as a later null field.
    view = Utils.findRequiredView(source, R.id.ditch_tv_home, "field 'ditchTvHome' and method 'onClick'");
    target.ditchTvHome = Utils.castView(view, R.id.ditch_tv_home, "field 'ditchTvHome'", TextView.class);
    // Kept so unbind can remove the listener after the activity's fields are nulled.
    viewDitchTvHome = view;
    // The debouncing listener ignores a rapid repeat click before forwarding the click to the
    // activity's onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ditch_tv_car, "field 'ditchTvCar' and method 'onClick'");
    target.ditchTvCar = Utils.castView(view, R.id.ditch_tv_car, "field 'ditchTvCar'", TextView.class);
    viewDitchTvCar = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ditch_tv_mine, "field 'ditchTvMine' and method 'onClick'");
    target.ditchTvMine = Utils.castView(view, R.id.ditch_tv_mine, "field 'ditchTvMine'", TextView.class);
    viewDitchTvMine = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.llTab = Utils.findRequiredViewAsType(source, R.id.ll_tab, "field 'llTab'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    DitchActivity target = this.target;
    // A second unbind finds target already null and throws, so each binding is cleared exactly
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mainContainer = null;
    target.ditchTvHome = null;
    target.ditchTvCar = null;
    target.ditchTvMine = null;
    target.llTab = null;

    // Removing listeners stops clicks on still-attached views from reaching the activity after
    // unbind.
    viewDitchTvHome.setOnClickListener(null);
    viewDitchTvHome = null;
    viewDitchTvCar.setOnClickListener(null);
    viewDitchTvCar = null;
    viewDitchTvMine.setOnClickListener(null);
    viewDitchTvMine = null;
  }
}
