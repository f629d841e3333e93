/*
 * Sends flower-order requests for a pay screen and hands each server result to a
 * CommitFlowerOderView. Every method builds a call through the HttpManager singleton's ApiService
 * and applies SchedulersUtil.netSchedulers(). It binds the stream to the activity lifecycle so it
 * ends on DESTROY, then subscribes a BaseObserver whose callbacks forward data to the view only
 * while isViewActive() holds. The two order-placing methods also report network and server-code
 * failures through addOrderFail, while the money query leaves failures to BaseObserver.
 */
package com.renlenix.fulema.activity.pay.presenter;

import com.renlenix.fulema.activity.pay.view.CommitFlowerOderView;
import com.renlenix.fulema.base.BasePresenter;
import com.renlenix.fulema.network.BaseModel;
import com.renlenix.fulema.network.BaseObserver;
import com.renlenix.fulema.network.HttpManager;
import com.renlenix.fulema.network.SchedulersUtil;
import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.android.ActivityEvent;

public class CommitFlowerOrderPresenter extends BasePresenter<CommitFlowerOderView> {
    /**
     * Lifecycle source for bindUntilEvent. Only the two-argument constructor sets it, and every
     * request method calls it, so those methods need a presenter built that way.
     */
    private LifecycleProvider<ActivityEvent> provider;

    public CommitFlowerOrderPresenter(CommitFlowerOderView view) {
        super(view);
    }


    public CommitFlowerOrderPresenter(CommitFlowerOderView view, LifecycleProvider<ActivityEvent> provider) {
        super(view, provider);
        this.provider = provider;
    }

    /**
     * Places one flower order. The eight strings go to the API unchanged and in the same order,
     * and the String result goes to the view's addFlowerOrder.
     */
    public void addFlowerOrder(String flowerShopId, String flowerShopOrderContent, String province, String city, String region, String address, String flowerShopReceiverId, String goodsDetailId){
        // Binding until DESTROY disposes the subscription when the activity is destroyed, so a
        // response that arrives after that never reaches onSuccess.
        HttpManager.getInstance().ApiService().addFlowerOrder(flowerShopId, flowerShopOrderContent, province, city, region, address, flowerShopReceiverId,goodsDetailId)
                .compose(SchedulersUtil.netSchedulers())
                .compose(provider.<String>bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new BaseObserver<String>() {
                    @Override
                    public void onSuccess(BaseModel<String> response) {
                        // When the view is no longer active, the result is dropped instead of
                        // delivered.
                        if (isViewActive()) {
                            mView.get().addFlowerOrder(response.getData());
                        }
                    }

                    @Override
                    public void onNetError(Throwable e) {
                        // super runs first so BaseObserver's own error handling still happens
                        // before the view is told the order failed.
                        super.onNetError(e);
                        if (isViewActive()) {
                            mView.get().addOrderFail();
                        }
                    }

                    @Override
                    public void onCodeError(int errorCode, String msg) {
                        // Server-reported error codes end the same way as network errors: one
                        // addOrderFail call, with neither the code nor the message passed on.
                        super.onCodeError(errorCode, msg);
                        if (isViewActive()) {
                            mView.get().addOrderFail();
                        }
                    }

                    @Override
                    public boolean isShowProgerss2() {
                        return true;
                    }
                });
    }


    /**
     * Sends total_money, type and number and passes the String data to the view. Unlike the order
     * methods it has no failure callbacks, so errors stop at BaseObserver and the view hears
     * nothing.
     */
    public void flowerDistributionMoney(String total_money, String type, String number){
        HttpManager.getInstance().ApiService().flowerDistributionMoney(total_money, type, number)
                .compose(SchedulersUtil.netSchedulers())
                .compose(provider.<String>bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new BaseObserver<String>() {
                    @Override
                    public void onSuccess(BaseModel<String> response) {
                        if (isViewActive()) {
                            mView.get().flowerDistributionMoney(response.getData());
                        }
                    }

                });
    }


    /**
     * Same flow as addFlowerOrder with an extra goodsPrice argument, but success goes to
     * AddOrderFromShopCart. Failures share addOrderFail, so the view cannot tell which of the two
     * order calls failed.
     */
    public void AddFlowerOrderFromShopCart(String flowerShopId, String flowerShopOrderContent, String province, String city, String region, String address, String flowerShopReceiverId, String goodsDetailId,String goodsPrice){
        HttpManager.getInstance().ApiService().AddFlowerOrderFromShopCart(flowerShopId, flowerShopOrderContent, province, city, region, address, flowerShopReceiverId,goodsDetailId,goodsPrice)
                .compose(SchedulersUtil.netSchedulers())
                .compose(provider.<String>bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new BaseObserver<String>() {
                    @Override
                    public void onSuccess(BaseModel<String> response) {
                        if (isViewActive()) {
                            mView.get().AddOrderFromShopCart(response.getData());
                        }
                    }

                    @Override
                    public void onNetError(Throwable e) {
                        super.onNetError(e);
                        if (isViewActive()) {
                            mView.get().addOrderFail();
                        }
                    }

                    @Override
                    public void onCodeError(int errorCode, String msg) {
                        super.onCodeError(errorCode, msg);
                        if (isViewActive()) {
                            mView.get().addOrderFail();
                        }
                    }

                    @Override
                    public boolean isShowProgerss2() {
                        return true;
                    }
                });
    }

}
