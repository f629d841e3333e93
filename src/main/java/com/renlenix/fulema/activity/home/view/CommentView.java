/*
 * Declares what a comment screen implements for the full comment model, plus error and end
 * signals.
 */
package com.renlenix.fulema.activity.home.view;

import com.renlenix.fulema.base.BaseView;
import com.renlenix.fulema.common.model.CommentModel;

public interface CommentView extends BaseView
{

    void onNetError();

    void onNetEnd();
    /**
     * 全部评论
     * @param cabinetsModel
     */
    void allComment(CommentModel cabinetsModel);
}
