/*
 * Binds CustomerActivity's annotated fields and click handler. The constructor finds each view
 * under the source view, assigns it to the activity's fields, and routes clicks on ll_call,
 * tv_call and iv_back to target.onClick through debouncing listeners. It keeps the three clickable
 * views so that unbind() can detach their listeners and null the activity's fields, and unbind may
 * run only once.
 */
package com.renlenix.fulema.activity.home.laundry;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renlenix.fulema.R;

public class CustomerActivity_ViewBinding implements Unbinder {
  private CustomerActivity target;

  private View llCallView;

  private View tvCallView;

  private View ivBackView;

  public CustomerActivity_ViewBinding(CustomerActivity target) {
    // Uses the window's decor view as the lookup root, so the activity's content view must already
    // be set or the required-view lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  public CustomerActivity_ViewBinding(CustomerActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // ll_call both fills a field and takes a listener, so it is looked up once and then cast,
    // while tv_call and iv_back only need a listener.
    view = Utils.findRequiredView(source, R.id.ll_call, "field 'llCall' and method 'onClick'");
    target.llCall = Utils.castView(view, R.id.ll_call, "field 'llCall'", LinearLayout.class);
    llCallView = view;
    // ButterKnife's debouncing listener drops a click that arrives right after another one, so a
    // double tap triggers onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rcyQuestion = Utils.findRequiredViewAsType(source, R.id.rcy_question, "field 'rcyQuestion'", RecyclerView.class);
    target.rcyContent = Utils.findRequiredViewAsType(source, R.id.rcy_content, "field 'rcyContent'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_call, "method 'onClick'");
    tvCallView = view;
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
    CustomerActivity target = this.target;
    // target is cleared on the first call, so a second unbind throws instead of silently running
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.llCall = null;
    target.rcyQuestion = null;
    target.rcyContent = null;

    // Removing the listeners stops the kept views from calling back into the activity after
    // unbinding.
    llCallView.setOnClickListener(null);
    llCallView = null;
    tvCallView.setOnClickListener(null);
    tvCallView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
