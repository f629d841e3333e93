/*
 * Connects a CustomDetailActivity to its layout as a ButterKnife Unbinder. The constructor looks
 * up eleven views by id into the activity's fields and attaches click listeners to seven views,
 * all forwarding to the activity's onClick1. unbind undoes both. Four of the clickable views
 * (back, share icon, order, call) have no field on the activity, so all seven are also kept here,
 * where unbind can still reach them to drop their listeners. The constructor runs once the layout
 * is set, and unbind may run only once after it.
 */
package com.renlenix.fulema.activity.home.custom;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renlenix.fulema.R;

public class CustomDetailActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity. unbind sets it to null, and a second unbind call detects that and fails.
   */
  private CustomDetailActivity target;

  private View viewLlExplain;

  private View viewLlSpecs;

  private View viewTvShare;

  private View viewIvBack;

  private View viewIvShare;

  private View viewTvOrder;

  private View viewTvCall;

  @UiThread
  public CustomDetailActivity_ViewBinding(CustomDetailActivity target) {
    // Searches the whole window starting from the decor view, so every id in the activity's
    // content layout can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CustomDetailActivity_ViewBinding(final CustomDetailActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws IllegalStateException naming the quoted field if source has no
    // such id or the view has another type. A layout change that drops or retypes one of these
    // views therefore fails at binding rather than at first use.
    target.ivImg = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'ivImg'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.tvTitleShop = Utils.findRequiredViewAsType(source, R.id.tv_title_shop, "field 'tvTitleShop'", TextView.class);
    target.tvSpecs = Utils.findRequiredViewAsType(source, R.id.tv_specs, "field 'tvSpecs'", TextView.class);
    target.webDetail = Utils.findRequiredViewAsType(source, R.id.web_detail, "field 'webDetail'", WebView.class);
    target.tvUnitMoney = Utils.findRequiredViewAsType(source, R.id.tv_unit_money, "field 'tvUnitMoney'", TextView.class);
    // A view that is both a field and a click target is looked up once and then cast for the
    // field. The untyped reference is kept here so unbind can reach it.
    view = Utils.findRequiredView(source, R.id.ll_explain, "field 'llExplain' and method 'onClick1'");
    target.llExplain = Utils.castView(view, R.id.ll_explain, "field 'llExplain'", LinearLayout.class);
    viewLlExplain = view;
    // The debouncing listener filters a rapid repeat click. Every click on this screen goes to the
    // single onClick1, which must tell the views apart by the View it receives.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick1(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_specs, "field 'llSpecs' and method 'onClick1'");
    target.llSpecs = Utils.castView(view, R.id.ll_specs, "field 'llSpecs'", LinearLayout.class);
    viewLlSpecs = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick1(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_share, "field 'tvShare' and method 'onClick1'");
    target.tvShare = Utils.castView(view, R.id.tv_share, "field 'tvShare'", TextView.class);
    viewTvShare = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick1(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick1'");
    viewIvBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick1(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_share, "method 'onClick1'");
    viewIvShare = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick1(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_order, "method 'onClick1'");
    viewTvOrder = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick1(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_call, "method 'onClick1'");
    viewTvCall = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick1(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CustomDetailActivity target = this.target;
    // The first call clears target and a second call finds it null and throws. target is cleared
    // before the views, so a repeat call stops here and never reads the view fields that are
    // already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivImg = null;
    target.tvTitle = null;
    target.tvPrice = null;
    target.tvContent = null;
    target.tvTitleShop = null;
    target.tvSpecs = null;
    target.webDetail = null;
    target.tvUnitMoney = null;
    target.llExplain = null;
    target.llSpecs = null;
    target.tvShare = null;

    // Each anonymous listener captured the activity. Removing it means the views no longer keep
    // the activity reachable.
    viewLlExplain.setOnClickListener(null);
    viewLlExplain = null;
    viewLlSpecs.setOnClickListener(null);
    viewLlSpecs = null;
    viewTvShare.setOnClickListener(null);
    viewTvShare = null;
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
    viewIvShare.setOnClickListener(null);
    viewIvShare = null;
    viewTvOrder.setOnClickListener(null);
    viewTvOrder = null;
    viewTvCall.setOnClickListener(null);
    viewTvCall = null;
  }
}
