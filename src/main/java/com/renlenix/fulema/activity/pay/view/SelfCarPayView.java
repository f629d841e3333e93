/*
 * Declares view callbacks for self-service car wash payments: order pay results, a wash-coupon
 * purchase result, an authorization type string, a pay dialog, order details, and confirming
 * receipt of a self-service order.
 */
package com.renlenix.fulema.activity.pay.view;

import com.renlenix.fulema.base.BaseView;
import com.renlenix.fulema.common.model.BuySelfVipModel;
import com.renlenix.fulema.common.model.CleanCommitOrderModel;
import com.renlenix.fulema.common.model.CommentOrderSuccessModel;

public interface SelfCarPayView extends BaseView {

    void selfCarUserPay(CommentOrderSuccessModel model);

    void carWashOrderPay(CommentOrderSuccessModel model);

    void buyWashCarCoupon(BuySelfVipModel model);

    void is_auths(String type);

    void payDialog();

    void myOrderDetail(CleanCommitOrderModel commitOrderSuccessModel);

    //我的自助订单确认领取
    void exchangeCakeOrderGoodsActivity(CleanCommitOrderModel selfDetailGetCounponModel);
}
