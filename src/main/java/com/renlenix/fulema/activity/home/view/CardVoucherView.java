/*
 * Declares what a card and voucher screen implements for adverts and three coupon results.
 */
package com.renlenix.fulema.activity.home.view;

import com.renlenix.fulema.base.BaseView;
import com.renlenix.fulema.common.model.AdvertModel;
import com.renlenix.fulema.common.model.CityModel;
import com.renlenix.fulema.common.model.CouponModel;
import com.renlenix.fulema.common.model.SingleCouponModel;

import java.util.List;

/**
 * The coupon-type result arrives as a list of CityModel, not as a coupon model, so implementations
 * read it through that type.
 */
public interface CardVoucherView extends BaseView
{
    /**
     * 广告信息
     */
    void advert(List<AdvertModel> myBalanceModels);


    /**
     * 优惠券各类
     * @param cardModels
     */
    void couponShop(CouponModel cardModels);
    /**
     * 优惠券类型
     * @param cardModel
     */
    void couponShopForService(List<CityModel> cardModel);
    /**
     * 优惠券 各类
     * @param cardModels
     */
    void sellCouponFromType(List<SingleCouponModel> cardModels);

}
