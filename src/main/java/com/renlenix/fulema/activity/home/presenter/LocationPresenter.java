/*
 * Searches for locations by keyword. userAddress sends the keyword to the city endpoint, binds the
 * stream to the activity until DESTROY, and hands the resulting LocationModel list to
 * LocationView.city while the view is active.
 */
package com.renlenix.fulema.activity.home.presenter;

import com.renlenix.fulema.activity.home.view.LocationView;
import com.renlenix.fulema.base.BasePresenter;
import com.renlenix.fulema.common.model.LocationModel;
import com.renlenix.fulema.network.BaseModel;
import com.renlenix.fulema.network.BaseObserver;
import com.renlenix.fulema.network.HttpManager;
import com.renlenix.fulema.network.SchedulersUtil;
import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.android.ActivityEvent;

import java.util.List;

public class LocationPresenter extends BasePresenter<LocationView> {
    /**
     * Set only by the two-argument constructor, and read by userAddress, which needs it to be
     * non-null.
     */
    private LifecycleProvider<ActivityEvent> provider;

    public LocationPresenter(LocationView view) {
        super(view);
    }

    public LocationPresenter(LocationView view, LifecycleProvider<ActivityEvent> provider) {
        super(view, provider);
        this.provider = provider;
    }

    /**
     * Passes the raw keyword to the city endpoint and turns on the isShowProgerss2 hook for this
     * request.
     */
    public void userAddress(String keyWord) {
        HttpManager.getInstance().ApiService().city(keyWord).compose(SchedulersUtil.netSchedulers()).compose(provider.bindUntilEvent(ActivityEvent.DESTROY)).subscribe(new BaseObserver<List<LocationModel>>() {
            @Override
            public void onSuccess(BaseModel<List<LocationModel>> model) {
                if (isViewActive()) {
                    mView.get().city(model.getData());
                }
            }

            // After BaseObserver's own handling, the error goes to the view's onNetError.
            @Override
            public void onNetError(Throwable e) {
                super.onNetError(e);
                mView.get().onNetError();
            }

            @Override
            public boolean isShowProgerss2() {
                return true;
            }
        });
    }

}
