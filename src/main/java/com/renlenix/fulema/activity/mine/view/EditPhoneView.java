/*
 * Callback contract extending BaseView covering phone binding with a LoginModel, the sms reply
 * string and countdown progress.
 */
package com.renlenix.fulema.activity.mine.view;

import com.renlenix.fulema.base.BaseView;
import com.renlenix.fulema.common.model.LoginModel;

public interface EditPhoneView extends BaseView {

    void bindPhoneForApp(LoginModel data);

    void sms(String data);

    void countDowning(Integer aLong);

    void countDownFront();

    void onComplete();
}
