/*
 * Handles nearby stores, bookings, phone codes and a resend countdown. Each network method makes
 * an ApiService call on SchedulersUtil.netSchedulers(), which is cut off when the activity emits
 * DESTROY, and hands results to NearStoresView only while isViewActive() is true. The two booking
 * calls show the server message as a toast and send result code 3 to the view instead of
 * BaseObserver. countDown is the one stream not tied to the lifecycle: it records its Disposable
 * in mDisposable, and the owner has to call dispose() to stop it early.
 */
package com.renlenix.fulema.activity.home.presenter;

import com.renlenix.fulema.activity.home.view.NearStoresView;
import com.renlenix.fulema.base.BasePresenter;
import com.renlenix.fulema.common.model.BusinessModel;
import com.renlenix.fulema.common.model.EmptyModel;
import com.renlenix.fulema.common.model.OderShowModel;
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

import java.util.List;

public class NearStoresPresenter extends BasePresenter<NearStoresView> {
	/**
	 * Every network method needs this field, and only the two-argument constructor sets it.
	 */
	private LifecycleProvider<ActivityEvent> provider;
	/**
	 * Handle of the running countdown, captured in doOnSubscribe. It is null before any countdown
	 * starts and again after dispose().
	 */
	private Disposable mDisposable;
	public NearStoresPresenter(NearStoresView view) {
		super(view);
	}

    public NearStoresPresenter(NearStoresView view, LifecycleProvider<ActivityEvent> provider) {
        super(view, provider);
        this.provider = provider;
    }

    /**
     * Fetches businesses near lng and lat. Failures also reach the view's onNetError after
     * BaseObserver's own handling.
     */
    public void nearBusiness(String lng, String lat) {
        HttpManager.getInstance().ApiService().nearBusiness(lng, lat).compose(SchedulersUtil.netSchedulers()).compose(provider.bindUntilEvent(ActivityEvent.DESTROY)).subscribe(new BaseObserver<List<BusinessModel>>() {
            @Override
            public void onSuccess(BaseModel<List<BusinessModel>> model) {
                if (isViewActive()) {
                    mView.get().nearBusiness(model.getData());
                }
            }

            @Override
            public void onNetError(Throwable e) {
                super.onNetError(e);
                if (isViewActive()) {
                    mView.get().onNetError();
                }
            }

            @Override
            public boolean isShowProgerss2() {
                return true;
            }
        });
    }

    /**
     * Sends businessId and bookTime to reserveBook and forwards the returned OderShowModel to the
     * view.
     */
    public void reserveBook(String businessId, String bookTime) {
        HttpManager.getInstance().ApiService().reserveBook(businessId, bookTime).compose(SchedulersUtil.netSchedulers()).compose(provider.bindUntilEvent(ActivityEvent.DESTROY)).subscribe(new BaseObserver<OderShowModel>() {
            @Override
            public void onSuccess(BaseModel<OderShowModel> model) {
                if (isViewActive()) {
                    mView.get().reserveBook(model.getData());
                }
            }

            @Override
            public boolean isShowProgerss2() {
                return true;
            }
        });
    }

    /**
     * Submits a booking with a remark. On success the server message is shown as a toast before
     * the view callback runs.
     */
    public void setReserveBook(String businessId, String bookTime, String remark) {
        HttpManager.getInstance().ApiService().setReserveBook(businessId, bookTime, remark).compose(SchedulersUtil.netSchedulers()).compose(provider.bindUntilEvent(ActivityEvent.DESTROY)).subscribe(new BaseObserver<EmptyModel>() {
            @Override
            public void onSuccess(BaseModel<EmptyModel> model) {
                if (isViewActive()) {
                    ToastUtil.showToast(model.getMsg());
                    mView.get().setReserveBook(model.getData());
                }
            }

            // Result code 3 goes to the view's onCodeError with the server message; every other
            // code keeps BaseObserver's handling. For example, resCode 3 reaches the view, while
            // resCode 2 goes to super.
            @Override
            public void onCodeError(int resCode, String msg) {
                if (resCode == 3) {
                    if (isViewActive()) {
                        mView.get().onCodeError(msg);
                    }
                } else {
                    super.onCodeError(resCode, msg);
                }
            }

            @Override
            public boolean isShowProgerss2() {
                return true;
            }
        });
    }

    /**
     * Sends businessId and remark to nowTakeBook, with the same toast, code 3 routing and progress
     * override as setReserveBook.
     */
    public void nowTakeBook(String businessId, String remark) {
        HttpManager.getInstance().ApiService().nowTakeBook(businessId, remark).compose(SchedulersUtil.netSchedulers()).compose(provider.bindUntilEvent(ActivityEvent.DESTROY)).subscribe(new BaseObserver<EmptyModel>() {
            @Override
            public void onSuccess(BaseModel<EmptyModel> model) {
                if (isViewActive()) {
                    ToastUtil.showToast(model.getMsg());
                    mView.get().nowTakeBook(model.getData());
                }
            }

            @Override
            public void onCodeError(int resCode, String msg) {
                if (resCode == 3) {
                    if (isViewActive()) {
                        mView.get().onCodeError(msg);
                    }
                } else {
                    super.onCodeError(resCode, msg);
                }
            }

            @Override
            public boolean isShowProgerss2() {
                return true;
            }
        });
    }

    /**
     * Requests a code for the phone number. The only feedback is the server message as a toast,
     * and the view gets no callback.
     */
    public void getPhoneCode(String phone) {
        HttpManager.getInstance().ApiService().getPhoneCode(phone).compose(SchedulersUtil.netSchedulers()).compose(provider.bindUntilEvent(ActivityEvent.DESTROY)).subscribe(new BaseObserver<String>() {
            @Override
            public void onSuccess(BaseModel<String> model) {
                if (isViewActive()) {
                    ToastUtil.showToast(model.getMsg());
                }
            }
        });
    }

    /**
     * Binds the phone using the received code. The view's bindPhone runs after the toast, and the
     * List<String> payload is not used.
     */
    public void bindPhone(String phone, String code) {
        HttpManager.getInstance().ApiService().bindPhone(phone, code).compose(SchedulersUtil.netSchedulers()).compose(provider.bindUntilEvent(ActivityEvent.DESTROY)).subscribe(new BaseObserver<List<String>>() {
            @Override
            public void onSuccess(BaseModel<List<String>> model) {
                if (isViewActive()) {
                    ToastUtil.showToast(model.getMsg());
                    mView.get().bindPhone();
                }
            }

            @Override
            public boolean isShowProgerss2() {
                return true;
            }
        });
    }

    /**
     * Starts a countdown from RxTimerUtil.countdown(60) and streams each emitted value to the
     * view. It runs until it completes, fails or dispose() is called. A second call replaces
     * mDisposable, so dispose() can then stop only the newest countdown.
     */
    public void countDown() {
        // doOnSubscribe saves the Disposable before the observer's onSubscribe runs, so dispose()
        // can stop the countdown from the moment countDownFront is called.
        RxTimerUtil.countdown(60).doOnSubscribe(new Consumer<Disposable>() {
            @Override
            public void accept(Disposable disposable) throws Exception {
                NearStoresPresenter.this.mDisposable = disposable;
            }
        }).subscribe(new Observer<Integer>() {
            // Called once at subscription, before any value, so countDownFront reaches the view
            // before the first countDowning.
            @Override
            public void onSubscribe(Disposable d) {
                if (isViewActive()) {
                    mView.get().countDownFront();
                }
            }

            // Each emitted Integer goes straight to countDowning, unchanged from what RxTimerUtil
            // emits.
            @Override
            public void onNext(Integer integer) {
                if (isViewActive()) {
                    mView.get().countDowning(integer);
                }
            }

            // An error ends the countdown the same way completion does, so the view gets
            // onComplete whenever the stream stops by itself.
            @Override
            public void onError(Throwable e) {
                if (isViewActive()) {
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

    /**
     * Stops the current countdown and clears the handle, so a second call, or a call with no
     * countdown, does nothing. After dispose(), neither onComplete nor onError reaches the view.
     */
    public void dispose() {
        if (this.mDisposable != null) {
            this.mDisposable.dispose();
            this.mDisposable = null;
        }
    }

}
