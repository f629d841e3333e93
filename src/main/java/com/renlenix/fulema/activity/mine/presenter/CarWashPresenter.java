/*
 * Runs the wash-device flow. It covers looking up a washer device or a washer order, reading
 * times-card details, starting a washer directly or against a times card, and restarting a
 * cabinet. Each method makes one API call through the shared scheduler transformer and a
 * DESTROY-bound lifecycle, then forwards model.getData() to the CarWashView method of the same
 * name while isViewActive() holds. The methods share no state except the provider, so callers
 * decide the order of calls. The methods whose names end in T take an order id where their
 * partners take a card id.
 */
package com.renlenix.fulema.activity.mine.presenter;

import com.renlenix.fulema.activity.mine.view.CarWashView;
import com.renlenix.fulema.base.BasePresenter;
import com.renlenix.fulema.common.model.WashStartModel;
import com.renlenix.fulema.common.model.WasherDeviceInfoModel;
import com.renlenix.fulema.common.model.WasherOrderInfoModel;
import com.renlenix.fulema.network.BaseModel;
import com.renlenix.fulema.network.BaseObserver;
import com.renlenix.fulema.network.HttpManager;
import com.renlenix.fulema.network.SchedulersUtil;
import com.renlenix.fulema.utils.ToastUtil;
import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.android.ActivityEvent;

import java.util.List;

public class CarWashPresenter extends BasePresenter<CarWashView> {
    /**
     * Only the two-argument constructor assigns this field, and every request method dereferences
     * it.
     */
    private LifecycleProvider<ActivityEvent> provider;

    public CarWashPresenter(CarWashView mView) {
        super(mView);
    }

    public CarWashPresenter(CarWashView mView, LifecycleProvider<ActivityEvent> provider) {
        super(mView, provider);
        this.provider = provider;
    }

    /**
     * Arguments are passed in the order uid, shopId, deviceNo. Only success is handled here;
     * errors stay with BaseObserver.
     */
    public void getWasherDeviceInfo(String uid, String shopId, String deviceNo) {
        HttpManager.getInstance().ApiService().getWasherDeviceInfo(uid, shopId, deviceNo)
                .compose(SchedulersUtil.netSchedulers())
                .compose(provider.<BaseModel<WasherDeviceInfoModel>>bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new BaseObserver<WasherDeviceInfoModel>() {

                    @Override
                    public void onSuccess(BaseModel<WasherDeviceInfoModel> model) {
                        if (isViewActive()) {
                            mView.get().getWasherDeviceInfo(model.getData());
                        }
                    }
                });
    }

    /**
     * Looks up a washer order by id and passes the WasherOrderInfoModel to the view. Failures get
     * no view callback.
     */
    public void getWasherOrderInfo(String orderId) {
        HttpManager.getInstance().ApiService().getWasherOrderInfo(orderId)
                .compose(SchedulersUtil.netSchedulers())
                .compose(provider.<BaseModel<WasherOrderInfoModel>>bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new BaseObserver<WasherOrderInfoModel>() {

                    @Override
                    public void onSuccess(BaseModel<WasherOrderInfoModel> model) {
                        if (isViewActive()) {
                            mView.get().getWasherOrderInfo(model.getData());
                        }
                    }
                });
    }

    /**
     * Times-card lookup keyed by card id. It returns the same WasherOrderInfoModel type as
     * getWasherOrderInfo, but delivers it through the view's timesCardInfo.
     */
    public void timesCardInfo(String uid, String cardId, String shopId) {
        HttpManager.getInstance().ApiService().timesCardInfo(uid, cardId, shopId)
                .compose(SchedulersUtil.netSchedulers())
                .compose(provider.<BaseModel<WasherOrderInfoModel>>bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new BaseObserver<WasherOrderInfoModel>() {

                    @Override
                    public void onSuccess(BaseModel<WasherOrderInfoModel> model) {
                        if (isViewActive()) {
                            mView.get().timesCardInfo(model.getData());
                        }
                    }
                });
    }

    /**
     * Order-id counterpart of timesCardInfo, and the only request in this class that overrides
     * onCodeError.
     */
    public void timesCardInfoT(String uid, String orderId, String shopId) {
        HttpManager.getInstance().ApiService().timesCardInfoT(uid, orderId, shopId)
                .compose(SchedulersUtil.netSchedulers())
                .compose(provider.<BaseModel<WasherOrderInfoModel>>bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new BaseObserver<WasherOrderInfoModel>() {

                    @Override
                    public void onSuccess(BaseModel<WasherOrderInfoModel> model) {
                        if (isViewActive()) {
                            mView.get().timesCardInfoT(model.getData());
                        }
                    }

                    @Override
                    public void onCodeError(int code, String msg) {
                        // Only the message is forwarded to the view and the numeric code is
                        // dropped. Because super is not called, this override replaces the base
                        // observer's code-error handling for this request.
                        if (isViewActive()){
                            mView.get().onCodeError(msg);
                        }
                    }
                });
    }

    /**
     * Starts a washer by device number for a user. The argument order is deviceNo then uid, the
     * reverse of the uid-first order in getWasherDeviceInfo.
     */
    public void startWasherDevice(String deviceNo, String uid) {
        HttpManager.getInstance().ApiService().startWasherDevice(deviceNo, uid)
                .compose(SchedulersUtil.netSchedulers())
                .compose(provider.<BaseModel<WashStartModel>>bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new BaseObserver<WashStartModel>() {

                    @Override
                    public void onSuccess(BaseModel<WashStartModel> model) {
                        // The server message is toasted before the WashStartModel is handed to the
                        // view.
                        if (isViewActive()) {
                            ToastUtil.showToast(model.getMsg());
                            mView.get().startWasherDevice(model.getData());
                        }
                    }
                });
    }

    /**
     * Starts a wash against a times card, passing the literal "app" as a fourth argument after the
     * card id and device number.
     */
    public void timesCardWash(String uid, String cardId, String deviceNo) {
        HttpManager.getInstance().ApiService().timesCardWash(uid, cardId, deviceNo, "app")
                .compose(SchedulersUtil.netSchedulers())
                .compose(provider.<BaseModel<WashStartModel>>bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new BaseObserver<WashStartModel>() {

                    @Override
                    public void onSuccess(BaseModel<WashStartModel> model) {
                        if (isViewActive()) {
                            ToastUtil.showToast(model.getMsg());
                            mView.get().timesCardWash(model.getData());
                        }
                    }
                });
    }

    /**
     * Order-id variant of timesCardWash. It also sends the literal "app" and toasts before calling
     * the view.
     */
    public void timesCardWashT(String uid, String orderId, String deviceNo) {
        HttpManager.getInstance().ApiService().timesCardWashT(uid, orderId, deviceNo, "app")
                .compose(SchedulersUtil.netSchedulers())
                .compose(provider.<BaseModel<WashStartModel>>bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new BaseObserver<WashStartModel>() {

                    @Override
                    public void onSuccess(BaseModel<WashStartModel> model) {
                        if (isViewActive()) {
                            ToastUtil.showToast(model.getMsg());
                            mView.get().timesCardWashT(model.getData());
                        }
                    }
                });
    }

    /**
     * Restarts a cabinet by id, with cabinetId first and uid second. It is the only request in
     * this class that overrides isShowProgerss2.
     */
    public void restartCabinet(String cabinetId, String uid) {
        HttpManager.getInstance().ApiService().restartCabinet(cabinetId, uid)
                .compose(SchedulersUtil.netSchedulers())
                .compose(provider.<BaseModel<List<String>>>bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new BaseObserver<List<String>>() {

                    @Override
                    public void onSuccess(BaseModel<List<String>> model) {
                        if (isViewActive()) {
                            ToastUtil.showToast(model.getMsg());
                            mView.get().restartCabinet(model.getData());
                        }
                    }

                    @Override
                    public boolean isShowProgerss2() {
                        return true;
                    }
                });
    }
}
