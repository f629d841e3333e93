/*
 * Presenter that fetches business info for a user and location, a goods list for a user, and a
 * share record, and passes each payload to a SelfCarView. All three methods follow one pattern:
 * call the HttpManager API, apply SchedulersUtil.netSchedulers(), bind to the activity's DESTROY
 * event through provider, and deliver data only while isViewActive() is true. None overrides the
 * error or progress hooks. Failures therefore go through BaseObserver's defaults, and the view
 * gets no failure callback.
 */
package com.renlenix.fulema.activity.home.presenter;

import com.renlenix.fulema.activity.home.view.SelfCarView;
import com.renlenix.fulema.base.BasePresenter;
import com.renlenix.fulema.common.model.SelfBusModel;
import com.renlenix.fulema.common.model.SelfCarModel;
import com.renlenix.fulema.common.model.UserShareModel;
import com.renlenix.fulema.network.BaseModel;
import com.renlenix.fulema.network.BaseObserver;
import com.renlenix.fulema.network.HttpManager;
import com.renlenix.fulema.network.SchedulersUtil;
import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.android.ActivityEvent;

import java.util.List;

public class SelfCarPresenter extends BasePresenter<SelfCarView> {

    /**
     * Set only by the two-argument constructor. Each request method calls provider.bindUntilEvent,
     * so requests need that constructor.
     */
    private LifecycleProvider<ActivityEvent> provider;

    public SelfCarPresenter(SelfCarView view) {
        super(view);
    }

    public SelfCarPresenter(SelfCarView view, LifecycleProvider<ActivityEvent> provider) {
        super(view, provider);
        this.provider = provider;
    }

    public void getWasherBusinessInfo(String userid, String lat, String lng) {
        // Sends an empty string as the first API argument, ahead of the caller's userid, lat and
        // lng. Latitude and longitude stay strings all the way to the request, so formatting them
        // is the caller's job.
        HttpManager.getInstance().ApiService().getWasherBusinessInfo("", userid, lat, lng)
                .compose(SchedulersUtil.netSchedulers())
                .compose(provider.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new BaseObserver<SelfCarModel>() {
                    @Override
                    public void onSuccess(BaseModel<SelfCarModel> model) {
                        if (isViewActive()) {
                            mView.get().getWasherBusinessInfo(model.getData());
                        }
                    }
                });

    }

    //获取商品
    public void goodList(String userid) {
        // Calls the API's busGoodList and hands the resulting list to the view without filtering
        // or sorting.
        HttpManager.getInstance().ApiService().busGoodList(userid)
                .compose(SchedulersUtil.netSchedulers())
                .compose(provider.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new BaseObserver<List<SelfBusModel>>() {
                    @Override
                    public void onSuccess(BaseModel<List<SelfBusModel>> model) {
                        if (isViewActive()) {
                            mView.get().goodList(model.getData());
                        }
                    }
                });
    }

    //分享
    public void userShareBid(String userid, String activeId, String title, String context, String img) {
        // Calls the userShareBid endpoint but reports through the view's userShare method.
        // ServiceDetailPresenter uses the same callback name for its own userShare endpoint.
        HttpManager.getInstance().ApiService().userShareBid(userid, activeId, title, context, img)
                .compose(SchedulersUtil.netSchedulers())
                .compose(provider.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new BaseObserver<UserShareModel>() {
                    @Override
                    public void onSuccess(BaseModel<UserShareModel> model) {
                        if (isViewActive()) {
                            mView.get().userShare(model.getData());
                        }
                    }
                });
    }

}
