/*
 * Binds each card-coupon row in a list to one row layout. Title, value and expiry are set as plain
 * text, then a set of status buttons is shown or hidden according to item fields. The coupon type
 * picks the counter text and whether the use or cut button shows. The status picks which status
 * button shows, and for usable cards the service type and two further flags refine that choice.
 * Every button id is registered for child clicks, so taps reach the adapter's item-child click
 * listener, which must tell buttons apart by view id.
 */
package com.renlenix.fulema.activity.mine.adapter;

import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renlenix.fulema.R;
import com.renlenix.fulema.common.model.MyCardModel;
import com.renlenix.fulema.utils.LogUtil;
import com.renlenix.fulema.utils.TimeUtil;

/**
 * Items are MyCardModel.DataBean values, and the adapter keeps no fields of its own. Every row's
 * look comes only from the item passed to convert, on a holder that may have shown another item
 * before.
 */
public class MyCardAdapter extends BaseQuickAdapter<MyCardModel.DataBean, BaseViewHolder> {
    /**
     * Only the row layout is passed to the base class, which inflates it for each row. No item
     * list is given at construction.
     */
    public MyCardAdapter() {
        super(R.layout.adapter_my_card);
    }

    /**
     * Fills one row in four steps: plain text, click registration for each button, the visibility
     * tree keyed on coupon type and then status (and service type for usable type 1 and 2 cards),
     * then the canSaoMa checks. Those checks must stay after the service-type branches because
     * they overwrite the scan button's visibility.
     */
    @Override
    protected void convert(BaseViewHolder helper, MyCardModel.DataBean item) {
        helper.setText(R.id.adapter_tv_name, item.getTitle());
        // The original price is appended after the fixed label exactly as the getter returns it,
        // so a price of 99 shows as 卡券价值：99 with no 元 suffix, unlike the remaining-value text
        // below.
        helper.setText(R.id.adapter_tv_money, "卡券价值：" + item.getOriginal_price());
        // end_day is multiplied by 1000L to turn seconds into milliseconds for
        // TimeUtil.getDateFormat. The long literal keeps the product in long arithmetic, so
        // 1,700,000,000 seconds becomes 1,700,000,000,000 ms instead of overflowing int.
        helper.setText(R.id.adapter_tv_time, "有效期至：" + TimeUtil.getDateFormat(item.getEnd_day() * 1000L, TimeUtil.ALL));
        // adapter_tv_have_money is both a text field and a click target. Its text is set per
        // coupon type below, and its id is registered like the buttons.
        TextView adapter_tv_have_money = helper.getView(R.id.adapter_tv_have_money);
        // Each addOnClickListener call registers a child id with the holder, so a tap on that view
        // is reported to the item-child click listener with the row position. All thirteen ids
        // registered unconditionally here share that one listener.
        helper.addOnClickListener(R.id.adapter_tv_have_money);
        TextView adapter_tv_use = helper.getView(R.id.adapter_tv_use);
        helper.addOnClickListener(R.id.adapter_tv_use);
        TextView adapter_tv_share = helper.getView(R.id.adapter_tv_share);
        helper.addOnClickListener(R.id.adapter_tv_share);
        TextView adapter_tv_exchange = helper.getView(R.id.adapter_tv_exchange);
        helper.addOnClickListener(R.id.adapter_tv_exchange);
        TextView adapter_tv_cut = helper.getView(R.id.adapter_tv_cut);
        helper.addOnClickListener(R.id.adapter_tv_cut);
        TextView adapter_tv_used = helper.getView(R.id.adapter_tv_used);
        helper.addOnClickListener(R.id.adapter_tv_used);
        TextView adapter_tv_past = helper.getView(R.id.adapter_tv_past);
        helper.addOnClickListener(R.id.adapter_tv_past);
        TextView adapter_go_use = helper.getView(R.id.adapter_go_use);
        helper.addOnClickListener(R.id.adapter_go_use);

        TextView adapter_tv_scan = helper.getView(R.id.adapter_tv_scan);
        helper.addOnClickListener(R.id.adapter_tv_scan);

        TextView adapter_tv_using = helper.getView(R.id.adapter_tv_using);
        helper.addOnClickListener(R.id.adapter_tv_using);

        TextView adapter_tv_affirm = helper.getView(R.id.adapter_tv_affirm);
        helper.addOnClickListener(R.id.adapter_tv_affirm);

        TextView adapter_tv_sharing = helper.getView(R.id.adapter_tv_sharing);
        helper.addOnClickListener(R.id.adapter_tv_sharing);

        TextView adapter_tv_exchanged = helper.getView(R.id.adapter_tv_exchanged);
        helper.addOnClickListener(R.id.adapter_tv_exchanged);
        //卡券类型  1次卡 2储值 3普通卡
        int coupon_type = item.getCoupon_type();
        //卡券状态  未领取  转增中  可使用  已使用  已过期
        //1可使用 2转增中 3转增领取  4已使用 5已过期
        int status = item.getStatus();
        //服务类型
        String service_type = item.getService_type();
        // adapter_iv_go is assigned to a TextView, so the layout view with this id must be a
        // TextView or the generic getView result fails the cast at runtime.
        TextView adapter_iv_go = helper.getView(R.id.adapter_iv_go);

        // adapter_iv_go follows only getCanSaoMa(), whatever the coupon type and status. A value
        // of 1 shows it and registers its click; any other value hides it.
        if (item.getCanSaoMa() == 1) {
            adapter_iv_go.setVisibility(View.VISIBLE);
            helper.addOnClickListener(R.id.adapter_iv_go);
        } else {
            adapter_iv_go.setVisibility(View.GONE);
        }

        // Coupon type 1 counts uses: the use button shows, the cut button hides, and the counter
        // field shows used over total.
        if (coupon_type == 1) {
            adapter_tv_use.setVisibility(View.VISIBLE);
            adapter_tv_cut.setVisibility(View.GONE);
            // Joins the two counts unformatted. For example, ornumber 3 and stnumber 10 give
            // 3/10(使用次数/总次数).
            adapter_tv_have_money.setText(item.getOrnumber() + "/" + item.getStnumber() + "(使用次数/总次数)");

            // For a usable count card the visible action depends on the service type string.
            // Because equals is called on service_type, a null service type throws
            // NullPointerException in this branch; the other status branches never read it.
            if (status == 1) {
                //可使用状态
                if (service_type.equals("3") || service_type.equals("19")) {
                    adapter_tv_share.setVisibility(View.GONE);
                    adapter_tv_exchange.setVisibility(View.GONE);
                    adapter_tv_used.setVisibility(View.GONE);
                    adapter_tv_past.setVisibility(View.GONE);
                    adapter_go_use.setVisibility(View.VISIBLE);
                    adapter_tv_scan.setVisibility(View.GONE);
                    adapter_tv_using.setVisibility(View.GONE);
                    adapter_tv_affirm.setVisibility(View.GONE);
                    adapter_tv_sharing.setVisibility(View.GONE);
                    adapter_tv_exchanged.setVisibility(View.GONE);
                } else if (service_type.equals("8")) {
                    if (coupon_type == 1) {
                        adapter_tv_share.setVisibility(View.GONE);
                        adapter_tv_exchange.setVisibility(View.GONE);
                        adapter_tv_used.setVisibility(View.GONE);
                        adapter_tv_past.setVisibility(View.GONE);
                        adapter_go_use.setVisibility(View.VISIBLE);
                        adapter_tv_scan.setVisibility(View.GONE);
                        adapter_tv_using.setVisibility(View.GONE);
                        adapter_tv_affirm.setVisibility(View.GONE);
                        adapter_tv_sharing.setVisibility(View.GONE);
                        adapter_tv_exchanged.setVisibility(View.GONE);
                    } else {
                        adapter_tv_share.setVisibility(View.GONE);
                        adapter_tv_exchange.setVisibility(View.GONE);
                        adapter_tv_used.setVisibility(View.GONE);
                        adapter_tv_past.setVisibility(View.GONE);
                        adapter_go_use.setVisibility(View.VISIBLE);
                        adapter_tv_scan.setVisibility(View.GONE);
                        adapter_tv_using.setVisibility(View.GONE);
                        adapter_tv_affirm.setVisibility(View.GONE);
                        adapter_tv_sharing.setVisibility(View.GONE);
                        adapter_tv_exchanged.setVisibility(View.GONE);
                    }
                } else if (service_type.equals("7")) {
                    // For service type 7, getCorb() of 4 shows go_use, and any other value hides
                    // all ten buttons. The canSaoMa check after this chain may still turn scan
                    // back on.
                    if (item.getCorb() == 4) {
                        adapter_tv_share.setVisibility(View.GONE);
                        adapter_tv_exchange.setVisibility(View.GONE);
                        adapter_tv_used.setVisibility(View.GONE);
                        adapter_tv_past.setVisibility(View.GONE);
                        adapter_go_use.setVisibility(View.VISIBLE);
                        adapter_tv_scan.setVisibility(View.GONE);
                        adapter_tv_using.setVisibility(View.GONE);
                        adapter_tv_affirm.setVisibility(View.GONE);
                        adapter_tv_sharing.setVisibility(View.GONE);
                        adapter_tv_exchanged.setVisibility(View.GONE);
                    } else {
                        adapter_tv_share.setVisibility(View.GONE);
                        adapter_tv_exchange.setVisibility(View.GONE);
                        adapter_tv_used.setVisibility(View.GONE);
                        adapter_tv_past.setVisibility(View.GONE);
                        adapter_go_use.setVisibility(View.GONE);
                        adapter_tv_scan.setVisibility(View.GONE);
                        adapter_tv_using.setVisibility(View.GONE);
                        adapter_tv_affirm.setVisibility(View.GONE);
                        adapter_tv_sharing.setVisibility(View.GONE);
                        adapter_tv_exchanged.setVisibility(View.GONE);
                    }
                } else if (service_type.equals("18")) {
                    // Service type 18 logs the service type through LogUtil.e, shows the scan
                    // button and hides the other nine. The canSaoMa check below then decides the
                    // scan button's final state.
                    LogUtil.e("------service_type-------" + service_type);
                    adapter_tv_share.setVisibility(View.GONE);
                    adapter_tv_exchange.setVisibility(View.GONE);
                    adapter_tv_used.setVisibility(View.GONE);
                    adapter_tv_past.setVisibility(View.GONE);
                    adapter_go_use.setVisibility(View.GONE);
                    adapter_tv_scan.setVisibility(View.VISIBLE);
                    adapter_tv_using.setVisibility(View.GONE);
                    adapter_tv_affirm.setVisibility(View.GONE);
                    adapter_tv_sharing.setVisibility(View.GONE);
                    adapter_tv_exchanged.setVisibility(View.GONE);
                } else {
                    // Any other service type hides all ten buttons, leaving at most the scan
                    // button that the following check may show.
                    adapter_tv_share.setVisibility(View.GONE);
                    adapter_tv_exchange.setVisibility(View.GONE);
                    adapter_tv_used.setVisibility(View.GONE);
                    adapter_tv_past.setVisibility(View.GONE);
                    adapter_go_use.setVisibility(View.GONE);
                    adapter_tv_scan.setVisibility(View.GONE);
                    adapter_tv_using.setVisibility(View.GONE);
                    adapter_tv_affirm.setVisibility(View.GONE);
                    adapter_tv_sharing.setVisibility(View.GONE);
                    adapter_tv_exchanged.setVisibility(View.GONE);
                }

                // Runs after every service-type branch and overrides its scan setting. For
                // example, service type 18 with getCanSaoMa() 0 ends with scan hidden, and service
                // type 3 with getCanSaoMa() 1 ends with both go_use and scan visible.
                if (item.getCanSaoMa() == 1) {
                    adapter_tv_scan.setVisibility(View.VISIBLE);
                } else {
                    adapter_tv_scan.setVisibility(View.GONE);
                }

            } else if (status == 2) {
                //转增状态
                adapter_tv_share.setVisibility(View.GONE);
                // Status 2 shows only the using button. Service type is read only when status is
                // 1.
                adapter_tv_exchange.setVisibility(View.GONE);
                adapter_tv_used.setVisibility(View.GONE);
                adapter_tv_past.setVisibility(View.GONE);
                adapter_go_use.setVisibility(View.GONE);
                adapter_tv_scan.setVisibility(View.GONE);
                adapter_tv_using.setVisibility(View.VISIBLE);
                adapter_tv_affirm.setVisibility(View.GONE);
                adapter_tv_sharing.setVisibility(View.GONE);
                adapter_tv_exchanged.setVisibility(View.GONE);
            } else if (status == 3) {
                //转增确认状态
                adapter_tv_share.setVisibility(View.GONE);
                adapter_tv_exchange.setVisibility(View.GONE);
                adapter_tv_used.setVisibility(View.GONE);
                adapter_tv_past.setVisibility(View.GONE);
                adapter_go_use.setVisibility(View.GONE);
                adapter_tv_scan.setVisibility(View.GONE);
                adapter_tv_using.setVisibility(View.GONE);
                // Status 3 shows only the affirm button.
                adapter_tv_affirm.setVisibility(View.VISIBLE);
                adapter_tv_sharing.setVisibility(View.GONE);
                adapter_tv_exchanged.setVisibility(View.GONE);
            } else if (status == 4) {
                //已使用
                adapter_tv_share.setVisibility(View.GONE);
                adapter_tv_exchange.setVisibility(View.GONE);
                // Status 4 shows only the used button, and status 5 below shows only the past
                // button.
                adapter_tv_used.setVisibility(View.VISIBLE);
                adapter_tv_past.setVisibility(View.GONE);
                adapter_go_use.setVisibility(View.GONE);
                adapter_tv_scan.setVisibility(View.GONE);
                adapter_tv_using.setVisibility(View.GONE);
                adapter_tv_affirm.setVisibility(View.GONE);
                adapter_tv_sharing.setVisibility(View.GONE);
                adapter_tv_exchanged.setVisibility(View.GONE);
            } else if (status == 5) {
                //已过期
                adapter_tv_share.setVisibility(View.GONE);
                adapter_tv_exchange.setVisibility(View.GONE);
                adapter_tv_used.setVisibility(View.GONE);
                adapter_tv_past.setVisibility(View.VISIBLE);
                adapter_go_use.setVisibility(View.GONE);
                adapter_tv_scan.setVisibility(View.GONE);
                adapter_tv_using.setVisibility(View.GONE);
                adapter_tv_affirm.setVisibility(View.GONE);
                adapter_tv_sharing.setVisibility(View.GONE);
                adapter_tv_exchanged.setVisibility(View.GONE);
            } else {
                // A status outside 1 to 5 hides all ten status buttons, so a recycled row never
                // keeps a button from its previous item.
                adapter_tv_share.setVisibility(View.GONE);
                adapter_tv_exchange.setVisibility(View.GONE);
                adapter_tv_used.setVisibility(View.GONE);
                adapter_tv_past.setVisibility(View.GONE);
                adapter_go_use.setVisibility(View.GONE);
                adapter_tv_scan.setVisibility(View.GONE);
                adapter_tv_using.setVisibility(View.GONE);
                adapter_tv_affirm.setVisibility(View.GONE);
                adapter_tv_sharing.setVisibility(View.GONE);
                adapter_tv_exchanged.setVisibility(View.GONE);
            }
        } else if (coupon_type == 2) {
            // Coupon type 2 reverses type 1's choice: the cut button shows and the use button
            // hides.
            adapter_tv_cut.setVisibility(View.VISIBLE);
            adapter_tv_use.setVisibility(View.GONE);
            // Shows the remaining balance; for example, have_money 50 gives 剩余价值：50元.
            adapter_tv_have_money.setText("剩余价值：" + item.getHave_money() + "元");
            // For usable stored-value cards both service-type branches hide all ten buttons, so
            // scan is the only status button that can appear, through the canSaoMa check. Statuses
            // 2 to 5 are tested in a different order than for type 1, but each value maps to the
            // same button.
            if (status == 1) {
                //可使用状态
                if (service_type.equals("7")
                        || service_type.equals("1")
                        || service_type.equals("6")
                        || service_type.equals("2")
                        || service_type.equals("15")) {
                    // Service types 7, 1, 6, 2 and 15 hide every status button. These equals calls
                    // also need a non-null service type.
                    adapter_tv_share.setVisibility(View.GONE);
                    adapter_tv_exchange.setVisibility(View.GONE);
                    adapter_tv_used.setVisibility(View.GONE);
                    adapter_tv_past.setVisibility(View.GONE);
                    adapter_go_use.setVisibility(View.GONE);
                    adapter_tv_scan.setVisibility(View.GONE);
                    adapter_tv_using.setVisibility(View.GONE);
                    adapter_tv_affirm.setVisibility(View.GONE);
                    adapter_tv_sharing.setVisibility(View.GONE);
                    adapter_tv_exchanged.setVisibility(View.GONE);
                } else {
                    adapter_tv_share.setVisibility(View.GONE);
                    adapter_tv_exchange.setVisibility(View.GONE);
                    adapter_tv_used.setVisibility(View.GONE);
                    adapter_tv_past.setVisibility(View.GONE);
                    adapter_go_use.setVisibility(View.GONE);
                    adapter_tv_scan.setVisibility(View.GONE);
                    adapter_tv_using.setVisibility(View.GONE);
                    adapter_tv_affirm.setVisibility(View.GONE);
                    adapter_tv_sharing.setVisibility(View.GONE);
                    adapter_tv_exchanged.setVisibility(View.GONE);
                }
                // Same override as for count cards: getCanSaoMa() 1 leaves scan as the only
                // visible status button, and any other value leaves none.
                if (item.getCanSaoMa() == 1) {
                    adapter_tv_scan.setVisibility(View.VISIBLE);
                } else {
                    adapter_tv_scan.setVisibility(View.GONE);
                }
            } else if (status == 3) {
                //转增确认状态
                adapter_tv_share.setVisibility(View.GONE);
                adapter_tv_exchange.setVisibility(View.GONE);
                adapter_tv_used.setVisibility(View.GONE);
                adapter_tv_past.setVisibility(View.GONE);
                adapter_go_use.setVisibility(View.GONE);
                adapter_tv_scan.setVisibility(View.GONE);
                adapter_tv_using.setVisibility(View.GONE);
                adapter_tv_affirm.setVisibility(View.VISIBLE);
                adapter_tv_sharing.setVisibility(View.GONE);
                adapter_tv_exchanged.setVisibility(View.GONE);
            } else if (status == 4) {
                //已使用
                adapter_tv_share.setVisibility(View.GONE);
                adapter_tv_exchange.setVisibility(View.GONE);
                adapter_tv_used.setVisibility(View.VISIBLE);
                adapter_tv_past.setVisibility(View.GONE);
                adapter_go_use.setVisibility(View.GONE);
                adapter_tv_scan.setVisibility(View.GONE);
                adapter_tv_using.setVisibility(View.GONE);
                adapter_tv_affirm.setVisibility(View.GONE);
                adapter_tv_sharing.setVisibility(View.GONE);
                adapter_tv_exchanged.setVisibility(View.GONE);
            } else if (status == 5) {
                //已过期
                adapter_tv_share.setVisibility(View.GONE);
                adapter_tv_exchange.setVisibility(View.GONE);
                adapter_tv_used.setVisibility(View.GONE);
                adapter_tv_past.setVisibility(View.VISIBLE);
                adapter_go_use.setVisibility(View.GONE);
                adapter_tv_scan.setVisibility(View.GONE);
                adapter_tv_using.setVisibility(View.GONE);
                adapter_tv_affirm.setVisibility(View.GONE);
                adapter_tv_sharing.setVisibility(View.GONE);
                adapter_tv_exchanged.setVisibility(View.GONE);
            } else if (status == 2) {
                //转增状态
                adapter_tv_share.setVisibility(View.GONE);
                // Status 2 is tested last in this chain but still shows only the using button, as
                // for count cards.
                adapter_tv_exchange.setVisibility(View.GONE);
                adapter_tv_used.setVisibility(View.GONE);
                adapter_tv_past.setVisibility(View.GONE);
                adapter_go_use.setVisibility(View.GONE);
                adapter_tv_scan.setVisibility(View.GONE);
                adapter_tv_using.setVisibility(View.VISIBLE);
                adapter_tv_affirm.setVisibility(View.GONE);
                adapter_tv_sharing.setVisibility(View.GONE);
                adapter_tv_exchanged.setVisibility(View.GONE);
            } else {
                // Unlisted statuses hide all ten status buttons.
                adapter_tv_share.setVisibility(View.GONE);
                adapter_tv_exchange.setVisibility(View.GONE);
                adapter_tv_used.setVisibility(View.GONE);
                adapter_tv_past.setVisibility(View.GONE);
                adapter_go_use.setVisibility(View.GONE);
                adapter_tv_scan.setVisibility(View.GONE);
                adapter_tv_using.setVisibility(View.GONE);
                adapter_tv_affirm.setVisibility(View.GONE);
                adapter_tv_sharing.setVisibility(View.GONE);
                adapter_tv_exchanged.setVisibility(View.GONE);
            }
        } else if (coupon_type == 3) {
            // Coupon type 3 hides both the cut and use buttons and shows the same remaining-value
            // text as type 2, for example 剩余价值：20元.
            adapter_tv_cut.setVisibility(View.GONE);
            adapter_tv_have_money.setText("剩余价值：" + item.getHave_money() + "元");
            adapter_tv_use.setVisibility(View.GONE);
            // Usable type 3 cards show share and exchange together, with no service-type test and
            // no canSaoMa override, so scan stays hidden for every type 3 status.
            if (status == 1) {
                //可使用状态
                adapter_tv_share.setVisibility(View.VISIBLE);
                adapter_tv_exchange.setVisibility(View.VISIBLE);
                adapter_tv_used.setVisibility(View.GONE);
                adapter_tv_past.setVisibility(View.GONE);
                adapter_go_use.setVisibility(View.GONE);
                adapter_tv_scan.setVisibility(View.GONE);
                adapter_tv_using.setVisibility(View.GONE);
                adapter_tv_affirm.setVisibility(View.GONE);
                adapter_tv_sharing.setVisibility(View.GONE);
                adapter_tv_exchanged.setVisibility(View.GONE);
            } else if (status == 2) {
                //转增中
                adapter_tv_share.setVisibility(View.GONE);
                // Status 2 shows sharing rather than the using button that types 1 and 2 show for
                // this status.
                adapter_tv_exchange.setVisibility(View.GONE);
                adapter_tv_used.setVisibility(View.GONE);
                adapter_tv_past.setVisibility(View.GONE);
                adapter_go_use.setVisibility(View.GONE);
                adapter_tv_scan.setVisibility(View.GONE);
                adapter_tv_using.setVisibility(View.GONE);
                adapter_tv_affirm.setVisibility(View.GONE);
                adapter_tv_sharing.setVisibility(View.VISIBLE);
                adapter_tv_exchanged.setVisibility(View.GONE);
            } else if (status == 4) {
                //已兑换
                adapter_tv_share.setVisibility(View.GONE);
                // Status 4 shows exchanged rather than used.
                adapter_tv_exchange.setVisibility(View.GONE);
                adapter_tv_used.setVisibility(View.GONE);
                adapter_tv_past.setVisibility(View.GONE);
                adapter_go_use.setVisibility(View.GONE);
                adapter_tv_scan.setVisibility(View.GONE);
                adapter_tv_using.setVisibility(View.GONE);
                adapter_tv_affirm.setVisibility(View.GONE);
                adapter_tv_sharing.setVisibility(View.GONE);
                adapter_tv_exchanged.setVisibility(View.VISIBLE);
            } else if (status == 5) {
                //已过期
                adapter_tv_share.setVisibility(View.GONE);
                // Status 5 shows past, as for the other coupon types.
                adapter_tv_exchange.setVisibility(View.GONE);
                adapter_tv_used.setVisibility(View.GONE);
                adapter_tv_past.setVisibility(View.VISIBLE);
                adapter_go_use.setVisibility(View.GONE);
                adapter_tv_scan.setVisibility(View.GONE);
                adapter_tv_using.setVisibility(View.GONE);
                adapter_tv_affirm.setVisibility(View.GONE);
                adapter_tv_sharing.setVisibility(View.GONE);
                adapter_tv_exchanged.setVisibility(View.GONE);
            } else {
                // Status 3 has no branch for this coupon type, so it lands here with every status
                // button hidden, as does any other unlisted status.
                adapter_tv_share.setVisibility(View.GONE);
                adapter_tv_exchange.setVisibility(View.GONE);
                adapter_tv_used.setVisibility(View.GONE);
                adapter_tv_past.setVisibility(View.GONE);
                adapter_go_use.setVisibility(View.GONE);
                adapter_tv_scan.setVisibility(View.GONE);
                adapter_tv_using.setVisibility(View.GONE);
                adapter_tv_affirm.setVisibility(View.GONE);
                adapter_tv_sharing.setVisibility(View.GONE);
                adapter_tv_exchanged.setVisibility(View.GONE);
            }
        }
    }
}
