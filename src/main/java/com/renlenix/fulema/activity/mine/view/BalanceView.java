/*
 * Callback contract extending BaseView that delivers a BalanceDetailModel or signals a network
 * error.
 */
package com.renlenix.fulema.activity.mine.view;

import com.renlenix.fulema.base.BaseView;
import com.renlenix.fulema.common.model.BalanceDetailModel;

public interface BalanceView extends BaseView {
    void onNetError();

    void wallet(BalanceDetailModel data);
}
