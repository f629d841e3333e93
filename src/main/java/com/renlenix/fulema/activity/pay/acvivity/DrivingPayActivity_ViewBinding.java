/*
 * Wires DrivingPayActivity's layout to its fields and click handler. The constructor looks up
 * every required view by id and stores it in the matching field of the activity. For six of those
 * views it also keeps its own reference and attaches a debounced listener that forwards to
 * target.onClick. unbind must be called once, after construction, to drop those field references
 * and detach the listeners; a second call throws.
 */
package com.renlenix.fulema.activity.pay.acvivity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renlenix.fulema.R;

public class DrivingPayActivity_ViewBinding implements Unbinder {

    /**
     * Activity whose fields are filled in; unbind sets it to null, which is how a repeated unbind
     * is detected.
     */
    private DrivingPayActivity target;

    /**
     * Clickable views are kept as plain View so unbind can clear their listeners even though it
     * has already nulled the typed fields on the target by then.
     */
    private View llWeixinView;
    private View llCardView;
    private View llVouchersView;
    private View llFuView;
    private View tvPayView;
    private View ivBackView;

    /**
     * Binds against the decor view, so lookups search the whole window; the activity's content
     * view must already be set or the required lookups fail.
     */
    public DrivingPayActivity_ViewBinding(DrivingPayActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Each findRequired call throws if the id is missing under source or the view is not of the
     * requested class, and the quoted description goes into the message. A layout change that
     * drops or retypes one of these views therefore fails here rather than later as a null field.
     */
    public DrivingPayActivity_ViewBinding(final DrivingPayActivity target, View source) {
        this.target = target;

        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
        target.tvUser = Utils.findRequiredViewAsType(source, R.id.tv_user, "field 'tvUser'", TextView.class);
        target.tvOrderNum = Utils.findRequiredViewAsType(source, R.id.tv_order_num, "field 'tvOrderNum'", TextView.class);
        target.tvCreateTime = Utils.findRequiredViewAsType(source, R.id.tv_create_time, "field 'tvCreateTime'", TextView.class);
        target.ivWeixin = Utils.findRequiredViewAsType(source, R.id.iv_weixin, "field 'ivWeixin'", ImageView.class);
        // For clickable views the lookup and the cast are split: the uncast view gets the listener
        // and is saved for unbind, while the cast copy goes to the activity.
        View view = Utils.findRequiredView(source, R.id.ll_weixin, "field 'llWeixin' and method 'onClick'");
        target.llWeixin = Utils.castView(view, R.id.ll_weixin, "field 'llWeixin'", LinearLayout.class);
        llWeixinView = view;
        // All six listeners call the same target.onClick, which has to tell the sources apart by
        // the clicked view. The debouncing base class drops a rapid repeat click that arrives
        // before the previous one has been handled, so a double tap does not run onClick twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.ivCard = Utils.findRequiredViewAsType(source, R.id.iv_card, "field 'ivCard'", ImageView.class);
        // The local view is reused for each clickable lookup, so its value must be copied to the
        // matching *View field before the next lookup overwrites it.
        view = Utils.findRequiredView(source, R.id.ll_card, "field 'llCard' and method 'onClick'");
        target.llCard = Utils.castView(view, R.id.ll_card, "field 'llCard'", LinearLayout.class);
        llCardView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.rcyCard = Utils.findRequiredViewAsType(source, R.id.rcy_card, "field 'rcyCard'", RecyclerView.class);
        target.ivVouchers = Utils.findRequiredViewAsType(source, R.id.iv_vouchers, "field 'ivVouchers'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.ll_vouchers, "field 'llVouchers' and method 'onClick'");
        target.llVouchers = Utils.castView(view, R.id.ll_vouchers, "field 'llVouchers'", LinearLayout.class);
        llVouchersView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.rcyVouchers = Utils.findRequiredViewAsType(source, R.id.rcy_vouchers, "field 'rcyVouchers'", RecyclerView.class);
        target.ivFu = Utils.findRequiredViewAsType(source, R.id.iv_fu, "field 'ivFu'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.ll_fu, "field 'llFu' and method 'onClick'");
        target.llFu = Utils.castView(view, R.id.ll_fu, "field 'llFu'", LinearLayout.class);
        llFuView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.tvPayAllPrice = Utils.findRequiredViewAsType(source, R.id.tv_pay_all_price, "field 'tvPayAllPrice'", TextView.class);
        target.tvPayPrice = Utils.findRequiredViewAsType(source, R.id.tv_pay_price, "field 'tvPayPrice'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_pay, "field 'tvPay' and method 'onClick'");
        target.tvPay = Utils.castView(view, R.id.tv_pay, "field 'tvPay'", TextView.class);
        tvPayView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.rlBottom = Utils.findRequiredViewAsType(source, R.id.rl_bottom, "field 'rlBottom'", RelativeLayout.class);
        // The back button goes through the same onClick as the payment options, so back handling
        // lives in that one method too.
        view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
        target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
        ivBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.tvFuMoney = Utils.findRequiredViewAsType(source, R.id.tv_fu_money, "field 'tvFuMoney'", TextView.class);
        target.tvGetFu = Utils.findRequiredViewAsType(source, R.id.tv_get_fu, "field 'tvGetFu'", TextView.class);
        target.tvStartAddress = Utils.findRequiredViewAsType(source, R.id.tv_start_address, "field 'tvStartAddress'", TextView.class);
        target.tvStartAddressDetail = Utils.findRequiredViewAsType(source, R.id.tv_start_address_detail, "field 'tvStartAddressDetail'", TextView.class);
        target.tvGoAddress = Utils.findRequiredViewAsType(source, R.id.tv_go_address, "field 'tvGoAddress'", TextView.class);
        target.tvGoAddressDetail = Utils.findRequiredViewAsType(source, R.id.tv_go_address_detail, "field 'tvGoAddressDetail'", TextView.class);
        target.tvStartMoney = Utils.findRequiredViewAsType(source, R.id.tv_start_money, "field 'tvStartMoney'", TextView.class);
        target.tvOutOrderTimeMoney = Utils.findRequiredViewAsType(source, R.id.tv_out_order_time_money, "field 'tvOutOrderTimeMoney'", TextView.class);
        target.tvOutFreeWaitTimeMoney = Utils.findRequiredViewAsType(source, R.id.tv_out_free_wait_time_money, "field 'tvOutFreeWaitTimeMoney'", TextView.class);
        target.tvOutFreeMileageMoney = Utils.findRequiredViewAsType(source, R.id.tv_out_free_mileage_money, "field 'tvOutFreeMileageMoney'", TextView.class);
        target.tvMsg = Utils.findRequiredViewAsType(source, R.id.tv_msg, "field 'tvMsg'", TextView.class);
        target.ivMsg = Utils.findRequiredViewAsType(source, R.id.iv_msg, "field 'ivMsg'", ImageView.class);
    }

    @Override
    public void unbind() {
        // The local copy lets the method clear this.target first while still reaching the activity
        // to null its fields.
        DrivingPayActivity target = this.target;
        // Calling unbind again after the target was cleared throws instead of silently doing
        // nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        this.target = null;

        // Nulling the activity's view fields lets the views be collected even if the activity
        // instance outlives its layout; any use of these fields after unbind gives a
        // NullPointerException.
        target.tvTitle = null;
        target.rlTitle = null;
        target.tvUser = null;
        target.tvOrderNum = null;
        target.tvCreateTime = null;
        target.ivWeixin = null;
        target.llWeixin = null;
        target.ivCard = null;
        target.llCard = null;
        target.rcyCard = null;
        target.ivVouchers = null;
        target.llVouchers = null;
        target.rcyVouchers = null;
        target.ivFu = null;
        target.llFu = null;
        target.tvPayAllPrice = null;
        target.tvPayPrice = null;
        target.tvPay = null;
        target.rlBottom = null;
        target.ivBack = null;
        target.tvFuMoney = null;
        target.tvGetFu = null;
        target.tvStartAddress = null;
        target.tvStartAddressDetail = null;
        target.tvGoAddress = null;
        target.tvGoAddressDetail = null;
        target.tvStartMoney = null;
        target.tvOutOrderTimeMoney = null;
        target.tvOutFreeWaitTimeMoney = null;
        target.tvOutFreeMileageMoney = null;
        target.tvMsg = null;
        target.ivMsg = null;

        // Each anonymous listener captures target, so leaving it attached would keep the activity
        // reachable from the view tree. These saved views are non-null whenever target was,
        // because the constructor either sets all six or throws before finishing.
        llWeixinView.setOnClickListener(null);
        llWeixinView = null;
        llCardView.setOnClickListener(null);
        llCardView = null;
        llVouchersView.setOnClickListener(null);
        llVouchersView = null;
        llFuView.setOnClickListener(null);
        llFuView = null;
        tvPayView.setOnClickListener(null);
        tvPayView = null;
        ivBackView.setOnClickListener(null);
        ivBackView = null;
    }
}
