/*
 * Callback contract extending BaseView that delivers a LaundryDetailModel and the string list
 * passed to cancelOrders.
 */
package com.renlenix.fulema.activity.mine.view;

import com.renlenix.fulema.base.BaseView;
import com.renlenix.fulema.common.model.LaundryDetailModel;

import java.util.List;

public interface CakeOrderDetailView extends BaseView {

    void myOrderInfo(LaundryDetailModel data);

    void cancelOrders(List<String> list);
}
