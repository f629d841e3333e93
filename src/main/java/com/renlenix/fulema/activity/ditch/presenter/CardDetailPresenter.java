/*
 * Issues two card requests on the network schedulers. Each is bound to end when the activity
 * reaches DESTROY, and results reach the view only while isViewActive holds. cardOrderDetail
 * forwards the list of card details, or calls the view's onNetError on network failure. Failures
 * of shareImg go only to BaseObserver's own handling. Both requests ask for the isShowProgerss2
 * progress indicator.
 */
package com.renlenix.fulema.activity.ditch.presenter;

import com.renlenix.fulema.activity.ditch.view.CardDetailView;
import com.renlenix.fulema.base.BasePresenter;
import com.renlenix.fulema.common.model.CardDetailModel;
import com.renlenix.fulema.common.model.ShareImgModel;
import com.renlenix.fulema.network.BaseModel;
import com.renlenix.fulema.network.BaseObserver;
import com.renlenix.fulema.network.HttpManager;
import com.renlenix.fulema.network.SchedulersUtil;
import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.android.ActivityEvent;

import java.util.List;

/**
 * Card order detail and the share image of one card.
 */
public class CardDetailPresenter extends BasePresenter<CardDetailView> {

    public CardDetailPresenter(CardDetailView view, LifecycleProvider<ActivityEvent> provider) {
        super(view, provider);
    }

    public void cardOrderDetail(String orderOn) {
        // bindUntilEvent(DESTROY) disposes the request once the activity is destroyed, so no reply
        // is delivered after that.
        HttpManager.getInstance().ApiService().cardOrderDetail(orderOn).compose(SchedulersUtil.netSchedulers()).compose(provider.bindUntilEvent(ActivityEvent.DESTROY)).subscribe(new BaseObserver<List<CardDetailModel>>() {
            @Override
            public void onSuccess(BaseModel<List<CardDetailModel>> model) {
                if (isViewActive()) {
                    mView.get().cardOrderDetail(model.getData());
                }
            }

            @Override
            public void onNetError(Throwable e) {
                // Base handling runs first, then the view switches to its error state.
                super.onNetError(e);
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

    /**
     * Both ids are passed unchanged to the API in this order.
     */
    public void shareImg(String buyCouponId, String codeId) {
        HttpManager.getInstance().ApiService().shareImg(buyCouponId, codeId).compose(SchedulersUtil.netSchedulers()).compose(provider.bindUntilEvent(ActivityEvent.DESTROY)).subscribe(new BaseObserver<ShareImgModel>() {
            @Override
            public void onSuccess(BaseModel<ShareImgModel> model) {
                if (isViewActive()) {
                    mView.get().shareImg(model.getData());
                }
            }

            @Override
            public boolean isShowProgerss2() {
                return true;
            }
        });
    }
}
