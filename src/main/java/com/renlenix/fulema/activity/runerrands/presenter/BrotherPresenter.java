/*
 * Presenter for the runner home and runner center screens. runIndex loads the home data and
 * runnerCenter loads the center data. Each request goes through HttpManager's API service on
 * SchedulersUtil.netSchedulers and is bound to provider until DESTROY. Results reach BrotherView
 * only while isViewActive holds.
 */
package com.renlenix.fulema.activity.runerrands.presenter;

import com.renlenix.fulema.activity.runerrands.view.BrotherView;
import com.renlenix.fulema.base.BasePresenter;
import com.renlenix.fulema.common.model.RunIndexModel;
import com.renlenix.fulema.common.model.RunnerMineModel;
import com.renlenix.fulema.network.BaseModel;
import com.renlenix.fulema.network.BaseObserver;
import com.renlenix.fulema.network.HttpManager;
import com.renlenix.fulema.network.SchedulersUtil;
import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.android.ActivityEvent;

public class BrotherPresenter extends BasePresenter<BrotherView> {
    /**
     * Set only by the two-argument constructor; both requests dereference it.
     */
    private LifecycleProvider<ActivityEvent> provider;

    public BrotherPresenter(BrotherView view) {
        super(view);
    }

    public BrotherPresenter(BrotherView view, LifecycleProvider<ActivityEvent> lifecycle) {
        super(view, lifecycle);
        this.provider = lifecycle;
    }

    /**
     * 跑腿首页
     */
    public void runIndex(){
        // The home model goes to the view's runIndex. Failures are left to BaseObserver's own
        // handling.
        HttpManager.getInstance().ApiService().runIndex().compose(SchedulersUtil.netSchedulers()).compose(provider.<BaseModel<RunIndexModel>>bindUntilEvent(ActivityEvent.DESTROY)).subscribe(new BaseObserver<RunIndexModel>() {
            @Override
            public void onSuccess(BaseModel<RunIndexModel> data) {
                if (isViewActive()){
                    mView.get().runIndex(data.getData());
                }
            }
            @Override
            public boolean isShowProgerss2() {
                return true;
            }
        });
    }

    /**
     * 跑腿兄弟中心
     */
    public void runnerCenter(){
        // Unlike runIndex, this does not override isShowProgerss2, so BaseObserver's default
        // applies. The result goes to the view method named RunnerMineModel.
        HttpManager.getInstance().ApiService().runnerCenter().compose(SchedulersUtil.netSchedulers()).compose(provider.<BaseModel<RunnerMineModel>>bindUntilEvent(ActivityEvent.DESTROY)).subscribe(new BaseObserver<RunnerMineModel>() {
            @Override
            public void onSuccess(BaseModel<RunnerMineModel> data) {
                if (isViewActive()){
                    mView.get().RunnerMineModel(data.getData());
                }
            }
        });
    }
}
