/*
 * Declares the methods a cake-detail screen implements for its cart count, share data, the detail
 * model, buy-and-shop and add-to-cart results.
 */
package com.renlenix.fulema.activity.home.view;

import com.renlenix.fulema.base.BaseView;
import com.renlenix.fulema.common.model.CakeDetailModel;
import com.renlenix.fulema.common.model.UserShareModel;

public interface CakeDetailView extends BaseView
{
    void getCarNum(String data);

    void buyAndShop();

    void userShare(UserShareModel bookInfoStatusModel);

    void cakeDetail(CakeDetailModel detailModel);

    void cakeAddGoodsToCart(String s);
}
