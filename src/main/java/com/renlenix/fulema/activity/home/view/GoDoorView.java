/*
 * Declares what a door-pickup screen implements for purchase dialogs, time selection, pickup,
 * remark content, time slots, addresses and nearby-store data.
 */
package com.renlenix.fulema.activity.home.view;

import com.renlenix.fulema.base.BaseView;
import com.renlenix.fulema.common.model.AddressModel;
import com.renlenix.fulema.common.model.ContentDetailModel;
import com.renlenix.fulema.common.model.TimeModel;

import java.util.List;

public interface GoDoorView extends BaseView
{
    /**
     * Takes no data; its success counterpart receives a String.
     */
    void DialogGoBuy();

    void DialogGoBuySuccess(String s);

    /**
     * 订单选定时间
     */

    void selectTime();

    void pickUpClothes(String content);

    /**
     * 获取备注信息
     *
     * @param contentDetailModel
     */
    void getContentDetail(ContentDetailModel contentDetailModel);

    /**
     * 可用配送时间
     * @param timeModels
     */
    void availableTimeSlot(List<TimeModel> timeModels);
    /**
     * 获取地址
     * @param addresslist
     */
    void userAddress(List<AddressModel> addresslist);
    /**
     * The nearby-store result is passed as a raw String, which the screen must parse itself.
     */
    void nearbyStoreLaundry(String data);
}
