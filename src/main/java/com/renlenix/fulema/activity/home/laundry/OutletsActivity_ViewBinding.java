/*
 * Connects OutletsActivity's bound fields and its click handler to the views of its layout, and
 * releases them again in unbind. The one-argument constructor looks views up under the activity's
 * decor view. Each required lookup fails with the given description when the id is missing or the
 * view has the wrong type. The back and location views send clicks through a debouncing listener
 * to target.onClick, and are kept in fields so unbind can remove those listeners.
 */
package com.renlenix.fulema.activity.home.laundry;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.renlenix.fulema.R;
import com.renlenix.fulema.utils.widget.ClearEditText;
import com.renlenix.fulema.utils.widget.LoadingLayout;

public class OutletsActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind; a second unbind then finds null and throws.
     */
    private OutletsActivity target;

    /**
     * These two views are kept only so unbind can detach the click listeners set on them.
     */
    private View view7f0801d0;
    private View view7f08050a;

    public OutletsActivity_ViewBinding(OutletsActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public OutletsActivity_ViewBinding(final OutletsActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
        target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
        view7f0801d0 = view;
        // DebouncingOnClickListener drops further clicks that arrive right after a handled one, so
        // a quick double tap calls onClick only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
        target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
        target.rcyBusiness = Utils.findRequiredViewAsType(source, R.id.rcy_business, "field 'rcyBusiness'", RecyclerView.class);
        target.loadingLayout = Utils.findRequiredViewAsType(source, R.id.loadingLayout, "field 'loadingLayout'", LoadingLayout.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.edtName = Utils.findRequiredViewAsType(source, R.id.edt_name, "field 'edtName'", ClearEditText.class);
        // tv_location is both a bound field and a click source, so it is cast from the same
        // lookup.
        view = Utils.findRequiredView(source, R.id.tv_location, "field 'tvLocation' and method 'onClick'");
        target.tvLocation = Utils.castView(view, R.id.tv_location, "field 'tvLocation'", TextView.class);
        view7f08050a = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
    }

    @Override
    public void unbind() {
        OutletsActivity target = this.target;
        // Guards against a second unbind, which would otherwise dereference fields already
        // cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivBack = null;
        target.tvTitle = null;
        target.tvRight = null;
        target.rlTitle = null;
        target.rcyBusiness = null;
        target.loadingLayout = null;
        target.refreshLayout = null;
        target.edtName = null;
        target.tvLocation = null;

        // Listeners are removed before the references are dropped, so the views no longer point
        // back into the activity.
        view7f0801d0.setOnClickListener(null);
        view7f0801d0 = null;
        view7f08050a.setOnClickListener(null);
        view7f08050a = null;
    }
}
