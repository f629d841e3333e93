/*
 * Callback contract extending BaseView, where certificatePrepare receives CertificatePrepareModel
 * items, certificateVerify receives a string list, and onNetError carries no detail.
 */
package com.renlenix.fulema.activity.mine.view;

import com.renlenix.fulema.base.BaseView;
import com.renlenix.fulema.common.model.CertificatePrepareModel;

import java.util.List;

public interface GoodsVerificationView extends BaseView {

    void certificatePrepare(List<CertificatePrepareModel> list);

    void onNetError();

    void certificateVerify(List<String> list);
}
