/*
 * Loads the user's reviews filtered by a type value and sends them to a MyEvaluateView. The
 * request runs through netSchedulers and ends at the activity's DESTROY event. The reply reaches
 * the view only while isViewActive() is true.
 */
package com.renlenix.fulema.activity.mine.presenter;

import com.renlenix.fulema.activity.mine.view.MyEvaluateView;
import com.renlenix.fulema.base.BasePresenter;
import com.renlenix.fulema.common.model.MyEvaluateModel;
import com.renlenix.fulema.network.BaseModel;
import com.renlenix.fulema.network.BaseObserver;
import com.renlenix.fulema.network.HttpManager;
import com.renlenix.fulema.network.SchedulersUtil;
import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.android.ActivityEvent;

public class MyEvaluatePresenter extends BasePresenter<MyEvaluateView> {
    private LifecycleProvider<ActivityEvent> provider;

    /**
     * provider is left null, so myComment needs an instance from the two-argument constructor.
     */
    public MyEvaluatePresenter(MyEvaluateView view) {
        super(view);
    }

    public MyEvaluatePresenter(MyEvaluateView view,
                               LifecycleProvider<ActivityEvent> provider) {
        super(view, provider);
        this.provider = provider;
    }

    /**
     * 我的评价
     */
    public void myComment(String uid, String type) {
        // uid and type are passed through to the service unchanged.
        HttpManager.getInstance().ApiService()
                .myComment(uid, type)
                .compose(SchedulersUtil.netSchedulers())
                .compose(provider.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new BaseObserver<MyEvaluateModel>() {
                    @Override
                    public void onSuccess(BaseModel<MyEvaluateModel> model) {
                        if (isViewActive()) {
                            mView.get().myComment(model.getData());
                        }
                    }

                    // This override does not call super.onNetError, so only the view's onNetError
                    // reacts to a network failure here.
                    @Override
                    public void onNetError(Throwable e) {
                        if (isViewActive()) {
                            mView.get().onNetError();
                        }
                    }

                    // Enables the base isShowProgerss2 hook for this load.
                    @Override
                    public boolean isShowProgerss2() {
                        return true;
                    }
                });
    }
}
