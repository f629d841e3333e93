/*
 * Fills the SendTakeAddressActivity fields for its title, the clearable search box and the
 * suggestion and history lists from the layout, and sends back-icon taps to the activity's
 * onClick. Unbind reverses this and can run only once.
 */
package com.renlenix.fulema.activity.runerrands.activity.home;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renlenix.fulema.R;
import com.renlenix.fulema.utils.widget.ClearEditText;

public class SendTakeAddressActivity_ViewBinding implements Unbinder {
  private SendTakeAddressActivity target;

  private View viewIvBack;

  @UiThread
  public SendTakeAddressActivity_ViewBinding(SendTakeAddressActivity target) {
    // Searches the whole window from its decor view, so this works only after the activity has set
    // its content view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SendTakeAddressActivity_ViewBinding(final SendTakeAddressActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // The search box must be a ClearEditText in the layout; another view type under that id fails
    // the typed lookup.
    target.edtSearch = Utils.findRequiredViewAsType(source, R.id.edt_search, "field 'edtSearch'", ClearEditText.class);
    target.rcySearch = Utils.findRequiredViewAsType(source, R.id.rcy_search, "field 'rcySearch'", RecyclerView.class);
    target.rcyHistory = Utils.findRequiredViewAsType(source, R.id.rcy_history, "field 'rcyHistory'", RecyclerView.class);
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
    SendTakeAddressActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the target up front turns a repeated unbind into an exception.
    this.target = null;

    target.tvTitle = null;
    target.edtSearch = null;
    target.rcySearch = null;
    target.rcyHistory = null;

    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
  }
}
