/*
 * Callbacks driven by SubstituteOrderDetailPresenter. Each successful poll calls price and then
 * exactly one state method, chosen by the order's current type; the rest carry the cancel result
 * and the error signals.
 */
package com.renlenix.fulema.activity.substitute.view;

import com.renlenix.fulema.base.BaseView;
import com.renlenix.fulema.common.model.DrivingOrderDetailModel;

import java.util.List;

public interface SubstituteOrderDetailView extends BaseView {

    /**
     * Called for every successful detail response, before the type-specific callback.
     */
    void price(DrivingOrderDetailModel model);

    void waitDriving(DrivingOrderDetailModel model);

    void drivingOrder(DrivingOrderDetailModel model);

    void drivingArrive(DrivingOrderDetailModel model);

    void service(DrivingOrderDetailModel model);

    void refunding(DrivingOrderDetailModel model);

    void drivingFinish(DrivingOrderDetailModel model);

    void comment(DrivingOrderDetailModel model);

    /**
     * Receives the data list of a successful cancel request; the presenter sends no cancel failure
     * here.
     */
    void cancelDrivingOrder(List<String> list);

    void refunded(DrivingOrderDetailModel model);

    void payOrder(DrivingOrderDetailModel model);

    void showCancel(DrivingOrderDetailModel model);

    void onNetError();

    void onCodeError();

}
