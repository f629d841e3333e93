/*
 * Loads order details for a driving-service pay screen and submits its payment, forwarding results
 * to a DrivingPayView. Both requests go through the HttpManager singleton's ApiService and run
 * under SchedulersUtil.netSchedulers(). They stop when the activity is destroyed and reach the
 * view only while isViewActive() holds. Neither overrides the failure callbacks, so errors are
 * left to BaseObserver and the view gets no callback.
 */
package com.renlenix.fulema.activity.pay.presenter;

import com.renlenix.fulema.activity.pay.view.DrivingPayView;
import com.renlenix.fulema.base.BasePresenter;
import com.renlenix.fulema.common.model.CleanCommitOrderModel;
import com.renlenix.fulema.common.model.EmptyModel;
import com.renlenix.fulema.network.BaseModel;
import com.renlenix.fulema.network.BaseObserver;
import com.renlenix.fulema.network.HttpManager;
import com.renlenix.fulema.network.SchedulersUtil;
import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.android.ActivityEvent;

import java.util.List;

public class DrivingOrderPresenter extends BasePresenter<DrivingPayView> {


    /**
     * Set only by the two-argument constructor, and both request methods call bindUntilEvent on
     * it, so they need a presenter built with a provider.
     */
    private LifecycleProvider<ActivityEvent> provider;

    public DrivingOrderPresenter(DrivingPayView view) {
        super(view);
    }


    public DrivingOrderPresenter(DrivingPayView view, LifecycleProvider<ActivityEvent> provider) {
        super(view, provider);
        this.provider = provider;
    }

    /**
     * Fetches details for the item and address with a fixed "1" as the third argument and passes
     * the CleanCommitOrderModel to the view's myOrderDetail.
     */
    public void myOrderDetail(String goods_detail_id,String address_id) {
        HttpManager.getInstance().ApiService()
                .myOrderDetail(goods_detail_id, address_id, "1")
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
     * Sends the payment fields and cardList as given, with a fixed "app" as the last argument.
     */
    public void drivingUserPay(String collect_money, String consignee, String collect_card, String collect_phone, List<String> cardList){
        HttpManager.getInstance().ApiService().drivingUserPay(collect_money, consignee, collect_card, collect_phone, cardList, "app")
                .compose(SchedulersUtil.netSchedulers())
                .compose(provider.<EmptyModel>bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new BaseObserver<EmptyModel>() {
                    @Override
                    public void onSuccess(BaseModel<EmptyModel> response) {
                        if (isViewActive()) {
                            // Only the response message reaches the view; the EmptyModel data is
                            // never read.
                            mView.get().drivingUserPay(response.getMsg());
                        }
                    }

                    @Override
                    public boolean isShowProgerss2() {
                        return true;
                    }
                });
    }

}
