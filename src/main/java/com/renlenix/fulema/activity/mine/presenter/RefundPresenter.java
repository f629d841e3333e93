/*
 * Loads the refund reasons for a given val and submits a refund for an order together with yy,
 * passing each result to RefundView. Both requests are bound to activity destruction through the
 * stored provider and return true from isShowProgerss2.
 */
package com.renlenix.fulema.activity.mine.presenter;

import com.renlenix.fulema.activity.mine.view.RefundView;
import com.renlenix.fulema.base.BasePresenter;
import com.renlenix.fulema.common.model.RefundModel;
import com.renlenix.fulema.network.BaseModel;
import com.renlenix.fulema.network.BaseObserver;
import com.renlenix.fulema.network.HttpManager;
import com.renlenix.fulema.network.SchedulersUtil;
import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.android.ActivityEvent;

import java.util.List;

public class RefundPresenter extends BasePresenter<RefundView> {
    private LifecycleProvider<ActivityEvent> provider;

    /**
     * Leaves provider null, so neither request method can run on this instance.
     */
    public RefundPresenter(RefundView iView) {
        super(iView);
    }

    /**
     * Passes the provider to BasePresenter and keeps a copy for the two requests.
     */
    public RefundPresenter(RefundView iView, LifecycleProvider<ActivityEvent> provider) {
        super(iView, provider);
        this.provider = provider;
    }

    /**
     * Only success is overridden; the RefundModel payload reaches the view only while it is
     * active.
     */
    public void refundReason(String val) {
        HttpManager.getInstance().ApiService()
                .refundReason(val)
                .compose(SchedulersUtil.netSchedulers())
                .compose(provider.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new BaseObserver<RefundModel>() {
                    @Override
                    public void onSuccess(BaseModel<RefundModel> baseModel) {
                        if (isViewActive()) {
                            mView.get().refundReason(baseModel.getData());
                        }
                    }

                    @Override
                    public boolean isShowProgerss2() {
                        return true;
                    }
                });
    }

    /**
     * ord_no and yy are sent unchanged; the List<String> payload is forwarded to the view without
     * a toast.
     */
    public void userOrderRefund(String ord_no, String yy) {
        HttpManager.getInstance().ApiService()
                .userOrderRefund(ord_no, yy)
                .compose(SchedulersUtil.netSchedulers())
                .compose(provider.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new BaseObserver<List<String>>() {
                    @Override
                    public void onSuccess(BaseModel<List<String>> baseModel) {
                        if (isViewActive()) {
                            mView.get().userOrderRefund(baseModel.getData());
                        }
                    }

                    @Override
                    public boolean isShowProgerss2() {
                        return true;
                    }
                });
    }
}
