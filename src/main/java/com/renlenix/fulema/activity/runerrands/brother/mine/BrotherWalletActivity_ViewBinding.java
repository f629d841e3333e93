/*
 * Connects a BrotherWalletActivity to its layout: six views (title, wallet detail list, loading
 * container, two amount texts and the refresh container) go into its fields, and taps on the back
 * icon and two row containers all go to its one onClick. Each clickable view is also kept here,
 * because unbind needs it to remove the listener after the activity's fields are cleared.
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
import com.renlenix.fulema.utils.widget.LoadingLayout;

public class BrotherWalletActivity_ViewBinding implements Unbinder {
  private BrotherWalletActivity target;

  /**
   * The three clickable views are held only so unbind can detach their listeners.
   */
  private View viewIvBack;

  private View viewLlTx;

  private View viewLlAll;

  @UiThread
  public BrotherWalletActivity_ViewBinding(BrotherWalletActivity target) {
    // Binds against the whole window; run it after the content view is set, since every lookup is
    // required.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BrotherWalletActivity_ViewBinding(final BrotherWalletActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.rcyWalletDetail = Utils.findRequiredViewAsType(source, R.id.rcy_wallet_detail, "field 'rcyWalletDetail'", RecyclerView.class);
    // A view with this id that is not a LoadingLayout fails the typed lookup with an exception
    // naming the field.
    target.loadingLayout = Utils.findRequiredViewAsType(source, R.id.loadingLayout, "field 'loadingLayout'", LoadingLayout.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    target.tvDayMoney = Utils.findRequiredViewAsType(source, R.id.tv_day_money, "field 'tvDayMoney'", TextView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    viewIvBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The row containers use the same onClick as the back icon, so the activity must tell them
    // apart by id.
    view = Utils.findRequiredView(source, R.id.ll_tx, "method 'onClick'");
    viewLlTx = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_all, "method 'onClick'");
    viewLlAll = view;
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
    BrotherWalletActivity target = this.target;
    // Throws on a second call, because target is nulled before anything else.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.rcyWalletDetail = null;
    target.loadingLayout = null;
    target.tvMoney = null;
    target.tvDayMoney = null;
    target.refreshLayout = null;

    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
    viewLlTx.setOnClickListener(null);
    viewLlTx = null;
    viewLlAll.setOnClickListener(null);
    viewLlAll = null;
  }
}
