/*
 * Connects BrotherMineActivity to its layout. The constructor finds the five display views the
 * activity needs and stores them in its fields: the title, the avatar, the name and the two
 * totals. It then gives each of the six clickable views a debouncing listener that forwards to
 * target.onClick, where the view id picks the destination. It keeps the target and every clickable
 * view so unbind can detach the listeners and drop the references. unbind works once, because it
 * clears target before anything else.
 */
package com.renlenix.fulema.activity.runerrands.brother.mine;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renlenix.fulema.R;

public class BrotherMineActivity_ViewBinding implements Unbinder {
  private BrotherMineActivity target;

  private View view2131231184;

  private View view2131231390;

  private View view2131231370;

  private View view2131231982;

  private View view2131231881;

  private View view2131231891;

  public BrotherMineActivity_ViewBinding(BrotherMineActivity target) {
    // Searches the window's decor view, so setContentView must run before binding, as
    // BrotherMineActivity.onCreate does.
    this(target, target.getWindow().getDecorView());
  }

  public BrotherMineActivity_ViewBinding(final BrotherMineActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup fails with an exception naming the field if the view is missing or of another
    // type.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvAllNum = Utils.findRequiredViewAsType(source, R.id.tv_all_num, "field 'tvAllNum'", TextView.class);
    target.tvAllMoney = Utils.findRequiredViewAsType(source, R.id.tv_all_money, "field 'tvAllMoney'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    // Kept in a field so unbind can later remove this view's listener.
    view2131231184 = view;
    // The debouncing listener drops repeated taps in quick succession, so a double tap does not
    // open a screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_order, "method 'onClick'");
    view2131231390 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_money, "method 'onClick'");
    view2131231370 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_go, "method 'onClick'");
    view2131231982 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_book, "method 'onClick'");
    view2131231881 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_call, "method 'onClick'");
    view2131231891 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    BrotherMineActivity target = this.target;
    // A second unbind throws here, because target was set to null by the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls the activity's view fields so they no longer hold onto views after unbinding.
    target.tvTitle = null;
    target.ivHead = null;
    target.tvName = null;
    target.tvAllNum = null;
    target.tvAllMoney = null;

    // Each retained clickable view loses its listener and is then released.
    view2131231184.setOnClickListener(null);
    view2131231184 = null;
    view2131231390.setOnClickListener(null);
    view2131231390 = null;
    view2131231370.setOnClickListener(null);
    view2131231370 = null;
    view2131231982.setOnClickListener(null);
    view2131231982 = null;
    view2131231881.setOnClickListener(null);
    view2131231881 = null;
    view2131231891.setOnClickListener(null);
    view2131231891 = null;
  }
}
