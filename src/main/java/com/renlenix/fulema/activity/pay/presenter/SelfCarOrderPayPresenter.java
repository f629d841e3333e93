/*
 * Loads order details, places orders, pays, buys coupons and reads the is_auths value for a
 * SelfCarPayView. Each of the seven request methods builds a call from the HttpManager singleton's
 * ApiService and applies SchedulersUtil.netSchedulers(). It binds the call until the activity's
 * DESTROY event and subscribes a BaseObserver that calls the view only while isViewActive() holds.
 * None overrides the failure callbacks, so errors go only to BaseObserver. myOrderDetail and
 * toPlaceOrder share the view's myOrderDetail callback.
 */
package com.renlenix.fulema.activity.pay.presenter;

import com.renlenix.fulema.activity.pay.view.SelfCarPayView;
import com.renlenix.fulema.base.BasePresenter;
import com.renlenix.fulema.common.model.BuySelfVipModel;
import com.renlenix.fulema.common.model.CleanCommitOrderModel;
import com.renlenix.fulema.common.model.CommentOrderSuccessModel;
import com.renlenix.fulema.network.BaseModel;
import com.renlenix.fulema.network.BaseObserver;
import com.renlenix.fulema.network.HttpManager;
import com.renlenix.fulema.network.SchedulersUtil;
import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.android.ActivityEvent;

import java.util.List;

public class SelfCarOrderPayPresenter extends BasePresenter<SelfCarPayView> {

    /**
     * Only the two-argument constructor sets this, and all seven request methods call
     * bindUntilEvent on it, so they need a presenter built with a provider.
     */
    private LifecycleProvider<ActivityEvent> provider;

    public SelfCarOrderPayPresenter(SelfCarPayView view) {
        super(view);
    }


    public SelfCarOrderPayPresenter(SelfCarPayView view, LifecycleProvider<ActivityEvent> provider) {
        super(view, provider);
        this.provider = provider;
    }

    /**
     * Fetches details for the item and address with a fixed "1" as the third argument. The
     * CleanCommitOrderModel goes to the view's myOrderDetail.
     */
    public void myOrderDetail(String goods_detail_id,String address_id) {
        HttpManager.getInstance().ApiService()
                .myOrderDetail(goods_detail_id, address_id, "1")
                .compose(SchedulersUtil.netSchedulers())
                .compose(provider.<CleanCommitOrderModel>bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new BaseObserver<CleanCommitOrderModel>() {
                    @Override
                    public void onSuccess(BaseModel<CleanCommitOrderModel> response) {
                        // A response that arrives after the view is inactive is dropped.
                        if (isViewActive()) {
                            mView.get().myOrderDetail(response.getData());
                        }
                    }
                    @Override
                    public boolean isShowProgerss2() {
                        return true;
                    }
                });
    }

    /**
     * Sends the contact, address, business and dates strings in that order and passes the
     * CleanCommitOrderModel to exchangeCakeOrderGoodsActivity. It has no isShowProgerss2 override,
     * so it keeps BaseObserver's default for that hook.
     */
    public void exchangeCakeOrderGoodsActivity(String contact_name,String contact_phone,String detailed_address,String address_id,String business_id,String dates){
        HttpManager.getInstance().ApiService()
                .exchangeCakeOrderGoodsActivity(contact_name,contact_phone,detailed_address,address_id,business_id,dates)
                .compose(SchedulersUtil.netSchedulers())
                .compose(provider.<CleanCommitOrderModel>bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new BaseObserver<CleanCommitOrderModel>() {
                    @Override
                    public void onSuccess(BaseModel<CleanCommitOrderModel> response) {
                        if (isViewActive()) {
                            mView.get().exchangeCakeOrderGoodsActivity(response.getData());
                        }
                    }

                });
    }

    /**
     * Loads order data for one store and reuses the view's myOrderDetail callback. The view
     * therefore handles this result exactly like a myOrderDetail response and cannot tell the two
     * apart.
     */
    public void toPlaceOrder(String store_id){
        HttpManager.getInstance().ApiService()
                .toPlaceOrder(store_id)
                .compose(SchedulersUtil.netSchedulers())
                .compose(provider.<CleanCommitOrderModel>bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new BaseObserver<CleanCommitOrderModel>() {
                    @Override
                    public void onSuccess(BaseModel<CleanCommitOrderModel> response) {
                        if (isViewActive()) {
                            mView.get().myOrderDetail(response.getData());
                        }
                    }
                    @Override
                    public boolean isShowProgerss2() {
                        return true;
                    }
                });
    }


    /**
     * Pays with the user_coupon_id list passed as given and a fixed "app" as the final argument.
     * The CommentOrderSuccessModel result goes to selfCarUserPay.
     */
    public void selfCarUserPay(String total_money, String type, List<String> user_coupon_id, String userAddr, String card_type){
        HttpManager.getInstance().ApiService().selfCarUserPay(total_money, type, user_coupon_id, userAddr, card_type, "app")
                .compose(SchedulersUtil.netSchedulers())
                .compose(provider.<CommentOrderSuccessModel>bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new BaseObserver<CommentOrderSuccessModel>() {
                    @Override
                    public void onSuccess(BaseModel<CommentOrderSuccessModel> response) {
                        if (isViewActive()) {
                            mView.get().selfCarUserPay(response.getData());
                        }
                    }

                    @Override
                    public boolean isShowProgerss2() {
                        return true;
                    }
                });
    }


    /**
     * Pays for a car wash with seven arguments, the last a fixed "app". The result type matches
     * selfCarUserPay's, but it goes to the separate carWashOrderPay callback.
     */
    public void carWashOrderPay(String pay_type, String goods_detail_id, List<String> cardList, String remarks, String addr_id, String collect_money){
        HttpManager.getInstance().ApiService().carWashOrderPay(pay_type, goods_detail_id, cardList, remarks, addr_id, collect_money, "app")
                .compose(SchedulersUtil.netSchedulers())
                .compose(provider.<CommentOrderSuccessModel>bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new BaseObserver<CommentOrderSuccessModel>() {
                    @Override
                    public void onSuccess(BaseModel<CommentOrderSuccessModel> response) {
                        if (isViewActive()) {
                            mView.get().carWashOrderPay(response.getData());
                        }
                    }

                    @Override
                    public boolean isShowProgerss2() {
                        return true;
                    }
                });
    }

    /**
     * Buys a coupon by buyCouponId for collect_money and Pay_type and returns a BuySelfVipModel to
     * buyWashCarCoupon. Like exchangeCakeOrderGoodsActivity, it keeps the default isShowProgerss2.
     */
    public void buyWashCarCoupon(String collect_money, String Pay_type, String buyCouponId){
        HttpManager.getInstance().ApiService().buyWashCarCoupon(collect_money, Pay_type, buyCouponId)
                .compose(SchedulersUtil.netSchedulers())
                .compose(provider.<BuySelfVipModel>bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new BaseObserver<BuySelfVipModel>() {
                    @Override
                    public void onSuccess(BaseModel<BuySelfVipModel> response) {
                        if (isViewActive()) {
                            mView.get().buyWashCarCoupon(response.getData());
                        }
                    }

                });
    }

    /**
     * Takes no arguments and passes the server's String data, unparsed, to the view's is_auths.
     */
    public void is_auths(){
        HttpManager.getInstance().ApiService().is_auths()
                .compose(SchedulersUtil.netSchedulers())
                .compose(provider.<String>bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new BaseObserver<String>() {
                    @Override
                    public void onSuccess(BaseModel<String> response) {
                        if (isViewActive()) {
                            mView.get().is_auths(response.getData());
                        }
                    }

                    @Override
                    public boolean isShowProgerss2() {
                        return true;
                    }
                });
    }

}
