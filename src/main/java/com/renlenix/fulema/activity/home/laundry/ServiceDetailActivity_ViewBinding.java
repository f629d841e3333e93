/*
 * Binds ServiceDetailActivity's title, slider, text, WebView and scroll views to views found under
 * a source view, and routes clicks on the share, back, call and shop views to the activity's
 * onClick(View). The one-argument constructor uses the window's decor view as the source. unbind()
 * nulls every bound field and detaches all four listeners, and it may run only once.
 */
package com.renlenix.fulema.activity.home.laundry;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jude.rollviewpager.RollPagerView;
import com.renlenix.fulema.R;

public class ServiceDetailActivity_ViewBinding implements Unbinder {
  private ServiceDetailActivity target;

  /**
   * The four click targets are kept so unbind can detach their listeners.
   */
  private View tvShareView;

  private View ivBackView;

  private View tvCallView;

  private View tvShopView;

  public ServiceDetailActivity_ViewBinding(ServiceDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ServiceDetailActivity_ViewBinding(final ServiceDetailActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.rpv = Utils.findRequiredViewAsType(source, R.id.rpv, "field 'rpv'", RollPagerView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    // tv_share is both a field and a click target, so it is found once as a View, cast to TextView
    // for the field, and kept raw for unbind.
    view = Utils.findRequiredView(source, R.id.tv_share, "field 'tvShare' and method 'onClick'");
    target.tvShare = Utils.castView(view, R.id.tv_share, "field 'tvShare'", TextView.class);
    tvShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every click target passes the clicked view, and onClick chooses its action by that
        // view's id.
        target.onClick(p0);
      }
    });
    target.tvPuxi = Utils.findRequiredViewAsType(source, R.id.tv_puxi, "field 'tvPuxi'", TextView.class);
    target.tvJinxi = Utils.findRequiredViewAsType(source, R.id.tv_jinxi, "field 'tvJinxi'", TextView.class);
    target.tvShexi = Utils.findRequiredViewAsType(source, R.id.tv_shexi, "field 'tvShexi'", TextView.class);
    target.webDttail = Utils.findRequiredViewAsType(source, R.id.web_dttail, "field 'webDttail'", WebView.class);
    target.nsl = Utils.findRequiredViewAsType(source, R.id.nsl, "field 'nsl'", NestedScrollView.class);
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
    view = Utils.findRequiredView(source, R.id.tv_shop, "method 'onClick'");
    tvShopView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ServiceDetailActivity target = this.target;
    // target is cleared by the first unbind, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.rpv = null;
    target.tvName = null;
    target.tvContent = null;
    target.tvShare = null;
    target.tvPuxi = null;
    target.tvJinxi = null;
    target.tvShexi = null;
    target.webDttail = null;
    target.nsl = null;

    // Detaching each listener releases the anonymous classes that hold target.
    tvShareView.setOnClickListener(null);
    tvShareView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvCallView.setOnClickListener(null);
    tvCallView = null;
    tvShopView.setOnClickListener(null);
    tvShopView = null;
  }
}
