/*
 * Callback contract extending BaseView that delivers a MyOrderModel, IndexModel items, and a
 * network error signal without detail.
 */
package com.renlenix.fulema.activity.mine.view;

import com.renlenix.fulema.base.BaseView;
import com.renlenix.fulema.common.model.IndexModel;
import com.renlenix.fulema.common.model.MyOrderModel;

import java.util.List;

public interface OrderListView extends BaseView {
    void getAllOrder(MyOrderModel data);

    void onNetError();

    void index(List<IndexModel> data);
}
