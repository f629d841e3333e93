/*
 * Callbacks for the order-grabbing screen: the waiting-order list, the result of grabbing one
 * order, and a network-failure notice.
 */
package com.renlenix.fulema.activity.runerrands.view;

import com.renlenix.fulema.base.BaseView;
import com.renlenix.fulema.common.model.GetOrderModel;
import com.renlenix.fulema.common.model.WaitOrderModel;

public interface GrabOrdersView extends BaseView {
    void getWaitOrderList(WaitOrderModel getOrderModel);
    void grabRunOrder(GetOrderModel getOrderModel);

    void onNetError();
}
