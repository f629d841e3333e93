/*
 * Binds ServiceListActivity's title, search box, both lists, loading layout and refresh layout to
 * its fields, and wires the back button to its onClick(). unbind reverses this: it clears the
 * fields and the click listener and drops the reference to the activity.
 */
package com.renlenix.fulema.activity.home.clean;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.renlenix.fulema.R;
import com.renlenix.fulema.utils.widget.ClearEditText;
import com.renlenix.fulema.utils.widget.LoadingLayout;

public class ServiceListActivity_ViewBinding implements Unbinder {
    private ServiceListActivity target;

    private View view7f0801d0;

    public ServiceListActivity_ViewBinding(ServiceListActivity target) {
        // Uses the window's decor view as the root, so the activity's content view must already be
        // set.
        this(target, target.getWindow().getDecorView());
    }

    public ServiceListActivity_ViewBinding(final ServiceListActivity target,
                                           View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws if the id is missing or of another type; the quoted text
        // names the field in that error.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.edtName = Utils.findRequiredViewAsType(source, R.id.edt_name, "field 'edtName'", ClearEditText.class);
        target.rcySelectType = Utils.findRequiredViewAsType(source, R.id.rcy_select_type, "field 'rcySelectType'", RecyclerView.class);
        target.rcyService = Utils.findRequiredViewAsType(source, R.id.rcy_service, "field 'rcyService'", RecyclerView.class);
        target.loadingLayout = Utils.findRequiredViewAsType(source, R.id.loadingLayout, "field 'loadingLayout'", LoadingLayout.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
        view7f0801d0 = view;
        // The debouncing listener drops a click that comes in quick succession after another.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick();
            }
        });
    }

    @Override
    public void unbind() {
        ServiceListActivity target = this.target;
        // A second unbind throws, because target is cleared on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitle = null;
        target.edtName = null;
        target.rcySelectType = null;
        target.rcyService = null;
        target.loadingLayout = null;
        target.refreshLayout = null;

        // Removing the listener stops the back view from keeping the activity reachable.
        view7f0801d0.setOnClickListener(null);
        view7f0801d0 = null;
    }
}
