/*
 * Sends the address requests (list, delete, add, edit and region list) through the shared API
 * service and passes each result back to the AddressView. Every request is built the same way. The
 * call is first composed with the shared network scheduler transformer. It is then bound to the
 * activity lifecycle so it is disposed on DESTROY. Finally it is subscribed with a BaseObserver
 * whose callbacks check isViewActive() before touching the view. The request methods need the
 * provider that only the two-argument constructor stores.
 */
package com.renlenix.fulema.activity.mine.presenter;

import com.renlenix.fulema.activity.mine.view.AddressView;
import com.renlenix.fulema.base.BasePresenter;
import com.renlenix.fulema.common.model.AddressModel;
import com.renlenix.fulema.common.model.EmptyModel;
import com.renlenix.fulema.common.model.RegionEntity;
import com.renlenix.fulema.network.BaseModel;
import com.renlenix.fulema.network.BaseObserver;
import com.renlenix.fulema.network.HttpManager;
import com.renlenix.fulema.network.SchedulersUtil;
import com.renlenix.fulema.utils.ToastUtil;
import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.android.ActivityEvent;

import java.util.List;

public class AddressPresenter extends BasePresenter<AddressView> {
    /**
     * Lifecycle source that every request uses to bind until ActivityEvent.DESTROY. Only the
     * two-argument constructor assigns it, so after the one-argument constructor it stays null and
     * any request method would throw a NullPointerException at the bindUntilEvent step.
     */
    private LifecycleProvider<ActivityEvent> provider;

    /**
     * Leaves provider unset, so none of the request methods below can be called on an instance
     * built this way.
     */
    public AddressPresenter(AddressView mView) {
        super(mView);
    }

    public AddressPresenter(AddressView mView, LifecycleProvider<ActivityEvent> provider) {
        // Hands the provider to the base class and also keeps a local copy, because the request
        // chains below read this field directly.
        super(mView, provider);
        this.provider = provider;
    }

    /**
     * Fetches the saved addresses and passes the list to the view's userAddress; the fixed
     * argument "2" is sent as is. This is the only request in this class whose network failure
     * also reaches the view.
     */
    public void userAddress() {
        HttpManager.getInstance().ApiService().userAddress("2")
                .compose(SchedulersUtil.netSchedulers())
                .compose(provider.<BaseModel<List<AddressModel>>>bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new BaseObserver<List<AddressModel>>() {

                    @Override
                    public void onSuccess(BaseModel<List<AddressModel>> model) {
                        // A response that arrives when the base presenter reports the view
                        // inactive is dropped, so mView.get() is only dereferenced while the view
                        // is active.
                        if (isViewActive()) {
                            mView.get().userAddress(model.getData());
                        }
                    }

                    @Override
                    public void onNetError(Throwable e) {
                        // The base observer's error handling runs first, and only then is the view
                        // told about the failure.
                        super.onNetError(e);
                        if (isViewActive()) {
                            mView.get().onNetError();
                        }
                    }

                    @Override
                    public boolean isShowProgerss2() {
                        // Returning true opts this request into the base observer's
                        // isShowProgerss2 behaviour.
                        return true;
                    }
                });
    }

    /**
     * Deletes one address by id. On success the server message is toasted before the view's
     * delUserAddress callback runs.
     */
    public void delUserAddress(String addressId) {
        HttpManager.getInstance().ApiService().delUserAddress(addressId)
                .compose(SchedulersUtil.netSchedulers())
                .compose(provider.<BaseModel<List<EmptyModel>>>bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new BaseObserver<List<EmptyModel>>() {

                    @Override
                    public void onSuccess(BaseModel<List<EmptyModel>> model) {
                        if (isViewActive()) {
                            ToastUtil.showToast(model.getMsg());
                            mView.get().delUserAddress();
                        }
                    }

                    @Override
                    public void onNetError(Throwable e) {
                        // Only the base handling runs on failure and the view gets no callback, so
                        // any state the view set before asking for the delete is not reset here.
                        super.onNetError(e);
                    }
                });
    }

    /**
     * Creates a new address. The nine string fields are forwarded to addUserAddress by position in
     * the order received, so callers must pass them in exactly this order; isDefault is passed as
     * a string, not a boolean.
     */
    public void addAddress(String consignee,
                           String phone,
                           String province,
                           String city,
                           String district,
                           String address,
                           String zipCode,
                           String isDefault,
                           String label) {
        HttpManager.getInstance().ApiService().addUserAddress(consignee
                , phone
                , province
                , city
                , district
                , address
                , zipCode
                , isDefault
                , label)
                .compose(SchedulersUtil.netSchedulers())
                .compose(provider.<BaseModel<List<EmptyModel>>>bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new BaseObserver<List<EmptyModel>>() {

                    @Override
                    public void onSuccess(BaseModel<List<EmptyModel>> model) {
                        if (isViewActive()) {
                            ToastUtil.showToast(model.getMsg());
                            mView.get().addAddress();
                        }
                    }

                    @Override
                    public void onNetError(Throwable e) {
                        // As with delete, a network failure is left to the base observer and never
                        // reported to the view.
                        super.onNetError(e);
                    }

                    @Override
                    public boolean isShowProgerss2() {
                        return true;
                    }
                });
    }

    /**
     * Updates the address identified by addressId using the same nine positional fields as
     * addAddress. On success the server message is toasted, then the view's editAddress is called
     * with no data.
     */
    public void editAddress(String addressId,
                            String consignee,
                            String phone,
                            String province,
                            String city,
                            String district,
                            String address,
                            String zipCode,
                            String isDefault,
                            String label) {
        HttpManager.getInstance().ApiService().editUserAddress(addressId
                , consignee
                , phone
                , province
                , city
                , district
                , address
                , zipCode
                , isDefault
                , label)
                .compose(SchedulersUtil.netSchedulers())
                .compose(provider.<BaseModel<List<EmptyModel>>>bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new BaseObserver<List<EmptyModel>>() {

                    @Override
                    public void onSuccess(BaseModel<List<EmptyModel>> model) {
                        if (isViewActive()) {
                            ToastUtil.showToast(model.getMsg());
                            mView.get().editAddress();
                        }
                    }

                    @Override
                    public void onNetError(Throwable e) {
                        super.onNetError(e);
                    }

                    @Override
                    public boolean isShowProgerss2() {
                        return true;
                    }
                });
    }

    /**
     * Loads the full list of RegionEntity records and hands model.getData() to the view unchanged.
     * Errors stay with the base observer.
     */
    public void getAllAddress() {
        HttpManager.getInstance().ApiService().getAllAddress()
                .compose(SchedulersUtil.netSchedulers())
                .compose(provider.<BaseModel<List<RegionEntity>>>bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new BaseObserver<List<RegionEntity>>() {

                    @Override
                    public void onSuccess(BaseModel<List<RegionEntity>> model) {
                        if (isViewActive()) {
                            mView.get().getAllAddress(model.getData());
                        }
                    }

                    @Override
                    public void onNetError(Throwable e) {
                        super.onNetError(e);
                    }

                    @Override
                    public boolean isShowProgerss2() {
                        return true;
                    }
                });
    }
}
