/*
 * Asks the server for version information and passes the VersionModel to a HomeView. The request
 * goes through SchedulersUtil.netSchedulers() and is bound to the activity's DESTROY event through
 * the stored provider. An empty onCodeError means the view hears only about a successful check.
 */
package com.renlenix.fulema.activity.home.presenter;

import com.renlenix.fulema.activity.home.view.HomeView;
import com.renlenix.fulema.base.BasePresenter;
import com.renlenix.fulema.common.model.VersionModel;
import com.renlenix.fulema.network.BaseModel;
import com.renlenix.fulema.network.BaseObserver;
import com.renlenix.fulema.network.HttpManager;
import com.renlenix.fulema.network.SchedulersUtil;
import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.android.ActivityEvent;

import io.reactivex.disposables.Disposable;

public class HomePresenter extends BasePresenter<HomeView> {


    /**
     * Activity lifecycle that ends the version request on ActivityEvent.DESTROY; only the
     * two-argument constructor sets it.
     */
    private LifecycleProvider<ActivityEvent> provider;
    private Disposable mDisposable;


    /**
     * Leaves provider null, so checkVersion, which calls provider.bindUntilEvent, needs the
     * two-argument constructor.
     */
    public HomePresenter(HomeView view) {
        super(view);
    }

    public HomePresenter(HomeView view, LifecycleProvider<ActivityEvent> provider) {
        super(view, provider);
        this.provider = provider;
    }


    /**
     * type and access_token go to ApiService.checkVersion unchanged. Apart from onSuccess, only
     * onCodeError is overridden, so network errors keep BaseObserver's default handling.
     */
    public void checkVersion(String type, String access_token) {
        HttpManager.getInstance()
                .ApiService()
                .checkVersion(type, access_token)
                .compose(SchedulersUtil.netSchedulers())
                .compose(provider.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new BaseObserver<VersionModel>() {

                    // Error codes from the version check are ignored silently
                    @Override
                    public void onCodeError(int code, String msg) {
                    }

                    @Override
                    public void onSuccess(BaseModel<VersionModel> model) {
                        if (isViewActive()) {
                            mView.get().checkVersion(model.getData());
                        }
                    }
                });
    }

}
