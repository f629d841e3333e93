/*
 * Wires an OrderSelfCarPayVipActivity to its inflated layout. The constructor looks up each view
 * by id, stores it in the activity's fields, and attaches click listeners that all forward to the
 * activity's single onClick. unbind reverses this: it nulls the activity's view fields and
 * detaches every listener it attached, after which the binding can't be used again. Every lookup
 * is required, so a layout missing one of these ids, or holding a widget of the wrong type, fails
 * the constructor with an IllegalStateException naming the field or method. The constructor must
 * run on the UI thread, after the activity's content view is set.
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

public class OrderSelfCarPayVipActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled. unbind sets this to null, and that null is how a second
   * unbind is detected.
   */
  private OrderSelfCarPayVipActivity target;

  /**
   * The six view* fields keep each clicked view so unbind can remove its listener. iv_back has no
   * activity field, so viewIvBack is the only reference to it.
   */
  private View viewLlWeixin;

  private View viewLlFu;

  private View viewLlVouchers;

  private View viewLlCard;

  private View viewTvPay;

  private View viewIvBack;

  @UiThread
  public OrderSelfCarPayVipActivity_ViewBinding(OrderSelfCarPayVipActivity target) {
    // Searches the whole window's decor view, so the lookups find views only once setContentView
    // has inflated the layout. Calling this earlier throws from the first required lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrderSelfCarPayVipActivity_ViewBinding(final OrderSelfCarPayVipActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType finds and casts in one step. The quoted text is only used in the
    // exception message when the view is missing or of another type.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvUser = Utils.findRequiredViewAsType(source, R.id.tv_user, "field 'tvUser'", TextView.class);
    target.adapterIvHead = Utils.findRequiredViewAsType(source, R.id.adapter_iv_head, "field 'adapterIvHead'", ImageView.class);
    target.adapterTvTitle = Utils.findRequiredViewAsType(source, R.id.adapter_tv_title, "field 'adapterTvTitle'", TextView.class);
    target.adapterTvTime = Utils.findRequiredViewAsType(source, R.id.adapter_tv_time, "field 'adapterTvTime'", TextView.class);
    target.adapterTvPosition = Utils.findRequiredViewAsType(source, R.id.adapter_tv_position, "field 'adapterTvPosition'", TextView.class);
    target.rcyBusiness = Utils.findRequiredViewAsType(source, R.id.rcy_business, "field 'rcyBusiness'", RecyclerView.class);
    target.tvAllGoodsNum = Utils.findRequiredViewAsType(source, R.id.tv_all_goods_num, "field 'tvAllGoodsNum'", TextView.class);
    target.tvGetFu = Utils.findRequiredViewAsType(source, R.id.tv_get_fu, "field 'tvGetFu'", TextView.class);
    target.tvOrderNum = Utils.findRequiredViewAsType(source, R.id.tv_order_num, "field 'tvOrderNum'", TextView.class);
    target.tvCreateTime = Utils.findRequiredViewAsType(source, R.id.tv_create_time, "field 'tvCreateTime'", TextView.class);
    target.tvPayAllPrice = Utils.findRequiredViewAsType(source, R.id.tv_pay_all_price, "field 'tvPayAllPrice'", TextView.class);
    // A clickable view that also has a field is looked up once as a plain View and then cast. The
    // same instance is stored in the field, kept in viewLlWeixin and given the listener.
    view = Utils.findRequiredView(source, R.id.ll_weixin, "field 'llWeixin' and method 'onClick'");
    target.llWeixin = Utils.castView(view, R.id.ll_weixin, "field 'llWeixin'", LinearLayout.class);
    viewLlWeixin = view;
    // DebouncingOnClickListener drops a click that arrives while an earlier one is still being
    // handled in the same main-thread pass, and this is shared across all such listeners.
    // Otherwise doClick passes the clicked view on to the activity's onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ivFu = Utils.findRequiredViewAsType(source, R.id.iv_fu, "field 'ivFu'", ImageView.class);
    target.tvFuMoney = Utils.findRequiredViewAsType(source, R.id.tv_fu_money, "field 'tvFuMoney'", TextView.class);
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
    view = Utils.findRequiredView(source, R.id.ll_vouchers, "field 'llVouchers' and method 'onClick'");
    target.llVouchers = Utils.castView(view, R.id.ll_vouchers, "field 'llVouchers'", LinearLayout.class);
    viewLlVouchers = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ivCard = Utils.findRequiredViewAsType(source, R.id.iv_card, "field 'ivCard'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_card, "field 'llCard' and method 'onClick'");
    target.llCard = Utils.castView(view, R.id.ll_card, "field 'llCard'", LinearLayout.class);
    viewLlCard = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ivWeixin = Utils.findRequiredViewAsType(source, R.id.iv_weixin, "field 'ivWeixin'", ImageView.class);
    target.tvPayPrice = Utils.findRequiredViewAsType(source, R.id.tv_pay_price, "field 'tvPayPrice'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_pay, "field 'tvPay' and method 'onClick'");
    target.tvPay = Utils.castView(view, R.id.tv_pay, "field 'tvPay'", TextView.class);
    viewTvPay = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rlBottom = Utils.findRequiredViewAsType(source, R.id.rl_bottom, "field 'rlBottom'", RelativeLayout.class);
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
    target.rcyCard = Utils.findRequiredViewAsType(source, R.id.rcy_card, "field 'rcyCard'", RecyclerView.class);
    target.rcyVouchers = Utils.findRequiredViewAsType(source, R.id.rcy_vouchers, "field 'rcyVouchers'", RecyclerView.class);
    target.llBusinessAll = Utils.findRequiredViewAsType(source, R.id.ll_business_all, "field 'llBusinessAll'", LinearLayout.class);
    // iv_back is bound only for its click, so there is no cast and no activity field, and the text
    // names just the method.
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
    OrderSelfCarPayVipActivity target = this.target;
    // A second unbind finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so the binding itself no longer holds the activity.
    this.target = null;

    target.tvTitle = null;
    target.tvUser = null;
    target.adapterIvHead = null;
    target.adapterTvTitle = null;
    target.adapterTvTime = null;
    target.adapterTvPosition = null;
    target.rcyBusiness = null;
    target.tvAllGoodsNum = null;
    target.tvGetFu = null;
    target.tvOrderNum = null;
    target.tvCreateTime = null;
    target.tvPayAllPrice = null;
    target.llWeixin = null;
    target.ivFu = null;
    target.tvFuMoney = null;
    target.llFu = null;
    target.ivVouchers = null;
    target.llVouchers = null;
    target.ivCard = null;
    target.llCard = null;
    target.ivWeixin = null;
    target.tvPayPrice = null;
    target.tvPay = null;
    target.rlBottom = null;
    target.rlTitle = null;
    target.rcyCard = null;
    target.rcyVouchers = null;
    target.llBusinessAll = null;

    // Each anonymous listener captures the final target, so removing the listeners means these
    // views no longer reference the activity.
    viewLlWeixin.setOnClickListener(null);
    viewLlWeixin = null;
    viewLlFu.setOnClickListener(null);
    viewLlFu = null;
    viewLlVouchers.setOnClickListener(null);
    viewLlVouchers = null;
    viewLlCard.setOnClickListener(null);
    viewLlCard = null;
    viewTvPay.setOnClickListener(null);
    viewTvPay = null;
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
  }
}
