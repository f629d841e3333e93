/*
 * Issues requests for adverts, book types, a paged book list, book details, the bButton toggle and
 * share records, and hands each decoded payload to a BookListView. Every method builds the same
 * chain: the HttpManager API call, the netSchedulers transformer, a binding that ends the stream
 * on the activity's DESTROY event, then a BaseObserver subclass. Each onSuccess checks
 * isViewActive() before reaching the view through mView.get(). Only the paged list also forwards
 * error and end events to the view, and it and the detail request turn on isShowProgerss2.
 */
package com.renlenix.fulema.activity.home.presenter;

import com.renlenix.fulema.activity.home.view.BookListView;
import com.renlenix.fulema.base.BasePresenter;
import com.renlenix.fulema.common.model.AdvertModel1;
import com.renlenix.fulema.common.model.BookInfoModel;
import com.renlenix.fulema.common.model.BookInfoStatusModel;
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

public class BookListPresenter extends BasePresenter<BookListView> {

    /**
     * Activity lifecycle that every request reads to bind its stream to DESTROY. Only the
     * two-argument constructor assigns it, so the request methods need an instance built that way,
     * or provider is null when they run.
     */
    private LifecycleProvider<ActivityEvent> provider;

    /**
     * Passes only the view to BasePresenter and leaves provider unset, so request methods called
     * on an instance built this way dereference a null provider.
     */
    public BookListPresenter(BookListView mView) {
        super(mView);
    }


    /**
     * Gives the provider both to BasePresenter and to the local field, which the request chains
     * read when they call bindUntilEvent.
     */
    public BookListPresenter(BookListView mView, LifecycleProvider<ActivityEvent> provider) {
        super(mView, provider);
        this.provider = provider;
    }

    /**
     * 绘本广告
     *
     * @param typeid
     * @param position
     * @param uid
     */
    public void advert(String typeid, String position, String uid) {
        // The transformers apply in order: netSchedulers first, then bindUntilEvent(DESTROY). Once
        // the activity is destroyed the stream terminates, so a late response never reaches
        // onSuccess.
        HttpManager.getInstance().ApiService().bookAdvert(typeid, position, uid)
                .compose(SchedulersUtil.netSchedulers())
                .compose(provider.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new BaseObserver<AdvertModel1>() {
                    @Override
                    public void onSuccess(BaseModel<AdvertModel1> rb) {
                        if (isViewActive()) {
                            // typeid is captured from the method argument and returned with the
                            // data so the view can tell replies apart. For example, advert("1",
                            // ...) and advert("2", ...) in flight together each come back with
                            // their own typeid.
                            mView.get().advert(rb.getData(), typeid);
                        }
                    }
                });
    }

    /**
     * 分类 类别
     */
    public void bookTypeList() {
        // Takes no arguments and forwards the category list unchanged. With no overrides here,
        // failures are left entirely to BaseObserver's default handling.
        HttpManager.getInstance().ApiService().bookTypeList()
                .compose(SchedulersUtil.netSchedulers())
                .compose(provider.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new BaseObserver<List<CateGoryModel>>() {
                    @Override
                    public void onSuccess(BaseModel<List<CateGoryModel>> rb) {
                        if (isViewActive()) {
                            mView.get().bookTypeList(rb.getData());
                        }
                    }
                });
    }

    /**
     * 书籍列表
     *
     * @param typeid
     * @param page
     * @param size
     */
    public void bookList(String typeid, String page, String size) {
        // page and size are sent as the strings given. The view gets the whole BookListModel for
        // that page, plus onNetError or onNetEnd, so it can settle its loading state on either
        // outcome.
        HttpManager.getInstance().ApiService().bookList(typeid, page, size)
                .compose(SchedulersUtil.netSchedulers())
                .compose(provider.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new BaseObserver<BookListModel>() {
                    @Override
                    public void onSuccess(BaseModel<BookListModel> rb) {
                        if (isViewActive()) {
                            mView.get().bookList(rb.getData());
                        }
                    }

                    @Override
                    public boolean isShowProgerss2() {
                        // Returning true switches on BaseObserver's isShowProgerss2 option for
                        // this request only; calls without this override keep the base default.
                        return true;
                    }

                    @Override
                    public void onNetError(Throwable e) {
                        // BaseObserver's own error handling runs before the view is told. The view
                        // call is still guarded because the error can arrive after the view has
                        // gone.
                        super.onNetError(e);
                        if (isViewActive()) {
                            mView.get().onNetError();
                        }
                    }

                    @Override
                    public void onNetEnd() {
                        // Same order as onNetError: the base handling runs first, then the view's
                        // onNetEnd if the view is still active.
                        super.onNetEnd();
                        if (isViewActive()) {
                            mView.get().onNetEnd();
                        }
                    }

                });
    }

    /**
     * 获取书籍详情
     *
     * @param bid
     * @param uid
     */
    public void BookInfoModel(String bid, String uid, String toke) {
        // The third argument is forwarded as the token parameter of bookInfo. The result goes to
        // view.bookInfo, not to a view method named after this one.
        HttpManager.getInstance().ApiService().bookInfo(bid, uid, toke)
                .compose(SchedulersUtil.netSchedulers())
                .compose(provider.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new BaseObserver<BookInfoModel>() {
                    @Override
                    public void onSuccess(BaseModel<BookInfoModel> rb) {
                        if (isViewActive()) {
                            mView.get().bookInfo(rb.getData());
                        }
                    }

                    @Override
                    public boolean isShowProgerss2() {
                        return true;
                    }
                });
    }


    /**
     * 图书收藏，取消收藏
     *
     * @param bid
     * @param uid
     */
    public void bButton(String bid, String uid) {
        // One call serves both to add and to remove the item, and the request itself does not
        // choose the direction. The view receives the BookInfoStatusModel from the reply.
        HttpManager.getInstance().ApiService().bButton(bid, uid)
                .compose(SchedulersUtil.netSchedulers())
                .compose(provider.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new BaseObserver<BookInfoStatusModel>() {
                    @Override
                    public void onSuccess(BaseModel<BookInfoStatusModel> rb) {
                        if (isViewActive()) {
                            mView.get().bButton(rb.getData());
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
        // All five arguments go to the API in the declared order uid, bid, type, from, uuid,
        // including from and uuid, which the Javadoc above does not list.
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
