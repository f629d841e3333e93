/*
 * Drives a phone-rebinding screen. getPhoneCode requests a verification code, countDown runs a
 * local timer whose ticks update the view, and bindPhoneForApp submits the phone and code. dispose
 * cancels the timer. The timer's Disposable is the only mutable state: doOnSubscribe writes it and
 * dispose() clears it. The two network calls are bound to ActivityEvent.DESTROY through the stored
 * provider, but the timer is not. The caller must call dispose() when the screen goes away, or
 * ticks keep being delivered until the timer ends.
 */
package com.renlenix.fulema.activity.mine.presenter;

import com.renlenix.fulema.activity.mine.view.EditPhoneView;
import com.renlenix.fulema.base.BasePresenter;
import com.renlenix.fulema.common.model.LoginModel;
import com.renlenix.fulema.network.BaseModel;
import com.renlenix.fulema.network.BaseObserver;
import com.renlenix.fulema.network.HttpManager;
import com.renlenix.fulema.network.SchedulersUtil;
import com.renlenix.fulema.utils.RxTimerUtil;
import com.renlenix.fulema.utils.ToastUtil;
import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.android.ActivityEvent;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

/**
 * 操作手机
 */
public class EditPhonePresenter extends BasePresenter<EditPhoneView> {

    /**
     * Used by getPhoneCode and bindPhoneForApp for bindUntilEvent; only the two-argument
     * constructor sets it. countDown and dispose do not use it.
     */
    private LifecycleProvider<ActivityEvent> provider;
    /**
     * Handle of the running countdown, set when countDown subscribes and nulled by dispose().
     * Calling countDown again while a timer runs overwrites it, and dispose() then reaches only
     * the newer timer.
     */
    private Disposable mDisposable;

    public EditPhonePresenter(EditPhoneView view) {
        super(view);
    }

    public EditPhonePresenter(EditPhoneView view, LifecycleProvider<ActivityEvent> provider) {
        super(view, provider);
        this.provider = provider;
    }

    // 倒计时
    public void countDown() {
        // Passes 60 to RxTimerUtil.countdown and records the subscription's Disposable in
        // doOnSubscribe, so dispose() can stop the timer mid-run.
        RxTimerUtil.countdown(60).doOnSubscribe(new Consumer<Disposable>() {
            @Override
            public void accept(Disposable disposable) throws Exception {
                mDisposable = disposable;
            }
        }).subscribe(new Observer<Integer>() {
            @Override
            public void onSubscribe(Disposable d) {
                if (isViewActive()) {
                    // Tells the view the countdown is starting, which happens before the first
                    // tick.
                    mView.get().countDownFront();
                }
            }

            @Override
            public void onNext(Integer integer) {
                if (isViewActive()) {
                    // Each emitted Integer is forwarded unchanged. The values and their order come
                    // from RxTimerUtil, not from this presenter.
                    mView.get().countDowning(integer);
                }
            }

            @Override
            public void onError(Throwable e) {
                if (isViewActive()) {
                    // An error ends the countdown through the same view callback as normal
                    // completion, so the view restores its state in one place for both cases.
                    mView.get().onComplete();
                }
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
    public void getPhoneCode(String phone) {
        HttpManager.getInstance().ApiService().getPhoneCode(phone).compose(SchedulersUtil.<BaseModel<String>>netSchedulers())
                .compose(provider.<BaseModel<String>>bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new BaseObserver<String>() {
                    @Override
                    public void onSuccess(BaseModel<String> listBaseModel) {
                        if (isViewActive()) {
                            // The server message is both toasted and passed to sms(). The response
                            // data field is not read.
                            ToastUtil.showToast(listBaseModel.getMsg());
                            mView.get().sms(listBaseModel.getMsg());
                        }
                    }
                });
    }

    //绑定手机
    public void bindPhoneForApp(String phone, String code) {
        HttpManager.getInstance().ApiService().bindPhoneForApp(phone, code).compose(SchedulersUtil.<BaseModel<LoginModel>>netSchedulers())
                .compose(provider.<BaseModel<LoginModel>>bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new BaseObserver<LoginModel>() {
                    @Override
                    public void onSuccess(BaseModel<LoginModel> listBaseModel) {
                        if (isViewActive()) {
                            // A fixed success toast is shown before the returned LoginModel is
                            // forwarded. The isShowProgerss2 override below returns true for this
                            // request.
                            ToastUtil.showToast("修改成功");
                            mView.get().bindPhoneForApp(listBaseModel.getData());
                        }
                    }

                    @Override
                    public boolean isShowProgerss2() {
                        return true;
                    }
                });
    }

    //释放定时器
    public void dispose() {
        // The null check lets dispose() be called repeatedly or before any countdown. Clearing the
        // field lets a later countDown start from a clean state.
        if (mDisposable != null) {
            mDisposable.dispose();
            mDisposable = null;
        }
    }
}
