/*
 * Drives the withdrawal screen's three server requests: a paged withdrawal log, the withdrawal
 * description, and a withdrawal application. Each method gets an observable from HttpManager's
 * ApiService and applies the project's network scheduler transformer. It binds the observable to
 * the activity lifecycle held in provider, then subscribes with a BaseObserver. The success
 * callback passes the response data to WithdrawalsView, but only while isViewActive() reports the
 * view as active. The three calls are independent, so they can run in any order, and each delivers
 * its result through its own view callback.
 */
package com.renlenix.fulema.activity.runerrands.presenter;

import com.renlenix.fulema.activity.runerrands.view.WithdrawalsView;
import com.renlenix.fulema.base.BasePresenter;
import com.renlenix.fulema.common.model.WithdrawalLogModel;
import com.renlenix.fulema.common.model.WithdrawalsModel;
import com.renlenix.fulema.network.BaseModel;
import com.renlenix.fulema.network.BaseObserver;
import com.renlenix.fulema.network.HttpManager;
import com.renlenix.fulema.network.SchedulersUtil;
import com.renlenix.fulema.utils.ToastUtil;
import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.android.ActivityEvent;

import java.util.List;

public class WithdrawalsPresenter extends BasePresenter<WithdrawalsView> {
    /**
     * Lifecycle source that each request uses to end its subscription at ActivityEvent.DESTROY;
     * only the two-argument constructor assigns it.
     */
    private LifecycleProvider<ActivityEvent>provider;
 public WithdrawalsPresenter(WithdrawalsView view) {
        super(view);
    }

    public WithdrawalsPresenter(WithdrawalsView view, LifecycleProvider<ActivityEvent> provider) {
        super(view, provider);
        this.provider = provider;
    }

    /**
     * page and num go to the log endpoint unchanged as strings; a network failure reaches the view
     * through onNetError so the screen can react to a failed page load.
     */
    public void withdrawalsLog(String page,String num){
        HttpManager.getInstance()
                .ApiService()
                .withdrawalsLog(page, num)
                .compose(SchedulersUtil.netSchedulers())
                .compose(provider.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new BaseObserver<WithdrawalLogModel>() {
                    @Override
                    public void onSuccess(BaseModel<WithdrawalLogModel> response) {
                        if (isViewActive()) {
                            mView.get().withdrawalsLog(response.getData());
                        }
                    }

                    @Override
                    public void onNetError(Throwable e) {
                        // Runs the base observer's own error handling first, then tells the view.
                        super.onNetError(e);
                        if (isViewActive()) {
                            mView.get().onNetError();
                        }
                    }

                    // Returns true to turn on the BaseObserver option behind this hook for the log
                    // request; withdrawalDesc keeps the base default.
                    @Override
                    public boolean isShowProgerss2() {
                        return true;
                    }
                });
    }

    public void withdrawalDesc(){
        HttpManager.getInstance()
                .ApiService()
                .withdrawalDesc()
                .compose(SchedulersUtil.netSchedulers())
                .compose(provider.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new BaseObserver<WithdrawalsModel>() {
                    @Override
                    public void onSuccess(BaseModel<WithdrawalsModel> response) {
                        if (isViewActive()) {
                            mView.get().withdrawalDesc(response.getData());
                        }
                    }
                });
    }

    public void withdrawApply(String cost,String account,List<String>imgList,String tel){
        HttpManager.getInstance()
                .ApiService()
                .withdrawApply(cost,account,imgList,tel)
                .compose(SchedulersUtil.netSchedulers())
                .compose(provider.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new BaseObserver<List<String>>() {
                    @Override
                    public void onSuccess(BaseModel<List<String>> response) {
                        if (isViewActive()) {
                            // The server's message is toasted before the view receives the
                            // returned list.
                            ToastUtil.showToast(response.getMsg());
                            mView.get().withdrawApply(response.getData());
                        }
                    }

                    // Same hook as in withdrawalsLog, switched on for the application request too.
                    @Override
                    public boolean isShowProgerss2() {
                        return true;
                    }
                });
    }






}
