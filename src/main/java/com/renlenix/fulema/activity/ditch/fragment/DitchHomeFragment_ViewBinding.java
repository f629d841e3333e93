/*
 * Wires DitchHomeFragment's fields to the views of its inflated layout and forwards clicks on
 * search, the two sort tabs and back to the fragment's onClick. Each clickable view is stored here
 * as well so that unbind() can remove its listener after nulling the fragment's fields. A second
 * unbind() throws because target is already null.
 */
package com.renlenix.fulema.activity.ditch.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jude.rollviewpager.RollPagerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.renlenix.fulema.R;

public class DitchHomeFragment_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind(); null signals that the bindings are gone.
   */
  private DitchHomeFragment target;

  private View llSearchView;

  private View tvNewView;

  private View tvSaleView;

  private View ivBackView;

  public DitchHomeFragment_ViewBinding(final DitchHomeFragment target, View source) {
    this.target = target;

    View view;
    // Every lookup is required, so a layout lacking any of these ids, or holding one with a
    // different view type, fails at bind time.
    target.rpv = Utils.findRequiredViewAsType(source, R.id.rpv, "field 'rpv'", RollPagerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_search, "field 'llSearch' and method 'onClick'");
    target.llSearch = Utils.castView(view, R.id.ll_search, "field 'llSearch'", LinearLayout.class);
    llSearchView = view;
    // Clicks are debounced so rapid repeats are dropped before they reach target.onClick, where
    // the sort tabs reset paging.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rcyIndex = Utils.findRequiredViewAsType(source, R.id.rcy_index, "field 'rcyIndex'", RecyclerView.class);
    target.rcyTime = Utils.findRequiredViewAsType(source, R.id.rcy_time, "field 'rcyTime'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_new, "field 'tvNew' and method 'onClick'");
    target.tvNew = Utils.castView(view, R.id.tv_new, "field 'tvNew'", TextView.class);
    tvNewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sale, "field 'tvSale' and method 'onClick'");
    target.tvSale = Utils.castView(view, R.id.tv_sale, "field 'tvSale'", TextView.class);
    tvSaleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rcyBusiness = Utils.findRequiredViewAsType(source, R.id.rcy_business, "field 'rcyBusiness'", RecyclerView.class);
    // The back view is bound only for its click; the fragment has no field for it, so this binding
    // holds the only reference.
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
    DitchHomeFragment target = this.target;
    // Guards against a double unbind(), which would otherwise null the fields a second time and
    // call methods on listener views that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rpv = null;
    target.refreshLayout = null;
    target.tvTitle = null;
    target.llSearch = null;
    target.rcyIndex = null;
    target.rcyTime = null;
    target.tvNew = null;
    target.tvSale = null;
    target.rcyBusiness = null;

    // Detaching listeners releases the anonymous classes that still hold the fragment through the
    // captured target.
    llSearchView.setOnClickListener(null);
    llSearchView = null;
    tvNewView.setOnClickListener(null);
    tvNewView = null;
    tvSaleView.setOnClickListener(null);
    tvSaleView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
