/*
 * Attaches DitchDetailActivity's annotated view fields and its single onClick handler to a view
 * tree, and later detaches them. The one-argument constructor uses the window's decor view as the
 * root, and the two-argument constructor looks up each id and casts it to the field's type. Nine
 * ids get a listener that forwards to target.onClick, and each of those views is kept in its own
 * field so unbind can remove the listener. unbind works once: it clears the fields and listeners,
 * and a second call throws IllegalStateException.
 */
package com.renlenix.fulema.activity.ditch.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renlenix.fulema.R;

public class DitchDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; that null value is what makes a repeated unbind fail.
   */
  private DitchDetailActivity target;

  /**
   * These click views are held only so that unbind can detach their listeners.
   */
  private View subtractClickView;
  private View addClickView;
  private View serviceClickView;
  private View cardRuleClickView;
  private View callClickView;
  private View carClickView;
  private View addCarClickView;
  private View buyClickView;
  private View backClickView;

  public DitchDetailActivity_ViewBinding(DitchDetailActivity target) {
    // The activity's whole window content serves as the search root for every id.
    this(target, target.getWindow().getDecorView());
  }

  public DitchDetailActivity_ViewBinding(final DitchDetailActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup fails with an exception if the id is absent or has the wrong type; the
    // string names the field in that error.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", ImageView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvPriceBefore = Utils.findRequiredViewAsType(source, R.id.tv_price_before, "field 'tvPriceBefore'", TextView.class);
    target.tvSale = Utils.findRequiredViewAsType(source, R.id.tv_sale, "field 'tvSale'", TextView.class);
    target.tvTitleShop = Utils.findRequiredViewAsType(source, R.id.tv_title_shop, "field 'tvTitleShop'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    // Clickable views are looked up once and then cast, so the same instance gets both the field
    // assignment and the listener.
    view = Utils.findRequiredView(source, R.id.tv_subtract, "field 'tvSubtract' and method 'onClick'");
    target.tvSubtract = Utils.castView(view, R.id.tv_subtract, "field 'tvSubtract'", TextView.class);
    subtractClickView = view;
    // The debouncing listener ignores a rapid second tap until the first click has been handled,
    // then forwards the view to the activity's switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The quantity view is bound as a TextView, which matches the field type used for reading and
    // writing the count.
    target.edtNum = Utils.findRequiredViewAsType(source, R.id.edt_num, "field 'edtNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_add, "field 'tvAdd' and method 'onClick'");
    target.tvAdd = Utils.castView(view, R.id.tv_add, "field 'tvAdd'", TextView.class);
    addClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_service, "field 'llService' and method 'onClick'");
    target.llService = Utils.castView(view, R.id.ll_service, "field 'llService'", LinearLayout.class);
    serviceClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // These views have no click handler and are only assigned to fields.
    target.rcyHot = Utils.findRequiredViewAsType(source, R.id.rcy_hot, "field 'rcyHot'", RecyclerView.class);
    target.llHot = Utils.findRequiredViewAsType(source, R.id.ll_hot, "field 'llHot'", LinearLayout.class);
    target.tvCardDes = Utils.findRequiredViewAsType(source, R.id.tv_card_des, "field 'tvCardDes'", TextView.class);
    target.tvCardUse = Utils.findRequiredViewAsType(source, R.id.tv_card_use, "field 'tvCardUse'", TextView.class);
    target.tvCardRule = Utils.findRequiredViewAsType(source, R.id.tv_card_rule, "field 'tvCardRule'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_card_rule, "field 'llCardRule' and method 'onClick'");
    target.llCardRule = Utils.castView(view, R.id.ll_card_rule, "field 'llCardRule'", LinearLayout.class);
    cardRuleClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_call, "field 'tvCall' and method 'onClick'");
    target.tvCall = Utils.castView(view, R.id.tv_call, "field 'tvCall'", TextView.class);
    callClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The badge view is later shown and filled by totalNum.
    target.ivCar = Utils.findRequiredViewAsType(source, R.id.iv_car, "field 'ivCar'", ImageView.class);
    target.tvCarNum = Utils.findRequiredViewAsType(source, R.id.tv_car_num, "field 'tvCarNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_car, "field 'rlCar' and method 'onClick'");
    target.rlCar = Utils.castView(view, R.id.rl_car, "field 'rlCar'", RelativeLayout.class);
    carClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_add_car, "field 'tvAddCar' and method 'onClick'");
    target.tvAddCar = Utils.castView(view, R.id.tv_add_car, "field 'tvAddCar'", TextView.class);
    addCarClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_buy, "field 'rlBuy' and method 'onClick'");
    target.rlBuy = Utils.castView(view, R.id.rl_buy, "field 'rlBuy'", RelativeLayout.class);
    buyClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The back button has no field in the activity, so only its listener is installed and later
    // cleared.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    backClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // The target is read into a local and the field is nulled before the work, so a second call
    // sees null and throws.
    DitchDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the activity's view fields drops its references to the view tree.
    target.tvTitle = null;
    target.ivHead = null;
    target.tvPrice = null;
    target.tvPriceBefore = null;
    target.tvSale = null;
    target.tvTitleShop = null;
    target.tvContent = null;
    target.tvSubtract = null;
    target.edtNum = null;
    target.tvAdd = null;
    target.llService = null;
    target.rcyHot = null;
    target.llHot = null;
    target.tvCardDes = null;
    target.tvCardUse = null;
    target.tvCardRule = null;
    target.llCardRule = null;
    target.tvCall = null;
    target.ivCar = null;
    target.tvCarNum = null;
    target.rlCar = null;
    target.tvAddCar = null;
    target.rlBuy = null;

    // Each listener is removed so the views no longer hold an anonymous class that points back at
    // the activity; this relies on the constructor having set every click view.
    subtractClickView.setOnClickListener(null);
    subtractClickView = null;
    addClickView.setOnClickListener(null);
    addClickView = null;
    serviceClickView.setOnClickListener(null);
    serviceClickView = null;
    cardRuleClickView.setOnClickListener(null);
    cardRuleClickView = null;
    callClickView.setOnClickListener(null);
    callClickView = null;
    carClickView.setOnClickListener(null);
    carClickView = null;
    addCarClickView.setOnClickListener(null);
    addCarClickView = null;
    buyClickView.setOnClickListener(null);
    buyClickView = null;
    backClickView.setOnClickListener(null);
    backClickView = null;
  }
}
