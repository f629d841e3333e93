/*
 * Wires DitchPayOrderActivity to its layout. The constructor looks up ten display views by id and
 * stores them in the activity's fields. It then attaches click handlers to the back button and the
 * pay button, and both forward to the activity's onClick. The two clickable views are kept in
 * fields so that unbind can detach their listeners later. Binding must happen after the content
 * view is set, because the lookups search an already inflated hierarchy, and unbind may run only
 * once.
 */
package com.renlenix.fulema.activity.ditch.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renlenix.fulema.R;

public class DitchPayOrderActivity_ViewBinding implements Unbinder {
  private DitchPayOrderActivity target;

  /**
   * Holds the back button view so that unbind can remove its listener.
   */
  private View view2131230913;

  /**
   * Holds the pay button view for the same reason.
   */
  private View view2131231960;

  public DitchPayOrderActivity_ViewBinding(DitchPayOrderActivity target) {
    // Uses the window's decor view as the search root, so ids are found anywhere in the activity's
    // window.
    this(target, target.getWindow().getDecorView());
  }

  public DitchPayOrderActivity_ViewBinding(final DitchPayOrderActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing or the view has another type, and the
    // quoted field description appears in the message.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.rcyBusiness = Utils.findRequiredViewAsType(source, R.id.rcy_business, "field 'rcyBusiness'", RecyclerView.class);
    target.tvGoodsNum = Utils.findRequiredViewAsType(source, R.id.tv_goods_num, "field 'tvGoodsNum'", TextView.class);
    target.tvGoodsPrice = Utils.findRequiredViewAsType(source, R.id.tv_goods_price, "field 'tvGoodsPrice'", TextView.class);
    target.tvAllPrice = Utils.findRequiredViewAsType(source, R.id.tv_all_price, "field 'tvAllPrice'", TextView.class);
    target.tvUser = Utils.findRequiredViewAsType(source, R.id.tv_user, "field 'tvUser'", TextView.class);
    target.tvOrderNum = Utils.findRequiredViewAsType(source, R.id.tv_order_num, "field 'tvOrderNum'", TextView.class);
    target.tvCreateTime = Utils.findRequiredViewAsType(source, R.id.tv_create_time, "field 'tvCreateTime'", TextView.class);
    target.tvAllGoodsNum = Utils.findRequiredViewAsType(source, R.id.tv_all_goods_num, "field 'tvAllGoodsNum'", TextView.class);
    target.tvPayAllPrice = Utils.findRequiredViewAsType(source, R.id.tv_pay_all_price, "field 'tvPayAllPrice'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    view2131230913 = view;
    // The debouncing listener ignores taps that arrive in quick succession, so a fast double tap
    // does not reach onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_pay, "method 'onClick'");
    view2131231960 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    DitchPayOrderActivity target = this.target;
    // A second call throws here, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.rcyBusiness = null;
    target.tvGoodsNum = null;
    target.tvGoodsPrice = null;
    target.tvAllPrice = null;
    target.tvUser = null;
    target.tvOrderNum = null;
    target.tvCreateTime = null;
    target.tvAllGoodsNum = null;
    target.tvPayAllPrice = null;

    // Removing the listeners drops the anonymous listeners' reference to the activity along with
    // the view.
    view2131230913.setOnClickListener(null);
    view2131230913 = null;
    view2131231960.setOnClickListener(null);
    view2131231960 = null;
  }
}
