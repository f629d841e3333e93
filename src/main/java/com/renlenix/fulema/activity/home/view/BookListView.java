/*
 * Declares what a book-list screen must implement: failure and end signals, advert, category,
 * list, collection-status, book-info and share results, each handed over as a model object.
 * Methods carry no return value, so every result reaches the screen only through these arguments.
 */
package com.renlenix.fulema.activity.home.view;

import com.renlenix.fulema.base.BaseView;
import com.renlenix.fulema.common.model.AdvertModel1;
import com.renlenix.fulema.common.model.BookInfoModel;
import com.renlenix.fulema.common.model.BookInfoStatusModel;
import com.renlenix.fulema.common.model.BookListModel;
import com.renlenix.fulema.common.model.CateGoryModel;
import com.renlenix.fulema.common.model.UserShareModel;

import java.util.List;

public interface BookListView extends BaseView
{

    /**
     * Takes no arguments, so the screen cannot tell which request failed or why.
     */
    void onNetError();

    /**
     * Also argument-free; any list or loading state must be settled from what the screen already
     * holds.
     */
    void onNetEnd();

    /**
     * 广告
     * @param style
     */
    void advert(AdvertModel1 advertAll, String style);

    /**
     * 获取分类
     *
     * @param indexModelList
     */
    void bookTypeList(List<CateGoryModel> indexModelList);

    /**
     * 获取数据
     *
     * @param indexModel
     */
    void bookList(BookListModel indexModel);



    /**
     * 是否收藏
     *
     */
    void bButton(BookInfoStatusModel bookInfoStatusModel);

    /**
     * 出现Dialog
     */
    void bookInfo(BookInfoModel bookInfoStatusModel);


    /**
     * 图书 分享
     * @param userShareModel
     */
    void userShare(UserShareModel userShareModel);

}
