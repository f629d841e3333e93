/*
 * Declares what a new-offers screen implements for adverts with a string type, a new-goods list
 * and error and end signals.
 */
package com.renlenix.fulema.activity.home.view;

import com.renlenix.fulema.base.BaseView;
import com.renlenix.fulema.common.model.AdvertModel;
import com.renlenix.fulema.common.model.CustomListModel;

import java.util.List;

public interface NewPreferentialView extends BaseView
{

    /**
     * 轮播图
     *
     * @param model
     */
    void advert(List<AdvertModel> model,String type);

    /**
     * Takes a CustomListModel, the same shape CustomView uses for its goods lists.
     */
    void newGoodsList(CustomListModel cakeNewModelBean);


    void onNetError();

    void onNetEnd();
}
