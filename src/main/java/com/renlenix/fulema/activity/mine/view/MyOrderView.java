/*
 * Callback contract extending BaseView that delivers a MyOrderModel, a TicketModel and a goConfirm
 * string list.
 */
package com.renlenix.fulema.activity.mine.view;

import com.renlenix.fulema.base.BaseView;
import com.renlenix.fulema.common.model.MyOrderModel;
import com.renlenix.fulema.common.model.TicketModel;

import java.util.List;

public interface MyOrderView extends BaseView {
    void myAllOrderList(MyOrderModel data);

    void goConfirm(List<String> data);

    void onNetError();

    /**
     * Takes a raw List, so the element type is unchecked and the implementer must cast each item.
     */
    void orderOpenInvoice(List data);

    void availableTimeSlot(TicketModel data);
}
