/*
 * Presenter that queries isGetActCoupon and requests getActCoupon from the server, reporting both
 * results to a SelfCarGetView. Both requests go through HttpManager's API service and
 * SchedulersUtil.netSchedulers(), and the provider field binds them to the activity's DESTROY
 * event. Their success callbacks reach the view only while isViewActive() holds. The two methods
 * share no state besides provider, so either one can be called on its own.
 */
package com.renlenix.fulema.activity.home.presenter;

import com.renlenix.fulema.activity.home.view.SelfCarGetView;
import com.renlenix.fulema.base.BasePresenter;
import com.renlenix.fulema.common.model.EmptyModel;
import com.renlenix.fulema.common.model.GetCouponModel;
import com.renlenix.fulema.network.BaseModel;
import com.renlenix.fulema.network.BaseObserver;
import com.renlenix.fulema.network.HttpManager;
import com.renlenix.fulema.network.SchedulersUtil;
import com.renlenix.fulema.utils.ToastUtil;
import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.android.ActivityEvent;

public class SelfCarGetPresenter extends BasePresenter<SelfCarGetView> {

    /**
     * Set only by the two-argument constructor. Both request methods dereference it, so a
     * presenter built with the one-argument constructor cannot issue requests.
     */
    private LifecycleProvider<ActivityEvent> provider;

    public SelfCarGetPresenter(SelfCarGetView view) {
        super(view);
    }

    public SelfCarGetPresenter(SelfCarGetView view, LifecycleProvider<ActivityEvent> provider) {
        super(view, provider);
        this.provider = provider;
    }

    /**
     * Hands the view both the payload and the server message in a single call, so the view has the
     * text next to the data.
     */
    public void isGetActCoupon() {
        HttpManager.getInstance().ApiService().isGetActCoupon()
                .compose(SchedulersUtil.netSchedulers())
                .compose(provider.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new BaseObserver<GetCouponModel>() {
                    @Override
                    public void onSuccess(BaseModel<GetCouponModel> model) {
                        if (isViewActive()) {
                            mView.get().isGetActCoupon(model.getData(), model.getMsg());
                        }
                    }

                    // Defers to BaseObserver's error handling only. The view gets no callback for
                    // an error code.
                    @Override
                    public void onCodeError(int code, String message) {
                        super.onCodeError(code, message);

                    }
                });

    }

    public void getActCoupon() {
        // Always sends the fixed argument "30", so callers cannot choose it. The message is
        // toasted before the view gets the EmptyModel payload. No error hooks are overridden, so
        // failures reach only BaseObserver's defaults.
        HttpManager.getInstance().ApiService().getActCoupon("30")
                .compose(SchedulersUtil.netSchedulers())
                .compose(provider.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new BaseObserver<EmptyModel>() {
                    @Override
                    public void onSuccess(BaseModel<EmptyModel> model) {
                        if (isViewActive()) {
                            ToastUtil.showToast(model.getMsg());
                            mView.get().getActCoupon(model.getData());
                        }
                    }

                    @Override
                    public boolean isShowProgerss2() {
                        return true;
                    }
                });

    }

}
