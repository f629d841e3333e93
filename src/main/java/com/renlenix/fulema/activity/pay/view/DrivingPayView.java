/*
 * Declares view callbacks for a driving-service payment: a pay result string, the committed order
 * detail model, and a pay dialog prompt.
 */
package com.renlenix.fulema.activity.pay.view;

import com.renlenix.fulema.base.BaseView;
import com.renlenix.fulema.common.model.CleanCommitOrderModel;

public interface DrivingPayView extends BaseView {

    void drivingUserPay(String model);

    void myOrderDetail(CleanCommitOrderModel commitOrderSuccessModel);

    void payDialog();

}
