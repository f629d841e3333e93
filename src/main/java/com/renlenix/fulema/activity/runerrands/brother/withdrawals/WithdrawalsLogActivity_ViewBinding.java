/*
 * Links WithdrawalsLogActivity's annotated fields to views found under a root view. Clicks on
 * iv_back reach the activity's onClick through a debouncing listener. The one-argument constructor
 * uses the window's decor view as that root. unbind undoes all of this: it clears the fields and
 * the click listener, and it can succeed only once.
 */
package com.renlenix.fulema.activity.runerrands.brother.withdrawals;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.renlenix.fulema.R;
import com.renlenix.fulema.utils.widget.LoadingLayout;

public class WithdrawalsLogActivity_ViewBinding implements Unbinder {
    private WithdrawalsLogActivity target;
    /**
     * Held so that unbind can remove the click listener set on it.
     */
    private View view7f0801d0;

    public WithdrawalsLogActivity_ViewBinding(WithdrawalsLogActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public WithdrawalsLogActivity_ViewBinding(final WithdrawalsLogActivity target, View source) {
        this.target = target;

        View view;
        // Utils.findRequiredViewAsType fails if the id is missing or the view has another type.
        // The quoted text names the field in that error.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.rcyLog = Utils.findRequiredViewAsType(source, R.id.rcy_log, "field 'rcyLog'", RecyclerView.class);
        target.loadingLayout = Utils.findRequiredViewAsType(source, R.id.loadingLayout, "field 'loadingLayout'", LoadingLayout.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
        view7f0801d0 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick();
            }
        });
    }

    @Override
    public void unbind() {
        WithdrawalsLogActivity target = this.target;
        // A second call throws, because the first call set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitle = null;
        target.rcyLog = null;
        target.loadingLayout = null;
        target.refreshLayout = null;

        view7f0801d0.setOnClickListener(null);
        view7f0801d0 = null;
    }
}
