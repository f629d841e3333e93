/*
 * Fetches wallet details for a user id and hands the BalanceDetailModel to the BalanceView, using
 * the same scheduler, lifecycle and BaseObserver chain as the other presenters in this package.
 */
package com.renlenix.fulema.activity.mine.presenter;

import com.renlenix.fulema.activity.mine.view.BalanceView;
import com.renlenix.fulema.base.BasePresenter;
import com.renlenix.fulema.common.model.BalanceDetailModel;
import com.renlenix.fulema.network.BaseModel;
import com.renlenix.fulema.network.BaseObserver;
import com.renlenix.fulema.network.HttpManager;
import com.renlenix.fulema.network.SchedulersUtil;
import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.android.ActivityEvent;

public class BalancePresenter extends BasePresenter<BalanceView> {
    /**
     * Only the two-argument constructor assigns this field, and wallet() dereferences it, so the
     * one-argument constructor cannot be used with that call.
     */
    private LifecycleProvider<ActivityEvent> provider;

    public BalancePresenter(BalanceView mView) {
        super(mView);
    }

    public BalancePresenter(BalanceView mView, LifecycleProvider<ActivityEvent> provider) {
        super(mView, provider);
        this.provider = provider;
    }

    /**
     * The uid is passed straight to the API. The result is delivered only while isViewActive()
     * holds, and a network error is reported to the view after the base handling has run.
     */
    public void wallet(String uid) {
        HttpManager.getInstance().ApiService().wallet(uid)
                .compose(SchedulersUtil.netSchedulers())
                .compose(provider.<BaseModel<BalanceDetailModel>>bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new BaseObserver<BalanceDetailModel>() {

                    @Override
                    public void onSuccess(BaseModel<BalanceDetailModel> model) {
                        if (isViewActive()) {
                            mView.get().wallet(model.getData());
                        }
                    }

                    @Override
                    public void onNetError(Throwable e) {
                        super.onNetError(e);
                        if (isViewActive()) {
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
