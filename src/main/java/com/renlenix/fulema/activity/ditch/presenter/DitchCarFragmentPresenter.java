/*
 * Drives the mall cart fragment: loading the cart contents, loading a page of liked goods,
 * changing a line's quantity and deleting lines. It keeps its own FragmentEvent provider and binds
 * each request to the fragment's DESTROY, passing only the view to the base constructor. Results
 * go to the view only while it is active. After a quantity edit or a delete the view is simply
 * notified, with no payload.
 */
package com.renlenix.fulema.activity.ditch.presenter;

import com.renlenix.fulema.activity.ditch.view.DitchCarView;
import com.renlenix.fulema.base.BasePresenter;
import com.renlenix.fulema.common.model.DitchCarLikeModel;
import com.renlenix.fulema.common.model.DitchCarModel;
import com.renlenix.fulema.network.BaseModel;
import com.renlenix.fulema.network.BaseObserver;
import com.renlenix.fulema.network.HttpManager;
import com.renlenix.fulema.network.SchedulersUtil;
import com.renlenix.fulema.utils.ToastUtil;
import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.android.FragmentEvent;

import java.util.List;

/**
 * Mall cart: contents, liked goods, quantity edits and deletes.
 */
public class DitchCarFragmentPresenter extends BasePresenter<DitchCarView> {
    /**
     * Hides the base class's provider field; every request below binds through this one as
     * this.provider.
     */
    private LifecycleProvider<FragmentEvent> provider;

    public DitchCarFragmentPresenter(DitchCarView view, LifecycleProvider<FragmentEvent> provider) {
        super(view);
        this.provider = provider;
    }

    public void cartGoods(final boolean show) {
        // The explicit type argument on bindUntilEvent makes the transformer match this stream's
        // BaseModel<DitchCarModel> element type.
        HttpManager.getInstance().ApiService().cartGoods().compose(SchedulersUtil.netSchedulers()).compose(this.provider.<BaseModel<DitchCarModel>>bindUntilEvent(FragmentEvent.DESTROY)).subscribe(new BaseObserver<DitchCarModel>() {
            @Override
            public boolean isShowProgerss2() {
                // A true show forces the progress indicator; when false, the base default decides.
                return show || super.isShowProgerss2();
            }

            @Override
            public void onSuccess(BaseModel<DitchCarModel> model) {
                if (isViewActive()) {
                    mView.get().cartGoods(model.getData());
                }
            }
        });
    }

    public void cart_list(String page) {
        HttpManager.getInstance().ApiService().cart_list(page).compose(SchedulersUtil.netSchedulers()).compose(this.provider.<BaseModel<DitchCarLikeModel>>bindUntilEvent(FragmentEvent.DESTROY)).subscribe(new BaseObserver<DitchCarLikeModel>() {
            @Override
            public void onSuccess(BaseModel<DitchCarLikeModel> model) {
                if (isViewActive()) {
                    mView.get().cartLike(model.getData());
                }
            }

            // Of the four requests, only this one forwards network errors to the view.
            @Override
            public void onNetError(Throwable e) {
                super.onNetError(e);
                if (isViewActive()) {
                    mView.get().onNetError();
                }
            }
        });
    }

    /**
     * Arguments go to editCar as the new quantity, then the cart line id. The returned list is
     * ignored.
     */
    public void editCartGoodsNum(String num, String cartId) {
        HttpManager.getInstance().ApiService().editCar(num, cartId).compose(SchedulersUtil.netSchedulers()).compose(this.provider.<BaseModel<List<String>>>bindUntilEvent(FragmentEvent.DESTROY)).subscribe(new BaseObserver<List<String>>() {
            @Override
            public void onSuccess(BaseModel<List<String>> model) {
                if (isViewActive()) {
                    mView.get().editCar();
                }
            }
        });
    }

    public void delCart(String ids) {
        HttpManager.getInstance().ApiService().delCart(ids).compose(SchedulersUtil.netSchedulers()).compose(this.provider.<BaseModel<String>>bindUntilEvent(FragmentEvent.DESTROY)).subscribe(new BaseObserver<String>() {
            @Override
            public void onSuccess(BaseModel<String> model) {
                if (isViewActive()) {
                    // Toasts the server's message before telling the view the delete succeeded.
                    ToastUtil.showToast(model.getMsg());
                    mView.get().delCart();
                }
            }
        });
    }
}
