/*
 * Declares what an order-payment screen implements to receive time slots, payment success, order
 * detail, update confirmations, service times, a time-edit dialog, an exchange result, a pay
 * dialog and a user-payment model. Four update methods take no arguments, so they only confirm
 * that an update happened.
 */
package com.renlenix.fulema.activity.home.view;

import com.renlenix.fulema.base.BaseView;
import com.renlenix.fulema.common.model.CleanCommitOrderModel;
import com.renlenix.fulema.common.model.CleanDetailModel;
import com.renlenix.fulema.common.model.EmptyModel;
import com.renlenix.fulema.common.model.TimeModel;

import java.util.List;

public interface OrderPayView extends BaseView
{
    /**
     * 可用配送时间
     *
     * @param timeModels
     */
    void availableTimeSlot(List<TimeModel> timeModels);


    /**
     * 支付成功
     *
     * @param s
     */
    void cakeOrderPay(String s);

    /**
     * 获取详情
     *
     * @param cleanCommitOrderModel
     */
    void myOrderDetail(CleanCommitOrderModel cleanCommitOrderModel);

    /**
     * 修改团队切蛋糕人数
     */
    void updateGroupOrder();

    /**
     * 修改配送时间
     */
    void updateServiceTime();

    /**
     * 修改备注
     */
    void updateRemark();

    /**
     * 修改贺卡
     */
    void updateGreetingCard();

    /**
     * 获取洁派配送时间
     *
     * @param serviceTimeBeans
     */
    void getServiceTime(List<CleanDetailModel.ServiceTimeBean> serviceTimeBeans);

    /**
     * 修改接单配送时间
     */
    void editTimeDialog();

    /**
     * 获取订单详情
     * @param cleanCommitOrderModel
     */
    void exchangeCakeOrderGoodsActivity(CleanCommitOrderModel cleanCommitOrderModel);

    /**
     * 支付dialog
     */
    void payDialog();

    /**
     * Takes an EmptyModel, so a payment result here carries no fields the screen can read.
     */
    void userPay(EmptyModel emptyModel);
}
