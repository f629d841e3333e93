/*
 * Connects VoucherDetailActivity's fields to the views in its layout and routes clicks on tv_share
 * and iv_back to the activity's onClick. The one-argument constructor looks views up in the
 * window's decor view, and the two-argument one in any given root. unbind reverses the binding so
 * the activity no longer holds references to the views.
 */
package com.renlenix.fulema.activity.mine.activity.voucher;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.renlenix.fulema.R;

public class VoucherDetailActivity_ViewBinding implements Unbinder {
    private VoucherDetailActivity target;

    /**
     * Kept so that unbind can detach the click listener from tv_share.
     */
    private View view2;
    /**
     * Kept so that unbind can detach the click listener from iv_back.
     */
    private View view3;

    public VoucherDetailActivity_ViewBinding(VoucherDetailActivity target) {
        // The decor view is the root of the whole window, so the content view has to be set before
        // this runs or the lookups will not find the ids.
        this(target, target.getWindow().getDecorView());
    }

    public VoucherDetailActivity_ViewBinding(final VoucherDetailActivity target, View source) {
        this.target = target;

        View view;
        // Each required lookup fails with the quoted field name in its message if the id is
        // missing or the view has another type.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvStoresName = Utils.findRequiredViewAsType(source, R.id.tv_stores_name, "field 'tvStoresName'", TextView.class);
        target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", ImageView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
        target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
        // tv_share is both stored as a field and given a click handler, so it is fetched as a
        // plain View first and cast afterwards.
        view = Utils.findRequiredView(source, R.id.tv_share, "field 'tvShare' and method 'onClick'");
        target.tvShare = Utils.castView(view, R.id.tv_share, "field 'tvShare'", TextView.class);
        view2 = view;
        // The debouncing listener drops rapid repeat clicks before they reach the activity's
        // onClick, which then switches on the view id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.tvRule1 = Utils.findRequiredViewAsType(source, R.id.tv_rule1, "field 'tvRule1'", TextView.class);
        target.tvRule = Utils.findRequiredViewAsType(source, R.id.tv_rule, "field 'tvRule'", TextView.class);
        target.tvShop = Utils.findRequiredViewAsType(source, R.id.tv_shop, "field 'tvShop'", TextView.class);
        target.rcyBusiness = Utils.findRequiredViewAsType(source, R.id.rcy_business, "field 'rcyBusiness'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.tvAll = Utils.findRequiredViewAsType(source, R.id.tv_all, "field 'tvAll'", TextView.class);
        // iv_back is looked up only to attach a click handler; no field keeps it.
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
        view3 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        VoucherDetailActivity target = this.target;
        // A second call finds target already null and throws, so unbind may run only once per
        // binding.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitle = null;
        target.tvStoresName = null;
        target.ivHead = null;
        target.tvName = null;
        target.tvMoney = null;
        target.tvTime = null;
        target.tvShare = null;
        target.tvRule1 = null;
        target.tvRule = null;
        target.tvShop = null;
        target.rcyBusiness = null;
        target.refreshLayout = null;
        target.tvAll = null;

        // Listeners are removed as well, so the views stop referring to the activity through the
        // anonymous classes.
        view2.setOnClickListener(null);
        view2 = null;
        view3.setOnClickListener(null);
        view3 = null;
    }
}
