/*
 * Presenter for the substitute-driving home screen. It holds five independent requests: home data,
 * nearby drivers, coupon exchange, coupon purchase, and share. Each one is built from
 * HttpManager's API service, run on SchedulersUtil's network schedulers, and bound to the activity
 * until DESTROY. The result is forwarded to SubstituteDrivingView only while the view is active.
 * No state is shared between the calls except the lifecycle provider, so they can be made in any
 * order.
 */
package com.renlenix.fulema.activity.substitute.presenter;

import com.renlenix.fulema.activity.substitute.model.SubstituteModel;
import com.renlenix.fulema.activity.substitute.view.SubstituteDrivingView;
import com.renlenix.fulema.base.BasePresenter;
import com.renlenix.fulema.common.model.UserShareModel;
import com.renlenix.fulema.network.BaseModel;
import com.renlenix.fulema.network.BaseObserver;
import com.renlenix.fulema.network.HttpManager;
import com.renlenix.fulema.network.SchedulersUtil;
import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.android.ActivityEvent;

import java.util.List;

public class SubstituteDrivingPresenter extends BasePresenter<SubstituteDrivingView> {
    /**
     * Only the two-argument constructor sets this. Every request method binds through it, so that
     * constructor is required for all five calls.
     */
    private LifecycleProvider<ActivityEvent>provider;

    public SubstituteDrivingPresenter(SubstituteDrivingView view) {
        super(view);
    }

    public SubstituteDrivingPresenter(SubstituteDrivingView view, LifecycleProvider<ActivityEvent> provider) {
        super(view, provider);
        this.provider = provider;
    }

    // 代驾首页
    public void drivingIndex(String begin_lat, String begin_lng) {
        // Home data for the given start coordinates is passed to the view as the response's data
        // object.
        HttpManager.getInstance().ApiService()
                .drivingIndex(begin_lat, begin_lng)
                .compose(SchedulersUtil.<BaseModel<SubstituteModel>>netSchedulers())
                .compose(provider.<BaseModel<SubstituteModel>>bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new BaseObserver<SubstituteModel>() {
                    @Override
                    public void onSuccess(BaseModel<SubstituteModel> t) {
                        if (isViewActive()) {
                            mView.get().drivingIndex(t.getData());
                        }
                    }
                });
    }

    // 附近司机
    public void getNearDriver(String begin_lat, String begin_lng) {
        // This uses the same SubstituteModel response type as drivingIndex, but its result is
        // delivered through getNearDriver.
        HttpManager.getInstance().ApiService()
                .getNearDriver(begin_lat, begin_lng)
                .compose(SchedulersUtil.<BaseModel<SubstituteModel>>netSchedulers())
                .compose(provider.<BaseModel<SubstituteModel>>bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new BaseObserver<SubstituteModel>() {
                    @Override
                    public void onSuccess(BaseModel<SubstituteModel> t) {
                        if (isViewActive()) {
                            t.getData().getCode();
                            mView.get().getNearDriver(t.getData());
                        }
                    }
                });
    }

    // 兑换代驾券
    public void couponExchange(String code) {
        // Exchange returns a List<String> payload, yet only the response message goes to the view.
        HttpManager.getInstance().ApiService()
                .couponExchange(code)
                .compose(SchedulersUtil.<BaseModel<List<String>>>netSchedulers())
                .compose(provider.<BaseModel<List<String>>>bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new BaseObserver<List<String>>() {

                    @Override
                    public void onSuccess(BaseModel<List<String>> t) {
                        if (isViewActive()) {
                            mView.get().couponExchange(t.getMsg());
                        }
                    }

                    // super is not called, so BaseObserver's default code-error handling is
                    // replaced. The view receives only the message through onCodeError.
                    @Override
                    public void onCodeError(int code, String msg) {
                        if (isViewActive()) {
                            mView.get().onCodeError(msg);
                        }
                    }

                });
    }

    // 购买代驾券
    public void buyCoupon(String coupon_id, String user_id) {
        // The parameters arrive as (coupon_id, user_id) but are passed to the API as (user_id,
        // coupon_id). A third argument is the fixed string "app".
        HttpManager.getInstance().ApiService()
                .buyCoupon(user_id, coupon_id, "app")
                .compose(SchedulersUtil.<BaseModel<List<String>>>netSchedulers())
                .compose(provider.<BaseModel<List<String>>>bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new BaseObserver<List<String>>() {
                    // Purchases turn on the isShowProgerss2 behaviour. exchange and share leave
                    // the default.
                    @Override
                    public boolean isShowProgerss2() {
                        return true;
                    }

                    @Override
                    public void onSuccess(BaseModel<List<String>> t) {
                        if (isViewActive()) {
                            // As with exchange, the view gets the response message rather than the
                            // list data.
                            mView.get().buyCoupon(t.getMsg());
                        }
                    }
                });
    }

    // 分享
    public void userShare(String cont_id, String shortId, String content, String url, String title) {
        // All five share parameters are forwarded unchanged, and the returned UserShareModel is
        // passed to the view.
        HttpManager.getInstance().ApiService()
                .userShare(cont_id, shortId, content, url, title)
                .compose(SchedulersUtil.<BaseModel<UserShareModel>>netSchedulers())
                .compose(provider.<BaseModel<UserShareModel>>bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new BaseObserver<UserShareModel>() {
                    @Override
                    public void onSuccess(BaseModel<UserShareModel> t) {
                        if (isViewActive()) {
                            mView.get().userShare(t.getData());
                        }
                    }
                });
    }
}
