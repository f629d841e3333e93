/*
 * Receives DitchOrderListPresenter's results: the order page model, or a no-argument network-error
 * notice.
 */
package com.renlenix.fulema.activity.ditch.view;

import com.renlenix.fulema.base.BaseView;
import com.renlenix.fulema.common.model.DitchOrderModel;

public interface DitchOrderListView extends BaseView {

    void onNetError();

    void orderList(DitchOrderModel orders);

}
