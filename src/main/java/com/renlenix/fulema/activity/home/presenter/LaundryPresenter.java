/*
 * Loads the data for the laundry home screen. Each public method makes one ApiService request
 * through the HttpManager singleton and applies SchedulersUtil.netSchedulers(). It then binds the
 * stream to the activity so it is cut off when ActivityEvent.DESTROY is emitted, and subscribes a
 * BaseObserver that hands the response's getData() to the LaundryView method of the same name.
 * Results reach the view only while isViewActive() is true. Only businessList and
 * getWashingGroupGoodsList also pass network errors and the end of the request to the view, and
 * every request needs the provider field to be set first.
 */
package com.renlenix.fulema.activity.home.presenter;

import com.renlenix.fulema.activity.home.view.LaundryView;
import com.renlenix.fulema.base.BasePresenter;
import com.renlenix.fulema.common.model.AdvertModel;
import com.renlenix.fulema.common.model.CityModel;
import com.renlenix.fulema.common.model.HotModel;
import com.renlenix.fulema.common.model.LIndexModel;
import com.renlenix.fulema.common.model.LaundryHomeModel;
import com.renlenix.fulema.common.model.LaundryIndexModel;
import com.renlenix.fulema.common.model.MsgModel;
import com.renlenix.fulema.common.model.UserShareModel;
import com.renlenix.fulema.network.BaseModel;
import com.renlenix.fulema.network.BaseObserver;
import com.renlenix.fulema.network.HttpManager;
import com.renlenix.fulema.network.SchedulersUtil;
import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.android.ActivityEvent;

import java.util.List;

public class LaundryPresenter extends BasePresenter<LaundryView> {
    /**
     * Lifecycle source that every request uses to end its stream on DESTROY. Only the two-argument
     * constructor assigns it, so with the one-argument constructor it stays null and each request
     * method would throw a NullPointerException.
     */
    private LifecycleProvider<ActivityEvent> provider;

    /**
     * Leaves provider null, so the request methods below can only be used after building the
     * presenter with the other constructor.
     */
    public LaundryPresenter(LaundryView view) {
        super(view);
    }

    /**
     * Keeps its own reference to provider besides passing it to BasePresenter, because the request
     * methods read this field directly.
     */
    public LaundryPresenter(LaundryView view, LifecycleProvider<ActivityEvent> provider) {
        super(view, provider);
        this.provider = provider;
    }

    /**
     * Fetches the advert list for a city and ad type. Only the success path is customised, so
     * errors keep BaseObserver's default handling.
     */
    public void LaundryAdvert(String cityId, String type) {
        // Network schedulers are applied first and the lifecycle binding second, so the stream is
        // cut off once the activity emits DESTROY.
        HttpManager.getInstance().ApiService().LaundryAdvert(cityId, type).compose(SchedulersUtil.netSchedulers()).compose(provider.bindUntilEvent(ActivityEvent.DESTROY)).subscribe(new BaseObserver<List<AdvertModel>>() {
            @Override
            public void onSuccess(BaseModel<List<AdvertModel>> model) {
                // This guard appears in every callback in this file: the view is touched only
                // while isViewActive() reports true, and anything that arrives otherwise is
                // dropped.
                if (isViewActive()) {
                    mView.get().LaundryAdvert(model.getData());
                }
            }
        });
    }

    /**
     * Requests the index data for cityId and passes the single LIndexModel to the view unchanged.
     */
    public void laundryIndex(String cityId) {
        HttpManager.getInstance().ApiService().laundryIndex(cityId).compose(SchedulersUtil.netSchedulers()).compose(provider.bindUntilEvent(ActivityEvent.DESTROY)).subscribe(new BaseObserver<LIndexModel>() {
            @Override
            public void onSuccess(BaseModel<LIndexModel> model) {
                if (isViewActive()) {
                    mView.get().laundryIndex(model.getData());
                }
            }
        });
    }

    /**
     * Loads the town list for cityId and forwards it to the view's cityTowns callback as it is.
     */
    public void cityTowns(String cityId) {
        HttpManager.getInstance().ApiService().cityTowns(cityId).compose(SchedulersUtil.netSchedulers()).compose(provider.bindUntilEvent(ActivityEvent.DESTROY)).subscribe(new BaseObserver<List<CityModel>>() {
            @Override
            public void onSuccess(BaseModel<List<CityModel>> model) {
                if (isViewActive()) {
                    mView.get().cityTowns(model.getData());
                }
            }
        });
    }

    /**
     * Requests one page of businesses. The filters, keyword, coordinates and paging values are all
     * strings, in the order the ApiService method takes them, so the caller formats numbers
     * itself, e.g. pageNum "1" and pageSize "10".
     */
    public void businessList(String cityId, String townId, String typeId, String sortType, String keyword, String lng, String lat, String pageNum, String pageSize) {
        HttpManager.getInstance().ApiService().businessList(cityId, townId, typeId, sortType, keyword, lng, lat, pageNum, pageSize).compose(SchedulersUtil.netSchedulers()).compose(provider.bindUntilEvent(ActivityEvent.DESTROY)).subscribe(new BaseObserver<HotModel>() {
            @Override
            public void onSuccess(BaseModel<HotModel> model) {
                if (isViewActive()) {
                    mView.get().businessList(model.getData());
                }
            }

            // Runs BaseObserver's own error handling first, then calls the view's onNetError.
            @Override
            public void onNetError(Throwable e) {
                super.onNetError(e);
                if (isViewActive()) {
                    mView.get().onNetError();
                }
            }

            // Forwards the end of the request to the view after BaseObserver's own onNetEnd has
            // run.
            @Override
            public void onNetEnd() {
                super.onNetEnd();
                if (isViewActive()) {
                    mView.get().onNetEnd();
                }
            }

            // Returns true for BaseObserver's isShowProgerss2 hook; requests here without this
            // override keep the base default.
            @Override
            public boolean isShowProgerss2() {
                return true;
            }
        });
    }

    /**
     * Loads the grouped washing goods. Like businessList, it also forwards network errors and the
     * end of the request to the view.
     */
    public void getWashingGroupGoodsList() {
        HttpManager.getInstance().ApiService().getWashingGroupGoodsList().compose(SchedulersUtil.netSchedulers()).compose(provider.bindUntilEvent(ActivityEvent.DESTROY)).subscribe(new BaseObserver<List<LaundryHomeModel>>() {
            @Override
            public void onSuccess(BaseModel<List<LaundryHomeModel>> model) {
                if (isViewActive()) {
                    mView.get().getWashingGroupGoodsList(model.getData());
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
            public void onNetEnd() {
                super.onNetEnd();
                if (isViewActive()) {
                    mView.get().onNetEnd();
                }
            }

            @Override
            public boolean isShowProgerss2() {
                return true;
            }
        });
    }

    /**
     * Fetches the goods list. It overrides isShowProgerss2 but not the error or end callbacks, so
     * failures stay with BaseObserver.
     */
    public void goodsList() {
        HttpManager.getInstance().ApiService().goodsList().compose(SchedulersUtil.netSchedulers()).compose(provider.bindUntilEvent(ActivityEvent.DESTROY)).subscribe(new BaseObserver<List<LaundryIndexModel>>() {
            @Override
            public void onSuccess(BaseModel<List<LaundryIndexModel>> model) {
                if (isViewActive()) {
                    mView.get().goodsList(model.getData());
                }
            }

            @Override
            public boolean isShowProgerss2() {
                return true;
            }
        });
    }

    /**
     * Posts the share parameters and passes the returned UserShareModel to the view's userShare
     * callback.
     */
    public void userShare(String userId, String ordersNum, String shareType, String businessId, String authcode) {
        HttpManager.getInstance().ApiService().userShare(userId, ordersNum, shareType, businessId, authcode).compose(SchedulersUtil.netSchedulers()).compose(provider.bindUntilEvent(ActivityEvent.DESTROY)).subscribe(new BaseObserver<UserShareModel>() {
            @Override
            public void onSuccess(BaseModel<UserShareModel> model) {
                if (isViewActive()) {
                    mView.get().userShare(model.getData());
                }
            }
        });
    }

    /**
     * Fetches message data for the view's RetMessage callback, with errors left to BaseObserver.
     */
    public void RetMessage() {
        HttpManager.getInstance().ApiService().RetMessage().compose(SchedulersUtil.netSchedulers()).compose(provider.bindUntilEvent(ActivityEvent.DESTROY)).subscribe(new BaseObserver<MsgModel>() {
            @Override
            public void onSuccess(BaseModel<MsgModel> model) {
                if (isViewActive()) {
                    mView.get().RetMessage(model.getData());
                }
            }
        });
    }

}
