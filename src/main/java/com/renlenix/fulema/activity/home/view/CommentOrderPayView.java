/*
 * Declares what an order-payment screen implements: it receives the order detail, opens a payment
 * dialog, handles failure and takes the success model.
 */
package com.renlenix.fulema.activity.home.view;

import com.renlenix.fulema.base.BaseView;
import com.renlenix.fulema.common.model.CommentOrderPayModel;
import com.renlenix.fulema.common.model.CommentOrderSuccessModel;

public interface CommentOrderPayView extends BaseView
{
    /**
     * 获取订单详情
     *
     * @param commentOrderPayModel
     */
    void CommentOrderPayModel(CommentOrderPayModel commentOrderPayModel);

    /**
     * 支付dialog
     */
    void payDialog();

    /**
     * Passes no reason; goOrder is the path that carries a result model.
     */
    void addOrderFail();

    /**
     * 采集订单的钱
     *
     * @param commentOrderSuccessModel
     */
    void goOrder(CommentOrderSuccessModel commentOrderSuccessModel);
}
