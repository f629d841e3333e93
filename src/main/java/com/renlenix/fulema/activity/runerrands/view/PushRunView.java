/*
 * Callbacks for creating a run order: goods types, mileage info, the price offer, the fee
 * configuration, and the result of adding the order. addOrderFail is the separate notice sent when
 * adding does not succeed.
 */
package com.renlenix.fulema.activity.runerrands.view;

import com.renlenix.fulema.base.BaseView;
import com.renlenix.fulema.common.model.AddRunOrderModel;
import com.renlenix.fulema.common.model.FreeConfigModel;
import com.renlenix.fulema.common.model.GoodsTypeModel;
import com.renlenix.fulema.common.model.MileageModel;
import com.renlenix.fulema.common.model.SavePriceModel;

import java.util.List;

public interface PushRunView extends BaseView {
    void goodsType(List<GoodsTypeModel>list);
    void getMileageInfo(MileageModel mileageModel);
    void getOfferInfo(SavePriceModel priceModel);
    void addRunOrder(AddRunOrderModel addRunOrderModel);
    void getFeeConfig(FreeConfigModel freeConfigModel);
    void addOrderFail();
}
