/*
 * Presenter for a service-point detail screen. Each public method starts one request from
 * HttpManager's ApiService, runs it through SchedulersUtil.netSchedulers(), binds it to the
 * lifecycle provider so the subscription ends at ActivityEvent.DESTROY, and hands the response
 * data to the matching NetDetailView callback once isViewActive() confirms the view is still
 * there. The requests are independent of one another and keep no results; the only state is the
 * lifecycle provider fixed at construction. Two flows add error handling: the detail request
 * passes one specific maintenance message on to the view, and the card purchase reports both
 * network and code errors as an order failure.
 */
package com.renlenix.fulema.activity.home.presenter;

import com.renlenix.fulema.activity.home.view.NetDetailView;
import com.renlenix.fulema.base.BasePresenter;
import com.renlenix.fulema.common.model.BuySelfVipModel;
import com.renlenix.fulema.common.model.NetTsModel;
import com.renlenix.fulema.common.model.NetVIpModel;
import com.renlenix.fulema.common.model.SelfCarModel;
import com.renlenix.fulema.common.model.UserShareModel;
import com.renlenix.fulema.network.BaseModel;
import com.renlenix.fulema.network.BaseObserver;
import com.renlenix.fulema.network.HttpManager;
import com.renlenix.fulema.network.SchedulersUtil;
import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.android.ActivityEvent;

import java.util.List;

/**
 * 网点详情
 */

public class NetDetailPresenter extends BasePresenter<NetDetailView> {
    /**
     * Lifecycle source that every request method binds to. Only the two-argument constructor sets
     * it, so requests need a presenter built that way.
     */
    private LifecycleProvider<ActivityEvent> provider;

    /**
     * Leaves provider null. Every request method below calls provider.bindUntilEvent, so a
     * presenter made with this constructor cannot issue requests.
     */
    public NetDetailPresenter(NetDetailView contractView) {
        super(contractView);
    }

    /**
     * The same provider goes to the base class and is also kept here, so each request can bind
     * itself to DESTROY.
     */
    public NetDetailPresenter(NetDetailView contractView, LifecycleProvider<ActivityEvent> lifecycleProvider) {
        super(contractView, lifecycleProvider);
        this.provider = lifecycleProvider;
    }
    //网点详情
    public void getWasherBusinessInfo(String id, String longitude, String latitude) {
        // Fetches detail for point id at the given coordinates. The strings go to the service as
        // they are, with a fixed empty first argument, and the result arrives as a SelfCarModel.
        HttpManager.getInstance().ApiService().getWasherBusinessInfo("", id, longitude, latitude)
                .compose(SchedulersUtil.netSchedulers())
                .compose(provider.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new BaseObserver<SelfCarModel>() {
                    @Override
                    public void onSuccess(BaseModel<SelfCarModel> baseModel) {
                        // The response can arrive after the screen has gone away, so the view is
                        // touched only while it is still active.
                        if (isViewActive()) {
                            mView.get().getWasherBusinessInfo(baseModel.getData());
                        }
                    }

                    @Override
                    public void onNetError(Throwable throwable) {
                        // The base observer's error handling always runs first. The view hook
                        // below adds to it and does not replace it.
                        super.onNetError(throwable);
                        if (isViewActive()) {
                            // Only an error whose message equals this exact text reaches
                            // equipmentMaintenanceNetError. Any other network error gets only the
                            // base handling. Calling equals on the literal also copes with a null
                            // message.
                            if ("设备维护中".equals(throwable.getMessage())){
                                mView.get().equipmentMaintenanceNetError(throwable.getMessage());
                            }
                        }
                    }
                });
    }
    //清洁剂列表
    public void busGoodListT(String business_id) {
        // Loads the goods list for business_id. Only success is forwarded, so on failure the view
        // gets no callback from this presenter.
        HttpManager.getInstance().ApiService().busGoodListT(business_id)
                .compose(SchedulersUtil.netSchedulers())
                .compose(provider.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new BaseObserver<List<NetTsModel>>() {
                    @Override
                    public void onSuccess(BaseModel<List<NetTsModel>> baseModel) {
                        if (isViewActive()) {
                            mView.get().busGoodListT(baseModel.getData());
                        }
                    }
                });
    }
    //我要买单提交
    public void userShareBid(String user_id,String business_id,String good_id,String invoice_price,String user_ticket_id) {
        // Submits the five strings to userShareBid unchanged and in the same order. The
        // UserShareModel result is delivered through the view's userShare callback.
        HttpManager.getInstance().ApiService().userShareBid(user_id,business_id,good_id,invoice_price,user_ticket_id)
                .compose(SchedulersUtil.netSchedulers())
                .compose(provider.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new BaseObserver<UserShareModel>() {
                    @Override
                    public void onSuccess(BaseModel<UserShareModel> baseModel) {
                        if (isViewActive()) {
                            mView.get().userShare(baseModel.getData());
                        }
                    }
                });
    }

    //获取会员卡
    public void getWashCarCouponT() {
        // This request takes no arguments and returns a NetVIpModel for getWashCarCouponT.
        HttpManager.getInstance().ApiService().getWashCarCouponT()
                .compose(SchedulersUtil.netSchedulers())
                .compose(provider.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new BaseObserver<NetVIpModel>() {
                    @Override
                    public void onSuccess(BaseModel<NetVIpModel> baseModel) {
                        if (isViewActive()) {
                            mView.get().getWashCarCouponT(baseModel.getData());
                        }
                    }

                    // Overrides the observer's isShowProgerss2 hook to return true. The detail,
                    // goods and bid requests above keep the base default.
                    @Override
                    public boolean isShowProgerss2() {
                        return true;
                    }
                });
    }
    //购买洗车卡
    public void buyWashCarCoupon(String user_id,String wash_car_coupon,String pay_type) {
        // Buys the chosen card with the given pay type. On success the BuySelfVipModel goes to
        // buyWashCarCoupon; every failure ends in addOrderFail.
        HttpManager.getInstance().ApiService().buyWashCarCoupon(user_id,wash_car_coupon,pay_type)
                .compose(SchedulersUtil.netSchedulers())
                .compose(provider.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new BaseObserver<BuySelfVipModel>() {
                    @Override
                    public void onSuccess(BaseModel<BuySelfVipModel> baseModel) {
                        if (isViewActive()) {
                            mView.get().buyWashCarCoupon(baseModel.getData());
                        }
                    }

                    // A transport-level failure runs the base handling and then tells the view the
                    // order failed.
                    @Override
                    public void onNetError(Throwable throwable) {
                        super.onNetError(throwable);
                        if (isViewActive()) {
                            mView.get().addOrderFail();
                        }
                    }

                    // A server reply carrying an error code also ends in addOrderFail, so the view
                    // gets the same failure signal whichever way the purchase failed.
                    @Override
                    public void onCodeError(int code, String msg) {
                        super.onCodeError(code, msg);
                        if (isViewActive()) {
                            mView.get().addOrderFail();
                        }
                    }
                });
    }

    //实名认证状态
    public void is_auths() {
        // Asks for the real-name verification status. The data is a plain String and goes to
        // is_auths without any parsing here.
        HttpManager.getInstance().ApiService().is_auths()
                .compose(SchedulersUtil.netSchedulers())
                .compose(provider.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new BaseObserver<String>() {
                    @Override
                    public void onSuccess(BaseModel<String> baseModel) {
                        if (isViewActive()) {
                            mView.get().is_auths(baseModel.getData());
                        }
                    }

                    @Override
                    public boolean isShowProgerss2() {
                        return true;
                    }
                });
    }
}
