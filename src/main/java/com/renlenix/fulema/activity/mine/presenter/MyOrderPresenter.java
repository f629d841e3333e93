/*
 * Sends the order-screen requests (order page, confirm, time slots, invoice) through the shared
 * API service and hands each payload to the matching MyOrderView method. Every request runs
 * through SchedulersUtil.netSchedulers and is bound to the activity lifecycle via the stored
 * provider. Results reach the view only while isViewActive holds. Requests are independent and
 * nothing is kept between calls.
 */
package com.renlenix.fulema.activity.mine.presenter;

import com.renlenix.fulema.activity.mine.view.MyOrderView;
import com.renlenix.fulema.base.BasePresenter;
import com.renlenix.fulema.common.model.MyOrderModel;
import com.renlenix.fulema.common.model.TicketModel;
import com.renlenix.fulema.network.BaseModel;
import com.renlenix.fulema.network.BaseObserver;
import com.renlenix.fulema.network.HttpManager;
import com.renlenix.fulema.network.SchedulersUtil;
import com.renlenix.fulema.utils.ToastUtil;
import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.android.ActivityEvent;

import java.util.List;

public class MyOrderPresenter extends BasePresenter<MyOrderView> {
    /**
     * Set only by the two-argument constructor. Every request method calls
     * provider.bindUntilEvent, so with the one-argument constructor it stays null and any request
     * throws NullPointerException.
     */
    private LifecycleProvider<ActivityEvent> provider;

    /**
     * Leaves provider null; use the other constructor before sending requests.
     */
    public MyOrderPresenter(MyOrderView iView) {
        super(iView);
    }

    public MyOrderPresenter(MyOrderView iView, LifecycleProvider<ActivityEvent> provider) {
        super(iView, provider);
        this.provider = provider;
    }

    public void myAllOrderList(String pageIndex, String ord_type) {
        // bindUntilEvent(DESTROY) ends the subscription when the activity is destroyed, so neither
        // callback reaches a destroyed screen.
        HttpManager.getInstance().ApiService()
                .myAllOrderList(pageIndex, ord_type)
                .compose(SchedulersUtil.netSchedulers())
                .compose(provider.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new BaseObserver<MyOrderModel>() {
                    @Override
                    public void onSuccess(BaseModel<MyOrderModel> baseModel) {
                        if (isViewActive())
                            mView.get().myAllOrderList(baseModel.getData());
                    }

                    @Override
                    public void onNetError(Throwable e) {
                        // Keeps BaseObserver's shared error handling before the view's own
                        // onNetError is called.
                        super.onNetError(e);
                        if (isViewActive())
                            mView.get().onNetError();
                    }
                });
    }

    /**
     * Only success is overridden here; failures get BaseObserver's default handling and the view
     * hears nothing.
     */
    public void goConfirm(String ord_no) {
        HttpManager.getInstance().ApiService()
                .goConfirm(ord_no)
                .compose(SchedulersUtil.netSchedulers())
                .compose(provider.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new BaseObserver<List<String>>() {
                    @Override
                    public void onSuccess(BaseModel<List<String>> baseModel) {
                        if (isViewActive())
                            mView.get().goConfirm(baseModel.getData());
                    }
                });
    }

    /**
     * Loads the time slots for ord_no; errors reach the view the same way as in myAllOrderList.
     */
    public void availableTimeSlot(String ord_no) {
        HttpManager.getInstance().ApiService()
                .availableTimeSlot(ord_no)
                .compose(SchedulersUtil.netSchedulers())
                .compose(provider.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new BaseObserver<TicketModel>() {
                    @Override
                    public void onSuccess(BaseModel<TicketModel> baseModel) {
                        if (isViewActive())
                            mView.get().availableTimeSlot(baseModel.getData());
                    }

                    @Override
                    public void onNetError(Throwable e) {
                        super.onNetError(e);
                        if (isViewActive())
                            mView.get().onNetError();
                    }
                });
    }

    /**
     * All eight arguments go to the API unchanged and in the same order. On success the server's
     * message is toasted and then the untyped List payload is passed to the view, both only while
     * the view is active.
     */
    public void orderOpenInvoice(String ord_no, String type, String pick_time, String take_time, String is_take, String provinces, String city, String district) {
        HttpManager.getInstance().ApiService()
                .orderOpenInvoice(ord_no, type, pick_time, take_time, is_take, provinces, city, district)
                .compose(SchedulersUtil.netSchedulers())
                .compose(provider.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new BaseObserver<List>() {
                    @Override
                    public void onSuccess(BaseModel<List> baseModel) {
                        if (isViewActive()) {
                            ToastUtil.showToast(baseModel.getMsg());
                            mView.get().orderOpenInvoice(baseModel.getData());
                        }
                    }

                    // Returns true for this request; the effect of the flag is defined in
                    // BaseObserver.
                    @Override
                    public boolean isShowProgerss2() {
                        return true;
                    }
                });
    }
}
