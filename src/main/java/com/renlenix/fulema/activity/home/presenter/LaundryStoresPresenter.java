/*
 * Loads a single business's data: its details, goods types, paged goods lists, share results and
 * messages. Each method makes one ApiService call on SchedulersUtil.netSchedulers(), ends it when
 * the activity emits DESTROY, and reports getData() to the matching LaundryStoresView callback
 * while isViewActive() holds. Only the two paged lookups, getGoodsListFromType and
 * getGoodsFromType, also forward network errors and the end of the request; the rest leave
 * failures to BaseObserver. Every request method reads the provider field, so the presenter must
 * be built with the two-argument constructor before any of them is called.
 */
package com.renlenix.fulema.activity.home.presenter;

import com.renlenix.fulema.activity.home.view.LaundryStoresView;
import com.renlenix.fulema.base.BasePresenter;
import com.renlenix.fulema.common.model.BookStoresDetailModel;
import com.renlenix.fulema.common.model.CustomListModel;
import com.renlenix.fulema.common.model.CustomModel;
import com.renlenix.fulema.common.model.LaundryIndexModel;
import com.renlenix.fulema.common.model.LaundryStoresModel;
import com.renlenix.fulema.common.model.MsgModel;
import com.renlenix.fulema.common.model.UserShareModel;
import com.renlenix.fulema.network.BaseModel;
import com.renlenix.fulema.network.BaseObserver;
import com.renlenix.fulema.network.HttpManager;
import com.renlenix.fulema.network.SchedulersUtil;
import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.android.ActivityEvent;

import java.util.List;

public class LaundryStoresPresenter extends BasePresenter<LaundryStoresView> {
    /**
     * Set only by the two-argument constructor. Every request calls provider.bindUntilEvent on it,
     * so a null value here makes each call throw.
     */
    private LifecycleProvider<ActivityEvent> provider;

    /**
     * Leaves provider unset, so it suits only a presenter on which no request method is ever
     * called.
     */
    public LaundryStoresPresenter(LaundryStoresView view) {
        super(view);
    }

    /**
     * Stores provider locally as well as in BasePresenter, because the request chains below read
     * this field.
     */
    public LaundryStoresPresenter(LaundryStoresView view, LifecycleProvider<ActivityEvent> provider) {
        super(view, provider);
        this.provider = provider;
    }

    /**
     * Fetches one business by id and passes lng and lat along as strings.
     */
    public void businessInfo(String businessId, String lng, String lat) {
        HttpManager.getInstance().ApiService().businessInfo(businessId, lng, lat).compose(SchedulersUtil.netSchedulers()).compose(provider.bindUntilEvent(ActivityEvent.DESTROY)).subscribe(new BaseObserver<BookStoresDetailModel>() {
            @Override
            public void onSuccess(BaseModel<BookStoresDetailModel> model) {
                if (isViewActive()) {
                    mView.get().businessInfo(model.getData());
                }
            }
        });
    }

    /**
     * Same goods request as in LaundryPresenter, but without the isShowProgerss2 override, so only
     * the success path is customised here.
     */
    public void goodsList() {
        HttpManager.getInstance().ApiService().goodsList().compose(SchedulersUtil.netSchedulers()).compose(provider.bindUntilEvent(ActivityEvent.DESTROY)).subscribe(new BaseObserver<List<LaundryIndexModel>>() {
            @Override
            public void onSuccess(BaseModel<List<LaundryIndexModel>> model) {
                if (isViewActive()) {
                    mView.get().goodsList(model.getData());
                }
            }
        });
    }

    /**
     * Loads page pageNum of goods for typeId within businessId as a LaundryStoresModel. All three
     * values are passed as strings, and the caller chooses the page.
     */
    public void getGoodsListFromType(String businessId, String typeId, String pageNum) {
        HttpManager.getInstance().ApiService().getGoodsListFromType(businessId, typeId, pageNum).compose(SchedulersUtil.netSchedulers()).compose(provider.bindUntilEvent(ActivityEvent.DESTROY)).subscribe(new BaseObserver<LaundryStoresModel>() {
            @Override
            public void onSuccess(BaseModel<LaundryStoresModel> model) {
                if (isViewActive()) {
                    mView.get().getGoodsListFromType(model.getData());
                }
            }

            // Runs BaseObserver's handling first, then the view's onNetError, and the view hears
            // about the failure only if it is still active.
            @Override
            public void onNetError(Throwable e) {
                super.onNetError(e);
                if (isViewActive()) {
                    mView.get().onNetError();
                }
            }

            // Forwards the end of the request after BaseObserver's own onNetEnd has run.
            @Override
            public void onNetEnd() {
                super.onNetEnd();
                if (isViewActive()) {
                    mView.get().onNetEnd();
                }
            }

            // Returns true for the isShowProgerss2 hook, as getGoodsFromType does below.
            @Override
            public boolean isShowProgerss2() {
                return true;
            }
        });
    }

    /**
     * Fetches the goods type list, with no arguments, and hands it to the view's getGoodsType.
     */
    public void getGoodsType() {
        HttpManager.getInstance().ApiService().getGoodsType().compose(SchedulersUtil.netSchedulers()).compose(provider.bindUntilEvent(ActivityEvent.DESTROY)).subscribe(new BaseObserver<List<CustomModel>>() {
            @Override
            public void onSuccess(BaseModel<List<CustomModel>> model) {
                if (isViewActive()) {
                    mView.get().getGoodsType(model.getData());
                }
            }
        });
    }

    /**
     * Counterpart of getGoodsListFromType that returns a CustomListModel. It takes the same three
     * string arguments and has the same error, end and progress overrides.
     */
    public void getGoodsFromType(String businessId, String typeId, String pageNum) {
        HttpManager.getInstance().ApiService().getGoodsFromType(businessId, typeId, pageNum).compose(SchedulersUtil.netSchedulers()).compose(provider.bindUntilEvent(ActivityEvent.DESTROY)).subscribe(new BaseObserver<CustomListModel>() {
            @Override
            public void onSuccess(BaseModel<CustomListModel> model) {
                if (isViewActive()) {
                    mView.get().getGoodsFromType(model.getData());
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
     * Sends the share parameters to the userShareBid endpoint and passes the result to the view's
     * userShare callback.
     */
    public void userShare(String userId, String ordersNum, String shareType, String businessId, String authcode) {
        HttpManager.getInstance().ApiService().userShareBid(userId, ordersNum, shareType, businessId, authcode).compose(SchedulersUtil.netSchedulers()).compose(provider.bindUntilEvent(ActivityEvent.DESTROY)).subscribe(new BaseObserver<UserShareModel>() {
            @Override
            public void onSuccess(BaseModel<UserShareModel> model) {
                if (isViewActive()) {
                    mView.get().userShare(model.getData());
                }
            }
        });
    }

    /**
     * Makes the same userShareBid request and uses the same userShare view callback as the method
     * above, so callers get the same behaviour from either name.
     */
    public void userShareBid(String userId, String ordersNum, String shareType, String businessId, String authcode) {
        HttpManager.getInstance().ApiService().userShareBid(userId, ordersNum, shareType, businessId, authcode).compose(SchedulersUtil.netSchedulers()).compose(provider.bindUntilEvent(ActivityEvent.DESTROY)).subscribe(new BaseObserver<UserShareModel>() {
            @Override
            public void onSuccess(BaseModel<UserShareModel> model) {
                if (isViewActive()) {
                    mView.get().userShare(model.getData());
                }
            }
        });
    }

    /**
     * Fetches message data for the view's RetMessage callback; errors go to BaseObserver.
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
