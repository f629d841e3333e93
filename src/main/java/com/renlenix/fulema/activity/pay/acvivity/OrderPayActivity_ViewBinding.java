/*
 * Attaches the OrderPayActivity layout to 61 fields of the activity and hooks six clickable views
 * to its onClick. Lookups run in one pass under a root view. Each one casts to the declared widget
 * type and throws IllegalStateException if the id is absent or typed otherwise. The layout must
 * therefore contain every id listed, including the adapter_ ones and all the price rows. Every
 * clickable view here also fills an activity field, and a private copy is kept so unbind can
 * remove its listener after nulling all fields.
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

public class OrderPayActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind, which uses the null to reject a second call.
   */
  private OrderPayActivity target;

  /**
   * The six kept clickable views exist only for unbind. Each is also stored in an activity field,
   * but that field is nulled before the listeners are detached.
   */
  private View viewIvBack;

  private View viewLlVouchers;

  private View viewLlCard;

  private View viewLlWeixin;

  private View viewLlFu;

  private View viewTvPay;

  @UiThread
  public OrderPayActivity_ViewBinding(OrderPayActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrderPayActivity_ViewBinding(final OrderPayActivity target, View source) {
    this.target = target;

    View view;
    // iv_back is both an ImageView field and clickable here, so the activity holds the back view
    // directly as well as receiving its clicks.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    viewIvBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The title and memo containers are stored without listeners.
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.llMemo = Utils.findRequiredViewAsType(source, R.id.ll_memo, "field 'llMemo'", LinearLayout.class);
    // The price views tv_reward_price through tv_start_price are only bound. The binding writes no
    // text, so their content comes from the activity.
    target.tvRewardPrice = Utils.findRequiredViewAsType(source, R.id.tv_reward_price, "field 'tvRewardPrice'", TextView.class);
    target.tvOfferPrice = Utils.findRequiredViewAsType(source, R.id.tv_offer_price, "field 'tvOfferPrice'", TextView.class);
    target.tvNightPrice = Utils.findRequiredViewAsType(source, R.id.tv_night_price, "field 'tvNightPrice'", TextView.class);
    target.tvWeightPrice = Utils.findRequiredViewAsType(source, R.id.tv_weight_price, "field 'tvWeightPrice'", TextView.class);
    target.tvMileagePrice = Utils.findRequiredViewAsType(source, R.id.tv_mileage_price, "field 'tvMileagePrice'", TextView.class);
    target.tvStartPrice = Utils.findRequiredViewAsType(source, R.id.tv_start_price, "field 'tvStartPrice'", TextView.class);
    target.tvAllGoodsNum = Utils.findRequiredViewAsType(source, R.id.tv_all_goods_num, "field 'tvAllGoodsNum'", TextView.class);
    target.tvUser = Utils.findRequiredViewAsType(source, R.id.tv_user, "field 'tvUser'", TextView.class);
    target.tvGetFu = Utils.findRequiredViewAsType(source, R.id.tv_get_fu, "field 'tvGetFu'", TextView.class);
    target.tvOrderNum = Utils.findRequiredViewAsType(source, R.id.tv_order_num, "field 'tvOrderNum'", TextView.class);
    target.tvCreateTime = Utils.findRequiredViewAsType(source, R.id.tv_create_time, "field 'tvCreateTime'", TextView.class);
    target.tvAllPrice = Utils.findRequiredViewAsType(source, R.id.tv_all_price, "field 'tvAllPrice'", TextView.class);
    target.tvFeesPrice = Utils.findRequiredViewAsType(source, R.id.tv_fees_price, "field 'tvFeesPrice'", TextView.class);
    // The tableware and wrap prices each get a TextView and its LinearLayout container, bound
    // separately so each container is reachable as its own field.
    target.tvTablewarePrice = Utils.findRequiredViewAsType(source, R.id.tv_tableware_price, "field 'tvTablewarePrice'", TextView.class);
    target.llTablewarePrice = Utils.findRequiredViewAsType(source, R.id.ll_tableware_price, "field 'llTablewarePrice'", LinearLayout.class);
    target.tvWrapPrice = Utils.findRequiredViewAsType(source, R.id.tv_wrap_price, "field 'tvWrapPrice'", TextView.class);
    target.llWrapPrice = Utils.findRequiredViewAsType(source, R.id.ll_wrap_price, "field 'llWrapPrice'", LinearLayout.class);
    target.tvGoodsNum = Utils.findRequiredViewAsType(source, R.id.tv_goods_num, "field 'tvGoodsNum'", TextView.class);
    target.tvGoodsPrice = Utils.findRequiredViewAsType(source, R.id.tv_goods_price, "field 'tvGoodsPrice'", TextView.class);
    target.tvFuMoney = Utils.findRequiredViewAsType(source, R.id.tv_fu_money, "field 'tvFuMoney'", TextView.class);
    target.tvTipAct = Utils.findRequiredViewAsType(source, R.id.tv_tip_act, "field 'tvTipAct'", TextView.class);
    target.tvPayAllPrice = Utils.findRequiredViewAsType(source, R.id.tv_pay_all_price, "field 'tvPayAllPrice'", TextView.class);
    target.tvPayPrice = Utils.findRequiredViewAsType(source, R.id.tv_pay_price, "field 'tvPayPrice'", TextView.class);
    // Vouchers and card follow one pattern: the icon as a plain field, the ll_ container as a
    // clickable field, then a RecyclerView. The weixin container is clickable too, but iv_weixin
    // is bound further down.
    target.ivVouchers = Utils.findRequiredViewAsType(source, R.id.iv_vouchers, "field 'ivVouchers'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_vouchers, "field 'llVouchers' and method 'onClick'");
    target.llVouchers = Utils.castView(view, R.id.ll_vouchers, "field 'llVouchers'", LinearLayout.class);
    viewLlVouchers = view;
    // The library's debouncing listeners share one flag reset on a later main-thread pass. Of two
    // rapid taps, such as one on ll_vouchers and one on ll_card in the same pass, only the first
    // reaches onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The RecyclerViews are only found and stored. The binding sets no adapter or layout manager.
    target.rcyVouchers = Utils.findRequiredViewAsType(source, R.id.rcy_vouchers, "field 'rcyVouchers'", RecyclerView.class);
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
    target.rcyCard = Utils.findRequiredViewAsType(source, R.id.rcy_card, "field 'rcyCard'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.ll_weixin, "field 'llWeixin' and method 'onClick'");
    target.llWeixin = Utils.castView(view, R.id.ll_weixin, "field 'llWeixin'", LinearLayout.class);
    viewLlWeixin = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // rcy_business and the send and take user and address views are plain fields with no listener.
    target.rcyBusiness = Utils.findRequiredViewAsType(source, R.id.rcy_business, "field 'rcyBusiness'", RecyclerView.class);
    target.tvSendUser = Utils.findRequiredViewAsType(source, R.id.tv_send_user, "field 'tvSendUser'", TextView.class);
    target.tvSendAddress = Utils.findRequiredViewAsType(source, R.id.tv_send_address, "field 'tvSendAddress'", TextView.class);
    target.tvTakeUser = Utils.findRequiredViewAsType(source, R.id.tv_take_user, "field 'tvTakeUser'", TextView.class);
    target.tvTakeAddress = Utils.findRequiredViewAsType(source, R.id.tv_take_address, "field 'tvTakeAddress'", TextView.class);
    // ll_address, ll_run_address, ll_run and ll_business_all are stored without listeners.
    target.llAddress = Utils.findRequiredViewAsType(source, R.id.ll_address, "field 'llAddress'", LinearLayout.class);
    target.llRunAddress = Utils.findRequiredViewAsType(source, R.id.ll_run_address, "field 'llRunAddress'", LinearLayout.class);
    target.tvTotalMoney = Utils.findRequiredViewAsType(source, R.id.tv_total_money, "field 'tvTotalMoney'", TextView.class);
    target.llRun = Utils.findRequiredViewAsType(source, R.id.ll_run, "field 'llRun'", LinearLayout.class);
    target.llBusinessAll = Utils.findRequiredViewAsType(source, R.id.ll_business_all, "field 'llBusinessAll'", LinearLayout.class);
    target.ivFu = Utils.findRequiredViewAsType(source, R.id.iv_fu, "field 'ivFu'", ImageView.class);
    // ll_fu forwards clicks, while iv_fu just above and tv_fu_money are plain fields.
    view = Utils.findRequiredView(source, R.id.ll_fu, "field 'llFu' and method 'onClick'");
    target.llFu = Utils.castView(view, R.id.ll_fu, "field 'llFu'", LinearLayout.class);
    viewLlFu = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // tv_empty_address, tv_address, tv_phone and tv_name are bound as TextViews with no listener.
    target.tvEmptyAddress = Utils.findRequiredViewAsType(source, R.id.tv_empty_address, "field 'tvEmptyAddress'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    // ll_send_address is bound as a plain LinearLayout with no listener in this class, so taps on
    // it do not reach onClick.
    target.llSendAddress = Utils.findRequiredViewAsType(source, R.id.ll_send_address, "field 'llSendAddress'", LinearLayout.class);
    // tv_pay is the last clickable view. Its listener is attached only if every earlier lookup
    // succeeded.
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
    target.ivWeixin = Utils.findRequiredViewAsType(source, R.id.iv_weixin, "field 'ivWeixin'", ImageView.class);
    target.llStartPrice = Utils.findRequiredViewAsType(source, R.id.ll_start_price, "field 'llStartPrice'", LinearLayout.class);
    target.tvMemo = Utils.findRequiredViewAsType(source, R.id.tv_memo, "field 'tvMemo'", TextView.class);
    target.llCake = Utils.findRequiredViewAsType(source, R.id.ll_cake, "field 'llCake'", LinearLayout.class);
    // The adapter_ ids are looked up in the activity's own view tree and are required like every
    // other id, so views with these ids must be present in it.
    target.adapterTvTime = Utils.findRequiredViewAsType(source, R.id.adapter_tv_time, "field 'adapterTvTime'", TextView.class);
    target.adapterTvPosition = Utils.findRequiredViewAsType(source, R.id.adapter_tv_position, "field 'adapterTvPosition'", TextView.class);
    target.adapterIvHead = Utils.findRequiredViewAsType(source, R.id.adapter_iv_head, "field 'adapterIvHead'", ImageView.class);
    target.adapterTvTitle = Utils.findRequiredViewAsType(source, R.id.adapter_tv_title, "field 'adapterTvTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderPayActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls all 61 activity fields, including the six that also back the kept clickable views.
    target.ivBack = null;
    target.rlTitle = null;
    target.tvTitle = null;
    target.llMemo = null;
    target.tvRewardPrice = null;
    target.tvOfferPrice = null;
    target.tvNightPrice = null;
    target.tvWeightPrice = null;
    target.tvMileagePrice = null;
    target.tvStartPrice = null;
    target.tvAllGoodsNum = null;
    target.tvUser = null;
    target.tvGetFu = null;
    target.tvOrderNum = null;
    target.tvCreateTime = null;
    target.tvAllPrice = null;
    target.tvFeesPrice = null;
    target.tvTablewarePrice = null;
    target.llTablewarePrice = null;
    target.tvWrapPrice = null;
    target.llWrapPrice = null;
    target.tvGoodsNum = null;
    target.tvGoodsPrice = null;
    target.tvFuMoney = null;
    target.tvTipAct = null;
    target.tvPayAllPrice = null;
    target.tvPayPrice = null;
    target.ivVouchers = null;
    target.llVouchers = null;
    target.rcyVouchers = null;
    target.ivCard = null;
    target.llCard = null;
    target.rcyCard = null;
    target.llWeixin = null;
    target.rcyBusiness = null;
    target.tvSendUser = null;
    target.tvSendAddress = null;
    target.tvTakeUser = null;
    target.tvTakeAddress = null;
    target.llAddress = null;
    target.llRunAddress = null;
    target.tvTotalMoney = null;
    target.llRun = null;
    target.llBusinessAll = null;
    target.ivFu = null;
    target.llFu = null;
    target.tvEmptyAddress = null;
    target.tvAddress = null;
    target.tvPhone = null;
    target.tvName = null;
    target.llSendAddress = null;
    target.tvPay = null;
    target.rlBottom = null;
    target.ivWeixin = null;
    target.llStartPrice = null;
    target.tvMemo = null;
    target.llCake = null;
    target.adapterTvTime = null;
    target.adapterTvPosition = null;
    target.adapterIvHead = null;
    target.adapterTvTitle = null;

    // The anonymous listeners captured the activity, so each is removed before its kept view is
    // dropped. After this no bound view refers back to the activity.
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
    viewLlVouchers.setOnClickListener(null);
    viewLlVouchers = null;
    viewLlCard.setOnClickListener(null);
    viewLlCard = null;
    viewLlWeixin.setOnClickListener(null);
    viewLlWeixin = null;
    viewLlFu.setOnClickListener(null);
    viewLlFu = null;
    viewTvPay.setOnClickListener(null);
    viewTvPay = null;
  }
}
