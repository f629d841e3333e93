/*
 * Connects BookListActivity's six annotated view fields to the views under a root view, and sends
 * clicks on the back and name-field views to the activity's onClick(View). Those two views have no
 * field on the activity, so this binding keeps them privately in order to clear their listeners in
 * unbind. unbind nulls the target's fields and removes both listeners, and it may run only once.
 */
package com.renlenix.fulema.activity.home.book;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jude.rollviewpager.RollPagerView;
import com.renlenix.fulema.R;
import com.renlenix.fulema.utils.widget.LoadingLayout;

public class BookListActivity_ViewBinding implements Unbinder {
    private BookListActivity target;

    private View view7f0801d0;
    private View view7f08017c;

    /**
     * Searches from the window's decor view, so it must run after setContentView; ButterKnife.bind
     * in onCreate follows that order.
     */
    public BookListActivity_ViewBinding(BookListActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Each required lookup throws if its ID is missing under source, so every bound view must
     * exist in the layout.
     */
    public BookListActivity_ViewBinding(final BookListActivity target, View source) {
        this.target = target;

        View view;
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.rpv = Utils.findRequiredViewAsType(source, R.id.rpv, "field 'rpv'", RollPagerView.class);
        target.rycType = Utils.findRequiredViewAsType(source, R.id.ryc_type, "field 'rycType'", RecyclerView.class);
        target.rycList = Utils.findRequiredViewAsType(source, R.id.ryc_list, "field 'rycList'", RecyclerView.class);
        target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
        target.loadingLayout = Utils.findRequiredViewAsType(source, R.id.loadingLayout, "field 'loadingLayout'", LoadingLayout.class);
        // Clicks are debounced and then forwarded to target.onClick, which distinguishes back from
        // the name field by view ID.
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
        view7f0801d0 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.edt_name, "method 'onClick'");
        view7f08017c = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        // Fails immediately on a second call because target is already null. Otherwise it clears
        // target first and then releases the fields and listeners.
        BookListActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitle = null;
        target.rpv = null;
        target.rycType = null;
        target.rycList = null;
        target.rlTitle = null;
        target.loadingLayout = null;

        view7f0801d0.setOnClickListener(null);
        view7f0801d0 = null;
        view7f08017c.setOnClickListener(null);
        view7f08017c = null;
    }
}
