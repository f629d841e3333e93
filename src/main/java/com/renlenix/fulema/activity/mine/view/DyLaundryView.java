/*
 * Callback contract extending BaseView that delivers a DefaultAddressModel, TimeModel slots,
 * CertificatePrepareModel items and the string list from certificateVerify1; onNetError carries no
 * detail.
 */
package com.renlenix.fulema.activity.mine.view;

import com.renlenix.fulema.base.BaseView;
import com.renlenix.fulema.common.model.CertificatePrepareModel;
import com.renlenix.fulema.common.model.DefaultAddressModel;
import com.renlenix.fulema.common.model.TimeModel;

import java.util.List;

public interface DyLaundryView extends BaseView {
    void defaultAddress(DefaultAddressModel data);

    void onNetError();

    void availableTimeSlot(List<TimeModel> list);

    void certificatePrepare1(List<CertificatePrepareModel> list);

    void certificateVerify1(List<String> list);
}
