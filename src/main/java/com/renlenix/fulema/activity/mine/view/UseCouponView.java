/*
 * Callback contract extending BaseView whose single method receives a UseCouponModel.
 */
package com.renlenix.fulema.activity.mine.view;

import com.renlenix.fulema.base.BaseView;
import com.renlenix.fulema.common.model.UseCouponModel;

public interface UseCouponView extends BaseView {

    void checkOrderInfo(UseCouponModel data);
}
