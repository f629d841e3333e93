/*
 * Binds CabinetsOrderFinishActivity's title, name and price views from its layout and sends clicks
 * on back, open-door, go-home and look-order to the activity's onClick, each through a debouncing
 * listener. The four clicked views are kept so unbind can detach their listeners and drop every
 * reference to the activity.
 */
package com.renlenix.fulema.activity.home.cabinets;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renlenix.fulema.R;

public class CabinetsOrderFinishActivity_ViewBinding implements Unbinder {
  private CabinetsOrderFinishActivity target;

  private View ivBackView;

  private View tvOpenDoorView;

  private View tvGoHomeView;

  private View tvLookOrderView;

  @UiThread
  public CabinetsOrderFinishActivity_ViewBinding(CabinetsOrderFinishActivity target) {
    // Uses the window's decor view as root, so the content view must be set beforehand.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CabinetsOrderFinishActivity_ViewBinding(final CabinetsOrderFinishActivity target,
      View source) {
    this.target = target;

    // A missing or wrongly typed view throws at once, with the field name in the message.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    View view;
    // These four views are looked up only for clicks and are not stored in the activity.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    ivBackView = view;
    // Debouncing makes a fast double tap reach onClick once, so one tap sends one open-door
    // request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_open_door, "method 'onClick'");
    tvOpenDoorView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_go_home, "method 'onClick'");
    tvGoHomeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_look_order, "method 'onClick'");
    tvLookOrderView = view;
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
    CabinetsOrderFinishActivity target = this.target;
    // A repeated unbind throws; clearing target first is what makes that check work.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvName = null;
    target.tvPrice = null;

    // Removing each listener releases the reference that the anonymous listener holds to the
    // activity.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvOpenDoorView.setOnClickListener(null);
    tvOpenDoorView = null;
    tvGoHomeView.setOnClickListener(null);
    tvGoHomeView = null;
    tvLookOrderView.setOnClickListener(null);
    tvLookOrderView = null;
  }
}
