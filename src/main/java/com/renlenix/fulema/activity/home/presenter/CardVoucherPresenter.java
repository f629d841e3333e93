/*
 * Loads adverts, the coupon shop, the cities served by the coupon shop and coupons of a given
 * type, passing each response body to a CardVoucherView. Each method takes the API service from
 * the HttpManager singleton, applies SchedulersUtil.netSchedulers, binds to ActivityEvent.DESTROY
 * through provider and subscribes a BaseObserver that forwards only success. The view is called
 * only while isViewActive() is true.
 */
package com.renlenix.fulema.activity.home.presenter;

import com.renlenix.fulema.activity.home.view.CardVoucherView;
import com.renlenix.fulema.base.BasePresenter;
import com.renlenix.fulema.common.model.AdvertModel;
import com.renlenix.fulema.common.model.CityModel;
import com.renlenix.fulema.common.model.CouponModel;
import com.renlenix.fulema.common.model.SingleCouponModel;
import com.renlenix.fulema.network.BaseModel;
import com.renlenix.fulema.network.BaseObserver;
import com.renlenix.fulema.network.HttpManager;
import com.renlenix.fulema.network.SchedulersUtil;
import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.android.ActivityEvent;

import java.util.List;

public class CardVoucherPresenter extends BasePresenter<CardVoucherView> {

    public CardVoucherPresenter(CardVoucherView view) {
        super(view);
    }

    /**
     * Unlike the other presenters, this class declares no provider field, so this.provider refers
     * to a field inherited from BasePresenter, and every request method below binds through it.
     */
    public CardVoucherPresenter(CardVoucherView view, LifecycleProvider<ActivityEvent> provider) {
        super(view, provider);
        this.provider = provider;
    }

    /**
     * Uses the same LaundryAdvert endpoint as CakePresenter, passing type and cityId through
     * unchanged, but the method here is named advert. The List<AdvertModel> goes to the view's
     * advert.
     */
    public void advert(String type, String cityId) {
        HttpManager.getInstance().ApiService()
                .LaundryAdvert(type, cityId)
                .compose(SchedulersUtil.netSchedulers())
                .compose(provider.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new BaseObserver<List<AdvertModel>>() {
                    @Override
                    public void onSuccess(BaseModel<List<AdvertModel>> model) {
                        if (isViewActive()) {
                            mView.get().advert(model.getData());
                        }
                    }
                });
    }

    /**
     * Takes no arguments. The CouponModel from getData() goes to couponShop, and failures get no
     * view callback.
     */
    public void couponShop() {
        HttpManager.getInstance().ApiService()
                .couponShop()
                .compose(SchedulersUtil.netSchedulers())
                .compose(provider.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new BaseObserver<CouponModel>() {
                    @Override
                    public void onSuccess(BaseModel<CouponModel> model) {
                        if (isViewActive()) {
                            mView.get().couponShop(model.getData());
                        }
                    }
                });
    }

    /**
     * The response is typed as a List<CityModel>, which is passed whole to couponShopForService.
     */
    public void couponShopForService() {
        HttpManager.getInstance().ApiService()
                .couponShopForService()
                .compose(SchedulersUtil.netSchedulers())
                .compose(provider.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new BaseObserver<List<CityModel>>() {

                    @Override
                    public void onSuccess(BaseModel<List<CityModel>> model) {
                        if (isViewActive()) {
                            mView.get().couponShopForService(model.getData());
                        }
                    }
                });
    }

    /**
     * couponType is sent as a string unchanged, and the List<SingleCouponModel> result goes to the
     * view's sellCouponFromType.
     */
    public void sellCouponFromType(String couponType) {
        HttpManager.getInstance().ApiService()
                .sellCouponFromType(couponType)
                .compose(SchedulersUtil.netSchedulers())
                .compose(provider.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new BaseObserver<List<SingleCouponModel>>() {
                    @Override
                    public void onSuccess(BaseModel<List<SingleCouponModel>> model) {
                        if (isViewActive()) {
                            mView.get().sellCouponFromType(model.getData());
                        }
                    }
                });
    }
}
