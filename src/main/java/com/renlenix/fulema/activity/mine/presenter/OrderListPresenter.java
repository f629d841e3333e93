/*
 * Loads the index data for the fixed value "app" and pages of orders filtered by user, mode, type
 * and typeid, passing each result to the matching OrderListView method. Both requests are bound to
 * activity destruction through the stored provider, which only the two-argument constructor sets.
 */
package com.renlenix.fulema.activity.mine.presenter;

import com.renlenix.fulema.activity.mine.view.OrderListView;
import com.renlenix.fulema.base.BasePresenter;
import com.renlenix.fulema.common.model.IndexModel;
import com.renlenix.fulema.common.model.MyOrderModel;
import com.renlenix.fulema.network.BaseModel;
import com.renlenix.fulema.network.BaseObserver;
import com.renlenix.fulema.network.HttpManager;
import com.renlenix.fulema.network.SchedulersUtil;
import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.android.ActivityEvent;

import java.util.List;

public class OrderListPresenter extends BasePresenter<OrderListView> {
    private LifecycleProvider<ActivityEvent> provider;

    /**
     * Leaves provider null, so index and getAllOrder cannot be called on an instance built this
     * way.
     */
    public OrderListPresenter(OrderListView iView) {
        super(iView);
    }

    public OrderListPresenter(OrderListView iView, LifecycleProvider<ActivityEvent> provider) {
        super(iView, provider);
        this.provider = provider;
    }

    /**
     * Only success is handled; failures fall to BaseObserver's defaults.
     */
    public void index() {
        HttpManager.getInstance().ApiService()
                .index("app")
                .compose(SchedulersUtil.netSchedulers())
                .compose(provider.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new BaseObserver<List<IndexModel>>() {
                    @Override
                    public void onSuccess(BaseModel<List<IndexModel>> baseModel) {
                        if (isViewActive())
                            mView.get().index(baseModel.getData());
                    }
                });
    }

    /**
     * All six paging and filter arguments are strings passed straight to the API; pageIndex and
     * pageSize are not checked here.
     */
    public void getAllOrder(String user_id,String pageIndex,String pageSize,String ord_mode,String ord_type,String typeid) {
        HttpManager.getInstance().ApiService()
                .getAllOrder(user_id,pageIndex,pageSize,ord_mode,ord_type,typeid)
                .compose(SchedulersUtil.netSchedulers())
                .compose(provider.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new BaseObserver<MyOrderModel>() {
                    @Override
                    public void onSuccess(BaseModel<MyOrderModel> baseModel) {
                        if (isViewActive())
                            mView.get().getAllOrder(baseModel.getData());
                    }

                    @Override
                    public void onNetError(Throwable e) {
                        // BaseObserver's handling runs before the view's onNetError, as in
                        // MyOrderPresenter.myAllOrderList.
                        super.onNetError(e);
                        if (isViewActive())
                            mView.get().onNetError();
                    }

                    // Returns true for this paged request; BaseObserver decides what the flag
                    // does.
                    @Override
                    public boolean isShowProgerss2() {
                        return true;
                    }
                });
    }
}
