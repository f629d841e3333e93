/*
 * Connects GoodsDetailsActivity's view fields and click handler to a view tree. The constructor
 * looks up each required view by id and stores it on the activity. It also wires six clickable
 * views to the activity's single onClick through a debouncing listener. The one-argument
 * constructor uses the window's decor view as the source. unbind reverses all of this, clearing
 * the fields and listeners, and may run only once.
 */
package com.renlenix.fulema.activity.home.laundry;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jude.rollviewpager.RollPagerView;
import com.renlenix.fulema.R;

public class GoodsDetailsActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which marks the bindings as cleared.
     */
    private GoodsDetailsActivity target;

    /**
     * The clickable views are kept here so unbind can detach their listeners.
     */
    private View viewIvBack;
    private View viewTvCall;
    private View viewTvShop;
    private View viewIvShare;
    private View viewTvSubtract;
    private View viewTvAdd;

    public GoodsDetailsActivity_ViewBinding(GoodsDetailsActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public GoodsDetailsActivity_ViewBinding(final GoodsDetailsActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType fails if the view is missing or has the wrong type. The quoted
        // field name appears in that error.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.rpv = Utils.findRequiredViewAsType(source, R.id.rpv, "field 'rpv'", RollPagerView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
        target.webDttail = Utils.findRequiredViewAsType(source, R.id.web_dttail, "field 'webDttail'", WebView.class);
        target.nsl = Utils.findRequiredViewAsType(source, R.id.nsl, "field 'nsl'", NestedScrollView.class);
        target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
        target.tvSelectService = Utils.findRequiredViewAsType(source, R.id.tv_select_service, "field 'tvSelectService'", TextView.class);
        target.edtNum = Utils.findRequiredViewAsType(source, R.id.edt_num, "field 'edtNum'", TextView.class);
        // Every clickable view goes through DebouncingOnClickListener, which ignores rapid repeat
        // clicks, to the one onClick that switches on view id.
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
        viewIvBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_call, "method 'onClick'");
        viewTvCall = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_shop, "method 'onClick'");
        viewTvShop = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_share, "method 'onClick'");
        viewIvShare = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_subtract, "method 'onClick'");
        viewTvSubtract = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_add, "method 'onClick'");
        viewTvAdd = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        GoodsDetailsActivity target = this.target;
        // A second call to unbind throws here instead of clearing fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitle = null;
        target.rpv = null;
        target.tvName = null;
        target.tvContent = null;
        target.webDttail = null;
        target.nsl = null;
        target.tvPrice = null;
        target.tvSelectService = null;
        target.edtNum = null;

        // Removing the listeners drops the anonymous listeners' references to the activity.
        viewIvBack.setOnClickListener(null);
        viewIvBack = null;
        viewTvCall.setOnClickListener(null);
        viewTvCall = null;
        viewTvShop.setOnClickListener(null);
        viewTvShop = null;
        viewIvShare.setOnClickListener(null);
        viewIvShare = null;
        viewTvSubtract.setOnClickListener(null);
        viewTvSubtract = null;
        viewTvAdd.setOnClickListener(null);
        viewTvAdd = null;
    }
}
