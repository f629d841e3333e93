/*
 * Serves a cleaning order detail screen. It loads the order, cancels it, fetches a shop's service
 * time slots and submits a new service time for the order. Each request runs through the shared
 * scheduler transformer, is disposed when the activity reaches DESTROY, and reaches the
 * ClearOrderDetailView only while isViewActive() holds. getCleaningServiceTime and
 * updateServiceTime are independent calls, and nothing here checks that the submitted times match
 * a fetched slot.
 */
package com.renlenix.fulema.activity.mine.presenter;

import com.renlenix.fulema.activity.mine.view.ClearOrderDetailView;
import com.renlenix.fulema.base.BasePresenter;
import com.renlenix.fulema.common.model.CleanDetailModel;
import com.renlenix.fulema.common.model.EmptyModel;
import com.renlenix.fulema.common.model.LaundryDetailModel;
import com.renlenix.fulema.network.BaseModel;
import com.renlenix.fulema.network.BaseObserver;
import com.renlenix.fulema.network.HttpManager;
import com.renlenix.fulema.network.SchedulersUtil;
import com.renlenix.fulema.utils.ToastUtil;
import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.android.ActivityEvent;

import java.util.List;

public class ClearOrderDetailPresenter extends BasePresenter<ClearOrderDetailView> {
    /**
     * Only the two-argument constructor assigns this field, and all four request methods
     * dereference it.
     */
    private LifecycleProvider<ActivityEvent> provider;

    public ClearOrderDetailPresenter(ClearOrderDetailView mView) {
        super(mView);
    }

    public ClearOrderDetailPresenter(ClearOrderDetailView mView, LifecycleProvider<ActivityEvent> provider) {
        super(mView, provider);
        this.provider = provider;
    }

    /**
     * Uses the same endpoint and LaundryDetailModel payload as
     * CakeOrderDetailPresenter.myOrderInfo. Only a successful response reaches the view.
     */
    public void myOrderInfo(String uid, String orderId) {
        HttpManager.getInstance().ApiService().myOrderInfo(uid, orderId)
                .compose(SchedulersUtil.netSchedulers())
                .compose(provider.<BaseModel<LaundryDetailModel>>bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new BaseObserver<LaundryDetailModel>() {

                    @Override
                    public void onSuccess(BaseModel<LaundryDetailModel> model) {
                        if (isViewActive()) {
                            mView.get().myOrderInfo(model.getData());
                        }
                    }

                    @Override
                    public boolean isShowProgerss2() {
                        return true;
                    }
                });
    }

    /**
     * Cancels by order id. The message goes to showCenterToast before the view's cancelOrders
     * receives the returned list, and this request sets no isShowProgerss2 override.
     */
    public void cancelOrders(String orderId) {
        HttpManager.getInstance().ApiService().cancelOrders(orderId)
                .compose(SchedulersUtil.netSchedulers())
                .compose(provider.<BaseModel<List<String>>>bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new BaseObserver<List<String>>() {

                    @Override
                    public void onSuccess(BaseModel<List<String>> model) {
                        if (isViewActive()) {
                            ToastUtil.showCenterToast(model.getMsg());
                            mView.get().cancelOrders(model.getData());
                        }
                    }
                });
    }

    /**
     * Fetches a shop's service time slots as CleanDetailModel.ServiceTimeBean items. The view
     * method that receives them is getServiceTime, not getCleaningServiceTime.
     */
    public void getCleaningServiceTime(String shopId) {
        HttpManager.getInstance().ApiService().getCleaningServiceTime(shopId)
                .compose(SchedulersUtil.netSchedulers())
                .compose(provider.<BaseModel<List<CleanDetailModel.ServiceTimeBean>>>bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new BaseObserver<List<CleanDetailModel.ServiceTimeBean>>() {

                    @Override
                    public void onSuccess(BaseModel<List<CleanDetailModel.ServiceTimeBean>> model) {
                        if (isViewActive()) {
                            mView.get().getServiceTime(model.getData());
                        }
                    }

                    @Override
                    public boolean isShowProgerss2() {
                        return true;
                    }
                });
    }

    /**
     * Sends orderId, date, startTime, endTime and serviceType as strings in that order, with no
     * local validation, so empty or malformed values reach the server exactly as given. On success
     * a centered toast is shown, then the view's updateServiceTime is called with no data.
     */
    public void updateServiceTime(String orderId, String date, String startTime, String endTime, String serviceType) {
        HttpManager.getInstance().ApiService().updateServiceTime(orderId, date, startTime, endTime, serviceType)
                .compose(SchedulersUtil.netSchedulers())
                .compose(provider.<BaseModel<List<EmptyModel>>>bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new BaseObserver<List<EmptyModel>>() {

                    @Override
                    public void onSuccess(BaseModel<List<EmptyModel>> model) {
                        if (isViewActive()) {
                            ToastUtil.showCenterToast(model.getMsg());
                            mView.get().updateServiceTime();
                        }
                    }

                    @Override
                    public boolean isShowProgerss2() {
                        return true;
                    }
                });
    }
}
