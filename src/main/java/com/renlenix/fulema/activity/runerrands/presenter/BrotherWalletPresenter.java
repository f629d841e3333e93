/*
 * Presenter for the runner wallet. myWallet loads the wallet data, and runnerMoneyLog loads a
 * paged money log limited by start and end values. Both run through HttpManager's API service on
 * SchedulersUtil.netSchedulers, are bound to provider until DESTROY, and pass data.getData() to
 * BrotherWalletView while isViewActive holds. Only runnerMoneyLog reports network errors to the
 * view, so only the log list can switch to an error state.
 */
package com.renlenix.fulema.activity.runerrands.presenter;

import com.renlenix.fulema.activity.runerrands.view.BrotherWalletView;
import com.renlenix.fulema.base.BasePresenter;
import com.renlenix.fulema.common.model.RunWalletModel;
import com.renlenix.fulema.common.model.RunnerMoneyLogModel;
import com.renlenix.fulema.network.BaseModel;
import com.renlenix.fulema.network.BaseObserver;
import com.renlenix.fulema.network.HttpManager;
import com.renlenix.fulema.network.SchedulersUtil;
import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.android.ActivityEvent;

public class BrotherWalletPresenter extends BasePresenter<BrotherWalletView> {
    /**
     * Set only by the two-argument constructor; both requests dereference it.
     */
    private LifecycleProvider<ActivityEvent> provider;

    public BrotherWalletPresenter(BrotherWalletView view) {
        super(view);
    }

    public BrotherWalletPresenter(BrotherWalletView view, LifecycleProvider<ActivityEvent> lifecycle) {
        super(view, lifecycle);
        this.provider = lifecycle;
    }

    /**
     * 跑腿兄弟我的钱包
     */
    public void myWallet() {
        // Failures fall to BaseObserver's default handling and the view is not told.
        HttpManager.getInstance().ApiService().myWallet().compose(SchedulersUtil.netSchedulers()).compose(provider.<BaseModel<RunWalletModel>>bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new BaseObserver<RunWalletModel>() {
                    @Override
                    public void onSuccess(BaseModel<RunWalletModel> data) {
                        if (isViewActive()) {
                            mView.get().myWallet(data.getData());
                        }
                    }
                });
    }

    /**
     * 跑腿兄弟钱包明细
     */
    public void runnerMoneyLog(String start, String end, String page, String num) {
        // start, end, page and num are all forwarded as strings in this order.
        HttpManager.getInstance().ApiService().runnerMoneyLog(start, end, page, num).compose(SchedulersUtil.netSchedulers()).compose(provider.<BaseModel<RunnerMoneyLogModel>>bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new BaseObserver<RunnerMoneyLogModel>() {
                    @Override
                    public void onSuccess(BaseModel<RunnerMoneyLogModel> data) {
                        if (isViewActive()) {
                            mView.get().runnerMoneyLog(data.getData());
                        }
                    }

                    @Override
                    public void onNetError(Throwable throwable) {
                        // super runs BaseObserver's default error handling before the view
                        // switches to its error state.
                        super.onNetError(throwable);
                        if (isViewActive()) {
                            mView.get().onNetError();
                        }
                    }

                    @Override
                    public boolean isShowProgerss2() {
                        return true;
                    }
                });
    }
}
