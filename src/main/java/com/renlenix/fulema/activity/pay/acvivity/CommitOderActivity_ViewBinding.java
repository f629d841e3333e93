/*
 * Binds a CommitOderActivity to its inflated layout. The constructor resolves 29 required views by
 * resource id into the activity's fields and attaches a click listener to nine views, the back
 * icon among them. Every listener forwards to the activity's one onClick(View). unbind() clears
 * those fields and listeners, so the binding has a strict life: it is built after the content is
 * set, and unbind() succeeds at most once.
 */
package com.renlenix.fulema.activity.pay.acvivity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renlenix.fulema.R;

public class CommitOderActivity_ViewBinding implements Unbinder {
    /**
     * Nulled by unbind(); a second call finds it null and throws.
     */
    private CommitOderActivity target;

    /**
     * Holds the nine views that were given listeners, so unbind() can detach them. Each anonymous
     * listener captures the activity and would otherwise keep it reachable from these views.
     */
    private View view7f08048e;
    private View view7f0805a0;
    private View view7f080475;
    private View view7f080511;
    private View view7f0802ea;
    private View view7f080287;
    private View view7f0802e3;
    private View view7f0804f4;
    private View view7f0801d0;

    public CommitOderActivity_ViewBinding(CommitOderActivity target) {
        // Uses the window's decor view as the search root, so the layout must already be the
        // activity's content. Otherwise the first required lookup fails with
        // IllegalStateException.
        this(target, target.getWindow().getDecorView());
    }

    /**
     * target is final so the anonymous listeners can capture it. Binding stops at the first
     * missing id or mismatched view type with IllegalStateException, which leaves every later
     * field unassigned.
     */
    public CommitOderActivity_ViewBinding(final CommitOderActivity target, View source) {
        this.target = target;

        View view;
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        // Looked up as a plain View and then cast because the same instance also receives a
        // listener. The descriptive string only appears in the exception message on a missing id
        // or wrong type.
        view = Utils.findRequiredView(source, R.id.tv_business, "field 'tvBusiness' and method 'onClick'");
        target.tvBusiness = Utils.castView(view, R.id.tv_business, "field 'tvBusiness'", TextView.class);
        view7f08048e = view;
        // Debouncing means a second tap that arrives before the first has been handled is ignored,
        // so onClick is not run twice for one quick double tap.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // All nine listeners call this same method with the tapped view. Distinguishing,
                // say, the business tab from the shop tab is left to onClick inspecting that view.
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_shop, "field 'tvShop' and method 'onClick'");
        target.tvShop = Utils.castView(view, R.id.tv_shop, "field 'tvShop'", TextView.class);
        view7f0805a0 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_address, "field 'tvAddress' and method 'onClick'");
        target.tvAddress = Utils.castView(view, R.id.tv_address, "field 'tvAddress'", TextView.class);
        view7f080475 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // Views bound with findRequiredViewAsType get no listener and are not kept in this
        // binding. They are only set on the activity, and unbind() simply nulls them there.
        target.tvDistance = Utils.findRequiredViewAsType(source, R.id.tv_distance, "field 'tvDistance'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_map, "field 'tvMap' and method 'onClick'");
        target.tvMap = Utils.castView(view, R.id.tv_map, "field 'tvMap'", TextView.class);
        view7f080511 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.tvTimeText = Utils.findRequiredViewAsType(source, R.id.tv_time_text, "field 'tvTimeText'", TextView.class);
        target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_time, "field 'llTime' and method 'onClick'");
        target.llTime = Utils.castView(view, R.id.ll_time, "field 'llTime'", LinearLayout.class);
        view7f0802ea = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.rcyBusiness = Utils.findRequiredViewAsType(source, R.id.rcy_business, "field 'rcyBusiness'", RecyclerView.class);
        target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
        target.tvMark = Utils.findRequiredViewAsType(source, R.id.tv_mark, "field 'tvMark'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_mark, "field 'llMark' and method 'onClick'");
        target.llMark = Utils.castView(view, R.id.ll_mark, "field 'llMark'", LinearLayout.class);
        view7f080287 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // The shop row container is only stored; taps on it reach onClick only through clickable
        // views such as the shop text above.
        target.llShop = Utils.findRequiredViewAsType(source, R.id.ll_shop, "field 'llShop'", LinearLayout.class);
        target.tvTableware = Utils.findRequiredViewAsType(source, R.id.tv_tableware, "field 'tvTableware'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_tableware, "field 'llTableware' and method 'onClick'");
        target.llTableware = Utils.castView(view, R.id.ll_tableware, "field 'llTableware'", LinearLayout.class);
        view7f0802e3 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.tvPayPrice = Utils.findRequiredViewAsType(source, R.id.tv_pay_price, "field 'tvPayPrice'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_go_pay, "field 'tvGoPay' and method 'onClick'");
        target.tvGoPay = Utils.castView(view, R.id.tv_go_pay, "field 'tvGoPay'", TextView.class);
        view7f0804f4 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.tvWrapPrice = Utils.findRequiredViewAsType(source, R.id.tv_wrap_price, "field 'tvWrapPrice'", TextView.class);
        target.tvShippingPrice = Utils.findRequiredViewAsType(source, R.id.tv_shipping_price, "field 'tvShippingPrice'", TextView.class);
        // Here the shipping-price row is only stored and has no listener, unlike the flower-order
        // binding, so taps on it never reach onClick.
        target.llShippingPrice = Utils.findRequiredViewAsType(source, R.id.ll_shipping_price, "field 'llShippingPrice'", LinearLayout.class);
        target.tvTablewarePrice = Utils.findRequiredViewAsType(source, R.id.tv_tableware_price, "field 'tvTablewarePrice'", TextView.class);
        target.tvReservation = Utils.findRequiredViewAsType(source, R.id.tv_reservation, "field 'tvReservation'", TextView.class);
        target.tvBusinessAddress = Utils.findRequiredViewAsType(source, R.id.tv_business_address, "field 'tvBusinessAddress'", TextView.class);
        target.llSelect = Utils.findRequiredViewAsType(source, R.id.ll_select, "field 'llSelect'", LinearLayout.class);
        target.llMoney = Utils.findRequiredViewAsType(source, R.id.ll_money, "field 'llMoney'", LinearLayout.class);
        target.llWay = Utils.findRequiredViewAsType(source, R.id.ll_way, "field 'llWay'", LinearLayout.class);
        target.llTopSelect = Utils.findRequiredViewAsType(source, R.id.ll_top_select, "field 'llTopSelect'", LinearLayout.class);
        target.tvEatin = Utils.findRequiredViewAsType(source, R.id.tv_eatin, "field 'tvEatin'", TextView.class);
        // The back icon has no activity field. It is bound only for its listener and kept solely
        // in this binding's field.
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
        view7f0801d0 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        // Reading target into a local and clearing the field first makes any repeated unbind()
        // fail immediately rather than null the fields a second time.
        CommitOderActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // All 29 view fields are set to null, so activity code that runs after unbind() must not
        // assume these views still exist.
        target.tvTitle = null;
        target.tvBusiness = null;
        target.tvShop = null;
        target.tvAddress = null;
        target.tvDistance = null;
        target.tvMap = null;
        target.tvTimeText = null;
        target.tvTime = null;
        target.llTime = null;
        target.rcyBusiness = null;
        target.tvPrice = null;
        target.tvMark = null;
        target.llMark = null;
        target.llShop = null;
        target.tvTableware = null;
        target.llTableware = null;
        target.tvPayPrice = null;
        target.tvGoPay = null;
        target.tvWrapPrice = null;
        target.tvShippingPrice = null;
        target.llShippingPrice = null;
        target.tvTablewarePrice = null;
        target.tvReservation = null;
        target.tvBusinessAddress = null;
        target.llSelect = null;
        target.llMoney = null;
        target.llWay = null;
        target.llTopSelect = null;
        target.tvEatin = null;

        // Detaching each listener removes the view's path back to the activity. None of the nine
        // fields can be null here, since a successful constructor assigned every one of them.
        view7f08048e.setOnClickListener(null);
        view7f08048e = null;
        view7f0805a0.setOnClickListener(null);
        view7f0805a0 = null;
        view7f080475.setOnClickListener(null);
        view7f080475 = null;
        view7f080511.setOnClickListener(null);
        view7f080511 = null;
        view7f0802ea.setOnClickListener(null);
        view7f0802ea = null;
        view7f080287.setOnClickListener(null);
        view7f080287 = null;
        view7f0802e3.setOnClickListener(null);
        view7f0802e3 = null;
        view7f0804f4.setOnClickListener(null);
        view7f0804f4 = null;
        view7f0801d0.setOnClickListener(null);
        view7f0801d0 = null;
    }
}
