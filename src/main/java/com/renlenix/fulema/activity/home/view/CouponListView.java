/*
 * Declares what a coupon-list screen implements to receive more coupons from a shop, a coupon's
 * detail, order info and the purchase result. It also receives argument-free error and end
 * signals.
 */
package com.renlenix.fulema.activity.home.view;

import com.renlenix.fulema.base.BaseView;
import com.renlenix.fulema.common.model.CouponDetailModel;
import com.renlenix.fulema.common.model.CouponListModel;
import com.renlenix.fulema.common.model.CouponOrderModel;
import com.renlenix.fulema.common.model.CouponPaySuccessModel;

public interface CouponListView extends BaseView
{

    /**
     * Neither this nor onNetEnd carries data, so the screen must restore its own loading state on
     * each.
     */
    void onNetError();

    void onNetEnd();

    /**
     * 券商更多
     *
     * @param couponListModel
     */
    void couponShopMoreCoupon(CouponListModel couponListModel);


    /**
     * 券详情
     * @param couponDetailModel
     */
    void couponDetail(CouponDetailModel couponDetailModel);


    /**
     * 券下推订单的信息
     * @param couponOrderModel
     */
    void getCouponOrder(CouponOrderModel couponOrderModel);

    /**
     * 购买优惠券
     * @param couponPaySuccessModel
     */
    void BuyCouponFromShop(CouponPaySuccessModel couponPaySuccessModel);
}
