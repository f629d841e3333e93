/*
 * Connects CustomPrivateActivity's annotated fields to views found by id under a root view, and
 * sends clicks on six views to the activity's onClick through DebouncingOnClickListener. The
 * constructor does all lookups and listener setup at once and fails if a required view is missing.
 * unbind reverses it by clearing the activity's view fields and removing each listener it set.
 * Each binding is meant to be constructed once and unbound at most once; a second unbind throws.
 */
package com.renlenix.fulema.activity.home.custom;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renlenix.fulema.R;

public class CustomPrivateActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind; null marks the bindings as already cleared.
   */
  private CustomPrivateActivity target;

  /**
   * These six fields keep each clickable view so that unbind can remove its listener. iv_back has
   * no field on the activity, so this is the only reference to it.
   */
  private View view7f080552;

  private View view7f0804b2;

  private View view7f080239;

  private View view7f080256;

  private View view7f08053a;

  private View view7f0801d0;

  /**
   * Uses the window's decor view as the lookup root, so the activity's content view must already
   * be set when this runs.
   */
  public CustomPrivateActivity_ViewBinding(CustomPrivateActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CustomPrivateActivity_ViewBinding(final CustomPrivateActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // Views that are both fields and click sources are found first and then cast separately,
    // because the same View is also stored and given a listener. The message string names the
    // field and method so a lookup failure points to them.
    view = Utils.findRequiredView(source, R.id.tv_personal, "field 'tvPersonal' and method 'onClick'");
    target.tvPersonal = Utils.castView(view, R.id.tv_personal, "field 'tvPersonal'", TextView.class);
    view7f080552 = view;
    // The debouncing listener filters rapid repeat taps before forwarding to target.onClick, which
    // decides what to do by switching on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_company, "field 'tvCompany' and method 'onClick'");
    target.tvCompany = Utils.castView(view, R.id.tv_company, "field 'tvCompany'", TextView.class);
    view7f0804b2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Fields without click handling use findRequiredViewAsType, which finds and casts the view in
    // one call.
    target.edtName = Utils.findRequiredViewAsType(source, R.id.edt_name, "field 'edtName'", EditText.class);
    target.edtPhone = Utils.findRequiredViewAsType(source, R.id.edt_phone, "field 'edtPhone'", EditText.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_address, "field 'llAddress' and method 'onClick'");
    target.llAddress = Utils.castView(view, R.id.ll_address, "field 'llAddress'", LinearLayout.class);
    view7f080239 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.edtDetailAddress = Utils.findRequiredViewAsType(source, R.id.edt_detail_address, "field 'edtDetailAddress'", EditText.class);
    target.edtDetailRemark = Utils.findRequiredViewAsType(source, R.id.edt_detail_remark, "field 'edtDetailRemark'", EditText.class);
    target.llPersonal = Utils.findRequiredViewAsType(source, R.id.ll_personal, "field 'llPersonal'", LinearLayout.class);
    target.edtCompany = Utils.findRequiredViewAsType(source, R.id.edt_company, "field 'edtCompany'", EditText.class);
    target.edtCompanyContact = Utils.findRequiredViewAsType(source, R.id.edt_company_contact, "field 'edtCompanyContact'", EditText.class);
    target.edtCompanyPhone = Utils.findRequiredViewAsType(source, R.id.edt_company_phone, "field 'edtCompanyPhone'", EditText.class);
    target.tvCompanyAddress = Utils.findRequiredViewAsType(source, R.id.tv_company_address, "field 'tvCompanyAddress'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_company_address, "field 'llCompanyAddress' and method 'onClick'");
    target.llCompanyAddress = Utils.castView(view, R.id.ll_company_address, "field 'llCompanyAddress'", LinearLayout.class);
    view7f080256 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.edtDetailContent = Utils.findRequiredViewAsType(source, R.id.edt_detail_content, "field 'edtDetailContent'", EditText.class);
    target.edtCompanyNum = Utils.findRequiredViewAsType(source, R.id.edt_company_num, "field 'edtCompanyNum'", EditText.class);
    target.edtCompanyRemark = Utils.findRequiredViewAsType(source, R.id.edt_company_remark, "field 'edtCompanyRemark'", EditText.class);
    target.llCompany = Utils.findRequiredViewAsType(source, R.id.ll_company, "field 'llCompany'", LinearLayout.class);
    target.tvGoodsTitle = Utils.findRequiredViewAsType(source, R.id.tv_goods_title, "field 'tvGoodsTitle'", TextView.class);
    target.llGoodsTitle = Utils.findRequiredViewAsType(source, R.id.ll_goods_title, "field 'llGoodsTitle'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_order, "field 'tvOrder' and method 'onClick'");
    target.tvOrder = Utils.castView(view, R.id.tv_order, "field 'tvOrder'", TextView.class);
    view7f08053a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Only the click method is bound here, since the activity declares no field for iv_back.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    view7f0801d0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CustomPrivateActivity target = this.target;
    // Guards against a second unbind, which would otherwise call setOnClickListener on the
    // already-nulled view references below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing every field stops the activity from keeping views after unbinding.
    target.tvTitle = null;
    target.tvPersonal = null;
    target.tvCompany = null;
    target.edtName = null;
    target.edtPhone = null;
    target.tvAddress = null;
    target.llAddress = null;
    target.edtDetailAddress = null;
    target.edtDetailRemark = null;
    target.llPersonal = null;
    target.edtCompany = null;
    target.edtCompanyContact = null;
    target.edtCompanyPhone = null;
    target.tvCompanyAddress = null;
    target.llCompanyAddress = null;
    target.edtDetailContent = null;
    target.edtCompanyNum = null;
    target.edtCompanyRemark = null;
    target.llCompany = null;
    target.tvGoodsTitle = null;
    target.llGoodsTitle = null;
    target.tvOrder = null;

    // Each listener is removed before its reference is dropped, so the view can no longer call
    // back into the activity.
    view7f080552.setOnClickListener(null);
    view7f080552 = null;
    view7f0804b2.setOnClickListener(null);
    view7f0804b2 = null;
    view7f080239.setOnClickListener(null);
    view7f080239 = null;
    view7f080256.setOnClickListener(null);
    view7f080256 = null;
    view7f08053a.setOnClickListener(null);
    view7f08053a = null;
    view7f0801d0.setOnClickListener(null);
    view7f0801d0 = null;
  }
}
