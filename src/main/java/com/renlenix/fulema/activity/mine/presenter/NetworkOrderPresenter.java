/*
 * Loads the user's addresses, submits a clothes pickup or a coupon-based cleaning order, and loads
 * cleaning service times, passing each payload to the matching NetworkOrderView method. Each
 * request goes through netSchedulers and is bound to activity destruction via the stored provider.
 * The view is only called while isViewActive is true. The calls share no state, so the order in
 * which they are issued is up to the caller.
 */
package com.renlenix.fulema.activity.mine.presenter;

import com.renlenix.fulema.activity.mine.view.NetworkOrderView;
import com.renlenix.fulema.base.BasePresenter;
import com.renlenix.fulema.common.model.AddressModel;
import com.renlenix.fulema.common.model.CleanDetailModel;
import com.renlenix.fulema.common.model.EmptyModel;
import com.renlenix.fulema.network.BaseModel;
import com.renlenix.fulema.network.BaseObserver;
import com.renlenix.fulema.network.HttpManager;
import com.renlenix.fulema.network.SchedulersUtil;
import com.renlenix.fulema.utils.ToastUtil;
import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.android.ActivityEvent;

import java.util.List;

public class NetworkOrderPresenter extends BasePresenter<NetworkOrderView> {
    /**
     * Assigned only in the two-argument constructor and read by every request method, so that
     * constructor must be used before any request.
     */
    private LifecycleProvider<ActivityEvent> provider;

    /**
     * provider stays null with this constructor.
     */
    public NetworkOrderPresenter(NetworkOrderView iView) {
        super(iView);
    }

    public NetworkOrderPresenter(NetworkOrderView iView, LifecycleProvider<ActivityEvent> provider) {
        super(iView, provider);
        this.provider = provider;
    }

    /**
     * Requests addresses with the fixed argument "2". The list from the response is passed to the
     * view as received, without filtering.
     */
    public void userAddress() {
        HttpManager.getInstance().ApiService()
                .userAddress("2")
                .compose(SchedulersUtil.netSchedulers())
                .compose(provider.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new BaseObserver<List<AddressModel>>() {
                    @Override
                    public void onSuccess(BaseModel<List<AddressModel>> baseModel) {
                        if (isViewActive()) {
                            mView.get().userAddress(baseModel.getData());
                        }
                    }
                });
    }

    /**
     * Submits the pickup with time, address id, operation and sys_time in that order. The
     * EmptyModel payload is forwarded only from onSuccess, so the view's callback means the
     * request succeeded.
     */
    public void pickUpClothesFromNet(String time, String userAddressId, String operation, String sys_time) {
        HttpManager.getInstance().ApiService()
                .pickUpClothesFromNet(time, userAddressId, operation,sys_time)
                .compose(SchedulersUtil.netSchedulers())
                .compose(provider.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new BaseObserver<EmptyModel>() {
                    @Override
                    public void onSuccess(BaseModel<EmptyModel> baseModel) {
                        if (isViewActive())
                            mView.get().pickUpClothesFromNet(baseModel.getData());
                    }

                    // Returns true for this request, as the coupon and service-time requests also
                    // do; the flag's effect is defined in BaseObserver.
                    @Override
                    public boolean isShowProgerss2() {
                        return true;
                    }
                });
    }

    /**
     * Places a cleaning order by coupon. On success the server's message is toasted before the
     * List<String> payload reaches the view, both inside the isViewActive check.
     */
    public void pickUpCleanOrderFromCoupon(String couppon_id, String cleanProType, String couponOperation, String sys_time) {
        HttpManager.getInstance().ApiService()
                .pickUpCleanOrderFromCoupon(couppon_id, cleanProType, couponOperation,sys_time)
                .compose(SchedulersUtil.netSchedulers())
                .compose(provider.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new BaseObserver<List<String>>() {
                    @Override
                    public void onSuccess(BaseModel<List<String>> baseModel) {
                        if (isViewActive()) {
                            ToastUtil.showToast(baseModel.getMsg());
                            mView.get().pickUpCleanOrderFromCoupon(baseModel.getData());
                        }
                    }

                    @Override
                    public boolean isShowProgerss2() {
                        return true;
                    }
                });
    }

    /**
     * Loads service times for cleanProType. The result goes to the view's getServiceTime, not to a
     * method named after this one.
     */
    public void getCleaningServiceTime(String cleanProType) {
        HttpManager.getInstance().ApiService()
                .getCleaningServiceTime(cleanProType)
                .compose(SchedulersUtil.netSchedulers())
                .compose(provider.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new BaseObserver<List<CleanDetailModel.ServiceTimeBean>>() {
                    @Override
                    public void onSuccess(BaseModel<List<CleanDetailModel.ServiceTimeBean>> baseModel) {
                        if (isViewActive()) {
                            mView.get().getServiceTime(baseModel.getData());
                        }
                    }

                    @Override
                    public boolean isShowProgerss2() {
                        return true;
                    }

                });
    }
}
