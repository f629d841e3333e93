/*
 * Fetches a business's details, its goods list and share data for a store detail screen. Each
 * request follows the same chain: an ApiService call, then the SchedulersUtil.netSchedulers
 * transformer, then a binding that ends the stream on ActivityEvent.DESTROY. Results reach
 * CommentStoresDetailView only through onSuccess, and only while isViewActive() holds. The three
 * requests share no state beyond the view and the provider, and none depends on another having
 * run.
 */
package com.renlenix.fulema.activity.home.presenter;

import com.renlenix.fulema.activity.home.view.CommentStoresDetailView;
import com.renlenix.fulema.base.BasePresenter;
import com.renlenix.fulema.common.model.BookStoresDetailModel;
import com.renlenix.fulema.common.model.CommentStoresModel;
import com.renlenix.fulema.common.model.UserShareModel;
import com.renlenix.fulema.network.BaseModel;
import com.renlenix.fulema.network.BaseObserver;
import com.renlenix.fulema.network.HttpManager;
import com.renlenix.fulema.network.SchedulersUtil;
import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.android.ActivityEvent;

import java.util.List;

public class CommentStoresDetailPresenter extends BasePresenter<CommentStoresDetailView> {
    /**
     * Lets each request bind to the activity lifecycle. It is set only by the two-argument
     * constructor, and every request method dereferences it.
     */
    private LifecycleProvider<ActivityEvent> provider;

    /**
     * Leaves provider unset, so the request methods below can only be used on a presenter built
     * with the other constructor.
     */
    public CommentStoresDetailPresenter(CommentStoresDetailView mView) {
        super(mView);
    }

    public CommentStoresDetailPresenter(CommentStoresDetailView mView, LifecycleProvider<ActivityEvent> provider) {
        super(mView, provider);
        this.provider = provider;
    }

    /**
     * Passes the three String arguments to ApiService.businessInfo unchanged. Nothing is cached,
     * so each call issues a new request.
     */
    public void businessInfo(String index, String businessid, String status) {
        // The lifecycle binding is composed after the scheduler transformer, so once DESTROY is
        // emitted the stream ends and onSuccess no longer fires for that screen.
        HttpManager.getInstance().ApiService()
                .businessInfo(index, businessid, status)
                .compose(SchedulersUtil.netSchedulers())
                .compose(provider.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new BaseObserver<BookStoresDetailModel>() {
                    @Override
                    public void onSuccess(BaseModel<BookStoresDetailModel> t) {
                        // A response that arrives while the view is inactive is dropped, with no
                        // retry and no later delivery.
                        if (isViewActive()) {
                            mView.get().businessInfo(t.getData());
                        }
                    }
                });
    }

    public void goodList(String index) {
        HttpManager.getInstance().ApiService()
                .goodList(index)
                .compose(SchedulersUtil.netSchedulers())
                .compose(provider.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new BaseObserver<List<CommentStoresModel>>() {
                    @Override
                    public void onSuccess(BaseModel<List<CommentStoresModel>> t) {
                        if (isViewActive()) {
                            mView.get().goodList(t.getData());
                        }
                    }
                });
    }

    /**
     * Calls the userShareBid endpoint with businessid, where the userShare calls in the other
     * presenters pass fcty_id.
     */
    public void userShare(String index, String businessid, String user_phone, String uid, String type) {
        HttpManager.getInstance().ApiService()
                .userShareBid(index, businessid, user_phone, uid, type)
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
