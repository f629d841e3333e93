/*
 * Declares what a cake screen implements to receive new goods, activity goods, comment and tag
 * results, share data, banner adverts and the CakeModel index. New goods and activity goods each
 * arrive in two shapes: a CakeNewListModel for newGoodsList and actGoodsListMore, and a
 * CakeNewModel for newGoodsLists and actGoodsLists.
 */
package com.renlenix.fulema.activity.home.view;

import com.renlenix.fulema.base.BaseView;
import com.renlenix.fulema.common.model.AdvertModel;
import com.renlenix.fulema.common.model.CakeCommentModel;
import com.renlenix.fulema.common.model.CakeModel;
import com.renlenix.fulema.common.model.CakeNewListModel;
import com.renlenix.fulema.common.model.CakeNewModel;
import com.renlenix.fulema.common.model.CakeTagModel;
import com.renlenix.fulema.common.model.UserShareModel;

import java.util.List;

public interface CakeView extends BaseView
{

    /**
     * Neither signal passes data, so a failing call and a finished one can only be told apart by
     * which of the two is invoked.
     */
    void onNetError();

    void onNetEnd();

    /**
     * 获取新品
     *
     * @param cakeNewModelBean
     */
    void newGoodsList(CakeNewListModel cakeNewModelBean);

    /**
     * 获取新品 1
     *
     * @param cakeNewModel
     */
    void newGoodsLists(CakeNewModel cakeNewModel);

    /**
     * 获取更多的活动商品
     * @param cakeNewModelBean
     */
    void actGoodsListMore(CakeNewListModel cakeNewModelBean);

    /**
     * 获取活动商品
     * @param cakeNewModelBean
     */
    void actGoodsLists(CakeNewModel cakeNewModelBean);

    /**
     * 获取评论商品
     * @param cakeCommentModel
     */
    void getCakeGoodsFromComment(CakeCommentModel cakeCommentModel);

    /**
     * 根据标签获取商品
     * @param cakeNewModelBean
     */
    void getGoodsFromTag(List<CakeTagModel> cakeNewModelBean);


    /**
     * 蛋糕 分享
     * @param userShareModel
     */
    void userShare(UserShareModel userShareModel);

    /**
     * 轮播图
     * @param model
     */
    void advert(List<AdvertModel> model);

    /**
     * Takes the whole CakeModel, whose nested CakeTypeBean type is also what CakeListView.cakeType
     * receives.
     */
    void cakeIndex(CakeModel cakeModel);
}
