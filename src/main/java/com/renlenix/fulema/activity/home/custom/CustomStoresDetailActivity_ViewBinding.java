/*
 * Wires CustomStoresDetailActivity's annotated fields to views found under a root view, and routes
 * clicks on six views to the activity's onClick. Each click goes through a
 * DebouncingOnClickListener. The one-argument constructor uses the window's decor view as that
 * root. Every clickable view is also kept in a field of its own so that unbind can remove its
 * listener. unbind nulls the activity's view fields and those references, and a second call
 * throws.
 */
package com.renlenix.fulema.activity.home.custom;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.xlhratingbar_lib.XLHRatingBar;
import com.jude.rollviewpager.RollPagerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.renlenix.fulema.R;

public class CustomStoresDetailActivity_ViewBinding implements Unbinder {
    private CustomStoresDetailActivity target;

    /**
     * These six fields keep the clickable views, including iv_back and iv_share, which have no
     * field on the activity, so unbind can clear their listeners.
     */
    private View view2131232157;
    private View view2131231184;
    private View view2131231341;
    private View view2131231891;
    private View view2131231481;
    private View view2131231242;

    public CustomStoresDetailActivity_ViewBinding(CustomStoresDetailActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public CustomStoresDetailActivity_ViewBinding(final CustomStoresDetailActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws IllegalStateException, naming the field, when the id is
        // missing from the layout or the view has a different type.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvShopName = Utils.findRequiredViewAsType(source, R.id.tv_shop_name, "field 'tvShopName'", TextView.class);
        // For views that are both a field and a click target, the view is looked up once and then
        // cast, so the field and the listener refer to the same instance.
        view = Utils.findRequiredView(source, R.id.tv_share, "field 'tvShare' and method 'onClick'");
        target.tvShare = Utils.castView(view, R.id.tv_share, "field 'tvShare'", TextView.class);
        view2131232157 = view;
        // The debouncing listener lets rapid repeated taps reach onClick once. Every view passes
        // the clicked view through, and onClick switches on its id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        target.ratingBarService = Utils.findRequiredViewAsType(source, R.id.ratingBar_service, "field 'ratingBarService'", XLHRatingBar.class);
        target.tvStar = Utils.findRequiredViewAsType(source, R.id.tv_star, "field 'tvStar'", TextView.class);
        target.tvOrderNum = Utils.findRequiredViewAsType(source, R.id.tv_order_num, "field 'tvOrderNum'", TextView.class);
        target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
        target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
        target.tvDistance = Utils.findRequiredViewAsType(source, R.id.tv_distance, "field 'tvDistance'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_gide, "field 'llGide' and method 'onClick'");
        target.llGide = Utils.castView(view, R.id.ll_gide, "field 'llGide'", LinearLayout.class);
        view2131231341 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        target.rcyType = Utils.findRequiredViewAsType(source, R.id.rcy_type, "field 'rcyType'", RecyclerView.class);
        target.rycList = Utils.findRequiredViewAsType(source, R.id.ryc_list, "field 'rycList'", RecyclerView.class);
        target.rpv = Utils.findRequiredViewAsType(source, R.id.rpv, "field 'rpv'", RollPagerView.class);
        view = Utils.findRequiredView(source, R.id.tv_call, "field 'tvCall' and method 'onClick'");
        target.tvCall = Utils.castView(view, R.id.tv_call, "field 'tvCall'", TextView.class);
        view2131231891 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_volume, "field 'llVolume' and method 'onClick'");
        target.llVolume = Utils.castView(view, R.id.ll_volume, "field 'llVolume'", LinearLayout.class);
        view2131231481 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
        // The back button is only a click target, so it is looked up but never stored on the
        // activity.
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
        view2131231184 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_share, "method 'onClick'");
        view2131231242 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
    }

    @Override
    public void unbind() {
        CustomStoresDetailActivity target = this.target;
        // A second unbind finds target already null and throws instead of clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitle = null;
        target.tvShopName = null;
        target.tvShare = null;
        target.ratingBarService = null;
        target.tvStar = null;
        target.tvOrderNum = null;
        target.tvTime = null;
        target.tvAddress = null;
        target.tvDistance = null;
        target.llGide = null;
        target.rcyType = null;
        target.rycList = null;
        target.rpv = null;
        target.tvCall = null;
        target.llVolume = null;
        target.refreshLayout = null;

        // Clearing each listener drops the anonymous listener's hold on the activity before the
        // view reference itself is nulled.
        view2131232157.setOnClickListener(null);
        view2131232157 = null;
        view2131231341.setOnClickListener(null);
        view2131231341 = null;
        view2131231891.setOnClickListener(null);
        view2131231891 = null;
        view2131231481.setOnClickListener(null);
        view2131231481 = null;
        view2131231184.setOnClickListener(null);
        view2131231184 = null;
        view2131231242.setOnClickListener(null);
        view2131231242 = null;
    }
}
