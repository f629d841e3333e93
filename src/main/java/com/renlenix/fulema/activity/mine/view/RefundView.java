/*
 * Callback contract extending BaseView that receives a RefundModel and the string list passed to
 * userOrderRefund.
 */
package com.renlenix.fulema.activity.mine.view;

import com.renlenix.fulema.base.BaseView;
import com.renlenix.fulema.common.model.RefundModel;

import java.util.List;

public interface RefundView extends BaseView {

    void refundReason(RefundModel data);

    void userOrderRefund(List<String> list);
}
