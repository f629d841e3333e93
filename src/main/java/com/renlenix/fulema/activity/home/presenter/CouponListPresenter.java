/*
 * Loads a shop's coupons and a single coupon's details, buys a coupon, and fetches a coupon order
 * by id, delivering each result to CouponListView. Every request uses the same ApiService,
 * SchedulersUtil.netSchedulers and DESTROY-bound chain, and reaches the view only while
 * isViewActive() holds. No ids pass between calls inside the presenter; the caller supplies each
 * one, for example the order id that getCouponOrder needs. Only the coupon list request also
 * reports errors and request end to the view.
 */
package com.renlenix.fulema.activity.home.presenter;

import com.renlenix.fulema.activity.home.view.CouponListView;
import com.renlenix.fulema.base.BasePresenter;
import com.renlenix.fulema.common.model.CouponDetailModel;
import com.renlenix.fulema.common.model.CouponListModel;
import com.renlenix.fulema.common.model.CouponOrderModel;
import com.renlenix.fulema.common.model.CouponPaySuccessModel;
import com.renlenix.fulema.network.BaseModel;
import com.renlenix.fulema.network.BaseObserver;
import com.renlenix.fulema.network.HttpManager;
import com.renlenix.fulema.network.SchedulersUtil;
import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.android.ActivityEvent;

/**
 * Declares no provider field of its own. The constructor below assigns the field inherited from
 * BasePresenter, which every request dereferences.
 */
public class CouponListPresenter extends BasePresenter<CouponListView> {

    /**
     * Does not assign provider, so the request methods need a presenter built with the
     * two-argument constructor.
     */
    public CouponListPresenter(CouponListView mView) {
        super(mView);
    }

    public CouponListPresenter(CouponListView mView, LifecycleProvider<ActivityEvent> provider) {
        super(mView, provider);
        this.provider = provider;
    }

    /**
     * The only request here that forwards network errors and request end to the view. The view
     * therefore hears about failure and completion, not just success.
     */
    public void couponShopMoreCoupon(String uid, String bid) {
        HttpManager.getInstance().ApiService()
                .couponShopMoreCoupon(uid, bid)
                .compose(SchedulersUtil.netSchedulers())
                .compose(provider.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new BaseObserver<CouponListModel>() {
                    @Override
                    public void onSuccess(BaseModel<CouponListModel> t) {
                        if (isViewActive()) {
                            mView.get().couponShopMoreCoupon(t.getData());
                        }
                    }

                    // Base handling runs before the view is told, and only an active view is
                    // notified.
                    @Override
                    public void onNetError(Throwable e) {
                        super.onNetError(e);
                        if (isViewActive()) {
                            mView.get().onNetError();
                        }
                    }

                    // Forwards the observer's end-of-request hook after the base class's own
                    // handling.
                    @Override
                    public void onNetEnd() {
                        super.onNetEnd();
                        if (isViewActive()) {
                            mView.get().onNetEnd();
                        }
                    }

                    // Turns the isShowProgerss2 hook on for the list request only.
                    @Override
                    public boolean isShowProgerss2() {
                        return true;
                    }
                });
    }

    /**
     * Passes the coupon id through. The CouponDetailModel reaches the view as returned.
     */
    public void couponDetail(String couponid) {
        HttpManager.getInstance().ApiService()
                .couponDetail(couponid)
                .compose(SchedulersUtil.netSchedulers())
                .compose(provider.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new BaseObserver<CouponDetailModel>() {
                    @Override
                    public void onSuccess(BaseModel<CouponDetailModel> t) {
                        if (isViewActive()) {
                            mView.get().couponDetail(t.getData());
                        }
                    }
                });
    }

    /**
     * Takes ten caller values and adds a fixed "app" as the eleventh service argument, so callers
     * cannot change that value. The CouponPaySuccessModel goes to the view unchanged.
     */
    public void BuyCouponFromShop(String uid, String coupid, String shopid, String usetime, String num, String availdate, String username, String phone, String means, String total_fee) {
        HttpManager.getInstance().ApiService()
                .BuyCouponFromShop(uid, coupid, shopid, usetime, num, availdate, username, phone, means, total_fee, "app")
                .compose(SchedulersUtil.netSchedulers())
                .compose(provider.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new BaseObserver<CouponPaySuccessModel>() {
                    @Override
                    public void onSuccess(BaseModel<CouponPaySuccessModel> t) {
                        if (isViewActive()) {
                            mView.get().BuyCouponFromShop(t.getData());
                        }
                    }
                });
    }

    /**
     * Fetches an order by orderId and means. No error or end callbacks are forwarded, so on
     * failure the view hears nothing.
     */
    public void getCouponOrder(String orderId, String means) {
        HttpManager.getInstance().ApiService()
                .getCouponOrder(orderId, means)
                .compose(SchedulersUtil.netSchedulers())
                .compose(provider.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new BaseObserver<CouponOrderModel>() {
                    @Override
                    public void onSuccess(BaseModel<CouponOrderModel> t) {
                        if (isViewActive()) {
                            mView.get().getCouponOrder(t.getData());
                        }
                    }
                });
    }
}
