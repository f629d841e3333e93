/*
 * Callback contract extending BaseView, where results arrive as DrOrderModel, DrOrderDetailModel
 * or a string list, while onCodeError and onNetError report failures without any message.
 */
package com.renlenix.fulema.activity.mine.view;

import com.renlenix.fulema.base.BaseView;
import com.renlenix.fulema.common.model.DrOrderDetailModel;
import com.renlenix.fulema.common.model.DrOrderModel;

import java.util.List;

public interface DyOrderListView extends BaseView {
    void myOrderLists(DrOrderModel data);

    void myOrderInfos(DrOrderDetailModel data);

    void onCodeError();

    void onNetError();

    void goConfirms(List<String> list);
}
