/*
 * Declares what a home fragment implements for adverts, categories, hot areas and the
 * HomeAllModel. Adverts and categories each have their own argument-free failure hook, alongside a
 * general error and end pair.
 */
package com.renlenix.fulema.activity.home.view;

import com.renlenix.fulema.base.BaseView;
import com.renlenix.fulema.common.model.AdvertModel;
import com.renlenix.fulema.common.model.HomeAllModel;
import com.renlenix.fulema.common.model.HotModel;
import com.renlenix.fulema.common.model.IndexModel;

import java.util.List;

public interface HomeFragmentView extends BaseView {
    /**
     * 公告
     *
     * @param cleanAdvertModels
     */
    void advert(List<AdvertModel> cleanAdvertModels);

    /**
     * Lets the advert section fail on its own, apart from onNetError.
     */
    void advertNetError();

    /**
     * 分类
     *
     * @param indexModels
     */
    void index(List<IndexModel> indexModels);

    /**
     * Likewise separates category failure from the general error hook.
     */
    void indexNetError();

    /**
     * 热门区域
     *
     * @param lModels
     */
    void hot(List<HotModel.DataDTO> lModels);

    void onNetError();

    void onNetEnd();

    void home_index(HomeAllModel model);
}
