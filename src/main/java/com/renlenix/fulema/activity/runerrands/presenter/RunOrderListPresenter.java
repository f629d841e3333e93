/*
 * Loads one page of errand orders for RunOrderListView, sending the page number and page size as
 * strings. The request runs through the network scheduler transformer and a lifecycle binding that
 * ends it on the activity's DESTROY event. Results and network failures reach the view only while
 * it is active.
 */
package com.renlenix.fulema.activity.runerrands.presenter;

import com.renlenix.fulema.activity.runerrands.view.RunOrderListView;
import com.renlenix.fulema.base.BasePresenter;
import com.renlenix.fulema.common.model.RunListModel;
import com.renlenix.fulema.network.BaseModel;
import com.renlenix.fulema.network.BaseObserver;
import com.renlenix.fulema.network.HttpManager;
import com.renlenix.fulema.network.SchedulersUtil;
import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.android.ActivityEvent;

public class RunOrderListPresenter extends BasePresenter<RunOrderListView> {

    /**
     * Only the two-argument constructor sets this field, and runOrderList dereferences it. The
     * presenter therefore needs a provider before any page is requested.
     */
    private LifecycleProvider<ActivityEvent> provider;

    public RunOrderListPresenter(RunOrderListView view) {
        super(view);
    }

    public RunOrderListPresenter(RunOrderListView view, LifecycleProvider<ActivityEvent> provider) {
        super(view, provider);
        this.provider = provider;
    }

    /**
     * Paging is left to the caller: each call requests exactly the given page, and the view
     * receives the RunListModel for that page only.
     */
    public void runOrderList(String page, String pageSize){
        HttpManager.getInstance().ApiService().runOrderList(page, pageSize)
                .compose(SchedulersUtil.netSchedulers())
                .compose(provider.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new BaseObserver<RunListModel>() {
                    @Override
                    public void onSuccess(BaseModel<RunListModel> model) {
                        if (isViewActive()) {
                            mView.get().runOrderList(model.getData());
                        }
                    }

                    @Override
                    public void onNetError(Throwable e) {
                        // After the base handling, the view's onNetError tells the list screen
                        // that the load failed. Server error codes do not reach the view, because
                        // onCodeError is not overridden.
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
