/*
 * Connects SelfVipActivity's annotated fields to the views of its layout and routes four clicks to
 * its onClick. The constructor looks up each view by id, throws if a required one is missing or
 * has the wrong type, and wraps each clickable view in a debouncing listener. unbind reverses this
 * and may be called only once. The view object is kept for each click target so that unbind can
 * remove its listener.
 */
package com.renlenix.fulema.activity.home.self;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renlenix.fulema.R;

public class SelfVipActivity_ViewBinding implements Unbinder {
  private SelfVipActivity target;

  private View tvBuyClickView;
  private View ivSelectClickView;
  private View ivBackClickView;
  private View tvRuleClickView;

  @UiThread
  public SelfVipActivity_ViewBinding(SelfVipActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelfVipActivity_ViewBinding(final SelfVipActivity target, View source) {
    this.target = target;

    View view;
    // The quoted description appears in the exception raised when the id is not found or the view
    // has the wrong type.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.rcyVip = Utils.findRequiredViewAsType(source, R.id.rcy_vip, "field 'rcyVip'", RecyclerView.class);
    // tv_buy is both a field and a click target, so the view is looked up once, cast for the field
    // and kept for unbinding.
    view = Utils.findRequiredView(source, R.id.tv_buy, "field 'tvBuy' and method 'onClick'");
    target.tvBuy = Utils.castView(view, R.id.tv_buy, "field 'tvBuy'", TextView.class);
    tvBuyClickView = view;
    // DebouncingOnClickListener drops a click that arrives while another debounced click is still
    // being handled, so a double tap runs onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_select, "field 'ivSelect' and method 'onClick'");
    target.ivSelect = Utils.castView(view, R.id.iv_select, "field 'ivSelect'", ImageView.class);
    ivSelectClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", ImageView.class);
    target.ivGif = Utils.findRequiredViewAsType(source, R.id.iv_gif, "field 'ivGif'", ImageView.class);
    target.ivText = Utils.findRequiredViewAsType(source, R.id.iv_text, "field 'ivText'", ImageView.class);
    // iv_back and tv_rule only take clicks, so no field is assigned for them.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    ivBackClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_rule, "method 'onClick'");
    tvRuleClickView = view;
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
    SelfVipActivity target = this.target;
    // target is cleared on the first call, so this rejects a repeated unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.rcyVip = null;
    target.tvBuy = null;
    target.ivSelect = null;
    target.ivHead = null;
    target.ivGif = null;
    target.ivText = null;

    // Removing the listeners drops the anonymous classes that hold the activity, so the views no
    // longer reference it.
    tvBuyClickView.setOnClickListener(null);
    tvBuyClickView = null;
    ivSelectClickView.setOnClickListener(null);
    ivSelectClickView = null;
    ivBackClickView.setOnClickListener(null);
    ivBackClickView = null;
    tvRuleClickView.setOnClickListener(null);
    tvRuleClickView = null;
  }
}
