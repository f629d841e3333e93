/*
 * Callback contract extending BaseView, where pickUpClothesFromNet receives an EmptyModel and the
 * other methods receive lists of strings, AddressModel items or CleanDetailModel.ServiceTimeBean
 * items.
 */
package com.renlenix.fulema.activity.mine.view;

import com.renlenix.fulema.base.BaseView;
import com.renlenix.fulema.common.model.AddressModel;
import com.renlenix.fulema.common.model.CleanDetailModel;
import com.renlenix.fulema.common.model.EmptyModel;

import java.util.List;

public interface NetworkOrderView extends BaseView {
    void pickUpCleanOrderFromCoupon(List<String> list);

    void pickUpClothesFromNet(EmptyModel data);

    void userAddress(List<AddressModel> list);

    void getServiceTime(List<CleanDetailModel.ServiceTimeBean> data);
}
