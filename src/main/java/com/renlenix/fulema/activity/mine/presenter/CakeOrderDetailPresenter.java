/*
 * Serves an order detail screen with two requests: loading the order, whose payload is typed as
 * LaundryDetailModel, and cancelling it. Both use the shared scheduler transformer and the
 * DESTROY-bound lifecycle, and both reach the CakeOrderDetailView only while isViewActive() holds.
 */
package com.renlenix.fulema.activity.mine.presenter;

import com.renlenix.fulema.activity.mine.view.CakeOrderDetailView;
import com.renlenix.fulema.base.BasePresenter;
import com.renlenix.fulema.common.model.LaundryDetailModel;
import com.renlenix.fulema.network.BaseModel;
import com.renlenix.fulema.network.BaseObserver;
import com.renlenix.fulema.network.HttpManager;
import com.renlenix.fulema.network.SchedulersUtil;
import com.renlenix.fulema.utils.ToastUtil;
import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.android.ActivityEvent;

import java.util.List;

public class CakeOrderDetailPresenter extends BasePresenter<CakeOrderDetailView> {
    /**
     * Only the two-argument constructor assigns this field, and both request methods dereference
     * it.
     */
    private LifecycleProvider<ActivityEvent> provider;

    public CakeOrderDetailPresenter(CakeOrderDetailView mView) {
        super(mView);
    }

    public CakeOrderDetailPresenter(CakeOrderDetailView mView, LifecycleProvider<ActivityEvent> provider) {
        super(mView, provider);
        this.provider = provider;
    }

    /**
     * Loads the order detail through the same myOrderInfo endpoint that ClearOrderDetailPresenter
     * uses, and passes the response model to the view unchanged.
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
     * Cancels by order id alone, with no uid. Unlike the load call it has no isShowProgerss2
     * override, and the server message is shown with showCenterToast before the view receives the
     * returned list.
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
}
