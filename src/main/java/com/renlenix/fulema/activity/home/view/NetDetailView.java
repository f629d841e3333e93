/*
 * Declares what a car-wash detail screen implements for pricing, store info, share data, auth
 * status, order failure, coupon purchase, maintenance failure and a goods list.
 */
package com.renlenix.fulema.activity.home.view;

import com.renlenix.fulema.base.BaseView;
import com.renlenix.fulema.common.model.BuySelfVipModel;
import com.renlenix.fulema.common.model.NetTsModel;
import com.renlenix.fulema.common.model.NetVIpModel;
import com.renlenix.fulema.common.model.SelfCarModel;
import com.renlenix.fulema.common.model.UserShareModel;

import java.util.List;

public interface NetDetailView extends BaseView
{
    /**
     * 指定起费 标准价格
     *
     * @param vipModel
     */
    void getWashCarCouponT(NetVIpModel vipModel);

    /**
     * 洗车基本信息
     *
     * @param selfCarModel
     */
    void getWasherBusinessInfo(SelfCarModel selfCarModel);

    /**
     * 分享
     *
     * @param userShareModel
     */
    void userShare(UserShareModel userShareModel);

    /**
     * The auth status arrives as a String, which the screen must interpret itself.
     */
    void is_auths(String s);

    /**
     * 订单失败
     */
    void addOrderFail();

    /**
     * The success path for buying, set against the argument-free addOrderFail.
     */
    void buyWashCarCoupon(BuySelfVipModel selfVipModel);

    /**
     * 设备维护请求失败
     * @param size
     */
    void equipmentMaintenanceNetError(String size);


    /**
     * 获取商品列表
     * @param netTsModels
     */
    void busGoodListT(List<NetTsModel> netTsModels);
}
