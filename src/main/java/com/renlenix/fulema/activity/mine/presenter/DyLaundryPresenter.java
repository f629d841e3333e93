/*
 * Presenter for a laundry booking screen. defaultAddress and availableTimeSlot load the form's
 * address and time choices, and certificatePrepare1 pre-checks a coupon for the user.
 * certificateVerify1 then submits the coupon together with the address, contact, remark and time
 * fields. Each request goes through the project's scheduler transformer and is bound to
 * ActivityEvent.DESTROY through the stored provider. Response data goes to the same-named
 * DyLaundryView method once isViewActive() is true. Only certificateVerify1 also reports failures
 * to the view.
 */
package com.renlenix.fulema.activity.mine.presenter;

import com.renlenix.fulema.activity.mine.view.DyLaundryView;
import com.renlenix.fulema.base.BasePresenter;
import com.renlenix.fulema.common.model.CertificatePrepareModel;
import com.renlenix.fulema.common.model.DefaultAddressModel;
import com.renlenix.fulema.common.model.TimeModel;
import com.renlenix.fulema.network.BaseModel;
import com.renlenix.fulema.network.BaseObserver;
import com.renlenix.fulema.network.HttpManager;
import com.renlenix.fulema.network.SchedulersUtil;
import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.android.ActivityEvent;

import java.util.List;

/**
 * 订洗衣
 */
public class DyLaundryPresenter extends BasePresenter<DyLaundryView> {

    /**
     * The two-argument constructor sets this, and each request method calls bindUntilEvent on it.
     * The one-argument constructor leaves it unset, so use the two-argument form before issuing
     * requests.
     */
    private LifecycleProvider<ActivityEvent> provider;

    public DyLaundryPresenter(DyLaundryView view) {
        super(view);
    }

    public DyLaundryPresenter(DyLaundryView view, LifecycleProvider<ActivityEvent> provider) {
        super(view, provider);
        this.provider = provider;
    }

    //券码预检
    public void certificatePrepare1(String userId) {
        // Sends only userId and forwards the returned CertificatePrepareModel list to the view
        // unchanged. The isShowProgerss2 override returns true for this call.
        HttpManager.getInstance().ApiService().certificatePrepare1(userId).compose(SchedulersUtil.<BaseModel<List<CertificatePrepareModel>>>netSchedulers())
                .compose(provider.<BaseModel<List<CertificatePrepareModel>>>bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new BaseObserver<List<CertificatePrepareModel>>() {
                    @Override
                    public void onSuccess(BaseModel<List<CertificatePrepareModel>> listBaseModel) {
                        if (isViewActive()) {
                            mView.get().certificatePrepare1(listBaseModel.getData());
                        }
                    }

                    @Override
                    public boolean isShowProgerss2() {
                        return true;
                    }
                });
    }

    //券码核销
    public void certificateVerify1(String userId, String uuoNumber ,String onAddress,String ofAddress,String nonAddress,String ofName,String onName,String onPhone,String ofPhone,String nonPhone,String remark,String time) {
        // All twelve strings go to ApiService.certificateVerify1 in the order they are declared
        // here. Adding or reordering a parameter means changing that signature to match. The on,
        // of and non prefixed values are passed through as they stand, with no checks or defaults
        // in the presenter.
        HttpManager.getInstance().ApiService().certificateVerify1(userId, uuoNumber,onAddress,ofAddress,nonAddress,ofName,onName,onPhone,ofPhone,nonPhone,remark,time).compose(SchedulersUtil.<BaseModel<List<String>>>netSchedulers())
                .compose(provider.<BaseModel<List<String>>>bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new BaseObserver<List<String>>() {
                    @Override
                    public void onSuccess(BaseModel<List<String>> listBaseModel) {
                        if (isViewActive()) {
                            mView.get().certificateVerify1(listBaseModel.getData());
                        }
                    }

                    @Override
                    public void onNetError(Throwable e) {
                        // super runs first so BaseObserver's own transport-error handling still
                        // happens before the view is notified.
                        super.onNetError(e);
                        if(isViewActive()){
                            mView.get().onNetError();
                        }
                    }

                    @Override
                    public void onCodeError(int i, String msg) {
                        // A server error code goes to the view's onNetError, the same callback as
                        // a transport failure, so the view receives one signal for both kinds of
                        // failure.
                        super.onCodeError(i, msg);
                        if(isViewActive()){
                            mView.get().onNetError();
                        }
                    }

                    @Override
                    public boolean isShowProgerss2() {
                        return true;
                    }
                });
    }

    //默认地址
    public void defaultAddress() {
        // Takes no arguments, so the request depends on no caller input. There is no
        // isShowProgerss2 or error override, so BaseObserver's own handling applies to this call.
        HttpManager.getInstance().ApiService().defaultAddress().compose(SchedulersUtil.<BaseModel<DefaultAddressModel>>netSchedulers())
                .compose(provider.<BaseModel<DefaultAddressModel>>bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new BaseObserver<DefaultAddressModel>() {
                    @Override
                    public void onSuccess(BaseModel<DefaultAddressModel> listBaseModel) {
                        if (isViewActive()) {
                            mView.get().defaultAddress(listBaseModel.getData());
                        }
                    }
                });
    }

    //期望时间
    public void availableTimeSlot() {
        // Fetches the selectable time slots and passes the TimeModel list straight to the view.
        // Like defaultAddress, it leaves progress and error handling to BaseObserver.
        HttpManager.getInstance().ApiService().availableTimeSlot().compose(SchedulersUtil.<BaseModel<List<TimeModel>>>netSchedulers())
                .compose(provider.<BaseModel<List<TimeModel>>>bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new BaseObserver<List<TimeModel>>() {
                    @Override
                    public void onSuccess(BaseModel<List<TimeModel>> listBaseModel) {
                        if (isViewActive()) {
                            mView.get().availableTimeSlot(listBaseModel.getData());
                        }
                    }
                });
    }

}
