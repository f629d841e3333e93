/*
 * Declares what a coupon-claim screen implements for the claim check and the claim result.
 */
package com.renlenix.fulema.activity.home.view;

import com.renlenix.fulema.base.BaseView;
import com.renlenix.fulema.common.model.EmptyModel;
import com.renlenix.fulema.common.model.GetCouponModel;

/**
 * The check passes a GetCouponModel together with a string type, while the claim returns only an
 * EmptyModel.
 */
public interface SelfCarGetView extends BaseView {


    /**
     * 是否领取优惠券
     *
     * @param model
     * @param type
     */
    void isGetActCoupon(GetCouponModel model, String type);

    /**
     * 领取优惠券
     *
     * @param model
     */
    void getActCoupon(EmptyModel model);
}
