/*
 * Declares what a nearby-store screen implements for business lists, queue and reservation
 * results, a countdown, code errors, phone binding and completion.
 */
package com.renlenix.fulema.activity.home.view;

import com.renlenix.fulema.base.BaseView;
import com.renlenix.fulema.common.model.BusinessModel;
import com.renlenix.fulema.common.model.EmptyModel;
import com.renlenix.fulema.common.model.OderShowModel;

import java.util.List;

public interface NearStoresView extends BaseView
{
    /**
     * 附近商家列表
     *
     * @param businessModels
     */
    void nearBusiness(List<BusinessModel> businessModels);

    /**
     * 我要排队
     *
     * @param queueOderModels
     */
    void nowTakeBook(EmptyModel queueOderModels);

    void onNetError();

    /**
     * Takes a boxed Integer, so the count may be null and must be checked before unboxing.
     */
    void countDowning(Integer integer);

    /**
     * Sits alongside countDowning and onComplete, but no order among the three is fixed here.
     */
    void countDownFront();

    void onCodeError(String error);

    void bindPhone();

    void reserveBook(OderShowModel c);

    void setReserveBook(EmptyModel emptyModels);

    void onComplete();
}
