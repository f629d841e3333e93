/*
 * Validates a phone, a six-character SMS code and a password typed twice, then hands them to
 * commit, which subclasses override to send a different request. title() supplies both the header
 * and the commit button text, so a subclass that overrides it relabels the whole screen.
 * RegisterPresenter drives the code button through countDownFront, countDowning and onComplete. It
 * calls onSuccess after a finished request, which closes the screen.
 */
package com.renlenix.fulema.activity.login.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.renlenix.fulema.R;
import com.renlenix.fulema.activity.login.presenter.RegisterPresenter;
import com.renlenix.fulema.activity.login.view.RegisterView;
import com.renlenix.fulema.base.AbsActivity;
import com.renlenix.fulema.utils.StrUtil;
import com.renlenix.fulema.utils.ToastUtil;
import com.renlenix.fulema.utils.Utils;

/**
 * Account register: phone, SMS code and the password twice. ForgetPasswordActivity reuses this
 * screen and only changes the title and the request.
 */
public class RegisterActivity extends AbsActivity<RegisterPresenter> implements RegisterView {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.et_auth)
    EditText etAuth;
    @BindView(R.id.tv_auth)
    TextView tvAuth;
    @BindView(R.id.et_pwd)
    EditText etPwd;
    @BindView(R.id.et_pwd_two)
    EditText etPwdTwo;
    @BindView(R.id.tv_commit)
    TextView tvCommit;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setPresenter();
        setContentView(R.layout.activity_register);
        ButterKnife.bind(this);
        // title() is overridable, so for a subclass this call already returns the override.
        tvTitle.setText(title());
        tvCommit.setText(title());
    }

    /**
     * Called from onCreate, so an override must not depend on fields set later.
     */
    protected String title() {
        return "注册";
    }

    /**
     * submit calls this only after every check passes. pwdTwo is still passed on, even though it
     * now equals pwd.
     */
    protected void commit(String phone, String code, String pwd, String pwdTwo) {
        mPresenter.registerUseAccount(phone, code, pwd, pwdTwo);
    }

    @Override
    public void setPresenter() {
        mPresenter = new RegisterPresenter(this, provider);
    }

    @OnClick({R.id.iv_back, R.id.tv_auth, R.id.tv_commit})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_auth:
                if (checkPhone()) {
                    // The countdown starts alongside the code request and does not depend on its
                    // reply.
                    mPresenter.countDown();
                    mPresenter.sms(etPhone.getText().toString().trim());
                }
                break;
            case R.id.tv_commit:
                Utils.hintKeyboard(this);
                submit();
                break;
        }
    }

    private boolean checkPhone() {
        String phone = etPhone.getText().toString().trim();
        if (TextUtils.isEmpty(phone)) {
            ToastUtil.showToast(getResources().getString(R.string.input_phone));
            return false;
        }
        if (!StrUtil.isMobileNo(phone)) {
            ToastUtil.showToast(getResources().getString(R.string.right_phone));
            return false;
        }
        return true;
    }

    /**
     * Checks run in a fixed order and stop at the first failure with a single toast: phone, code
     * present, code length, password present, password rule, then match.
     */
    private void submit() {
        if (!checkPhone()) {
            return;
        }
        String auth = etAuth.getText().toString().trim();
        if (TextUtils.isEmpty(auth)) {
            ToastUtil.showToast(getResources().getString(R.string.input_auth1));
            return;
        }
        if (auth.length() != 6) {
            ToastUtil.showToast(getResources().getString(R.string.auth_mismatches));
            return;
        }
        // Unlike the phone and code, the passwords are not trimmed, so spaces count toward the
        // length and must match.
        String pwd = etPwd.getText().toString();
        if (TextUtils.isEmpty(pwd)) {
            ToastUtil.showToast(getResources().getString(R.string.input_pwd));
            return;
        }
        // The password needs at least six characters and must pass StrUtil.isPassWord. For
        // example, "abc12" fails on length before the rule is checked.
        if (pwd.length() < 6 || !StrUtil.isPassWord(pwd)) {
            ToastUtil.showToast(getResources().getString(R.string.input_password));
            return;
        }
        String pwdTwo = etPwdTwo.getText().toString();
        // The comparison is exact, so "abc123" against "abc123 " fails.
        if (!pwd.equals(pwdTwo)) {
            ToastUtil.showToast("两次输入的密码不一致");
            return;
        }
        commit(etPhone.getText().toString().trim(), auth, pwd, pwdTwo);
    }

    @Override
    public void countDownFront() {
        tvAuth.setEnabled(false);
    }

    @Override
    public void countDowning(Integer aLong) {
        tvAuth.setText(aLong + "s重新获取");
    }

    @Override
    public void onComplete() {
        tvAuth.setText("重新获取");
        tvAuth.setEnabled(true);
    }

    @Override
    public void onSuccess() {
        // Reached only after a register or reset reply, never after a code request.
        finish();
    }

    @Override
    protected void onDestroy() {
        // Stops the countdown here; network calls end through the presenter's DESTROY binding.
        mPresenter.dispose();
        super.onDestroy();
    }
}
