/*
 * Presenter for an order detail screen. Each public method sends one ApiService request, applies
 * the project's network scheduler transformer, then ties the stream to the activity lifecycle
 * through the stored provider. It then hands the response to the CommentOrderDetailView method of
 * the same name. bindUntilEvent(ActivityEvent.DESTROY) ends every request stream when the activity
 * is destroyed. Success callbacks touch the view only after isViewActive() returns true. Failures
 * get no override here and are left to BaseObserver.
 */
package com.renlenix.fulema.activity.mine.presenter;

import com.renlenix.fulema.activity.mine.view.CommentOrderDetailView;
import com.renlenix.fulema.base.BasePresenter;
import com.renlenix.fulema.common.model.LaundryDetailModel;
import com.renlenix.fulema.network.BaseModel;
import com.renlenix.fulema.network.BaseObserver;
import com.renlenix.fulema.network.HttpManager;
import com.renlenix.fulema.network.SchedulersUtil;
import com.renlenix.fulema.utils.ToastUtil;
import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.android.ActivityEvent;

import java.util.List;

/**
 * 订单详情
 */
public class CommentOrderDetailPresenter extends BasePresenter<CommentOrderDetailView> {

    /**
     * Only the two-argument constructor sets this, and every request method calls bindUntilEvent
     * on it. Build the presenter with that constructor before calling any request method.
     */
    private LifecycleProvider<ActivityEvent> provider;

    public CommentOrderDetailPresenter(CommentOrderDetailView view) {
        super(view);
    }

    public CommentOrderDetailPresenter(CommentOrderDetailView view, LifecycleProvider<ActivityEvent> provider) {
        super(view, provider);
        this.provider = provider;
    }

    //用户端刷新数据
    public void myOrderInfo(String userId, String orderId) {
        // Reloads the detail for one user and order, passing LaundryDetailModel to the view as it
        // arrives. This is the only request in the class that overrides isShowProgerss2 to return
        // true; the cancel calls keep BaseObserver's own behaviour.
        HttpManager.getInstance().ApiService().myOrderInfo(userId, orderId).compose(SchedulersUtil.<BaseModel<LaundryDetailModel>>netSchedulers())
                .compose(provider.<BaseModel<LaundryDetailModel>>bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new BaseObserver<LaundryDetailModel>() {
                    @Override
                    public void onSuccess(BaseModel<LaundryDetailModel> listBaseModel) {
                        if (isViewActive()) {
                            mView.get().myOrderInfo(listBaseModel.getData());
                        }
                    }

                    @Override
                    public boolean isShowProgerss2() {
                        return true;
                    }
                });
    }


    //用户端取消订单
    public void cancelOrders(String userId) {
        HttpManager.getInstance().ApiService().cancelOrders(userId).compose(SchedulersUtil.<BaseModel<List<String>>>netSchedulers())
                .compose(provider.<BaseModel<List<String>>>bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new BaseObserver<List<String>>() {
                    @Override
                    public void onSuccess(BaseModel<List<String>> listBaseModel) {
                        if (isViewActive()) {
                            // The server message is shown as a centred toast before the list is
                            // forwarded. The user therefore sees the result text whatever the view
                            // does with the data.
                            ToastUtil.showCenterToast(listBaseModel.getMsg());
                            mView.get().cancelOrders(listBaseModel.getData());
                        }
                    }
                });
    }


    //用户端取消订单
    public void userCancelOrder(String userId, String orderId) {
        // Unlike cancelOrders, which sends only userId, this cancel request also sends orderId. On
        // success it shows the same centred toast but notifies userCancelOrder instead.
        HttpManager.getInstance().ApiService().userCancelOrder(userId, orderId).compose(SchedulersUtil.<BaseModel<List<String>>>netSchedulers())
                .compose(provider.<BaseModel<List<String>>>bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new BaseObserver<List<String>>() {
                    @Override
                    public void onSuccess(BaseModel<List<String>> listBaseModel) {
                        if (isViewActive()) {
                            ToastUtil.showCenterToast(listBaseModel.getMsg());
                            mView.get().userCancelOrder(listBaseModel.getData());
                        }
                    }
                });
    }
}
