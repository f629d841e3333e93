package com.renlenix.fulema.activity.login.activity;

/**
 * Reset password: the register screen with resetPassword as its request. ButterKnife finds
 * RegisterActivity_ViewBinding through the superclass.
 */
public class ForgetPasswordActivity extends RegisterActivity {

    @Override
    protected String title() {
        return "重置密码";
    }

    @Override
    protected void commit(String phone, String code, String pwd, String pwdTwo) {
        mPresenter.resetPassword(phone, code, pwd, pwdTwo);
    }
}
