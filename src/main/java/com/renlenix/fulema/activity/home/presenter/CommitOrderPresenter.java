/*
 * Serves a checkout screen. It loads a ShopDetailModel for a uid and ids, fetches a String money
 * value for a coordinate pair and a bid, and updates a cart entry. It also submits orders in two
 * ways: a single-item order (addCakeOrder) or an order built from the shop cart
 * (AddOrderFromShopCart). Every request runs the same ApiService, SchedulersUtil.netSchedulers and
 * DESTROY-bound chain, and reaches CommitOrderView only while isViewActive() is true. Only the two
 * order-submitting calls also map network and server-code errors onto the view's addOrderFail and
 * turn on the isShowProgerss2 hook. The presenter does not order the calls or carry ids between
 * them; the caller supplies every value.
 */
package com.renlenix.fulema.activity.home.presenter;

import com.renlenix.fulema.activity.home.view.CommitOrderView;
import com.renlenix.fulema.base.BasePresenter;
import com.renlenix.fulema.common.model.ShopDetailModel;
import com.renlenix.fulema.network.BaseModel;
import com.renlenix.fulema.network.BaseObserver;
import com.renlenix.fulema.network.HttpManager;
import com.renlenix.fulema.network.SchedulersUtil;
import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.android.ActivityEvent;

import java.util.List;

public class CommitOrderPresenter extends BasePresenter<CommitOrderView> {
    /**
     * Required by every request below for the DESTROY binding. Only the two-argument constructor
     * assigns it.
     */
    private LifecycleProvider<ActivityEvent> provider;

    /**
     * Does not assign provider, so calling any request method on a presenter built this way
     * dereferences an unset field.
     */
    public CommitOrderPresenter(CommitOrderView mView) {
        super(mView);
    }

    public CommitOrderPresenter(CommitOrderView mView, LifecycleProvider<ActivityEvent> provider) {
        super(mView, provider);
        this.provider = provider;
    }

    /**
     * Passes uid and ids through unchanged. The resulting ShopDetailModel goes to the view's
     * getCakeBus as returned.
     */
    public void getCakeBus(String uid, String ids) {
        HttpManager.getInstance().ApiService()
                .getCakeBus(uid, ids)
                .compose(SchedulersUtil.netSchedulers())
                .compose(provider.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new BaseObserver<ShopDetailModel>() {
                    @Override
                    public void onSuccess(BaseModel<ShopDetailModel> t) {
                        if (isViewActive()) {
                            mView.get().getCakeBus(t.getData());
                        }
                    }
                });
    }

    /**
     * The coordinates travel as Strings, so their format and precision are whatever the caller
     * passes. The returned String goes to the view unparsed.
     */
    public void getCakeDistributionMoney(String v_latitude, String v_longitude, String bid) {
        HttpManager.getInstance().ApiService()
                .getCakeDistributionMoney(v_latitude, v_longitude, bid)
                .compose(SchedulersUtil.netSchedulers())
                .compose(provider.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new BaseObserver<String>() {
                    @Override
                    public void onSuccess(BaseModel<String> t) {
                        if (isViewActive()) {
                            mView.get().getCakeDistributionMoney(t.getData());
                        }
                    }
                });
    }

    /**
     * Forwards fourteen Strings in the exact positional order ApiService.addCakeOrder takes them.
     * Because every parameter is a String, swapping two still compiles, so keep this order matched
     * to the service signature.
     */
    public void addCakeOrder(String v_orderId, String v_shopId, String v_goodsId, String goods_type, String v_goodsName, String v_goodsNum, String money, String v_orderType, String v_userId, String s_phone,
                             String s_name, String means, String pay_method, String call) {
        HttpManager.getInstance().ApiService()
                .addCakeOrder(v_orderId, v_shopId, v_goodsId, goods_type, v_goodsName, v_goodsNum, money, v_orderType, v_userId, s_phone, s_name, means, pay_method, call)
                .compose(SchedulersUtil.netSchedulers())
                .compose(provider.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new BaseObserver<String>() {
                    @Override
                    public void onSuccess(BaseModel<String> t) {
                        if (isViewActive()) {
                            mView.get().addCakeOrder(t.getData());
                        }
                    }

                    // Runs the base handling first, then tells the view. A transport error here
                    // and a server error code below therefore surface as the same addOrderFail
                    // call.
                    @Override
                    public void onNetError(Throwable e) {
                        super.onNetError(e);
                        if (isViewActive()) {
                            mView.get().addOrderFail();
                        }
                    }

                    // Receives the server's code and message, but the view is given neither; it
                    // only learns that the order failed.
                    @Override
                    public void onCodeError(int code, String message) {
                        super.onCodeError(code, message);
                        if (isViewActive()) {
                            mView.get().addOrderFail();
                        }
                    }

                    // Only the two order-submitting requests in this class override this hook, and
                    // both return true.
                    @Override
                    public boolean isShowProgerss2() {
                        return true;
                    }
                });
    }

    /**
     * The List<String> payload is ignored. The view's editCartGoodsNum takes no arguments and only
     * learns that the call succeeded.
     */
    public void editCartGoodsNum(String id, String uid) {
        HttpManager.getInstance().ApiService()
                .editCartGoodsNum(id, uid)
                .compose(SchedulersUtil.netSchedulers())
                .compose(provider.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new BaseObserver<List<String>>() {
                    @Override
                    public void onSuccess(BaseModel<List<String>> t) {
                        if (isViewActive()) {
                            mView.get().editCartGoodsNum();
                        }
                    }
                });
    }

    /**
     * Forwards ten Strings positionally to the service, with the same failure handling as
     * addCakeOrder. Both paths report failure through the shared addOrderFail, so that callback
     * alone does not tell the view which order path failed.
     */
    public void AddOrderFromShopCart(String shopId, String userId, String cartStr, String totalmoney, String carNum, String goodsattr, String addtime, String means, String type, String card_id) {
        HttpManager.getInstance().ApiService()
                .AddOrderFromShopCart(shopId, userId, cartStr, totalmoney, carNum, goodsattr, addtime, means, type, card_id)
                .compose(SchedulersUtil.netSchedulers())
                .compose(provider.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new BaseObserver<String>() {
                    @Override
                    public void onSuccess(BaseModel<String> t) {
                        if (isViewActive()) {
                            // The String payload is passed on unparsed.
                            mView.get().AddOrderFromShopCart(t.getData());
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
                    public void onCodeError(int code, String message) {
                        super.onCodeError(code, message);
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
