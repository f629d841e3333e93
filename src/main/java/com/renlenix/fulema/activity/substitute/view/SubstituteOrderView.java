/*
 * Callbacks for the order list: the loaded SubstituteOrderModel or a network failure.
 */
package com.renlenix.fulema.activity.substitute.view;

import com.renlenix.fulema.activity.substitute.model.SubstituteOrderModel;
import com.renlenix.fulema.base.BaseView;

public interface SubstituteOrderView extends BaseView {

    void myOrderList(SubstituteOrderModel model);

    void onNetError();

}
