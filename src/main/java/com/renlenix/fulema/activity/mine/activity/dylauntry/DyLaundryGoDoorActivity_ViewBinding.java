/*
 * Binds DyLaundryGoDoorActivity to its layout. The constructor finds each required view by id,
 * checks its type and assigns nine fields: tvTitle, edtName, edtPhone, tvAddress, edtDoorNum,
 * tvTime, tvOrder, ivOrder and webDetail. Clicks on tv_order, iv_order, iv_back, ll_address and
 * ll_time all go to target.onClick, so the switch there decides what each one does. The five
 * clickable views are kept so that unbind can detach their listeners. unbind clears target and
 * every bound field, and a second call throws.
 */
package com.renlenix.fulema.activity.mine.activity.dylauntry;

import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renlenix.fulema.R;
import com.renlenix.fulema.utils.widget.DraggingButton;

public class DyLaundryGoDoorActivity_ViewBinding implements Unbinder {
  private DyLaundryGoDoorActivity target;

  private View tvOrderView;
  private View ivOrderView;
  private View ivBackView;
  private View llAddressView;
  private View llTimeView;

  public DyLaundryGoDoorActivity_ViewBinding(DyLaundryGoDoorActivity target) {
    // Lookups without a given root search the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public DyLaundryGoDoorActivity_ViewBinding(final DyLaundryGoDoorActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.edtName = Utils.findRequiredViewAsType(source, R.id.edt_name, "field 'edtName'", EditText.class);
    target.edtPhone = Utils.findRequiredViewAsType(source, R.id.edt_phone, "field 'edtPhone'", EditText.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.edtDoorNum = Utils.findRequiredViewAsType(source, R.id.edt_door_num, "field 'edtDoorNum'", EditText.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    // tv_order is both a field and a click source, so the same found view is cast and kept for
    // unbinding.
    view = Utils.findRequiredView(source, R.id.tv_order, "field 'tvOrder' and method 'onClick'");
    target.tvOrder = Utils.castView(view, R.id.tv_order, "field 'tvOrder'", TextView.class);
    tvOrderView = view;
    // Debounced so that quick double taps on the order button reach goOrder only once, before it
    // disables the button.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // iv_order has to be a DraggingButton in the layout, or castView fails here.
    view = Utils.findRequiredView(source, R.id.iv_order, "field 'ivOrder' and method 'onClick'");
    target.ivOrder = Utils.castView(view, R.id.iv_order, "field 'ivOrder'", DraggingButton.class);
    ivOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.webDetail = Utils.findRequiredViewAsType(source, R.id.web_detail, "field 'webDetail'", WebView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // ll_address and ll_time are click sources only, so no field on the activity receives them.
    view = Utils.findRequiredView(source, R.id.ll_address, "method 'onClick'");
    llAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_time, "method 'onClick'");
    llTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    DyLaundryGoDoorActivity target = this.target;
    // A null target means unbind already ran. Calling it again is treated as an error.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.edtName = null;
    target.edtPhone = null;
    target.tvAddress = null;
    target.edtDoorNum = null;
    target.tvTime = null;
    target.tvOrder = null;
    target.ivOrder = null;
    target.webDetail = null;

    // Detaching each listener drops the references from the views back to the activity.
    tvOrderView.setOnClickListener(null);
    tvOrderView = null;
    ivOrderView.setOnClickListener(null);
    ivOrderView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    llAddressView.setOnClickListener(null);
    llAddressView = null;
    llTimeView.setOnClickListener(null);
    llTimeView = null;
  }
}
