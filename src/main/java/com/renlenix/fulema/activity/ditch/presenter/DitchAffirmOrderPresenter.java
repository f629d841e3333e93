/*
 * Runs the two steps of order confirmation. checkout fetches the preview for the given ids, buy
 * type and quantity, and create submits the cart data to make the order. Each call runs on the
 * network schedulers, stops at activity DESTROY and shows the isShowProgerss2 progress. It passes
 * its payload to the view method of the same name only while the view is active, and errors are
 * left to BaseObserver.
 */
package com.renlenix.fulema.activity.ditch.presenter;

import com.renlenix.fulema.activity.ditch.view.DitchAffirmOrderView;
import com.renlenix.fulema.base.BasePresenter;
import com.renlenix.fulema.common.model.CheckOutOrderModel;
import com.renlenix.fulema.common.model.CreateModel;
import com.renlenix.fulema.network.BaseModel;
import com.renlenix.fulema.network.BaseObserver;
import com.renlenix.fulema.network.HttpManager;
import com.renlenix.fulema.network.SchedulersUtil;
import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.android.ActivityEvent;

/**
 * Mall order confirmation: the checkout preview and creating the order.
 */
public class DitchAffirmOrderPresenter extends BasePresenter<DitchAffirmOrderView> {

    public DitchAffirmOrderPresenter(DitchAffirmOrderView view, LifecycleProvider<ActivityEvent> provider) {
        super(view, provider);
    }

    /**
     * All three arguments are strings passed straight to the API in this order; nothing is checked
     * here.
     */
    public void checkout(String ids, String buyType, String buyNum) {
        HttpManager.getInstance().ApiService().checkout(ids, buyType, buyNum).compose(SchedulersUtil.netSchedulers()).compose(provider.bindUntilEvent(ActivityEvent.DESTROY)).subscribe(new BaseObserver<CheckOutOrderModel>() {
            @Override
            public void onSuccess(BaseModel<CheckOutOrderModel> model) {
                if (isViewActive()) {
                    mView.get().checkout(model.getData());
                }
            }

            @Override
            public boolean isShowProgerss2() {
                return true;
            }
        });
    }

    /**
     * cartData goes to the API as a single string, exactly as the view built it.
     */
    public void create(String cartData) {
        HttpManager.getInstance().ApiService().create(cartData).compose(SchedulersUtil.netSchedulers()).compose(provider.bindUntilEvent(ActivityEvent.DESTROY)).subscribe(new BaseObserver<CreateModel>() {
            @Override
            public void onSuccess(BaseModel<CreateModel> model) {
                if (isViewActive()) {
                    mView.get().create(model.getData());
                }
            }

            @Override
            public boolean isShowProgerss2() {
                return true;
            }
        });
    }
}
