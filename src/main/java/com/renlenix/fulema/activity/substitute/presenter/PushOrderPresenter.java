/*
 * Drives the order-placing screen through two requests. getOrderRoute sends start and end
 * coordinates and returns route data to the view. putDrivingOrder submits the order and reports
 * success, failure, or an error carrying data. Both requests end when the bound activity is
 * destroyed, and results reach the view only while it is active.
 */
package com.renlenix.fulema.activity.substitute.presenter;

import com.renlenix.fulema.activity.substitute.model.OrderRouteModel;
import com.renlenix.fulema.activity.substitute.view.PushOrderView;
import com.renlenix.fulema.base.BasePresenter;
import com.renlenix.fulema.network.BaseModel;
import com.renlenix.fulema.network.BaseObserver;
import com.renlenix.fulema.network.HttpManager;
import com.renlenix.fulema.network.SchedulersUtil;
import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.android.ActivityEvent;

public class PushOrderPresenter extends BasePresenter<PushOrderView> {
    /**
     * Set only by the two-argument constructor, and read by both request methods. With the
     * one-argument constructor the field stays null.
     */
    private LifecycleProvider<ActivityEvent>provider;

    public PushOrderPresenter(PushOrderView view) {
        super(view);
    }

    public PushOrderPresenter(PushOrderView view, LifecycleProvider<ActivityEvent> provider) {
        super(view, provider);
        this.provider = provider;
    }

    /**
     * Coordinates are sent in begin-then-end, lat-then-lng order, the same order as the
     * parameters.
     */
    public void getOrderRoute(String begin_lat, String begin_lng, String end_lat, String end_lng) {
        HttpManager.getInstance().ApiService()
                .getOrderRoute(begin_lat, begin_lng, end_lat, end_lng)
                .compose(SchedulersUtil.<BaseModel<OrderRouteModel>>netSchedulers())
                .compose(provider.<BaseModel<OrderRouteModel>>bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new BaseObserver<OrderRouteModel>() {
                    @Override
                    public void onSuccess(BaseModel<OrderRouteModel> t) {
                        if (isViewActive()) {
                            mView.get().getOrderRoute(t.getData());
                        }
                    }
                });
    }

    /**
     * The eleven strings are forwarded to the API in the order received. Each end of the route
     * takes a name, a detail, a latitude and a longitude, followed by coupon_id, order_type and
     * remarks.
     */
    public void putDrivingOrder(String startAddr, String startAddrDetail, String begin_lat, String begin_lng,
                                String endAddr, String endAddrDetail, String end_lat, String end_lng,
                                String coupon_id, String order_type, String remarks) {
        HttpManager.getInstance().ApiService()
                .putDrivingOrder(startAddr, startAddrDetail, begin_lat, begin_lng, endAddr, endAddrDetail, end_lat,
                        end_lng, coupon_id, order_type, remarks)
                .compose(SchedulersUtil.<BaseModel<String>>netSchedulers())
                .compose(provider.<BaseModel<String>>bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new BaseObserver<String>() {

                    @Override
                    public void onSuccess(BaseModel<String> t) {
                        if (isViewActive()) {
                            // On success the view receives the response's data string.
                            mView.get().putDrivingOrder(t.getData());
                        }
                    }

                    // Returning true turns on BaseObserver's isShowProgerss2 behaviour for this
                    // submission only; getOrderRoute does not override it.
                    @Override
                    public boolean isShowProgerss2() {
                        return true;
                    }

                    @Override
                    public void onNetError(Throwable e) {
                        // super runs first so BaseObserver's default network-error handling still
                        // happens before the view is told the order failed.
                        super.onNetError(e);
                        if (isViewActive()) {
                            mView.get().addOrderFail();
                        }
                    }

                    @Override
                    public void onCodeError(int code, String msg) {
                        // A plain error code takes the same path to addOrderFail as a network
                        // error, after BaseObserver's own handling.
                        super.onCodeError(code, msg);
                        if (isViewActive()) {
                            mView.get().addOrderFail();
                        }
                    }

                    @Override
                    public void onCodeErrorWithData(BaseModel<String> baseModel) {
                        // When the error response carries data, the view gets the message and the
                        // data instead of addOrderFail.
                        super.onCodeErrorWithData(baseModel);
                        if (isViewActive()) {
                            mView.get().onCodeErrorWithData(baseModel.getMsg(), baseModel.getData());
                        }
                    }
                });
    }
}
