/*
 * Connects CleanDetailActivity's layout to the activity. The two-argument constructor looks up
 * each required view by resource id and stores it in the matching activity field. It also gives
 * twelve views a click listener that forwards to the activity's single onClick(View), so the
 * activity must tell those views apart itself. unbind() reverses the work: it nulls the activity's
 * view fields and detaches every listener, and after that the binding can't be reused. Because the
 * lookups walk the view tree, binding must happen after the content view is set, and unbind must
 * run at most once.
 */
package com.renlenix.fulema.activity.home.clean;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renlenix.fulema.R;

public class CleanDetailActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound. It is set in the constructor and cleared by unbind, where null marks the
   * binding as already released.
   */
  private CleanDetailActivity target;

  /**
   * This and the following View fields keep each clickable view so unbind can remove its listener.
   * The views bound only for a click (iv_back, tv_subtract, tv_add, tv_add_car, tv_call, rl_car,
   * ll_time, iv_share) are referenced nowhere else.
   */
  private View viewLlAddress;

  private View viewLlPreferential;

  private View viewTvBuy;

  private View viewLlEvaluate;

  private View viewIvBack;

  private View viewTvSubtract;

  private View viewTvAdd;

  private View viewTvAddCar;

  private View viewTvCall;

  private View viewRlCar;

  private View viewLlTime;

  private View viewIvShare;

  /**
   * Binds against the window's decor view, so every id is searched in the whole activity window.
   * getWindow() needs an attached activity, so this cannot run before onCreate.
   */
  @UiThread
  public CleanDetailActivity_ViewBinding(CleanDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Field lookups and listener setup happen in one pass. If an id is absent from source, or its
   * view has the wrong class, Butter Knife's Utils throws an IllegalStateException built from the
   * description string. Any fields and listeners set before that point stay in place on the
   * target.
   */
  @UiThread
  public CleanDetailActivity_ViewBinding(final CleanDetailActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView returns the plain View, so the same object can be cast into the field and
    // also receive a listener. The description string only feeds the error message.
    view = Utils.findRequiredView(source, R.id.ll_address, "field 'llAddress' and method 'onClick'");
    target.llAddress = Utils.castView(view, R.id.ll_address, "field 'llAddress'", LinearLayout.class);
    viewLlAddress = view;
    // DebouncingOnClickListener ignores a click that arrives before the main thread has re-enabled
    // clicks after the previous one, so a fast double tap does not run onClick twice. The listener
    // captures the final target, so the view keeps the activity reachable until unbind detaches
    // it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // edt_num is checked against TextView, so a TextView or any subclass, such as EditText, at
    // that id passes the cast.
    target.edtNum = Utils.findRequiredViewAsType(source, R.id.edt_num, "field 'edtNum'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivImg = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'ivImg'", ImageView.class);
    target.tvTitleShop = Utils.findRequiredViewAsType(source, R.id.tv_title_shop, "field 'tvTitleShop'", TextView.class);
    target.tvDesc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tvDesc'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvUnit = Utils.findRequiredViewAsType(source, R.id.tv_unit, "field 'tvUnit'", TextView.class);
    target.tvUnitMoney = Utils.findRequiredViewAsType(source, R.id.tv_unit_money, "field 'tvUnitMoney'", TextView.class);
    target.rycSpecification = Utils.findRequiredViewAsType(source, R.id.ryc_specification, "field 'rycSpecification'", RecyclerView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.rycTime = Utils.findRequiredViewAsType(source, R.id.ryc_time, "field 'rycTime'", RecyclerView.class);
    target.tvBeforePrice = Utils.findRequiredViewAsType(source, R.id.tv_before_price, "field 'tvBeforePrice'", TextView.class);
    target.tvUnit1 = Utils.findRequiredViewAsType(source, R.id.tv_unit1, "field 'tvUnit1'", TextView.class);
    target.llNum = Utils.findRequiredViewAsType(source, R.id.ll_num, "field 'llNum'", LinearLayout.class);
    target.llAddressAll = Utils.findRequiredViewAsType(source, R.id.ll_address_all, "field 'llAddressAll'", LinearLayout.class);
    target.tvNamePhone = Utils.findRequiredViewAsType(source, R.id.tv_name_phone, "field 'tvNamePhone'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.webDetail = Utils.findRequiredViewAsType(source, R.id.web_detail, "field 'webDetail'", WebView.class);
    target.webContent = Utils.findRequiredViewAsType(source, R.id.web_content, "field 'webContent'", WebView.class);
    // Same pattern as ll_address: the view is stored on the activity and wired to onClick. Both
    // steps use the one lookup.
    view = Utils.findRequiredView(source, R.id.ll_Preferential, "field 'llPreferential' and method 'onClick'");
    target.llPreferential = Utils.castView(view, R.id.ll_Preferential, "field 'llPreferential'", LinearLayout.class);
    viewLlPreferential = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvEvaluateNum = Utils.findRequiredViewAsType(source, R.id.tv_evaluate_num, "field 'tvEvaluateNum'", TextView.class);
    target.rcyEvaluate = Utils.findRequiredViewAsType(source, R.id.rcy_evaluate, "field 'rcyEvaluate'", RecyclerView.class);
    target.tvEmptyAddress = Utils.findRequiredViewAsType(source, R.id.tv_empty_address, "field 'tvEmptyAddress'", TextView.class);
    target.tvCarNum = Utils.findRequiredViewAsType(source, R.id.tv_car_num, "field 'tvCarNum'", TextView.class);
    // tv_buy is kept in a field, so the activity can update it, and is also routed to onClick.
    view = Utils.findRequiredView(source, R.id.tv_buy, "field 'tvBuy' and method 'onClick'");
    target.tvBuy = Utils.castView(view, R.id.tv_buy, "field 'tvBuy'", TextView.class);
    viewTvBuy = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_evaluate, "field 'llEvaluate' and method 'onClick'");
    target.llEvaluate = Utils.castView(view, R.id.ll_evaluate, "field 'llEvaluate'", LinearLayout.class);
    viewLlEvaluate = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // From here on, views are bound only for their click handler. Nothing is written into the
    // activity, so the binding's own view field is the only reference unbind can use to detach the
    // listener.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    viewIvBack = view;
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
    view = Utils.findRequiredView(source, R.id.tv_add, "method 'onClick'");
    viewTvAdd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_add_car, "method 'onClick'");
    viewTvAddCar = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_call, "method 'onClick'");
    viewTvCall = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_car, "method 'onClick'");
    viewRlCar = view;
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
    view = Utils.findRequiredView(source, R.id.iv_share, "method 'onClick'");
    viewIvShare = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Clears everything the constructor set up. A second call throws IllegalStateException because
   * target is already null.
   */
  @Override
  @CallSuper
  public void unbind() {
    CleanDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The field is cleared before the rest of the work, so a repeated call fails at the check
    // above even if this call stops partway.
    this.target = null;

    // Only the activity fields the constructor assigned are nulled. This list has to change
    // together with the constructor whenever a binding is added or removed.
    target.llAddress = null;
    target.edtNum = null;
    target.tvTitle = null;
    target.ivImg = null;
    target.tvTitleShop = null;
    target.tvDesc = null;
    target.tvContent = null;
    target.tvPrice = null;
    target.tvUnit = null;
    target.tvUnitMoney = null;
    target.rycSpecification = null;
    target.tvDate = null;
    target.rycTime = null;
    target.tvBeforePrice = null;
    target.tvUnit1 = null;
    target.llNum = null;
    target.llAddressAll = null;
    target.tvNamePhone = null;
    target.tvAddress = null;
    target.webDetail = null;
    target.webContent = null;
    target.llPreferential = null;
    target.tvEvaluateNum = null;
    target.rcyEvaluate = null;
    target.tvEmptyAddress = null;
    target.tvCarNum = null;
    target.tvBuy = null;
    target.llEvaluate = null;

    // Removing each listener drops the view's reference to the anonymous listener and, through it,
    // to the activity. Nulling the field afterwards leaves the binding holding no views either.
    viewLlAddress.setOnClickListener(null);
    viewLlAddress = null;
    viewLlPreferential.setOnClickListener(null);
    viewLlPreferential = null;
    viewTvBuy.setOnClickListener(null);
    viewTvBuy = null;
    viewLlEvaluate.setOnClickListener(null);
    viewLlEvaluate = null;
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
    viewTvSubtract.setOnClickListener(null);
    viewTvSubtract = null;
    viewTvAdd.setOnClickListener(null);
    viewTvAdd = null;
    viewTvAddCar.setOnClickListener(null);
    viewTvAddCar = null;
    viewTvCall.setOnClickListener(null);
    viewTvCall = null;
    viewRlCar.setOnClickListener(null);
    viewRlCar = null;
    viewLlTime.setOnClickListener(null);
    viewLlTime = null;
    viewIvShare.setOnClickListener(null);
    viewIvShare = null;
  }
}
