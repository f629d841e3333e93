/*
 * Fetches one content-detail record by id and hands it to DriverView. The network call runs on the
 * schedulers from SchedulersUtil. It is tied to the activity lifecycle, so it is dropped when the
 * activity is destroyed.
 */
package com.renlenix.fulema.activity.substitute.presenter;

import com.renlenix.fulema.activity.substitute.view.DriverView;
import com.renlenix.fulema.base.BasePresenter;
import com.renlenix.fulema.common.model.ContentDetailModel;
import com.renlenix.fulema.network.BaseModel;
import com.renlenix.fulema.network.BaseObserver;
import com.renlenix.fulema.network.HttpManager;
import com.renlenix.fulema.network.SchedulersUtil;
import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.android.ActivityEvent;

public class DriverPresenter extends BasePresenter<DriverView> {
    /**
     * Only the two-argument constructor assigns this field. getContentDetail reads it, so that
     * constructor must be used before any request is made.
     */
    private LifecycleProvider<ActivityEvent>provider;

    public DriverPresenter(DriverView view) {
        super(view);
    }

    public DriverPresenter(DriverView view, LifecycleProvider<ActivityEvent> provider) {
        super(view, provider);
        this.provider = provider;
    }

    /**
     * The id is passed straight to the API call.
     */
    public void getContentDetail(String id) {
        HttpManager.getInstance().ApiService()
                .getContentDetail(id)
                .compose(SchedulersUtil.<BaseModel<ContentDetailModel>>netSchedulers())
                .compose(provider.<BaseModel<ContentDetailModel>>bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new BaseObserver<ContentDetailModel>() {
                    @Override
                    public void onSuccess(BaseModel<ContentDetailModel> t) {
                        // The view is reached through a reference that can become inactive, so a
                        // result arriving after the view goes away is dropped instead of
                        // delivered.
                        if (isViewActive()) {
                            mView.get().getContentDetail(t.getData());
                        }
                    }
                });
    }
}
