/*
 * Presenter for using a coupon: checkOrderInfo looks up order information for a coupon id and,
 * when isViewActive() holds, passes the resulting UseCouponModel to the view. The request runs
 * through netSchedulers and is disposed at the activity's DESTROY event, so no result is delivered
 * after that point.
 */
package com.renlenix.fulema.activity.mine.presenter;

import com.renlenix.fulema.activity.mine.view.UseCouponView;
import com.renlenix.fulema.base.BasePresenter;
import com.renlenix.fulema.common.model.UseCouponModel;
import com.renlenix.fulema.network.BaseModel;
import com.renlenix.fulema.network.BaseObserver;
import com.renlenix.fulema.network.HttpManager;
import com.renlenix.fulema.network.SchedulersUtil;
import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.android.ActivityEvent;

public class UseCouponPresenter extends BasePresenter<UseCouponView> {

    public UseCouponPresenter(UseCouponView mView) {
        super(mView);
    }

    /**
     * Set only by the two-argument constructor, which checkOrderInfo depends on for its lifecycle
     * binding.
     */
    private LifecycleProvider<ActivityEvent> provider;

    public UseCouponPresenter(UseCouponView mView, LifecycleProvider<ActivityEvent> provider) {
        super(mView, provider);
        this.provider = provider;
    }

    public void checkOrderInfo(String couponInfoId) {
        HttpManager.getInstance().ApiService().checkOrderInfo(couponInfoId)
                .compose(SchedulersUtil.netSchedulers())
                .compose(provider.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new BaseObserver<UseCouponModel>() {

                    @Override
                    public void onSuccess(BaseModel<UseCouponModel> model) {
                        if (isViewActive()) {
                            mView.get().checkOrderInfo(model.getData());
                        }
                    }

                    // Opts this request into the base observer's second progress option.
                    @Override
                    public boolean isShowProgerss2() {
                        return true;
                    }
                });
    }
}
