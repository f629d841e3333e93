/*
 * Connects ScanActivity's views to its fields and click handlers with ButterKnife helpers, and
 * undoes this in unbind. The scanner view and light icon are assigned to fields, and the light,
 * gallery and back icons get click listeners. The listener views are kept so unbind can detach
 * them.
 */
package com.renlenix.fulema.activity.home.scan;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.bingoogolapple.qrcode.zxing.ZXingView;

import com.renlenix.fulema.R;

public class ScanActivity_ViewBinding implements Unbinder {
    private ScanActivity target;

    private View scanIvLightView;
    private View scanIvPhoneView;
    private View ivBackView;

    public ScanActivity_ViewBinding(ScanActivity target) {
        // Uses the window's decor view as the root in which the ids are looked up.
        this(target, target.getWindow().getDecorView());
    }

    public ScanActivity_ViewBinding(final ScanActivity target, View source) {
        this.target = target;

        target.mQRCodeView = Utils.findRequiredViewAsType(source, R.id.zxingview, "field 'mQRCodeView'", ZXingView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.scan_iv_light, "field 'scanIvLight' and method 'onViewClicked'");
        target.scanIvLight = Utils.castView(view, R.id.scan_iv_light, "field 'scanIvLight'", ImageView.class);
        scanIvLightView = view;
        // The debouncing listener collapses rapid repeated clicks into one call of onViewClicked.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        // The gallery icon has no field; it is kept only so unbind can clear its listener.
        scanIvPhoneView = Utils.findRequiredView(source, R.id.scan_iv_phone, "method 'onViewClicked'");
        scanIvPhoneView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        ivBackView = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
        ivBackView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick();
            }
        });
    }

    @Override
    public void unbind() {
        ScanActivity target = this.target;
        // A second unbind throws; target is cleared first so the check holds.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mQRCodeView = null;
        target.scanIvLight = null;

        scanIvLightView.setOnClickListener(null);
        scanIvLightView = null;
        scanIvPhoneView.setOnClickListener(null);
        scanIvPhoneView = null;
        ivBackView.setOnClickListener(null);
        ivBackView = null;
    }
}
