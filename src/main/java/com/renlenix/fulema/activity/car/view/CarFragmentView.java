/*
 * Callbacks through which CarFragmentPresenter delivers cart contents, cart count, tag goods, a
 * tag-lookup network failure, and completed edits or deletions.
 */
package com.renlenix.fulema.activity.car.view;

import com.renlenix.fulema.base.BaseView;
import com.renlenix.fulema.common.model.CakeTagModel;
import com.renlenix.fulema.common.model.CarModel;

import java.util.List;

public interface CarFragmentView extends BaseView {
    void lookGoodsFromCart(CarModel model);
    void getCarNum(String num);
    void getGoodsFromTag(List<CakeTagModel> list);
    void getGoodsFromTagonNetError();
    void editCartGoodsNum();
    void delGoodsFromCart();
}
