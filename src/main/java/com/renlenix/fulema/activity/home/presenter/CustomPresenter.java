/*
 * Loads content for a goods catalogue screen: adverts, the list of goods types, hot goods, goods
 * for a type, one item's details, a CakeNewModel from minGoods, and share data. Each request runs
 * the same ApiService, SchedulersUtil.netSchedulers and DESTROY-bound chain, and calls one
 * CustomView method while isViewActive() holds. Three requests, getHotGoods, getGoodsFromType and
 * getGoodsInfo, also forward network errors and request end to the view's shared onNetError and
 * onNetEnd, and turn on isShowProgerss2. Because those callbacks are shared, the view cannot tell
 * from them which of the three requests failed or finished. The other four report success only.
 */
package com.renlenix.fulema.activity.home.presenter;

import com.renlenix.fulema.activity.home.view.CustomView;
import com.renlenix.fulema.base.BasePresenter;
import com.renlenix.fulema.common.model.AdvertModel;
import com.renlenix.fulema.common.model.CakeNewModel;
import com.renlenix.fulema.common.model.CustomDetailModel;
import com.renlenix.fulema.common.model.CustomListModel;
import com.renlenix.fulema.common.model.CustomModel;
import com.renlenix.fulema.common.model.UserShareModel;
import com.renlenix.fulema.network.BaseModel;
import com.renlenix.fulema.network.BaseObserver;
import com.renlenix.fulema.network.HttpManager;
import com.renlenix.fulema.network.SchedulersUtil;
import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.android.ActivityEvent;

import java.util.List;

public class CustomPresenter extends BasePresenter<CustomView> {
    /**
     * Set only by the two-argument constructor. Every request method dereferences it to bind to
     * ActivityEvent.DESTROY.
     */
    private LifecycleProvider<ActivityEvent> provider;

    /**
     * Leaves provider unset, so the request methods need the other constructor.
     */
    public CustomPresenter(CustomView mView) {
        super(mView);
    }

    public CustomPresenter(CustomView mView, LifecycleProvider<ActivityEvent> provider) {
        super(mView, provider);
        this.provider = provider;
    }

    /**
     * Passes index and type through. The List<AdvertModel> goes to the view's advert method, not
     * to a method named LaundryAdvert.
     */
    public void LaundryAdvert(String index, String type) {
        HttpManager.getInstance().ApiService()
                .LaundryAdvert(index, type)
                .compose(SchedulersUtil.netSchedulers())
                .compose(provider.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new BaseObserver<List<AdvertModel>>() {
                    @Override
                    public void onSuccess(BaseModel<List<AdvertModel>> t) {
                        if (isViewActive()) {
                            mView.get().advert(t.getData());
                        }
                    }
                });
    }

    /**
     * Takes no arguments. The List<CustomModel> result is handed over as returned, and failure is
     * not reported to the view.
     */
    public void getGoodsType() {
        HttpManager.getInstance().ApiService()
                .getGoodsType()
                .compose(SchedulersUtil.netSchedulers())
                .compose(provider.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new BaseObserver<List<CustomModel>>() {
                    @Override
                    public void onSuccess(BaseModel<List<CustomModel>> t) {
                        if (isViewActive()) {
                            mView.get().getGoodsType(t.getData());
                        }
                    }
                });
    }

    /**
     * Sends type to the service. The CustomListModel result goes to getHotGoods, while errors and
     * request end use the shared view callbacks.
     */
    public void getHotGoods(String type) {
        HttpManager.getInstance().ApiService()
                .getHotGoods(type)
                .compose(SchedulersUtil.netSchedulers())
                .compose(provider.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new BaseObserver<CustomListModel>() {
                    @Override
                    public void onSuccess(BaseModel<CustomListModel> t) {
                        if (isViewActive()) {
                            mView.get().getHotGoods(t.getData());
                        }
                    }

                    // Base handling runs first, and the view is told only while it is active.
                    @Override
                    public void onNetError(Throwable e) {
                        super.onNetError(e);
                        if (isViewActive()) {
                            mView.get().onNetError();
                        }
                    }

                    // Forwards the observer's end-of-request hook after the base class's own
                    // handling.
                    @Override
                    public void onNetEnd() {
                        super.onNetEnd();
                        if (isViewActive()) {
                            mView.get().onNetEnd();
                        }
                    }

                    // Turned on for this request, and likewise in getGoodsFromType and
                    // getGoodsInfo.
                    @Override
                    public boolean isShowProgerss2() {
                        return true;
                    }
                });
    }

    /**
     * Passes type, typename and index in that order. All three are Strings, so a swapped pair
     * still compiles and reaches the service.
     */
    public void getGoodsFromType(String type, String typename, String index) {
        HttpManager.getInstance().ApiService()
                .getGoodsFromType(type, typename, index)
                .compose(SchedulersUtil.netSchedulers())
                .compose(provider.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new BaseObserver<CustomListModel>() {
                    @Override
                    public void onSuccess(BaseModel<CustomListModel> t) {
                        if (isViewActive()) {
                            mView.get().getGoodsFromType(t.getData());
                        }
                    }

                    // Shares onNetError with getHotGoods and getGoodsInfo, so the view cannot tell
                    // which of the three failed.
                    @Override
                    public void onNetError(Throwable e) {
                        super.onNetError(e);
                        if (isViewActive()) {
                            mView.get().onNetError();
                        }
                    }

                    // Reaches the same view onNetEnd as the other two forwarding requests.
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
     * Looks up one item by gid. The CustomDetailModel result goes to getGoodsInfo, with the same
     * error and end forwarding as the list requests.
     */
    public void getGoodsInfo(String gid) {
        HttpManager.getInstance().ApiService()
                .getGoodsInfo(gid)
                .compose(SchedulersUtil.netSchedulers())
                .compose(provider.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new BaseObserver<CustomDetailModel>() {
                    @Override
                    public void onSuccess(BaseModel<CustomDetailModel> t) {
                        if (isViewActive()) {
                            mView.get().getGoodsInfo(t.getData());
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
     * Takes no arguments. Only success reaches the view, via minGoods.
     */
    public void minGoods() {
        HttpManager.getInstance().ApiService()
                .minGoods()
                .compose(SchedulersUtil.netSchedulers())
                .compose(provider.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new BaseObserver<CakeNewModel>() {
                    @Override
                    public void onSuccess(BaseModel<CakeNewModel> t) {
                        if (isViewActive()) {
                            mView.get().minGoods(t.getData());
                        }
                    }
                });
    }

    /**
     * Calls the userShare endpoint with fcty_id; CommentStoresDetailPresenter instead sends
     * businessid to userShareBid. Only success is reported to the view.
     */
    public void userShare(String index, String fcty_id, String user_phone, String uid, String type) {
        HttpManager.getInstance().ApiService()
                .userShare(index, fcty_id, user_phone, uid, type)
                .compose(SchedulersUtil.netSchedulers())
                .compose(provider.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new BaseObserver<UserShareModel>() {
                    @Override
                    public void onSuccess(BaseModel<UserShareModel> t) {
                        if (isViewActive()) {
                            mView.get().userShare(t.getData());
                        }
                    }
                });
    }
}
