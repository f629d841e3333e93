/*
 * Binds DyLaundryActivity to its layout. The constructor looks up each view by id, fails if a
 * required one is missing or of the wrong type, and fills tvTitle, tvSelectMsg, webDetail and
 * edtCardNum. Clicks on tv_select_msg, iv_back and iv_order all go to target.onClick through
 * debouncing listeners. The three clickable views are kept so that unbind can detach their
 * listeners. unbind may run only once: it clears target and the bound fields.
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

public class DyLaundryActivity_ViewBinding implements Unbinder {
  private DyLaundryActivity target;

  private View tvSelectMsgView;
  private View ivBackView;
  private View ivOrderView;

  public DyLaundryActivity_ViewBinding(DyLaundryActivity target) {
    // With no root given, every lookup searches the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public DyLaundryActivity_ViewBinding(final DyLaundryActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // tv_select_msg is both a bound field and a click source, so it is fetched once and then cast,
    // rather than looked up twice.
    view = Utils.findRequiredView(source, R.id.tv_select_msg, "field 'tvSelectMsg' and method 'onClick'");
    target.tvSelectMsg = Utils.castView(view, R.id.tv_select_msg, "field 'tvSelectMsg'", TextView.class);
    tvSelectMsgView = view;
    // The debouncing listener filters rapid repeated clicks before onClick runs. This matters for
    // tv_select_msg, which starts a network request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.webDetail = Utils.findRequiredViewAsType(source, R.id.web_detail, "field 'webDetail'", WebView.class);
    target.edtCardNum = Utils.findRequiredViewAsType(source, R.id.edt_card_num, "field 'edtCardNum'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_order, "method 'onClick'");
    ivOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    DyLaundryActivity target = this.target;
    // A null target means the bindings were already released, so a second call fails instead of
    // touching views that are gone.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvSelectMsg = null;
    target.webDetail = null;
    target.edtCardNum = null;

    // Listeners are detached so the views no longer hold a reference to the activity.
    tvSelectMsgView.setOnClickListener(null);
    tvSelectMsgView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    ivOrderView.setOnClickListener(null);
    ivOrderView = null;
  }
}
