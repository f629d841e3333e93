/*
 * ButterKnife view binding for NetworkOrderActivity. The constructor stores the title, address,
 * time and remark views in the activity's fields and gives four clickable views debouncing
 * listeners that all call the activity's onClick(View). unbind clears those fields, detaches all
 * four listeners and throws if it runs a second time.
 */
package com.renlenix.fulema.activity.mine.activity.card;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renlenix.fulema.R;

public class NetworkOrderActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which marks the binding as cleared.
     */
    private NetworkOrderActivity target;

    /**
     * The four clicked views are kept so unbind can remove their listeners.
     */
    private View view7f0801d0;
    private View view7f080239;
    private View view7f0802ea;
    private View view7f0804b4;

    public NetworkOrderActivity_ViewBinding(NetworkOrderActivity target) {
        // With no explicit root, the lookups search the activity window's decor view.
        this(target, target.getWindow().getDecorView());
    }

    public NetworkOrderActivity_ViewBinding(final NetworkOrderActivity target, View source) {
        this.target = target;

        View view;
        // Each required lookup throws if the id is missing or the view has the wrong type, and the
        // quoted text names the field in that error.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
        target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
        target.edtRemark = Utils.findRequiredViewAsType(source, R.id.edt_remark, "field 'edtRemark'", EditText.class);
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
        view7f0801d0 = view;
        // Passes the clicked view on, so the activity's switch on its id can tell the four buttons
        // apart.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_address, "method 'onClick'");
        view7f080239 = view;
        // The address row goes to the same handler, which opens the address picker.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_time, "method 'onClick'");
        view7f0802ea = view;
        // The time row goes to the same handler, which opens the time picker.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_confirm, "method 'onClick'");
        view7f0804b4 = view;
        // The confirm button goes to the same handler, which validates the form and then shows the
        // dialog.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        NetworkOrderActivity target = this.target;
        // Guards against a second unbind after the fields are already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Dropping the view references lets the views be released while the activity object still
        // exists.
        target.tvTitle = null;
        target.tvAddress = null;
        target.tvTime = null;
        target.edtRemark = null;

        // Removing each listener breaks that view's reference back to the activity.
        view7f0801d0.setOnClickListener(null);
        view7f0801d0 = null;
        view7f080239.setOnClickListener(null);
        view7f080239 = null;
        view7f0802ea.setOnClickListener(null);
        view7f0802ea = null;
        view7f0804b4.setOnClickListener(null);
        view7f0804b4 = null;
    }
}
