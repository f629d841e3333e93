/*
 * Callbacks that deliver a page of run orders, or a notice that the request failed.
 */
package com.renlenix.fulema.activity.runerrands.view;

import com.renlenix.fulema.base.BaseView;
import com.renlenix.fulema.common.model.RunListModel;

public interface RunOrderListView extends BaseView {
    void runOrderList(RunListModel list);
    void onNetError();

}
