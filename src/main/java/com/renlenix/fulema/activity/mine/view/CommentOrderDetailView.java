/*
 * Callback contract extending BaseView, where besides the LaundryDetailModel detail, both
 * cancelOrders and userCancelOrder receive a plain list of strings.
 */
package com.renlenix.fulema.activity.mine.view;

import com.renlenix.fulema.base.BaseView;
import com.renlenix.fulema.common.model.LaundryDetailModel;

import java.util.List;

public interface CommentOrderDetailView extends BaseView {
    void myOrderInfo(LaundryDetailModel data);

    void cancelOrders(List<String> list);

    void userCancelOrder(List<String> list);
}
