/*
 * Loads one laundry order's detail and sends a cancel request for it, passing each server reply to
 * a LaundryOrderDetailView. Both requests go through the shared ApiService and the netSchedulers
 * transformer. Each is bound to the activity's DESTROY event, so the stream ends when the activity
 * is destroyed. Results reach the view only while isViewActive() is true. Both request methods
 * read the provider field, so they need an instance built with the two-argument constructor.
 */
package com.renlenix.fulema.activity.mine.presenter;

import com.renlenix.fulema.activity.mine.view.LaundryOrderDetailView;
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

public class LaundryOrderDetailPresenter extends BasePresenter<LaundryOrderDetailView> {
    private LifecycleProvider<ActivityEvent> provider;

    /**
     * Leaves provider unset, and both request methods dereference it, so this constructor only
     * suits cases where no request is made.
     */
    public LaundryOrderDetailPresenter(LaundryOrderDetailView view) {
        super(view);
    }

    /**
     * Hands the provider to the base class and also keeps it here, because each request builds its
     * own DESTROY binding from this field.
     */
    public LaundryOrderDetailPresenter(LaundryOrderDetailView view, LifecycleProvider<ActivityEvent> provider) {
        super(view, provider);
        this.provider = provider;
    }

    public void myOrderInfo(String uid, String orderId) {
        HttpManager.getInstance().ApiService()
                .myOrderInfo(uid, orderId)
                .compose(SchedulersUtil.netSchedulers())
                .compose(provider.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new BaseObserver<LaundryDetailModel>() {
                    @Override
                    public void onSuccess(BaseModel<LaundryDetailModel> model) {
                        if (isViewActive()) {
                            mView.get().myOrderInfo(model.getData());
                        }
                    }

                    // Turns on the base observer's isShowProgerss2 hook for the detail load; the
                    // cancel request keeps the base default.
                    @Override
                    public boolean isShowProgerss2() {
                        return true;
                    }
                });
    }

    public void userCancelOrder(String uid, String orderId) {
        HttpManager.getInstance().ApiService()
                .userCancelOrder(uid, orderId)
                .compose(SchedulersUtil.netSchedulers())
                .compose(provider.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new BaseObserver<List<String>>() {
                    @Override
                    public void onSuccess(BaseModel<List<String>> model) {
                        if (isViewActive()) {
                            // The server message is shown as a centred toast before the view gets
                            // the data, and only while the view is active.
                            ToastUtil.showCenterToast(model.getMsg());
                            mView.get().userCancelOrder(model.getData());
                        }
                    }
                });
    }
}
