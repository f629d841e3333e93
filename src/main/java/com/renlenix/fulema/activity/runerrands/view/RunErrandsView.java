/*
 * Callbacks that deliver user share data and the run business flag together with its status
 * string.
 */
package com.renlenix.fulema.activity.runerrands.view;

import com.renlenix.fulema.base.BaseView;
import com.renlenix.fulema.common.model.UserShareModel;

public interface RunErrandsView extends BaseView {
    void userShare(UserShareModel userShareModel);
    void isApplyRunBus(String bus,String status);
}
