/*
 * Declares what a book screen implements to receive categories, a book list, share data and
 * adverts, plus argument-free error and end signals.
 */
package com.renlenix.fulema.activity.home.view;

import com.renlenix.fulema.base.BaseView;
import com.renlenix.fulema.common.model.AdvertModel;
import com.renlenix.fulema.common.model.BookListModel;
import com.renlenix.fulema.common.model.CateGoryModel;
import com.renlenix.fulema.common.model.UserShareModel;

import java.util.List;

public interface BookView extends BaseView
{

    /**
     * Both this and onNetEnd carry nothing, so implementations reset their own state.
     */
    void onNetError();

    void onNetEnd();

    /**
     * 所有图书分类
     *
     * @param indexModel
     */
    void category(List<CateGoryModel> indexModel);

    /**
     * 图书列表
     *
     * @param indexModel
     */
    void indexList(BookListModel indexModel);


    /**
     * 图书 分享
     * @param userShareModel
     */
    void userShare(UserShareModel userShareModel);

    /**
     * 广告
     * @param advertises
     */
    void advert(List<AdvertModel> advertises,String type);

}
