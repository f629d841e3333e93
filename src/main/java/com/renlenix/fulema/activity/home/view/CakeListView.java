/*
 * Declares what a cake-list screen implements for its search results and cake types, taken as a
 * list of CakeModel.CakeTypeBean, plus error and end signals.
 */
package com.renlenix.fulema.activity.home.view;

import com.renlenix.fulema.base.BaseView;
import com.renlenix.fulema.common.model.CakeListModel;
import com.renlenix.fulema.common.model.CakeModel;

import java.util.List;

public interface CakeListView extends BaseView
{

    void onNetError();

    void onNetEnd();

    void searchCakeList(CakeListModel model);

    void cakeType(List<CakeModel.CakeTypeBean> model);

}
