/*
 * Sends code, register and reset requests through one private request method, and drives the code
 * button with a countdown like LoginPresenter's. The done flag selects the behaviour. Every
 * success shows the server message, but only done requests also call the view's onSuccess and
 * return true from isShowProgerss2. Code requests pass false, while register and reset pass true.
 */
package com.renlenix.fulema.activity.login.presenter;

import com.renlenix.fulema.activity.login.view.RegisterView;
import com.renlenix.fulema.base.BasePresenter;
import com.renlenix.fulema.network.BaseModel;
import com.renlenix.fulema.network.BaseObserver;
import com.renlenix.fulema.network.HttpManager;
import com.renlenix.fulema.network.SchedulersUtil;
import com.renlenix.fulema.utils.RxTimerUtil;
import com.renlenix.fulema.utils.ToastUtil;
import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.android.ActivityEvent;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * Account register (appRegisterUseAccount) and password reset (resetPassword), both with an SMS
 * code from getRegisterCode.
 */
public class RegisterPresenter extends BasePresenter<RegisterView> {

    private Disposable mDisposable;

    public RegisterPresenter(RegisterView view, LifecycleProvider<ActivityEvent> provider) {
        super(view, provider);
    }

    // 倒计时
    public void countDown() {
        RxTimerUtil.countdown(60).subscribe(new Observer<Integer>() {
            @Override
            public void onSubscribe(Disposable d) {
                // Kept so dispose can stop the timer; the button is disabled before the first
                // tick.
                mDisposable = d;
                if (isViewActive()) {
                    mView.get().countDownFront();
                }
            }

            @Override
            public void onNext(Integer integer) {
                if (isViewActive()) {
                    mView.get().countDowning(integer);
                }
            }

            @Override
            public void onError(Throwable e) {
                // An error is treated as the end of the count, which re-enables the code button.
                onComplete();
            }

            @Override
            public void onComplete() {
                if (isViewActive()) {
                    mView.get().onComplete();
                }
            }
        });
    }

    //获取验证码
    public void sms(String phone) {
        // done is false, so the reply's message is toasted and the screen stays open.
        request(HttpManager.getInstance().ApiService().sms(phone), false);
    }

    //注册
    public void registerUseAccount(String phone, String code, String password, String password_two) {
        request(HttpManager.getInstance().ApiService().registerUseAccount(phone, code, password, password_two), true);
    }

    //忘记密码
    public void resetPassword(String phone, String code, String password, String password_two) {
        request(HttpManager.getInstance().ApiService().resetPassword(phone, code, password, password_two), true);
    }

    /**
     * T is whatever payload each endpoint returns; only getMsg is read from the reply.
     */
    private <T> void request(Observable<BaseModel<T>> observable, final boolean done) {
        observable.compose(SchedulersUtil.<BaseModel<T>>netSchedulers())
                .compose(provider.<BaseModel<T>>bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new BaseObserver<T>() {
                    @Override
                    public void onSuccess(BaseModel<T> model) {
                        // Shown for every success and before onSuccess. For example,
                        // registerUseAccount shows the message, then onSuccess finishes
                        // RegisterActivity.
                        ToastUtil.showToast(model.getMsg());
                        if (done && isViewActive()) {
                            mView.get().onSuccess();
                        }
                    }

                    @Override
                    public boolean isShowProgerss2() {
                        // True for register and reset, false for code requests.
                        return done;
                    }
                });
    }

    //释放定时器
    public void dispose() {
        // Does nothing when no countdown has run, and clearing the field makes repeated calls
        // harmless.
        if (mDisposable != null) {
            mDisposable.dispose();
            mDisposable = null;
        }
    }
}
