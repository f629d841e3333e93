/*
 * Callback contract extending BaseView that delivers a LaundryDetailModel and the string list
 * passed to userCancelOrder.
 */
package com.renlenix.fulema.activity.mine.view;

import com.renlenix.fulema.base.BaseView;
import com.renlenix.fulema.common.model.LaundryDetailModel;

import java.util.List;

public interface LaundryOrderDetailView extends BaseView {
    void myOrderInfo(LaundryDetailModel data);

    void userCancelOrder(List<String> list);
}
