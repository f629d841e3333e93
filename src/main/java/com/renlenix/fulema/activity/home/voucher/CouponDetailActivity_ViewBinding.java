/*
 * Binds CouponDetailActivity to its layout. It makes 28 required views into activity fields and
 * gives ten views debounced click listeners that all call the activity's single onClick, which
 * must branch on the view id. Views with listeners are also kept here so that unbind can detach
 * them. Five of them (tv_buy, tv_shop_door, ll_card, ll_youji, ll_address) are also fields, while
 * back, add, subtract, card-rule and select-card are click sources only. Bind after the content
 * view is set. Unbind may run once.
 */
package com.renlenix.fulema.activity.home.voucher;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renlenix.fulema.R;

public class CouponDetailActivity_ViewBinding implements Unbinder {
  /**
   * Null once unbound, which lets unbind refuse a second call.
   */
  private CouponDetailActivity target;

  /**
   * Each saved View below exists only so that unbind can clear its listener.
   */
  private View viewTvBuy;

  private View viewTvShopDoor;

  private View viewLlCard;

  private View viewLlYouji;

  private View viewLlAddress;

  private View viewIvBack;

  private View viewTvAdd;

  private View viewTvSubtract;

  private View viewLlCardRule;

  private View viewLlSelectCard;

  @UiThread
  public CouponDetailActivity_ViewBinding(CouponDetailActivity target) {
    // Looks views up under the window's decor view, so the activity's layout must be set before
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CouponDetailActivity_ViewBinding(final CouponDetailActivity target, View source) {
    this.target = target;

    View view;
    // A missing id or a wrong view class raises IllegalStateException naming the quoted field. A
    // layout change that drops one of these ids therefore fails at bind time rather than later.
    target.ivImg = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'ivImg'", ImageView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvTitleShop = Utils.findRequiredViewAsType(source, R.id.tv_title_shop, "field 'tvTitleShop'", TextView.class);
    target.ivSelectCard = Utils.findRequiredViewAsType(source, R.id.iv_select_card, "field 'ivSelectCard'", ImageView.class);
    target.tvPayPrice = Utils.findRequiredViewAsType(source, R.id.tv_pay_price, "field 'tvPayPrice'", TextView.class);
    // Only the TextView type is required of edt_num, so an EditText in the layout also binds here.
    target.edtNum = Utils.findRequiredViewAsType(source, R.id.edt_num, "field 'edtNum'", TextView.class);
    // Found once as a plain View and then cast, so the field and the click source are the same
    // instance.
    view = Utils.findRequiredView(source, R.id.tv_buy, "field 'tvBuy' and method 'onClick'");
    target.tvBuy = Utils.castView(view, R.id.tv_buy, "field 'tvBuy'", TextView.class);
    viewTvBuy = view;
    // The debouncing listener drops a click that arrives before the main thread has run again, so
    // a double tap on buy reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvYouMoney = Utils.findRequiredViewAsType(source, R.id.tv_you_money, "field 'tvYouMoney'", TextView.class);
    target.tvFuMoney = Utils.findRequiredViewAsType(source, R.id.tv_fu_money, "field 'tvFuMoney'", TextView.class);
    target.tvCardType = Utils.findRequiredViewAsType(source, R.id.tv_card_type, "field 'tvCardType'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_shop_door, "field 'tvShopDoor' and method 'onClick'");
    target.tvShopDoor = Utils.castView(view, R.id.tv_shop_door, "field 'tvShopDoor'", TextView.class);
    viewTvShopDoor = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvUnitMoney = Utils.findRequiredViewAsType(source, R.id.tv_unit_money, "field 'tvUnitMoney'", TextView.class);
    target.tvCardNum = Utils.findRequiredViewAsType(source, R.id.tv_card_num, "field 'tvCardNum'", TextView.class);
    target.tvEmptyAddress = Utils.findRequiredViewAsType(source, R.id.tv_empty_address, "field 'tvEmptyAddress'", TextView.class);
    target.tvYouji = Utils.findRequiredViewAsType(source, R.id.tv_youji, "field 'tvYouji'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvNamePhone = Utils.findRequiredViewAsType(source, R.id.tv_name_phone, "field 'tvNamePhone'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    // ll_card is cast to LinearLayout. Any other container type in the layout fails this cast with
    // IllegalStateException.
    view = Utils.findRequiredView(source, R.id.ll_card, "field 'llCard' and method 'onClick'");
    target.llCard = Utils.castView(view, R.id.ll_card, "field 'llCard'", LinearLayout.class);
    viewLlCard = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_youji, "field 'llYouji' and method 'onClick'");
    target.llYouji = Utils.castView(view, R.id.ll_youji, "field 'llYouji'", LinearLayout.class);
    viewLlYouji = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_address, "field 'llAddress' and method 'onClick'");
    target.llAddress = Utils.castView(view, R.id.ll_address, "field 'llAddress'", LinearLayout.class);
    viewLlAddress = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.llAddressAll = Utils.findRequiredViewAsType(source, R.id.ll_address_all, "field 'llAddressAll'", LinearLayout.class);
    target.tvCardDes = Utils.findRequiredViewAsType(source, R.id.tv_card_des, "field 'tvCardDes'", TextView.class);
    target.tvCardUse = Utils.findRequiredViewAsType(source, R.id.tv_card_use, "field 'tvCardUse'", TextView.class);
    target.tvCardRule = Utils.findRequiredViewAsType(source, R.id.tv_card_rule, "field 'tvCardRule'", TextView.class);
    target.tvAllNum = Utils.findRequiredViewAsType(source, R.id.tv_all_num, "field 'tvAllNum'", TextView.class);
    target.tvFuNum = Utils.findRequiredViewAsType(source, R.id.tv_fu_num, "field 'tvFuNum'", TextView.class);
    target.llEntity = Utils.findRequiredViewAsType(source, R.id.ll_entity, "field 'llEntity'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    viewIvBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Add and subtract have no fields. Their clicks reach onClick with the tapped view, and its id
    // tells them apart.
    view = Utils.findRequiredView(source, R.id.tv_add, "method 'onClick'");
    viewTvAdd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_subtract, "method 'onClick'");
    viewTvSubtract = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_card_rule, "method 'onClick'");
    viewLlCardRule = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_select_card, "method 'onClick'");
    viewLlSelectCard = view;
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
    CouponDetailActivity target = this.target;
    // Fails on a second call because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Setting every field to null removes the activity's hold on the view tree. The order of these
    // steps does not matter.
    target.ivImg = null;
    target.tvPrice = null;
    target.tvTitleShop = null;
    target.ivSelectCard = null;
    target.tvPayPrice = null;
    target.edtNum = null;
    target.tvBuy = null;
    target.tvYouMoney = null;
    target.tvFuMoney = null;
    target.tvCardType = null;
    target.tvShopDoor = null;
    target.tvUnitMoney = null;
    target.tvCardNum = null;
    target.tvEmptyAddress = null;
    target.tvYouji = null;
    target.tvTitle = null;
    target.tvNamePhone = null;
    target.tvAddress = null;
    target.llCard = null;
    target.llYouji = null;
    target.llAddress = null;
    target.llAddressAll = null;
    target.tvCardDes = null;
    target.tvCardUse = null;
    target.tvCardRule = null;
    target.tvAllNum = null;
    target.tvFuNum = null;
    target.llEntity = null;

    // Detaching the listeners matters because each anonymous listener captures target. Once
    // removed, the views no longer refer to the activity.
    viewTvBuy.setOnClickListener(null);
    viewTvBuy = null;
    viewTvShopDoor.setOnClickListener(null);
    viewTvShopDoor = null;
    viewLlCard.setOnClickListener(null);
    viewLlCard = null;
    viewLlYouji.setOnClickListener(null);
    viewLlYouji = null;
    viewLlAddress.setOnClickListener(null);
    viewLlAddress = null;
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
    viewTvAdd.setOnClickListener(null);
    viewTvAdd = null;
    viewTvSubtract.setOnClickListener(null);
    viewTvSubtract = null;
    viewLlCardRule.setOnClickListener(null);
    viewLlCardRule = null;
    viewLlSelectCard.setOnClickListener(null);
    viewLlSelectCard = null;
  }
}
