/*
 * Loads the data behind the cake pages, including adverts, the index, new and activity goods
 * lists, tag and comment groupings, and share records, and passes each response body to a
 * CakeView. Every method follows the same chain: take the API service from the HttpManager
 * singleton, call the endpoint, apply SchedulersUtil.netSchedulers, bind to ActivityEvent.DESTROY
 * through provider, and subscribe a BaseObserver. onSuccess always checks isViewActive() before
 * calling mView.get(). Only the paged list calls and getCakeGoodsFromComment also forward error
 * and end events to the view.
 */
package com.renlenix.fulema.activity.home.presenter;

import com.renlenix.fulema.activity.home.view.CakeView;
import com.renlenix.fulema.base.BasePresenter;
import com.renlenix.fulema.common.model.AdvertModel;
import com.renlenix.fulema.common.model.CakeCommentModel;
import com.renlenix.fulema.common.model.CakeModel;
import com.renlenix.fulema.common.model.CakeNewListModel;
import com.renlenix.fulema.common.model.CakeNewModel;
import com.renlenix.fulema.common.model.CakeTagModel;
import com.renlenix.fulema.common.model.UserShareModel;
import com.renlenix.fulema.network.BaseModel;
import com.renlenix.fulema.network.BaseObserver;
import com.renlenix.fulema.network.HttpManager;
import com.renlenix.fulema.network.SchedulersUtil;
import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.android.ActivityEvent;

import java.util.List;

public class CakePresenter extends BasePresenter<CakeView> {

    /**
     * This field is read by every request method and is assigned only in the two-argument
     * constructor, so a presenter made with the one-argument constructor must not issue requests.
     */
    private LifecycleProvider<ActivityEvent> provider;

    public CakePresenter(CakeView view) {
        super(view);
    }

    /**
     * Passes provider to BasePresenter and also keeps it in this class's own field, which is the
     * one the request methods read.
     */
    public CakePresenter(CakeView view, LifecycleProvider<ActivityEvent> provider) {
        super(view, provider);
        this.provider = provider;
    }

    /**
     * Calls the LaundryAdvert endpoint with type and cityId unchanged and delivers the resulting
     * List<AdvertModel> through the view's advert callback.
     */
    public void LaundryAdvert(String type, String cityId) {
        HttpManager.getInstance().ApiService()
                .LaundryAdvert(type, cityId)
                .compose(SchedulersUtil.netSchedulers())
                .compose(provider.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new BaseObserver<List<AdvertModel>>() {
                    @Override
                    public void onSuccess(BaseModel<List<AdvertModel>> model) {
                        if (isViewActive()) {
                            mView.get().advert(model.getData());
                        }
                    }
                });
    }

    /**
     * Takes no arguments, unlike the city-scoped calls below. The whole CakeModel from getData()
     * goes to cakeIndex, and failures produce no view callback.
     */
    public void cakeIndex() {
        HttpManager.getInstance().ApiService()
                .cakeIndex()
                .compose(SchedulersUtil.netSchedulers())
                .compose(provider.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new BaseObserver<CakeModel>() {
                    @Override
                    public void onSuccess(BaseModel<CakeModel> model) {
                        if (isViewActive()) {
                            mView.get().cakeIndex(model.getData());
                        }
                    }
                });
    }

    /**
     * newGoodsLists and newGoodsList differ by one letter. This one takes only cityId, yields a
     * CakeNewModel and forwards success only. newGoodsList adds page, returns a CakeNewListModel
     * and also forwards error and end events.
     */
    public void newGoodsLists(String cityId) {
        HttpManager.getInstance().ApiService()
                .newGoodsLists(cityId)
                .compose(SchedulersUtil.netSchedulers())
                .compose(provider.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new BaseObserver<CakeNewModel>() {
                    @Override
                    public void onSuccess(BaseModel<CakeNewModel> model) {
                        if (isViewActive()) {
                            mView.get().newGoodsLists(model.getData());
                        }
                    }
                });
    }

    /**
     * This is the one-argument overload, and its success goes to the view's actGoodsLists. The
     * two-argument overload routes its result to actGoodsListMore, so the choice of overload
     * decides which view callback fires.
     */
    public void actGoodsLists(String cityId) {
        HttpManager.getInstance().ApiService()
                .actGoodsLists(cityId)
                .compose(SchedulersUtil.netSchedulers())
                .compose(provider.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new BaseObserver<CakeNewModel>() {
                    @Override
                    public void onSuccess(BaseModel<CakeNewModel> model) {
                        if (isViewActive()) {
                            mView.get().actGoodsLists(model.getData());
                        }
                    }
                });
    }

    /**
     * This is the paged call. For example, newGoodsList("1001", "2") sends both strings to the
     * endpoint and passes the resulting CakeNewListModel to the view's newGoodsList.
     */
    public void newGoodsList(String cityId, String page) {
        HttpManager.getInstance().ApiService()
                .newGoodsList(cityId, page)
                .compose(SchedulersUtil.netSchedulers())
                .compose(provider.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new BaseObserver<CakeNewListModel>() {
                    @Override
                    public void onSuccess(BaseModel<CakeNewListModel> model) {
                        if (isViewActive()) {
                            mView.get().newGoodsList(model.getData());
                        }
                    }

                    @Override
                    public void onNetError(Throwable e) {
                        // Superclass handling runs first, and the view then receives its
                        // argument-free onNetError, but only while isViewActive() holds.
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
                });
    }

    /**
     * This overload shares its endpoint name with the one-argument version but adds page. Its
     * CakeNewListModel lands in actGoodsListMore, and error and end are forwarded to the view as
     * well.
     */
    public void actGoodsLists(String cityId, String page) {
        HttpManager.getInstance().ApiService()
                .actGoodsLists(cityId, page)
                .compose(SchedulersUtil.netSchedulers())
                .compose(provider.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new BaseObserver<CakeNewListModel>() {
                    @Override
                    public void onSuccess(BaseModel<CakeNewListModel> model) {
                        if (isViewActive()) {
                            mView.get().actGoodsListMore(model.getData());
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
                });
    }

    /**
     * id is sent as it is. The List<CakeTagModel> from getData() is passed whole to
     * getGoodsFromTag, and failures reach only BaseObserver.
     */
    public void getGoodsFromTag(String id) {
        HttpManager.getInstance().ApiService()
                .getGoodsFromTag(id)
                .compose(SchedulersUtil.netSchedulers())
                .compose(provider.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new BaseObserver<List<CakeTagModel>>() {
                    @Override
                    public void onSuccess(BaseModel<List<CakeTagModel>> model) {
                        if (isViewActive()) {
                            mView.get().getGoodsFromTag(model.getData());
                        }
                    }
                });
    }

    /**
     * This is the only call in this class that forwards success, error and end to the view and
     * also overrides isShowProgerss2 to return true.
     */
    public void getCakeGoodsFromComment(String cityId) {
        HttpManager.getInstance().ApiService()
                .getCakeGoodsFromComment(cityId)
                .compose(SchedulersUtil.netSchedulers())
                .compose(provider.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new BaseObserver<CakeCommentModel>() {
                    @Override
                    public void onSuccess(BaseModel<CakeCommentModel> model) {
                        if (isViewActive()) {
                            mView.get().getCakeGoodsFromComment(model.getData());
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
     * The five strings go to the endpoint in the order type, userId, cityId, cakeId, ip. Because
     * all five are String, swapping two would still compile. The UserShareModel result goes to the
     * view's userShare.
     */
    public void userShare(String type, String userId, String cityId, String cakeId, String ip) {
        HttpManager.getInstance().ApiService()
                .userShare(type, userId, cityId, cakeId, ip)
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
