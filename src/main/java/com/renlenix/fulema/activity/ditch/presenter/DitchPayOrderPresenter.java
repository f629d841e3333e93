/*
 * Loads one order's payment details by id and passes them to the DitchPayOrderVIew, following the
 * same request, lifecycle and view-active pattern as the other presenters here. Failures get only
 * BaseObserver's default handling, since neither this observer nor the view interface has an error
 * callback.
 */
package com.renlenix.fulema.activity.ditch.presenter;

import com.renlenix.fulema.activity.ditch.view.DitchPayOrderVIew;
import com.renlenix.fulema.base.BasePresenter;
import com.renlenix.fulema.common.model.DitchOrderPayModel;
import com.renlenix.fulema.network.BaseModel;
import com.renlenix.fulema.network.BaseObserver;
import com.renlenix.fulema.network.HttpManager;
import com.renlenix.fulema.network.SchedulersUtil;
import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.android.ActivityEvent;

public class DitchPayOrderPresenter extends BasePresenter<DitchPayOrderVIew> {
    /**
     * Assigned only in the two-argument constructor; orderDetail dereferences it when binding to
     * the activity lifecycle.
     */
    private LifecycleProvider<ActivityEvent> provider;

    public DitchPayOrderPresenter(DitchPayOrderVIew view) {
        super(view);
    }

    public DitchPayOrderPresenter(DitchPayOrderVIew view, LifecycleProvider<ActivityEvent> provider) {
        super(view, provider);
        this.provider = provider;
    }

    public void orderDetail(String orderId){
        HttpManager.getInstance()
                .ApiService()
                .orderDetail(orderId)
                .compose(SchedulersUtil.netSchedulers())
                .compose(provider.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new BaseObserver<DitchOrderPayModel>() {
                    @Override
                    public void onSuccess(BaseModel<DitchOrderPayModel> model) {
                        // The view is skipped when inactive, so a late result is not delivered.
                        if (isViewActive()) {
                            mView.get().orderDetail(model.getData());
                        }
                    }

                    @Override
                    public boolean isShowProgerss2() {
                        return true;
                    }
                });
    }
}
