/*
 * Declares what a goods-detail screen implements to receive the service detail, customer info and
 * share data.
 */
package com.renlenix.fulema.activity.home.view;

import com.renlenix.fulema.base.BaseView;
import com.renlenix.fulema.common.model.CustomerModel;
import com.renlenix.fulema.common.model.ServiceDetailModel;
import com.renlenix.fulema.common.model.UserShareModel;

public interface GoodsDetailsView extends BaseView {
    /**
     * 获取详情
     */
    void detail(ServiceDetailModel leaseDetailModel);

    /**
     * Gets a CustomerModel separate from the detail model, so the two results can arrive
     * independently.
     */
    void customer(CustomerModel customerModel);

    void userShare(UserShareModel userShareModel);
}
