/*
 * Connects MyAppointmentActivity's fields and click handling to views found under a root view.
 * Each required view is looked up by id and assigned to its activity field. The two header rows
 * and the back button are wired to the activity's onClick through debouncing listeners. References
 * to those clickable views are kept so that unbind can detach their listeners. unbind then nulls
 * every field and may only run once.
 */
package com.renlenix.fulema.activity.mine.activity.appointment;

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

public class MyAppointmentActivity_ViewBinding implements Unbinder {
    private MyAppointmentActivity target;

    private View llPersonalView;
    private View llDoorView;
    private View ivBackView;

    public MyAppointmentActivity_ViewBinding(MyAppointmentActivity target) {
        // Uses the window's decor view as the root, so the activity's content view must already be
        // set.
        this(target, target.getWindow().getDecorView());
    }

    public MyAppointmentActivity_ViewBinding(final MyAppointmentActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the view is missing or has the wrong type; the string
        // names the field in that error.
        target.tvPersonal = Utils.findRequiredViewAsType(source, R.id.tv_personal, "field 'tvPersonal'", TextView.class);
        target.tvPersonalLine = Utils.findRequiredViewAsType(source, R.id.tv_personal_line, "field 'tvPersonalLine'", TextView.class);
        // ll_personal is both a field and a click target, so it is looked up once, then cast and
        // given a listener.
        View viewLlPersonal = Utils.findRequiredView(source, R.id.ll_personal, "field 'llPersonal' and method 'onClick'");
        target.llPersonal = Utils.castView(viewLlPersonal, R.id.ll_personal, "field 'llPersonal'", LinearLayout.class);
        llPersonalView = viewLlPersonal;
        // The debouncing listener filters rapid repeated clicks before forwarding the clicked view
        // to the activity's single onClick switch.
        viewLlPersonal.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.tvDoor = Utils.findRequiredViewAsType(source, R.id.tv_door, "field 'tvDoor'", TextView.class);
        target.tvDoorLine = Utils.findRequiredViewAsType(source, R.id.tv_door_line, "field 'tvDoorLine'", TextView.class);
        View viewLlDoor = Utils.findRequiredView(source, R.id.ll_door, "field 'llDoor' and method 'onClick'");
        target.llDoor = Utils.castView(viewLlDoor, R.id.ll_door, "field 'llDoor'", LinearLayout.class);
        llDoorView = viewLlDoor;
        viewLlDoor.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.rcyPersonal = Utils.findRequiredViewAsType(source, R.id.rcy_personal, "field 'rcyPersonal'", RecyclerView.class);
        target.loadingLayout = Utils.findRequiredViewAsType(source, R.id.loadingLayout, "field 'loadingLayout'", LoadingLayout.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.rcyDoor = Utils.findRequiredViewAsType(source, R.id.rcy_go_door, "field 'rcyDoor'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
        View view;
        // iv_back has no field; the view is kept only in ivBackView, so unbind can remove its
        // listener.
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
        ivBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        MyAppointmentActivity target = this.target;
        // target is nulled below, so a second unbind call fails here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvPersonal = null;
        target.tvPersonalLine = null;
        target.llPersonal = null;
        target.tvDoor = null;
        target.tvDoorLine = null;
        target.llDoor = null;
        target.rcyPersonal = null;
        target.loadingLayout = null;
        target.tvTitle = null;
        target.rcyDoor = null;
        target.refreshLayout = null;

        // Detaching the listeners drops the views' references to the activity captured by the
        // anonymous listeners.
        llPersonalView.setOnClickListener(null);
        llPersonalView = null;
        llDoorView.setOnClickListener(null);
        llDoorView = null;
        ivBackView.setOnClickListener(null);
        ivBackView = null;
    }
}
