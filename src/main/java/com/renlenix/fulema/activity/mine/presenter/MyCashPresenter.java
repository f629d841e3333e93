/*
 * Loads the user's deposit record list and submits a refund request, passing the results to a
 * MyCashView. Both requests are bound to the activity's DESTROY event. userMarginLog takes no uid,
 * while applyReturnMoney sends one. Neither overrides error handling, so failures go only through
 * the base observer.
 */
package com.renlenix.fulema.activity.mine.presenter;

import com.renlenix.fulema.activity.mine.view.MyCashView;
import com.renlenix.fulema.base.BasePresenter;
import com.renlenix.fulema.common.model.RefundCashModel;
import com.renlenix.fulema.network.BaseModel;
import com.renlenix.fulema.network.BaseObserver;
import com.renlenix.fulema.network.HttpManager;
import com.renlenix.fulema.network.SchedulersUtil;
import com.renlenix.fulema.utils.ToastUtil;
import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.android.ActivityEvent;

import java.util.List;

public class MyCashPresenter extends BasePresenter<MyCashView> {
    private LifecycleProvider<ActivityEvent> provider;

    /**
     * provider stays null with this constructor, and both request methods dereference it.
     */
    public MyCashPresenter(MyCashView view) {
        super(view);
    }

    public MyCashPresenter(MyCashView view,
                           LifecycleProvider<ActivityEvent> provider) {
        // The provider is shared with the base class and kept here for bindUntilEvent.
        super(view, provider);
        this.provider = provider;
    }

    /**
     * 我的保证金记录
     */
    public void userMarginLog() {
        HttpManager.getInstance()
                .ApiService()
                .userMarginLog()
                .compose(SchedulersUtil.netSchedulers())
                .compose(provider.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new BaseObserver<List<RefundCashModel>>() {
                    @Override
                    public void onSuccess(BaseModel<List<RefundCashModel>> model) {
                        if (isViewActive()) {
                            mView.get().userMarginLog(model.getData());
                        }
                    }
                });
    }

    /**
     * 申请退款
     */
    public void applyReturnMoney(String uid) {
        // Sends the uid and expects a list of strings in reply.
        HttpManager.getInstance()
                .ApiService()
                .applyReturnMoney(uid)
                .compose(SchedulersUtil.netSchedulers())
                .compose(provider.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new BaseObserver<List<String>>() {
                    @Override
                    public void onSuccess(BaseModel<List<String>> model) {
                        // The toast runs before the isViewActive check, so the server message
                        // still shows after the view has gone; only the view callback is guarded.
                        ToastUtil.showToast(model.getMsg());
                        if (isViewActive()) {
                            mView.get().applyReturnMoney(model.getData());
                        }
                    }
                });
    }

}
