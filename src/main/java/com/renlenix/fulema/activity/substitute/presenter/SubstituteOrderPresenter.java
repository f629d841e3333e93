/*
 * Loads the order list for one company id and passes it to SubstituteOrderView, telling the view
 * when the network fails. The request is bound to the activity's DESTROY event through provider,
 * which only the two-argument constructor sets.
 */
package com.renlenix.fulema.activity.substitute.presenter;

import com.renlenix.fulema.activity.substitute.model.SubstituteOrderModel;
import com.renlenix.fulema.activity.substitute.view.SubstituteOrderView;
import com.renlenix.fulema.base.BasePresenter;
import com.renlenix.fulema.network.BaseModel;
import com.renlenix.fulema.network.BaseObserver;
import com.renlenix.fulema.network.HttpManager;
import com.renlenix.fulema.network.SchedulersUtil;
import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.android.ActivityEvent;

public class SubstituteOrderPresenter extends BasePresenter<SubstituteOrderView> {
    /**
     * Left null by the one-argument constructor, but myOrderList calls bindUntilEvent on it.
     */
    private LifecycleProvider<ActivityEvent> provider;

    public SubstituteOrderPresenter(SubstituteOrderView view) {
        super(view);
    }

    public SubstituteOrderPresenter(SubstituteOrderView view, LifecycleProvider<ActivityEvent> provider) {
        super(view, provider);
        this.provider = provider;
    }

    /**
     * Each call sends a new request. A result reaches the view only while isViewActive() holds,
     * and code errors stay with BaseObserver because onCodeError is not overridden.
     */
    public void myOrderList(String company_id) {
        HttpManager.getInstance().ApiService()
                .myOrderList(company_id)
                .compose(SchedulersUtil.netSchedulers())
                .compose(provider.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new BaseObserver<SubstituteOrderModel>() {
                    @Override
                    public void onSuccess(BaseModel<SubstituteOrderModel> model) {
                        if (isViewActive()) {
                            mView.get().myOrderList(model.getData());
                        }
                    }

                    @Override
                    public void onNetError(Throwable e) {
                        // Base handling runs first, then the view is told.
                        super.onNetError(e);
                        if (isViewActive()) {
                            mView.get().onNetError();
                        }
                    }
                });

    }
}
