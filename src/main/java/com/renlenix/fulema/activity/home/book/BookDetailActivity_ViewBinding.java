/*
 * Attaches BookDetailActivity's view fields to the views found under a root view, and routes
 * clicks on nine of those views to the activity's single onClick(View) method. The constructor
 * looks up each view by resource ID and casts it to the field's declared type. For each clickable
 * view it also keeps the View in a private field, so that unbind can later remove that view's
 * listener. unbind reverses the work: it clears every field set on the target and every listener
 * installed, and it succeeds only once.
 */
package com.renlenix.fulema.activity.home.book;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renlenix.fulema.R;

/**
 * Holds the bound activity plus one reference for each view that gets a click listener. The target
 * reference also serves as the "still bound" flag that unbind checks.
 */
public class BookDetailActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind. It is set to null there so that a second unbind
     * fails rather than repeating the work.
     */
    private BookDetailActivity target;

    /**
     * Each of these nine fields holds one view that received a click listener. The field exists
     * only so that unbind can remove that listener.
     */
    private View view7f080493;
    private View view7f080292;
    private View view7f0801d0;
    private View view7f08053a;
    private View view7f0804c1;
    private View view7f0804b5;
    private View view7f0804f6;
    private View view7f08052f;
    private View view7f08020a;

    /**
     * Uses the window's decor view as the search root, so it must run after the activity's content
     * view is set. Otherwise the required lookups below find nothing and throw.
     */
    public BookDetailActivity_ViewBinding(BookDetailActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Binds against any root view. target is final because each anonymous listener below captures
     * it and forwards clicks to it.
     */
    public BookDetailActivity_ViewBinding(final BookDetailActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws IllegalStateException if the ID is absent under source,
        // and also fails if the view has a different type. The quoted text names the field in that
        // error message.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
        target.ivImg = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'ivImg'", ImageView.class);
        target.tvTitleShop = Utils.findRequiredViewAsType(source, R.id.tv_title_shop, "field 'tvTitleShop'", TextView.class);
        target.tvUnitMoney = Utils.findRequiredViewAsType(source, R.id.tv_unit_money, "field 'tvUnitMoney'", TextView.class);
        target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
        target.tvDayMoney = Utils.findRequiredViewAsType(source, R.id.tv_day_money, "field 'tvDayMoney'", TextView.class);
        target.tvBorrowingNum = Utils.findRequiredViewAsType(source, R.id.tv_borrowing_num, "field 'tvBorrowingNum'", TextView.class);
        target.tvAuthor = Utils.findRequiredViewAsType(source, R.id.tv_author, "field 'tvAuthor'", TextView.class);
        target.tvNumStores = Utils.findRequiredViewAsType(source, R.id.tv_num_stores, "field 'tvNumStores'", TextView.class);
        // Clickable views are looked up once as a plain View and then cast for the field. The same
        // View object therefore receives both the field assignment and the listener.
        view = Utils.findRequiredView(source, R.id.ll_near, "field 'llNear' and method 'onClick'");
        target.llNear = Utils.castView(view, R.id.ll_near, "field 'llNear'", LinearLayout.class);
        view7f080292 = view;
        // DebouncingOnClickListener drops a click that arrives while a previous one is still
        // pending. doClick then passes the view to target.onClick, which must tell the click
        // sources apart by view ID.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.ivStoresHead = Utils.findRequiredViewAsType(source, R.id.iv_stores_head, "field 'ivStoresHead'", ImageView.class);
        target.tvStoresName = Utils.findRequiredViewAsType(source, R.id.tv_stores_name, "field 'tvStoresName'", TextView.class);
        target.tvStoresDistance = Utils.findRequiredViewAsType(source, R.id.tv_stores_distance, "field 'tvStoresDistance'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_contact_stores, "field 'tvContactStores' and method 'onClick'");
        target.tvContactStores = Utils.castView(view, R.id.tv_contact_stores, "field 'tvContactStores'", TextView.class);
        view7f0804b5 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_go_stores, "field 'tvGoStores' and method 'onClick'");
        target.tvGoStores = Utils.castView(view, R.id.tv_go_stores, "field 'tvGoStores'", TextView.class);
        view7f0804f6 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // The web view is bound only as a field; no listener is set on it.
        target.webDetail = Utils.findRequiredViewAsType(source, R.id.web_detail, "field 'webDetail'", WebView.class);
        view = Utils.findRequiredView(source, R.id.tv_deposit, "field 'tvDeposit' and method 'onClick'");
        target.tvDeposit = Utils.castView(view, R.id.tv_deposit, "field 'tvDeposit'", TextView.class);
        view7f0804c1 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_call, "field 'tvCall' and method 'onClick'");
        target.tvCall = Utils.castView(view, R.id.tv_call, "field 'tvCall'", TextView.class);
        view7f080493 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_order, "field 'tvOrder' and method 'onClick'");
        target.tvOrder = Utils.castView(view, R.id.tv_order, "field 'tvOrder'", TextView.class);
        view7f08053a = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_now, "field 'tvNow' and method 'onClick'");
        target.tvNow = Utils.castView(view, R.id.tv_now, "field 'tvNow'", TextView.class);
        view7f08052f = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.tvOut = Utils.findRequiredViewAsType(source, R.id.tv_out, "field 'tvOut'", TextView.class);
        target.tvNoNum = Utils.findRequiredViewAsType(source, R.id.tv_no_num, "field 'tvNoNum'", TextView.class);
        target.llHave = Utils.findRequiredViewAsType(source, R.id.ll_have, "field 'llHave'", LinearLayout.class);
        target.tvNoBook = Utils.findRequiredViewAsType(source, R.id.tv_no_book, "field 'tvNoBook'", TextView.class);
        target.llHaveBook = Utils.findRequiredViewAsType(source, R.id.ll_have_book, "field 'llHaveBook'", LinearLayout.class);
        // Back and share have no field on the activity. Their View is kept only here so that the
        // listener can be cleared.
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
        view7f0801d0 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_share, "method 'onClick'");
        view7f08020a = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        BookDetailActivity target = this.target;
        // A second call, or any call after target was cleared, fails immediately here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulling target before releasing the views means the check above already sees this
        // binding as unbound.
        this.target = null;

        // Nulls every field the constructor set, so the activity keeps no references to these
        // views after unbinding.
        target.tvTitle = null;
        target.tvRight = null;
        target.ivImg = null;
        target.tvTitleShop = null;
        target.tvUnitMoney = null;
        target.tvPrice = null;
        target.tvDayMoney = null;
        target.tvBorrowingNum = null;
        target.tvAuthor = null;
        target.tvNumStores = null;
        target.llNear = null;
        target.ivStoresHead = null;
        target.tvStoresName = null;
        target.tvStoresDistance = null;
        target.tvContactStores = null;
        target.tvGoStores = null;
        target.webDetail = null;
        target.tvDeposit = null;
        target.tvCall = null;
        target.tvOrder = null;
        target.tvNow = null;
        target.tvOut = null;
        target.tvNoNum = null;
        target.llHave = null;
        target.tvNoBook = null;
        target.llHaveBook = null;

        // Removing each listener breaks the link from the view back to the target captured by the
        // anonymous listener. The View field is then dropped.
        view7f080292.setOnClickListener(null);
        view7f080292 = null;
        view7f0804b5.setOnClickListener(null);
        view7f0804b5 = null;
        view7f0804f6.setOnClickListener(null);
        view7f0804f6 = null;
        view7f0804c1.setOnClickListener(null);
        view7f0804c1 = null;
        view7f080493.setOnClickListener(null);
        view7f080493 = null;
        view7f08053a.setOnClickListener(null);
        view7f08053a = null;
        view7f08052f.setOnClickListener(null);
        view7f08052f = null;
        view7f0801d0.setOnClickListener(null);
        view7f0801d0 = null;
        view7f08020a.setOnClickListener(null);
        view7f08020a = null;
    }
}
