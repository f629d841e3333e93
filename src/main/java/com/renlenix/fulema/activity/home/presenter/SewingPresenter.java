/*
 * Presenter for the mending screen. It loads a paged shop list, the mending types, shops near a
 * location, and a labelled, paged shop list, and delivers all of them to a SewingView. Every
 * method builds a request from HttpManager's API service, applies SchedulersUtil.netSchedulers(),
 * binds it to the activity's DESTROY event through provider, and touches the view only while
 * isViewActive() is true. Only mendedUser forwards network errors and the end of the request to
 * the view; the other three report success only.
 */
package com.renlenix.fulema.activity.home.presenter;

import com.renlenix.fulema.activity.home.view.SewingView;
import com.renlenix.fulema.base.BasePresenter;
import com.renlenix.fulema.common.model.SewingListModel;
import com.renlenix.fulema.common.model.SewingTagModel;
import com.renlenix.fulema.common.model.StoresListModel;
import com.renlenix.fulema.network.BaseModel;
import com.renlenix.fulema.network.BaseObserver;
import com.renlenix.fulema.network.HttpManager;
import com.renlenix.fulema.network.SchedulersUtil;
import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.android.ActivityEvent;

import java.util.List;

/**
 * 缝补
 */
public class SewingPresenter extends BasePresenter<SewingView> {

    /**
     * Set only by the two-argument constructor. All four request methods call
     * provider.bindUntilEvent on it.
     */
    private LifecycleProvider<ActivityEvent> provider;

    public SewingPresenter(SewingView view) {
        super(view);
    }

    public SewingPresenter(SewingView view, LifecycleProvider<ActivityEvent> provider) {
        super(view, provider);
        this.provider = provider;
    }

    /*
     * 缝补店铺列表
     */
    public void mendedUser(String page) {
        // page is sent as a string, so the caller must track and advance the page number.
        HttpManager.getInstance().ApiService().mendedUser(page)
                .compose(SchedulersUtil.netSchedulers())
                .compose(provider.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new BaseObserver<SewingListModel>() {
                    @Override
                    public void onSuccess(BaseModel<SewingListModel> model) {
                        if (isViewActive()) {
                            mView.get().mendedUser(model.getData());
                        }
                    }

                    @Override
                    public void onNetError(Throwable e) {
                        // The base handling runs before the view's onNetError, so both see each
                        // network failure.
                        super.onNetError(e);
                        if (isViewActive()) {
                            mView.get().onNetError();
                        }
                    }

                    @Override
                    public void onNetEnd() {
                        // Forwards BaseObserver's end hook to the view after the base handling
                        // runs, whenever BaseObserver raises it.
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

    /*
     *缝补类型
     */
    public void getMendedType() {
        // The only method in this class that does not return true for isShowProgerss2. It also
        // reports nothing to the view on failure.
        HttpManager.getInstance().ApiService().getMendedType()
                .compose(SchedulersUtil.netSchedulers())
                .compose(provider.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new BaseObserver<List<SewingTagModel>>() {
                    @Override
                    public void onSuccess(BaseModel<List<SewingTagModel>> model) {
                        if (isViewActive()) {
                            mView.get().getMendedType(model.getData());
                        }
                    }
                });
    }


    //缝补商家列表
    public void getMendedBusList(String lat, String lng) {
        // Takes only a point and no paging or label, so the server decides how many shops come
        // back for lat and lng.
        HttpManager.getInstance().ApiService().getMendedBusList(lat, lng)
                .compose(SchedulersUtil.netSchedulers())
                .compose(provider.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new BaseObserver<List<StoresListModel>>() {
                    @Override
                    public void onSuccess(BaseModel<List<StoresListModel>> model) {
                        if (isViewActive()) {
                            mView.get().getMendedBusList(model.getData());
                        }
                    }

                    @Override
                    public boolean isShowProgerss2() {
                        return true;
                    }
                });
    }

    //商家列表
    public void getBusList(String lng, String lat, String label, String page, String limit) {
        // The argument order is lng, lat, the reverse of getMendedBusList, so callers must pass
        // longitude first. label, page and limit pass through unchanged as strings.
        HttpManager.getInstance().ApiService().getBusList(lng, lat, label, page, limit)
                .compose(SchedulersUtil.netSchedulers())
                .compose(provider.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new BaseObserver<List<StoresListModel>>() {
                    @Override
                    public void onSuccess(BaseModel<List<StoresListModel>> model) {
                        if (isViewActive()) {
                            mView.get().getBusList(model.getData());
                        }
                    }

                    @Override
                    public boolean isShowProgerss2() {
                        return true;
                    }
                });
    }
}
