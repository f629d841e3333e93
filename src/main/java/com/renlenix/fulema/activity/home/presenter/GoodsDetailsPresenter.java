/*
 * Loads a service's detail by goods_id and the customer-service contact, and records a user share,
 * all for a GoodsDetailsView. Each request runs through ApiService and
 * SchedulersUtil.netSchedulers(), then is bound to the activity's DESTROY event through the stored
 * provider. A BaseObserver then forwards the payload to the view, only while isViewActive() holds.
 */
package com.renlenix.fulema.activity.home.presenter;

import com.renlenix.fulema.activity.home.view.GoodsDetailsView;
import com.renlenix.fulema.base.BasePresenter;
import com.renlenix.fulema.common.model.CustomerModel;
import com.renlenix.fulema.common.model.ServiceDetailModel;
import com.renlenix.fulema.common.model.UserShareModel;
import com.renlenix.fulema.network.BaseModel;
import com.renlenix.fulema.network.BaseObserver;
import com.renlenix.fulema.network.HttpManager;
import com.renlenix.fulema.network.SchedulersUtil;
import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.android.ActivityEvent;

public class GoodsDetailsPresenter extends BasePresenter<GoodsDetailsView> {



    /**
     * Activity lifecycle that ends each request on ActivityEvent.DESTROY; it stays null unless the
     * two-argument constructor is used.
     */
    private LifecycleProvider<ActivityEvent> provider;


    /**
     * Leaves provider null, so the request methods, which all call provider.bindUntilEvent,
     * require the other constructor.
     */
    public GoodsDetailsPresenter(GoodsDetailsView view) {
        super(view);
    }


    public GoodsDetailsPresenter(GoodsDetailsView view, LifecycleProvider<ActivityEvent> provider) {
        super(view, provider);
        this.provider = provider;
    }


    /**
     * The ServiceDetailModel is delivered through the view's detail method, not a method named
     * after the request.
     */
    public void serviceDetail(String goods_id) {
        HttpManager.getInstance()
                .ApiService()
                .serviceDetail(goods_id)
                .compose(SchedulersUtil.netSchedulers())
                .compose(provider.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new BaseObserver<ServiceDetailModel>() {
                    @Override
                    public void onSuccess(BaseModel<ServiceDetailModel> model) {
                        if (isViewActive()) {
                            mView.get().detail(model.getData());
                        }
                    }
                });
    }

    /**
     * Sends no arguments; the CustomerModel result arrives at the view's customer method.
     */
    public void contactService() {
        HttpManager.getInstance()
                .ApiService()
                .contactService()
                .compose(SchedulersUtil.netSchedulers())
                .compose(provider.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new BaseObserver<CustomerModel>() {
                    @Override
                    public void onSuccess(BaseModel<CustomerModel> model) {
                        if (isViewActive()) {
                            mView.get().customer(model.getData());
                        }
                    }
                });
    }

    /**
     * 用户分享
     */
    public void userShare(String access_token, String type, String class_id, String other_url, String share_source) {
        // Same share request as in FlowerPresenter: five fields forwarded in order, with the
        // UserShareModel passed to the view.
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
