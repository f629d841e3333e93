/*
 * Declares the two results a presenter hands back when an order is created or checked out.
 */
package com.renlenix.fulema.activity.ditch.view;

import com.renlenix.fulema.base.BaseView;
import com.renlenix.fulema.common.model.CheckOutOrderModel;
import com.renlenix.fulema.common.model.CreateModel;

public interface DitchAffirmOrderView extends BaseView {
    void create(CreateModel created);

    void checkout(CheckOutOrderModel checkOutOrder);
}
