/*
 * Requests share data for a phone number and position, and asks whether the user has the errand
 * business turned on. Each answer goes to RunErrandsView. Both calls are bound to the activity
 * lifecycle, so they stop on DESTROY and reach the view only while it is active. Errors get only
 * BaseObserver's default handling.
 */
package com.renlenix.fulema.activity.runerrands.presenter;

import com.renlenix.fulema.activity.runerrands.view.RunErrandsView;
import com.renlenix.fulema.base.BasePresenter;
import com.renlenix.fulema.common.model.UserShareModel;
import com.renlenix.fulema.network.BaseModel;
import com.renlenix.fulema.network.BaseObserver;
import com.renlenix.fulema.network.HttpManager;
import com.renlenix.fulema.network.SchedulersUtil;
import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.android.ActivityEvent;

public class RunErrandsPresenter extends BasePresenter<RunErrandsView> {

    /**
     * Only the two-argument constructor sets this field. Both request methods dereference it, so
     * the presenter needs a provider before either call.
     */
    private LifecycleProvider<ActivityEvent> provider;

    public RunErrandsPresenter(RunErrandsView view) {
        super(view);
    }

    public RunErrandsPresenter(RunErrandsView view, LifecycleProvider<ActivityEvent> provider) {
        super(view, provider);
        this.provider = provider;
    }

    /**
     * All five strings pass straight to the API in this order. The UserShareModel from the
     * response goes to the view's userShare.
     */
    public void userShare(String countryCode, String phone, String lat, String lng, String type){
        HttpManager.getInstance().ApiService().userShare(countryCode, phone, lat, lng, type)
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

    /**
     * 查看用户是否开启跑腿业务
     */
    public void isApplyRunBus(){
        HttpManager.getInstance().ApiService().isApplyRunBus()
                .compose(SchedulersUtil.netSchedulers())
                .compose(provider.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new BaseObserver<String>() {
                    @Override
                    public void onSuccess(BaseModel<String> model) {
                        if (isViewActive()) {
                            // The view gets both the data string and the server message; nothing
                            // here interprets either value.
                            mView.get().isApplyRunBus(model.getData(), model.getMsg());
                        }
                    }
                });
    }
}
