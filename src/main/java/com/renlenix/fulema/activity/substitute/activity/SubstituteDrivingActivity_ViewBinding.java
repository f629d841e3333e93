/*
 * Connects a SubstituteDrivingActivity to its layout in one pass: ten views, namely images, texts,
 * a linear container and a list, are stored in its fields, and eight clickable views are each
 * given a listener that calls the activity's single onClick with the tapped view. Each clickable
 * view is also kept in a field of this class, because unbind needs it to detach the listener after
 * the activity's own fields have been cleared. Unbind must be called at most once.
 */
package com.renlenix.fulema.activity.substitute.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renlenix.fulema.R;

public class SubstituteDrivingActivity_ViewBinding implements Unbinder {
  private SubstituteDrivingActivity target;

  /**
   * The eight fields below exist only for unbind; no other code here reads them.
   */
  private View viewIvBack;

  private View viewTvDriver;

  private View viewTvSafe;

  private View viewRlOrder;

  private View viewLlNowAddress;

  private View viewLlGoAddress;

  private View viewTvCard;

  private View viewIvShare;

  @UiThread
  public SubstituteDrivingActivity_ViewBinding(SubstituteDrivingActivity target) {
    // Searches the whole window via its decor view; the activity's content view must already be
    // set because each lookup here is required.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SubstituteDrivingActivity_ViewBinding(final SubstituteDrivingActivity target, View source) {
    this.target = target;

    View view;
    // Each typed lookup throws if the id is missing or the view is of another type, naming the
    // field in the message, so a layout change that drops any of these ten views fails at bind
    // time rather than later.
    target.ivDrivingBg = Utils.findRequiredViewAsType(source, R.id.iv_driving_bg, "field 'ivDrivingBg'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvNowAddress = Utils.findRequiredViewAsType(source, R.id.tv_now_address, "field 'tvNowAddress'", TextView.class);
    target.tvGoAddress = Utils.findRequiredViewAsType(source, R.id.tv_go_address, "field 'tvGoAddress'", TextView.class);
    target.tvOrderNum = Utils.findRequiredViewAsType(source, R.id.tv_order_num, "field 'tvOrderNum'", TextView.class);
    target.tvNearDriving = Utils.findRequiredViewAsType(source, R.id.tv_near_driving, "field 'tvNearDriving'", TextView.class);
    target.llCard = Utils.findRequiredViewAsType(source, R.id.ll_card, "field 'llCard'", LinearLayout.class);
    target.rcyCard = Utils.findRequiredViewAsType(source, R.id.rcy_card, "field 'rcyCard'", RecyclerView.class);
    target.ivCard = Utils.findRequiredViewAsType(source, R.id.iv_card, "field 'ivCard'", ImageView.class);
    // From here on each clickable view goes through the same steps: find it, keep it, and attach a
    // debouncing listener that forwards to onClick.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    viewIvBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // All eight listeners call the same onClick, so the activity has to switch on the view's id to
    // know which was tapped.
    view = Utils.findRequiredView(source, R.id.tv_driver, "method 'onClick'");
    viewTvDriver = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_safe, "method 'onClick'");
    viewTvSafe = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_order, "method 'onClick'");
    viewRlOrder = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_now_address, "method 'onClick'");
    viewLlNowAddress = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_go_address, "method 'onClick'");
    viewLlGoAddress = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_card, "method 'onClick'");
    viewTvCard = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The share icon is the last of the eight; adding a clickable view means a new field, a block
    // like this one and a matching release in unbind.
    view = Utils.findRequiredView(source, R.id.iv_share, "method 'onClick'");
    viewIvShare = view;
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
    SubstituteDrivingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before anything else makes a second unbind throw instead of touching the
    // cleared fields.
    this.target = null;

    target.ivDrivingBg = null;
    target.tvTitle = null;
    target.tvTime = null;
    target.tvNowAddress = null;
    target.tvGoAddress = null;
    target.tvOrderNum = null;
    target.tvNearDriving = null;
    target.llCard = null;
    target.rcyCard = null;
    target.ivCard = null;

    // Listeners are removed before the references are dropped, so the views no longer hold the
    // activity through them.
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
    viewTvDriver.setOnClickListener(null);
    viewTvDriver = null;
    viewTvSafe.setOnClickListener(null);
    viewTvSafe = null;
    viewRlOrder.setOnClickListener(null);
    viewRlOrder = null;
    viewLlNowAddress.setOnClickListener(null);
    viewLlNowAddress = null;
    viewLlGoAddress.setOnClickListener(null);
    viewLlGoAddress = null;
    viewTvCard.setOnClickListener(null);
    viewTvCard = null;
    viewIvShare.setOnClickListener(null);
    viewIvShare = null;
  }
}
