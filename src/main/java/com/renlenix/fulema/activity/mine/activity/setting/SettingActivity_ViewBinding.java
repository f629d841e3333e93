/*
 * Binds the settings screen's views and click handlers, and later releases them. The constructor
 * looks up each required view in the source tree and stores the ones the activity declares as
 * fields. It routes clicks from eight views to the activity's onClick1, so every click target
 * shares one method that must tell them apart by view. Views that only carry a click handler are
 * kept in this object's own fields so unbind can detach their listeners. unbind runs after the
 * constructor, at most once, and clears both the activity's fields and the listeners.
 */
package com.renlenix.fulema.activity.mine.activity.setting;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renlenix.fulema.R;

public class SettingActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value is what marks the bindings as already cleared.
   */
  private SettingActivity target;

  /**
   * Each *View field holds a clicked view so unbind can remove its listener; four of them
   * (tv_about_us, tv_clear, ll_version_update, ll_edit_phone) have no matching field on the
   * activity.
   */
  private View tvOutLoginView;

  private View tvMsgView;

  private View ivBackView;

  private View tvAccountView;

  private View tvAboutUsView;

  private View tvClearView;

  private View llVersionUpdateView;

  private View llEditPhoneView;

  public SettingActivity_ViewBinding(SettingActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set before binding.
    this(target, target.getWindow().getDecorView());
  }

  public SettingActivity_ViewBinding(final SettingActivity target, View source) {
    this.target = target;

    target.tvVersionNum = Utils.findRequiredViewAsType(source, R.id.tv_version_num, "field 'tvVersionNum'", TextView.class);
    View view;
    // The view is looked up once and used for both the field and the listener; the description
    // string appears in the exception if the id is missing from the layout.
    view = Utils.findRequiredView(source, R.id.tv_out_login, "field 'tvOutLogin' and method 'onClick1'");
    target.tvOutLogin = Utils.castView(view, R.id.tv_out_login, "field 'tvOutLogin'", TextView.class);
    tvOutLoginView = view;
    // The debouncing listener ignores further clicks until the main thread has re-enabled it, so a
    // quick double tap reaches onClick1 once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick1(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_msg, "field 'tvMsg' and method 'onClick1'");
    target.tvMsg = Utils.castView(view, R.id.tv_msg, "field 'tvMsg'", TextView.class);
    tvMsgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick1(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick1'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick1(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_account, "field 'tvAccount' and method 'onClick1'");
    target.tvAccount = Utils.castView(view, R.id.tv_account, "field 'tvAccount'", TextView.class);
    tvAccountView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick1(p0);
      }
    });
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.llPhone = Utils.findRequiredViewAsType(source, R.id.ll_phone, "field 'llPhone'", LinearLayout.class);
    // Bound for its click only: the activity has no field for this view, so the reference lives
    // solely in tvAboutUsView.
    view = Utils.findRequiredView(source, R.id.tv_about_us, "method 'onClick1'");
    tvAboutUsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick1(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_clear, "method 'onClick1'");
    tvClearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick1(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_version_update, "method 'onClick1'");
    llVersionUpdateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick1(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_edit_phone, "method 'onClick1'");
    llEditPhoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick1(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SettingActivity target = this.target;
    // A second unbind call fails here instead of dereferencing the listener fields that are
    // already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the activity's fields drops its references to the view tree.
    target.tvVersionNum = null;
    target.tvOutLogin = null;
    target.tvTitle = null;
    target.tvMsg = null;
    target.ivBack = null;
    target.tvAccount = null;
    target.tvPhone = null;
    target.llPhone = null;

    // Listeners are removed before the references are dropped, since each anonymous listener holds
    // the activity and would otherwise keep it reachable from the views.
    tvOutLoginView.setOnClickListener(null);
    tvOutLoginView = null;
    tvMsgView.setOnClickListener(null);
    tvMsgView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvAccountView.setOnClickListener(null);
    tvAccountView = null;
    tvAboutUsView.setOnClickListener(null);
    tvAboutUsView = null;
    tvClearView.setOnClickListener(null);
    tvClearView = null;
    llVersionUpdateView.setOnClickListener(null);
    llVersionUpdateView = null;
    llEditPhoneView.setOnClickListener(null);
    llEditPhoneView = null;
  }
}
