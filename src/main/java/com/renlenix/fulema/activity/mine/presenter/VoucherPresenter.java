/*
 * Presenter for the user's vouchers: userVoucherList loads the vouchers a user has claimed and
 * voucherInfo loads one voucher's detail. Both go through netSchedulers, are disposed at the
 * activity's DESTROY event via provider, and forward getData() to the VoucherView method of the
 * same name when isViewActive() holds. userVoucherList also reports network failures to the view.
 */
package com.renlenix.fulema.activity.mine.presenter;

import com.renlenix.fulema.activity.mine.view.VoucherView;
import com.renlenix.fulema.base.BasePresenter;
import com.renlenix.fulema.common.model.MyVoucherDetailModel;
import com.renlenix.fulema.common.model.MyVoucherModel;
import com.renlenix.fulema.network.BaseModel;
import com.renlenix.fulema.network.BaseObserver;
import com.renlenix.fulema.network.HttpManager;
import com.renlenix.fulema.network.SchedulersUtil;
import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.android.ActivityEvent;

import io.reactivex.disposables.Disposable;

public class VoucherPresenter extends BasePresenter<VoucherView> {

    public VoucherPresenter(VoucherView mView) {
        super(mView);
    }

    /**
     * Only the two-argument constructor sets this, and both request methods bind to it.
     */
    private LifecycleProvider<ActivityEvent> provider;
    private Disposable mDisposable;

    public VoucherPresenter(VoucherView mView, LifecycleProvider<ActivityEvent> provider) {
        super(mView, provider);
        this.provider = provider;
    }

    /**
     * 我领取的优惠券
     */
    public void userVoucherList(String u_id, String msg_id) {
        // Returns a MyVoucherModel for the given user and message ids.
        HttpManager.getInstance().ApiService().userVoucherList(u_id, msg_id)
                .compose(SchedulersUtil.netSchedulers())
                .compose(provider.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new BaseObserver<MyVoucherModel>() {

                    @Override
                    public void onSuccess(BaseModel<MyVoucherModel> model) {
                        if (isViewActive()) {
                            mView.get().userVoucherList(model.getData());
                        }
                    }

                    @Override
                    public void onNetError(Throwable e) {
                        super.onNetError(e);
                        mView.get().onNetError();
                    }

                    @Override
                    public boolean isShowProgerss2() {
                        return true;
                    }
                });
    }


    /**
     * 优惠券详情
     */
    public void voucherInfo(String u_id, String user_n_coupon_id, String type) {
        // type is forwarded as-is with the user and coupon ids; the detail arrives as
        // MyVoucherDetailModel.
        HttpManager.getInstance().ApiService().voucherInfo(u_id, user_n_coupon_id, type)
                .compose(SchedulersUtil.netSchedulers())
                .compose(provider.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new BaseObserver<MyVoucherDetailModel>() {

                    @Override
                    public void onSuccess(BaseModel<MyVoucherDetailModel> model) {
                        if (isViewActive()) {
                            mView.get().voucherInfo(model.getData());
                        }
                    }

                    // True enables the base observer's second progress option for the detail load.
                    @Override
                    public boolean isShowProgerss2() {
                        return true;
                    }
                });
    }
}
