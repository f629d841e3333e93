/*
 * Binds twenty-nine views of FlowerOrderDetailActivity to its fields and connects six click
 * targets to its onClick(View): cancel, rate, call, pay, order again and back. Five of those click
 * targets are also fields, so each is looked up once and used both ways. The back icon is the only
 * click target that is not a field. unbind clears every field, then detaches and drops the six
 * saved click views, and a second call throws.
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

public class FlowerOrderDetailActivity_ViewBinding implements Unbinder {
  private FlowerOrderDetailActivity target;

  /**
   * One saved view per click target, held only so that unbind can detach its listener.
   */
  private View tvCancelOrderView;

  private View tvEvaluateView;

  private View llCallView;

  private View tvPayView;

  private View tvAgainView;

  private View ivBackView;

  public FlowerOrderDetailActivity_ViewBinding(FlowerOrderDetailActivity target) {
    // Looks up views from the decor view, so this constructor must run after the activity's
    // content is set.
    this(target, target.getWindow().getDecorView());
  }

  public FlowerOrderDetailActivity_ViewBinding(final FlowerOrderDetailActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing or the view is of another class, naming the
    // field in the message. The first lookup that fails stops the binding.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvStatusDescription = Utils.findRequiredViewAsType(source, R.id.tv_status_description, "field 'tvStatusDescription'", TextView.class);
    target.tvOrderOn = Utils.findRequiredViewAsType(source, R.id.tv_order_on, "field 'tvOrderOn'", TextView.class);
    target.rcyCakeDetail = Utils.findRequiredViewAsType(source, R.id.rcy_cake_detail, "field 'rcyCakeDetail'", RecyclerView.class);
    target.tvPayMoney = Utils.findRequiredViewAsType(source, R.id.tv_pay_money, "field 'tvPayMoney'", TextView.class);
    target.llStatusItem = Utils.findRequiredViewAsType(source, R.id.ll_status_item, "field 'llStatusItem'", LinearLayout.class);
    target.llStatus = Utils.findRequiredViewAsType(source, R.id.ll_status, "field 'llStatus'", LinearLayout.class);
    target.llSendTime = Utils.findRequiredViewAsType(source, R.id.ll_send_time, "field 'llSendTime'", LinearLayout.class);
    target.tvPayWay = Utils.findRequiredViewAsType(source, R.id.tv_pay_way, "field 'tvPayWay'", TextView.class);
    target.tvSendTime = Utils.findRequiredViewAsType(source, R.id.tv_send_time, "field 'tvSendTime'", TextView.class);
    // The view is found once, cast for the field and given the listener. The same pattern is
    // repeated for rate, call, pay and order again.
    view = Utils.findRequiredView(source, R.id.tv_cancel_order, "field 'tvCancelOrder' and method 'onClick'");
    target.tvCancelOrder = Utils.castView(view, R.id.tv_cancel_order, "field 'tvCancelOrder'", TextView.class);
    tvCancelOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Plain field lookups are mixed in with the click bindings. Each one is independent of the
    // others, so their order has no effect on the result.
    target.llBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'llBottom'", LinearLayout.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.tvPayTime = Utils.findRequiredViewAsType(source, R.id.tv_pay_time, "field 'tvPayTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_evaluate, "field 'tvEvaluate' and method 'onClick'");
    target.tvEvaluate = Utils.castView(view, R.id.tv_evaluate, "field 'tvEvaluate'", TextView.class);
    tvEvaluateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tvUserName'", TextView.class);
    target.tvUserPhone = Utils.findRequiredViewAsType(source, R.id.tv_user_phone, "field 'tvUserPhone'", TextView.class);
    target.llAddress = Utils.findRequiredViewAsType(source, R.id.ll_address, "field 'llAddress'", LinearLayout.class);
    target.tvMark = Utils.findRequiredViewAsType(source, R.id.tv_mark, "field 'tvMark'", TextView.class);
    // Here a LinearLayout, not a TextView, is the click target; castView checks that class.
    view = Utils.findRequiredView(source, R.id.ll_call, "field 'llCall' and method 'onClick'");
    target.llCall = Utils.castView(view, R.id.ll_call, "field 'llCall'", LinearLayout.class);
    llCallView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvServiceType = Utils.findRequiredViewAsType(source, R.id.tv_service_type, "field 'tvServiceType'", TextView.class);
    // The pay button sends the clicked view to the same onClick as the other targets, and the
    // activity switches on the view id.
    view = Utils.findRequiredView(source, R.id.tv_pay, "field 'tvPay' and method 'onClick'");
    target.tvPay = Utils.castView(view, R.id.tv_pay, "field 'tvPay'", TextView.class);
    tvPayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The order-again button is both a field and a click target, bound the same way as pay.
    view = Utils.findRequiredView(source, R.id.tv_again, "field 'tvAgain' and method 'onClick'");
    target.tvAgain = Utils.castView(view, R.id.tv_again, "field 'tvAgain'", TextView.class);
    tvAgainView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The last four lookups are plain fields with no click handling.
    target.tvBg = Utils.findRequiredViewAsType(source, R.id.tv_bg, "field 'tvBg'", TextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    target.ivStatus = Utils.findRequiredViewAsType(source, R.id.iv_status, "field 'ivStatus'", ImageView.class);
    target.llStoresAddress = Utils.findRequiredViewAsType(source, R.id.ll_stores_address, "field 'llStoresAddress'", LinearLayout.class);
    // Only the back icon is bound as a click target without a field.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    FlowerOrderDetailActivity target = this.target;
    // target is checked and cleared first, so a second unbind fails here before anything else is
    // touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvStatusDescription = null;
    target.tvOrderOn = null;
    target.rcyCakeDetail = null;
    target.tvPayMoney = null;
    target.llStatusItem = null;
    target.llStatus = null;
    target.llSendTime = null;
    target.tvPayWay = null;
    target.tvSendTime = null;
    target.tvCancelOrder = null;
    target.llBottom = null;
    target.tvTime = null;
    target.tvPhone = null;
    target.tvPayTime = null;
    target.tvEvaluate = null;
    target.tvAddress = null;
    target.tvUserName = null;
    target.tvUserPhone = null;
    target.llAddress = null;
    target.tvMark = null;
    target.llCall = null;
    target.tvServiceType = null;
    target.tvPay = null;
    target.tvAgain = null;
    target.tvBg = null;
    target.tvStatus = null;
    target.ivStatus = null;
    target.llStoresAddress = null;

    // The listeners are removed after the fields are cleared, so none of the six views keeps a
    // reference to the activity.
    tvCancelOrderView.setOnClickListener(null);
    tvCancelOrderView = null;
    tvEvaluateView.setOnClickListener(null);
    tvEvaluateView = null;
    llCallView.setOnClickListener(null);
    llCallView = null;
    tvPayView.setOnClickListener(null);
    tvPayView = null;
    tvAgainView.setOnClickListener(null);
    tvAgainView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
