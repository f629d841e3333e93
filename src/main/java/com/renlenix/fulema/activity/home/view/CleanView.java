/*
 * Declares what a cleaning screen implements for banner adverts, title data, service goods,
 * activity goods and share data, plus error and end signals.
 */
package com.renlenix.fulema.activity.home.view;

import com.renlenix.fulema.base.BaseView;
import com.renlenix.fulema.common.model.AdvertModel;
import com.renlenix.fulema.common.model.CakeNewModel;
import com.renlenix.fulema.common.model.CleanModel;
import com.renlenix.fulema.common.model.CleanServiceModel;
import com.renlenix.fulema.common.model.UserShareModel;

import java.util.List;

public interface CleanView extends BaseView
{

    void onNetError();

    void onNetEnd();

    /**
     * 轮播图
     *
     * @param cleanAdvertModels
     */
    void cleanAdvert(List<AdvertModel> cleanAdvertModels);

    /**
     * 本周营养配送 标题
     * @param modelBeans
     */
    void getData(CleanModel modelBeans);

    /**
     * 本周营养配送 商品
     * @param model
     */
    void getserVieceData(CleanServiceModel model);


    /**
     * Takes a CakeNewModel, the same type CakeView uses for activity goods, so both screens can
     * read it the same way.
     */
    void getCleanActGoods(CakeNewModel cakeNewModel);

    void userShare(UserShareModel model);
}
