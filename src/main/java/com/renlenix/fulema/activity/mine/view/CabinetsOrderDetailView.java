/*
 * Callback contract extending BaseView whose single method hands a CabinetsOrderDetailModel to the
 * implementing view.
 */
package com.renlenix.fulema.activity.mine.view;

import com.renlenix.fulema.base.BaseView;
import com.renlenix.fulema.common.model.CabinetsOrderDetailModel;

public interface CabinetsOrderDetailView extends BaseView {

    void gwg_myOrderInfo(CabinetsOrderDetailModel data);
}
