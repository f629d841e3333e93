/*
 * Callbacks for the runner's order screen: the order list, grab-order detail, the take and send
 * validation strings, the uploaded-file result, network failure, and showing and dismissing
 * progress.
 */
package com.renlenix.fulema.activity.runerrands.view;

import com.renlenix.fulema.base.BaseView;
import com.renlenix.fulema.common.model.GrabDetailModel;
import com.renlenix.fulema.common.model.PicModel;
import com.renlenix.fulema.common.model.RunnerOrderModel;

public interface BrotherOrderView extends BaseView {
    void runnerOrderList(RunnerOrderModel orderModel);
    void grabOrderDetail(GrabDetailModel orderModel);
    void takeValidation(String validation);
    void sendValidation(String validation);
    void onNetError();
    void uploadFile(PicModel data);
    void showProgress();
    void dismmisProgress();

}
