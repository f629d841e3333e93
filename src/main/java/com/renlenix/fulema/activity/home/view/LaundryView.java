/*
 * Declares what a laundry screen implements to receive city towns, nearby businesses, banner
 * adverts, messages, the index goods list, group goods, share data and the LIndexModel. Three
 * methods, selectType, initLocation and initStore, pass no data, so any state they act on must
 * already be held by the screen.
 */
package com.renlenix.fulema.activity.home.view;

import com.renlenix.fulema.base.BaseView;
import com.renlenix.fulema.common.model.AdvertModel;
import com.renlenix.fulema.common.model.CityModel;
import com.renlenix.fulema.common.model.HotModel;
import com.renlenix.fulema.common.model.LIndexModel;
import com.renlenix.fulema.common.model.LaundryHomeModel;
import com.renlenix.fulema.common.model.LaundryIndexModel;
import com.renlenix.fulema.common.model.MsgModel;
import com.renlenix.fulema.common.model.UserShareModel;

import java.util.List;

public interface LaundryView extends BaseView {

    /**
     * Passes no detail, so the screen cannot tell which of its many requests failed.
     */
    void onNetError();

    /**
     * Also argument-free; it marks an end without saying which result preceded it.
     */
    void onNetEnd();

    /**
     * 定位当前位置所在市区
     *
     * @param cityModels
     */
    void cityTowns(List<CityModel> cityModels);

    /**
     * 获取周围商家
     *
     * @param lModel
     */
    void businessList(HotModel lModel);


    /**
     * 选择类别商家
     */
    void selectType();

    /**
     * 洗衣轮播图
     *
     * @param cleanAdvertModels
     */
    void LaundryAdvert(List<AdvertModel> cleanAdvertModels);

    /**
     * 消息处理
     *
     * @param laundryIndexModels
     */
    void RetMessage(MsgModel laundryIndexModels);


    /**
     * 我要洗衣定位
     */
    void initLocation();

    /**
     * 首页展示
     * @param models
     */
    void goodsList(List<LaundryIndexModel> models);

    /**
     * 我要洗衣
     *
     * @param goods
     */
    void getWashingGroupGoodsList(List<LaundryHomeModel> goods);

    /**
     * 我要洗衣
     *
     * @param userShareModel
     */
    void userShare(UserShareModel userShareModel);
    /**
     * 我要洗衣
     *
     * @param lIndexModel
     */
    void laundryIndex(LIndexModel lIndexModel);
    /**
     * 我要洗衣
     */
    void initStore();
}
