/*
 * Callback contract extending BaseView that delivers a ShareCouponDetailModel and the string list
 * passed to shareCouponUpStatus.
 */
package com.renlenix.fulema.activity.mine.view;

import com.renlenix.fulema.base.BaseView;
import com.renlenix.fulema.common.model.ShareCouponDetailModel;

import java.util.List;

public interface ShareView extends BaseView {

    void getCoinCouponDetail(ShareCouponDetailModel data);

    void shareCouponUpStatus(List<String> list);
}
