/*
 * Callback contract with a single method that receives a loaded content detail model, the same
 * shape as DriverView.
 */
package com.renlenix.fulema.activity.substitute.view;

import com.renlenix.fulema.base.BaseView;
import com.renlenix.fulema.common.model.ContentDetailModel;

public interface SafeView extends BaseView {

    void getContentDetail(ContentDetailModel model);

}
