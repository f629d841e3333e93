/*
 * Connects NewPreferentialActivity's five view fields to their layout ids and forwards debounced
 * back-button clicks to the no-argument onClick. unbind nulls those fields, detaches the back
 * listener and throws if it is called again after the bindings are cleared.
 */
package com.renlenix.fulema.activity.home.custom;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jude.rollviewpager.RollPagerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.renlenix.fulema.R;

public class NewPreferentialActivity_ViewBinding implements Unbinder {
  private NewPreferentialActivity target;

  private View ivBackView;

  public NewPreferentialActivity_ViewBinding(NewPreferentialActivity target) {
    // Searches from the decor view, which requires the content view to be set first; the activity
    // does this before calling ButterKnife.bind.
    this(target, target.getWindow().getDecorView());
  }

  public NewPreferentialActivity_ViewBinding(final NewPreferentialActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.rpv = Utils.findRequiredViewAsType(source, R.id.rpv, "field 'rpv'", RollPagerView.class);
    target.rcyHot = Utils.findRequiredViewAsType(source, R.id.rcy_hot, "field 'rcyHot'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.rcyNew = Utils.findRequiredViewAsType(source, R.id.rcy_new, "field 'rcyNew'", RecyclerView.class);
    // The back button has only a click binding, no field, and is kept in ivBackView so that unbind
    // can detach its listener.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  public void unbind() {
    NewPreferentialActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.rpv = null;
    target.rcyHot = null;
    target.refreshLayout = null;
    target.rcyNew = null;

    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
