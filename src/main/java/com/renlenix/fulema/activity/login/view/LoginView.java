/*
 * View callbacks for the login screen: code countdown start, each tick and end, an SMS message, a
 * login result, and a phone-binding step.
 */
package com.renlenix.fulema.activity.login.view;

import com.renlenix.fulema.base.BaseView;
import com.renlenix.fulema.common.model.LoginModel;

public interface LoginView extends BaseView {

    void countDownFront();

    void countDowning(Integer aLong);

    void onComplete();

    void sms(String msg);

    void loginSuccess(LoginModel data);

    void bindPhoneForApp(LoginModel data);
}
