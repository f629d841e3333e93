/*
 * Callback contract extending BaseView that receives a MessageModel, the string list from
 * readNotify, and a bare network error signal.
 */
package com.renlenix.fulema.activity.mine.view;

import com.renlenix.fulema.base.BaseView;
import com.renlenix.fulema.common.model.MessageModel;

import java.util.List;

public interface MessageView extends BaseView {
    void getNotifyList(MessageModel data);

    void onNetError();

    void readNotify(List<String> data);
}
