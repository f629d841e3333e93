/*
 * Declares what a flower screen implements to receive types, a flower list, adverts with a string
 * tag, the lowest-price goods, share data and the FlowerModel. It has an error signal but, unlike
 * most sibling views, no onNetEnd.
 */
package com.renlenix.fulema.activity.home.view;

import com.renlenix.fulema.base.BaseView;
import com.renlenix.fulema.common.model.AdvertModel;
import com.renlenix.fulema.common.model.CakeNewModel;
import com.renlenix.fulema.common.model.FlowerListModel;
import com.renlenix.fulema.common.model.FlowerModel;
import com.renlenix.fulema.common.model.FlowerTypeModel;
import com.renlenix.fulema.common.model.UserShareModel;

import java.util.List;

public interface FlowerView extends BaseView
{

    /**
     * The only failure hook here, and it passes no detail.
     */
    void onNetError();

    /**
     * 类别
     *
     * @param indexModel
     */
    void flowType(List<FlowerTypeModel> indexModel);

    /**
     * 鲜花列表
     *
     * @param flowerListModel
     */
    void getFlowerList(FlowerListModel flowerListModel);


    /**
     * 广告
     *
     * @param advertises
     */
    void advert(List<AdvertModel> advertises, String str);

    /**
     * 最低价
     * @param cakeNewModelBean
     */
    void min_price_goods(CakeNewModel cakeNewModelBean);

    /**
     * 分享
     * @param userShareModel
     */
    void userShare(UserShareModel userShareModel);

    /**
     * Takes the whole FlowerModel, separate from the list and type results above.
     */
    void flower(FlowerModel model);
}
