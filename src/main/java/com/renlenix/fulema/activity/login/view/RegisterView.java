package com.renlenix.fulema.activity.login.view;

import com.renlenix.fulema.base.BaseView;

/**
 * Register and reset-password screens: code countdown, and success (the presenter shows the server message).
 */
public interface RegisterView extends BaseView {

    void countDownFront();

    void countDowning(Integer aLong);

    void onComplete();

    void onSuccess();
}
