/*
 * Loads one cabinet order's detail for a user id and an order id and passes the
 * CabinetsOrderDetailModel to the view. Like the other presenters, it binds the request to
 * activity DESTROY and guards the view with isViewActive().
 */
package com.renlenix.fulema.activity.mine.presenter;

import com.renlenix.fulema.activity.mine.view.CabinetsOrderDetailView;
import com.renlenix.fulema.base.BasePresenter;
import com.renlenix.fulema.common.model.CabinetsOrderDetailModel;
import com.renlenix.fulema.network.BaseModel;
import com.renlenix.fulema.network.BaseObserver;
import com.renlenix.fulema.network.HttpManager;
import com.renlenix.fulema.network.SchedulersUtil;
import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.android.ActivityEvent;

public class CabinetsOrderDetailPresenter extends BasePresenter<CabinetsOrderDetailView> {
    /**
     * Only the two-argument constructor assigns this field, and gwg_myOrderInfo dereferences it
     * when building the request.
     */
    private LifecycleProvider<ActivityEvent> provider;

    public CabinetsOrderDetailPresenter(CabinetsOrderDetailView mView) {
        super(mView);
    }

    public CabinetsOrderDetailPresenter(CabinetsOrderDetailView mView, LifecycleProvider<ActivityEvent> provider) {
        super(mView, provider);
        this.provider = provider;
    }

    /**
     * Both ids go to gwg_myOrderInfo unchanged. Errors are left to BaseObserver, and the view gets
     * no callback for them.
     */
    public void gwg_myOrderInfo(String uid, String orderId) {
        HttpManager.getInstance().ApiService().gwg_myOrderInfo(uid, orderId)
                .compose(SchedulersUtil.netSchedulers())
                .compose(provider.<BaseModel<CabinetsOrderDetailModel>>bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new BaseObserver<CabinetsOrderDetailModel>() {

                    @Override
                    public void onSuccess(BaseModel<CabinetsOrderDetailModel> model) {
                        if (isViewActive()) {
                            mView.get().gwg_myOrderInfo(model.getData());
                        }
                    }

                    @Override
                    public boolean isShowProgerss2() {
                        return true;
                    }
                });
    }
}
