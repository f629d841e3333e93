/*
 * Binds EditAddressActivity's views and click handlers by resource id. The constructor looks up
 * each required view, stores it in the activity's fields, and gives tv_save, iv_back and
 * ll_address debouncing listeners that forward clicks to onClick. It keeps those three clickable
 * views so unbind can later remove their listeners, clear the fields and drop the target. A second
 * unbind throws.
 */
package com.renlenix.fulema.activity.mine.activity.address;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.suke.widget.SwitchButton;
import com.renlenix.fulema.R;

public class EditAddressActivity_ViewBinding implements Unbinder {
    private EditAddressActivity target;

    /**
     * Kept only so unbind can detach the listeners; iv_back and ll_address have no field in the
     * activity.
     */
    private View viewTvSave;
    private View viewIvBack;
    private View viewLlAddress;

    public EditAddressActivity_ViewBinding(EditAddressActivity target) {
        // Uses the window's decor view as the root, so ids are searched across the whole activity
        // layout.
        this(target, target.getWindow().getDecorView());
    }

    public EditAddressActivity_ViewBinding(final EditAddressActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType fails with an exception if the id is missing or the view has
        // another type; the quoted description is used in that error message.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.edtName = Utils.findRequiredViewAsType(source, R.id.edt_name, "field 'edtName'", EditText.class);
        target.edtPhone = Utils.findRequiredViewAsType(source, R.id.edt_phone, "field 'edtPhone'", EditText.class);
        target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
        target.ivPosition = Utils.findRequiredViewAsType(source, R.id.iv_position, "field 'ivPosition'", ImageView.class);
        target.edtDetailAddress = Utils.findRequiredViewAsType(source, R.id.edt_detail_address, "field 'edtDetailAddress'", EditText.class);
        // One lookup serves both the tvSave field and the click listener.
        view = Utils.findRequiredView(source, R.id.tv_save, "field 'tvSave' and method 'onClick'");
        target.tvSave = Utils.castView(view, R.id.tv_save, "field 'tvSave'", TextView.class);
        viewTvSave = view;
        // The debouncing listener drops a click that arrives before the previous one has been
        // handled, so a double tap cannot send two saves.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.switchButton3 = Utils.findRequiredViewAsType(source, R.id.switchButton3, "field 'switchButton3'", SwitchButton.class);
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
        viewIvBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_address, "method 'onClick'");
        viewLlAddress = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        // Copied to a local first so the fields can still be cleared after the member reference is
        // nulled.
        EditAddressActivity target = this.target;
        // Guards against a second unbind, since the views below were already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitle = null;
        target.edtName = null;
        target.edtPhone = null;
        target.tvAddress = null;
        target.ivPosition = null;
        target.edtDetailAddress = null;
        target.tvSave = null;
        target.switchButton3 = null;

        // Removing the listeners stops the views from keeping the activity reachable through the
        // anonymous classes.
        viewTvSave.setOnClickListener(null);
        viewTvSave = null;
        viewIvBack.setOnClickListener(null);
        viewIvBack = null;
        viewLlAddress.setOnClickListener(null);
        viewLlAddress = null;
    }
}
