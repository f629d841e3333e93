/*
 * Callback contract extending BaseView that delivers a MyCardModel, a CardUseModel, the
 * useCoinCoupon string and a network error signal.
 */
package com.renlenix.fulema.activity.mine.view;

import com.renlenix.fulema.base.BaseView;
import com.renlenix.fulema.common.model.CardUseModel;
import com.renlenix.fulema.common.model.MyCardModel;

public interface MyCardView extends BaseView {

    void onNetError();

    void coupon(MyCardModel data);

    void getUserCouponHistory(CardUseModel data);

    void useCoinCoupon(String data);
}
