/*
 * Presenter for a service detail screen: it loads the details for an id, fetches customer contact
 * data and records a share, sending each result to a ServiceDetailView. All three use one chain:
 * an HttpManager API call, SchedulersUtil.netSchedulers(), and a DESTROY binding from provider,
 * with view calls gated by isViewActive(). None overrides the error or progress hooks. On failure
 * the view receives nothing and BaseObserver's defaults apply.
 */
package com.renlenix.fulema.activity.home.presenter;

import com.renlenix.fulema.activity.home.view.ServiceDetailView;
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

public class ServiceDetailPresenter extends BasePresenter<ServiceDetailView> {

    /**
     * Set only by the two-argument constructor. All three request methods dereference it.
     */
    private LifecycleProvider<ActivityEvent> provider;

    public ServiceDetailPresenter(ServiceDetailView view) {
        super(view);
    }

    public ServiceDetailPresenter(ServiceDetailView view, LifecycleProvider<ActivityEvent> provider) {
        super(view, provider);
        this.provider = provider;
    }

    //详情
    public void LaundryAdvert(String id) {
        // Requests the API's serviceDetail for the given id and passes the ServiceDetailModel to
        // the view's detail method.
        HttpManager.getInstance().ApiService().serviceDetail(id)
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

    //联系客服
    public void contactService() {
        // Takes no arguments and passes the returned CustomerModel to the view's customer method.
        HttpManager.getInstance().ApiService().contactService()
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

    //分享
    public void userShare(String userid, String activeId, String title, String context, String img) {
        // Has the same parameters as SelfCarPresenter.userShareBid but calls the userShare
        // endpoint. All five strings go to the API unchanged.
        HttpManager.getInstance().ApiService().userShare(userid, activeId, title, context, img)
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
