package com.renlenix.fulema.network;

import android.app.Activity;
import android.content.Intent;

import com.renlenix.fulema.activity.login.LoginActivity;
import com.renlenix.fulema.base.ActivityStackManager;
import com.renlenix.fulema.utils.ToastUtil;
import com.renlenix.fulema.utils.sputils.SPUtil1;
import com.renlenix.fulema.utils.widget.dialog.ProgressUtil;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * Reads the envelope of one answer: code 1 goes to onSuccess, 401 (login missing or expired)
 * clears the stored login and goes to onTokenError, 2 (an error that carries data) to
 * onCodeErrorWithData, any other code to onCodeError; every failed code then reaches onOther.
 * Transport failures go through onError to onNetError. onNetEnd comes after every outcome.
 */
public abstract class BaseObserver<T> implements Observer<BaseModel<T>> {
    public static final int CODE_SUCCESS = 1;
    public static final int CODE_DATA_ERROR = 2;
    public static final int CODE_TOKEN_ERROR = 401;

    public abstract void onSuccess(BaseModel<T> model);

    public boolean isShowProgerss2() {
        return false;
    }

    @Override
    public void onSubscribe(Disposable d) {
        Activity activity = ActivityStackManager.getInstance().getTopActivity();
        if (isShowProgerss2() && activity != null) {
            ProgressUtil.showProgress2(activity);
        }
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onNext(BaseModel<T> model) {
        end();
        int code = model.getCode();
        if (code == CODE_SUCCESS) {
            onSuccess(model);
        } else {
            if (code == CODE_TOKEN_ERROR) {
                SPUtil1.clearMember();
                onTokenError(model.getMsg());
            } else if (code == CODE_DATA_ERROR) {
                onCodeErrorWithData((BaseModel<String>) (BaseModel<?>) model);
            } else {
                onCodeError(code, model.getMsg());
            }
            onOther();
        }
        onNetEnd();
    }

    @Override
    public void onError(Throwable e) {
        end();
        onNetError(e);
        onNetEnd();
    }

    @Override
    public void onComplete() {
    }

    private void end() {
        if (isShowProgerss2()) {
            ProgressUtil.dismissProgress2();
        }
    }

    public void onNetError(Throwable e) {
        ToastUtil.showToast("网络异常，请稍后重试");
    }

    public void onNetEnd() {
    }

    public void onCodeError(int code, String msg) {
        ToastUtil.showToast(msg);
    }

    public void onCodeErrorWithData(BaseModel<String> model) {
        ToastUtil.showToast(model.getMsg());
    }

    public void onOther() {
    }

    /**
     * The stored login is already cleared; the user is sent to log in again.
     */
    public void onTokenError(String msg) {
        ToastUtil.showToast(msg);
        Activity activity = ActivityStackManager.getInstance().getTopActivity();
        if (activity != null) {
            activity.startActivity(new Intent(activity, LoginActivity.class));
        }
    }
}
