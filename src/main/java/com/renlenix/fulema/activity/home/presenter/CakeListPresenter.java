/*
 * Fetches cake search results and the list of cake types from the shared API service and passes
 * each result to a CakeListView. Both request chains run through SchedulersUtil.netSchedulers and
 * are bound with provider.bindUntilEvent(ActivityEvent.DESTROY), so each subscription is released
 * once the activity emits DESTROY. A result reaches the view only while isViewActive() is true,
 * and provider is the only state the class keeps.
 */
package com.renlenix.fulema.activity.home.presenter;

import com.renlenix.fulema.activity.home.view.CakeListView;
import com.renlenix.fulema.base.BasePresenter;
import com.renlenix.fulema.common.model.CakeListModel;
import com.renlenix.fulema.common.model.CakeModel;
import com.renlenix.fulema.network.BaseModel;
import com.renlenix.fulema.network.BaseObserver;
import com.renlenix.fulema.network.HttpManager;
import com.renlenix.fulema.network.SchedulersUtil;
import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.android.ActivityEvent;

import java.util.List;

public class CakeListPresenter extends BasePresenter<CakeListView> {

    /**
     * Set only by the two-argument constructor, and both request methods call
     * provider.bindUntilEvent, so the presenter has to be built with a provider before any request
     * is made.
     */
    private LifecycleProvider<ActivityEvent> provider;

    public CakeListPresenter(CakeListView view) {
        super(view);
    }

    public CakeListPresenter(CakeListView view, LifecycleProvider<ActivityEvent> provider) {
        super(view, provider);
        this.provider = provider;
    }

    /**
     * All four strings go to the endpoint unchanged and in this order, so page is sent as text
     * such as "2". The whole CakeListModel taken from getData() is passed to the view's
     * searchCakeList.
     */
    public void searchCakeList(String cityId, String keyword, String tasteId, String page) {
        HttpManager.getInstance().ApiService()
                .searchCakeList(cityId, keyword, tasteId, page)
                .compose(SchedulersUtil.netSchedulers())
                .compose(provider.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new BaseObserver<CakeListModel>() {
                    @Override
                    public void onSuccess(BaseModel<CakeListModel> model) {
                        if (isViewActive()) {
                            mView.get().searchCakeList(model.getData());
                        }
                    }

                    @Override
                    public void onNetError(Throwable e) {
                        // BaseObserver's own error handling runs first. The view is then told
                        // through its argument-free onNetError, so the Throwable never reaches it.
                        super.onNetError(e);
                        if (isViewActive()) {
                            mView.get().onNetError();
                        }
                    }

                    @Override
                    public void onNetEnd() {
                        // The superclass hook runs before the view's onNetEnd, which is the same
                        // order the error path uses.
                        super.onNetEnd();
                        if (isViewActive()) {
                            mView.get().onNetEnd();
                        }
                    }

                    // Returns true here, while cakeType keeps whatever BaseObserver's
                    // isShowProgerss2 returns.
                    @Override
                    public boolean isShowProgerss2() {
                        return true;
                    }
                });
    }

    /**
     * Only success is forwarded. Errors and completion fall to BaseObserver's default handling,
     * and no view callback fires for them.
     */
    public void cakeType() {
        HttpManager.getInstance().ApiService()
                .cakeType()
                .compose(SchedulersUtil.netSchedulers())
                .compose(provider.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new BaseObserver<List<CakeModel.CakeTypeBean>>() {
                    @Override
                    public void onSuccess(BaseModel<List<CakeModel.CakeTypeBean>> model) {
                        if (isViewActive()) {
                            mView.get().cakeType(model.getData());
                        }
                    }
                });
    }
}
