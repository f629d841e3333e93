/*
 * Presenter for a goods coupon check screen. certificatePrepare pre-checks a coupon, and
 * certificateVerify then redeems it with a coupon number. Both requests use the project's
 * scheduler transformer, are bound to ActivityEvent.DESTROY through the stored provider, and
 * forward data to the same-named GoodsVerificationView method once isViewActive() is true. For
 * certificateVerify, both transport failures and server error codes are reported through the
 * view's onNetError.
 */
package com.renlenix.fulema.activity.mine.presenter;

import com.renlenix.fulema.activity.mine.view.GoodsVerificationView;
import com.renlenix.fulema.base.BasePresenter;
import com.renlenix.fulema.common.model.CertificatePrepareModel;
import com.renlenix.fulema.network.BaseModel;
import com.renlenix.fulema.network.BaseObserver;
import com.renlenix.fulema.network.HttpManager;
import com.renlenix.fulema.network.SchedulersUtil;
import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.android.ActivityEvent;

import java.util.List;

/**
 * 商品券核验
 */
public class GoodsVerificationPresenter extends BasePresenter<GoodsVerificationView> {

    /**
     * Set only by the two-argument constructor and used by both requests for bindUntilEvent.
     * Construct with the provider before calling either one.
     */
    private LifecycleProvider<ActivityEvent> provider;

    public GoodsVerificationPresenter(GoodsVerificationView view) {
        super(view);
    }

    public GoodsVerificationPresenter(GoodsVerificationView view, LifecycleProvider<ActivityEvent> provider) {
        super(view, provider);
        this.provider = provider;
    }

    //券码预检
    public void certificatePrepare(String cmd) {
        // cmd goes straight to ApiService.certificatePrepare, and the CertificatePrepareModel list
        // reaches the view unchanged. The isShowProgerss2 override returns true, and failures are
        // left to BaseObserver.
        HttpManager.getInstance().ApiService().certificatePrepare(cmd).compose(SchedulersUtil.<BaseModel<List<CertificatePrepareModel>>>netSchedulers())
                .compose(provider.<BaseModel<List<CertificatePrepareModel>>>bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new BaseObserver<List<CertificatePrepareModel>>() {
                    @Override
                    public void onSuccess(BaseModel<List<CertificatePrepareModel>> listBaseModel) {
                        if (isViewActive()) {
                            mView.get().certificatePrepare(listBaseModel.getData());
                        }
                    }

                    @Override
                    public boolean isShowProgerss2() {
                        return true;
                    }
                });
    }

    //券码核销
    public void certificateVerify(String cmd , String uuoNumber) {
        // Sends cmd together with uuoNumber, so the view presumably calls certificatePrepare first
        // to obtain what it redeems. The presenter itself does not enforce that order.
        HttpManager.getInstance().ApiService().certificateVerify(cmd , uuoNumber).compose(SchedulersUtil.<BaseModel<List<String>>>netSchedulers())
                .compose(provider.<BaseModel<List<String>>>bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new BaseObserver<List<String>>() {
                    @Override
                    public void onSuccess(BaseModel<List<String>> listBaseModel) {
                        if (isViewActive()) {
                            mView.get().certificateVerify(listBaseModel.getData());
                        }
                    }

                    @Override
                    public void onNetError(Throwable e) {
                        // super runs first so BaseObserver's handling still happens, then the view
                        // is told through onNetError.
                        super.onNetError(e);
                        if(isViewActive()){
                            mView.get().onNetError();
                        }
                    }

                    @Override
                    public void onCodeError(int i, String msg) {
                        // A server error code also goes to the view's onNetError, so the view
                        // receives a single failure signal whether the transport or the server
                        // rejected the redemption.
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

}
