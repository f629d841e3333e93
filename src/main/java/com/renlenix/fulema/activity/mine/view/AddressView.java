/*
 * Callback contract extending BaseView, where each method hands a result to the implementing view:
 * AddressModel items, RegionEntity items, a message string, or no data at all.
 */
package com.renlenix.fulema.activity.mine.view;

import com.renlenix.fulema.base.BaseView;
import com.renlenix.fulema.common.model.AddressModel;
import com.renlenix.fulema.common.model.RegionEntity;

import java.util.List;

public interface AddressView extends BaseView {

    void onNetError();

    void userAddress(List<AddressModel> list);

    void delDialog(String message);

    void delUserAddress();

    void showProvinceDialog();

    void getAllAddress(List<RegionEntity> list);

    void addAddress();

    void editAddress();
}
