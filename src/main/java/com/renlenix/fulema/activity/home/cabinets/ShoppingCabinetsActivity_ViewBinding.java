/*
 * Connects ShoppingCabinetsActivity's annotated fields and its back-button click to views found
 * under a root view, and undoes that connection on unbind. The single-argument constructor uses
 * the window's decor view as the root, so the activity's content view must already be set.
 */
package com.renlenix.fulema.activity.home.cabinets;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renlenix.fulema.R;

public class ShoppingCabinetsActivity_ViewBinding implements Unbinder {
  private ShoppingCabinetsActivity target;

  private View ivBackView;

  @UiThread
  public ShoppingCabinetsActivity_ViewBinding(ShoppingCabinetsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShoppingCabinetsActivity_ViewBinding(final ShoppingCabinetsActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has the wrong type, and names
    // the field in the message.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.rcyDoor = Utils.findRequiredViewAsType(source, R.id.rcy_door, "field 'rcyDoor'", RecyclerView.class);
    target.vpg = Utils.findRequiredViewAsType(source, R.id.vpg, "field 'vpg'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    ivBackView = view;
    // DebouncingOnClickListener filters rapid repeated clicks before calling the activity's
    // onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  public void unbind() {
    ShoppingCabinetsActivity target = this.target;
    // unbind may run only once; a second call throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.rcyDoor = null;
    target.vpg = null;

    // Removing the listener releases its reference to the activity.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
