/*
 * Loads one page of coupon detail for a coupon code and hands it to a MyCardDetailView. The
 * request runs through netSchedulers, ends at the activity's DESTROY event, and reaches the view
 * only while isViewActive() is true. Network failures run the base handler first and then the
 * view's onNetError.
 */
package com.renlenix.fulema.activity.mine.presenter;

import com.renlenix.fulema.activity.mine.view.MyCardDetailView;
import com.renlenix.fulema.base.BasePresenter;
import com.renlenix.fulema.common.model.MyCardDetailModel;
import com.renlenix.fulema.network.BaseModel;
import com.renlenix.fulema.network.BaseObserver;
import com.renlenix.fulema.network.HttpManager;
import com.renlenix.fulema.network.SchedulersUtil;
import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.android.ActivityEvent;

public class MyCardDetailPresenter extends BasePresenter<MyCardDetailView> {
    private LifecycleProvider<ActivityEvent> provider;

    /**
     * provider is left null, so myCouponDetail only works on instances from the two-argument
     * constructor.
     */
    public MyCardDetailPresenter(MyCardDetailView view) {
        super(view);
    }

    public MyCardDetailPresenter(MyCardDetailView view,
                                 LifecycleProvider<ActivityEvent> provider) {
        super(view, provider);
        this.provider = provider;
    }

    /**
     * 优惠券详情
     *
     * @param page
     * @param pageSize
     */
    public void myCouponDetail(String uid, String code, String page, String pageSize) {
        // page and pageSize are passed to the service as strings unchanged, so the caller does any
        // paging arithmetic.
        HttpManager.getInstance().ApiService()
                .myCouponDetail(uid, code, page, pageSize)
                .compose(SchedulersUtil.netSchedulers())
                .compose(provider.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new BaseObserver<MyCardDetailModel>() {
                    @Override
                    public void onSuccess(BaseModel<MyCardDetailModel> model) {
                        if (isViewActive()) {
                            mView.get().myCouponDetail(model.getData());
                        }
                    }

                    @Override
                    public void onNetError(Throwable e) {
                        // The base handler runs before the view is told, and the view is told only
                        // while it is active.
                        super.onNetError(e);
                        if (isViewActive()) {
                            mView.get().onNetError();
                        }
                    }

                    // Enables the base isShowProgerss2 hook for this load.
                    @Override
                    public boolean isShowProgerss2() {
                        return true;
                    }
                });
    }

}
