/*
 * Serves a CakeDetailView with four requests: cart count, share records, cake details, and adding
 * a cake to the cart. getCarNum and cakeDetail read the stored uid or phone from SPUtil1 instead
 * of taking them as parameters. Every chain uses netSchedulers and ends at the activity's DESTROY
 * event, and view calls are guarded by isViewActive(). Adding to cart shows the server message as
 * a toast and also passes it to the view.
 */
package com.renlenix.fulema.activity.home.presenter;

import com.renlenix.fulema.activity.home.view.CakeDetailView;
import com.renlenix.fulema.base.BasePresenter;
import com.renlenix.fulema.common.model.CakeDetailModel;
import com.renlenix.fulema.common.model.EmptyModel;
import com.renlenix.fulema.common.model.UserShareModel;
import com.renlenix.fulema.network.BaseModel;
import com.renlenix.fulema.network.BaseObserver;
import com.renlenix.fulema.network.HttpManager;
import com.renlenix.fulema.network.SchedulersUtil;
import com.renlenix.fulema.utils.ToastUtil;
import com.renlenix.fulema.utils.sputils.SPUtil1;
import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.android.ActivityEvent;

import java.util.List;

public class CakeDetailPresenter  extends BasePresenter<CakeDetailView> {

    /**
     * Dereferenced by every request and set only by the two-argument constructor.
     */
    private LifecycleProvider<ActivityEvent> provider;

    public CakeDetailPresenter(CakeDetailView mView) {
        super(mView);
    }

    public CakeDetailPresenter(CakeDetailView mView, LifecycleProvider<ActivityEvent> provider) {
        super(mView, provider);
        this.provider = provider;
    }



    /**
     * 获取购物车信息
     */
    public void getCarNum() {
        // uid is read from SPUtil1 with "" as the fallback and cast to String. If nothing is
        // stored, the request is still sent with that fallback value.
        HttpManager.getInstance().ApiService().getCarNum((String) SPUtil1.getMember("uid", ""))
                .compose(SchedulersUtil.netSchedulers())
                .compose(provider.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new BaseObserver<String>() {
                    @Override
                    public void onSuccess(BaseModel<String> rb) {
                        if (isViewActive()) {
                            // The count arrives as a String and is handed to the view unparsed, so
                            // any numeric conversion is up to the view.
                            mView.get().getCarNum(rb.getData());
                        }
                    }


                });
    }


    /**
     * 用户分享,用户下载
     *
     * @param uid
     * @param bid
     * @param type
     */
    public void userShare(String uid, String
            bid, String type, String from, String uuid) {
        // Same five-argument userShare call as the book presenters, with the reply passed straight
        // to view.userShare.
        HttpManager.getInstance().ApiService().userShare(uid, bid, type, from, uuid)
                .compose(SchedulersUtil.netSchedulers())
                .compose(provider.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new BaseObserver<UserShareModel>() {
                    @Override
                    public void onSuccess(BaseModel<UserShareModel> rb) {
                        if (isViewActive()) {
                            mView.get().userShare(rb.getData());
                        }
                    }
                });
    }



    /**
     * 蛋糕详情
     *
     * @param goodsid
     */
    public void cakeDetail(String goodsid) {
        // The stored phone, defaulting to "", is sent as the second argument beside goodsid, so
        // the caller supplies only the goods id.
        HttpManager.getInstance().ApiService().cakeDetail(goodsid, (String) SPUtil1.getMember("phone", ""))
                .compose(SchedulersUtil.netSchedulers())
                .compose(provider.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new BaseObserver<CakeDetailModel>() {
                    @Override
                    public boolean isShowProgerss2() {
                        return true;
                    }

                    @Override
                    public void onSuccess(BaseModel<CakeDetailModel> rb) {
                        if (isViewActive()) {
                            mView.get().cakeDetail(rb.getData());
                        }
                    }
                });
    }

    /**
     * All ten strings are forwarded positionally to cakeAddGoodsToCart, so the argument order here
     * must match the API method's parameter order exactly.
     */
    public void cakeAddGoodsToCart(String gid, String roneNum, String specId, String addressId, String isDraw, String couponId, String uuid, String shopId, String ordernum, String costPriceCount) {
        HttpManager.getInstance().ApiService().cakeAddGoodsToCart(gid,roneNum,specId,addressId,isDraw,couponId,uuid,shopId,ordernum,costPriceCount)
                .compose(SchedulersUtil.netSchedulers())
                .compose(provider.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new BaseObserver<List<EmptyModel>>() {
                    @Override
                    public void onSuccess(BaseModel<List<EmptyModel>> rb) {
                        if (isViewActive()) {
                            // The toast sits inside the isViewActive() guard, so no message is
                            // shown once the view is gone. The same msg is then passed to the
                            // view, while the List<EmptyModel> data is never read.
                            ToastUtil.showToast(rb.getMsg());
                            mView.get().cakeAddGoodsToCart(rb.getMsg());

                        }
                    }

                    @Override
                    public boolean isShowProgerss2() {
                        return true;
                    }

                });
    }
}
