/*
 * Declares what a cabinet screen implements: list and detail results, door opening, order
 * cancelling and an error signal.
 */
package com.renlenix.fulema.activity.home.view;

import com.renlenix.fulema.base.BaseView;
import com.renlenix.fulema.common.model.CabinetsDetailModel;
import com.renlenix.fulema.common.model.CabinetsModel;

public interface CabinetsView extends BaseView
{
    /**
     * 柜子列表
     * @param cabinetsModel
     */
    void gwg_index(CabinetsModel cabinetsModel);

    /**
     * 柜子详情
     * @param detailModel
     */
    void gwg_detail(CabinetsDetailModel detailModel);

    /**
     * Unlike the fragment version, this openDoor passes no data, only the event itself.
     */
    void openDoor();

    void onNetError();

    /**
     * 取消订单
     */
    void gwg_cancelOrder();
}
