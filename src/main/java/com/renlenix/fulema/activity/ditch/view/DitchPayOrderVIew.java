/*
 * Receives the order payment model that DitchPayOrderPresenter loads; it has no error callback.
 */
package com.renlenix.fulema.activity.ditch.view;

import com.renlenix.fulema.base.BaseView;
import com.renlenix.fulema.common.model.DitchOrderPayModel;

public interface DitchPayOrderVIew extends BaseView {
    void orderDetail(DitchOrderPayModel data);
}
