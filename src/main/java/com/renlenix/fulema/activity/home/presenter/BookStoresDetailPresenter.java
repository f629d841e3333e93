/*
 * Loads a store page for a BookStoresDetailView: categories, the store record for bid, a paged
 * book list for that store, and share or download records. Each request goes through netSchedulers
 * and ends on the activity's DESTROY event. onSuccess forwards data only while isViewActive()
 * holds. The paged list alone forwards network errors and completion to the view and enables
 * isShowProgerss2. Sharing here uses the userShareBid endpoint rather than userShare.
 */
package com.renlenix.fulema.activity.home.presenter;

import com.renlenix.fulema.activity.home.view.BookStoresDetailView;
import com.renlenix.fulema.base.BasePresenter;
import com.renlenix.fulema.common.model.BookListModel;
import com.renlenix.fulema.common.model.BookStoresDetailModel;
import com.renlenix.fulema.common.model.CateGoryModel;
import com.renlenix.fulema.common.model.UserShareModel;
import com.renlenix.fulema.network.BaseModel;
import com.renlenix.fulema.network.BaseObserver;
import com.renlenix.fulema.network.HttpManager;
import com.renlenix.fulema.network.SchedulersUtil;
import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.android.ActivityEvent;

import java.util.List;

public class BookStoresDetailPresenter extends BasePresenter<BookStoresDetailView> {

    /**
     * Read by every request when binding to DESTROY and assigned only in the two-argument
     * constructor.
     */
    private LifecycleProvider<ActivityEvent> provider;

    public BookStoresDetailPresenter(BookStoresDetailView mView) {
        super(mView);
    }


    public BookStoresDetailPresenter(BookStoresDetailView mView, LifecycleProvider<ActivityEvent> provider) {
        super(mView, provider);
        this.provider = provider;
    }

    /**
     * 分类 类别
     */
    public void category() {
        // Fetches the full category list with no filter arguments and hands it to view.category
        // unchanged.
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
     * 书店详情
     *
     * @param bid
     * @param uid
     * @param token
     */
    public void businessInfo(String bid, String uid, String token) {
        // Sends bid, uid and token together. The single BookStoresDetailModel in the reply goes to
        // view.businessInfo, with failures left to BaseObserver.
        HttpManager.getInstance().ApiService().businessInfo(bid, uid, token)
                .compose(SchedulersUtil.netSchedulers())
                .compose(provider.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new BaseObserver<BookStoresDetailModel>() {
                    @Override
                    public void onSuccess(BaseModel<BookStoresDetailModel> rb) {
                        if (isViewActive()) {
                            mView.get().businessInfo(rb.getData());
                        }
                    }
                });

    }

    /**
     * 书店图书列表
     *
     * @param bid
     * @param page
     * @param pagesize
     */
    public void businessBooks(String bid, String page, String pagesize) {
        // bid selects the store, and page and pagesize are forwarded as strings. Each reply holds
        // one page as a BookListModel, and the view decides how to merge pages.
        HttpManager.getInstance().ApiService().businessBooks(bid, page, pagesize)
                .compose(SchedulersUtil.netSchedulers())
                .compose(provider.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new BaseObserver<BookListModel>() {
                    @Override
                    public void onSuccess(BaseModel<BookListModel> rb) {
                        if (isViewActive()) {
                            mView.get().businessBooks(rb.getData());
                        }
                    }

                    @Override
                    public boolean isShowProgerss2() {
                        // Enables BaseObserver's isShowProgerss2 option for the store book list
                        // only.
                        return true;
                    }

                    @Override
                    public void onNetError(Throwable e) {
                        // Runs BaseObserver's own error handling before telling the view. The view
                        // check comes second because the failure can arrive after the view is
                        // gone.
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
     * 用户分享,用户下载
     *
     * @param uid
     * @param bid
     * @param type
     */
    public void userShare(String uid, String bid, String type, String from, String uuid) {
        // Takes the same five parameters as the other presenters' userShare but calls
        // userShareBid, forwarding uid, bid, type, from and uuid in that order.
        HttpManager.getInstance().ApiService().userShareBid(uid, bid, type, from, uuid)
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
