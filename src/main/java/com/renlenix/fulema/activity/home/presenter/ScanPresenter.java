/*
 * Presenter for a scan screen that sends two server requests, a cabinet restart and a coupon code
 * exchange, and hands each result to a ScanVIew. Each request is an Rx stream from HttpManager's
 * API service, composed with SchedulersUtil.netSchedulers() and bound to the activity's DESTROY
 * event through the provider field. Every callback checks isViewActive() before it touches mView,
 * because the response arrives after the call has returned.
 */
package com.renlenix.fulema.activity.home.presenter;

import com.renlenix.fulema.activity.home.view.ScanVIew;
import com.renlenix.fulema.base.BasePresenter;
import com.renlenix.fulema.network.BaseModel;
import com.renlenix.fulema.network.BaseObserver;
import com.renlenix.fulema.network.HttpManager;
import com.renlenix.fulema.network.SchedulersUtil;
import com.renlenix.fulema.utils.ToastUtil;
import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.android.ActivityEvent;

import java.util.List;

public class ScanPresenter extends BasePresenter<ScanVIew> {

    /**
     * Set only by the two-argument constructor. Every request method calls
     * provider.bindUntilEvent, so only a presenter built with that constructor can issue requests.
     */
    private LifecycleProvider<ActivityEvent> provider;

    public ScanPresenter(ScanVIew view) {
        super(view);
    }

    public ScanPresenter(ScanVIew view, LifecycleProvider<ActivityEvent> provider) {
        super(view, provider);
        this.provider = provider;
    }

    //控制好柜
    public void restartCabinet(String adminCode, String carCode) {
        // The admin and car codes go straight to the API. On success the server message is toasted
        // before the returned string list reaches the view. On an error code the view gets only
        // the message; the numeric code is dropped.
        HttpManager.getInstance().ApiService().restartCabinet(adminCode, carCode)
                .compose(SchedulersUtil.netSchedulers())
                .compose(provider.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new BaseObserver<List<String>>() {
                    @Override
                    public void onSuccess(BaseModel<List<String>> model) {
                        if (isViewActive()) {
                            ToastUtil.showToast(model.getMsg());
                            mView.get().restartCabinet(model.getData());
                        }
                    }

                    @Override
                    public void onCodeError(int code, String message) {
                        if (isViewActive()) {
                            mView.get().onCodeError(message);
                        }
                    }

                    // Only restartCabinet returns true here; couponExchange keeps BaseObserver's
                    // default for isShowProgerss2.
                    @Override
                    public boolean isShowProgerss2() {
                        return true;
                    }
                });
    }


    //优惠劵兑换
    public void couponExchange(String couponcode) {
        // Unlike restartCabinet, success shows no toast. The view receives the server message, not
        // the data list.
        HttpManager.getInstance().ApiService().couponExchange(couponcode)
                .compose(SchedulersUtil.netSchedulers())
                .compose(provider.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new BaseObserver<List<String>>() {
                    @Override
                    public void onSuccess(BaseModel<List<String>> model) {
                        if (isViewActive()) {
                            mView.get().couponExchange(model.getMsg());
                        }
                    }

                    @Override
                    public void onCodeError(int code, String message) {
                        if (isViewActive()) {
                            mView.get().onCodeError(message);
                        }
                    }
                });
    }

}
