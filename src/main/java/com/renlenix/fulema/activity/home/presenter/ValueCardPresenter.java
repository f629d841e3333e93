/*
 * Presenter that loads a user's clean-coupon list and passes it to a ValueCardView. It uses an
 * HttpManager API call, SchedulersUtil.netSchedulers() and a DESTROY binding from provider.
 * Success, network error and request end are each forwarded to the view, always after
 * isViewActive() is checked.
 */
package com.renlenix.fulema.activity.home.presenter;

import com.renlenix.fulema.activity.home.view.ValueCardView;
import com.renlenix.fulema.base.BasePresenter;
import com.renlenix.fulema.common.model.ValueCardModel;
import com.renlenix.fulema.network.BaseModel;
import com.renlenix.fulema.network.BaseObserver;
import com.renlenix.fulema.network.HttpManager;
import com.renlenix.fulema.network.SchedulersUtil;
import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.android.ActivityEvent;

public class ValueCardPresenter extends BasePresenter<ValueCardView> {

    /**
     * Set only by the two-argument constructor. getCleanCouponList dereferences it, so it needs
     * that constructor.
     */
    private LifecycleProvider<ActivityEvent> provider;

    public ValueCardPresenter(ValueCardView view) {
        super(view);
    }

    public ValueCardPresenter(ValueCardView view, LifecycleProvider<ActivityEvent> provider) {
        super(view, provider);
        this.provider = provider;
    }

    public void getCleanCouponList(String userId) {
        // The ValueCardModel payload goes to the view unchanged. Error codes are not overridden,
        // so they reach BaseObserver's handling but not the view.
        HttpManager.getInstance().ApiService().getCleanCouponList(userId)
                .compose(SchedulersUtil.netSchedulers())
                .compose(provider.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new BaseObserver<ValueCardModel>() {
                    @Override
                    public void onSuccess(BaseModel<ValueCardModel> model) {
                        if (isViewActive()) {
                            mView.get().getCleanCouponList(model.getData());
                        }
                    }

                    @Override
                    public void onNetError(Throwable e) {
                        // BaseObserver handles the error first, and then the view gets its
                        // onNetError.
                        super.onNetError(e);
                        if (isViewActive()) {
                            mView.get().onNetError();
                        }
                    }

                    @Override
                    public void onNetEnd() {
                        // Runs the base end handling before telling the view through its own
                        // onNetEnd.
                        super.onNetEnd();
                        if (isViewActive()) {
                            mView.get().onNetEnd();
                        }
                    }

                    @Override
                    public boolean isShowProgerss2() {
                        return true;
                    }
                });

    }

}
