/*
 * Loads one content-detail record by id for SafeView. The request is scheduled through
 * SchedulersUtil and bound to the activity's DESTROY event. The result is handed to the view only
 * if it is still active.
 */
package com.renlenix.fulema.activity.substitute.presenter;

import com.renlenix.fulema.activity.substitute.view.SafeView;
import com.renlenix.fulema.base.BasePresenter;
import com.renlenix.fulema.common.model.ContentDetailModel;
import com.renlenix.fulema.network.BaseModel;
import com.renlenix.fulema.network.BaseObserver;
import com.renlenix.fulema.network.HttpManager;
import com.renlenix.fulema.network.SchedulersUtil;
import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.android.ActivityEvent;

public class SaferPresenter extends BasePresenter<SafeView> {
    /**
     * Assigned only by the two-argument constructor. getContentDetail dereferences it, so a
     * presenter built with the one-argument constructor cannot make that request.
     */
    private LifecycleProvider<ActivityEvent>provider;

    public SaferPresenter(SafeView view) {
        super(view);
    }

    public SaferPresenter(SafeView view, LifecycleProvider<ActivityEvent> provider) {
        super(view, provider);
        this.provider = provider;
    }

    /**
     * The id goes to the API unchanged. Only the success path is overridden, so errors fall to
     * BaseObserver's defaults.
     */
    public void getContentDetail(String id) {
        HttpManager.getInstance().ApiService()
                .getContentDetail(id)
                .compose(SchedulersUtil.<BaseModel<ContentDetailModel>>netSchedulers())
                .compose(provider.<BaseModel<ContentDetailModel>>bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new BaseObserver<ContentDetailModel>() {
                    @Override
                    public void onSuccess(BaseModel<ContentDetailModel> t) {
                        // A response arriving after the view is gone is discarded here.
                        if (isViewActive()) {
                            mView.get().getContentDetail(t.getData());
                        }
                    }
                });
    }
}
