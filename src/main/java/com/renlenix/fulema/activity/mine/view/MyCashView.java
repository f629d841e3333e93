/*
 * Callback contract extending BaseView that receives RefundCashModel items and the string list
 * passed to applyReturnMoney.
 */
package com.renlenix.fulema.activity.mine.view;

import com.renlenix.fulema.base.BaseView;
import com.renlenix.fulema.common.model.RefundCashModel;

import java.util.List;

public interface MyCashView extends BaseView {
    void userMarginLog(List<RefundCashModel> list);

    void applyReturnMoney(List<String> list);
}
