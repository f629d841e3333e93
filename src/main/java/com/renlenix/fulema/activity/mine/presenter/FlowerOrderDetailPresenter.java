/*
 * Presenter for a flower booking detail screen, with two requests. myOrderInfo reloads an order by
 * user and order id. cancelOrders cancels using the user id alone and shows the server message as
 * a centred toast. Both requests use the project's scheduler transformer and are bound to
 * ActivityEvent.DESTROY through the stored provider. They reach FlowerOrderView only while
 * isViewActive() is true.
 */
package com.renlenix.fulema.activity.mine.presenter;

import com.renlenix.fulema.activity.mine.view.FlowerOrderView;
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
 * 单独花卉预约
 */
public class FlowerOrderDetailPresenter extends BasePresenter<FlowerOrderView> {

    /**
     * Only the two-argument constructor stores this, and both request methods call bindUntilEvent
     * on it. The presenter needs that constructor before either request is made.
     */
    private LifecycleProvider<ActivityEvent> provider;

    public FlowerOrderDetailPresenter(FlowerOrderView view) {
        super(view);
    }

    public FlowerOrderDetailPresenter(FlowerOrderView view, LifecycleProvider<ActivityEvent> provider) {
        super(view, provider);
        this.provider = provider;
    }

    //刷新数据
    public void myOrderInfo(String userId, String orderId) {
        // Forwards the LaundryDetailModel as returned. The isShowProgerss2 override returns true
        // for this reload.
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
        // Only userId is sent, so the order to cancel is not identified by this call's arguments.
        // Failures are left entirely to BaseObserver.
        HttpManager.getInstance().ApiService().cancelOrders(userId).compose(SchedulersUtil.<BaseModel<List<String>>>netSchedulers())
                .compose(provider.<BaseModel<List<String>>>bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new BaseObserver<List<String>>() {
                    @Override
                    public void onSuccess(BaseModel<List<String>> listBaseModel) {
                        if (isViewActive()) {
                            // Shows the server message as a centred toast before forwarding the
                            // data, so the outcome text appears even if the view ignores the list.
                            ToastUtil.showCenterToast(listBaseModel.getMsg());
                            mView.get().cancelOrders(listBaseModel.getData());
                        }
                    }
                });
    }

}
