/*
 * Presenter that lists wash-car coupons, buys one, and checks is_auths, reporting to a
 * SelfVipView. Each call builds an Rx request from HttpManager's API service and composes
 * SchedulersUtil.netSchedulers() with a DESTROY binding from provider. The view is called only
 * while isViewActive() holds. Only the purchase reports failure to the view, through addOrderFail;
 * the other two rely on BaseObserver's defaults.
 */
package com.renlenix.fulema.activity.home.presenter;

import com.renlenix.fulema.activity.home.view.SelfVipView;
import com.renlenix.fulema.base.BasePresenter;
import com.renlenix.fulema.common.model.BuySelfVipModel;
import com.renlenix.fulema.common.model.SelfVipModel;
import com.renlenix.fulema.network.BaseModel;
import com.renlenix.fulema.network.BaseObserver;
import com.renlenix.fulema.network.HttpManager;
import com.renlenix.fulema.network.SchedulersUtil;
import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.android.ActivityEvent;

import java.util.List;

public class SelfVipPresenter extends BasePresenter<SelfVipView> {

    /**
     * Set only by the two-argument constructor. All three request methods call
     * provider.bindUntilEvent on it.
     */
    private LifecycleProvider<ActivityEvent> provider;

    public SelfVipPresenter(SelfVipView view) {
        super(view);
    }

    public SelfVipPresenter(SelfVipView view, LifecycleProvider<ActivityEvent> provider) {
        super(view, provider);
        this.provider = provider;
    }

    public void getWashCarCoupon() {
        // Like is_auths, returns true for isShowProgerss2, while buyWashCarCoupon keeps the
        // default.
        HttpManager.getInstance().ApiService().getWashCarCoupon()
                .compose(SchedulersUtil.netSchedulers())
                .compose(provider.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new BaseObserver<List<SelfVipModel>>() {
                    @Override
                    public void onSuccess(BaseModel<List<SelfVipModel>> model) {
                        if (isViewActive()) {
                            mView.get().getWashCarCoupon(model.getData());
                        }
                    }

                    @Override
                    public boolean isShowProgerss2() {
                        return true;
                    }
                });
    }

    public void buyWashCarCoupon(String id, String money, String pay_type) {
        // id, money and pay_type pass through as strings without checks. On success the
        // BuySelfVipModel payload goes to the view.
        HttpManager.getInstance().ApiService().buyWashCarCoupon(id, money, pay_type)
                .compose(SchedulersUtil.netSchedulers())
                .compose(provider.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new BaseObserver<BuySelfVipModel>() {
                    @Override
                    public void onSuccess(BaseModel<BuySelfVipModel> model) {
                        if (isViewActive()) {
                            mView.get().buyWashCarCoupon(model.getData());
                        }
                    }

                    @Override
                    public void onNetError(Throwable e) {
                        // The base handling runs first, then the view hears addOrderFail. Network
                        // errors and error codes end in the same view callback, so the view cannot
                        // tell them apart.
                        super.onNetError(e);
                        if (isViewActive()) {
                            mView.get().addOrderFail();
                        }
                    }

                    @Override
                    public void onCodeError(int code, String message) {
                        // Mirrors onNetError. The code and message go only to BaseObserver; the
                        // view learns only that the order failed.
                        super.onCodeError(code, message);
                        if (isViewActive()) {
                            mView.get().addOrderFail();
                        }
                    }
                });
    }

    public void is_auths() {
        // The server data is a plain String and is handed to the view's is_auths without parsing.
        HttpManager.getInstance().ApiService().is_auths()
                .compose(SchedulersUtil.netSchedulers())
                .compose(provider.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new BaseObserver<String>() {
                    @Override
                    public void onSuccess(BaseModel<String> model) {
                        if (isViewActive()) {
                            mView.get().is_auths(model.getData());
                        }
                    }

                    @Override
                    public boolean isShowProgerss2() {
                        return true;
                    }
                });
    }
}
