/*
 * Sends the cart screen's network requests and hands each parsed result to a CarFragmentView. Each
 * method builds an ApiService call and applies SchedulersUtil.netSchedulers(). It ties the
 * subscription to the fragment lifecycle so it ends at DESTROY, then subscribes a BaseObserver
 * whose onSuccess passes the payload to the view only while isViewActive() holds. Requests share
 * no state apart from the view and the lifecycle provider.
 */
package com.renlenix.fulema.activity.car.presenter;

import com.renlenix.fulema.activity.car.view.CarFragmentView;
import com.renlenix.fulema.base.BasePresenter;
import com.renlenix.fulema.common.model.CakeTagModel;
import com.renlenix.fulema.common.model.CarModel;
import com.renlenix.fulema.network.BaseModel;
import com.renlenix.fulema.network.BaseObserver;
import com.renlenix.fulema.network.HttpManager;
import com.renlenix.fulema.network.SchedulersUtil;
import com.renlenix.fulema.utils.ToastUtil;
import com.renlenix.fulema.utils.sputils.SPUtil1;
import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.android.FragmentEvent;

import java.util.List;

public class CarFragmentPresenter extends BasePresenter<CarFragmentView> {
    /**
     * Every request method dereferences this provider, so it must be supplied through the
     * two-argument constructor before any request is made; the one-argument constructor leaves it
     * null.
     */
    private LifecycleProvider<FragmentEvent> provider;
    public CarFragmentPresenter(CarFragmentView view) {
        super(view);
    }
    public CarFragmentPresenter(CarFragmentView view, LifecycleProvider<FragmentEvent> provider) {
        super(view);
        this.provider=provider;
    }

    /**
     * Loads the cart contents; show = true forces isShowProgerss2 to true, while false leaves that
     * choice to BaseObserver's default.
     */
    public void lookGoodsFromCart(final boolean show) {
        // bindUntilEvent(DESTROY) ends the subscription when the fragment is destroyed, so a late
        // response is not delivered to a torn-down view.
        HttpManager.getInstance().ApiService().lookGoodsFromCart().compose(SchedulersUtil.netSchedulers()).compose(this.provider.<BaseModel<CarModel>>bindUntilEvent(FragmentEvent.DESTROY)).subscribe(new BaseObserver<CarModel>() {
            @Override
            public boolean isShowProgerss2() {
                if (show){
                    return true;
                }
                return super.isShowProgerss2();
            }

            @Override
            public void onSuccess(BaseModel<CarModel> carModelBaseModel) {
                // The view may be gone by the time the response arrives; in that case the result
                // is simply discarded.
                if (isViewActive()) {
                    mView.get().lookGoodsFromCart(carModelBaseModel.getData());
                }
            }
        });
    }
    public void getCarNum() {
        // The uid is read from SPUtil1 on each call, not cached, so the value stored at request
        // time is the one sent.
        HttpManager.getInstance().ApiService().getCarNum((String) SPUtil1.getMember("uid", "")).compose(SchedulersUtil.netSchedulers()).compose(this.provider.<BaseModel<String>>bindUntilEvent(FragmentEvent.DESTROY)).subscribe(new BaseObserver<String>() {
            @Override
            public void onSuccess(BaseModel<String> carModelBaseModel) {
                if (isViewActive()) {
                    mView.get().getCarNum(carModelBaseModel.getData());
                }
            }
        });
    }
    public void getGoodsFromTag(String tag) {
        HttpManager.getInstance().ApiService().getGoodsFromTag(tag).compose(SchedulersUtil.netSchedulers()).compose(this.provider.<BaseModel<List<CakeTagModel>>>bindUntilEvent(FragmentEvent.DESTROY)).subscribe(new BaseObserver<List<CakeTagModel>>() {
            @Override
            public void onSuccess(BaseModel<List<CakeTagModel>> listBaseModel) {
                if (isViewActive()) {
                    mView.get().getGoodsFromTag(listBaseModel.getData());
                }
            }

            // Keeps the base error handling from super.onNetError, then tells the view about the
            // failed tag lookup; the other requests here give the view no error callback.
            @Override
            public void onNetError(Throwable e) {
                super.onNetError(e);
                if (isViewActive()) {
                    mView.get().getGoodsFromTagonNetError();
                }
            }
        });
    }

    public void editCartGoodsNum(String cart_id,String goods_num) {
        HttpManager.getInstance().ApiService().editCartGoodsNum(cart_id,goods_num).compose(SchedulersUtil.netSchedulers()).compose(this.provider.<BaseModel<List<String>>>bindUntilEvent(FragmentEvent.DESTROY)).subscribe(new BaseObserver<List<String>>() {
            // The returned list is ignored; the view is only told that the quantity edit
            // succeeded.
            @Override
            public void onSuccess(BaseModel<List<String>> listBaseModel) {
                if (isViewActive()) {
                    mView.get().editCartGoodsNum();
                }
            }

        });
    }
    /**
     * Passes the list of integer ids to the API unchanged and, on success, notifies the view.
     */
    public void delGoodsFromCart(List<Integer> list) {
        HttpManager.getInstance().ApiService().delGoodsFromCart(list).compose(SchedulersUtil.netSchedulers()).compose(this.provider.<BaseModel<List<String>>>bindUntilEvent(FragmentEvent.DESTROY)).subscribe(new BaseObserver<List<String>>() {
            @Override
            public void onSuccess(BaseModel<List<String>> listBaseModel) {
                if (isViewActive()) {
                    // The server's message is shown as a toast before the view is told to refresh,
                    // and only while the view is active.
                    ToastUtil.showToast(listBaseModel.getMsg());
                    mView.get().delGoodsFromCart();
                }
            }

        });
    }
}
