/*
 * Callbacks for the runner's wallet screen: the wallet summary, a money-log page, and a
 * network-failure notice.
 */
package com.renlenix.fulema.activity.runerrands.view;

import com.renlenix.fulema.base.BaseView;
import com.renlenix.fulema.common.model.RunWalletModel;
import com.renlenix.fulema.common.model.RunnerMoneyLogModel;

public interface BrotherWalletView extends BaseView {
    void myWallet(RunWalletModel runWalletModel);
    void runnerMoneyLog(RunnerMoneyLogModel listModel);
    void onNetError();

}
