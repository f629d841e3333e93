/*
 * Saves a searched address, deletes a saved address and loads the address search history for
 * SendTakeAddressView. All three requests run through the network scheduler transformer and a
 * lifecycle binding that ends them on the activity's DESTROY event. Each BaseObserver passes
 * getData() to the matching view method only while isViewActive() holds. Failures get only
 * BaseObserver's default handling, since no error hook is overridden here.
 */
package com.renlenix.fulema.activity.runerrands.presenter;

import com.renlenix.fulema.activity.runerrands.view.SendTakeAddressView;
import com.renlenix.fulema.base.BasePresenter;
import com.renlenix.fulema.common.model.RunAddressModel;
import com.renlenix.fulema.network.BaseModel;
import com.renlenix.fulema.network.BaseObserver;
import com.renlenix.fulema.network.HttpManager;
import com.renlenix.fulema.network.SchedulersUtil;
import com.renlenix.fulema.utils.ToastUtil;
import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.android.ActivityEvent;

import java.util.List;

public class SendTakeAddressPresenter extends BasePresenter<SendTakeAddressView> {

    /**
     * Only the two-argument constructor sets this field. Each request method dereferences it, so
     * the presenter must be built with a provider before any call.
     */
    private LifecycleProvider<ActivityEvent> provider;

    public SendTakeAddressPresenter(SendTakeAddressView view) {
        super(view);
    }

    public SendTakeAddressPresenter(SendTakeAddressView view, LifecycleProvider<ActivityEvent> provider) {
        super(view, provider);
        this.provider = provider;
    }

    /**
     * Name, address, coordinates, type and city are forwarded as six strings in this order. The
     * RunAddressModel returned for the saved entry goes to the view's searchAddressSave.
     */
    public void searchAddressSave(String name, String address, String lat, String lng, String type, String city){
        HttpManager.getInstance().ApiService().searchAddressSave(name, address, lat, lng, type, city)
                .compose(SchedulersUtil.netSchedulers())
                .compose(provider.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new BaseObserver<RunAddressModel>() {
                    @Override
                    public void onSuccess(BaseModel<RunAddressModel> model) {
                        if (isViewActive()) {
                            mView.get().searchAddressSave(model.getData());
                        }
                    }

                    @Override
                    public boolean isShowProgerss2() {
                        // Answers true to the BaseObserver hook for this request.
                        return true;
                    }
                });
    }

    /**
     * Deletes by address id. The response data is a list of strings, passed to the view after the
     * server message is toasted.
     */
    public void delRunAddress(String addressId){
        HttpManager.getInstance().ApiService().delRunAddress(addressId)
                .compose(SchedulersUtil.netSchedulers())
                .compose(provider.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new BaseObserver<List<String>>() {
                    @Override
                    public void onSuccess(BaseModel<List<String>> model) {
                        if (isViewActive()) {
                            // The toast is inside the isViewActive check, so a delete that
                            // finishes after the view is gone shows no message.
                            ToastUtil.showToast(model.getMsg());
                            mView.get().delRunAddress(model.getData());
                        }
                    }

                    @Override
                    public boolean isShowProgerss2() {
                        return true;
                    }
                });
    }

    /**
     * Takes no arguments and passes the list of RunAddressModel to the view as received. Unlike
     * the save and delete requests, it does not override the BaseObserver hook.
     */
    public void searchAddressHistory(){
        HttpManager.getInstance().ApiService().searchAddressHistory()
                .compose(SchedulersUtil.netSchedulers())
                .compose(provider.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new BaseObserver<List<RunAddressModel>>() {
                    @Override
                    public void onSuccess(BaseModel<List<RunAddressModel>> model) {
                        if (isViewActive()) {
                            mView.get().searchAddressHistory(model.getData());
                        }
                    }
                });
    }
}
