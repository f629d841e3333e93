/*
 * Binds the laundry order detail screen's views to the activity's fields and sends six clickable
 * views to its one onClick handler. The constructor finds each view by id inside a source view,
 * checks its type and stores it on the target. For clickable views it also keeps its own reference
 * and attaches a debouncing listener. unbind reverses this: it clears each target field the
 * constructor set, detaches the six listeners and drops the target. It therefore works only once
 * per binding instance.
 */
package com.renlenix.fulema.activity.mine.activity.order;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renlenix.fulema.R;

public class LaundryOrderDetailActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. unbind sets it to null and treats an already null value as a binding
   * that was released before.
   */
  private LaundryOrderDetailActivity target;

  /**
   * Held only so unbind can detach this view's click listener. The five View fields below serve
   * the same purpose for their views.
   */
  private View tvCallView;

  private View tvPayView;

  private View tvCancelOrderView;

  private View ivBackView;

  private View tvSendCopyView;

  private View tvTakeCopyView;

  /**
   * Looks views up under the window's decor view, so setContentView must run first; otherwise
   * every required lookup finds nothing and throws.
   */
  public LaundryOrderDetailActivity_ViewBinding(LaundryOrderDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup here is required. A missing id, or a view of another class, stops the binding
   * with an exception whose message contains the quoted description. Removing or retyping any of
   * these views in the layout therefore fails as soon as the activity binds.
   */
  public LaundryOrderDetailActivity_ViewBinding(final LaundryOrderDetailActivity target, View source) {
    this.target = target;

    // Reused for each clickable view: the one lookup result is cast into the field, saved for
    // unbind and given the listener, so all three refer to the same instance.
    View view;
    // The description names both the field and onClick, so a failed lookup points at both places
    // that depend on tv_call.
    view = Utils.findRequiredView(source, R.id.tv_call, "field 'tvCall' and method 'onClick'");
    target.tvCall = Utils.castView(view, R.id.tv_call, "field 'tvCall'", TextView.class);
    tvCallView = view;
    // A debounced click disables every debounced listener until the main thread runs the re-enable
    // step it posts. A fast double tap on call, pay or cancel therefore reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every clickable view here forwards to the same onClick, which has to tell them apart by
        // view id.
        target.onClick(p0);
      }
    });
    // Views from here to the next click binding are fields only. They get a typed lookup and no
    // listener, so unbind only needs to null them.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.adapterIvHead = Utils.findRequiredViewAsType(source, R.id.adapter_iv_head, "field 'adapterIvHead'", ImageView.class);
    target.adapterTvTitle = Utils.findRequiredViewAsType(source, R.id.adapter_tv_title, "field 'adapterTvTitle'", TextView.class);
    target.adapterTvTime = Utils.findRequiredViewAsType(source, R.id.adapter_tv_time, "field 'adapterTvTime'", TextView.class);
    target.adapterTvPosition = Utils.findRequiredViewAsType(source, R.id.adapter_tv_position, "field 'adapterTvPosition'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tvNumber'", TextView.class);
    target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", ImageView.class);
    target.tvTitles = Utils.findRequiredViewAsType(source, R.id.tv_titles, "field 'tvTitles'", TextView.class);
    // The pay view is both a field and a click source, wired the same way as tv_call: cast into
    // the field, saved for unbind, given a debounced listener.
    view = Utils.findRequiredView(source, R.id.tv_pay, "field 'tvPay' and method 'onClick'");
    target.tvPay = Utils.castView(view, R.id.tv_pay, "field 'tvPay'", TextView.class);
    tvPayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvNumber1 = Utils.findRequiredViewAsType(source, R.id.tv_number1, "field 'tvNumber1'", TextView.class);
    target.tvOrdersTime = Utils.findRequiredViewAsType(source, R.id.tv_orders_time, "field 'tvOrdersTime'", TextView.class);
    target.tvTakeName = Utils.findRequiredViewAsType(source, R.id.tv_take_name, "field 'tvTakeName'", TextView.class);
    target.tvTakeAddress = Utils.findRequiredViewAsType(source, R.id.tv_take_address, "field 'tvTakeAddress'", TextView.class);
    target.tvSendName = Utils.findRequiredViewAsType(source, R.id.tv_send_name, "field 'tvSendName'", TextView.class);
    target.tvSendAddress = Utils.findRequiredViewAsType(source, R.id.tv_send_address, "field 'tvSendAddress'", TextView.class);
    target.tvLogistics = Utils.findRequiredViewAsType(source, R.id.tv_logistics, "field 'tvLogistics'", TextView.class);
    // The two RecyclerView fields are bound as plain views; nothing here sets a layout manager or
    // an adapter on them.
    target.rcyFactory = Utils.findRequiredViewAsType(source, R.id.rcy_factory, "field 'rcyFactory'", RecyclerView.class);
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
    target.tvCard = Utils.findRequiredViewAsType(source, R.id.tv_card, "field 'tvCard'", TextView.class);
    target.tvAllMoney = Utils.findRequiredViewAsType(source, R.id.tv_all_money, "field 'tvAllMoney'", TextView.class);
    target.tvCouponPayMoney = Utils.findRequiredViewAsType(source, R.id.tv_coupon_pay_money, "field 'tvCouponPayMoney'", TextView.class);
    target.tvPayMoney = Utils.findRequiredViewAsType(source, R.id.tv_pay_money, "field 'tvPayMoney'", TextView.class);
    target.tvOrderOn = Utils.findRequiredViewAsType(source, R.id.tv_order_on, "field 'tvOrderOn'", TextView.class);
    target.tvOrderTime = Utils.findRequiredViewAsType(source, R.id.tv_order_time, "field 'tvOrderTime'", TextView.class);
    target.tvPayWay = Utils.findRequiredViewAsType(source, R.id.tv_pay_way, "field 'tvPayWay'", TextView.class);
    target.tvPayTime = Utils.findRequiredViewAsType(source, R.id.tv_pay_time, "field 'tvPayTime'", TextView.class);
    target.tvBackTime = Utils.findRequiredViewAsType(source, R.id.tv_back_time, "field 'tvBackTime'", TextView.class);
    target.tvTakeTime = Utils.findRequiredViewAsType(source, R.id.tv_take_time, "field 'tvTakeTime'", TextView.class);
    target.llPayMoney = Utils.findRequiredViewAsType(source, R.id.ll_pay_money, "field 'llPayMoney'", LinearLayout.class);
    target.llPayWay = Utils.findRequiredViewAsType(source, R.id.ll_pay_way, "field 'llPayWay'", LinearLayout.class);
    target.llPayTime = Utils.findRequiredViewAsType(source, R.id.ll_pay_time, "field 'llPayTime'", LinearLayout.class);
    target.llBackTime = Utils.findRequiredViewAsType(source, R.id.ll_back_time, "field 'llBackTime'", LinearLayout.class);
    target.llTakeTime = Utils.findRequiredViewAsType(source, R.id.ll_take_time, "field 'llTakeTime'", LinearLayout.class);
    target.llTakeName = Utils.findRequiredViewAsType(source, R.id.ll_take_name, "field 'llTakeName'", LinearLayout.class);
    target.llTakeAddress = Utils.findRequiredViewAsType(source, R.id.ll_take_address, "field 'llTakeAddress'", LinearLayout.class);
    target.llSendName = Utils.findRequiredViewAsType(source, R.id.ll_send_name, "field 'llSendName'", LinearLayout.class);
    target.llOrdersTime = Utils.findRequiredViewAsType(source, R.id.ll_orders_time, "field 'llOrdersTime'", LinearLayout.class);
    target.llWasher = Utils.findRequiredViewAsType(source, R.id.ll_washer, "field 'llWasher'", LinearLayout.class);
    target.rcyBusiness = Utils.findRequiredViewAsType(source, R.id.rcy_business, "field 'rcyBusiness'", RecyclerView.class);
    target.llSendAddress = Utils.findRequiredViewAsType(source, R.id.ll_send_address, "field 'llSendAddress'", LinearLayout.class);
    // The cancel view follows the same pattern, and its reference is kept so unbind can clear its
    // listener.
    view = Utils.findRequiredView(source, R.id.tv_cancel_order, "field 'tvCancelOrder' and method 'onClick'");
    target.tvCancelOrder = Utils.castView(view, R.id.tv_cancel_order, "field 'tvCancelOrder'", TextView.class);
    tvCancelOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.llBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'llBottom'", LinearLayout.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    target.llAddress = Utils.findRequiredViewAsType(source, R.id.ll_address, "field 'llAddress'", LinearLayout.class);
    target.llBusiness = Utils.findRequiredViewAsType(source, R.id.ll_business, "field 'llBusiness'", LinearLayout.class);
    target.llFactory = Utils.findRequiredViewAsType(source, R.id.ll_factory, "field 'llFactory'", LinearLayout.class);
    target.llNumber = Utils.findRequiredViewAsType(source, R.id.ll_number, "field 'llNumber'", LinearLayout.class);
    target.tvTakeDefault = Utils.findRequiredViewAsType(source, R.id.tv_take_default, "field 'tvTakeDefault'", TextView.class);
    target.tvSendDefault = Utils.findRequiredViewAsType(source, R.id.tv_send_default, "field 'tvSendDefault'", TextView.class);
    target.tvTakeNum = Utils.findRequiredViewAsType(source, R.id.tv_take_num, "field 'tvTakeNum'", TextView.class);
    target.llTake = Utils.findRequiredViewAsType(source, R.id.ll_take, "field 'llTake'", LinearLayout.class);
    target.tvSendNum = Utils.findRequiredViewAsType(source, R.id.tv_send_num, "field 'tvSendNum'", TextView.class);
    target.llSend = Utils.findRequiredViewAsType(source, R.id.ll_send, "field 'llSend'", LinearLayout.class);
    target.llJingdong = Utils.findRequiredViewAsType(source, R.id.ll_jingdong, "field 'llJingdong'", LinearLayout.class);
    target.llCard = Utils.findRequiredViewAsType(source, R.id.ll_card, "field 'llCard'", LinearLayout.class);
    target.llCloseNum = Utils.findRequiredViewAsType(source, R.id.ll_close_num, "field 'llCloseNum'", LinearLayout.class);
    target.llOrderLog = Utils.findRequiredViewAsType(source, R.id.ll_order_log, "field 'llOrderLog'", LinearLayout.class);
    // iv_back has no field on the activity; only its click is bound. The View is stored here only
    // so unbind can detach the listener.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The send and take copy views are also click-only, with no activity field. Their listeners
    // call the same onClick as the rest.
    view = Utils.findRequiredView(source, R.id.tv_send_copy, "method 'onClick'");
    tvSendCopyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_take_copy, "method 'onClick'");
    tvTakeCopyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Releases the binding: it nulls the activity's view fields, then removes the six listeners. A
   * second call throws IllegalStateException because target is already null.
   */
  @Override
  public void unbind() {
    // Copies target to a local so this.target can be nulled at once. That marks the binding as
    // cleared before any field is touched.
    LaundryOrderDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The nulling covers every field the constructor assigned, in the same order. A view binding
    // added to the constructor needs its own line here too.
    target.tvCall = null;
    target.tvTitle = null;
    target.adapterIvHead = null;
    target.adapterTvTitle = null;
    target.adapterTvTime = null;
    target.adapterTvPosition = null;
    target.tvPrice = null;
    target.tvNumber = null;
    target.ivHead = null;
    target.tvTitles = null;
    target.tvPay = null;
    target.tvNumber1 = null;
    target.tvOrdersTime = null;
    target.tvTakeName = null;
    target.tvTakeAddress = null;
    target.tvSendName = null;
    target.tvSendAddress = null;
    target.tvLogistics = null;
    target.rcyFactory = null;
    target.tvNum = null;
    target.tvCard = null;
    target.tvAllMoney = null;
    target.tvCouponPayMoney = null;
    target.tvPayMoney = null;
    target.tvOrderOn = null;
    target.tvOrderTime = null;
    target.tvPayWay = null;
    target.tvPayTime = null;
    target.tvBackTime = null;
    target.tvTakeTime = null;
    target.llPayMoney = null;
    target.llPayWay = null;
    target.llPayTime = null;
    target.llBackTime = null;
    target.llTakeTime = null;
    target.llTakeName = null;
    target.llTakeAddress = null;
    target.llSendName = null;
    target.llOrdersTime = null;
    target.llWasher = null;
    target.rcyBusiness = null;
    target.llSendAddress = null;
    target.tvCancelOrder = null;
    target.llBottom = null;
    target.tvStatus = null;
    target.llAddress = null;
    target.llBusiness = null;
    target.llFactory = null;
    target.llNumber = null;
    target.tvTakeDefault = null;
    target.tvSendDefault = null;
    target.tvTakeNum = null;
    target.llTake = null;
    target.tvSendNum = null;
    target.llSend = null;
    target.llJingdong = null;
    target.llCard = null;
    target.llCloseNum = null;
    target.llOrderLog = null;

    // Listeners are removed before the references are dropped. Otherwise each view would keep an
    // anonymous listener that holds the activity.
    tvCallView.setOnClickListener(null);
    tvCallView = null;
    tvPayView.setOnClickListener(null);
    tvPayView = null;
    tvCancelOrderView.setOnClickListener(null);
    tvCancelOrderView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvSendCopyView.setOnClickListener(null);
    tvSendCopyView = null;
    tvTakeCopyView.setOnClickListener(null);
    tvTakeCopyView = null;
  }
}
