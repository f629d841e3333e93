/*
 * Connects FlowerListActivity's annotated fields to views looked up by resource id and sends taps
 * on the sort, sale, price, filter and back views to its onClick. Each clickable view is kept in a
 * field so unbind can remove its listener; unbind also nulls the activity's view fields and may
 * run only once.
 */
package com.renlenix.fulema.activity.home.flower;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.renlenix.fulema.R;
import com.renlenix.fulema.utils.widget.ClearEditText;
import com.renlenix.fulema.utils.widget.LoadingLayout;

public class FlowerListActivity_ViewBinding implements Unbinder {
  /**
   * Becomes null after unbind, which lets a second unbind call be detected.
   */
  private FlowerListActivity target;

  private View sortClickTarget;

  private View saleClickTarget;

  private View priceClickTarget;

  private View selectTypeClickTarget;

  private View backClickTarget;

    public FlowerListActivity_ViewBinding(FlowerListActivity target)
    {
        // Uses the window's decor view as the root of every lookup.
        this(target, target.getWindow().getDecorView());
    }

  public FlowerListActivity_ViewBinding(final FlowerListActivity target, View source) {
    this.target = target;

    View view;
    // The quoted description is used in the error message when a required view is missing or has
    // the wrong type.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.edtName = Utils.findRequiredViewAsType(source, R.id.edt_name, "field 'edtName'", ClearEditText.class);
    target.rcyFlower = Utils.findRequiredViewAsType(source, R.id.rcy_flower, "field 'rcyFlower'", RecyclerView.class);
    target.loadingLayout = Utils.findRequiredViewAsType(source, R.id.loadingLayout, "field 'loadingLayout'", LoadingLayout.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.tvSort = Utils.findRequiredViewAsType(source, R.id.tv_sort, "field 'tvSort'", TextView.class);
    // The view is looked up once, then cast for the field and given the click listener.
    view = Utils.findRequiredView(source, R.id.ll_sort, "field 'llSort' and method 'onClick'");
    target.llSort = Utils.castView(view, R.id.ll_sort, "field 'llSort'", LinearLayout.class);
    // Kept so unbind can detach the listener.
    sortClickTarget = view;
    // The debouncing listener drops rapid repeat clicks before calling onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvSale = Utils.findRequiredViewAsType(source, R.id.tv_sale, "field 'tvSale'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_sale, "field 'llSale' and method 'onClick'");
    target.llSale = Utils.castView(view, R.id.ll_sale, "field 'llSale'", LinearLayout.class);
    saleClickTarget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.ivPrice = Utils.findRequiredViewAsType(source, R.id.iv_price, "field 'ivPrice'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_price, "field 'llPrice' and method 'onClick'");
    target.llPrice = Utils.castView(view, R.id.ll_price, "field 'llPrice'", LinearLayout.class);
    priceClickTarget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvSelectType = Utils.findRequiredViewAsType(source, R.id.tv_select_type, "field 'tvSelectType'", TextView.class);
    target.ivSelectType = Utils.findRequiredViewAsType(source, R.id.iv_select_type, "field 'ivSelectType'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_select_type, "field 'llSelectType' and method 'onClick'");
    target.llSelectType = Utils.castView(view, R.id.ll_select_type, "field 'llSelectType'", LinearLayout.class);
    selectTypeClickTarget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.llSelect = Utils.findRequiredViewAsType(source, R.id.ll_select, "field 'llSelect'", LinearLayout.class);
    // The back button gets only a click listener and no field.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    backClickTarget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    FlowerListActivity target = this.target;
    // A second unbind throws instead of failing on the null fields below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the activity from holding views that are no longer in use.
    target.tvTitle = null;
    target.edtName = null;
    target.rcyFlower = null;
    target.loadingLayout = null;
    target.refreshLayout = null;
    target.tvSort = null;
    target.llSort = null;
    target.tvSale = null;
    target.llSale = null;
    target.tvPrice = null;
    target.ivPrice = null;
    target.llPrice = null;
    target.tvSelectType = null;
    target.ivSelectType = null;
    target.llSelectType = null;
    target.llSelect = null;

    // Removing the listeners stops the views from keeping a reference to the activity through the
    // click handlers.
    sortClickTarget.setOnClickListener(null);
    sortClickTarget = null;
    saleClickTarget.setOnClickListener(null);
    saleClickTarget = null;
    priceClickTarget.setOnClickListener(null);
    priceClickTarget = null;
    selectTypeClickTarget.setOnClickListener(null);
    selectTypeClickTarget = null;
    backClickTarget.setOnClickListener(null);
    backClickTarget = null;
  }
}
