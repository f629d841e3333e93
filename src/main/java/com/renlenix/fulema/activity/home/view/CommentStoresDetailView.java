/*
 * Declares what a store-detail screen implements for its goods list, store info and share data.
 */
package com.renlenix.fulema.activity.home.view;

import com.renlenix.fulema.base.BaseView;
import com.renlenix.fulema.common.model.BookStoresDetailModel;
import com.renlenix.fulema.common.model.CommentStoresModel;
import com.renlenix.fulema.common.model.UserShareModel;

import java.util.List;

public interface CommentStoresDetailView extends BaseView {

    void goodList(List<CommentStoresModel> model);

    void businessInfo(BookStoresDetailModel indexModel);

    void userShare(UserShareModel userShareModel);

}
