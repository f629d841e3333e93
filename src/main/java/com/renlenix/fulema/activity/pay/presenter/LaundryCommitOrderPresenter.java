/*
 * Submits laundry orders and loads available time slots for a LaundryCommitOrderView. Each request
 * is built from the HttpManager singleton's ApiService, runs under SchedulersUtil.netSchedulers()
 * and ends on activity DESTROY through the stored LifecycleProvider. A BaseObserver answers each
 * request and calls the view only while isViewActive() holds. Order submission reports both
 * network and server-code failures through addOrderFail, while the time-slot query leaves failures
 * to BaseObserver.
 */
package com.renlenix.fulema.activity.pay.presenter;

import com.renlenix.fulema.activity.pay.view.LaundryCommitOrderView;
import com.renlenix.fulema.base.BasePresenter;
import com.renlenix.fulema.common.model.OrderOnModel;
import com.renlenix.fulema.common.model.TimeModel;
import com.renlenix.fulema.network.BaseModel;
import com.renlenix.fulema.network.BaseObserver;
import com.renlenix.fulema.network.HttpManager;
import com.renlenix.fulema.network.SchedulersUtil;
import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.android.ActivityEvent;

import java.util.List;

public class LaundryCommitOrderPresenter extends BasePresenter<LaundryCommitOrderView> {

    /**
     * Assigned only by the two-argument constructor, and both request methods call bindUntilEvent
     * on it.
     */
    private LifecycleProvider<ActivityEvent> provider;

    public LaundryCommitOrderPresenter(LaundryCommitOrderView view) {
        super(view);
    }

    public LaundryCommitOrderPresenter(LaundryCommitOrderView view, LifecycleProvider<ActivityEvent> provider) {
        super(view, provider);
        this.provider = provider;
    }


    /**
     * All twelve strings, the item counts included, are sent unparsed in this order. The server's
     * OrderOnModel goes to the view's addOrder.
     */
    public void addOrder(String goods_detail_id, String pick_time, String trouser_num, String top_num, String furs_num,
                         String other_num, String washing_level, String ironing_method, String drying_method,
                         String collar_cuff, String address_id,String business_id) {
        HttpManager.getInstance().ApiService()
                .addOrder(goods_detail_id, pick_time, trouser_num, top_num, furs_num, other_num, washing_level, ironing_method, drying_method, collar_cuff,
                        address_id,business_id)
                .compose(SchedulersUtil.netSchedulers())
                .compose(provider.<OrderOnModel>bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new BaseObserver<OrderOnModel>() {
                    @Override
                    public void onSuccess(BaseModel<OrderOnModel> response) {
                        if (isViewActive()) {
                            mView.get().addOrder(response.getData());
                        }
                    }

                    @Override
                    public void onNetError(Throwable e) {
                        // Base handling runs before the view is told, so a network failure
                        // triggers both.
                        super.onNetError(e);
                        if (isViewActive()) {
                            mView.get().addOrderFail();
                        }
                    }

                    @Override
                    public void onCodeError(int errorCode, String msg) {
                        // A server error code also ends in addOrderFail, and the code and message
                        // are not passed to the view.
                        super.onCodeError(errorCode, msg);
                        if (isViewActive()) {
                            mView.get().addOrderFail();
                        }
                    }

                    @Override
                    public boolean isShowProgerss2() {
                        return true;
                    }
                });
    }

    /**
     * Fetches the list of TimeModel slots with no arguments. A failure leaves the view without any
     * callback.
     */
    public void availableTimeSlot(){
        HttpManager.getInstance().ApiService().availableTimeSlot()
                .compose(SchedulersUtil.netSchedulers())
                .compose(provider.<List<TimeModel>>bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new BaseObserver<List<TimeModel>>() {
                    @Override
                    public void onSuccess(BaseModel<List<TimeModel>> response) {
                        if (isViewActive()) {
                            mView.get().availableTimeSlot(response.getData());
                        }
                    }

                });
    }

}
