/*
 * Presenter for coupon sharing: one call loads a coupon's detail for the view and another records
 * that the coupon is claimed. Both bind to the activity's DESTROY event through provider, unwrap
 * getData() and forward it to the ShareView method of the same name only when isViewActive()
 * holds.
 */
package com.renlenix.fulema.activity.mine.presenter;

import com.renlenix.fulema.activity.mine.view.ShareView;
import com.renlenix.fulema.base.BasePresenter;
import com.renlenix.fulema.common.model.ShareCouponDetailModel;
import com.renlenix.fulema.network.BaseModel;
import com.renlenix.fulema.network.BaseObserver;
import com.renlenix.fulema.network.HttpManager;
import com.renlenix.fulema.network.SchedulersUtil;
import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.android.ActivityEvent;

import java.util.List;

public class SharePresenter extends BasePresenter<ShareView> {
    public SharePresenter(ShareView mView) {
        super(mView);
    }

    /**
     * Assigned only by the two-argument constructor; both request methods call bindUntilEvent on
     * it, so that constructor must be used before calling them.
     */
    private LifecycleProvider<ActivityEvent> provider;

    public SharePresenter(ShareView mView, LifecycleProvider<ActivityEvent> provider) {
        super(mView, provider);
        this.provider = provider;
    }

    /**
     * 领取优惠券详情接口
     *
     * @param c_id
     */
    public void getCoinCouponDetail(String c_id) {
        // The result is a ShareCouponDetailModel, and the request is dropped once the activity
        // reaches DESTROY.
        HttpManager.getInstance().ApiService().getCoinCouponDetail(c_id)
                .compose(SchedulersUtil.netSchedulers())
                .compose(provider.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new BaseObserver<ShareCouponDetailModel>() {

                    @Override
                    public void onSuccess(BaseModel<ShareCouponDetailModel> model) {
                        if (isViewActive()) {
                            mView.get().getCoinCouponDetail(model.getData());
                        }
                    }

                    // True turns on the base observer's second progress option for this call.
                    @Override
                    public boolean isShowProgerss2() {
                        return true;
                    }
                });
    }

    /**
     * 领取优惠券接口
     *
     * @param c_id
     * @param msg_id
     * @param u_id
     */
    public void shareCouponUpStatus(String c_id, String msg_id, String u_id) {
        // Sends the coupon, message and user ids together; the reply body is a List<String> passed
        // unchanged to the view.
        HttpManager.getInstance().ApiService().shareCouponUpStatus(c_id, msg_id, u_id)
                .compose(SchedulersUtil.netSchedulers())
                .compose(provider.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new BaseObserver<List<String>>() {

                    @Override
                    public void onSuccess(BaseModel<List<String>> model) {
                        if (isViewActive()) {
                            mView.get().shareCouponUpStatus(model.getData());
                        }
                    }

                    @Override
                    public boolean isShowProgerss2() {
                        return true;
                    }
                });
    }
}
