/*
 * Callback contract extending BaseView that delivers a MineModel, the noRead string and
 * AdvertModel items, plus a token error signal that carries no data.
 */
package com.renlenix.fulema.activity.mine.view;

import com.renlenix.fulema.base.BaseView;
import com.renlenix.fulema.common.model.AdvertModel;
import com.renlenix.fulema.common.model.MineModel;

import java.util.List;

public interface MineFragmentView extends BaseView {

    void userInfo(MineModel data);

    void noRead(String data);

    void onTokenError();

    void advert(List<AdvertModel> data);
}
