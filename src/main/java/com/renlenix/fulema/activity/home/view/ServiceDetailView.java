/*
 * Declares the three callbacks an implementing screen receives with a service-detail model, a
 * customer model and a user-share model.
 */
package com.renlenix.fulema.activity.home.view;

import com.renlenix.fulema.base.BaseView;
import com.renlenix.fulema.common.model.CustomerModel;
import com.renlenix.fulema.common.model.ServiceDetailModel;
import com.renlenix.fulema.common.model.UserShareModel;

public interface ServiceDetailView extends BaseView {

    void detail(ServiceDetailModel model);

    void customer(CustomerModel model);

    void userShare(UserShareModel model);
}
