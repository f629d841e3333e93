/*
 * Connects CommentOtherOrderPayActivity to its payment layout. The constructor resolves views into
 * the activity's fields: the shop header, the business list, the user and order-number rows, the
 * card, fu and voucher selection rows with their lists and empty texts, the fu rows and the price
 * totals. Six views get a debounced listener forwarding the tapped view to the activity's onClick:
 * ll_select_card, ll_select_fu, ll_have_fu, the back arrow, the pay button and ll_select_vouchers.
 * These are kept in private fields, so unbind can remove their listeners after nulling every
 * activity field it assigned.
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

public class CommentOtherOrderPayActivity_ViewBinding implements Unbinder {
  private CommentOtherOrderPayActivity target;

  /**
   * Only the first three of these view fields mirror an activity field. The back arrow, pay button
   * and voucher selector are bound to the click handler alone, so these private fields are their
   * only references here.
   */
  private View viewLlSelectCard;

  private View viewLlSelectFu;

  private View viewLlHaveFu;

  private View viewIvBack;

  private View viewTvPay;

  private View viewLlSelectVouchers;

  /**
   * Resolves views from the window's decor view, so the activity's content must already be set;
   * annotated for the main thread.
   */
  @UiThread
  public CommentOtherOrderPayActivity_ViewBinding(CommentOtherOrderPayActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CommentOtherOrderPayActivity_ViewBinding(final CommentOtherOrderPayActivity target, View source) {
    this.target = target;

    View view;
    // A missing id or a view of another type makes each required lookup throw, naming the field
    // from its description string, so the layout must contain every id listed here.
    target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", ImageView.class);
    target.tvShopName = Utils.findRequiredViewAsType(source, R.id.tv_shop_name, "field 'tvShopName'", TextView.class);
    target.tvShopTime = Utils.findRequiredViewAsType(source, R.id.tv_shop_time, "field 'tvShopTime'", TextView.class);
    target.tvShopPosition = Utils.findRequiredViewAsType(source, R.id.tv_shop_position, "field 'tvShopPosition'", TextView.class);
    target.rcyBusiness = Utils.findRequiredViewAsType(source, R.id.rcy_business, "field 'rcyBusiness'", RecyclerView.class);
    target.llBusiness = Utils.findRequiredViewAsType(source, R.id.ll_business, "field 'llBusiness'", LinearLayout.class);
    target.tvUser = Utils.findRequiredViewAsType(source, R.id.tv_user, "field 'tvUser'", TextView.class);
    target.tvOrderNum = Utils.findRequiredViewAsType(source, R.id.tv_order_num, "field 'tvOrderNum'", TextView.class);
    target.tvCreateTime = Utils.findRequiredViewAsType(source, R.id.tv_create_time, "field 'tvCreateTime'", TextView.class);
    target.tvSelectCard = Utils.findRequiredViewAsType(source, R.id.tv_select_card, "field 'tvSelectCard'", TextView.class);
    target.tvSelectCardLine = Utils.findRequiredViewAsType(source, R.id.tv_select_card_line, "field 'tvSelectCardLine'", TextView.class);
    // Looked up once as a plain view and then cast, so the activity field and viewLlSelectCard
    // refer to the same instance.
    view = Utils.findRequiredView(source, R.id.ll_select_card, "field 'llSelectCard' and method 'onClick'");
    target.llSelectCard = Utils.castView(view, R.id.ll_select_card, "field 'llSelectCard'", LinearLayout.class);
    viewLlSelectCard = view;
    // The debounced listener drops rapid repeat taps, then passes the tapped view to
    // target.onClick, which is how the shared handler can tell the six sources apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.llCard = Utils.findRequiredViewAsType(source, R.id.ll_card, "field 'llCard'", LinearLayout.class);
    target.tvSelectFu = Utils.findRequiredViewAsType(source, R.id.tv_select_fu, "field 'tvSelectFu'", TextView.class);
    target.tvSelectFuLine = Utils.findRequiredViewAsType(source, R.id.tv_select_fu_line, "field 'tvSelectFuLine'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_select_fu, "field 'llSelectFu' and method 'onClick'");
    target.llSelectFu = Utils.castView(view, R.id.ll_select_fu, "field 'llSelectFu'", LinearLayout.class);
    viewLlSelectFu = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.llFu = Utils.findRequiredViewAsType(source, R.id.ll_fu, "field 'llFu'", LinearLayout.class);
    target.tvSelectVouchers = Utils.findRequiredViewAsType(source, R.id.tv_select_vouchers, "field 'tvSelectVouchers'", TextView.class);
    target.tvSelectVouchersLine = Utils.findRequiredViewAsType(source, R.id.tv_select_vouchers_line, "field 'tvSelectVouchersLine'", TextView.class);
    // ll_vouchers is a plain field. Taps on the voucher selection go to ll_select_vouchers, which
    // is bound at the end of the constructor.
    target.llVouchers = Utils.findRequiredViewAsType(source, R.id.ll_vouchers, "field 'llVouchers'", LinearLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.rcyCard = Utils.findRequiredViewAsType(source, R.id.rcy_card, "field 'rcyCard'", RecyclerView.class);
    target.rcyVouchers = Utils.findRequiredViewAsType(source, R.id.rcy_vouchers, "field 'rcyVouchers'", RecyclerView.class);
    target.tvFuMoney = Utils.findRequiredViewAsType(source, R.id.tv_fu_money, "field 'tvFuMoney'", TextView.class);
    target.ivFu = Utils.findRequiredViewAsType(source, R.id.iv_fu, "field 'ivFu'", ImageView.class);
    target.tvPayAllPrice = Utils.findRequiredViewAsType(source, R.id.tv_pay_all_price, "field 'tvPayAllPrice'", TextView.class);
    target.tvPayPrice = Utils.findRequiredViewAsType(source, R.id.tv_pay_price, "field 'tvPayPrice'", TextView.class);
    target.tvGetFu = Utils.findRequiredViewAsType(source, R.id.tv_get_fu, "field 'tvGetFu'", TextView.class);
    target.llGetFu = Utils.findRequiredViewAsType(source, R.id.ll_get_fu, "field 'llGetFu'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_have_fu, "field 'llHaveFu' and method 'onClick'");
    target.llHaveFu = Utils.castView(view, R.id.ll_have_fu, "field 'llHaveFu'", LinearLayout.class);
    viewLlHaveFu = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvEmptyCard = Utils.findRequiredViewAsType(source, R.id.tv_empty_card, "field 'tvEmptyCard'", TextView.class);
    target.tvEmptyVouchers = Utils.findRequiredViewAsType(source, R.id.tv_empty_vouchers, "field 'tvEmptyVouchers'", TextView.class);
    target.tvEmptyFu = Utils.findRequiredViewAsType(source, R.id.tv_empty_fu, "field 'tvEmptyFu'", TextView.class);
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    viewIvBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The pay button has no activity field here, so the activity reaches it only through the click
    // it receives.
    view = Utils.findRequiredView(source, R.id.tv_pay, "method 'onClick'");
    viewTvPay = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Bound last; like the back arrow and the pay button, the voucher selector exists in this
    // class only as a listener holder.
    view = Utils.findRequiredView(source, R.id.ll_select_vouchers, "method 'onClick'");
    viewLlSelectVouchers = view;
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
    // Copied to a local so the field can be cleared before the views are nulled.
    CommentOtherOrderPayActivity target = this.target;
    // Throws on a second call, since the first call leaves target null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each field the constructor assigned is set back to null, so the activity keeps no view after
    // unbinding.
    target.ivHead = null;
    target.tvShopName = null;
    target.tvShopTime = null;
    target.tvShopPosition = null;
    target.rcyBusiness = null;
    target.llBusiness = null;
    target.tvUser = null;
    target.tvOrderNum = null;
    target.tvCreateTime = null;
    target.tvSelectCard = null;
    target.tvSelectCardLine = null;
    target.llSelectCard = null;
    target.llCard = null;
    target.tvSelectFu = null;
    target.tvSelectFuLine = null;
    target.llSelectFu = null;
    target.llFu = null;
    target.tvSelectVouchers = null;
    target.tvSelectVouchersLine = null;
    target.llVouchers = null;
    target.tvTitle = null;
    target.rcyCard = null;
    target.rcyVouchers = null;
    target.tvFuMoney = null;
    target.ivFu = null;
    target.tvPayAllPrice = null;
    target.tvPayPrice = null;
    target.tvGetFu = null;
    target.llGetFu = null;
    target.llHaveFu = null;
    target.tvEmptyCard = null;
    target.tvEmptyVouchers = null;
    target.tvEmptyFu = null;
    target.rlTitle = null;

    // Each listener is removed before its view field is nulled, since the call needs the view. The
    // listeners capture the activity, so leaving them attached would keep it reachable from the
    // view tree.
    viewLlSelectCard.setOnClickListener(null);
    viewLlSelectCard = null;
    viewLlSelectFu.setOnClickListener(null);
    viewLlSelectFu = null;
    viewLlHaveFu.setOnClickListener(null);
    viewLlHaveFu = null;
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
    viewTvPay.setOnClickListener(null);
    viewTvPay = null;
    viewLlSelectVouchers.setOnClickListener(null);
    viewLlSelectVouchers = null;
  }
}
