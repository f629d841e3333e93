/*
 * Finds the flower detail screen's views in a layout tree and stores them in the activity's
 * fields. It routes taps on eleven of those views to the activity's single onClick handler, and
 * unbind later undoes both steps. Every lookup is required, so the layout must already be inflated
 * into the given tree when the constructor runs. The class keeps the activity and each clickable
 * view so that unbind can clear listeners and drop references, and it allows only one unbind.
 */
package com.renlenix.fulema.activity.home.flower;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jude.rollviewpager.RollPagerView;
import com.renlenix.fulema.R;

public class FlowerDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind, so it also serves as the "already unbound" flag
   * checked there.
   */
  private FlowerDetailActivity target;

  /**
   * Click-bound views are held here as well as in the activity's fields, because unbind needs a
   * reference to each view to remove its listener.
   */
  private View tvShareView;

  private View tvSubtractView;

  private View tvAddView;

  private View llServiceView;

  private View llEvaluateView;

  private View tvCallView;

  private View rlCarView;

  private View tvAddCarView;

  private View rlBuyView;

  /**
   * iv_back and iv_share have no field on the activity, so these two references are the only
   * handles for clearing their listeners.
   */
  private View ivBackView;

  private View ivShareView;

  public FlowerDetailActivity_ViewBinding(FlowerDetailActivity target) {
    // Uses the window's decor view as the root, so lookups search the whole window hierarchy
    // rather than one sub-layout.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * If any lookup or cast fails, an IllegalStateException is thrown whose message includes the
   * description string. Fields assigned before that point stay set on the activity.
   */
  public FlowerDetailActivity_ViewBinding(final FlowerDetailActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.rpv = Utils.findRequiredViewAsType(source, R.id.rpv, "field 'rpv'", RollPagerView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvPriceBefore = Utils.findRequiredViewAsType(source, R.id.tv_price_before, "field 'tvPriceBefore'", TextView.class);
    target.tvSale = Utils.findRequiredViewAsType(source, R.id.tv_sale, "field 'tvSale'", TextView.class);
    target.tvTitleShop = Utils.findRequiredViewAsType(source, R.id.tv_title_shop, "field 'tvTitleShop'", TextView.class);
    // Each click-bound view is first found as a plain View and then cast, so the same reference
    // serves both the listener and the typed field. castView throws if the view is not a TextView.
    view = Utils.findRequiredView(source, R.id.tv_share, "field 'tvShare' and method 'onClick'");
    target.tvShare = Utils.castView(view, R.id.tv_share, "field 'tvShare'", TextView.class);
    tvShareView = view;
    // DebouncingOnClickListener drops a tap that arrives before it re-enables after the previous
    // one. For example, a quick double tap on add reaches onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every listener forwards to the same onClick, so that method has to tell the buttons
        // apart by view id.
        target.onClick(v);
      }
    });
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.tvReservation = Utils.findRequiredViewAsType(source, R.id.tv_reservation, "field 'tvReservation'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_subtract, "field 'tvSubtract' and method 'onClick'");
    target.tvSubtract = Utils.castView(view, R.id.tv_subtract, "field 'tvSubtract'", TextView.class);
    tvSubtractView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The edt_num view is checked only against TextView, so any TextView subclass at that id
    // passes.
    target.edtNum = Utils.findRequiredViewAsType(source, R.id.edt_num, "field 'edtNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_add, "field 'tvAdd' and method 'onClick'");
    target.tvAdd = Utils.castView(view, R.id.tv_add, "field 'tvAdd'", TextView.class);
    tvAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_service, "field 'llService' and method 'onClick'");
    target.llService = Utils.castView(view, R.id.ll_service, "field 'llService'", LinearLayout.class);
    llServiceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.rcyHot = Utils.findRequiredViewAsType(source, R.id.rcy_hot, "field 'rcyHot'", RecyclerView.class);
    target.llHot = Utils.findRequiredViewAsType(source, R.id.ll_hot, "field 'llHot'", LinearLayout.class);
    target.tvEvaluateNum = Utils.findRequiredViewAsType(source, R.id.tv_evaluate_num, "field 'tvEvaluateNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_evaluate, "field 'llEvaluate' and method 'onClick'");
    target.llEvaluate = Utils.castView(view, R.id.ll_evaluate, "field 'llEvaluate'", LinearLayout.class);
    llEvaluateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.rcyEvaluate = Utils.findRequiredViewAsType(source, R.id.rcy_evaluate, "field 'rcyEvaluate'", RecyclerView.class);
    target.webDetail = Utils.findRequiredViewAsType(source, R.id.web_detail, "field 'webDetail'", WebView.class);
    view = Utils.findRequiredView(source, R.id.tv_call, "field 'tvCall' and method 'onClick'");
    target.tvCall = Utils.castView(view, R.id.tv_call, "field 'tvCall'", TextView.class);
    tvCallView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.ivCar = Utils.findRequiredViewAsType(source, R.id.iv_car, "field 'ivCar'", ImageView.class);
    target.tvCarNum = Utils.findRequiredViewAsType(source, R.id.tv_car_num, "field 'tvCarNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_car, "field 'rlCar' and method 'onClick'");
    target.rlCar = Utils.castView(view, R.id.rl_car, "field 'rlCar'", RelativeLayout.class);
    rlCarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_add_car, "field 'tvAddCar' and method 'onClick'");
    target.tvAddCar = Utils.castView(view, R.id.tv_add_car, "field 'tvAddCar'", TextView.class);
    tvAddCarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_buy, "field 'rlBuy' and method 'onClick'");
    target.rlBuy = Utils.castView(view, R.id.rl_buy, "field 'rlBuy'", RelativeLayout.class);
    rlBuyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvTimeYuyue = Utils.findRequiredViewAsType(source, R.id.tv_timeYuyue, "field 'tvTimeYuyue'", TextView.class);
    // The description names only the method, because this view is bound for clicks and assigns no
    // activity field.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_share, "method 'onClick'");
    ivShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    FlowerDetailActivity target = this.target;
    // A second call to unbind fails here instead of touching views that were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first marks the binding as spent before the fields are released.
    this.target = null;

    // Nulling the 26 view fields lets the views be collected even if the activity object stays
    // reachable. Activity code that reads these fields after unbind will see null.
    target.tvTitle = null;
    target.rpv = null;
    target.tvPrice = null;
    target.tvPriceBefore = null;
    target.tvSale = null;
    target.tvTitleShop = null;
    target.tvShare = null;
    target.tvContent = null;
    target.tvReservation = null;
    target.tvSubtract = null;
    target.edtNum = null;
    target.tvAdd = null;
    target.llService = null;
    target.rcyHot = null;
    target.llHot = null;
    target.tvEvaluateNum = null;
    target.llEvaluate = null;
    target.rcyEvaluate = null;
    target.webDetail = null;
    target.tvCall = null;
    target.ivCar = null;
    target.tvCarNum = null;
    target.rlCar = null;
    target.tvAddCar = null;
    target.rlBuy = null;
    target.tvTimeYuyue = null;

    // Each anonymous listener captures the final target, so removing it breaks the
    // view-to-activity reference that would otherwise keep the activity alive.
    tvShareView.setOnClickListener(null);
    tvShareView = null;
    tvSubtractView.setOnClickListener(null);
    tvSubtractView = null;
    tvAddView.setOnClickListener(null);
    tvAddView = null;
    llServiceView.setOnClickListener(null);
    llServiceView = null;
    llEvaluateView.setOnClickListener(null);
    llEvaluateView = null;
    tvCallView.setOnClickListener(null);
    tvCallView = null;
    rlCarView.setOnClickListener(null);
    rlCarView = null;
    tvAddCarView.setOnClickListener(null);
    tvAddCarView = null;
    rlBuyView.setOnClickListener(null);
    rlBuyView = null;
    // Back and share are cleared the same way even though no activity field refers to them.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    ivShareView.setOnClickListener(null);
    ivShareView = null;
  }
}
