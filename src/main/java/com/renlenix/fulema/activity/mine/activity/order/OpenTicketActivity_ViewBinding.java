/*
 * Binds the invoice form's title, personal and company tabs, company block and six text inputs to
 * OpenTicketActivity. The two tabs, back and commit send their clicks through debouncing listeners
 * to the activity's onClick. unbind nulls the ten fields, detaches the four listeners and throws
 * on a second call.
 */
package com.renlenix.fulema.activity.mine.activity.order;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renlenix.fulema.R;

public class OpenTicketActivity_ViewBinding implements Unbinder {
  /**
   * Nulled by unbind; a null value marks the binding as already released.
   */
  private OpenTicketActivity target;

  /**
   * This and the next three View fields are kept only so unbind can detach their listeners.
   */
  private View tvPersonalView;

  private View tvCompanyView;

  private View ivBackView;

  private View tvCommitView;

  /**
   * Uses the decor view, so the content view must already be set or the lookups throw.
   */
  public OpenTicketActivity_ViewBinding(OpenTicketActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup is required, so a view missing from activity_open_ticket, or of another class,
   * fails the bind with the quoted field name.
   */
  public OpenTicketActivity_ViewBinding(final OpenTicketActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // Both tabs are fields and click sources: the lookup is cast into the field, kept for unbind
    // and given a listener.
    view = Utils.findRequiredView(source, R.id.tv_personal, "field 'tvPersonal' and method 'onClick'");
    target.tvPersonal = Utils.castView(view, R.id.tv_personal, "field 'tvPersonal'", TextView.class);
    tvPersonalView = view;
    // A debounced click blocks other debounced clicks until the main thread runs the re-enable
    // step it posts, so one tap gives one onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_company, "field 'tvCompany' and method 'onClick'");
    target.tvCompany = Utils.castView(view, R.id.tv_company, "field 'tvCompany'", TextView.class);
    tvCompanyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The company block and the six inputs are plain fields with no listener.
    target.llCompany = Utils.findRequiredViewAsType(source, R.id.ll_company, "field 'llCompany'", LinearLayout.class);
    target.edtName = Utils.findRequiredViewAsType(source, R.id.edt_name, "field 'edtName'", EditText.class);
    target.edtNum = Utils.findRequiredViewAsType(source, R.id.edt_num, "field 'edtNum'", EditText.class);
    target.edtAddress = Utils.findRequiredViewAsType(source, R.id.edt_address, "field 'edtAddress'", EditText.class);
    target.edtTel = Utils.findRequiredViewAsType(source, R.id.edt_tel, "field 'edtTel'", EditText.class);
    target.edtBank = Utils.findRequiredViewAsType(source, R.id.edt_bank, "field 'edtBank'", EditText.class);
    target.edtBankNum = Utils.findRequiredViewAsType(source, R.id.edt_bank_num, "field 'edtBankNum'", EditText.class);
    // Back and commit have no field on the activity; only their clicks are bound.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_commit, "method 'onClick'");
    tvCommitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Clears the ten fields and the four listeners once; a second call throws IllegalStateException.
   */
  @Override
  public void unbind() {
    OpenTicketActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvPersonal = null;
    target.tvCompany = null;
    target.llCompany = null;
    target.edtName = null;
    target.edtNum = null;
    target.edtAddress = null;
    target.edtTel = null;
    target.edtBank = null;
    target.edtBankNum = null;

    // The listeners capture the activity, so they are removed before the view references are
    // dropped.
    tvPersonalView.setOnClickListener(null);
    tvPersonalView = null;
    tvCompanyView.setOnClickListener(null);
    tvCompanyView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvCommitView.setOnClickListener(null);
    tvCommitView = null;
  }
}
