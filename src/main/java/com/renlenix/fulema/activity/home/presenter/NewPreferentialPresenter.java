/*
 * Presenter for a new-products and banners screen. It loads banner adverts for a position and a
 * goods list for a category. Each request uses the same chain: the ApiService call,
 * SchedulersUtil.netSchedulers(), then binding to the lifecycle provider so the subscription ends
 * at ActivityEvent.DESTROY. Results are pushed to NewPreferentialView only while isViewActive()
 * holds. The goods list also forwards network errors and request end to the view; the advert
 * request forwards only success.
 */
package com.renlenix.fulema.activity.home.presenter;

import com.renlenix.fulema.activity.home.view.NewPreferentialView;
import com.renlenix.fulema.base.BasePresenter;
import com.renlenix.fulema.common.model.AdvertModel;
import com.renlenix.fulema.common.model.CustomListModel;
import com.renlenix.fulema.network.BaseModel;
import com.renlenix.fulema.network.BaseObserver;
import com.renlenix.fulema.network.HttpManager;
import com.renlenix.fulema.network.SchedulersUtil;
import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.android.ActivityEvent;

import java.util.List;

public class NewPreferentialPresenter extends BasePresenter<NewPreferentialView> {
    /**
     * Only the two-argument constructor sets this, and both request methods dereference it. A
     * presenter built with the one-argument constructor therefore cannot issue requests.
     */
    private LifecycleProvider<ActivityEvent> provider;

    public NewPreferentialPresenter(NewPreferentialView contractView) {
        super(contractView);
    }

    public NewPreferentialPresenter(NewPreferentialView contractView, LifecycleProvider<ActivityEvent> lifecycleProvider) {
        super(contractView, lifecycleProvider);
        this.provider = lifecycleProvider;
    }

    //轮播图
    public void advert(String position, String user_type) {
        // Banner data comes from the LaundryAdvert endpoint with position and user_type passed
        // unchanged.
        HttpManager.getInstance().ApiService().LaundryAdvert(position, user_type)
                .compose(SchedulersUtil.netSchedulers())
                .compose(provider.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new BaseObserver<List<AdvertModel>>() {
                    @Override
                    public void onSuccess(BaseModel<List<AdvertModel>> baseModel) {
                        if (isViewActive()) {
                            // The requested position is handed back with the list, so a view that
                            // asks for several positions can tell which slot each response belongs
                            // to.
                            mView.get().advert(baseModel.getData(), position);
                        }
                    }
                });
    }

    //新品上架
    public void newGoodsList(String cate_id) {
        // Loads new goods for cate_id as one CustomListModel. Unlike advert, it also forwards
        // failures and request end.
        HttpManager.getInstance().ApiService().newGoodsList(cate_id)
                .compose(SchedulersUtil.netSchedulers())
                .compose(provider.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new BaseObserver<CustomListModel>() {
                    @Override
                    public void onSuccess(BaseModel<CustomListModel> baseModel) {
                        if (isViewActive()) {
                            mView.get().newGoodsList(baseModel.getData());
                        }
                    }

                    @Override
                    public void onNetError(Throwable throwable) {
                        // The base handling runs first, then the view's own onNetError, which
                        // takes no argument, so the error details stay in the observer.
                        super.onNetError(throwable);
                        if (isViewActive()) {
                            mView.get().onNetError();
                        }
                    }

                    @Override
                    public void onNetEnd() {
                        // The end notification is passed on after the base class's own onNetEnd,
                        // under the same active-view guard.
                        super.onNetEnd();
                        if (isViewActive()) {
                            mView.get().onNetEnd();
                        }
                    }

                    @Override
                    public boolean isShowProgerss2() {
                        return true;
                    }
                });
    }
}
