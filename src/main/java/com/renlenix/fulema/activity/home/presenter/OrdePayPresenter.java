/*
 * Presenter for order payment and order editing. Each public method makes one ApiService request
 * through SchedulersUtil.netSchedulers(), binds it to the lifecycle provider so the subscription
 * ends at ActivityEvent.DESTROY, and calls OrderPayView only while isViewActive() holds. Several
 * requests share one view callback. The three order-payment requests all report through
 * cakeOrderPay with the server message. The three remark edits all end in updateRemark. The three
 * service-time lookups all fill getServiceTime. Both activity checks end in
 * exchangeCakeOrderGoodsActivity. The only state is the provider, so any number of requests can
 * run at once, and they complete in whatever order the network returns them.
 */
package com.renlenix.fulema.activity.home.presenter;

import com.renlenix.fulema.activity.home.view.OrderPayView;
import com.renlenix.fulema.base.BasePresenter;
import com.renlenix.fulema.common.model.CleanCommitOrderModel;
import com.renlenix.fulema.common.model.CleanDetailModel;
import com.renlenix.fulema.common.model.EmptyModel;
import com.renlenix.fulema.common.model.TimeModel;
import com.renlenix.fulema.network.BaseModel;
import com.renlenix.fulema.network.BaseObserver;
import com.renlenix.fulema.network.HttpManager;
import com.renlenix.fulema.network.SchedulersUtil;
import com.renlenix.fulema.utils.ToastUtil;
import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.android.ActivityEvent;

import java.util.List;

public class OrdePayPresenter extends BasePresenter<OrderPayView> {
    /**
     * Set only by the two-argument constructor, and dereferenced by every request method. Requests
     * therefore need a presenter built with the lifecycle provider.
     */
    private LifecycleProvider<ActivityEvent> provider;

    /**
     * Leaves provider null. Any request method called on a presenter made this way reaches
     * provider.bindUntilEvent with nothing to bind to.
     */
    public OrdePayPresenter(OrderPayView contractView) {
        super(contractView);
    }

    public OrdePayPresenter(OrderPayView contractView, LifecycleProvider<ActivityEvent> lifecycleProvider) {
        super(contractView, lifecycleProvider);
        this.provider = lifecycleProvider;
    }

    //获取订单详情
    public void myOrderDetail(String order_id, String user_id) {
        // Fetches one order's detail for order_id and user_id, adding a fixed third argument. The
        // CleanCommitOrderModel goes to myOrderDetail.
        HttpManager.getInstance().ApiService().myOrderDetail(order_id, user_id, "1")
                .compose(SchedulersUtil.netSchedulers())
                .compose(provider.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new BaseObserver<CleanCommitOrderModel>() {
                    @Override
                    public void onSuccess(BaseModel<CleanCommitOrderModel> baseModel) {
                        if (isViewActive()) {
                            mView.get().myOrderDetail(baseModel.getData());
                        }
                    }

                    // Returns true to the observer's isShowProgerss2 hook. Most requests in this
                    // class do the same; exchangeCakeOrderGoodsActivity and availableTimeSlot keep
                    // the base default.
                    @Override
                    public boolean isShowProgerss2() {
                        return true;
                    }
                });
    }

    /**
     * 蛋糕订单支付
     */
    public void cakeOrderPay(String order_id, String user_id, String pay_type, String pay_status, List<String> type) {
        // Pays a cake order. The type list and strings pass through unchanged, with a fixed "app"
        // argument appended.
        HttpManager.getInstance().ApiService().cakeOrderPay(order_id, user_id, pay_type, pay_status, type, "app")
                .compose(SchedulersUtil.netSchedulers())
                .compose(provider.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new BaseObserver<List<EmptyModel>>() {
                    @Override
                    public void onSuccess(BaseModel<List<EmptyModel>> baseModel) {
                        if (isViewActive()) {
                            // The response data is an empty-model list and is ignored. The view
                            // receives only the server's message text.
                            mView.get().cakeOrderPay(baseModel.getMsg());
                        }
                    }

                    @Override
                    public boolean isShowProgerss2() {
                        return true;
                    }
                });
    }

    /**
     * 个人洗衣订单支付
     */
    public void personalOrderPay(String order_id, String user_id, String pay_type, String pay_status, List<String> type) {
        // Same shape as cakeOrderPay but against the personal-order endpoint. Success goes to the
        // same cakeOrderPay callback, so the view cannot tell from the callback which payment
        // endpoint answered.
        HttpManager.getInstance().ApiService().personalOrderPay(order_id, user_id, pay_type, pay_status, type, "app")
                .compose(SchedulersUtil.netSchedulers())
                .compose(provider.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new BaseObserver<List<EmptyModel>>() {
                    @Override
                    public void onSuccess(BaseModel<List<EmptyModel>> baseModel) {
                        if (isViewActive()) {
                            mView.get().cakeOrderPay(baseModel.getMsg());
                        }
                    }

                    @Override
                    public boolean isShowProgerss2() {
                        return true;
                    }
                });
    }

    /**
     * 洗衣订单支付
     */
    public void washOrderPay(String order_id, String user_id, String order_status, String pay_type, List<String> orderIdList) {
        // Parameter order differs from the other two payment methods: order_status comes before
        // pay_type here. orderIdList is sent as it is, followed by the fixed "app" argument.
        HttpManager.getInstance().ApiService().washOrderPay(order_id, user_id, order_status, pay_type, orderIdList, "app")
                .compose(SchedulersUtil.netSchedulers())
                .compose(provider.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new BaseObserver<List<EmptyModel>>() {
                    @Override
                    public void onSuccess(BaseModel<List<EmptyModel>> baseModel) {
                        if (isViewActive()) {
                            // Reuses the cakeOrderPay callback with the message text, like the
                            // other payment requests.
                            mView.get().cakeOrderPay(baseModel.getMsg());
                        }
                    }

                    @Override
                    public boolean isShowProgerss2() {
                        return true;
                    }
                });
    }

    //洗衣备注
    public void updateRemark(String order_id, String user_id, String remarks) {
        // Saves remarks on an order. Callers of this, cleanUpdateRemark and personal_updateRemark
        // get the same updateRemark callback, differing only in the endpoint used.
        HttpManager.getInstance().ApiService().updateRemark(order_id, user_id, remarks)
                .compose(SchedulersUtil.netSchedulers())
                .compose(provider.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new BaseObserver<List<EmptyModel>>() {
                    @Override
                    public void onSuccess(BaseModel<List<EmptyModel>> baseModel) {
                        if (isViewActive()) {
                            // The toast sits inside the active-view guard, so no message is shown
                            // if the screen has already gone. It is shown before the view callback
                            // runs.
                            ToastUtil.showCenterToast(baseModel.getMsg());
                            mView.get().updateRemark();
                        }
                    }

                    @Override
                    public boolean isShowProgerss2() {
                        return true;
                    }
                });
    }

    //高端保洁订单备注
    public void cleanUpdateRemark(String order_id, String user_id, String remarks) {
        // Remark update for cleaning orders. The flow is identical to updateRemark apart from the
        // endpoint.
        HttpManager.getInstance().ApiService().cleanUpdateRemark(order_id, user_id, remarks)
                .compose(SchedulersUtil.netSchedulers())
                .compose(provider.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new BaseObserver<List<EmptyModel>>() {
                    @Override
                    public void onSuccess(BaseModel<List<EmptyModel>> baseModel) {
                        if (isViewActive()) {
                            ToastUtil.showCenterToast(baseModel.getMsg());
                            mView.get().updateRemark();
                        }
                    }

                    @Override
                    public boolean isShowProgerss2() {
                        return true;
                    }
                });
    }

    /**
     * Remark update against the personal-order endpoint, with the same toast and updateRemark
     * callback as the two methods above.
     */
    public void personal_updateRemark(String order_id, String user_id, String remarks) {
        HttpManager.getInstance().ApiService().personal_updateRemark(order_id, user_id, remarks)
                .compose(SchedulersUtil.netSchedulers())
                .compose(provider.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new BaseObserver<List<EmptyModel>>() {
                    @Override
                    public void onSuccess(BaseModel<List<EmptyModel>> baseModel) {
                        if (isViewActive()) {
                            ToastUtil.showCenterToast(baseModel.getMsg());
                            mView.get().updateRemark();
                        }
                    }

                    @Override
                    public boolean isShowProgerss2() {
                        return true;
                    }
                });
    }

    //编辑贺卡语
    public void updateGreetingCard(String order_id, String user_id, String greeting_card_content) {
        // Replaces the greeting-card text of an order. Success shows the server message and then
        // calls updateGreetingCard, which receives no data.
        HttpManager.getInstance().ApiService().updateGreetingCard(order_id, user_id, greeting_card_content)
                .compose(SchedulersUtil.netSchedulers())
                .compose(provider.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new BaseObserver<List<EmptyModel>>() {
                    @Override
                    public void onSuccess(BaseModel<List<EmptyModel>> baseModel) {
                        if (isViewActive()) {
                            ToastUtil.showCenterToast(baseModel.getMsg());
                            mView.get().updateGreetingCard();
                        }
                    }

                    @Override
                    public boolean isShowProgerss2() {
                        return true;
                    }
                });
    }

    //修改高端保洁时间
    public void updateServiceTime(String order_id, String user_id, String service_time, String service_time_slot, String wash_car_coupon) {
        // Sends the new date, time slot and wash_car_coupon for an order. The view callback
        // carries no data, so the view has to refresh on its own if it needs the updated order.
        HttpManager.getInstance().ApiService().updateServiceTime(order_id, user_id, service_time, service_time_slot, wash_car_coupon)
                .compose(SchedulersUtil.netSchedulers())
                .compose(provider.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new BaseObserver<List<EmptyModel>>() {
                    @Override
                    public void onSuccess(BaseModel<List<EmptyModel>> baseModel) {
                        if (isViewActive()) {
                            ToastUtil.showCenterToast(baseModel.getMsg());
                            mView.get().updateServiceTime();
                        }
                    }

                    @Override
                    public boolean isShowProgerss2() {
                        return true;
                    }
                });
    }

    //团洗修改洗衣订单
    public void updateGroupOrder(String order_id, String linkman_tel, String linkman_name, String linkman_addr, String order_time, String rend_time, String remarks, String user_id, String address_lat_lng) {
        // Sends all nine fields unchanged and in this order. The response data, a string list, is
        // discarded; only the message is shown before updateGroupOrder.
        HttpManager.getInstance().ApiService().updateGroupOrder(order_id, linkman_tel, linkman_name, linkman_addr, order_time, rend_time, remarks, user_id, address_lat_lng)
                .compose(SchedulersUtil.netSchedulers())
                .compose(provider.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new BaseObserver<List<String>>() {
                    @Override
                    public void onSuccess(BaseModel<List<String>> baseModel) {
                        if (isViewActive()) {
                            ToastUtil.showCenterToast(baseModel.getMsg());
                            mView.get().updateGroupOrder();
                        }
                    }

                    @Override
                    public boolean isShowProgerss2() {
                        return true;
                    }
                });
    }

    //获取保洁时间
    public void getCleaningServiceTime(String date) {
        // Looks up the time slots for one date from the cleaning endpoint. The list goes to
        // getServiceTime.
        HttpManager.getInstance().ApiService().getCleaningServiceTime(date)
                .compose(SchedulersUtil.netSchedulers())
                .compose(provider.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new BaseObserver<List<CleanDetailModel.ServiceTimeBean>>() {
                    @Override
                    public void onSuccess(BaseModel<List<CleanDetailModel.ServiceTimeBean>> baseModel) {
                        if (isViewActive()) {
                            mView.get().getServiceTime(baseModel.getData());
                        }
                    }

                    @Override
                    public boolean isShowProgerss2() {
                        return true;
                    }
                });
    }

    //获取蛋糕时间
    public void getCakeServiceTime(String date) {
        // Same callback as the cleaning lookup, from the cake endpoint. If a view fires several
        // lookups, each response overwrites the last in arrival order, not in call order.
        HttpManager.getInstance().ApiService().getCakeServiceTime(date)
                .compose(SchedulersUtil.netSchedulers())
                .compose(provider.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new BaseObserver<List<CleanDetailModel.ServiceTimeBean>>() {
                    @Override
                    public void onSuccess(BaseModel<List<CleanDetailModel.ServiceTimeBean>> baseModel) {
                        if (isViewActive()) {
                            mView.get().getServiceTime(baseModel.getData());
                        }
                    }

                    @Override
                    public boolean isShowProgerss2() {
                        return true;
                    }
                });
    }

    //获取洗衣时间
    public void getServiceTime(String date) {
        // Laundry time-slot lookup for date. This is the third request feeding getServiceTime.
        HttpManager.getInstance().ApiService().getServiceTime(date)
                .compose(SchedulersUtil.netSchedulers())
                .compose(provider.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new BaseObserver<List<CleanDetailModel.ServiceTimeBean>>() {
                    @Override
                    public void onSuccess(BaseModel<List<CleanDetailModel.ServiceTimeBean>> baseModel) {
                        if (isViewActive()) {
                            mView.get().getServiceTime(baseModel.getData());
                        }
                    }

                    @Override
                    public boolean isShowProgerss2() {
                        return true;
                    }
                });
    }

    //钱包支付
    public void userPay(String total_money, String user_id, List<String> order_ids, String reward_money, String user_balance, String pay_psd, String pay_type) {
        // Wallet payment: the seven arguments go unchanged, with two fixed trailing arguments
        // appended. Unlike the order-payment methods, the view receives the response data rather
        // than the message.
        HttpManager.getInstance().ApiService().userPay(total_money, user_id, order_ids, reward_money, user_balance, pay_psd, pay_type, "", "app")
                .compose(SchedulersUtil.netSchedulers())
                .compose(provider.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new BaseObserver<EmptyModel>() {
                    @Override
                    public void onSuccess(BaseModel<EmptyModel> baseModel) {
                        if (isViewActive()) {
                            mView.get().userPay(baseModel.getData());
                        }
                    }

                    @Override
                    public boolean isShowProgerss2() {
                        return true;
                    }
                });
    }

    //蛋糕下单是否活动
    public void exchangeCakeOrderGoodsActivity(String good_id, String sku_id, String num, String user_id, String activity_id, String password) {
        // Checks a cake order against an activity for the given goods, SKU, quantity and password.
        // No isShowProgerss2 override is made here, unlike the non-cake check below.
        HttpManager.getInstance().ApiService().exchangeCakeOrderGoodsActivity(good_id, sku_id, num, user_id, activity_id, password)
                .compose(SchedulersUtil.netSchedulers())
                .compose(provider.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new BaseObserver<CleanCommitOrderModel>() {
                    @Override
                    public void onSuccess(BaseModel<CleanCommitOrderModel> baseModel) {
                        if (isViewActive()) {
                            mView.get().exchangeCakeOrderGoodsActivity(baseModel.getData());
                        }
                    }
                });
    }

    //下单是否活动
    public void exchangeOrderGoodsActivity(String good_id, String user_id, String goodsNum, String activity_id) {
        // Non-cake activity check with four arguments. Its CleanCommitOrderModel result goes to
        // the same exchangeCakeOrderGoodsActivity callback as the cake check.
        HttpManager.getInstance().ApiService().exchangeOrderGoodsActivity(good_id, user_id, goodsNum, activity_id)
                .compose(SchedulersUtil.netSchedulers())
                .compose(provider.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new BaseObserver<CleanCommitOrderModel>() {
                    @Override
                    public void onSuccess(BaseModel<CleanCommitOrderModel> baseModel) {
                        if (isViewActive()) {
                            mView.get().exchangeCakeOrderGoodsActivity(baseModel.getData());
                        }
                    }

                    @Override
                    public boolean isShowProgerss2() {
                        return true;
                    }
                });
    }

    //可选时间段
    public void availableTimeSlot() {
        // Fetches the selectable time slots as TimeModel items. It forwards only success and keeps
        // the observer's default isShowProgerss2.
        HttpManager.getInstance().ApiService().availableTimeSlot()
                .compose(SchedulersUtil.netSchedulers())
                .compose(provider.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new BaseObserver<List<TimeModel>>() {
                    @Override
                    public void onSuccess(BaseModel<List<TimeModel>> baseModel) {
                        if (isViewActive()) {
                            mView.get().availableTimeSlot(baseModel.getData());
                        }
                    }
                });
    }
}
