/*
 * Declares the network-end, network-error and clean-coupon-list callbacks an implementing screen
 * receives.
 */
package com.renlenix.fulema.activity.home.view;

import com.renlenix.fulema.base.BaseView;
import com.renlenix.fulema.common.model.ValueCardModel;

public interface ValueCardView extends BaseView {

    void onNetEnd();

    void onNetError();

    void getCleanCouponList(ValueCardModel valueCardModel);
}
