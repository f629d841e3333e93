/*
 * Signs a user in by phone plus SMS code, by phone plus password, or through an external app
 * login, and then stores the returned account. Every tap goes through onViewClicked, which either
 * toggles the screen's flags or starts an action, and login checks the input before it calls the
 * presenter. The presenter reports back through the countdown callbacks, sms and loginSuccess. The
 * read flag, set by the agreement checkbox, must be true before any of the three login paths
 * proceeds. A successful result that has a phone saves the account, sets the push alias, posts a
 * login event and opens the main screen; a result without a phone leads to phone binding.
 */
package com.renlenix.fulema.activity.login;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.Selection;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.jpush.android.api.JPushInterface;

import com.renlenix.fulema.FlmApplication;
import com.renlenix.fulema.R;
import com.renlenix.fulema.activity.home.MainActivity;
import com.renlenix.fulema.activity.login.activity.BindingPhoneActivity;
import com.renlenix.fulema.activity.login.activity.ForgetPasswordActivity;
import com.renlenix.fulema.activity.login.activity.RegisterActivity;
import com.renlenix.fulema.activity.login.activity.WebActivity;
import com.renlenix.fulema.activity.login.presenter.LoginPresenter;
import com.renlenix.fulema.activity.login.view.LoginView;
import com.renlenix.fulema.base.AbsActivity;
import com.renlenix.fulema.common.event.EventFactory;
import com.renlenix.fulema.common.model.LoginModel;
import com.renlenix.fulema.utils.LogUtil;
import com.renlenix.fulema.utils.StrUtil;
import com.renlenix.fulema.utils.ToastUtil;
import com.renlenix.fulema.utils.Utils;
import com.renlenix.fulema.utils.payutil.PayUtil;
import com.renlenix.fulema.utils.sputils.SPUtil1;

import org.greenrobot.eventbus.EventBus;

public class LoginActivity extends AbsActivity<LoginPresenter> implements LoginView, PayUtil.OnWxLogin {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.et_auth)
    EditText etAuth;
    @BindView(R.id.tv_auth)
    TextView tvAuth;
    @BindView(R.id.iv_select)
    ImageView ivSelect;
    @BindView(R.id.tv_desc)
    TextView tvDesc;
    @BindView(R.id.tv_login)
    TextView tvLogin;
    @BindView(R.id.tv_pwd)
    TextView tvPwd;
    @BindView(R.id.ll_auth)
    LinearLayout llAuth;
    @BindView(R.id.et_pwd)
    EditText etPwd;
    @BindView(R.id.ll_pwd)
    LinearLayout llPwd;
    @BindView(R.id.iv_pwd)
    ImageView ivPwd;
    @BindView(R.id.rl_pwd)
    RelativeLayout rlPwd;

    private Intent intent;
    private String phone;
    private String auth;
    /**
     * Whether the agreement box is ticked; it starts false, so every login is refused until the
     * box is tapped.
     */
    private boolean read;
    private String password;

    /**
     * True while the password is masked.
     */
    private boolean isColse = true;
    /**
     * False means SMS-code mode and true means password mode; it only changes through the tv_pwd
     * toggle.
     */
    private boolean is_pwd = false;

    @Override
    protected boolean isNeedTitle() {
        return false;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setPresenter();
        setContentView(R.layout.activity_login);
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        tvTitle.setText("登录/注册");
        // Prefills the phone saved by the last successful login, if there is one.
        phone = (String) SPUtil1.getMember("phone","");
        if (!TextUtils.isEmpty(phone)){
            etPhone.setText(phone);
        }
    }

    @Override
    public void setPresenter() {
        mPresenter = new LoginPresenter(this, provider);
    }

    @OnClick({R.id.iv_back, R.id.iv_select, R.id.tv_auth, R.id.tv_login, R.id.tv_register, R.id.tv_private
            , R.id.tv_service,R.id.tv_pwd,R.id.iv_pwd,R.id.iv_weixin_login,R.id.tv_forget_pwd})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_select:
                // The icon is set for the new state first, and then the flag is flipped to match
                // it.
                if (!read){
                    ivSelect.setImageResource(R.drawable.login_rule_s);
                }else{
                    ivSelect.setImageResource(R.drawable.login_rule);
                }
                read =!read;
                break;
            case R.id.tv_auth://获取验证码
                getAuth();
                break;
            case R.id.iv_weixin_login://微信登陆
                if (!read) {
                    ToastUtil.showToast("请阅读并同意《用户使用协议》和《隐私政策》");
                    return;
                }
                // This activity serves as both the context and the callback, so the result comes
                // back through onLoginSuccess, onLoginCancel or onLoginError.
                PayUtil.getInstance().wxLogin(this, this);
                break;
            case R.id.tv_login://登陆
                Utils.hintKeyboard(this);
                login();
                break;
            case R.id.tv_register://注册
                intent = new Intent(this, RegisterActivity.class);
                startActivity(intent);
                break;
            case R.id.tv_forget_pwd://忘记密码
                intent = new Intent(this,ForgetPasswordActivity.class);
                startActivity(intent);
                break;
            case R.id.tv_private://隐私政策
                intent = new Intent(this, WebActivity.class);
                intent.putExtra("web_url","https://api.laundry-app.example/index/index/PrivacyPolicy");
                intent.putExtra("web_name","隐私政策");
                startActivity(intent);
                break;
            case R.id.tv_service://用户协议
                intent = new Intent(this, WebActivity.class);
                intent.putExtra("web_url","https://api.laundry-app.example/index/index/UserAgreement");
                intent.putExtra("web_name","用户使用协议");
                startActivity(intent);
                break;
            case R.id.tv_pwd://密码登录切换
                // Entering password mode shows the password rows and hides the code row and its
                // description; the toggle text then names the other mode.
                if (!is_pwd){
                    rlPwd.setVisibility(View.VISIBLE);
                    tvPwd.setText("验证码登录");
                    llAuth.setVisibility(View.GONE);
                    llPwd.setVisibility(View.VISIBLE);
                    tvDesc.setVisibility(View.GONE);
                }else{
                    rlPwd.setVisibility(View.GONE);
                    tvPwd.setText("密码登录");
                    llAuth.setVisibility(View.VISIBLE);
                    llPwd.setVisibility(View.GONE);
                    tvDesc.setVisibility(View.VISIBLE);
                }
                is_pwd =!is_pwd;
                break;
            case R.id.iv_pwd://是否显示密码
                if (isColse) {
                    // 显示密码明文，图标切换为睁眼
                    etPwd.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    ivPwd.setImageResource(R.drawable.yanjing);
                } else {
                    // 隐藏密码，图标切换为闭眼
                    etPwd.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    ivPwd.setImageResource(R.drawable.biyan);
                }
                isColse = !isColse;
                // Keeps the cursor at the end of the password after the masking changes.
                Editable ea = etPwd.getText();
                Selection.setSelection(ea, ea.length());
                break;
        }
    }

    /**
     * 获取验证码
     */
    public void getAuth() {
        // The phone is trimmed and must be non-empty and pass isMobileNo before any SMS request
        // goes out.
        String phoneNumber = etPhone.getText().toString().trim();
        if (TextUtils.isEmpty(phoneNumber)) {
            ToastUtil.showToast(getResources().getString(R.string.input_phone));
            return;
        }
        if (!StrUtil.isMobileNo(phoneNumber)) {
            ToastUtil.showToast(getResources().getString(R.string.right_phone));
            return;
        }

        // The countdown is started before the SMS request; its ticks arrive through
        // countDownFront, countDowning and onComplete.
        mPresenter.countDown();
        mPresenter.sms(phoneNumber);
    }


    /**
     * 登录
     */
    private void login() {
        phone = etPhone.getText().toString().trim();
        if (TextUtils.isEmpty(phone)) {
            ToastUtil.showToast(getResources().getString(R.string.input_phone));
            return;
        }
        if (!StrUtil.isMobileNo(phone)) {
            ToastUtil.showToast(getResources().getString(R.string.right_phone));
            return;
        }

        // In password mode the checks run in order: non-empty, at least 6 characters, isPassWord,
        // then the agreement. For example, "abc12" fails at the length check. The password is not
        // trimmed, but the phone and the code are.
        if (is_pwd){
            password = etPwd.getText().toString();
            if (TextUtils.isEmpty(password)) {
                ToastUtil.showToast(getResources().getString(R.string.input_pwd));
                return;
            }
            if (password.length() < 6) {
                ToastUtil.showToast(getResources().getString(R.string.input_password));
                return;
            }
            if (!StrUtil.isPassWord(password)) {
                ToastUtil.showToast(getResources().getString(R.string.input_password));
                return;
            }
            if (!read) {
                ToastUtil.showToast("请阅读并同意《用户使用协议》和《隐私政策》");
                return;
            }

            mPresenter.loginUseAccount(phone,password);
        }else{
            auth = etAuth.getText().toString().trim();
            if (TextUtils.isEmpty(auth)) {
                ToastUtil.showToast(getResources().getString(R.string.input_auth1));
                return;
            }
            // The trimmed code must be exactly 6 characters, so "12345" shows the mismatch message
            // and is not sent.
            if (auth.length() != 6) {
                ToastUtil.showToast(getResources().getString(R.string.auth_mismatches));
                return;
            }
            if (!read) {
                ToastUtil.showToast("请阅读并同意《用户使用协议》和《隐私政策》");
                return;
            }

            mPresenter.login(phone, auth);
        }
    }

    @Override
    public void countDownFront() {
        // Disabling the button stops repeated SMS requests until onComplete enables it again.
        tvAuth.setEnabled(false);
    }

    @Override
    public void countDowning(Integer aLong) {
        // A tick of 42 shows "42s重新获取".
        tvAuth.setText(aLong + "s重新获取");
    }

    @Override
    public void onComplete() {
        tvAuth.setText("重新获取");
        tvAuth.setEnabled(true);
    }

    @Override
    public void sms(String msg) {
        ToastUtil.showToast(msg);
    }

    @Override
    public void loginSuccess(LoginModel data) {
        // A null result is ignored and the user stays on this screen.
        if (data != null) {
            SPUtil1.setMemberObject(data);
            SPUtil1.putMember("ACCESS_TOKEN", data.getToken());
            SPUtil1.putMember("phone", data.getPhone());
            SPUtil1.putMember("nick_name", data.getNickname());
            SPUtil1.putMember("head_img", data.getHeadimgurl());
            SPUtil1.putMember("uid", data.getId());
            SPUtil1.putMember("sex", data.getGender());

            // An empty phone skips is_login, the alias and the event, and opens phone binding
            // while this activity stays open.
            if (!TextUtils.isEmpty(data.getPhone())){
                SPUtil1.putMember("is_login", true);
                // The alias is the user id, set with sequence number 1.
                JPushInterface.setAlias(FlmApplication.getContext(), 1, data.getId());
                LogUtil.e("-------data.getId()--------" + data.getId());

                // Listeners receive LoginOrOutEvent with code 101 before the main screen opens and
                // this one finishes.
                EventBus.getDefault().post(new EventFactory.LoginOrOutEvent(101));
                toActivity();
            }else {
                startActivity(new Intent(this,BindingPhoneActivity.class));
            }
        }
    }

    private void toActivity() {
        startActivity(new Intent(this, MainActivity.class));
        finish();
    }

    @Override
    protected void onDestroy() {
        // The presenter is disposed before the activity is torn down, so its pending work such as
        // the countdown can stop first.
        mPresenter.dispose();
        super.onDestroy();
    }

    @Override
    public void onLoginSuccess(String authCode) {
        //获取微信登录信息
        mPresenter.loginApp(authCode);
    }

    @Override
    public void onLoginCancel() {
        ToastUtil.showToast("用户取消");
    }

    @Override
    public void onLoginError() {
        ToastUtil.showToast("登录失败，请重试");
    }

    /**
     * Required by LoginView; phone binding is handled by a different screen.
     */
    @Override
    public void bindPhoneForApp(LoginModel data) {

    }
}
