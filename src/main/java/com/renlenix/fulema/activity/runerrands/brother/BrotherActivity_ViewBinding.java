/*
 * Connects BrotherActivity to its layout. The constructor finds the four display views the
 * activity needs and stores them in its fields. It then gives each of the five clickable views a
 * debouncing listener that forwards to target.onClick. It keeps the target and every clickable
 * view so unbind can detach the listeners and drop the references. unbind works once: it clears
 * target first, so a second call throws IllegalStateException.
 */
package com.renlenix.fulema.activity.runerrands.brother;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renlenix.fulema.R;

public class BrotherActivity_ViewBinding implements Unbinder {
  private BrotherActivity target;

  private View view2131231369;

  private View view2131232046;

  private View view2131231973;

  private View view2131231184;

  private View view2131231995;

  public BrotherActivity_ViewBinding(BrotherActivity target) {
    // Searches the window's decor view, so the activity must have called setContentView before
    // binding.
    this(target, target.getWindow().getDecorView());
  }

  public BrotherActivity_ViewBinding(final BrotherActivity target, View source) {
    this.target = target;

    View view;
    // A missing view fails the bind with an exception whose text names the field, here 'tvDayNum'.
    target.tvDayNum = Utils.findRequiredViewAsType(source, R.id.tv_day_num, "field 'tvDayNum'", TextView.class);
    target.tvGetMoney = Utils.findRequiredViewAsType(source, R.id.tv_get_money, "field 'tvGetMoney'", TextView.class);
    target.rcyList = Utils.findRequiredViewAsType(source, R.id.rcy_list, "field 'rcyList'", RecyclerView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_mine, "method 'onClick'");
    // Kept so unbind can detach this view's listener.
    view2131231369 = view;
    // The debouncing listener drops repeated taps in quick succession, so a double tap does not
    // reach onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_notice, "method 'onClick'");
    view2131232046 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_fresh, "method 'onClick'");
    view2131231973 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    view2131231184 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_grab, "method 'onClick'");
    view2131231995 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    BrotherActivity target = this.target;
    // Guards against a second unbind, since target is cleared below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvDayNum = null;
    target.tvGetMoney = null;
    target.rcyList = null;
    target.tvTitle = null;

    // Listeners are removed before the views are released, so no view keeps calling into the
    // finished activity.
    view2131231369.setOnClickListener(null);
    view2131231369 = null;
    view2131232046.setOnClickListener(null);
    view2131232046 = null;
    view2131231973.setOnClickListener(null);
    view2131231973 = null;
    view2131231184.setOnClickListener(null);
    view2131231184 = null;
    view2131231995.setOnClickListener(null);
    view2131231995 = null;
  }
}
