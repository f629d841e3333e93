/*
 * Fetches one page of ditch orders and hands the result, or a network-error signal, back to the
 * attached DitchOrderListView. A request goes from HttpManager's API service through the network
 * schedulers and a lifecycle binding, and its BaseObserver callbacks reach the view only while
 * isViewActive() holds.
 */
package com.renlenix.fulema.activity.ditch.presenter;

import com.renlenix.fulema.activity.ditch.view.DitchOrderListView;
import com.renlenix.fulema.base.BasePresenter;
import com.renlenix.fulema.common.model.DitchOrderModel;
import com.renlenix.fulema.network.BaseModel;
import com.renlenix.fulema.network.BaseObserver;
import com.renlenix.fulema.network.HttpManager;
import com.renlenix.fulema.network.SchedulersUtil;
import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.android.ActivityEvent;

public class DitchOrderListPresenter extends BasePresenter<DitchOrderListView> {
    /**
     * Set only by the two-argument constructor; orderList reads it to bind the request, so it
     * needs that constructor.
     */
    private LifecycleProvider<ActivityEvent> provider;

    public DitchOrderListPresenter(DitchOrderListView view) {
        super(view);
    }

    public DitchOrderListPresenter(DitchOrderListView view, LifecycleProvider<ActivityEvent> provider) {
        super(view, provider);
        this.provider = provider;
    }

    public void orderList(String status, String page, String pageSize){
        HttpManager.getInstance()
                .ApiService()
                .orderList(status, page, pageSize)
                .compose(SchedulersUtil.netSchedulers())
                .compose(provider.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new BaseObserver<DitchOrderModel>() {
                    @Override
                    public void onSuccess(BaseModel<DitchOrderModel> model) {
                        if (isViewActive()) {
                            mView.get().orderList(model.getData());                           
                        }
                    }

                    @Override
                    public void onNetError(Throwable e) {
                        // Keeps BaseObserver's own error handling before the view is told.
                        super.onNetError(e);
                        if(isViewActive()){
                            mView.get().onNetError();
                        }
                    }

                    @Override
                    public boolean isShowProgerss2() {
                        return true;
                    }
                });
    }
}
