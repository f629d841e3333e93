/*
 * Connects SelfClothesActivity's annotated fields to views in its layout by id and routes clicks
 * on four views to the activity's onClick(View). The constructor looks up each view, assigns the
 * field and, for clickable views, keeps the view in a view7f… field and attaches a listener.
 * unbind() reverses this: it clears the target's fields, removes each stored listener and nulls
 * the stored views. It must be called at most once.
 */
package com.renlenix.fulema.activity.mine.activity.join;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renlenix.fulema.R;

public class SelfClothesActivity_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and nulled by unbind(), which is how a second unbind() is detected.
     */
    private SelfClothesActivity target;

    /**
     * Holds each view that received a click listener so unbind() can remove that listener later.
     */
    private View view7f080475;
    private View view7f08047f;
    private View view7f080243;
    private View view7f0801d0;

    public SelfClothesActivity_ViewBinding(SelfClothesActivity target) {
        // Uses the window's decor view as the search root, so the activity's content must already
        // be set; SelfClothesActivity binds right after setContentView.
        this(target, target.getWindow().getDecorView());
    }

    public SelfClothesActivity_ViewBinding(final SelfClothesActivity target, View source) {
        this.target = target;

        View view;
        // The quoted text names the field so a missing view or wrong type can be reported by name.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.iv1 = Utils.findRequiredViewAsType(source, R.id.iv1, "field 'iv1'", ImageView.class);
        target.edtName = Utils.findRequiredViewAsType(source, R.id.edt_name, "field 'edtName'", EditText.class);
        target.edtPhone = Utils.findRequiredViewAsType(source, R.id.edt_phone, "field 'edtPhone'", EditText.class);
        // tv_address is both a field and a click target, so it is looked up once, cast for the
        // field and also kept for unbind().
        view = Utils.findRequiredView(source, R.id.tv_address, "field 'tvAddress' and method 'onClick'");
        target.tvAddress = Utils.castView(view, R.id.tv_address, "field 'tvAddress'", TextView.class);
        view7f080475 = view;
        // The debouncing listener keeps a fast double tap, for example on apply, from running
        // onClick twice in a row.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_apply, "field 'tvApply' and method 'onClick'");
        target.tvApply = Utils.castView(view, R.id.tv_apply, "field 'tvApply'", TextView.class);
        view7f08047f = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.iv3 = Utils.findRequiredViewAsType(source, R.id.iv3, "field 'iv3'", ImageView.class);
        target.iv4 = Utils.findRequiredViewAsType(source, R.id.iv4, "field 'iv4'", ImageView.class);
        target.iv5 = Utils.findRequiredViewAsType(source, R.id.iv5, "field 'iv5'", ImageView.class);
        target.iv6 = Utils.findRequiredViewAsType(source, R.id.iv6, "field 'iv6'", ImageView.class);
        target.iv7 = Utils.findRequiredViewAsType(source, R.id.iv7, "field 'iv7'", ImageView.class);
        target.iv8 = Utils.findRequiredViewAsType(source, R.id.iv8, "field 'iv8'", ImageView.class);
        target.iv9 = Utils.findRequiredViewAsType(source, R.id.iv9, "field 'iv9'", ImageView.class);
        target.nsc = Utils.findRequiredViewAsType(source, R.id.nsc, "field 'nsc'", NestedScrollView.class);
        view = Utils.findRequiredView(source, R.id.ll_bottom, "field 'llBottom' and method 'onClick'");
        target.llBottom = Utils.castView(view, R.id.ll_bottom, "field 'llBottom'", LinearLayout.class);
        view7f080243 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // iv_back has no field in the activity, only a click handler, so the view is kept solely
        // for unbinding.
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
        view7f0801d0 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        SelfClothesActivity target = this.target;
        // Throws on a second call, because the first call has already nulled target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields drops the activity's hold on the views.
        target.tvTitle = null;
        target.iv1 = null;
        target.edtName = null;
        target.edtPhone = null;
        target.tvAddress = null;
        target.tvApply = null;
        target.iv3 = null;
        target.iv4 = null;
        target.iv5 = null;
        target.iv6 = null;
        target.iv7 = null;
        target.iv8 = null;
        target.iv9 = null;
        target.nsc = null;
        target.llBottom = null;

        // Removing listeners stops the views from keeping the anonymous listeners, which still
        // refer to the activity.
        view7f080475.setOnClickListener(null);
        view7f080475 = null;
        view7f08047f.setOnClickListener(null);
        view7f08047f = null;
        view7f080243.setOnClickListener(null);
        view7f080243 = null;
        view7f0801d0.setOnClickListener(null);
        view7f0801d0 = null;
    }
}
