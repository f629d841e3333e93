/*
 * Collects a phone number and SMS code, checks both locally, and sends them through
 * EditPhonePresenter, which calls back into this class as its EditPhoneView. Requesting a code
 * starts the presenter's countdown, whose callbacks disable, relabel and then re-enable the code
 * button. A successful bind arrives in bindPhoneForApp. That method stores the returned account in
 * SPUtil1, marks the user logged in, posts a LoginOrOutEvent and leaves the screen. Whether it
 * first returns to MainActivity depends on fromLogin, which is read once at creation.
 */
package com.renlenix.fulema.activity.login.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.jpush.android.api.JPushInterface;

import com.renlenix.fulema.FlmApplication;
import com.renlenix.fulema.R;
import com.renlenix.fulema.activity.home.MainActivity;
import com.renlenix.fulema.activity.mine.presenter.EditPhonePresenter;
import com.renlenix.fulema.activity.mine.view.EditPhoneView;
import com.renlenix.fulema.base.AbsActivity;
import com.renlenix.fulema.common.event.EventFactory;
import com.renlenix.fulema.common.model.LoginModel;
import com.renlenix.fulema.utils.StrUtil;
import com.renlenix.fulema.utils.ToastUtil;
import com.renlenix.fulema.utils.Utils;
import com.renlenix.fulema.utils.sputils.SPUtil1;

import org.greenrobot.eventbus.EventBus;

/**
 * Binds a phone number to the account (after a login without one, or when a purchase needs a
 * verified phone), then completes the login the way LoginActivity.loginSuccess does.
 */
public class BindingPhoneActivity extends AbsActivity<EditPhonePresenter> implements EditPhoneView {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.et_auth)
    EditText etAuth;
    @BindView(R.id.tv_auth)
    TextView tvAuth;
    /**
     * Set in onCreate as the negation of the stored is_login flag. An absent flag reads as false,
     * so fromLogin is then true.
     */
    private boolean fromLogin;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The presenter is created before the layout and binding, so it exists before any click
        // can reach onClick.
        setPresenter();
        setContentView(R.layout.activity_binding_phone);
        // Must follow setContentView, because the binding searches the window for the layout's
        // views.
        ButterKnife.bind(this);
        tvTitle.setText("绑定手机号");
        // Read once here because bindPhoneForApp sets is_login to true before it checks fromLogin.
        // Reading the flag at that point would always give false.
        fromLogin = !(boolean) SPUtil1.getMember("is_login", false);
    }

    @Override
    public void setPresenter() {
        mPresenter = new EditPhonePresenter(this, provider);
    }

    @OnClick({R.id.iv_back, R.id.tv_auth, R.id.tv_commit})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_auth:
                // The countdown starts before the request and runs whatever the reply is, keeping
                // the button disabled for the whole count.
                if (checkPhone()) {
                    mPresenter.countDown();
                    mPresenter.getPhoneCode(etPhone.getText().toString().trim());
                }
                break;
            case R.id.tv_commit:
                // Runs before validation, so the keyboard closes even when a toast then rejects
                // the input.
                Utils.hintKeyboard(this);
                if (!checkPhone()) {
                    return;
                }
                String auth = etAuth.getText().toString().trim();
                if (TextUtils.isEmpty(auth)) {
                    ToastUtil.showToast(getResources().getString(R.string.input_auth1));
                    return;
                }
                // The trimmed code must be exactly six characters. For example, "12345" or
                // "1234567" shows auth_mismatches and sends nothing.
                if (auth.length() != 6) {
                    ToastUtil.showToast(getResources().getString(R.string.auth_mismatches));
                    return;
                }
                mPresenter.bindPhoneForApp(etPhone.getText().toString().trim(), auth);
                break;
        }
    }

    /**
     * Returns false after showing one toast: input_phone for an empty trimmed number, or
     * right_phone when StrUtil.isMobileNo rejects it.
     */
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

    @Override
    public void bindPhoneForApp(LoginModel data) {
        // The reply carries the account with its new phone; a null reply keeps the old values.
        if (data != null) {
            SPUtil1.setMemberObject(data);
            SPUtil1.putMember("ACCESS_TOKEN", data.getToken());
            SPUtil1.putMember("phone", data.getPhone());
            SPUtil1.putMember("nick_name", data.getNickname());
            SPUtil1.putMember("head_img", data.getHeadimgurl());
            SPUtil1.putMember("uid", data.getId());
            SPUtil1.putMember("sex", data.getGender());
            JPushInterface.setAlias(FlmApplication.getContext(), 1, data.getId());
        }
        // Runs even when data is null, so the user is marked logged in with whatever account
        // values were already stored.
        SPUtil1.putMember("is_login", true);
        EventBus.getDefault().post(new EventFactory.LoginOrOutEvent(101));
        // A login that stopped here for the phone is complete now: back to MainActivity, which
        // also closes LoginActivity. A signed-in user goes back to the screen that asked.
        if (fromLogin) {
            startActivity(new Intent(this, MainActivity.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP));
        }
        finish();
    }

    @Override
    public void sms(String data) {
        // The returned message is ignored; only the focus moves to the code field.
        etAuth.requestFocus();
    }

    @Override
    public void countDowning(Integer aLong) {
        // Puts the tick value before the suffix; for example, 30 gives "30s重新获取".
        tvAuth.setText(aLong + "s重新获取");
    }

    @Override
    public void countDownFront() {
        tvAuth.setEnabled(false);
    }

    @Override
    public void onComplete() {
        tvAuth.setText("重新获取");
        tvAuth.setEnabled(true);
    }

    @Override
    protected void onDestroy() {
        // Stops the countdown before teardown, so no tick reaches the destroyed views.
        mPresenter.dispose();
        super.onDestroy();
    }
}
