/*
 * Connects PushOrderActivity's annotated fields to views found under a root view, and routes
 * clicks on five views to its onClick through debouncing listeners. The constructor must run
 * before any bound field is used. unbind nulls those fields and removes the listeners, and may run
 * only once.
 */
package com.renlenix.fulema.activity.substitute.activity.order;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renlenix.fulema.R;

public class PushOrderActivity_ViewBinding implements Unbinder {
  private PushOrderActivity target;

  private View tvCallOtherView;
  private View tvConfirmView;
  private View ivSelectView;
  private View ivBackView;
  private View tvRuleView;

  /**
   * Uses the window's decor view as the root, so every id is looked up in the whole activity
   * layout.
   */
  public PushOrderActivity_ViewBinding(PushOrderActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PushOrderActivity_ViewBinding(final PushOrderActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws with the quoted field name when the id is absent or of the
    // wrong type, so a layout change fails at binding time.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.rcy_card = Utils.findRequiredViewAsType(source, R.id.rcy_card, "field 'rcy_card'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_call_other, "field 'tvCallOther' and method 'onClick'");
    target.tvCallOther = Utils.castView(view, R.id.tv_call_other, "field 'tvCallOther'", TextView.class);
    // The view is kept so unbind can remove its listener after the field is cleared.
    tvCallOtherView = view;
    // DebouncingOnClickListener drops rapid repeat clicks, which narrows double orders from
    // tv_confirm before onClick disables it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_confirm, "field 'tvConfirm' and method 'onClick'");
    target.tvConfirm = Utils.castView(view, R.id.tv_confirm, "field 'tvConfirm'", TextView.class);
    tvConfirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_select, "field 'ivSelect' and method 'onClick'");
    target.ivSelect = Utils.castView(view, R.id.iv_select, "field 'ivSelect'", ImageView.class);
    ivSelectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvTj = Utils.findRequiredViewAsType(source, R.id.tv_tj, "field 'tvTj'", TextView.class);
    target.ivPrice = Utils.findRequiredViewAsType(source, R.id.iv_price, "field 'ivPrice'", ImageView.class);
    target.tvYuji = Utils.findRequiredViewAsType(source, R.id.tv_yuji, "field 'tvYuji'", TextView.class);
    target.tvTip = Utils.findRequiredViewAsType(source, R.id.tv_tip, "field 'tvTip'", TextView.class);
    // iv_back and tv_rule have no field on the target; only the listener is wired and the view is
    // kept for unbind.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_rule, "method 'onClick'");
    tvRuleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PushOrderActivity target = this.target;
    // A second unbind throws, since target is nulled just below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.rcy_card = null;
    target.tvCallOther = null;
    target.tvConfirm = null;
    target.tvMoney = null;
    target.ivSelect = null;
    target.tvTj = null;
    target.ivPrice = null;
    target.tvYuji = null;
    target.tvTip = null;

    // Listeners are removed so the views no longer hold references to the activity.
    tvCallOtherView.setOnClickListener(null);
    tvCallOtherView = null;
    tvConfirmView.setOnClickListener(null);
    tvConfirmView = null;
    ivSelectView.setOnClickListener(null);
    ivSelectView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvRuleView.setOnClickListener(null);
    tvRuleView = null;
  }
}
