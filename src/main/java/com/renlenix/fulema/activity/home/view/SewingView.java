/*
 * Declares the callbacks an implementing screen receives for the end or failure of a network call,
 * the mended-user list, two store lists and the mended-type tags.
 */
package com.renlenix.fulema.activity.home.view;

import com.renlenix.fulema.base.BaseView;
import com.renlenix.fulema.common.model.SewingListModel;
import com.renlenix.fulema.common.model.SewingTagModel;
import com.renlenix.fulema.common.model.StoresListModel;

import java.util.List;

public interface SewingView extends BaseView {

    void onNetEnd();

    void onNetError();

    void mendedUser(SewingListModel mendedUser);

    void getBusList(List<StoresListModel> storesListModels);

    void getMendedBusList(List<StoresListModel> storesListModels);

    void getMendedType(List<SewingTagModel> sewingTagModels);
}
