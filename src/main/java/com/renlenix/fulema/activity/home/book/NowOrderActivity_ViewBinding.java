/*
 * Wires NowOrderActivity's views for ButterKnife. The constructor looks up each required view by
 * id and stores it in the activity's field, and it routes clicks on the order button and the back
 * icon to the activity's onClick. The two clickable views are kept in fields of their own so that
 * unbind() can detach their listeners after clearing the activity's fields. A binding supports one
 * bind and one unbind; a second unbind throws.
 */
package com.renlenix.fulema.activity.home.book;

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

public class NowOrderActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled here. unbind() sets it to null, which is how a repeat unbind
   * is detected.
   */
  private NowOrderActivity target;

  /**
   * Same view as target.tvNowOrder, held here so its listener can still be removed after that
   * field is nulled.
   */
  private View viewTvNowOrder;

  /**
   * The back icon has no field in the activity, so this is the only reference through which its
   * listener can be removed.
   */
  private View viewIvBack;

  /**
   * Binds against the window's decor view, so every id below is searched in the activity's whole
   * view tree.
   */
  @UiThread
  public NowOrderActivity_ViewBinding(NowOrderActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NowOrderActivity_ViewBinding(final NowOrderActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is absent or the view is of another type, and the message names
    // the field, so a layout change surfaces at bind time rather than at first use.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", ImageView.class);
    target.tvTitle1 = Utils.findRequiredViewAsType(source, R.id.tv_title1, "field 'tvTitle1'", TextView.class);
    target.tvCash = Utils.findRequiredViewAsType(source, R.id.tv_cash, "field 'tvCash'", TextView.class);
    target.tvPrice1 = Utils.findRequiredViewAsType(source, R.id.tv_price1, "field 'tvPrice1'", TextView.class);
    target.tvPayPrice = Utils.findRequiredViewAsType(source, R.id.tv_pay_price, "field 'tvPayPrice'", TextView.class);
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvAllNum = Utils.findRequiredViewAsType(source, R.id.tv_all_num, "field 'tvAllNum'", TextView.class);
    // One lookup serves both the field and the click binding: the view is found first, then cast
    // for the field.
    view = Utils.findRequiredView(source, R.id.tv_now_order, "field 'tvNowOrder' and method 'onClick'");
    target.tvNowOrder = Utils.castView(view, R.id.tv_now_order, "field 'tvNowOrder'", TextView.class);
    viewTvNowOrder = view;
    // The debouncing listener drops a click that follows another before the first has been
    // handled, so a fast double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvBusinessName = Utils.findRequiredViewAsType(source, R.id.tv_business_name, "field 'tvBusinessName'", TextView.class);
    target.llContent = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'llContent'", LinearLayout.class);
    target.tvRentDay = Utils.findRequiredViewAsType(source, R.id.tv_rent_day, "field 'tvRentDay'", TextView.class);
    target.tvAuthor = Utils.findRequiredViewAsType(source, R.id.tv_author, "field 'tvAuthor'", TextView.class);
    target.tvPress = Utils.findRequiredViewAsType(source, R.id.tv_press, "field 'tvPress'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    viewIvBack = view;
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
    NowOrderActivity target = this.target;
    // A second unbind finds target null and throws rather than clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.ivHead = null;
    target.tvTitle1 = null;
    target.tvCash = null;
    target.tvPrice1 = null;
    target.tvPayPrice = null;
    target.tvNum = null;
    target.tvPrice = null;
    target.tvAllNum = null;
    target.tvNowOrder = null;
    target.tvBusinessName = null;
    target.llContent = null;
    target.tvRentDay = null;
    target.tvAuthor = null;
    target.tvPress = null;

    // Listeners are detached after the fields are cleared, because they capture the activity and
    // would otherwise keep it referenced from the views.
    viewTvNowOrder.setOnClickListener(null);
    viewTvNowOrder = null;
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
  }
}
