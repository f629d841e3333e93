/*
 * Binds OrderGoDoorActivity's seventeen view fields to its layout through ButterKnife and wires
 * four views (the time row, the order button, the back button and the address row) to the
 * activity's onClick, which dispatches by view id. unbind undoes both steps once; afterwards the
 * activity's fields are null and the four views have no click listener.
 */
package com.renlenix.fulema.activity.home.laundry;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renlenix.fulema.R;

public class OrderGoDoorActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind relies on the null value to reject a second
   * call.
   */
  private OrderGoDoorActivity target;

  /**
   * Click targets are retained so unbind can detach their listeners; llTime and tvOrder are also
   * activity fields, the back button and address row are not.
   */
  private View llTimeView;

  private View tvOrderView;

  private View ivBackView;

  private View llAddressView;

  public OrderGoDoorActivity_ViewBinding(OrderGoDoorActivity target) {
    // The window's decor view is the lookup root, so ids are found anywhere in the window content.
    this(target, target.getWindow().getDecorView());
  }

  public OrderGoDoorActivity_ViewBinding(final OrderGoDoorActivity target, View source) {
    this.target = target;

    View view;
    // Lookups run in field order; the first id missing from the layout or of the wrong class
    // aborts binding with an exception naming the field, and later fields stay unset.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvLocation = Utils.findRequiredViewAsType(source, R.id.tv_location, "field 'tvLocation'", TextView.class);
    target.adapterIvHead = Utils.findRequiredViewAsType(source, R.id.adapter_iv_head, "field 'adapterIvHead'", ImageView.class);
    target.adapterTvType = Utils.findRequiredViewAsType(source, R.id.adapter_tv_type, "field 'adapterTvType'", TextView.class);
    target.adapterTvTitle = Utils.findRequiredViewAsType(source, R.id.adapter_tv_title, "field 'adapterTvTitle'", TextView.class);
    target.adapterTvPhone = Utils.findRequiredViewAsType(source, R.id.adapter_tv_phone, "field 'adapterTvPhone'", TextView.class);
    target.adapterTvPosition = Utils.findRequiredViewAsType(source, R.id.adapter_tv_position, "field 'adapterTvPosition'", TextView.class);
    target.adapterTvDistance = Utils.findRequiredViewAsType(source, R.id.adapter_tv_distance, "field 'adapterTvDistance'", TextView.class);
    target.tvNamePhone = Utils.findRequiredViewAsType(source, R.id.tv_name_phone, "field 'tvNamePhone'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.llAddressAll = Utils.findRequiredViewAsType(source, R.id.ll_address_all, "field 'llAddressAll'", LinearLayout.class);
    target.tvEmptyAddress = Utils.findRequiredViewAsType(source, R.id.tv_empty_address, "field 'tvEmptyAddress'", TextView.class);
    target.edtNum = Utils.findRequiredViewAsType(source, R.id.edt_num, "field 'edtNum'", EditText.class);
    // ll_time is found once and then cast, so the activity's llTime field and the clicked view are
    // the same instance. Its clicks reach onClick, which hides the keyboard and opens the time
    // dialog once slots are loaded.
    view = Utils.findRequiredView(source, R.id.ll_time, "field 'llTime' and method 'onClick'");
    target.llTime = Utils.castView(view, R.id.ll_time, "field 'llTime'", LinearLayout.class);
    llTimeView = view;
    // The debouncing listener drops rapid repeat clicks before forwarding the view to onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.edtMemo = Utils.findRequiredViewAsType(source, R.id.edt_memo, "field 'edtMemo'", EditText.class);
    // Clicks on tv_order reach onClick, which calls goOrder to validate the input and submit the
    // booking.
    view = Utils.findRequiredView(source, R.id.tv_order, "field 'tvOrder' and method 'onClick'");
    target.tvOrder = Utils.castView(view, R.id.tv_order, "field 'tvOrder'", TextView.class);
    tvOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Back and address rows bind only a handler. A back click finishes the activity; an address
    // click opens address selection with request code 1.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_address, "method 'onClick'");
    llAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    OrderGoDoorActivity target = this.target;
    // A second call throws, because target is nulled before the fields are cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, activity code that touches these fields sees null.
    target.tvTitle = null;
    target.tvLocation = null;
    target.adapterIvHead = null;
    target.adapterTvType = null;
    target.adapterTvTitle = null;
    target.adapterTvPhone = null;
    target.adapterTvPosition = null;
    target.adapterTvDistance = null;
    target.tvNamePhone = null;
    target.tvAddress = null;
    target.llAddressAll = null;
    target.tvEmptyAddress = null;
    target.edtNum = null;
    target.llTime = null;
    target.tvTime = null;
    target.edtMemo = null;
    target.tvOrder = null;

    // Each listener is removed before its view reference is dropped, so no click can reach the
    // released activity.
    llTimeView.setOnClickListener(null);
    llTimeView = null;
    tvOrderView.setOnClickListener(null);
    tvOrderView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    llAddressView.setOnClickListener(null);
    llAddressView = null;
  }
}
