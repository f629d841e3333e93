/*
 * Declares the callbacks an implementing screen receives for loading car-wash coupons, buying one,
 * a failed order, and the `is_auths` data string.
 */
package com.renlenix.fulema.activity.home.view;

import com.renlenix.fulema.base.BaseView;
import com.renlenix.fulema.common.model.BuySelfVipModel;
import com.renlenix.fulema.common.model.SelfVipModel;

import java.util.List;

public interface SelfVipView extends BaseView {

    void getWashCarCoupon(List<SelfVipModel> list);

    void buyWashCarCoupon(BuySelfVipModel model);

    void addOrderFail();

    void is_auths(String data);

}
