/*
 * Connects the voucher screen's layout to the activity's fields and click method, and detaches
 * them later. The constructor fills thirteen activity fields from the source view tree and routes
 * clicks on the three tab rows and the back button to the activity's onClick, which switches on
 * the view id. Only views with a click handler are kept in this binding, so unbind can remove
 * their listeners after nulling the activity's fields; unbind may be called only once.
 */
package com.renlenix.fulema.activity.mine.activity.voucher;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.renlenix.fulema.R;
import com.renlenix.fulema.utils.widget.LoadingLayout;

public class VoucherActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; null means the bindings are already released.
   */
  private VoucherActivity target;

  private View llUseView;

  private View llUsedView;

  private View llPastView;

  private View ivBackView;

  public VoucherActivity_ViewBinding(VoucherActivity target) {
    // The decor view is the search root, so the content view must be set before binding, as
    // VoucherActivity does in onCreate.
    this(target, target.getWindow().getDecorView());
  }

  public VoucherActivity_ViewBinding(final VoucherActivity target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvUse = Utils.findRequiredViewAsType(source, R.id.tv_use, "field 'tvUse'", TextView.class);
    target.tvUseLine = Utils.findRequiredViewAsType(source, R.id.tv_use_line, "field 'tvUseLine'", TextView.class);
    View view;
    // findRequiredView throws when the id is absent from the layout, naming the field and method
    // in the message, so a renamed layout id fails at bind time rather than on first use.
    view = Utils.findRequiredView(source, R.id.ll_use, "field 'llUse' and method 'onClick'");
    target.llUse = Utils.castView(view, R.id.ll_use, "field 'llUse'", LinearLayout.class);
    llUseView = view;
    // Debounced so a quick double tap on a tab triggers one reload instead of two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvUsed = Utils.findRequiredViewAsType(source, R.id.tv_used, "field 'tvUsed'", TextView.class);
    target.tvUsedLine = Utils.findRequiredViewAsType(source, R.id.tv_used_line, "field 'tvUsedLine'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_used, "field 'llUsed' and method 'onClick'");
    target.llUsed = Utils.castView(view, R.id.ll_used, "field 'llUsed'", LinearLayout.class);
    llUsedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvPast = Utils.findRequiredViewAsType(source, R.id.tv_past, "field 'tvPast'", TextView.class);
    target.tvPastLine = Utils.findRequiredViewAsType(source, R.id.tv_past_line, "field 'tvPastLine'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_past, "field 'llPast' and method 'onClick'");
    target.llPast = Utils.castView(view, R.id.ll_past, "field 'llPast'", LinearLayout.class);
    llPastView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rcyCard = Utils.findRequiredViewAsType(source, R.id.rcy_card, "field 'rcyCard'", RecyclerView.class);
    target.loadingLayout = Utils.findRequiredViewAsType(source, R.id.loadingLayout, "field 'loadingLayout'", LoadingLayout.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    // Back has no field on the activity; only this binding keeps the view, for detaching its
    // listener.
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
    VoucherActivity target = this.target;
    // A second unbind throws here rather than reaching the view fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvUse = null;
    target.tvUseLine = null;
    target.llUse = null;
    target.tvUsed = null;
    target.tvUsedLine = null;
    target.llUsed = null;
    target.tvPast = null;
    target.tvPastLine = null;
    target.llPast = null;
    target.rcyCard = null;
    target.loadingLayout = null;
    target.refreshLayout = null;

    // Listeners are removed because each one holds the activity, which would otherwise stay
    // reachable from the views.
    llUseView.setOnClickListener(null);
    llUseView = null;
    llUsedView.setOnClickListener(null);
    llUsedView = null;
    llPastView.setOnClickListener(null);
    llPastView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
