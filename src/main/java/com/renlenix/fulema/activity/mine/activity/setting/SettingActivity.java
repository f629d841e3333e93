/*
 * Settings screen for the account and the app. onCreate binds the layout, creates the presenter
 * and shows the installed version. onResume shows or hides the phone, switch-account and logout
 * rows from the stored login flag. Taps are dispatched by view id in onClick1, which either opens
 * other screens directly or, for clearing the cache and logging out, goes through confirm, whose
 * confirm button calls onClear or onOut. onOut writes the logged-out values to shared storage,
 * posts a logout event on EventBus and closes the screen.
 */
package com.renlenix.fulema.activity.mine.activity.setting;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.renlenix.fulema.R;
import com.renlenix.fulema.activity.home.MainActivity;
import com.renlenix.fulema.activity.login.LoginActivity;
import com.renlenix.fulema.activity.login.activity.BindingPhoneActivity;
import com.renlenix.fulema.activity.login.activity.WebActivity;
import com.renlenix.fulema.activity.mine.presenter.SettingPresenter;
import com.renlenix.fulema.activity.mine.view.SettingView;
import com.renlenix.fulema.base.AbsActivity;
import com.renlenix.fulema.base.H5Constans;
import com.renlenix.fulema.common.event.EventCode;
import com.renlenix.fulema.common.event.EventFactory;
import com.renlenix.fulema.utils.ToastUtil;
import com.renlenix.fulema.utils.Utils;
import com.renlenix.fulema.utils.sputils.SPUtil1;
import com.renlenix.fulema.utils.widget.dialog.DialogFactory;

import java.io.File;

import org.greenrobot.eventbus.EventBus;

/**
 * Settings: phone, notifications, cache, about, version check, switch account and logout. The
 * account rows show only while logged in.
 */
public class SettingActivity extends AbsActivity<SettingPresenter> implements SettingView {

    @BindView(R.id.tv_version_num)
    TextView tvVersionNum;
    @BindView(R.id.tv_out_login)
    TextView tvOutLogin;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_msg)
    TextView tvMsg;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_account)
    TextView tvAccount;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.ll_phone)
    LinearLayout llPhone;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting);
        // Binding must come before setPresenter and the title text, since tvTitle and the other
        // fields are null until bound.
        ButterKnife.bind(this);
        setPresenter();
        tvTitle.setText("设置");
        try {
            // getPackageInfo throws if the package name is not found; the version row is then left
            // empty rather than showing a bare V.
            tvVersionNum.setText("V" + getPackageManager().getPackageInfo(getPackageName(), 0).versionName);
        } catch (Exception e) {
            tvVersionNum.setText("");
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Re-read on return, e.g. after binding a new phone.
        int show = (boolean) SPUtil1.getMember("is_login", false) ? View.VISIBLE : View.GONE;
        // One visibility value drives the phone row, the switch-account row and the logout button,
        // so these three always appear or hide together.
        llPhone.setVisibility(show);
        tvAccount.setVisibility(show);
        tvOutLogin.setVisibility(show);
        // Falls back to an empty string when no phone is stored.
        tvPhone.setText((String) SPUtil1.getMember("phone", ""));
    }

    @Override
    public void setPresenter() {
        mPresenter = new SettingPresenter(this, provider);
    }

    public void onClick1(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.ll_edit_phone:
                // Utils.checkLogin decides whether the binding screen opens; when it returns false
                // nothing starts here.
                if (Utils.checkLogin(this)) {
                    startActivity(new Intent(this, BindingPhoneActivity.class));
                }
                break;
            case R.id.tv_msg:
                // Notifications are switched in the app's system settings page.
                Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                // The package: URI selects this app's own details page.
                intent.setData(Uri.parse("package:" + getPackageName()));
                startActivity(intent);
                break;
            case R.id.tv_clear:
                confirm("确定要清除缓存吗？", false);
                break;
            case R.id.tv_about_us:
                startActivity(new Intent(this, WebActivity.class)
                        .putExtra("web_url", H5Constans.BASE_H5_URL).putExtra("web_name", "关于我们"));
                break;
            case R.id.ll_version_update:
                // A fresh MainActivity on the home tab runs the version check and its update dialog.
                startActivity(new Intent(this, MainActivity.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
                break;
            case R.id.tv_account:
                // Switch account: log out, then log in again.
                onOut();
                startActivity(new Intent(this, LoginActivity.class));
                break;
            case R.id.tv_out_login:
                confirm("确定要退出登录吗？", true);
                break;
        }
    }

    /**
     * Shows one yes/no dialog for both actions; out picks what runs on confirm: true for logout,
     * false for clearing the cache.
     */
    private void confirm(String msg, final boolean out) {
        final DialogFactory.CenterCancelDialog dialog = new DialogFactory.CenterCancelDialog(this);
        View view = LayoutInflater.from(this).inflate(R.layout.dailog_comment, null);
        ((TextView) view.findViewById(R.id.tv_content)).setText(msg);
        view.findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        view.findViewById(R.id.tv_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is dismissed before the action, which matters for logout because
                // onOut then finishes the activity.
                dialog.dismiss();
                if (out) {
                    onOut();
                } else {
                    onClear();
                }
            }
        });
        dialog.setContentView(view);
        dialog.show();
    }

    @Override
    public void onClear() {
        delete(getCacheDir());
        ToastUtil.showToast("清除成功");
    }

    private void delete(File file) {
        // listFiles returns null for a plain file or an unreadable directory, which ends the
        // recursion.
        File[] files = file.listFiles();
        if (files != null) {
            for (File f : files) {
                // Children go first because File.delete fails on a non-empty directory. For
                // cache/a/b.txt, delete(cache) recurses into a, removes b.txt, then removes a. The
                // cache directory itself is only emptied.
                delete(f);
                f.delete();
            }
        }
    }

    /**
     * Drops the login state (the phone stays for the login form) and tells the tabs.
     */
    @Override
    public void onOut() {
        SPUtil1.putMember("is_login", false);
        SPUtil1.putMember("ACCESS_TOKEN", "");
        SPUtil1.putMember("uid", "");
        // Posted before finish, so subscribers get the OUT_LOGIN code while storage already holds
        // the logged-out values.
        EventBus.getDefault().post(new EventFactory.LoginOrOutEvent(EventCode.OUT_LOGIN));
        finish();
    }
}
