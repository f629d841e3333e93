/*
 * Wires GoDoorActivity's annotated fields and its onClick method to the views of its layout. The
 * constructor looks up each id under a root view, casts it to the field's type and assigns it. For
 * the six clickable ids it also keeps the view and attaches a DebouncingOnClickListener that
 * forwards to target.onClick. unbind undoes all of this, and a second call throws
 * IllegalStateException.
 */
package com.renlenix.fulema.activity.home.laundry;

import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renlenix.fulema.R;

public class GoDoorActivity_ViewBinding implements Unbinder {
  private GoDoorActivity target;

  /**
   * Kept so unbind can remove the listeners; ll_address_all has no field on the activity, so it is
   * held only here.
   */
  private View subtractClickView;
  private View addClickView;
  private View confirmClickView;
  private View backClickView;
  private View timeClickView;
  private View addressAllClickView;

  public GoDoorActivity_ViewBinding(GoDoorActivity target) {
    // Uses the window's decor view as the root, so the lookups cover the whole content set by
    // setContentView; binding must happen after that call.
    this(target, target.getWindow().getDecorView());
  }

  public GoDoorActivity_ViewBinding(final GoDoorActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or of the wrong type, using the quoted
    // description in its message.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.llAddress = Utils.findRequiredViewAsType(source, R.id.ll_address, "field 'llAddress'", LinearLayout.class);
    target.tvEmptyAddress = Utils.findRequiredViewAsType(source, R.id.tv_empty_address, "field 'tvEmptyAddress'", TextView.class);
    // Click ids are found once, cast into the field, and the same view then gets the click
    // listener.
    view = Utils.findRequiredView(source, R.id.tv_subtract, "field 'tvSubtract' and method 'onClick'");
    target.tvSubtract = Utils.castView(view, R.id.tv_subtract, "field 'tvSubtract'", TextView.class);
    subtractClickView = view;
    // DebouncingOnClickListener suppresses rapid repeat clicks, so a quick double tap on confirm
    // or plus runs onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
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
    target.webPic = Utils.findRequiredViewAsType(source, R.id.web_pic, "field 'webPic'", WebView.class);
    view = Utils.findRequiredView(source, R.id.tv_confirm, "field 'tvConfirm' and method 'onClick'");
    target.tvConfirm = Utils.castView(view, R.id.tv_confirm, "field 'tvConfirm'", TextView.class);
    confirmClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    backClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_time, "field 'llTime' and method 'onClick'");
    target.llTime = Utils.castView(view, R.id.ll_time, "field 'llTime'", LinearLayout.class);
    timeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.edtDesc = Utils.findRequiredViewAsType(source, R.id.edt_desc, "field 'edtDesc'", EditText.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    // This id is bound only for its click, so there is no castView or field assignment.
    view = Utils.findRequiredView(source, R.id.ll_address_all, "method 'onClick'");
    addressAllClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Copies the target and then clears it, so a repeated unbind hits the null check.
    GoDoorActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.rlTitle = null;
    target.tvName = null;
    target.tvPhone = null;
    target.llAddress = null;
    target.tvEmptyAddress = null;
    target.tvSubtract = null;
    target.edtNum = null;
    target.tvAdd = null;
    target.webPic = null;
    target.tvConfirm = null;
    target.tvTime = null;
    target.ivBack = null;
    target.llTime = null;
    target.tvRight = null;
    target.edtDesc = null;
    target.tvAddress = null;

    // Removing the listeners drops the views' references back to the activity through the
    // forwarding listeners.
    subtractClickView.setOnClickListener(null);
    subtractClickView = null;
    addClickView.setOnClickListener(null);
    addClickView = null;
    confirmClickView.setOnClickListener(null);
    confirmClickView = null;
    backClickView.setOnClickListener(null);
    backClickView = null;
    timeClickView.setOnClickListener(null);
    timeClickView = null;
    addressAllClickView.setOnClickListener(null);
    addressAllClickView = null;
  }
}
