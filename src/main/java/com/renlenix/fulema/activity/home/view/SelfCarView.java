/*
 * Declares what a self-service car screen implements for store info, share data and a goods list.
 */
package com.renlenix.fulema.activity.home.view;

import com.renlenix.fulema.base.BaseView;
import com.renlenix.fulema.common.model.SelfBusModel;
import com.renlenix.fulema.common.model.SelfCarModel;
import com.renlenix.fulema.common.model.UserShareModel;

import java.util.List;

/**
 * Shares getWasherBusinessInfo and userShare with NetDetailView, so a single screen could
 * implement both interfaces from the same results.
 */
public interface SelfCarView extends BaseView {


    /**
     * 洗车基本信息
     * @param selfCarModel
     */
    void getWasherBusinessInfo(SelfCarModel selfCarModel);

    /**
     * 分享
     * @param userShareModel
     */
    void userShare(UserShareModel userShareModel);

    /**
     * 获取商品列表
     * @param selfBusModels
     */
    void goodList(List<SelfBusModel> selfBusModels);
}
