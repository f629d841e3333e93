/*
 * Handles a coupon screen with three requests: loading coupons by uid, code and type, loading the
 * use history of one coupon, and an exchange request. Each replies to a MyCardView. All three are
 * bound to the activity's DESTROY event and deliver success data only while isViewActive() is
 * true. The coupon and history loads share the view's onNetError callback after the base handling,
 * so the view gets the same signal for either failure.
 */
package com.renlenix.fulema.activity.mine.presenter;

import com.renlenix.fulema.activity.mine.view.MyCardView;
import com.renlenix.fulema.base.BasePresenter;
import com.renlenix.fulema.common.model.CardUseModel;
import com.renlenix.fulema.common.model.MyCardModel;
import com.renlenix.fulema.network.BaseModel;
import com.renlenix.fulema.network.BaseObserver;
import com.renlenix.fulema.network.HttpManager;
import com.renlenix.fulema.network.SchedulersUtil;
import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.android.ActivityEvent;

public class MyCardPresenter extends BasePresenter<MyCardView> {
    private LifecycleProvider<ActivityEvent> provider;

    /**
     * provider is left null, so the request methods need an instance from the two-argument
     * constructor.
     */
    public MyCardPresenter(MyCardView view) {
        super(view);
    }

    /**
     * The provider goes to the base class and is also kept for each request's DESTROY binding.
     */
    public MyCardPresenter(MyCardView view,
                           LifecycleProvider<ActivityEvent> provider) {
        super(view, provider);
        this.provider = provider;
    }

    /**
     * 优惠券
     *
     * @param uid
     * @param couponCode
     * @param type
     */
    public void coupon(String uid, String couponCode, String type) {
        // couponCode and type are forwarded unchanged, and the reply model goes to the view's
        // coupon callback.
        HttpManager.getInstance().ApiService()
                .coupon(uid, couponCode, type)
                .compose(SchedulersUtil.netSchedulers())
                .compose(provider.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new BaseObserver<MyCardModel>() {
                    @Override
                    public void onSuccess(BaseModel<MyCardModel> model) {
                        if (isViewActive()) {
                            mView.get().coupon(model.getData());

                        }
                    }

                    @Override
                    public void onNetError(Throwable e) {
                        // Base network error handling runs before the view callback.
                        super.onNetError(e);
                        mView.get().onNetError();
                    }
                });
    }

    /**
     * 获取优惠券使用记录
     *
     * @param uid
     * @param couponId
     */
    public void getUserCouponHistory(String uid, String couponId) {
        // Loads the records for one coupon id and hands the CardUseModel to the view.
        HttpManager.getInstance().ApiService()
                .getUserCouponHistory(uid, couponId)
                .compose(SchedulersUtil.netSchedulers())
                .compose(provider.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new BaseObserver<CardUseModel>() {
                    @Override
                    public void onSuccess(BaseModel<CardUseModel> model) {
                        if (isViewActive()) {
                            mView.get().getUserCouponHistory(model.getData());
                        }
                    }

                    @Override
                    public void onNetError(Throwable e) {
                        super.onNetError(e);
                        mView.get().onNetError();
                    }

                    // Only the history and exchange requests turn on isShowProgerss2; the coupon
                    // load keeps the base default.
                    @Override
                    public boolean isShowProgerss2() {
                        return true;
                    }
                });
    }

    /**
     * 兑换
     */
    public void useCoinCoupon(String uid) {
        // Only the uid is sent; the reply data is a String forwarded to the view, and failures go
        // through the base observer alone.
        HttpManager.getInstance().ApiService()
                .useCoinCoupon(uid)
                .compose(SchedulersUtil.netSchedulers())
                .compose(provider.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new BaseObserver<String>() {
                    @Override
                    public void onSuccess(BaseModel<String> model) {
                        if (isViewActive()) {
                            mView.get().useCoinCoupon(model.getData());
                        }
                    }

                    @Override
                    public boolean isShowProgerss2() {
                        return true;
                    }
                });
    }

}
