/*
 * Callbacks for placing a driving order: the route, a failed add, the new order number, or a code
 * error that carries both a message and data.
 */
package com.renlenix.fulema.activity.substitute.view;

import com.renlenix.fulema.activity.substitute.model.OrderRouteModel;
import com.renlenix.fulema.base.BaseView;

public interface PushOrderView extends BaseView {

    void getOrderRoute(OrderRouteModel model);

    void addOrderFail();

    void putDrivingOrder(String order_on);

    void onCodeErrorWithData(String msg, String data);

}
