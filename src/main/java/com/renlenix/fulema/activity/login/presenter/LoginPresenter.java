/*
 * Turns LoginView actions into requests and pushes the results back to the view. countDown
 * subscribes to RxTimerUtil.countdown(60) and keeps its Disposable for dispose. sms and the three
 * login methods build network calls that run on the network schedulers and end when the activity
 * is destroyed. The login variants differ only in endpoint, and the shared private login passes
 * the reply data to loginSuccess. Every callback checks isViewActive before touching the view.
 */
package com.renlenix.fulema.activity.login.presenter;

import com.renlenix.fulema.activity.login.view.LoginView;
import com.renlenix.fulema.base.BasePresenter;
import com.renlenix.fulema.common.model.LoginModel;
import com.renlenix.fulema.network.BaseModel;
import com.renlenix.fulema.network.BaseObserver;
import com.renlenix.fulema.network.HttpManager;
import com.renlenix.fulema.network.SchedulersUtil;
import com.renlenix.fulema.utils.RxTimerUtil;
import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.android.ActivityEvent;

import java.util.List;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * SMS code, phone/password/WeChat login. Every login reply goes to loginSuccess.
 */
public class LoginPresenter extends BasePresenter<LoginView> {

    /**
     * Tracks only the countdown; network calls are not kept here because bindUntilEvent ends them.
     */
    private Disposable mDisposable;

    public LoginPresenter(LoginView view, LifecycleProvider<ActivityEvent> provider) {
        super(view, provider);
    }

    // 倒计时
    public void countDown() {
        RxTimerUtil.countdown(60).subscribe(new Observer<Integer>() {
            @Override
            public void onSubscribe(Disposable d) {
                // Stored before the first tick, so dispose can stop the timer at any point. The
                // view's button is disabled here, before any tick is shown.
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
                // An error ends the count like a normal finish, so the code button is re-enabled
                // rather than left disabled.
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
        HttpManager.getInstance().ApiService().sms(phone).compose(SchedulersUtil.<BaseModel<List<String>>>netSchedulers())
                .compose(provider.<BaseModel<List<String>>>bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new BaseObserver<List<String>>() {
                    @Override
                    public void onSuccess(BaseModel<List<String>> model) {
                        if (isViewActive()) {
                            // Passes on the server message; the list data in the reply is not
                            // read.
                            mView.get().sms(model.getMsg());
                        }
                    }
                });
    }

    //验证码登录
    public void login(String phone, String code) {
        login(HttpManager.getInstance().ApiService().login(phone, code));
    }

    //密码登录
    public void loginUseAccount(String phone, String password) {
        login(HttpManager.getInstance().ApiService().loginUseAccount(phone, password));
    }

    //微信登录
    public void loginApp(String code) {
        login(HttpManager.getInstance().ApiService().loginApp(code));
    }

    /**
     * Shared pipeline for every login endpoint: network schedulers, cancellation at DESTROY, then
     * loginSuccess with the reply's data.
     */
    private void login(Observable<BaseModel<LoginModel>> observable) {
        observable.compose(SchedulersUtil.<BaseModel<LoginModel>>netSchedulers())
                .compose(provider.<BaseModel<LoginModel>>bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new BaseObserver<LoginModel>() {
                    @Override
                    public void onSuccess(BaseModel<LoginModel> model) {
                        if (isViewActive()) {
                            mView.get().loginSuccess(model.getData());
                        }
                    }

                    @Override
                    public boolean isShowProgerss2() {
                        // Returns true for all logins; the sms request keeps BaseObserver's
                        // default.
                        return true;
                    }
                });
    }

    //释放定时器
    public void dispose() {
        // Does nothing when no countdown has started. The field is cleared, so a second call does
        // nothing too.
        if (mDisposable != null) {
            mDisposable.dispose();
            mDisposable = null;
        }
    }
}
