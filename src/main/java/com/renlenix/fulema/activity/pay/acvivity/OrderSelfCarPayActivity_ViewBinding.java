/*
 * Binds the OrderSelfCarPayActivity layout to 33 activity fields and forwards clicks from eight
 * views to its onClick. Each id is found under one root view and cast to the declared widget type.
 * A missing id or wrong type throws IllegalStateException and stops binding. Clickable views get
 * debouncing listeners and are kept in private fields, so unbind, allowed once, can null every
 * activity field and then detach each listener.
 */
package com.renlenix.fulema.activity.pay.acvivity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renlenix.fulema.R;

public class OrderSelfCarPayActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind. The null makes a second unbind throw.
   */
  private OrderSelfCarPayActivity target;

  /**
   * Seven of the eight kept views also fill an activity field. iv_back is held only here, for
   * detaching its listener.
   */
  private View viewTvOpen;

  private View viewLlWeixin;

  private View viewLlVouchers;

  private View viewLlCard;

  private View viewLlFu;

  private View viewTvPay;

  private View viewTvMore;

  private View viewIvBack;

  @UiThread
  public OrderSelfCarPayActivity_ViewBinding(OrderSelfCarPayActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrderSelfCarPayActivity_ViewBinding(final OrderSelfCarPayActivity target, View source) {
    this.target = target;

    View view;
    target.llOrderContent = Utils.findRequiredViewAsType(source, R.id.ll_order_content, "field 'llOrderContent'", LinearLayout.class);
    target.tvUser = Utils.findRequiredViewAsType(source, R.id.tv_user, "field 'tvUser'", TextView.class);
    target.tvGetFu = Utils.findRequiredViewAsType(source, R.id.tv_get_fu, "field 'tvGetFu'", TextView.class);
    target.tvOrderNum = Utils.findRequiredViewAsType(source, R.id.tv_order_num, "field 'tvOrderNum'", TextView.class);
    target.tvCreateTime = Utils.findRequiredViewAsType(source, R.id.tv_create_time, "field 'tvCreateTime'", TextView.class);
    target.rcyBusiness = Utils.findRequiredViewAsType(source, R.id.rcy_business, "field 'rcyBusiness'", RecyclerView.class);
    // rcy_car_card, rcy_card and rcy_vouchers are only found and stored. No adapter is set here.
    target.rcyCarCard = Utils.findRequiredViewAsType(source, R.id.rcy_car_card, "field 'rcyCarCard'", RecyclerView.class);
    target.llCardAll = Utils.findRequiredViewAsType(source, R.id.ll_card_all, "field 'llCardAll'", LinearLayout.class);
    // tv_open is stored and clickable. onClick receives this view and must tell it apart from the
    // seven other sources.
    view = Utils.findRequiredView(source, R.id.tv_open, "field 'tvOpen' and method 'onClick'");
    target.tvOpen = Utils.castView(view, R.id.tv_open, "field 'tvOpen'", TextView.class);
    viewTvOpen = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rcyCard = Utils.findRequiredViewAsType(source, R.id.rcy_card, "field 'rcyCard'", RecyclerView.class);
    target.rcyVouchers = Utils.findRequiredViewAsType(source, R.id.rcy_vouchers, "field 'rcyVouchers'", RecyclerView.class);
    // ll_weixin, ll_vouchers, ll_card and ll_fu are wired before their icons. The icons below are
    // plain fields, so clicks come only from the containers.
    view = Utils.findRequiredView(source, R.id.ll_weixin, "field 'llWeixin' and method 'onClick'");
    target.llWeixin = Utils.castView(view, R.id.ll_weixin, "field 'llWeixin'", LinearLayout.class);
    viewLlWeixin = view;
    // The library's debouncing listeners share one flag reset on a later main-thread pass. A
    // second tap on any of these views before that reset is dropped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_vouchers, "field 'llVouchers' and method 'onClick'");
    target.llVouchers = Utils.castView(view, R.id.ll_vouchers, "field 'llVouchers'", LinearLayout.class);
    viewLlVouchers = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_card, "field 'llCard' and method 'onClick'");
    target.llCard = Utils.castView(view, R.id.ll_card, "field 'llCard'", LinearLayout.class);
    viewLlCard = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_fu, "field 'llFu' and method 'onClick'");
    target.llFu = Utils.castView(view, R.id.ll_fu, "field 'llFu'", LinearLayout.class);
    viewLlFu = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ivVouchers = Utils.findRequiredViewAsType(source, R.id.iv_vouchers, "field 'ivVouchers'", ImageView.class);
    target.ivWeixin = Utils.findRequiredViewAsType(source, R.id.iv_weixin, "field 'ivWeixin'", ImageView.class);
    target.ivCard = Utils.findRequiredViewAsType(source, R.id.iv_card, "field 'ivCard'", ImageView.class);
    target.ivFu = Utils.findRequiredViewAsType(source, R.id.iv_fu, "field 'ivFu'", ImageView.class);
    // The price, discount and fu money views are only bound. The binding sets no text on them.
    target.tvPayAllPrice = Utils.findRequiredViewAsType(source, R.id.tv_pay_all_price, "field 'tvPayAllPrice'", TextView.class);
    target.tvPayPrice = Utils.findRequiredViewAsType(source, R.id.tv_pay_price, "field 'tvPayPrice'", TextView.class);
    target.tvDiscountAmount = Utils.findRequiredViewAsType(source, R.id.tv_discount_amount, "field 'tvDiscountAmount'", TextView.class);
    target.tvFuMoney = Utils.findRequiredViewAsType(source, R.id.tv_fu_money, "field 'tvFuMoney'", TextView.class);
    // tv_pay is kept in viewTvPay as well as the activity field, so unbind can still reach it
    // after nulling tv_pay.
    view = Utils.findRequiredView(source, R.id.tv_pay, "field 'tvPay' and method 'onClick'");
    target.tvPay = Utils.castView(view, R.id.tv_pay, "field 'tvPay'", TextView.class);
    viewTvPay = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
    target.rlBottom = Utils.findRequiredViewAsType(source, R.id.rl_bottom, "field 'rlBottom'", RelativeLayout.class);
    target.llBusinessAll = Utils.findRequiredViewAsType(source, R.id.ll_business_all, "field 'llBusinessAll'", LinearLayout.class);
    // The adapter_ ids are required in the activity's view tree like every other id here.
    target.adapterIvHead = Utils.findRequiredViewAsType(source, R.id.adapter_iv_head, "field 'adapterIvHead'", ImageView.class);
    target.adapterTvTitle = Utils.findRequiredViewAsType(source, R.id.adapter_tv_title, "field 'adapterTvTitle'", TextView.class);
    target.adapterTvTime = Utils.findRequiredViewAsType(source, R.id.adapter_tv_time, "field 'adapterTvTime'", TextView.class);
    target.adapterTvPosition = Utils.findRequiredViewAsType(source, R.id.adapter_tv_position, "field 'adapterTvPosition'", TextView.class);
    // tv_more is clickable and stored. iv_back, bound next, is clickable only.
    view = Utils.findRequiredView(source, R.id.tv_more, "field 'tvMore' and method 'onClick'");
    target.tvMore = Utils.castView(view, R.id.tv_more, "field 'tvMore'", TextView.class);
    viewTvMore = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    viewIvBack = view;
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
    OrderSelfCarPayActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls all 33 activity fields, so the activity keeps no view of this layout.
    target.llOrderContent = null;
    target.tvUser = null;
    target.tvGetFu = null;
    target.tvOrderNum = null;
    target.tvCreateTime = null;
    target.rcyBusiness = null;
    target.rcyCarCard = null;
    target.llCardAll = null;
    target.tvOpen = null;
    target.rcyCard = null;
    target.rcyVouchers = null;
    target.llWeixin = null;
    target.llVouchers = null;
    target.llCard = null;
    target.llFu = null;
    target.ivVouchers = null;
    target.ivWeixin = null;
    target.ivCard = null;
    target.ivFu = null;
    target.tvPayAllPrice = null;
    target.tvPayPrice = null;
    target.tvDiscountAmount = null;
    target.tvFuMoney = null;
    target.tvPay = null;
    target.tvTitle = null;
    target.rlTitle = null;
    target.rlBottom = null;
    target.llBusinessAll = null;
    target.adapterIvHead = null;
    target.adapterTvTitle = null;
    target.adapterTvTime = null;
    target.adapterTvPosition = null;
    target.tvMore = null;

    // Each listener captured the activity, so removing it before dropping the kept view leaves no
    // view referring back to the activity.
    viewTvOpen.setOnClickListener(null);
    viewTvOpen = null;
    viewLlWeixin.setOnClickListener(null);
    viewLlWeixin = null;
    viewLlVouchers.setOnClickListener(null);
    viewLlVouchers = null;
    viewLlCard.setOnClickListener(null);
    viewLlCard = null;
    viewLlFu.setOnClickListener(null);
    viewLlFu = null;
    viewTvPay.setOnClickListener(null);
    viewTvPay = null;
    viewTvMore.setOnClickListener(null);
    viewTvMore = null;
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
  }
}
