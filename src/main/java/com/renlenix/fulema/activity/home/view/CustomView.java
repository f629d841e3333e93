/*
 * Declares what a custom-goods screen implements to receive goods types, goods by type,
 * recommended goods, goods info, banner adverts, the lowest-price goods and share data.
 * getGoodsFromType and getHotGoods both take a CustomListModel, so only the method called tells
 * the two results apart.
 */
package com.renlenix.fulema.activity.home.view;

import com.renlenix.fulema.base.BaseView;
import com.renlenix.fulema.common.model.AdvertModel;
import com.renlenix.fulema.common.model.CakeNewModel;
import com.renlenix.fulema.common.model.CustomDetailModel;
import com.renlenix.fulema.common.model.CustomListModel;
import com.renlenix.fulema.common.model.CustomModel;
import com.renlenix.fulema.common.model.UserShareModel;

import java.util.List;

public interface CustomView extends BaseView
{

    /**
     * Passes no error detail, so the screen must choose its own message.
     */
    void onNetError();

    /**
     * Gives no data either, so any refresh or loading state has to be closed by the screen itself.
     */
    void onNetEnd();

    /**
     * 商品条件
     */
    void selectSpecs();

    /**
     * 获取商品分类
     *
     * @param drinksModelBeans
     */
    void getGoodsType(List<CustomModel> drinksModelBeans);

    /**
     * 获取特定分类的商品
     *
     * @param cakeNewModelBean
     */
    void getGoodsFromType(CustomListModel cakeNewModelBean);

    /**
     * 获取推荐商品
     *
     * @param cakeNewModelBean
     */
    void getHotGoods(CustomListModel cakeNewModelBean);

    /**
     * 获取商品信息
     *
     * @param cakeDetailModel
     */
    void getGoodsInfo(CustomDetailModel cakeDetailModel);

    /**
     * 轮播图
     * @param model
     */
    void advert(List<AdvertModel> model);

    /**
     * 最低价商品
     * @param cakeNewModelBean
     */
    void minGoods(CakeNewModel cakeNewModelBean);

    /**
     * 特价鲜花 分享
     * @param userShareModel
     */
    void userShare(UserShareModel userShareModel);
}
