/*
 * Declares what a cleaning-detail screen implements for time selection, cart count, share data,
 * the detail model, cart results, two order-creation results, content detail and service-time
 * checks.
 */
package com.renlenix.fulema.activity.home.view;

import com.renlenix.fulema.base.BaseView;
import com.renlenix.fulema.common.model.CleanDetailModel;
import com.renlenix.fulema.common.model.ContentDetailModel;
import com.renlenix.fulema.common.model.EmptyModel;
import com.renlenix.fulema.common.model.ServiceTimeModel;
import com.renlenix.fulema.common.model.UserShareModel;

import java.util.List;

public interface CleanDetailView extends BaseView
{
    void selectTime();

    void addOrderFail();

    void getCarNum(String data);

    /**
     * Unlike addOrderFail, this error passes a string that the screen can show.
     */
    void onCodeError(String s);

    void userShare(UserShareModel model);

    void cleanDetail(CleanDetailModel model);

    void addGoodsToCart(List<EmptyModel> model);

    void addCleanOrder(String orderId);


    void addOrderFromOtherClean(String orderId);

    void getContentDetail(ContentDetailModel model);

    void checkServiceTimes(ServiceTimeModel model);
}
