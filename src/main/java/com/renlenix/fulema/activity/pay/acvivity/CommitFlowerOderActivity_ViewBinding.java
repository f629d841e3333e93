/*
 * Binds a CommitFlowerOderActivity to its inflated layout. The constructor looks up each required
 * view by resource id, stores it in the activity's matching field, and gives seven of the views a
 * click listener that forwards to the activity's single onClick(View). unbind() reverses this: it
 * nulls the activity's view fields and detaches those listeners. The binding must be built after
 * the activity's content is in place, and unbind() can succeed only once.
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

public class CommitFlowerOderActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind(), which is how a second unbind() call is detected.
     */
    private CommitFlowerOderActivity target;

    /**
     * Each view that received a click listener is kept here so unbind() can detach it. The
     * anonymous listeners capture the activity, so leaving them attached would keep the activity
     * reachable from its views.
     */
    private View view7f080475;
    private View view7f080249;
    private View view7f0802ea;
    private View view7f080287;
    private View view7f0804f4;
    private View view7f0802d2;
    private View view7f0801d0;

    public CommitFlowerOderActivity_ViewBinding(CommitFlowerOderActivity target) {
        // Searches the whole window decor view, so the ids are found only once the layout has been
        // set as content. Called earlier, the first lookup throws IllegalStateException.
        this(target, target.getWindow().getDecorView());
    }

    /**
     * target is final because every anonymous listener below captures it. Views are bound in
     * order, and a missing id or wrong type throws IllegalStateException at that view, so later
     * fields stay unset and no binding object is returned.
     */
    public CommitFlowerOderActivity_ViewBinding(final CommitFlowerOderActivity target, View source) {
        this.target = target;

        View view;
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        // Fetched as a plain View and cast separately because the same object is both stored in
        // the field and given a listener. The quoted text is used only in the exception message
        // when the id is absent or the cast fails.
        view = Utils.findRequiredView(source, R.id.tv_address, "field 'tvAddress' and method 'onClick'");
        target.tvAddress = Utils.castView(view, R.id.tv_address, "field 'tvAddress'", TextView.class);
        view7f080475 = view;
        // The debouncing listener drops a click that arrives while a previous click is still being
        // handled, so a quick double tap reaches onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Every clickable view here calls the same onClick with itself as the argument.
                // The activity can tell the seven apart only by that view, for example by its id.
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
        target.tvShippingPrice = Utils.findRequiredViewAsType(source, R.id.tv_shipping_price, "field 'tvShippingPrice'", TextView.class);
        target.tvReservation = Utils.findRequiredViewAsType(source, R.id.tv_reservation, "field 'tvReservation'", TextView.class);
        target.llMoney = Utils.findRequiredViewAsType(source, R.id.ll_money, "field 'llMoney'", LinearLayout.class);
        target.tvNamePhone = Utils.findRequiredViewAsType(source, R.id.tv_name_phone, "field 'tvNamePhone'", TextView.class);
        target.tvCardContent = Utils.findRequiredViewAsType(source, R.id.tv_card_content, "field 'tvCardContent'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_card, "field 'llCard' and method 'onClick'");
        target.llCard = Utils.castView(view, R.id.ll_card, "field 'llCard'", LinearLayout.class);
        view7f080249 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // In this binding the shipping-price row is clickable as well as stored.
        view = Utils.findRequiredView(source, R.id.ll_shipping_price, "field 'llShippingPrice' and method 'onClick'");
        target.llShippingPrice = Utils.castView(view, R.id.ll_shipping_price, "field 'llShippingPrice'", LinearLayout.class);
        view7f0802d2 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // The back icon gets a listener but no activity field. It is reachable only through the
        // field here, and unbind() has no activity field to clear for it.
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
        // Copying to a local and nulling this.target first makes a repeated unbind() throw before
        // it touches anything.
        CommitFlowerOderActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling all 18 view fields drops the activity's references to the layout. Any activity
        // code that runs after unbind() must expect these fields to be null.
        target.tvTitle = null;
        target.tvAddress = null;
        target.tvTimeText = null;
        target.tvTime = null;
        target.llTime = null;
        target.rcyBusiness = null;
        target.tvPrice = null;
        target.tvMark = null;
        target.llMark = null;
        target.tvPayPrice = null;
        target.tvGoPay = null;
        target.tvShippingPrice = null;
        target.tvReservation = null;
        target.llMoney = null;
        target.tvNamePhone = null;
        target.tvCardContent = null;
        target.llCard = null;
        target.llShippingPrice = null;

        // Removing each listener drops the reference its view holds to the activity. All seven
        // fields are non-null here, because the constructor either set every one or threw.
        view7f080475.setOnClickListener(null);
        view7f080475 = null;
        view7f0802ea.setOnClickListener(null);
        view7f0802ea = null;
        view7f080287.setOnClickListener(null);
        view7f080287 = null;
        view7f0804f4.setOnClickListener(null);
        view7f0804f4 = null;
        view7f080249.setOnClickListener(null);
        view7f080249 = null;
        view7f0802d2.setOnClickListener(null);
        view7f0802d2 = null;
        view7f0801d0.setOnClickListener(null);
        view7f0801d0 = null;
    }
}
