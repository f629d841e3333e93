/*
 * Binds DitchMineFragment's five view fields against the given source view. Both the back and
 * feedback clicks go to its single onClick, which tells them apart by view id. unbind clears the
 * fields and both listeners. A second call throws because the target reference is nulled on the
 * first.
 */
package com.renlenix.fulema.activity.ditch.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renlenix.fulema.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class DitchMineFragment_ViewBinding implements Unbinder {
  private DitchMineFragment target;

  /**
   * Both clicked views are kept so unbind can remove the listeners set on them.
   */
  private View viewIvBack;

  private View viewLlFeedback;

  @UiThread
  public DitchMineFragment_ViewBinding(final DitchMineFragment target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.rcyOrder = Utils.findRequiredViewAsType(source, R.id.rcy_order, "field 'rcyOrder'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    viewIvBack = view;
    // The debouncing listener drops rapid repeat clicks before forwarding to onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Feedback shares the back button's handler; onClick branches on getId().
    view = Utils.findRequiredView(source, R.id.ll_feedback, "method 'onClick'");
    viewLlFeedback = view;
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
    DitchMineFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.ivHead = null;
    target.tvName = null;
    target.refreshLayout = null;
    // Fields are nulled so the fragment no longer points at views after unbinding.
    target.rcyOrder = null;

    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
    viewLlFeedback.setOnClickListener(null);
    viewLlFeedback = null;
  }
}
