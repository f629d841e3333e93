/*
 * Loads car wash details, records shares and places car wash orders, then reports each outcome to
 * a CarDetailView. Every request takes the API service from the HttpManager singleton, runs on
 * SchedulersUtil.netSchedulers and is bound to ActivityEvent.DESTROY through provider, so each
 * subscription is released when the activity is destroyed. Every callback into the view first
 * checks isViewActive(). Of the three methods, only addCarWashOrder reports failure to the view.
 */
package com.renlenix.fulema.activity.home.presenter;

import com.renlenix.fulema.activity.home.view.CarDetailView;
import com.renlenix.fulema.base.BasePresenter;
import com.renlenix.fulema.common.model.CarDetailModel;
import com.renlenix.fulema.common.model.CarWashOrderModel;
import com.renlenix.fulema.common.model.UserShareModel;
import com.renlenix.fulema.network.BaseModel;
import com.renlenix.fulema.network.BaseObserver;
import com.renlenix.fulema.network.HttpManager;
import com.renlenix.fulema.network.SchedulersUtil;
import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.android.ActivityEvent;

public class CarDetailPresenter extends BasePresenter<CarDetailView> {

    /**
     * All three request methods read this field, and only the two-argument constructor assigns it,
     * so requests need a presenter built with a provider.
     */
    private LifecycleProvider<ActivityEvent> provider;

    public CarDetailPresenter(CarDetailView view) {
        super(view);
    }

    public CarDetailPresenter(CarDetailView view, LifecycleProvider<ActivityEvent> provider) {
        super(view, provider);
        this.provider = provider;
    }

    /**
     * cityId is the only input. The CarDetailModel from getData() goes to washCarDetail, and
     * errors stay inside BaseObserver.
     */
    public void washCarDetail(String cityId) {
        HttpManager.getInstance().ApiService()
                .washCarDetail(cityId)
                .compose(SchedulersUtil.netSchedulers())
                .compose(provider.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new BaseObserver<CarDetailModel>() {
                    @Override
                    public void onSuccess(BaseModel<CarDetailModel> model) {
                        if (isViewActive()) {
                            mView.get().washCarDetail(model.getData());
                        }
                    }

                    // Returns true, as addCarWashOrder also does, while userShare keeps
                    // BaseObserver's own isShowProgerss2 answer.
                    @Override
                    public boolean isShowProgerss2() {
                        return true;
                    }
                });
    }

    /**
     * Same request as CakePresenter.userShare, with the five strings sent in the order type,
     * userId, cityId, cakeId, ip. Only success is forwarded, to the view's userShare.
     */
    public void userShare(String type, String userId, String cityId, String cakeId, String ip) {
        HttpManager.getInstance().ApiService()
                .userShare(type, userId, cityId, cakeId, ip)
                .compose(SchedulersUtil.netSchedulers())
                .compose(provider.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new BaseObserver<UserShareModel>() {
                    @Override
                    public void onSuccess(BaseModel<UserShareModel> model) {
                        if (isViewActive()) {
                            mView.get().userShare(model.getData());
                        }
                    }
                });
    }

    /**
     * Failure arrives three ways, a transport error via onNetError, a server code via onCodeError
     * and a lapsed login via onTokenError. All end in addOrderFail, so the view sees one failure
     * path. No onNetEnd is forwarded.
     */
    public void addCarWashOrder(String userId, String cityId, String remark) {
        HttpManager.getInstance().ApiService()
                .addCarWashOrder(userId, cityId, remark)
                .compose(SchedulersUtil.netSchedulers())
                .compose(provider.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new BaseObserver<CarWashOrderModel>() {
                    @Override
                    public void onSuccess(BaseModel<CarWashOrderModel> model) {
                        if (isViewActive()) {
                            mView.get().addCarWashOrder(model.getData());
                        }
                    }

                    @Override
                    public void onNetError(Throwable e) {
                        // super runs first so that BaseObserver's handling of the Throwable still
                        // happens. The view gets no error detail, only addOrderFail.
                        super.onNetError(e);
                        if (isViewActive()) {
                            mView.get().addOrderFail();
                        }
                    }

                    @Override
                    public void onCodeError(int code, String message) {
                        // Calling super keeps BaseObserver's default treatment of the server code
                        // and message. Neither value is passed on, because addOrderFail takes no
                        // arguments.
                        super.onCodeError(code, message);
                        if (isViewActive()) {
                            mView.get().addOrderFail();
                        }
                    }

                    @Override
                    public void onTokenError(String msg) {
                        // super.onTokenError runs before the view is told, so whatever
                        // BaseObserver does for a lapsed login happens before addOrderFail.
                        super.onTokenError(msg);
                        if (isViewActive()) {
                            mView.get().addOrderFail();
                        }
                    }

                    // Returns true, the same as washCarDetail, so both requests that override this
                    // hook give the same answer.
                    @Override
                    public boolean isShowProgerss2() {
                        return true;
                    }
                });
    }
}
