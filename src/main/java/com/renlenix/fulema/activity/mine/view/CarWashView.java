/*
 * Callback contract extending BaseView for device info, order info, start results and cabinet
 * restarts; errors arrive as a message string through onCodeError.
 */
package com.renlenix.fulema.activity.mine.view;

import com.renlenix.fulema.base.BaseView;
import com.renlenix.fulema.common.model.WashStartModel;
import com.renlenix.fulema.common.model.WasherDeviceInfoModel;
import com.renlenix.fulema.common.model.WasherOrderInfoModel;

import java.util.List;

public interface CarWashView extends BaseView {

    void getWasherDeviceInfo(WasherDeviceInfoModel model);

    void getWasherOrderInfo(WasherOrderInfoModel model);

    void onCodeError(String message);

    void startWasherDevice(WashStartModel model);

    void timesCardInfo(WasherOrderInfoModel model);

    void timesCardWash(WashStartModel washStartModel);

    /**
     * timesCardInfoT and timesCardWashT take the same parameter types as timesCardInfo and
     * timesCardWash, so an implementer can tell the results apart only by which method is called.
     */
    void timesCardInfoT(WasherOrderInfoModel model);

    void timesCardWashT(WashStartModel washStartModel);

    void restartCabinet(List<String> list);
}
