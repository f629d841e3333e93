/*
 * Loads two flower lists, hotFlower and koreanFlower, for a HotFlowerView. Both requests take the
 * same path through ApiService and SchedulersUtil.netSchedulers(), bound to the activity's DESTROY
 * event through the stored provider. Each list arrives as List<HotFlowerModel>, network errors
 * bypass BaseObserver's default handling and go to the view's single onNetError, and
 * isShowProgerss2 is forced to true.
 */
package com.renlenix.fulema.activity.home.presenter;

import com.renlenix.fulema.activity.home.view.HotFlowerView;
import com.renlenix.fulema.base.BasePresenter;
import com.renlenix.fulema.common.model.HotFlowerModel;
import com.renlenix.fulema.network.BaseModel;
import com.renlenix.fulema.network.BaseObserver;
import com.renlenix.fulema.network.HttpManager;
import com.renlenix.fulema.network.SchedulersUtil;
import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.android.ActivityEvent;

import java.util.List;

public class HotFlowerPresenter extends BasePresenter<HotFlowerView> {


    /**
     * Activity lifecycle that ends both requests on ActivityEvent.DESTROY; it is set only by the
     * two-argument constructor.
     */
    private LifecycleProvider<ActivityEvent> provider;

    /**
     * Leaves provider null, so neither request method can run on a presenter built this way.
     */
    public HotFlowerPresenter(HotFlowerView view) {
        super(view);
    }


    public HotFlowerPresenter(HotFlowerView view, LifecycleProvider<ActivityEvent> provider) {
        super(view, provider);
        this.provider = provider;
    }

    /**
     * Both requests report failures through the same view onNetError, so that callback alone does
     * not say which list failed.
     */
    public void hotFlower() {
        HttpManager.getInstance()
                .ApiService()
                .hotFlower()
                .compose(SchedulersUtil.netSchedulers())
                .compose(provider.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new BaseObserver<List<HotFlowerModel>>() {
                    @Override
                    public void onSuccess(BaseModel<List<HotFlowerModel>> model) {
                        if (isViewActive()) {
                            mView.get().hotFlower(model.getData());
                        }
                    }

                    // No super call, so BaseObserver's default network-error handling is replaced
                    // by the view's onNetError.
                    @Override
                    public void onNetError(Throwable e) {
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


    public void koreanFlower() {
        HttpManager.getInstance()
                .ApiService()
                .koreanFlower()
                .compose(SchedulersUtil.netSchedulers())
                .compose(provider.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new BaseObserver<List<HotFlowerModel>>() {
                    @Override
                    public void onSuccess(BaseModel<List<HotFlowerModel>> model) {
                        if (isViewActive()) {
                            mView.get().koreanFlower(model.getData());
                        }
                    }

                    // Same as for hotFlower: the default handling is skipped and only the view is
                    // told.
                    @Override
                    public void onNetError(Throwable e) {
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
