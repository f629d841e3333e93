/*
 * Binds a WalletLogActivity's title, log list and refresh container from the layout and routes
 * back-icon taps to its onClick; unbind releases them once.
 */
package com.renlenix.fulema.activity.runerrands.brother.mine;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import com.renlenix.fulema.R;

public class WalletLogActivity_ViewBinding implements Unbinder {
  private WalletLogActivity target;

  private View viewIvBack;

  @UiThread
  public WalletLogActivity_ViewBinding(WalletLogActivity target) {
    // Looks up views under the window's decor view, so it must follow setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WalletLogActivity_ViewBinding(final WalletLogActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.rcyWalletDetail = Utils.findRequiredViewAsType(source, R.id.rcy_wallet_detail, "field 'rcyWalletDetail'", RecyclerView.class);
    // The refresh container must be a SmartRefreshLayout; any other type under the id makes the
    // lookup throw.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    viewIvBack = view;
    // The debouncing listener keeps quick repeat taps from each reaching onClick.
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
    WalletLogActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes a repeated unbind throw.
    this.target = null;

    target.tvTitle = null;
    target.rcyWalletDetail = null;
    target.refreshLayout = null;

    // Detaching the listener drops its reference to the activity.
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
  }
}
