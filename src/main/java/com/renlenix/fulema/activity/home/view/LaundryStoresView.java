/*
 * Declares what a laundry-store screen implements for store info, goods types, goods by main type
 * and by type, messages, a goods list and share data, plus error and end signals. getGoodsType
 * takes List<CustomModel> and getGoodsFromType takes CustomListModel, the same shapes CustomView
 * uses, so those results can be read the same way on both screens.
 */
package com.renlenix.fulema.activity.home.view;

import com.renlenix.fulema.base.BaseView;
import com.renlenix.fulema.common.model.BookStoresDetailModel;
import com.renlenix.fulema.common.model.CustomListModel;
import com.renlenix.fulema.common.model.CustomModel;
import com.renlenix.fulema.common.model.LaundryIndexModel;
import com.renlenix.fulema.common.model.LaundryStoresModel;
import com.renlenix.fulema.common.model.MsgModel;
import com.renlenix.fulema.common.model.UserShareModel;

import java.util.List;

public interface LaundryStoresView extends BaseView {

    void onNetError();

    void onNetEnd();


    /**
     * 商家信息
     *
     * @param indexModel
     */
    void businessInfo(BookStoresDetailModel indexModel);

    /**
     * 获取类型
     *
     * @param models
     */
    void getGoodsType(List<CustomModel> models);

    /**
     * 根据大类获取商品
     * @param indexModel
     */
    void getGoodsListFromType(LaundryStoresModel indexModel);


    /**
     * 获取特定分类的商品
     *
     * @param cakeNewModelBean
     */
    void getGoodsFromType(CustomListModel cakeNewModelBean);

    /**
     * 消息处理
     *
     * @param laundryIndexModels
     */
    void RetMessage(MsgModel laundryIndexModels);


    /**
     * Takes the same List<LaundryIndexModel> shape as LaundryView.goodsList, and it is the only
     * method here without a doc comment.
     */
    void goodsList(List<LaundryIndexModel> models);

    /**
     * 分享
     * @param indexModel
     */
    void userShare(UserShareModel indexModel);
}
