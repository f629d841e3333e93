/*
 * Connects CommentOrderPayActivity to its payment layout. The constructor resolves each required
 * view by id into the activity's fields: the shop header, the goods row, the card and fu selection
 * rows, the voucher list, and the price and pay bar. Six views get a debounced listener that
 * forwards the tapped view to the activity's onClick: ll_select_card, ll_select_fu, ll_more,
 * ll_have_fu, tv_pay and the back arrow. Those six are also kept in private fields, so unbind can
 * remove the listeners after clearing every activity field it set.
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

public class CommentOrderPayActivity_ViewBinding implements Unbinder {
  private CommentOrderPayActivity target;

  /**
   * Each view field below holds one clickable view for unbind. viewIvBack is the only one whose
   * view the activity does not also hold in a field of its own.
   */
  private View viewLlSelectCard;

  private View viewLlSelectFu;

  private View viewLlMore;

  private View viewLlHaveFu;

  private View viewTvPay;

  private View viewIvBack;

  /**
   * Annotated to run on the main thread. The decor view is the lookup root, so setContentView must
   * already have run.
   */
  @UiThread
  public CommentOrderPayActivity_ViewBinding(CommentOrderPayActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CommentOrderPayActivity_ViewBinding(final CommentOrderPayActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws when the id is absent from the layout or the view has a
    // different type, and the quoted description names the field in that error.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", ImageView.class);
    target.tvShopName = Utils.findRequiredViewAsType(source, R.id.tv_shop_name, "field 'tvShopName'", TextView.class);
    target.tvShopTime = Utils.findRequiredViewAsType(source, R.id.tv_shop_time, "field 'tvShopTime'", TextView.class);
    target.tvShopPosition = Utils.findRequiredViewAsType(source, R.id.tv_shop_position, "field 'tvShopPosition'", TextView.class);
    target.ivImg = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'ivImg'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.tvGoodsPrice = Utils.findRequiredViewAsType(source, R.id.tv_goods_price, "field 'tvGoodsPrice'", TextView.class);
    target.llBusiness = Utils.findRequiredViewAsType(source, R.id.ll_business, "field 'llBusiness'", LinearLayout.class);
    target.tvPayAllPrice = Utils.findRequiredViewAsType(source, R.id.tv_pay_all_price, "field 'tvPayAllPrice'", TextView.class);
    target.tvSelectCard = Utils.findRequiredViewAsType(source, R.id.tv_select_card, "field 'tvSelectCard'", TextView.class);
    target.tvSelectCardLine = Utils.findRequiredViewAsType(source, R.id.tv_select_card_line, "field 'tvSelectCardLine'", TextView.class);
    target.tvSelectFu = Utils.findRequiredViewAsType(source, R.id.tv_select_fu, "field 'tvSelectFu'", TextView.class);
    target.tvSelectFuLine = Utils.findRequiredViewAsType(source, R.id.tv_select_fu_line, "field 'tvSelectFuLine'", TextView.class);
    // A view that is both a field and clickable is looked up once with findRequiredView and then
    // cast, so the same instance lands in the activity field and in the private view field.
    view = Utils.findRequiredView(source, R.id.ll_select_card, "field 'llSelectCard' and method 'onClick'");
    target.llSelectCard = Utils.castView(view, R.id.ll_select_card, "field 'llSelectCard'", LinearLayout.class);
    viewLlSelectCard = view;
    // Every listener calls the same target.onClick and passes the tapped view, so the view passed
    // in is what identifies the source.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_select_fu, "field 'llSelectFu' and method 'onClick'");
    target.llSelectFu = Utils.castView(view, R.id.ll_select_fu, "field 'llSelectFu'", LinearLayout.class);
    viewLlSelectFu = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvEmptyCard = Utils.findRequiredViewAsType(source, R.id.tv_empty_card, "field 'tvEmptyCard'", TextView.class);
    target.rcyCard = Utils.findRequiredViewAsType(source, R.id.rcy_card, "field 'rcyCard'", RecyclerView.class);
    target.llCard = Utils.findRequiredViewAsType(source, R.id.ll_card, "field 'llCard'", LinearLayout.class);
    target.ivVouchers = Utils.findRequiredViewAsType(source, R.id.iv_vouchers, "field 'ivVouchers'", ImageView.class);
    target.tvMore = Utils.findRequiredViewAsType(source, R.id.tv_more, "field 'tvMore'", TextView.class);
    target.ivMore = Utils.findRequiredViewAsType(source, R.id.iv_more, "field 'ivMore'", ImageView.class);
    // tvMore and ivMore are plain fields; only ll_more receives the listener.
    view = Utils.findRequiredView(source, R.id.ll_more, "field 'llMore' and method 'onClick'");
    target.llMore = Utils.castView(view, R.id.ll_more, "field 'llMore'", LinearLayout.class);
    viewLlMore = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.llVouchers = Utils.findRequiredViewAsType(source, R.id.ll_vouchers, "field 'llVouchers'", LinearLayout.class);
    target.tvEmptyFu = Utils.findRequiredViewAsType(source, R.id.tv_empty_fu, "field 'tvEmptyFu'", TextView.class);
    target.ivFu = Utils.findRequiredViewAsType(source, R.id.iv_fu, "field 'ivFu'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_have_fu, "field 'llHaveFu' and method 'onClick'");
    target.llHaveFu = Utils.castView(view, R.id.ll_have_fu, "field 'llHaveFu'", LinearLayout.class);
    viewLlHaveFu = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvFuMoney = Utils.findRequiredViewAsType(source, R.id.tv_fu_money, "field 'tvFuMoney'", TextView.class);
    target.llFu = Utils.findRequiredViewAsType(source, R.id.ll_fu, "field 'llFu'", LinearLayout.class);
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
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
    target.rcyVouchers = Utils.findRequiredViewAsType(source, R.id.rcy_vouchers, "field 'rcyVouchers'", RecyclerView.class);
    target.rlBottom = Utils.findRequiredViewAsType(source, R.id.rl_bottom, "field 'rlBottom'", RelativeLayout.class);
    // The back arrow is bound to the handler only, with no field on the activity.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    viewIvBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * CallSuper means an overriding unbind must call this one, or the fields and listeners stay in
   * place.
   */
  @Override
  @CallSuper
  public void unbind() {
    CommentOrderPayActivity target = this.target;
    // A second call, or any call after target was cleared, throws here rather than nulling the
    // fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's view references; any later use of these fields in
    // the activity sees null.
    target.tvTitle = null;
    target.ivHead = null;
    target.tvShopName = null;
    target.tvShopTime = null;
    target.tvShopPosition = null;
    target.ivImg = null;
    target.tvName = null;
    target.tvContent = null;
    target.tvGoodsPrice = null;
    target.llBusiness = null;
    target.tvPayAllPrice = null;
    target.tvSelectCard = null;
    target.tvSelectCardLine = null;
    target.tvSelectFu = null;
    target.tvSelectFuLine = null;
    target.llSelectCard = null;
    target.llSelectFu = null;
    target.tvEmptyCard = null;
    target.rcyCard = null;
    target.llCard = null;
    target.ivVouchers = null;
    target.tvMore = null;
    target.ivMore = null;
    target.llMore = null;
    target.llVouchers = null;
    target.tvEmptyFu = null;
    target.ivFu = null;
    target.llHaveFu = null;
    target.tvFuMoney = null;
    target.llFu = null;
    target.tvPayPrice = null;
    target.tvPay = null;
    target.rlTitle = null;
    target.rcyVouchers = null;
    target.rlBottom = null;

    // Each listener is removed before its view field is nulled, since the call needs the view. The
    // listeners capture the activity, so leaving them would keep it reachable from the views.
    viewLlSelectCard.setOnClickListener(null);
    viewLlSelectCard = null;
    viewLlSelectFu.setOnClickListener(null);
    viewLlSelectFu = null;
    viewLlMore.setOnClickListener(null);
    viewLlMore = null;
    viewLlHaveFu.setOnClickListener(null);
    viewLlHaveFu = null;
    viewTvPay.setOnClickListener(null);
    viewTvPay = null;
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
  }
}
