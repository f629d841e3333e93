/*
 * Declares view callbacks for a laundry order commit: the list of available time slots, the
 * created order model, a time selection prompt, and failure.
 */
package com.renlenix.fulema.activity.pay.view;

import com.renlenix.fulema.base.BaseView;
import com.renlenix.fulema.common.model.OrderOnModel;
import com.renlenix.fulema.common.model.TimeModel;

import java.util.List;

public interface LaundryCommitOrderView extends BaseView {

    void availableTimeSlot(List<TimeModel> timeModelList);

    void addOrder(OrderOnModel model);

    void selectTime();

    void addOrderFail();

}
