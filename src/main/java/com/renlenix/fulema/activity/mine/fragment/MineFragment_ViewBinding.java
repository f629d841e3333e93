/*
 * Connects a MineFragment to its inflated view tree. The constructor looks up each view by id,
 * stores it in the matching fragment field, and gives the clickable ones a debouncing listener
 * that forwards to target.onClick. The clickable views are also kept in the viewXXX fields so that
 * unbind, called once when the fragment's views go away, can detach every listener and null every
 * field it set. Every tap reaches the same onClick, so the fragment tells them apart only through
 * the view passed in.
 */
package com.renlenix.fulema.activity.mine.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jude.rollviewpager.RollPagerView;
import com.renlenix.fulema.R;

public class MineFragment_ViewBinding implements Unbinder {
    /**
     * The fragment being bound; unbind sets it to null, which is how a second unbind call is
     * detected.
     */
    private MineFragment target;

    /**
     * Each of these twelve fields holds one view that got a click listener, so unbind can remove
     * it later; the fragment never sees these fields.
     */
    private View view7f08050b;
    private View view7f080289;
    private View view7f08026b;
    private View view7f08028a;
    private View view7f0805e9;
    private View view7f0802f5;
    private View view7f0802f8;
    private View view7f080209;
    private View view7f08059b;
    private View view7f0802f7;
    private View view7f08028d;
    private View view7f08028c;

    /**
     * source is the root to search. Every lookup is a required one, so an id missing from the
     * layout, or a view of another class, stops binding with an exception whose message uses the
     * quoted description. Fields are written straight into target, so they must not be private in
     * MineFragment.
     */
    public MineFragment_ViewBinding(final MineFragment target, View source) {
        this.target = target;

        // Reused for each clickable lookup; its value is copied into a viewXXX field before the
        // next lookup overwrites it.
        View view;
        // Finds and casts in one step for views that are only stored, not clicked.
        target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", ImageView.class);
        // Views that are both a field and a click source are fetched untyped first, so the same
        // View can be kept for unbind and then cast for the field.
        view = Utils.findRequiredView(source, R.id.tv_login, "field 'tvLogin' and method 'onClick'");
        target.tvLogin = Utils.castView(view, R.id.tv_login, "field 'tvLogin'", TextView.class);
        view7f08050b = view;
        // DebouncingOnClickListener drops a click that arrives while an earlier one is still being
        // handled, so a quick double tap calls onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
        target.llHave = Utils.findRequiredViewAsType(source, R.id.ll_have, "field 'llHave'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.ll_mine, "field 'llMine' and method 'onClick'");
        target.llMine = Utils.castView(view, R.id.ll_mine, "field 'llMine'", LinearLayout.class);
        view7f080289 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_fu, "field 'llFu' and method 'onClick'");
        target.llFu = Utils.castView(view, R.id.ll_fu, "field 'llFu'", LinearLayout.class);
        view7f08026b = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_money, "field 'llMoney' and method 'onClick'");
        target.llMoney = Utils.castView(view, R.id.ll_money, "field 'llMoney'", LinearLayout.class);
        view7f08028a = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.tvFu = Utils.findRequiredViewAsType(source, R.id.tv_fu, "field 'tvFu'", TextView.class);
        target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
        // The RecyclerViews are only stored; nothing in this class sets a layout manager or
        // adapter on them.
        target.rcyOrder = Utils.findRequiredViewAsType(source, R.id.rcy_order, "field 'rcyOrder'", RecyclerView.class);
        target.llOrder = Utils.findRequiredViewAsType(source, R.id.ll_order, "field 'llOrder'", LinearLayout.class);
        // rpv is checked as a RollPagerView, so the layout must declare that class at this id or
        // binding fails.
        target.rpv = Utils.findRequiredViewAsType(source, R.id.rpv, "field 'rpv'", RollPagerView.class);
        target.rcyService = Utils.findRequiredViewAsType(source, R.id.rcy_service, "field 'rcyService'", RecyclerView.class);
        target.llService = Utils.findRequiredViewAsType(source, R.id.ll_service, "field 'llService'", LinearLayout.class);
        target.rcyBusiness = Utils.findRequiredViewAsType(source, R.id.rcy_business, "field 'rcyBusiness'", RecyclerView.class);
        target.llBusiness = Utils.findRequiredViewAsType(source, R.id.ll_business, "field 'llBusiness'", LinearLayout.class);
        target.rcyFactory = Utils.findRequiredViewAsType(source, R.id.rcy_factory, "field 'rcyFactory'", RecyclerView.class);
        target.llFactory = Utils.findRequiredViewAsType(source, R.id.ll_factory, "field 'llFactory'", LinearLayout.class);
        target.rcyPlatform = Utils.findRequiredViewAsType(source, R.id.rcy_platform, "field 'rcyPlatform'", RecyclerView.class);
        target.llPlatform = Utils.findRequiredViewAsType(source, R.id.ll_platform, "field 'llPlatform'", LinearLayout.class);
        target.rlUserVip = Utils.findRequiredViewAsType(source, R.id.rl_user_vip, "field 'rlUserVip'", RelativeLayout.class);
        target.rlUser = Utils.findRequiredViewAsType(source, R.id.rl_user, "field 'rlUser'", RelativeLayout.class);
        target.llAll = Utils.findRequiredViewAsType(source, R.id.ll_all, "field 'llAll'", LinearLayout.class);
        target.tvUser = Utils.findRequiredViewAsType(source, R.id.tv_user, "field 'tvUser'", TextView.class);
        // llUser is checked against RelativeLayout, not LinearLayout, so the fragment's field type
        // has to match that.
        target.llUser = Utils.findRequiredViewAsType(source, R.id.ll_user, "field 'llUser'", RelativeLayout.class);
        target.ivVipHead = Utils.findRequiredViewAsType(source, R.id.iv_vip_head, "field 'ivVipHead'", ImageView.class);
        // The member header has its own login text view, bound like tv_login with its own listener
        // and stored reference.
        view = Utils.findRequiredView(source, R.id.tv_vip_login, "field 'tvVipLogin' and method 'onClick'");
        target.tvVipLogin = Utils.castView(view, R.id.tv_vip_login, "field 'tvVipLogin'", TextView.class);
        view7f0805e9 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.tvVipName = Utils.findRequiredViewAsType(source, R.id.tv_vip_name, "field 'tvVipName'", TextView.class);
        target.tvVipId = Utils.findRequiredViewAsType(source, R.id.tv_vip_id, "field 'tvVipId'", TextView.class);
        target.tvVipPhone = Utils.findRequiredViewAsType(source, R.id.tv_vip_phone, "field 'tvVipPhone'", TextView.class);
        target.llVipHave = Utils.findRequiredViewAsType(source, R.id.ll_vip_have, "field 'llVipHave'", LinearLayout.class);
        target.tvVipMoney = Utils.findRequiredViewAsType(source, R.id.tv_vip_money, "field 'tvVipMoney'", TextView.class);
        target.tvVipFuMoney = Utils.findRequiredViewAsType(source, R.id.tv_vip_fu_money, "field 'tvVipFuMoney'", TextView.class);
        target.tvVipPackage = Utils.findRequiredViewAsType(source, R.id.tv_vip_package, "field 'tvVipPackage'", TextView.class);
        target.tvVipRed = Utils.findRequiredViewAsType(source, R.id.tv_vip_red, "field 'tvVipRed'", TextView.class);
        target.tvRed = Utils.findRequiredViewAsType(source, R.id.tv_red, "field 'tvRed'", TextView.class);
        target.rlHead = Utils.findRequiredViewAsType(source, R.id.rl_head, "field 'rlHead'", RelativeLayout.class);
        // From here on views are bound for clicks only: no fragment field receives them, and the
        // description names just the method.
        view = Utils.findRequiredView(source, R.id.ll_vip_fu, "method 'onClick'");
        view7f0802f5 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_vip_package, "method 'onClick'");
        view7f0802f8 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // iv_setting and tv_setting get the same kind of listener; onClick receives the tapped
        // view, whose id tells which one was used.
        view = Utils.findRequiredView(source, R.id.iv_setting, "method 'onClick'");
        view7f080209 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_setting, "method 'onClick'");
        view7f08059b = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_vip_mine, "method 'onClick'");
        view7f0802f7 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // ll_msg_vip and ll_msg are separate views with separate stored references, and each has
        // its own entry in unbind.
        view = Utils.findRequiredView(source, R.id.ll_msg_vip, "method 'onClick'");
        view7f08028d = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_msg, "method 'onClick'");
        view7f08028c = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    /**
     * Undoes the constructor; throws IllegalStateException if called again after a first call.
     */
    @Override
    public void unbind() {
        // The target is read into a local and the field cleared first, so the rest of the method
        // still reaches the fragment while a later call finds null and throws.
        MineFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulls every fragment field the constructor assigned, so the fragment keeps no reference
        // to the old view tree; a field added in the constructor needs its own line here.
        target.ivHead = null;
        target.tvLogin = null;
        target.tvName = null;
        target.tvPhone = null;
        target.llHave = null;
        target.llMine = null;
        target.llFu = null;
        target.llMoney = null;
        target.tvFu = null;
        target.tvMoney = null;
        target.rcyOrder = null;
        target.llOrder = null;
        target.rpv = null;
        target.rcyService = null;
        target.llService = null;
        target.rcyBusiness = null;
        target.llBusiness = null;
        target.rcyFactory = null;
        target.llFactory = null;
        target.rcyPlatform = null;
        target.llPlatform = null;
        target.rlUserVip = null;
        target.rlUser = null;
        target.llAll = null;
        target.tvUser = null;
        target.llUser = null;
        target.ivVipHead = null;
        target.tvVipLogin = null;
        target.tvVipName = null;
        target.tvVipId = null;
        target.tvVipPhone = null;
        target.llVipHave = null;
        target.tvVipMoney = null;
        target.tvVipFuMoney = null;
        target.tvVipPackage = null;
        target.tvVipRed = null;
        target.tvRed = null;
        target.rlHead = null;

        // Removing each listener drops its reference to target, then the stored view is cleared.
        // The views are used without null checks, which holds because the constructor's required
        // lookups always set all twelve.
        view7f08050b.setOnClickListener(null);
        view7f08050b = null;
        view7f080289.setOnClickListener(null);
        view7f080289 = null;
        view7f08026b.setOnClickListener(null);
        view7f08026b = null;
        view7f08028a.setOnClickListener(null);
        view7f08028a = null;
        view7f0805e9.setOnClickListener(null);
        view7f0805e9 = null;
        view7f0802f5.setOnClickListener(null);
        view7f0802f5 = null;
        view7f0802f8.setOnClickListener(null);
        view7f0802f8 = null;
        view7f080209.setOnClickListener(null);
        view7f080209 = null;
        view7f08059b.setOnClickListener(null);
        view7f08059b = null;
        view7f0802f7.setOnClickListener(null);
        view7f0802f7 = null;
        view7f08028d.setOnClickListener(null);
        view7f08028d = null;
        view7f08028c.setOnClickListener(null);
        view7f08028c = null;
    }
}
