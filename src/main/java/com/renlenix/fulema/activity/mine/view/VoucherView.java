/*
 * Callback contract extending BaseView that delivers a MyVoucherModel and a MyVoucherDetailModel,
 * plus a network error signal without detail.
 */
package com.renlenix.fulema.activity.mine.view;

import com.renlenix.fulema.base.BaseView;
import com.renlenix.fulema.common.model.MyVoucherDetailModel;
import com.renlenix.fulema.common.model.MyVoucherModel;

public interface VoucherView extends BaseView {

    void onNetError();

    void userVoucherList(MyVoucherModel data);

    void voucherInfo(MyVoucherDetailModel data);
}
