/*
 * Declares callbacks a presenter uses to deliver card order details, a share image model and a
 * network-error notice to the screen.
 */
package com.renlenix.fulema.activity.ditch.view;

import com.renlenix.fulema.base.BaseView;
import com.renlenix.fulema.common.model.CardDetailModel;
import com.renlenix.fulema.common.model.ShareImgModel;

import java.util.List;

public interface CardDetailView extends BaseView {

    void cardOrderDetail(List<CardDetailModel> detail);

    void shareImg(ShareImgModel share);

    void onNetError();

}
