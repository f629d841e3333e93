/*
 * Callback contract extending BaseView that delivers a FuModel, a FuDetailModel, a
 * ContentDetailModel and the string passed to userSendCoin; onNetError carries no detail.
 */
package com.renlenix.fulema.activity.mine.view;

import com.renlenix.fulema.base.BaseView;
import com.renlenix.fulema.common.model.ContentDetailModel;
import com.renlenix.fulema.common.model.FuDetailModel;
import com.renlenix.fulema.common.model.FuModel;

public interface FuBiView extends BaseView {

    void onNetError();

    void getUserCoinDetail(FuModel fuModel);

    void userCoinLog(FuDetailModel data);

    void userSendCoin(String data);

    void getContentDetail(ContentDetailModel data);
}
