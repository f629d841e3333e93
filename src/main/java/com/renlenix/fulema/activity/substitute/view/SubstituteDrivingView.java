/*
 * Callbacks that receive index and nearby-driver data (both as SubstituteModel), share info, a
 * coupon exchange amount, a bought coupon id, and an error message.
 */
package com.renlenix.fulema.activity.substitute.view;

import com.renlenix.fulema.activity.substitute.model.SubstituteModel;
import com.renlenix.fulema.base.BaseView;
import com.renlenix.fulema.common.model.UserShareModel;

public interface SubstituteDrivingView extends BaseView {

    void onCodeError(String message);

    void drivingIndex(SubstituteModel model);

    void getNearDriver(SubstituteModel model);

    void userShare(UserShareModel model);

    void couponExchange(String money);

    void buyCoupon(String id);
}
