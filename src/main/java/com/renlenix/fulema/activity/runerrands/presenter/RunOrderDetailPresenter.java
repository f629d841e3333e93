/*
 * Loads the detail of one errand order for RunOrderDetailView, keyed by an order id and a user
 * type string. The request ends on the activity's DESTROY event and reaches the view only while it
 * is active. Failures get only BaseObserver's default handling.
 */
package com.renlenix.fulema.activity.runerrands.presenter;

import com.renlenix.fulema.activity.runerrands.view.RunOrderDetailView;
import com.renlenix.fulema.base.BasePresenter;
import com.renlenix.fulema.common.model.RunOrderDetailModel;
import com.renlenix.fulema.network.BaseModel;
import com.renlenix.fulema.network.BaseObserver;
import com.renlenix.fulema.network.HttpManager;
import com.renlenix.fulema.network.SchedulersUtil;
import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.android.ActivityEvent;

public class RunOrderDetailPresenter extends BasePresenter<RunOrderDetailView> {

    /**
     * Only the two-argument constructor sets this field, and runMyOrderInfo dereferences it. The
     * presenter must therefore be built with a provider before loading.
     */
    private LifecycleProvider<ActivityEvent> provider;

    public RunOrderDetailPresenter(RunOrderDetailView view) {
        super(view);
    }

    public RunOrderDetailPresenter(RunOrderDetailView view, LifecycleProvider<ActivityEvent> provider) {
        super(view, provider);
        this.provider = provider;
    }

    /**
     * Both arguments are forwarded as received, and the RunOrderDetailModel goes to the view's
     * runMyOrderInfo.
     */
    public void runMyOrderInfo(String orderId, String userType){
        HttpManager.getInstance().ApiService().runMyOrderInfo(orderId, userType)
                .compose(SchedulersUtil.netSchedulers())
                .compose(provider.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new BaseObserver<RunOrderDetailModel>() {
                    @Override
                    public void onSuccess(BaseModel<RunOrderDetailModel> model) {
                        if (isViewActive()) {
                            mView.get().runMyOrderInfo(model.getData());
                        }
                    }

                    @Override
                    public boolean isShowProgerss2() {
                        // Answers true to the BaseObserver hook for this request.
                        return true;
                    }
                });
    }
}
