/*
 * Backs the goods detail screen with three requests: the detail of one goods id, adding a quantity
 * of it to the cart, and the current cart count. Each runs on the network schedulers and is
 * disposed at activity DESTROY. Replies reach the view only while it is active. Detail and
 * add-to-cart force the isShowProgerss2 indicator, while totalNum keeps BaseObserver's default.
 * None of the three overrides network error handling.
 */
package com.renlenix.fulema.activity.ditch.presenter;

import com.renlenix.fulema.activity.ditch.view.DitchDetailView;
import com.renlenix.fulema.base.BasePresenter;
import com.renlenix.fulema.common.model.CarNumModel;
import com.renlenix.fulema.common.model.DitchDetailModel;
import com.renlenix.fulema.network.BaseModel;
import com.renlenix.fulema.network.BaseObserver;
import com.renlenix.fulema.network.HttpManager;
import com.renlenix.fulema.network.SchedulersUtil;
import com.renlenix.fulema.utils.ToastUtil;
import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.android.ActivityEvent;

import java.util.List;

/**
 * Mall goods detail, add to cart and the cart count.
 */
public class DitchDetailPresenter extends BasePresenter<DitchDetailView> {

    public DitchDetailPresenter(DitchDetailView view, LifecycleProvider<ActivityEvent> provider) {
        super(view, provider);
    }

    public void DitchDetail(String id) {
        HttpManager.getInstance().ApiService().DitchDetail(id).compose(SchedulersUtil.netSchedulers()).compose(provider.bindUntilEvent(ActivityEvent.DESTROY)).subscribe(new BaseObserver<DitchDetailModel>() {
            @Override
            public void onSuccess(BaseModel<DitchDetailModel> model) {
                if (isViewActive()) {
                    mView.get().DitchDetail(model.getData());
                }
            }

            @Override
            public boolean isShowProgerss2() {
                return true;
            }
        });
    }

    /**
     * id and num are passed as strings in that order. On success the server's message is toasted
     * and the returned list is forwarded.
     */
    public void addCart(String id, String num) {
        HttpManager.getInstance().ApiService().addCart(id, num).compose(SchedulersUtil.netSchedulers()).compose(provider.bindUntilEvent(ActivityEvent.DESTROY)).subscribe(new BaseObserver<List<String>>() {
            @Override
            public void onSuccess(BaseModel<List<String>> model) {
                if (isViewActive()) {
                    ToastUtil.showToast(model.getMsg());
                    mView.get().addCart(model.getData());
                }
            }

            @Override
            public boolean isShowProgerss2() {
                return true;
            }
        });
    }

    /**
     * This presenter does not chain it after addCart, so the shown count changes only when the
     * view calls totalNum again.
     */
    public void totalNum() {
        HttpManager.getInstance().ApiService().totalNum().compose(SchedulersUtil.netSchedulers()).compose(provider.bindUntilEvent(ActivityEvent.DESTROY)).subscribe(new BaseObserver<CarNumModel>() {
            @Override
            public void onSuccess(BaseModel<CarNumModel> model) {
                if (isViewActive()) {
                    mView.get().totalNum(model.getData());
                }
            }
        });
    }
}
