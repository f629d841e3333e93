/*
 * Finds the nine view fields of WithdrawalsActivity in a root view and assigns them. It also
 * attaches debouncing click listeners to seven views, all of which call the activity's onClick,
 * which tells them apart by id. None of those seven views is stored in an activity field, so this
 * class keeps its own references to them. unbind clears the fields, detaches every listener and
 * forgets the activity, and a second unbind call throws.
 */
package com.renlenix.fulema.activity.runerrands.brother.withdrawals;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renlenix.fulema.R;

public class WithdrawalsActivity_ViewBinding implements Unbinder {
    /**
     * The bound activity, set to null by unbind. That null marks the bindings as already cleared.
     */
    private WithdrawalsActivity target;

    /**
     * References to the clickable views, held only so unbind can remove their listeners later. The
     * activity has no fields for them.
     */
    private View ivBackView;
    private View llAllView;
    private View llPayWayView;
    private View llSelectView;
    private View tvWithdrawalsView;
    private View tvWithdrawalsLogView;
    private View tvKnowView;

    public WithdrawalsActivity_ViewBinding(WithdrawalsActivity target) {
        // The window's decor view is the search root, so the content view must be set before this
        // runs.
        this(target, target.getWindow().getDecorView());
    }

    public WithdrawalsActivity_ViewBinding(final WithdrawalsActivity target, View source) {
        this.target = target;

        // Each required lookup throws if the id is absent from the layout or the view is not of
        // the given class. The quoted text names the field for that error.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvAll = Utils.findRequiredViewAsType(source, R.id.tv_all, "field 'tvAll'", TextView.class);
        target.rcyListBusiness = Utils.findRequiredViewAsType(source, R.id.rcy_list_business, "field 'rcyListBusiness'", RecyclerView.class);
        target.tvPayMoney = Utils.findRequiredViewAsType(source, R.id.tv_pay_money, "field 'tvPayMoney'", TextView.class);
        target.ivSelect = Utils.findRequiredViewAsType(source, R.id.iv_select, "field 'ivSelect'", ImageView.class);
        target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
        target.tvPayWay = Utils.findRequiredViewAsType(source, R.id.tv_pay_way, "field 'tvPayWay'", TextView.class);
        target.ivAll = Utils.findRequiredViewAsType(source, R.id.iv_all, "field 'ivAll'", ImageView.class);
        target.edtUserName = Utils.findRequiredViewAsType(source, R.id.edt_user_name, "field 'edtUserName'", EditText.class);
        View view;
        // Looked up only for its click, with no typed field, so findRequiredView suffices and no
        // castView step is needed.
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
        ivBackView = view;
        // Every click goes through ButterKnife's debouncer, which drops further clicks on
        // debounced views until its posted reset runs on the main thread. Two quick taps on
        // tv_withdrawals therefore call apply only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_all, "method 'onClick'");
        llAllView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_pay_way, "method 'onClick'");
        llPayWayView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_select, "method 'onClick'");
        llSelectView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_withdrawals, "method 'onClick'");
        tvWithdrawalsView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_withdrawals_log, "method 'onClick'");
        tvWithdrawalsLogView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_know, "method 'onClick'");
        tvKnowView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        WithdrawalsActivity target = this.target;
        // Guards against double unbinding, since the view references below would already be null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitle = null;
        target.tvAll = null;
        target.rcyListBusiness = null;
        target.tvPayMoney = null;
        target.ivSelect = null;
        target.tvPrice = null;
        target.tvPayWay = null;
        target.ivAll = null;
        target.edtUserName = null;

        // Detaching each listener releases the anonymous listener that captured the activity, then
        // the view reference itself is dropped.
        ivBackView.setOnClickListener(null);
        ivBackView = null;
        llAllView.setOnClickListener(null);
        llAllView = null;
        llPayWayView.setOnClickListener(null);
        llPayWayView = null;
        llSelectView.setOnClickListener(null);
        llSelectView = null;
        tvWithdrawalsView.setOnClickListener(null);
        tvWithdrawalsView = null;
        tvWithdrawalsLogView.setOnClickListener(null);
        tvWithdrawalsLogView = null;
        tvKnowView.setOnClickListener(null);
        tvKnowView = null;
    }
}
