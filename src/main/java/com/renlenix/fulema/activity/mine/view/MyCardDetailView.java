/*
 * Callback contract extending BaseView that delivers a MyCardDetailModel or signals a network
 * error.
 */
package com.renlenix.fulema.activity.mine.view;

import com.renlenix.fulema.base.BaseView;
import com.renlenix.fulema.common.model.MyCardDetailModel;

public interface MyCardDetailView extends BaseView {

    void onNetError();

    void myCouponDetail(MyCardDetailModel data);
}
