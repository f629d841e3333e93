/*
 * Presenter for an order list screen. It loads a list with myOrderLists, loads one order's detail
 * with myOrderInfos and confirms an order with goConfirms. Each request uses the project's
 * scheduler transformer and is bound to ActivityEvent.DESTROY through the stored provider. Results
 * go to the DyOrderListView method of the same name only while isViewActive() is true. The error
 * overrides differ per method: a transport failure in myOrderLists calls the view's onNetError, in
 * goConfirms it calls onCodeError, and myOrderInfos adds no error override.
 */
package com.renlenix.fulema.activity.mine.presenter;

import com.renlenix.fulema.activity.mine.view.DyOrderListView;
import com.renlenix.fulema.base.BasePresenter;
import com.renlenix.fulema.common.model.DrOrderDetailModel;
import com.renlenix.fulema.common.model.DrOrderModel;
import com.renlenix.fulema.network.BaseModel;
import com.renlenix.fulema.network.BaseObserver;
import com.renlenix.fulema.network.HttpManager;
import com.renlenix.fulema.network.SchedulersUtil;
import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.android.ActivityEvent;

import java.util.List;

public class DyOrderListPresenter extends BasePresenter<DyOrderListView> {

    /**
     * Set only by the two-argument constructor, and dereferenced by every request method.
     * Construct with the provider before calling them.
     */
    private LifecycleProvider<ActivityEvent> provider;

    public DyOrderListPresenter(DyOrderListView view) {
        super(view);
    }

    public DyOrderListPresenter(DyOrderListView view, LifecycleProvider<ActivityEvent> provider) {
        super(view, provider);
        this.provider = provider;
    }

    //我的订单
    public void myOrderLists(String cmd, String status) {
        // cmd and status go straight to ApiService.myOrderLists; the presenter does no paging,
        // filtering or validation of its own. The whole DrOrderModel is forwarded to the view.
        HttpManager.getInstance().ApiService().myOrderLists(cmd, status).compose(SchedulersUtil.<BaseModel<DrOrderModel>>netSchedulers())
                .compose(provider.<BaseModel<DrOrderModel>>bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new BaseObserver<DrOrderModel>() {
                    @Override
                    public void onSuccess(BaseModel<DrOrderModel> listBaseModel) {
                        if (isViewActive()) {
                            mView.get().myOrderLists(listBaseModel.getData());
                        }
                    }

                    @Override
                    public void onNetError(Throwable tr) {
                        // super runs first, then the view's onNetError is called. A server error
                        // code is not overridden here, so only BaseObserver sees it.
                        super.onNetError(tr);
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

    //订单详情
    public void myOrderInfos(String cmd) {
        // The isShowProgerss2 override returns true, but there is no error override. A failed
        // detail load therefore produces no view callback from this class.
        HttpManager.getInstance().ApiService().myOrderInfos(cmd).compose(SchedulersUtil.<BaseModel<DrOrderDetailModel>>netSchedulers())
                .compose(provider.<BaseModel<DrOrderDetailModel>>bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new BaseObserver<DrOrderDetailModel>() {
                    @Override
                    public void onSuccess(BaseModel<DrOrderDetailModel> listBaseModel) {
                        if (isViewActive()) {
                            mView.get().myOrderInfos(listBaseModel.getData());
                        }
                    }
                    @Override
                    public boolean isShowProgerss2() {
                        return true;
                    }
                });
    }

    //确认订单
    public void goConfirms(String cmd) {
        HttpManager.getInstance().ApiService().goConfirms(cmd).compose(SchedulersUtil.<BaseModel<List<String>>>netSchedulers())
                .compose(provider.<BaseModel<List<String>>>bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new BaseObserver<List<String>>() {
                    @Override
                    public void onSuccess(BaseModel<List<String>> listBaseModel) {
                        if (isViewActive()) {
                            mView.get().goConfirms(listBaseModel.getData());
                        }
                    }
                    @Override
                    public void onNetError(Throwable tr) {
                        // A transport failure on confirmation is reported through the view's
                        // onCodeError rather than onNetError, and only after BaseObserver's own
                        // handling has run.
                        super.onNetError(tr);
                        if (isViewActive()) {
                            mView.get().onCodeError();
                        }
                    }

                    @Override
                    public void onCodeError(int loginFailure, String msg) {
                        // This override only delegates to super. A server error code on
                        // confirmation reaches BaseObserver, and no view callback is made.
                        super.onCodeError(loginFailure, msg);
                    }
                });
    }

}
