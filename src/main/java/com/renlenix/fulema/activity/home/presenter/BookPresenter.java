/*
 * Drives a BookView with four requests: an advert slot, the category list, a list keyed by sid,
 * and a share or download record. Each request runs through netSchedulers and is bound to the
 * activity's DESTROY event, so replies stop once the activity is destroyed. Results reach the view
 * only while isViewActive() is true. Only indexList reports errors and completion to the view and
 * enables isShowProgerss2; the other requests rely on BaseObserver defaults.
 */
package com.renlenix.fulema.activity.home.presenter;

import com.renlenix.fulema.activity.home.view.BookView;
import com.renlenix.fulema.base.BasePresenter;
import com.renlenix.fulema.common.model.AdvertModel;
import com.renlenix.fulema.common.model.BookListModel;
import com.renlenix.fulema.common.model.CateGoryModel;
import com.renlenix.fulema.common.model.UserShareModel;
import com.renlenix.fulema.network.BaseModel;
import com.renlenix.fulema.network.BaseObserver;
import com.renlenix.fulema.network.HttpManager;
import com.renlenix.fulema.network.SchedulersUtil;
import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.android.ActivityEvent;

import java.util.List;

public class BookPresenter extends BasePresenter<BookView> {
    /**
     * Set only by the two-argument constructor and dereferenced by every request, so the
     * one-argument constructor suits only instances that never send requests.
     */
    private LifecycleProvider<ActivityEvent> provider;

    public BookPresenter(BookView mView) {
        super(mView);
    }

    public BookPresenter(BookView mView, LifecycleProvider<ActivityEvent> provider) {
        super(mView, provider);
        this.provider = provider;
    }

    /**
     * 广告位接口
     */
    public void advert(String typeid, String position) {
        // Calls LaundryAdvert with both arguments and expects a list of AdvertModel rather than a
        // single model. typeid is echoed back to the view so it can match each list to the slot it
        // asked for.
        HttpManager.getInstance().ApiService().LaundryAdvert(typeid, position)
                .compose(SchedulersUtil.netSchedulers())
                .compose(provider.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new BaseObserver<List<AdvertModel>>() {
                    @Override
                    public void onSuccess(BaseModel<List<AdvertModel>> rb) {
                        if (isViewActive()) {
                            mView.get().advert(rb.getData(), typeid);
                        }
                    }
                });
    }

    /**
     * 图书分类
     */
    public void category() {
        // No parameters. The category list is handed over as returned, and failures get only
        // BaseObserver's default handling.
        HttpManager.getInstance().ApiService().category()
                .compose(SchedulersUtil.netSchedulers())
                .compose(provider.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new BaseObserver<List<CateGoryModel>>() {
                    @Override
                    public void onSuccess(BaseModel<List<CateGoryModel>> rb) {
                        if (isViewActive()) {
                            mView.get().category(rb.getData());
                        }
                    }
                });
    }

    /**
     * 首页精品推荐
     *
     * @param sid
     */
    public void indexList(String sid) {
        // The sid argument is the only input. The reply is a BookListModel delivered whole to
        // view.indexList.
        HttpManager.getInstance().ApiService().indexList(sid)
                .compose(SchedulersUtil.netSchedulers())
                .compose(provider.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new BaseObserver<BookListModel>() {
                    @Override
                    public void onSuccess(BaseModel<BookListModel> rb) {
                        if (isViewActive()) {
                            mView.get().indexList(rb.getData());
                        }
                    }

                    @Override
                    public boolean isShowProgerss2() {
                        // Opts this request into BaseObserver's isShowProgerss2 behaviour; the
                        // other requests in this class keep the default.
                        return true;
                    }

                    @Override
                    public void onNetError(Throwable e) {
                        // Base handling runs first, then the view is notified so it can leave its
                        // loading state after a failure.
                        super.onNetError(e);
                        if (isViewActive()) {
                            mView.get().onNetError();
                        }
                    }

                    @Override
                    public void onNetEnd() {
                        // Called after the request finishes, so the view can close whatever state
                        // it opened for the load.
                        super.onNetEnd();
                        if (isViewActive()) {
                            mView.get().onNetEnd();
                        }
                    }

                });
    }

    /**
     * 用户分享,用户下载
     *
     * @param uid
     * @param bid
     * @param type
     */
    public void userShare(String uid, String bid, String type, String from, String uuid) {
        // Uses the same userShare endpoint with the same argument order as the book list
        // presenter, passing the UserShareModel straight to the view.
        HttpManager.getInstance().ApiService().userShare(uid, bid, type, from, uuid)
                .compose(SchedulersUtil.netSchedulers())
                .compose(provider.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new BaseObserver<UserShareModel>() {
                    @Override
                    public void onSuccess(BaseModel<UserShareModel> rb) {
                        if (isViewActive()) {
                            mView.get().userShare(rb.getData());
                        }
                    }

                });
    }


}
