/*
 * Single callback that delivers the detail model for one of the user's run orders.
 */
package com.renlenix.fulema.activity.runerrands.view;

import com.renlenix.fulema.base.BaseView;
import com.renlenix.fulema.common.model.RunOrderDetailModel;

public interface RunOrderDetailView extends BaseView {
    void runMyOrderInfo(RunOrderDetailModel list);
}
