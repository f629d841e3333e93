/*
 * Declares what a location screen implements to receive a list of cities and an error signal.
 */
package com.renlenix.fulema.activity.home.view;

import com.renlenix.fulema.base.BaseView;
import com.renlenix.fulema.common.model.LocationModel;

import java.util.List;

public interface LocationView extends BaseView
{
    /**
     * 获取城市
     * @param adsReservePlaceModelBean
     */
    void city(List<LocationModel> adsReservePlaceModelBean);

    void onNetError();
}
