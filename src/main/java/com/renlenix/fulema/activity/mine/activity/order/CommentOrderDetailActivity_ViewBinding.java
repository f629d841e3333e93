/*
 * Binds the views of a CommentOrderDetailActivity layout onto that activity's fields with
 * ButterKnife's lookup helpers, and sends taps on seven views to the activity's single onClick
 * method. A binding can be made from the activity alone, which searches its window's decor view,
 * or from an explicit root view; the second constructor does all the work. The binding keeps the
 * target and each clickable view so that unbind can clear the fields and detach the listeners. A
 * second unbind call throws.
 */
package com.renlenix.fulema.activity.mine.activity.order;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renlenix.fulema.R;

public class CommentOrderDetailActivity_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and cleared by unbind; a null here marks the bindings as already
     * released, and unbind treats that as an error.
     */
    private CommentOrderDetailActivity target;

    /**
     * Each of these keeps a view that was given a click listener, so unbind can remove that
     * listener later.
     */
    private View scanView;
    private View callView;
    private View useView;
    private View payView;
    private View resetView;
    private View cancelOrderView;
    /**
     * The back arrow has no matching field on the activity, so this reference is the only way
     * unbind can reach it.
     */
    private View backView;

    public CommentOrderDetailActivity_ViewBinding(CommentOrderDetailActivity target) {
        // Delegates with the window's decor view as the search root, so lookups cover the whole
        // activity content; the content view has to be set before this binding is created.
        this(target, target.getWindow().getDecorView());
    }

    public CommentOrderDetailActivity_ViewBinding(final CommentOrderDetailActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing from source or the view is of another
        // type; the quoted text names the field in that error.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);

        target.adapterIvHead = Utils.findRequiredViewAsType(source, R.id.adapter_iv_head, "field 'adapterIvHead'", ImageView.class);

        target.adapterTvTitle = Utils.findRequiredViewAsType(source, R.id.adapter_tv_title, "field 'adapterTvTitle'", TextView.class);

        target.adapterTvTime = Utils.findRequiredViewAsType(source, R.id.adapter_tv_time, "field 'adapterTvTime'", TextView.class);

        target.adapterTvPosition = Utils.findRequiredViewAsType(source, R.id.adapter_tv_position, "field 'adapterTvPosition'", TextView.class);

        target.llBusinessAll = Utils.findRequiredViewAsType(source, R.id.ll_business_all, "field 'llBusinessAll'", LinearLayout.class);

        target.llOrder = Utils.findRequiredViewAsType(source, R.id.ll_order, "field 'llOrder'", LinearLayout.class);

        target.llOrderFlowContent = Utils.findRequiredViewAsType(source, R.id.ll_order_flow_content, "field 'llOrderFlowContent'", LinearLayout.class);

        target.llOrderFlow = Utils.findRequiredViewAsType(source, R.id.ll_order_flow, "field 'llOrderFlow'", LinearLayout.class);

        // Clickable views are found as plain View first and cast separately, so a failed lookup
        // reports both the field and the onClick method that needs it.
        View scanTarget = Utils.findRequiredView(source, R.id.tv_scan, "field 'tvScan' and method 'onClick'");
        target.tvScan = Utils.castView(scanTarget, R.id.tv_scan, "field 'tvScan'", TextView.class);
        scanView = scanTarget;
        // DebouncingOnClickListener ignores repeat taps that arrive before it re-enables itself,
        // so a fast double tap calls onClick once; the activity tells the sources apart by view
        // id.
        scanTarget.setOnClickListener(new DebouncingOnClickListener() {

            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

        View callTarget = Utils.findRequiredView(source, R.id.tv_call, "field 'tvCall' and method 'onClick'");
        target.tvCall = Utils.castView(callTarget, R.id.tv_call, "field 'tvCall'", TextView.class);
        callView = callTarget;
        callTarget.setOnClickListener(new DebouncingOnClickListener() {

            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

        View useTarget = Utils.findRequiredView(source, R.id.tv_use, "field 'tvUse' and method 'onClick'");
        target.tvUse = Utils.castView(useTarget, R.id.tv_use, "field 'tvUse'", TextView.class);
        useView = useTarget;
        useTarget.setOnClickListener(new DebouncingOnClickListener() {

            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

        View payTarget = Utils.findRequiredView(source, R.id.tv_pay, "field 'tvPay' and method 'onClick'");
        target.tvPay = Utils.castView(payTarget, R.id.tv_pay, "field 'tvPay'", TextView.class);
        payView = payTarget;
        payTarget.setOnClickListener(new DebouncingOnClickListener() {

            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

        target.llBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'llBottom'", LinearLayout.class);

        target.rcyBusiness = Utils.findRequiredViewAsType(source, R.id.rcy_business, "field 'rcyBusiness'", RecyclerView.class);

        View resetTarget = Utils.findRequiredView(source, R.id.tv_reset, "field 'tvReset' and method 'onClick'");
        target.tvReset = Utils.castView(resetTarget, R.id.tv_reset, "field 'tvReset'", TextView.class);
        resetView = resetTarget;
        resetTarget.setOnClickListener(new DebouncingOnClickListener() {

            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

        View cancelOrderTarget = Utils.findRequiredView(source, R.id.tv_cancel_order, "field 'tvCancelOrder' and method 'onClick'");
        target.tvCancelOrder = Utils.castView(cancelOrderTarget, R.id.tv_cancel_order, "field 'tvCancelOrder'", TextView.class);
        cancelOrderView = cancelOrderTarget;
        cancelOrderTarget.setOnClickListener(new DebouncingOnClickListener() {

            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

        // Bound only for its click; no activity field receives this view.
        View backTarget = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
        backView = backTarget;
        backTarget.setOnClickListener(new DebouncingOnClickListener() {

            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        // Copies and then nulls this.target before touching anything, so a repeated unbind fails
        // at the check instead of clearing the fields again.
        CommentOrderDetailActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this, code in the activity that reads these fields sees null, and the views are no
        // longer held through them.
        target.tvTitle = null;
        target.adapterIvHead = null;
        target.adapterTvTitle = null;
        target.adapterTvTime = null;
        target.adapterTvPosition = null;
        target.llBusinessAll = null;
        target.llOrder = null;
        target.llOrderFlowContent = null;
        target.llOrderFlow = null;
        target.tvScan = null;
        target.tvCall = null;
        target.tvUse = null;
        target.tvPay = null;
        target.llBottom = null;
        target.rcyBusiness = null;
        target.tvReset = null;
        target.tvCancelOrder = null;

        // Removes listeners whose anonymous classes capture the target, so the views stop keeping
        // the activity reachable.
        scanView.setOnClickListener(null);
        scanView = null;
        callView.setOnClickListener(null);
        callView = null;
        useView.setOnClickListener(null);
        useView = null;
        payView.setOnClickListener(null);
        payView = null;
        resetView.setOnClickListener(null);
        resetView = null;
        cancelOrderView.setOnClickListener(null);
        cancelOrderView = null;
        backView.setOnClickListener(null);
        backView = null;
    }
}
