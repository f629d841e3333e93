/*
 * Callback contract with a single method that receives a loaded content detail model.
 */
package com.renlenix.fulema.activity.substitute.view;

import com.renlenix.fulema.base.BaseView;
import com.renlenix.fulema.common.model.ContentDetailModel;

public interface DriverView extends BaseView {

    void getContentDetail(ContentDetailModel model);

}
