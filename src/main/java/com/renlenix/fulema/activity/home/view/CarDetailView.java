/*
 * Declares what a car-wash detail screen implements: the created order, an order failure, share
 * data and the wash detail.
 */
package com.renlenix.fulema.activity.home.view;

import com.renlenix.fulema.base.BaseView;
import com.renlenix.fulema.common.model.CarDetailModel;
import com.renlenix.fulema.common.model.CarWashOrderModel;
import com.renlenix.fulema.common.model.UserShareModel;

public interface CarDetailView extends BaseView {


    void addCarWashOrder(CarWashOrderModel carWashOrderModel);

    /**
     * Passes no reason, so the screen can only report the failure generically.
     */
    void addOrderFail();

    void userShare(UserShareModel userShareModel);

    void washCarDetail(CarDetailModel carDetailModel);
}
