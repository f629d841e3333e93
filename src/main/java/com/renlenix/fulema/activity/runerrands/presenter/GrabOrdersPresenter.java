/*
 * Fetches the errand orders waiting near a position and sends a grab request for one of them,
 * passing each response to GrabOrdersView. Both requests use the same chain: the API call, the
 * network scheduler transformer, an rxlifecycle binding that ends the stream on the activity's
 * DESTROY event, and a BaseObserver. That observer calls the view only while isViewActive() holds.
 */
package com.renlenix.fulema.activity.runerrands.presenter;

import com.renlenix.fulema.activity.runerrands.view.GrabOrdersView;
import com.renlenix.fulema.base.BasePresenter;
import com.renlenix.fulema.common.model.GetOrderModel;
import com.renlenix.fulema.common.model.WaitOrderModel;
import com.renlenix.fulema.network.BaseModel;
import com.renlenix.fulema.network.BaseObserver;
import com.renlenix.fulema.network.HttpManager;
import com.renlenix.fulema.network.SchedulersUtil;
import com.renlenix.fulema.utils.ToastUtil;
import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.android.ActivityEvent;

public class GrabOrdersPresenter extends BasePresenter<GrabOrdersView> {

    /**
     * Only the two-argument constructor sets this field. Both request methods dereference it, so
     * callers need that constructor before making any request.
     */
    private LifecycleProvider<ActivityEvent> provider;

    public GrabOrdersPresenter(GrabOrdersView view) {
        super(view);
    }

    public GrabOrdersPresenter(GrabOrdersView view, LifecycleProvider<ActivityEvent> provider) {
        super(view, provider);
        this.provider = provider;
    }

    /**
     * Latitude, longitude and distance go to getWaitOrderList as strings, exactly as received. No
     * parsing or range check happens here.
     */
    public void getWaitOrderList(String lat, String lng, String distance){
        HttpManager.getInstance().ApiService().getWaitOrderList(lat, lng, distance)
                .compose(SchedulersUtil.netSchedulers())
                .compose(provider.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new BaseObserver<WaitOrderModel>() {
                    @Override
                    public void onSuccess(BaseModel<WaitOrderModel> model) {
                        if (isViewActive()) {
                            mView.get().getWaitOrderList(model.getData());
                        }
                    }

                    @Override
                    public void onNetError(Throwable e) {
                        // BaseObserver's own error handling runs first. The view's onNetError then
                        // tells the screen that the list request failed.
                        super.onNetError(e);
                        if (isViewActive()) {
                            mView.get().onNetError();
                        }
                    }

                    @Override
                    public boolean isShowProgerss2() {
                        // Answers true to the BaseObserver hook for this request.
                        return true;
                    }
                });
    }

    public void grabRunOrder(String orderId){
        HttpManager.getInstance().ApiService().grabRunOrder(orderId)
                .compose(SchedulersUtil.netSchedulers())
                .compose(provider.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new BaseObserver<GetOrderModel>() {
                    @Override
                    public void onSuccess(BaseModel<GetOrderModel> model) {
                        if (isViewActive()) {
                            // The server's message is toasted before the view gets the grabbed
                            // order. No error hook is overridden here, so on failure only
                            // BaseObserver's default handling runs and the view gets no callback.
                            ToastUtil.showToast(model.getMsg());
                            mView.get().grabRunOrder(model.getData());
                        }
                    }

                    @Override
                    public boolean isShowProgerss2() {
                        return true;
                    }
                });
    }
}
