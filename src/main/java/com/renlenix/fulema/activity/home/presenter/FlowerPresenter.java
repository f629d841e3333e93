/*
 * Fetches the data for a flower screen and hands each result to a FlowerView: adverts, flower
 * data, lowest-priced goods, flower types, a filtered and paged flower list, and a user-share
 * record. Every method follows one path. ApiService builds the request and
 * SchedulersUtil.netSchedulers() is composed on. The stream is then bound to the activity's
 * DESTROY event through the stored provider, and a BaseObserver passes the BaseModel's data to the
 * matching view method. That provider is the only shared state, so the requests do not depend on
 * each other.
 */
package com.renlenix.fulema.activity.home.presenter;

import com.renlenix.fulema.activity.home.view.FlowerView;
import com.renlenix.fulema.base.BasePresenter;
import com.renlenix.fulema.common.model.AdvertModel;
import com.renlenix.fulema.common.model.CakeNewModel;
import com.renlenix.fulema.common.model.FlowerListModel;
import com.renlenix.fulema.common.model.FlowerModel;
import com.renlenix.fulema.common.model.FlowerTypeModel;
import com.renlenix.fulema.common.model.UserShareModel;
import com.renlenix.fulema.network.BaseModel;
import com.renlenix.fulema.network.BaseObserver;
import com.renlenix.fulema.network.HttpManager;
import com.renlenix.fulema.network.SchedulersUtil;
import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.android.ActivityEvent;

import java.util.List;

public class FlowerPresenter extends BasePresenter<FlowerView> {


    /**
     * Activity lifecycle that each request method uses to end its stream on ActivityEvent.DESTROY.
     * Only the two-argument constructor sets it.
     */
    private LifecycleProvider<ActivityEvent> provider;

    /**
     * Leaves provider null. Every request method calls provider.bindUntilEvent, so a presenter
     * built this way must not issue requests.
     */
    public FlowerPresenter(FlowerView view) {
        super(view);
    }


    /**
     * Gives the provider to BasePresenter and also keeps it here for binding each request to the
     * activity's destruction.
     */
    public FlowerPresenter(FlowerView view, LifecycleProvider<ActivityEvent> provider) {
        super(view, provider);
        this.provider = provider;
    }

    /**
     * typeid is final because the anonymous observer reads it when the response arrives. It goes
     * back to the view with the advert list, so the callback knows which type the list was
     * requested for.
     */
    public void advert(final String typeid, final String access_token) {
        HttpManager.getInstance()
                .ApiService()
                .LaundryAdvert(typeid, access_token)
                .compose(SchedulersUtil.netSchedulers())
                .compose(provider.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new BaseObserver<List<AdvertModel>>() {
                    @Override
                    public void onSuccess(BaseModel<List<AdvertModel>> model) {
                        // Results are forwarded only while isViewActive() holds; otherwise they
                        // are dropped, so a late response never reaches a view that is no longer
                        // active.
                        if (isViewActive()) {
                            mView.get().advert(model.getData(), typeid);
                        }
                    }
                });
    }


    public void flower() {
        HttpManager.getInstance()
                .ApiService()
                .flower()
                .compose(SchedulersUtil.netSchedulers())
                .compose(provider.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new BaseObserver<FlowerModel>() {
                    @Override
                    public void onSuccess(BaseModel<FlowerModel> model) {
                        if (isViewActive()) {
                            mView.get().flower(model.getData());
                        }
                    }
                });
    }

    public void min_price_goods() {
        HttpManager.getInstance()
                .ApiService()
                .min_price_goods()
                .compose(SchedulersUtil.netSchedulers())
                .compose(provider.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new BaseObserver<CakeNewModel>() {
                    @Override
                    public void onSuccess(BaseModel<CakeNewModel> model) {
                        if (isViewActive()) {
                            mView.get().min_price_goods(model.getData());
                        }
                    }
                });
    }


    /**
     * The type list is handed over whole, so an empty list reaches the view unchanged.
     */
    public void flowType() {
        HttpManager.getInstance()
                .ApiService()
                .flowType()
                .compose(SchedulersUtil.netSchedulers())
                .compose(provider.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new BaseObserver<List<FlowerTypeModel>>() {
                    @Override
                    public void onSuccess(BaseModel<List<FlowerTypeModel>> model) {
                        if (isViewActive()) {
                            mView.get().flowType(model.getData());
                        }
                    }
                });
    }


    /**
     * All twelve filter and paging strings are forwarded by position to ApiService.getFlowerList
     * in the order declared here. Adding or reordering one must be mirrored in both signatures,
     * and null or empty values pass through unchanged.
     */
    public void getFlowerList(String access_token, String pc, String classify,
                              String price_high, String price_low, String hot_low,
                              String key, String flower_type_id, String hot_high, String user_set,
                              String page, String content) {
        HttpManager.getInstance()
                .ApiService()
                .getFlowerList(access_token, pc, classify, price_high, price_low, hot_low, key, flower_type_id, hot_high, user_set, page, content)
                .compose(SchedulersUtil.netSchedulers())
                .compose(provider.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new BaseObserver<FlowerListModel>() {
                    @Override
                    public void onSuccess(BaseModel<FlowerListModel> model) {
                        if (isViewActive()) {
                            mView.get().getFlowerList(model.getData());
                        }
                    }

                    // Overrides without calling super, so BaseObserver's default network-error
                    // handling is replaced and only the view's onNetError runs when the list load
                    // fails.
                    @Override
                    public void onNetError(Throwable e) {
                        if (isViewActive()) {
                            mView.get().onNetError();
                        }
                    }

                    // Returning true overrides BaseObserver's isShowProgerss2 for this request
                    // alone; the other requests in this class keep the default.
                    @Override
                    public boolean isShowProgerss2() {
                        return true;
                    }
                });
    }


    /**
     * 用户分享
     */
    public void userShare(String access_token, String type, String class_id, String other_url, String share_source) {
        // Sends the five share fields in order to ApiService.userShare and gives the
        // UserShareModel to the view. GoodsDetailsPresenter sends the same request.
        HttpManager.getInstance()
                .ApiService()
                .userShare(access_token, type, class_id, other_url, share_source)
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
