/*
 * Declares what a flower-detail screen implements for add-to-cart results, the detail model, cart
 * count and share data.
 */
package com.renlenix.fulema.activity.home.view;

import com.renlenix.fulema.base.BaseView;
import com.renlenix.fulema.common.model.EmptyModel;
import com.renlenix.fulema.common.model.FlowerDetailModel;
import com.renlenix.fulema.common.model.UserShareModel;

import java.util.List;

public interface FlowerDetailView extends BaseView
{
    /**
     * 加入购物车
     *
     * @param timeModels
     */
    void flowerAddGoodsToCart(List<EmptyModel> timeModels);

    void flowerDetail(FlowerDetailModel flowerDetailModel);

    /**
     * The count arrives as a String, so the screen must parse it before doing any arithmetic with
     * it.
     */
    void getCarNum(String s);

    void userShare(UserShareModel bookInfoStatusModel);
}
