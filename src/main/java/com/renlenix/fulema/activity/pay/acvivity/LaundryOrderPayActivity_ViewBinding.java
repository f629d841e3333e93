/*
 * Connects the LaundryOrderPayActivity layout to 39 fields of the activity and routes clicks from
 * nine views to its onClick. The constructor resolves each id under one root view and casts it to
 * the declared widget type: TextView, ImageView, LinearLayout, RelativeLayout or RecyclerView. A
 * missing id or wrong type throws IllegalStateException. It then attaches a debouncing listener to
 * each clickable view. Those views are also kept in private fields, so a later single unbind call
 * can null the activity fields and strip every listener.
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

public class LaundryOrderPayActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind. A null value means the binding was already released, and unbind then
   * throws.
   */
  private LaundryOrderPayActivity target;

  /**
   * Seven of the nine kept clickable views also fill an activity field. iv_back and ll_time are
   * held only here, so their listeners can be detached.
   */
  private View viewTvPay;

  private View viewLlFu;

  private View viewLlWeixin;

  private View viewLlCard;

  private View viewLlVouchers;

  private View viewLlTakeAddress;

  private View viewLlSendAddress;

  private View viewIvBack;

  private View viewLlTime;

  @UiThread
  public LaundryOrderPayActivity_ViewBinding(LaundryOrderPayActivity target) {
    // Uses the window's decor view as the search root. The content view must already be set, or
    // the first required lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LaundryOrderPayActivity_ViewBinding(final LaundryOrderPayActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", ImageView.class);
    target.tvTitles = Utils.findRequiredViewAsType(source, R.id.tv_titles, "field 'tvTitles'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    // tv_number is bound as a TextView, so any TextView subclass in the layout satisfies the cast.
    target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tvNumber'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvTakeName = Utils.findRequiredViewAsType(source, R.id.tv_take_name, "field 'tvTakeName'", TextView.class);
    target.tvTakeAddress = Utils.findRequiredViewAsType(source, R.id.tv_take_address, "field 'tvTakeAddress'", TextView.class);
    target.tvSendName = Utils.findRequiredViewAsType(source, R.id.tv_send_name, "field 'tvSendName'", TextView.class);
    target.tvSendAddress = Utils.findRequiredViewAsType(source, R.id.tv_send_address, "field 'tvSendAddress'", TextView.class);
    target.tvPayPrice = Utils.findRequiredViewAsType(source, R.id.tv_pay_price, "field 'tvPayPrice'", TextView.class);
    // The icons iv_weixin, iv_card, iv_vouchers and iv_fu get no listeners. Clicks are taken on
    // the ll_fu, ll_weixin, ll_card and ll_vouchers containers bound further down.
    target.ivWeixin = Utils.findRequiredViewAsType(source, R.id.iv_weixin, "field 'ivWeixin'", ImageView.class);
    target.ivCard = Utils.findRequiredViewAsType(source, R.id.iv_card, "field 'ivCard'", ImageView.class);
    target.ivVouchers = Utils.findRequiredViewAsType(source, R.id.iv_vouchers, "field 'ivVouchers'", ImageView.class);
    target.ivFu = Utils.findRequiredViewAsType(source, R.id.iv_fu, "field 'ivFu'", ImageView.class);
    // The found view is cast for the activity field and also kept in viewTvPay, so unbind can
    // reach it after the activity field is nulled.
    view = Utils.findRequiredView(source, R.id.tv_pay, "field 'tvPay' and method 'onClick'");
    target.tvPay = Utils.castView(view, R.id.tv_pay, "field 'tvPay'", TextView.class);
    viewTvPay = view;
    // All listeners here share the library's debouncing flag. A second tap on any bound view
    // before the main thread resets it is ignored.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvPayAllPrice = Utils.findRequiredViewAsType(source, R.id.tv_pay_all_price, "field 'tvPayAllPrice'", TextView.class);
    target.tvUser = Utils.findRequiredViewAsType(source, R.id.tv_user, "field 'tvUser'", TextView.class);
    target.tvOrderNum = Utils.findRequiredViewAsType(source, R.id.tv_order_num, "field 'tvOrderNum'", TextView.class);
    target.tvCreateTime = Utils.findRequiredViewAsType(source, R.id.tv_create_time, "field 'tvCreateTime'", TextView.class);
    target.tvMemo = Utils.findRequiredViewAsType(source, R.id.tv_memo, "field 'tvMemo'", TextView.class);
    // The RecyclerViews are only found and stored. The binding sets no adapter or layout manager
    // on them.
    target.rcyCard = Utils.findRequiredViewAsType(source, R.id.rcy_card, "field 'rcyCard'", RecyclerView.class);
    target.rcyVouchers = Utils.findRequiredViewAsType(source, R.id.rcy_vouchers, "field 'rcyVouchers'", RecyclerView.class);
    target.tvTakeDefault = Utils.findRequiredViewAsType(source, R.id.tv_take_default, "field 'tvTakeDefault'", TextView.class);
    target.tvSendDefault = Utils.findRequiredViewAsType(source, R.id.tv_send_default, "field 'tvSendDefault'", TextView.class);
    target.tvTipAct = Utils.findRequiredViewAsType(source, R.id.tv_tip_act, "field 'tvTipAct'", TextView.class);
    target.llMemo = Utils.findRequiredViewAsType(source, R.id.ll_memo, "field 'llMemo'", LinearLayout.class);
    target.tvFuMoney = Utils.findRequiredViewAsType(source, R.id.tv_fu_money, "field 'tvFuMoney'", TextView.class);
    // The four containers share one onClick, which gets the clicked view and must use it to tell
    // ll_fu, ll_weixin, ll_card and ll_vouchers apart.
    view = Utils.findRequiredView(source, R.id.ll_fu, "field 'llFu' and method 'onClick'");
    target.llFu = Utils.castView(view, R.id.ll_fu, "field 'llFu'", LinearLayout.class);
    viewLlFu = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_weixin, "field 'llWeixin' and method 'onClick'");
    target.llWeixin = Utils.castView(view, R.id.ll_weixin, "field 'llWeixin'", LinearLayout.class);
    viewLlWeixin = view;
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
    view = Utils.findRequiredView(source, R.id.ll_vouchers, "field 'llVouchers' and method 'onClick'");
    target.llVouchers = Utils.castView(view, R.id.ll_vouchers, "field 'llVouchers'", LinearLayout.class);
    viewLlVouchers = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // ll_take_name and ll_send_name are stored without listeners. Only their address containers,
    // ll_take_address and ll_send_address, forward clicks.
    target.llTakeName = Utils.findRequiredViewAsType(source, R.id.ll_take_name, "field 'llTakeName'", LinearLayout.class);
    target.tvAllGoodsNum = Utils.findRequiredViewAsType(source, R.id.tv_all_goods_num, "field 'tvAllGoodsNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_take_address, "field 'llTakeAddress' and method 'onClick'");
    target.llTakeAddress = Utils.castView(view, R.id.ll_take_address, "field 'llTakeAddress'", LinearLayout.class);
    viewLlTakeAddress = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.llSendName = Utils.findRequiredViewAsType(source, R.id.ll_send_name, "field 'llSendName'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_send_address, "field 'llSendAddress' and method 'onClick'");
    target.llSendAddress = Utils.castView(view, R.id.ll_send_address, "field 'llSendAddress'", LinearLayout.class);
    viewLlSendAddress = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // rl_bottom and rcy_business are plain fields. rcy_business, like the other lists, gets no
    // adapter here.
    target.rlBottom = Utils.findRequiredViewAsType(source, R.id.rl_bottom, "field 'rlBottom'", RelativeLayout.class);
    target.rcyBusiness = Utils.findRequiredViewAsType(source, R.id.rcy_business, "field 'rcyBusiness'", RecyclerView.class);
    // iv_back and ll_time get listeners but no activity field. tv_time was bound earlier as a
    // field, so the activity can change the text without holding the container.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    viewIvBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_time, "method 'onClick'");
    viewLlTime = view;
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
    LaundryOrderPayActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls all 39 activity fields, so the activity keeps no reference to the views of this
    // layout.
    target.tvTitle = null;
    target.ivHead = null;
    target.tvTitles = null;
    target.tvPrice = null;
    target.tvNumber = null;
    target.tvTime = null;
    target.tvTakeName = null;
    target.tvTakeAddress = null;
    target.tvSendName = null;
    target.tvSendAddress = null;
    target.tvPayPrice = null;
    target.ivWeixin = null;
    target.ivCard = null;
    target.ivVouchers = null;
    target.ivFu = null;
    target.tvPay = null;
    target.tvPayAllPrice = null;
    target.tvUser = null;
    target.tvOrderNum = null;
    target.tvCreateTime = null;
    target.tvMemo = null;
    target.rcyCard = null;
    target.rcyVouchers = null;
    target.tvTakeDefault = null;
    target.tvSendDefault = null;
    target.tvTipAct = null;
    target.llMemo = null;
    target.tvFuMoney = null;
    target.llFu = null;
    target.llWeixin = null;
    target.llCard = null;
    target.llVouchers = null;
    target.llTakeName = null;
    target.tvAllGoodsNum = null;
    target.llTakeAddress = null;
    target.llSendName = null;
    target.llSendAddress = null;
    target.rlBottom = null;
    target.rcyBusiness = null;

    // Removes each of the nine listeners, which captured the activity, and then drops the kept
    // view. After this the binding and the views hold no path back to the activity.
    viewTvPay.setOnClickListener(null);
    viewTvPay = null;
    viewLlFu.setOnClickListener(null);
    viewLlFu = null;
    viewLlWeixin.setOnClickListener(null);
    viewLlWeixin = null;
    viewLlCard.setOnClickListener(null);
    viewLlCard = null;
    viewLlVouchers.setOnClickListener(null);
    viewLlVouchers = null;
    viewLlTakeAddress.setOnClickListener(null);
    viewLlTakeAddress = null;
    viewLlSendAddress.setOnClickListener(null);
    viewLlSendAddress = null;
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
    viewLlTime.setOnClickListener(null);
    viewLlTime = null;
  }
}
