/*
 * Drives a CabinetsView through four requests: the list for a uid, the detail for a uid and lid,
 * cancelling by order id, and opening a door by goods id. Each chain uses netSchedulers and stops
 * at the activity's DESTROY event, and results go to the view only while isViewActive() is true.
 * The cancel and open calls ignore the reply body and only tell the view they succeeded.
 */
package com.renlenix.fulema.activity.home.presenter;

import com.renlenix.fulema.activity.home.view.CabinetsView;
import com.renlenix.fulema.base.BasePresenter;
import com.renlenix.fulema.common.model.CabinetsDetailModel;
import com.renlenix.fulema.common.model.CabinetsModel;
import com.renlenix.fulema.network.BaseModel;
import com.renlenix.fulema.network.BaseObserver;
import com.renlenix.fulema.network.HttpManager;
import com.renlenix.fulema.network.SchedulersUtil;
import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.android.ActivityEvent;

import java.util.List;

public class CabinetsPresenter extends BasePresenter<CabinetsView> {

    /**
     * Needed by every request below, and set only when the two-argument constructor is used.
     */
    private LifecycleProvider<ActivityEvent> provider;

    public CabinetsPresenter(CabinetsView mView) {
        super(mView);
    }

    public CabinetsPresenter(CabinetsView mView, LifecycleProvider<ActivityEvent> provider) {
        super(mView, provider);
        this.provider = provider;
    }


    /**
     * 故外柜装柜
     *
     * @param uid
     */
    public void gwg_index(String uid) {
        // The one-argument overload loads the list for uid. It enables isShowProgerss2 and reports
        // failures to the view, but has no onNetEnd override, so the view hears of success or
        // error only.
        HttpManager.getInstance().ApiService().gwg_index(uid)
                .compose(SchedulersUtil.netSchedulers())
                .compose(provider.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new BaseObserver<CabinetsModel>() {
                    @Override
                    public void onSuccess(BaseModel<CabinetsModel> rb) {
                        if (isViewActive()) {
                            mView.get().gwg_index(rb.getData());
                        }
                    }

                    @Override
                    public boolean isShowProgerss2() {
                        return true;
                    }

                    @Override
                    public void onNetError(Throwable e) {
                        // BaseObserver handles the error first, then the view's onNetError runs if
                        // the view is still active.
                        super.onNetError(e);
                        if (isViewActive()) {
                            mView.get().onNetError();
                        }
                    }
                });
    }

    /**
     * 故外柜详情
     *
     * @param uid
     * @param lid
     */
    public void gwg_index(String uid, String lid) {
        // Same method name as above but two arguments. It calls gwg_detail and reports to
        // view.gwg_detail, so the argument count alone picks list or detail.
        HttpManager.getInstance().ApiService().gwg_detail(uid, lid)
                .compose(SchedulersUtil.netSchedulers())
                .compose(provider.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new BaseObserver<CabinetsDetailModel>() {
                    @Override
                    public void onSuccess(BaseModel<CabinetsDetailModel> rb) {
                        if (isViewActive()) {
                            mView.get().gwg_detail(rb.getData());
                        }
                    }

                    @Override
                    public boolean isShowProgerss2() {
                        return true;
                    }
                });
    }

    /**
     * 故外柜 取消预约
     *
     * @param orderId
     */
    public void gwg_cancelOrder(String orderId) {
        // The reply is typed as a raw List and its data is never read. The view's gwg_cancelOrder
        // takes no arguments and runs only on success.
        HttpManager.getInstance().ApiService().gwg_cancelOrder(orderId)
                .compose(SchedulersUtil.netSchedulers())
                .compose(provider.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new BaseObserver<List>() {
                    @Override
                    public void onSuccess(BaseModel<List> rb) {
                        if (isViewActive()) {
                            mView.get().gwg_cancelOrder();
                        }
                    }


                });
    }

    /**
     * 故外柜 开门
     */
    public void openDoor(String goodsId){
        // goodsId is the only input. As with cancelling, only the fact of success reaches the
        // view, and this call also enables isShowProgerss2.
        HttpManager.getInstance().ApiService().openDoor(goodsId)
                .compose(SchedulersUtil.netSchedulers())
                .compose(provider.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new BaseObserver<List>() {
                    @Override
                    public void onSuccess(BaseModel<List> rb) {
                        if (isViewActive()) {
                            mView.get().openDoor();
                        }
                    }

                    @Override
                    public boolean isShowProgerss2() {
                        return true;
                    }
                });
    }
}
