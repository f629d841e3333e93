/*
 * Callbacks that WithdrawalsPresenter calls with the withdrawal log page, the withdrawal
 * description, the application result list, and failures of the log request.
 */
package com.renlenix.fulema.activity.runerrands.view;

import com.renlenix.fulema.base.BaseView;
import com.renlenix.fulema.common.model.WithdrawalLogModel;
import com.renlenix.fulema.common.model.WithdrawalsModel;

import java.util.List;

public interface WithdrawalsView extends BaseView {

    void withdrawalsLog(WithdrawalLogModel withdrawalLogModel);
    void withdrawalDesc(WithdrawalsModel panelModel);
    void withdrawApply(List<String>list);
    void onNetError();


}
