/*
 * Binds GoodsVerificationActivity's title, code input and verify button from the layout. Clicks on
 * tv_verify and iv_back go to its onClick(View), which tells them apart by id. unbind clears the
 * three fields and both listeners, and it may run only once.
 */
package com.renlenix.fulema.activity.mine.activity.douyin;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renlenix.fulema.R;

public class GoodsVerificationActivity_ViewBinding implements Unbinder {
  private GoodsVerificationActivity target;

  /**
   * tvVerifyView and ivBackView keep the click targets so unbind can remove their listeners after
   * target is cleared.
   */
  private View tvVerifyView;

  private View ivBackView;

  public GoodsVerificationActivity_ViewBinding(GoodsVerificationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public GoodsVerificationActivity_ViewBinding(final GoodsVerificationActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.edtCardNum = Utils.findRequiredViewAsType(source, R.id.edt_card_num, "field 'edtCardNum'", EditText.class);
    // tv_verify is both a field and a click target, so it is found once, cast into the field, and
    // then given the listener.
    view = Utils.findRequiredView(source, R.id.tv_verify, "field 'tvVerify' and method 'onClick'");
    target.tvVerify = Utils.castView(view, R.id.tv_verify, "field 'tvVerify'", TextView.class);
    tvVerifyView = view;
    // The debouncing listener drops repeat clicks that arrive before it re-arms, which limits
    // duplicate pre-check requests from fast taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    GoodsVerificationActivity target = this.target;
    // Clearing target below makes any second unbind call fail here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.edtCardNum = null;
    target.tvVerify = null;

    tvVerifyView.setOnClickListener(null);
    tvVerifyView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
