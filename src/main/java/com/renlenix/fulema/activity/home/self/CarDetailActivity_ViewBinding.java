/*
 * Connects CarDetailActivity's annotated view fields and click handlers to views found under a
 * root, and undoes that on unbind. The constructor looks up each required view by id, casts it to
 * the field's type, and for the five clickable ids stores the view and attaches a
 * DebouncingOnClickListener. Those listeners forward to target.onClick(View), except iv_share,
 * which calls the no-argument onClick(). unbind clears the fields and listeners, and a second call
 * fails because target is nulled first.
 */
package com.renlenix.fulema.activity.home.self;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renlenix.fulema.R;
import com.renlenix.fulema.utils.widget.DraggingButton;

public class CarDetailActivity_ViewBinding implements Unbinder {
  /**
   * Non-null while bound; unbind uses it as the already-cleared flag.
   */
  private CarDetailActivity target;

  /**
   * Views kept only so unbind can detach their click listeners.
   */
  private View tvShareView;
  private View tvBuyView;
  private View ivShareView;
  private View ivBackView;
  private View tvCallView;

  @UiThread
  public CarDetailActivity_ViewBinding(CarDetailActivity target) {
    // Uses the window's decor view as the root, so the layout must already be set;
    // CarDetailActivity calls setContentView before ButterKnife.bind.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CarDetailActivity_ViewBinding(final CarDetailActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivImg = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'ivImg'", ImageView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvBeforePrice = Utils.findRequiredViewAsType(source, R.id.tv_before_price, "field 'tvBeforePrice'", TextView.class);
    target.tvZk = Utils.findRequiredViewAsType(source, R.id.tv_zk, "field 'tvZk'", TextView.class);
    target.tvSale = Utils.findRequiredViewAsType(source, R.id.tv_sale, "field 'tvSale'", TextView.class);
    target.tvTitles = Utils.findRequiredViewAsType(source, R.id.tv_titles, "field 'tvTitles'", TextView.class);
    // Views that have both a field and a handler are looked up once and then cast. The description
    // string goes into the error raised when the id is missing.
    view = Utils.findRequiredView(source, R.id.tv_share, "field 'tvShare' and method 'onClick'");
    target.tvShare = Utils.castView(view, R.id.tv_share, "field 'tvShare'", TextView.class);
    tvShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvDesc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tvDesc'", TextView.class);
    target.rcyAttr = Utils.findRequiredViewAsType(source, R.id.rcy_attr, "field 'rcyAttr'", RecyclerView.class);
    target.ivDetail = Utils.findRequiredViewAsType(source, R.id.iv_detail, "field 'ivDetail'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_buy, "field 'tvBuy' and method 'onClick'");
    target.tvBuy = Utils.castView(view, R.id.tv_buy, "field 'tvBuy'", TextView.class);
    tvBuyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_share, "field 'ivShare' and method 'onClick'");
    target.ivShare = Utils.castView(view, R.id.iv_share, "field 'ivShare'", DraggingButton.class);
    ivShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The draggable share button is routed to the no-argument onClick rather than
        // onClick(View).
        target.onClick();
      }
    });
    target.adapterTvPriceAct = Utils.findRequiredViewAsType(source, R.id.adapter_tv_price_act, "field 'adapterTvPriceAct'", TextView.class);
    target.webDetail = Utils.findRequiredViewAsType(source, R.id.web_detail, "field 'webDetail'", WebView.class);
    // iv_back and tv_call have no field in the activity, only click handlers.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_call, "method 'onClick'");
    tvCallView = view;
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
    CarDetailActivity target = this.target;
    // Guards against unbinding twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.ivImg = null;
    target.tvPrice = null;
    target.tvBeforePrice = null;
    target.tvZk = null;
    target.tvSale = null;
    target.tvTitles = null;
    target.tvShare = null;
    target.tvDesc = null;
    target.rcyAttr = null;
    target.ivDetail = null;
    target.tvBuy = null;
    target.ivShare = null;
    target.adapterTvPriceAct = null;
    target.webDetail = null;

    // Detaching the listeners stops the stored views from keeping a reference to the activity
    // through target.
    tvShareView.setOnClickListener(null);
    tvShareView = null;
    tvBuyView.setOnClickListener(null);
    tvBuyView = null;
    ivShareView.setOnClickListener(null);
    ivShareView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvCallView.setOnClickListener(null);
    tvCallView = null;
  }
}
