/*
 * Callback contract extending BaseView, where order detail arrives as a LaundryDetailModel and
 * service times as CleanDetailModel.ServiceTimeBean items, while updateServiceTime carries no
 * data, only the signal.
 */
package com.renlenix.fulema.activity.mine.view;

import com.renlenix.fulema.base.BaseView;
import com.renlenix.fulema.common.model.CleanDetailModel;
import com.renlenix.fulema.common.model.LaundryDetailModel;

import java.util.List;

public interface ClearOrderDetailView extends BaseView {

    void myOrderInfo(LaundryDetailModel data);

    void cancelOrders(List<String> list);

    void getServiceTime(List<CleanDetailModel.ServiceTimeBean> list);

    void updateServiceTime();
}
