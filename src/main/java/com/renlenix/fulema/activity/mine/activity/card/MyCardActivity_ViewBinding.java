/*
 * Wires MyCardActivity's annotated fields and its onClick handler to views in a layout, and undoes
 * that wiring on unbind. The constructor looks up every bound id in the source view, assigns the
 * matching field, and attaches debouncing click listeners that forward to target.onClick for the
 * three tabs and the back button. The views that carry listeners are kept in their own fields, so
 * unbind can detach the listeners after it nulls the target's fields.
 */
package com.renlenix.fulema.activity.mine.activity.card;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.renlenix.fulema.R;
import com.renlenix.fulema.utils.widget.LoadingLayout;

public class MyCardActivity_ViewBinding implements Unbinder {
    /**
     * Cleared by unbind; null means the bindings are already gone.
     */
    private MyCardActivity target;

    /**
     * Held only so unbind can remove their click listeners; iv_back has no matching field in the
     * activity.
     */
    private View viewIvBack;
    private View viewLlUse;
    private View viewLlUsed;
    private View viewLlPast;

    public MyCardActivity_ViewBinding(MyCardActivity target) {
        // Uses the window's decor view as the root for every lookup, so the content view must be
        // set before this runs.
        this(target, target.getWindow().getDecorView());
    }

    public MyCardActivity_ViewBinding(final MyCardActivity target, View source) {
        this.target = target;

        View view;
        // Each required lookup fails with the given description if the id is missing or has the
        // wrong type, rather than leaving a null field.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvUse = Utils.findRequiredViewAsType(source, R.id.tv_use, "field 'tvUse'", TextView.class);
        target.tvUseLine = Utils.findRequiredViewAsType(source, R.id.tv_use_line, "field 'tvUseLine'", TextView.class);
        // ll_use is found once as a plain View, then cast for the field and also kept for its
        // listener, because it serves both the field and onClick.
        view = Utils.findRequiredView(source, R.id.ll_use, "field 'llUse' and method 'onClick'");
        target.llUse = Utils.castView(view, R.id.ll_use, "field 'llUse'", LinearLayout.class);
        viewLlUse = view;
        // DebouncingOnClickListener drops rapid repeat clicks, then passes the view to onClick,
        // which switches on its id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.tvUsed = Utils.findRequiredViewAsType(source, R.id.tv_used, "field 'tvUsed'", TextView.class);
        target.tvUsedLine = Utils.findRequiredViewAsType(source, R.id.tv_used_line, "field 'tvUsedLine'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_used, "field 'llUsed' and method 'onClick'");
        target.llUsed = Utils.castView(view, R.id.ll_used, "field 'llUsed'", LinearLayout.class);
        viewLlUsed = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.tvPast = Utils.findRequiredViewAsType(source, R.id.tv_past, "field 'tvPast'", TextView.class);
        target.tvPastLine = Utils.findRequiredViewAsType(source, R.id.tv_past_line, "field 'tvPastLine'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_past, "field 'llPast' and method 'onClick'");
        target.llPast = Utils.castView(view, R.id.ll_past, "field 'llPast'", LinearLayout.class);
        viewLlPast = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.rcyCard = Utils.findRequiredViewAsType(source, R.id.rcy_card, "field 'rcyCard'", RecyclerView.class);
        target.loadingLayout = Utils.findRequiredViewAsType(source, R.id.loadingLayout, "field 'loadingLayout'", LoadingLayout.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
        // The back button binds only the method, so its view is assigned to no activity field.
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
        viewIvBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        MyCardActivity target = this.target;
        // A second unbind throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitle = null;
        target.tvUse = null;
        target.tvUseLine = null;
        target.llUse = null;
        target.tvUsed = null;
        target.tvUsedLine = null;
        target.llUsed = null;
        target.tvPast = null;
        target.tvPastLine = null;
        target.llPast = null;
        target.rcyCard = null;
        target.loadingLayout = null;
        target.refreshLayout = null;

        // Removing the listeners stops the kept views from reaching the target through the
        // anonymous listener classes.
        viewLlUse.setOnClickListener(null);
        viewLlUse = null;
        viewLlUsed.setOnClickListener(null);
        viewLlUsed = null;
        viewLlPast.setOnClickListener(null);
        viewLlPast = null;
        viewIvBack.setOnClickListener(null);
        viewIvBack = null;
    }
}
