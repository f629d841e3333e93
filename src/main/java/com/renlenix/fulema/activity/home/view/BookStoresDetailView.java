/*
 * Declares the methods a store-detail screen implements to receive book categories, store info,
 * the store's books and share data. It also gets argument-free error and end signals.
 */
package com.renlenix.fulema.activity.home.view;

import com.renlenix.fulema.base.BaseView;
import com.renlenix.fulema.common.model.BookListModel;
import com.renlenix.fulema.common.model.BookStoresDetailModel;
import com.renlenix.fulema.common.model.CateGoryModel;
import com.renlenix.fulema.common.model.UserShareModel;

import java.util.List;

public interface BookStoresDetailView extends BaseView
{

    /**
     * No error detail is passed, so any message shown must come from the screen itself.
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
     * 商家信息
     *
     * @param indexModel
     */
    void businessInfo(BookStoresDetailModel indexModel);

    /**
     * 商家图书
     *
     * @param indexModel
     */
    void businessBooks(BookListModel indexModel);

    /**
     * 图书 分享
     * @param userShareModel
     */
    void userShare(UserShareModel userShareModel);
}
