/*
 * ButterKnife view binding for MyCardDetailActivity. The constructor looks up each annotated view
 * in the source view and stores it in the activity's field, then wires the back button to the
 * activity's onClick. unbind reverses this by clearing the fields and detaching the listener, and
 * a second call is rejected.
 */
package com.renlenix.fulema.activity.mine.activity.card;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.renlenix.fulema.R;

public class MyCardDetailActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which marks the binding as cleared.
     */
    private MyCardDetailActivity target;

    /**
     * Back button view kept so unbind can remove its click listener.
     */
    private View view7f0801d0;

    public MyCardDetailActivity_ViewBinding(MyCardDetailActivity target) {
        // With no explicit root, the lookups search the activity window's decor view.
        this(target, target.getWindow().getDecorView());
    }

    public MyCardDetailActivity_ViewBinding(final MyCardDetailActivity target, View source) {
        this.target = target;

        View view;
        // Each required lookup throws if the id is missing or the view has the wrong type; the
        // quoted text names the field in that error.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvRule = Utils.findRequiredViewAsType(source, R.id.tv_rule, "field 'tvRule'", TextView.class);
        target.tvShop = Utils.findRequiredViewAsType(source, R.id.tv_shop, "field 'tvShop'", TextView.class);
        target.rcyBusiness = Utils.findRequiredViewAsType(source, R.id.rcy_business, "field 'rcyBusiness'", RecyclerView.class);
        target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", ImageView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
        target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.tvRule1 = Utils.findRequiredViewAsType(source, R.id.tv_rule1, "field 'tvRule1'", TextView.class);
        // The message names the onClick method that needs this view.
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
        view7f0801d0 = view;
        // ButterKnife's debouncing listener ignores a click that comes while an earlier one is
        // still being handled, so a quick double tap calls onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick();
            }
        });
    }

    @Override
    public void unbind() {
        MyCardDetailActivity target = this.target;
        // Guards against a second unbind after the fields are already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Dropping the view references lets the views be released while the activity object still
        // exists.
        target.tvTitle = null;
        target.tvRule = null;
        target.tvShop = null;
        target.rcyBusiness = null;
        target.ivHead = null;
        target.tvName = null;
        target.tvTime = null;
        target.tvMoney = null;
        target.refreshLayout = null;
        target.tvRule1 = null;

        // Removing the listener breaks the view's reference back to the activity.
        view7f0801d0.setOnClickListener(null);
        view7f0801d0 = null;
    }
}
