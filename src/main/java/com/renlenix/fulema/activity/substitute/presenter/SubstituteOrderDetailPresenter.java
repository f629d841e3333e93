/*
 * Polls the detail of one substitute-driving order every 10 seconds and sends each response to a
 * view callback chosen by the order's current type; it can also send a one-off cancel request.
 * startLoopOrder starts the interval and keeps its subscription in loopDis. Each tick calls
 * drivingOrderDetail, which ends the loop through disposeAll once the order reaches type 0, 2, 6
 * or 15. The loop and every request are bound to the activity's DESTROY event through provider, so
 * the presenter must be built with the two-argument constructor before any of these methods run.
 */
package com.renlenix.fulema.activity.substitute.presenter;

import com.renlenix.fulema.activity.substitute.view.SubstituteOrderDetailView;
import com.renlenix.fulema.base.BasePresenter;
import com.renlenix.fulema.common.model.DrivingOrderDetailModel;
import com.renlenix.fulema.network.BaseModel;
import com.renlenix.fulema.network.BaseObserver;
import com.renlenix.fulema.network.HttpManager;
import com.renlenix.fulema.network.SchedulersUtil;
import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.android.ActivityEvent;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.List;
import java.util.concurrent.TimeUnit;

public class SubstituteOrderDetailPresenter extends BasePresenter<SubstituteOrderDetailView> {
    /**
     * Subscription of the running poll, captured in doOnSubscribe; it stays null until the first
     * startLoopOrder call and is not cleared after dispose.
     */
    private Disposable loopDis;
    /**
     * Set only by the two-argument constructor; every request method calls bindUntilEvent on it.
     */
    private LifecycleProvider<ActivityEvent> provider;
    private String order_on;

    public SubstituteOrderDetailPresenter(SubstituteOrderDetailView view) {
        super(view);
    }

    public SubstituteOrderDetailPresenter(SubstituteOrderDetailView view, LifecycleProvider<ActivityEvent> provider) {
        super(view, provider);
        this.provider = provider;
    }

    /**
     * interval(0, 10, SECONDS) emits at once and then every 10 seconds, so detail requests go out
     * at 0 s, 10 s, 20 s and so on until disposeAll runs or DESTROY arrives.
     */
    public void startLoopOrder(String orderOn) {
        // Disposing the old loop first keeps at most one poll running when this is called again,
        // for example with another order number.
        if (loopDis != null) {
            loopDis.dispose();
        }
        this.order_on = orderOn;
        Observable.interval(0, 10, TimeUnit.SECONDS)
                .compose(SchedulersUtil.netSchedulers())
                .compose(provider.bindUntilEvent(ActivityEvent.DESTROY))
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        // onSubscribe reaches this before the first tick, so loopDis is already
                        // set when a tick's response tries to end the loop.
                        loopDis = disposable;
                    }
                })
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) throws Exception {
                        // Uses the parameter, not the order_on field, so each tick asks for the
                        // order this loop was started with.
                        drivingOrderDetail(orderOn);
                    }
                });
    }

    /**
     * Sends one detail request; each response goes to price first and then to one callback chosen
     * by current type. Types 0, 2, 6 and 15 dispose the loop, so polling ends; 3, 10, 11, 20, 21
     * and any unlisted value keep it running. For example, type 11 calls price and drivingOrder,
     * and the next tick 10 s later asks again. Each request is its own subscription, so disposeAll
     * does not cancel one already sent.
     */
    public void drivingOrderDetail(String order_on) {
        HttpManager.getInstance().ApiService()
                .drivingOrderDetail(order_on)
                .compose(SchedulersUtil.netSchedulers())
                .compose(provider.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new BaseObserver<DrivingOrderDetailModel>() {
                    @Override
                    public void onSuccess(BaseModel<DrivingOrderDetailModel> model) {
                        // Responses that arrive once the view is no longer active are dropped.
                        if (isViewActive()) {
                            mView.get().price(model.getData());
                            switch (model.getData().getOrder_info().getCurrent_type()) {
                                case 0:
                                    disposeAll();
                                    mView.get().showCancel(model.getData());
                                    break;
                                case 2:
                                    disposeAll();
                                    mView.get().payOrder(model.getData());
                                    break;
                                case 3:
                                    mView.get().service(model.getData());
                                    break;
                                case 6:
                                    disposeAll();
                                    mView.get().drivingFinish(model.getData());
                                    break;
                                case 10:
                                    mView.get().waitDriving(model.getData());
                                    break;
                                case 11:
                                    mView.get().drivingOrder(model.getData());
                                    break;
                                case 21:
                                    mView.get().drivingArrive(model.getData());
                                    break;
                                case 20:
                                    mView.get().refunding(model.getData());
                                    break;
                                case 15:
                                    disposeAll();
                                    mView.get().refunded(model.getData());
                                    break;
                                // Any type not listed, such as 1, goes to comment without stopping
                                // the loop.
                                default:
                                    mView.get().comment(model.getData());
                                    break;
                            }
                        }
                    }

                    @Override
                    public void onNetError(Throwable e) {
                        // Runs the base handling before telling the view; onCodeError below skips
                        // the base call.
                        super.onNetError(e);
                        if (isViewActive()) {
                            mView.get().onNetError();
                        }
                    }

                    @Override
                    public void onCodeError(int code, String msg) {
                        if (isViewActive()) {
                            mView.get().onCodeError();
                        }
                    }
                });
    }

    /**
     * The null check covers calls made before startLoopOrder; afterwards the field still holds the
     * disposed handle.
     */
    public void disposeAll() {
        if (loopDis != null) {
            loopDis.dispose();
        }
    }

    /**
     * A single request that overrides only onSuccess, so network and code errors are left to
     * BaseObserver's own handling and the view hears only of success.
     */
    public void cancelDrivingOrder(String order_on) {
        HttpManager.getInstance().ApiService()
                .cancelDrivingOrder(order_on)
                .compose(SchedulersUtil.netSchedulers())
                .compose(provider.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new BaseObserver<List<String>>() {
                    @Override
                    public void onSuccess(BaseModel<List<String>> model) {
                        if (isViewActive()) {
                            mView.get().cancelDrivingOrder(model.getData());
                        }
                    }
                });

    }
}
