/*
 * Starts WeChat payments and WeChat login for the app's screens. Each public payment method sends
 * one order-specific request through HttpManager's API service and binds the subscription to the
 * calling activity's lifecycle. On a successful response with a payload, it passes the returned
 * WechatBean to payBayWx, which builds a PayReq and sends it to the WeChat app. A single shared
 * instance holds the latest payment listener and the latest login listener, so they can be read
 * back later through the getters. Methods that take an Order callback report the server's order id
 * before the payment request is built.
 */
package com.renlenix.fulema.utils.payutil;

import android.app.Activity;
import android.text.TextUtils;

import com.renlenix.fulema.R;
import com.renlenix.fulema.base.AbsActivity;
import com.renlenix.fulema.common.model.OrderPayModel;
import com.renlenix.fulema.network.BaseModel;
import com.renlenix.fulema.network.BaseObserver;
import com.renlenix.fulema.network.HttpManager;
import com.renlenix.fulema.network.SchedulersUtil;
import com.renlenix.fulema.utils.ToastUtil;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.trello.rxlifecycle2.android.ActivityEvent;

import java.util.List;

/**
 * Keeps its state in one shared instance. mOnPayCallBackListener is replaced each time a payment
 * reaches payBayWx, and onWxLogin each time wxLogin runs, so only the latest listener of each kind
 * is held.
 */
public class PayUtil {
    /**
     * Created on the first getInstance call and reused afterwards, so every caller sees the same
     * stored listeners.
     */
    private static PayUtil mInstance;
    private OnPayCallBackListener mOnPayCallBackListener;
    private Order order;
    private OnWxLogin onWxLogin;

    /**
     * Private, so the only instance is the one getInstance creates.
     */
    private PayUtil() {

    }

    /**
     * Returns the shared instance, creating it on first use; a listener stored by one screen stays
     * visible to any other screen that calls this.
     */
    public static PayUtil getInstance() {
        if (mInstance == null) {
            mInstance = new PayUtil();
        }
        return mInstance;
    }

    /**
     * Returns the listener from the most recent payment that reached payBayWx. It is null before
     * any such payment and after removeOnPayCallBackListener.
     */
    public OnPayCallBackListener getOnPayCallBackListener() {
        return mOnPayCallBackListener;
    }

    /**
     * Returns the listener passed to the most recent wxLogin call, or null if wxLogin has not been
     * called yet.
     */
    public OnWxLogin getOnWxLogin() {
        return onWxLogin;
    }

    public Order getOrder() {
        return order;
    }

    /**
     * Clears the stored payment listener, so getOnPayCallBackListener returns null until the next
     * payment reaches payBayWx.
     */
    public void removeOnPayCallBackListener() {
        if (mOnPayCallBackListener != null) {
            mOnPayCallBackListener = null;
        }
    }

    /**
     * 精品商城
     *
     * @param activity
     * @param uid
     * @param shop_id
     * @param coupon_id
     * @param phone
     * @param arrive_time
     * @param first_identity_img
     * @param store_id
     * @param card_no
     * @param other_name
     * @param other_phone
     * @param mPayCallBackListener
     */
    public void wxBuyCouponFromShop(AbsActivity activity, String uid, String shop_id, String coupon_id, String phone, String arrive_time, String first_identity_img, String store_id, String card_no, String other_name, String other_phone, OnPayCallBackListener mPayCallBackListener) {
        // Sends the shop coupon purchase with every form field plus the fixed client tag "app",
        // then applies the project's network schedulers. bindUntilEvent(ActivityEvent.DESTROY)
        // ends the stream when the activity is destroyed, so no result is delivered to a finished
        // screen.
        HttpManager.getInstance().ApiService().wxBuyCouponFromShop(uid, shop_id, coupon_id, phone, arrive_time, first_identity_img, store_id, card_no, other_name, other_phone, "app")
                .compose(SchedulersUtil.netSchedulers())
                .compose(activity.provider
                        .<BaseModel<OrderPayModel.WechatBean>>bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new BaseObserver<OrderPayModel.WechatBean>() {
                    @Override
                    public void onSuccess(BaseModel<OrderPayModel.WechatBean> wechatBeanBaseModel) {
                        // A successful response can still carry no payload. In that case the user
                        // sees the payment-failed toast, no WeChat request is made and the
                        // listener is not stored.
                        if (wechatBeanBaseModel.getData() != null) {
                            payBayWx(activity, wechatBeanBaseModel.getData(), mPayCallBackListener);
                        } else {
                            ToastUtil.showToast("微信支付失败,请重新支付");
                        }
                    }

                    @Override
                    public void onCodeError(int code, String errMsg) {
                        // An error with an empty message gets the generic payment-failed toast.
                        // Otherwise the code and message go to BaseObserver's own onCodeError, and
                        // the listener hears nothing.
                        if (TextUtils.isEmpty(errMsg)) {
                            ToastUtil.showToast("微信支付失败,请重新支付");
                        } else {
                            super.onCodeError(code, errMsg);
                        }
                    }

                    @Override
                    public boolean isShowProgerss2() {
                        return true;
                    }
                });
    }

    /**
     * 用户充值
     *
     * @param activity
     * @param uid
     * @param money
     * @param mPayCallBackListener
     */
    public void wxUserCharge(AbsActivity activity, String uid, String money, OnPayCallBackListener mPayCallBackListener) {
        // Follows the same flow as wxBuyCouponFromShop but calls the userCharge endpoint with uid
        // and money. money is forwarded as the caller's string with no local check.
        HttpManager.getInstance().ApiService().userCharge(uid,
                money, "app")
                .compose(SchedulersUtil.<BaseModel<OrderPayModel.WechatBean>>netSchedulers())
                .compose(activity.provider
                        .<BaseModel<OrderPayModel.WechatBean>>bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new BaseObserver<OrderPayModel.WechatBean>() {
                    @Override
                    public void onSuccess(BaseModel<OrderPayModel.WechatBean> wechatBeanBaseModel) {
                        // Only a non-null payload reaches payBayWx, and that is where callBack
                        // becomes the stored listener; a null payload leaves the previous listener
                        // in place.
                        if (wechatBeanBaseModel.getData() != null) {
                            payBayWx(activity, wechatBeanBaseModel.getData(), mPayCallBackListener);
                        } else {
                            ToastUtil.showToast("微信支付失败,请重新支付");
                        }
                    }

                    @Override
                    public void onCodeError(int code, String errMsg) {
                        // Same error split as the other payment methods: the generic toast for an
                        // empty message, BaseObserver for everything else.
                        if (TextUtils.isEmpty(errMsg)) {
                            ToastUtil.showToast("微信支付失败,请重新支付");
                        } else {
                            super.onCodeError(code, errMsg);
                        }
                    }

                    @Override
                    public boolean isShowProgerss2() {
                        return true;
                    }
                });
    }

    /**
     * 用户充值
     *
     * @param activity
     * @param uid
     * @param money
     * @param mPayCallBackListener
     */
    public void bookUserCharge(AbsActivity activity, String uid, String money, OnPayCallBackListener mPayCallBackListener) {
        // Identical to wxUserCharge except that it calls the bookUserCharge endpoint; the caller
        // chooses which of the two applies.
        HttpManager.getInstance().ApiService().bookUserCharge(uid,
                money, "app")
                .compose(SchedulersUtil.<BaseModel<OrderPayModel.WechatBean>>netSchedulers())
                .compose(activity.provider
                        .<BaseModel<OrderPayModel.WechatBean>>bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new BaseObserver<OrderPayModel.WechatBean>() {
                    @Override
                    public void onSuccess(BaseModel<OrderPayModel.WechatBean> wechatBeanBaseModel) {
                        if (wechatBeanBaseModel.getData() != null) {
                            // The bean is handed on whole; payBayWx reads its nested data and
                            // checks the signed fields itself.
                            payBayWx(activity, wechatBeanBaseModel.getData(), mPayCallBackListener);
                        } else {
                            ToastUtil.showToast("微信支付失败,请重新支付");
                        }
                    }

                    @Override
                    public void onCodeError(int code, String errMsg) {
                        if (TextUtils.isEmpty(errMsg)) {
                            ToastUtil.showToast("微信支付失败,请重新支付");
                        } else {
                            super.onCodeError(code, errMsg);
                        }
                    }

                    @Override
                    public boolean isShowProgerss2() {
                        return true;
                    }
                });
    }

    /**
     * 购买优惠券
     *
     * @param activity
     * @param uid
     * @param courponid
     * @param mPayCallBackListener
     */
    public void WxBuyCoupon(AbsActivity activity, String uid, String courponid, OnPayCallBackListener mPayCallBackListener) {
        // Sends uid and courponid for a single coupon purchase. On failure the listener is not
        // told; only the toast or BaseObserver reacts.
        HttpManager.getInstance().ApiService().WxBuyCoupon(uid, courponid, "app")
                .compose(SchedulersUtil.<BaseModel<OrderPayModel.WechatBean>>netSchedulers())
                .compose(activity.provider.<BaseModel<OrderPayModel.WechatBean>>bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new BaseObserver<OrderPayModel.WechatBean>() {
                    @Override
                    public void onSuccess(BaseModel<OrderPayModel.WechatBean> wechatBeanBaseModel) {
                        if (wechatBeanBaseModel.getData() != null) {
                            payBayWx(activity, wechatBeanBaseModel.getData(), mPayCallBackListener);
                        } else {
                            ToastUtil.showToast("微信支付失败,请重新支付");
                        }
                    }

                    @Override
                    public void onCodeError(int code, String errMsg) {
                        if (TextUtils.isEmpty(errMsg)) {
                            ToastUtil.showToast("微信支付失败,请重新支付");
                        } else {
                            super.onCodeError(code, errMsg);
                        }
                    }

                    @Override
                    public boolean isShowProgerss2() {
                        return true;
                    }
                });
    }

    /**
     * 布放费用微信支付
     *
     * @param activity
     * @param uid
     * @param courpon_money
     * @param mPayCallBackListener
     */
    public void WxBookDeploymentFee(AbsActivity activity, String uid, String courpon_money, OnPayCallBackListener mPayCallBackListener) {
        // Sends uid and courpon_money for the fee payment; the amount string is forwarded
        // unchanged.
        HttpManager.getInstance().ApiService().WxBookDeploymentFee(uid, courpon_money, "app")
                .compose(SchedulersUtil.<BaseModel<OrderPayModel.WechatBean>>netSchedulers())
                .compose(activity.provider.<BaseModel<OrderPayModel.WechatBean>>bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new BaseObserver<OrderPayModel.WechatBean>() {
                    @Override
                    public void onSuccess(BaseModel<OrderPayModel.WechatBean> wechatBeanBaseModel) {
                        if (wechatBeanBaseModel.getData() != null) {
                            // Any payment that reaches payBayWx replaces the listener held by the
                            // shared instance, including one stored by a different screen.
                            payBayWx(activity, wechatBeanBaseModel.getData(), mPayCallBackListener);
                        } else {
                            ToastUtil.showToast("微信支付失败,请重新支付");
                        }
                    }

                    @Override
                    public void onCodeError(int code, String errMsg) {
                        if (TextUtils.isEmpty(errMsg)) {
                            ToastUtil.showToast("微信支付失败,请重新支付");
                        } else {
                            super.onCodeError(code, errMsg);
                        }
                    }

                    @Override
                    public boolean isShowProgerss2() {
                        return true;
                    }
                });
    }

    /**
     * 蛋糕订单微信支付
     *
     * @param activity
     * @param businessid
     * @param uid
     * @param storeid
     * @param examid
     * @param car_list
     * @param callBack
     */
    public void wxCakeOrderWxPay(AbsActivity activity, String businessid, String uid,
                                 String storeid, String examid, List<String> car_list, OnPayCallBackListener callBack) {
        // Sends businessid, uid, storeid, examid and car_list unchanged; car_list goes as one list
        // argument.
        HttpManager.getInstance().ApiService()
                .cakeOrderWxPay(businessid, uid, storeid, examid, car_list, "app")
                .compose(SchedulersUtil.<BaseModel<OrderPayModel.WechatBean>>netSchedulers())
                .compose(activity.provider
                        .<BaseModel<OrderPayModel.WechatBean>>bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new BaseObserver<OrderPayModel.WechatBean>() {
                    @Override
                    public void onSuccess(BaseModel<OrderPayModel.WechatBean> model) {
                        if (model.getData() != null) {
                            // The callback is named callBack here but plays the same role as
                            // mPayCallBackListener in the other methods.
                            payBayWx(activity, model.getData(), callBack);
                        } else {
                            ToastUtil.showToast("微信支付失败,请重新支付");
                        }
                    }

                    @Override
                    public void onCodeError(int code, String errMsg) {
                        if (TextUtils.isEmpty(errMsg)) {
                            ToastUtil.showToast("微信支付失败,请重新支付");
                        } else {
                            super.onCodeError(code, errMsg);
                        }
                    }

                    @Override
                    public boolean isShowProgerss2() {
                        return true;
                    }
                });
    }

    /**
     * 个人订单微信支付
     *
     * @param activity
     * @param uid
     * @param cardId
     * @param couponId
     * @param phone
     * @param car_list
     * @param callBack
     */
    public void WxPersonalOrderPay(AbsActivity activity, String uid, String cardId, String couponId, String phone, List<String> car_list, OnPayCallBackListener callBack) {
        // Sends uid, cardId, couponId, phone and car_list for a personal order, with the shared
        // success and error handling.
        HttpManager.getInstance().ApiService()
                .WxPersonalOrderPay(uid, cardId, couponId, phone, car_list, "app")
                .compose(SchedulersUtil.<BaseModel<OrderPayModel.WechatBean>>netSchedulers())
                .compose(activity.provider
                        .<BaseModel<OrderPayModel.WechatBean>>bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new BaseObserver<OrderPayModel.WechatBean>() {
                    @Override
                    public void onSuccess(BaseModel<OrderPayModel.WechatBean> model) {
                        if (model.getData() != null) {
                            payBayWx(activity, model.getData(), callBack);
                        } else {
                            ToastUtil.showToast("微信支付失败,请重新支付");
                        }
                    }

                    @Override
                    public void onCodeError(int code, String errMsg) {
                        if (TextUtils.isEmpty(errMsg)) {
                            ToastUtil.showToast("微信支付失败,请重新支付");
                        } else {
                            super.onCodeError(code, errMsg);
                        }
                    }

                    @Override
                    public boolean isShowProgerss2() {
                        return true;
                    }
                });
    }

    /**
     * 清洗订单微信支付
     *
     * @param activity
     * @param businessid
     * @param uid
     * @param storeid
     * @param examid
     * @param car_list
     * @param callBack
     */
    public void washOrderWxPay(AbsActivity activity, String businessid, String uid,
                               String storeid, String examid, List<String> car_list, OnPayCallBackListener callBack) {
        // Has the same parameter shape as wxCakeOrderWxPay but calls the washOrderWxPay endpoint.
        HttpManager.getInstance().ApiService()
                .washOrderWxPay(businessid, uid, storeid, examid, car_list, "app")
                .compose(SchedulersUtil.<BaseModel<OrderPayModel.WechatBean>>netSchedulers())
                .compose(activity.provider
                        .<BaseModel<OrderPayModel.WechatBean>>bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new BaseObserver<OrderPayModel.WechatBean>() {
                    @Override
                    public void onSuccess(BaseModel<OrderPayModel.WechatBean> model) {
                        if (model.getData() != null) {
                            // A non-null payload starts the WeChat request; the outcome arrives
                            // later through the stored listener, not through this observer.
                            payBayWx(activity, model.getData(), callBack);
                        } else {
                            ToastUtil.showToast("微信支付失败,请重新支付");
                        }
                    }

                    @Override
                    public void onCodeError(int code, String errMsg) {
                        if (TextUtils.isEmpty(errMsg)) {
                            ToastUtil.showToast("微信支付失败,请重新支付");
                        } else {
                            super.onCodeError(code, errMsg);
                        }
                    }

                    @Override
                    public boolean isShowProgerss2() {
                        return true;
                    }
                });
    }

    /**
     * 驾驶订单微信支付
     *
     * @param activity
     * @param uid
     * @param courponid
     * @param coupon_money
     * @param lotteryId
     * @param car_list
     * @param callBack
     */
    public void drivingUserPay(AbsActivity activity, String uid,
                               String courponid, String coupon_money, String lotteryId, List<String> car_list, OnPayCallBackListener callBack
    ) {
        // Sends uid, courponid, coupon_money, lotteryId and car_list to drivingUserWxPay; the
        // method name and the endpoint name differ.
        HttpManager.getInstance().ApiService().drivingUserWxPay(uid, courponid, coupon_money, lotteryId, car_list, "app")
                .compose(SchedulersUtil.<BaseModel<OrderPayModel.WechatBean>>netSchedulers())
                .compose(activity.provider
                        .<BaseModel<OrderPayModel.WechatBean>>bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new BaseObserver<OrderPayModel.WechatBean>() {
                    @Override
                    public void onSuccess(BaseModel<OrderPayModel.WechatBean> model) {
                        if (model.getData() != null) {
                            // Same success path as the other payment methods: payload present
                            // means payBayWx, payload missing means the failure toast only.
                            payBayWx(activity, model.getData(), callBack);
                        } else {
                            ToastUtil.showToast("微信支付失败,请重新支付");
                        }
                    }

                    @Override
                    public void onCodeError(int code, String errMsg) {
                        if (TextUtils.isEmpty(errMsg)) {
                            ToastUtil.showToast("微信支付失败,请重新支付");
                        } else {
                            super.onCodeError(code, errMsg);
                        }
                    }

                    @Override
                    public boolean isShowProgerss2() {
                        return true;
                    }
                });
    }

    /**
     * 商城订单微信支付
     *
     * @param activity
     * @param uid
     * @param orderid
     * @param mPayCallBackListener
     */
    public void chanmallPay(AbsActivity activity, String uid, String orderid, OnPayCallBackListener mPayCallBackListener) {
        // Sends uid and orderid to chanmallPay; nothing else about the order is sent from here.
        HttpManager.getInstance().ApiService().chanmallPay(uid, orderid, "app")
                .compose(SchedulersUtil.<BaseModel<OrderPayModel.WechatBean>>netSchedulers())
                .compose(activity.provider.<BaseModel<OrderPayModel.WechatBean>>bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new BaseObserver<OrderPayModel.WechatBean>() {
                    @Override
                    public void onSuccess(BaseModel<OrderPayModel.WechatBean> wechatBeanBaseModel) {
                        if (wechatBeanBaseModel.getData() != null) {
                            payBayWx(activity, wechatBeanBaseModel.getData(), mPayCallBackListener);
                        } else {
                            ToastUtil.showToast("微信支付失败,请重新支付");
                        }
                    }

                    @Override
                    public void onCodeError(int code, String errMsg) {
                        if (TextUtils.isEmpty(errMsg)) {
                            ToastUtil.showToast("微信支付失败,请重新支付");
                        } else {
                            super.onCodeError(code, errMsg);
                        }
                    }

                    @Override
                    public boolean isShowProgerss2() {
                        return true;
                    }
                });
    }

    /**
     * 生成支付订单并发起微信支付
     *
     * @param activity
     * @param uid
     * @param courponid
     * @param mPayCallBackListener
     * @param order
     */
    public void wx_gwg_addOrder(AbsActivity activity, String uid, String courponid, OnPayCallBackListener mPayCallBackListener, Order order) {
        // Unlike the methods above, this one reports failures to the listener. onError fires both
        // when the payload is null and on any code error, before the toast or BaseObserver
        // handling runs.
        HttpManager.getInstance().ApiService().wx_gwg_addOrder(uid, courponid, "app")
                .compose(SchedulersUtil.<BaseModel<OrderPayModel.WechatBean>>netSchedulers())
                .compose(activity.provider.<BaseModel<OrderPayModel.WechatBean>>bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new BaseObserver<OrderPayModel.WechatBean>() {
                    @Override
                    public void onSuccess(BaseModel<OrderPayModel.WechatBean> wechatBeanBaseModel) {
                        if (wechatBeanBaseModel.getData() != null) {
                            // The order number from getOrder_on is passed to order before payBayWx
                            // runs. The caller therefore receives it even if the WeChat app is
                            // missing or the signed fields are incomplete.
                            order.getOrderId(wechatBeanBaseModel.getData().getOrder_on());
                            payBayWx(activity, wechatBeanBaseModel.getData(), mPayCallBackListener);
                        } else {
                            // A null listener is allowed; the null check lets callers start the
                            // payment without one.
                            if (mPayCallBackListener != null) {
                                mPayCallBackListener.onError();
                            }
                            ToastUtil.showToast("微信支付失败,请重新支付");
                        }
                    }

                    @Override
                    public void onCodeError(int code, String errMsg) {
                        // onError runs first, whether or not errMsg is empty, so the listener
                        // hears of every code error from this request.
                        if (mPayCallBackListener != null) {
                            mPayCallBackListener.onError();
                        }
                        if (TextUtils.isEmpty(errMsg)) {
                            ToastUtil.showToast("微信支付失败,请重新支付");
                        } else {
                            super.onCodeError(code, errMsg);
                        }
                    }

                    @Override
                    public boolean isShowProgerss2() {
                        return true;
                    }
                });
    }

    /**
     * 下单并发起微信支付
     *
     * @param activity
     * @param uid
     * @param bid
     * @param token
     * @param id
     * @param xiaofei_id
     * @param bid_address_id
     * @param num
     * @param car_list
     * @param mPayCallBackListener
     * @param order
     */
    public void goWxOrder(AbsActivity activity, String uid, String bid,
                          String token,
                          String id,
                          String xiaofei_id,
                          String bid_address_id,
                          String num,
                          List<String> car_list,
                          OnPayCallBackListener mPayCallBackListener, Order order) {
        // Sends the order fields, including token and car_list, to goWxOrder in one request that
        // both places the order and returns the payment payload.
        HttpManager.getInstance().ApiService().goWxOrder(uid,
                bid, token, id, xiaofei_id, bid_address_id, num, car_list,
                "app")
                .compose(SchedulersUtil.<BaseModel<OrderPayModel.WechatBean>>netSchedulers())
                .compose(activity.provider.<BaseModel<OrderPayModel.WechatBean>>bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new BaseObserver<OrderPayModel.WechatBean>() {
                    @Override
                    public void onSuccess(BaseModel<OrderPayModel.WechatBean> wechatBeanBaseModel) {
                        if (wechatBeanBaseModel.getData() != null) {
                            // The id here comes from getOrder_info().getId() rather than
                            // getOrder_on, and it is reported before payment. Failures do not call
                            // onError.
                            order.getOrderId(wechatBeanBaseModel.getData().getOrder_info().getId());
                            payBayWx(activity, wechatBeanBaseModel.getData(), mPayCallBackListener);
                        } else {
                            ToastUtil.showToast("微信支付失败,请重新支付");
                        }
                    }

                    @Override
                    public void onCodeError(int code, String errMsg) {
                        if (TextUtils.isEmpty(errMsg)) {
                            ToastUtil.showToast("微信支付失败,请重新支付");
                        } else {
                            super.onCodeError(code, errMsg);
                        }
                    }

                    @Override
                    public boolean isShowProgerss2() {
                        return true;
                    }
                });
    }

    /**
     * 自助洗车
     *
     * @param activity
     * @param uid
     * @param reservationId
     * @param user_coupon_id
     * @param couponId
     * @param card_type
     * @param callBack
     * @param order
     */
    public void selfCarUserWxPay(AbsActivity activity, String uid, String reservationId, List<String> user_coupon_id, String couponId, String card_type, OnPayCallBackListener callBack, Order order) {
        // Sends uid, reservationId, the user_coupon_id list, couponId and card_type, tagged "app",
        // to the selfCarUserWxPay endpoint.
        HttpManager.getInstance().ApiService().selfCarUserWxPay(uid,
                reservationId, user_coupon_id,
                couponId, card_type, "app")
                .compose(SchedulersUtil.<BaseModel<OrderPayModel.WechatBean>>netSchedulers())
                .compose(activity.provider
                        .<BaseModel<OrderPayModel.WechatBean>>bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new BaseObserver<OrderPayModel.WechatBean>() {
                    @Override
                    public void onSuccess(BaseModel<OrderPayModel.WechatBean> model) {
                        if (model.getData() != null) {
                            // Reports the order id the same way as goWxOrder, once per successful
                            // response and before payBayWx.
                            order.getOrderId(model.getData().getOrder_info().getId());
                            payBayWx(activity, model.getData(), callBack);
                        } else {
                            ToastUtil.showToast("微信支付失败,请重新支付");
                        }
                    }

                    @Override
                    public void onCodeError(int code, String errMsg) {
                        if (TextUtils.isEmpty(errMsg)) {
                            ToastUtil.showToast("微信支付失败,请重新支付");
                        } else {
                            super.onCodeError(code, errMsg);
                        }
                    }

                    @Override
                    public boolean isShowProgerss2() {
                        return true;
                    }
                });
    }

    /**
     * 洗车订单微信支付，回传订单id
     *
     * @param activity
     * @param uid
     * @param cardId
     * @param car_list
     * @param couponId
     * @param lotteryId
     * @param phone
     * @param callBack
     * @param order
     */
    public void wxCarWashOrderPay(AbsActivity activity, String uid, String cardId, List<String> car_list, String couponId,
                                  String lotteryId, String phone, OnPayCallBackListener callBack, Order order) {
        // Sends uid, cardId, car_list, couponId, lotteryId and phone; the argument order differs
        // from WxPersonalOrderPay, so callers must match this signature.
        HttpManager.getInstance().ApiService().wxCarWashOrderPay(uid, cardId, car_list, couponId, lotteryId, phone, "app")
                .compose(SchedulersUtil.<BaseModel<OrderPayModel.WechatBean>>netSchedulers())
                .compose(activity.provider
                        .<BaseModel<OrderPayModel.WechatBean>>bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new BaseObserver<OrderPayModel.WechatBean>() {
                    @Override
                    public void onSuccess(BaseModel<OrderPayModel.WechatBean> model) {
                        if (model.getData() != null) {
                            // Reads the id from the nested order_info, as goWxOrder and
                            // selfCarUserWxPay do, then starts the WeChat request.
                            order.getOrderId(model.getData().getOrder_info().getId());
                            payBayWx(activity, model.getData(), callBack);
                        } else {
                            ToastUtil.showToast("微信支付失败,请重新支付");
                        }
                    }

                    @Override
                    public void onCodeError(int code, String errMsg) {
                        if (TextUtils.isEmpty(errMsg)) {
                            ToastUtil.showToast("微信支付失败,请重新支付");
                        } else {
                            super.onCodeError(code, errMsg);
                        }
                    }

                    @Override
                    public boolean isShowProgerss2() {
                        return true;
                    }
                });
    }

    /**
     * 用户微信支付
     *
     * @param activity
     * @param uid
     * @param courponid
     * @param list
     * @param scrowds_num
     * @param lotteryId
     * @param couponId
     * @param mPayCallBackListener
     */
    public void userWxPay(AbsActivity activity, String uid, String courponid, List<String> list, String scrowds_num, String lotteryId, String couponId, String gold_coin, OnPayCallBackListener mPayCallBackListener) {
        // Forwards gold_coin among the order fields; the arguments after it are fixed values
        // supplied here, not by the caller.
        HttpManager.getInstance().ApiService().userWxPay(uid, courponid, list, scrowds_num, lotteryId, couponId, gold_coin, "", "app")
                .compose(SchedulersUtil.<BaseModel<OrderPayModel.WechatBean>>netSchedulers())
                .compose(activity.provider.<BaseModel<OrderPayModel.WechatBean>>bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new BaseObserver<OrderPayModel.WechatBean>() {
                    @Override
                    public void onSuccess(BaseModel<OrderPayModel.WechatBean> wechatBeanBaseModel) {
                        if (wechatBeanBaseModel.getData() != null) {
                            // The listener passed here is stored only once the payload is non-null
                            // and payBayWx runs.
                            payBayWx(activity, wechatBeanBaseModel.getData(), mPayCallBackListener);
                        } else {
                            ToastUtil.showToast("微信支付失败,请重新支付");
                        }
                    }

                    @Override
                    public void onCodeError(int code, String errMsg) {
                        if (TextUtils.isEmpty(errMsg)) {
                            ToastUtil.showToast("微信支付失败,请重新支付");
                        } else {
                            super.onCodeError(code, errMsg);
                        }
                    }

                    @Override
                    public boolean isShowProgerss2() {
                        return true;
                    }
                });
    }

    /**
     * Starts WeChat authorization. onWxLogin is stored before any check, so it replaces the
     * previous login listener even when WeChat is not installed.
     */
    public void wxLogin(Activity activity, OnWxLogin onWxLogin) {
        this.onWxLogin = onWxLogin;
        // Passing false to createWXAPI turns off signature checking. The app id comes from the
        // flm_wx_appid string resource, and the same id is registered on the next line.
        IWXAPI api = WXAPIFactory.createWXAPI(activity, activity.getString(R.string.flm_wx_appid), false);
        api.registerApp(activity.getString(R.string.flm_wx_appid));
        // Without the WeChat app installed, no request is sent and the user is asked to install
        // it.
        if (api.isWXAppInstalled()) {
            final SendAuth.Req req = new SendAuth.Req();
            // snsapi_userinfo asks for authorization that covers reading the user's profile. The
            // state value "flm" comes back unchanged in the auth response, so the receiver can
            // match it to this request.
            req.scope = "snsapi_userinfo";
            req.state = "flm";
            api.sendReq(req);
        } else {
            ToastUtil.showToast("请先安装微信");
        }
    }

    /**
     * Stores callBack as the active payment listener before any check, so it is replaced even if
     * no request is sent. The API is created with the app id from the server payload, not the
     * string resource used by wxLogin.
     */
    private void payBayWx(Activity activity, OrderPayModel.WechatBean bean, OnPayCallBackListener callBack) {
        mOnPayCallBackListener = callBack;
        final OrderPayModel.WechatBean.DataBean data = bean.getData();
        IWXAPI api = WXAPIFactory.createWXAPI(activity, data.getAppid());
        api.registerApp(data.getAppid());
        if (api.isWXAppInstalled()) {
            // Only partnerid, noncestr, timestamp and sign are checked for null; appid, prepayid
            // and package are copied as received. If any of the four is null, the payment-failed
            // toast shows and nothing is sent.
            if (data.getPartnerid() != null && data.getNoncestr() != null && data.getTimestamp() != null && data.getSign() != null) {
                PayReq request = new PayReq();
                request.appId = data.getAppid();
                request.partnerId = data.getPartnerid();
                request.prepayId = data.getPrepayid();
                // PayReq names this field packageValue because package is a Java keyword.
                request.packageValue = data.getPackageX();
                request.nonceStr = data.getNoncestr();
                request.timeStamp = data.getTimestamp();
                request.sign = data.getSign();
                // sendReq passes the signed request to the WeChat app. The payment outcome is not
                // returned here and has to come back through the stored listener.
                api.sendReq(request);
            } else {
                ToastUtil.showToast("微信支付失败,请重新支付");
            }
        } else {
            // Reached after mOnPayCallBackListener has already been replaced, so the new listener
            // stays stored even though no payment was started.
            ToastUtil.showToast("请先安装微信");
        }
    }

    /**
     * Payment result listener held in mOnPayCallBackListener. Within this class only onError is
     * called, and only by wx_gwg_addOrder; the success methods are left to whoever reads the
     * listener through getOnPayCallBackListener.
     */
    public interface OnPayCallBackListener {
        void onWxSuccess();

        void onAliSuccess();

        void onError();
    }

    /**
     * Receives the order id from wx_gwg_addOrder, goWxOrder, selfCarUserWxPay and
     * wxCarWashOrderPay. It is called once per successful response with a payload, before
     * payBayWx.
     */
    public interface Order {
        void getOrderId(String orderId);
    }

    /**
     * Login result listener stored by wxLogin and read back with getOnWxLogin; no method in this
     * class calls it. onLoginSuccess takes the code as a string.
     */
    public interface OnWxLogin {
        void onLoginCancel();

        void onLoginSuccess(String code);

        void onLoginError();
    }
}
