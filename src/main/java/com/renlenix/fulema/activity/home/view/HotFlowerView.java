/*
 * Declares what a hot-flower screen implements for two flower lists and an error signal.
 */
package com.renlenix.fulema.activity.home.view;

import com.renlenix.fulema.base.BaseView;
import com.renlenix.fulema.common.model.HotFlowerModel;

import java.util.List;

public interface HotFlowerView extends BaseView
{
    /**
     * 热门鲜花
     * @param indexModels
     */
    void hotFlower(List<HotFlowerModel> indexModels);

    /**
     * Shares the List<HotFlowerModel> type with hotFlower, so only the method called tells the
     * lists apart.
     */
    void koreanFlower(List<HotFlowerModel> indexModels);

    void onNetError();
}
