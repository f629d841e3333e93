/*
 * Cancels an errand order with a reason and loads a runner's info, passing each result to
 * RunCancelOrderView. Each request goes through the network scheduler transformer and a lifecycle
 * binding that ends the stream on the activity's DESTROY event. The view is called only while
 * isViewActive() holds. Errors get only BaseObserver's default handling, since neither request
 * overrides an error hook.
 */
package com.renlenix.fulema.activity.runerrands.presenter;

import com.renlenix.fulema.activity.runerrands.view.RunCancelOrderView;
import com.renlenix.fulema.base.BasePresenter;
import com.renlenix.fulema.common.model.RunnerModel;
import com.renlenix.fulema.network.BaseModel;
import com.renlenix.fulema.network.BaseObserver;
import com.renlenix.fulema.network.HttpManager;
import com.renlenix.fulema.network.SchedulersUtil;
import com.renlenix.fulema.utils.ToastUtil;
import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.android.ActivityEvent;

import java.util.List;

public class RunCancelOrderPresenter extends BasePresenter<RunCancelOrderView> {

    /**
     * Only the two-argument constructor sets this field. Both request methods dereference it, so
     * the presenter needs a provider before any call.
     */
    private LifecycleProvider<ActivityEvent> provider;

    public RunCancelOrderPresenter(RunCancelOrderView view) {
        super(view);
    }

    public RunCancelOrderPresenter(RunCancelOrderView view, LifecycleProvider<ActivityEvent> provider) {
        super(view, provider);
        this.provider = provider;
    }

    /**
     * The order id and the reason text are forwarded unchanged. On success, the list of strings in
     * the response data goes to the view's runOrderCancel.
     */
    public void runOrderCancel(String orderId, String reason){
        HttpManager.getInstance().ApiService().runOrderCancel(orderId, reason)
                .compose(SchedulersUtil.netSchedulers())
                .compose(provider.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new BaseObserver<List<String>>() {
                    @Override
                    public void onSuccess(BaseModel<List<String>> model) {
                        if (isViewActive()) {
                            // The toast sits inside the isViewActive check, so no message appears
                            // once the view is gone.
                            ToastUtil.showToast(model.getMsg());
                            mView.get().runOrderCancel(model.getData());
                        }
                    }

                    @Override
                    public boolean isShowProgerss2() {
                        return true;
                    }
                });
    }

    /**
     * The runner id is forwarded unchanged, and the RunnerModel goes to the view's runnerInfo.
     */
    public void runnerInfo(String runner_id){
        HttpManager.getInstance().ApiService().runnerInfo(runner_id)
                .compose(SchedulersUtil.netSchedulers())
                .compose(provider.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new BaseObserver<RunnerModel>() {
                    @Override
                    public void onSuccess(BaseModel<RunnerModel> model) {
                        if (isViewActive()) {
                            mView.get().runnerInfo(model.getData());
                        }
                    }

                    @Override
                    public boolean isShowProgerss2() {
                        return true;
                    }
                });
    }
}
