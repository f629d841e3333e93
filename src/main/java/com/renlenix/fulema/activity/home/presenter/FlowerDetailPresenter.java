/*
 * Backs a flower detail screen. It loads the detail model and a cart count, adds an item to the
 * cart, and fetches share data. Each call uses the same ApiService, SchedulersUtil.netSchedulers
 * and DESTROY-bound chain, and calls one FlowerDetailView method only while isViewActive() holds.
 * getCarNum and flowerAddGoodsToCart read the user id from SPUtil1 at call time, while userShare
 * takes it from the caller. Adding to the cart also shows the server's message as a centered
 * toast.
 */
package com.renlenix.fulema.activity.home.presenter;

import com.renlenix.fulema.activity.home.view.FlowerDetailView;
import com.renlenix.fulema.base.BasePresenter;
import com.renlenix.fulema.common.model.EmptyModel;
import com.renlenix.fulema.common.model.FlowerDetailModel;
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

public class FlowerDetailPresenter extends BasePresenter<FlowerDetailView> {
    /**
     * Set only by the two-argument constructor, and dereferenced by every request method.
     */
    private LifecycleProvider<ActivityEvent> provider;

    /**
     * Leaves provider unset, so the request methods below need the other constructor.
     */
    public FlowerDetailPresenter(FlowerDetailView mView) {
        super(mView);
    }

    public FlowerDetailPresenter(FlowerDetailView mView, LifecycleProvider<ActivityEvent> provider) {
        super(mView, provider);
        this.provider = provider;
    }

    /**
     * Reads uid from SPUtil1 on each call instead of taking a parameter. The cast throws
     * ClassCastException if a non-String is stored under "uid".
     */
    public void getCarNum() {
        HttpManager.getInstance().ApiService()
                .getCarNum((String) SPUtil1.getMember("uid", ""))
                .compose(SchedulersUtil.netSchedulers())
                .compose(provider.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new BaseObserver<String>() {
                    // The count arrives as a String and goes to the view unparsed.
                    @Override
                    public void onSuccess(BaseModel<String> t) {
                        if (isViewActive()) {
                            mView.get().getCarNum(t.getData());
                        }
                    }
                });
    }
    /**
     * Passes index through. The FlowerDetailModel reaches the view as returned, and failures are
     * not forwarded.
     */
    public void flowerDetail(String index) {
        HttpManager.getInstance().ApiService()
                .flowerDetail(index)
                .compose(SchedulersUtil.netSchedulers())
                .compose(provider.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new BaseObserver<FlowerDetailModel>() {
                    @Override
                    public void onSuccess(BaseModel<FlowerDetailModel> t) {
                        if (isViewActive()) {
                            mView.get().flowerDetail(t.getData());
                        }
                    }
                });
    }

    /**
     * Sends the caller's six leading values, then the stored uid as the seventh service argument,
     * then type. The uid is read when the request is built, so a later change to the stored value
     * does not affect this call.
     */
    public void flowerAddGoodsToCart(String index, String gid, String size, String img, String url, String num, String type) {
        HttpManager.getInstance().ApiService()
                .flowerAddGoodsToCart(index, gid, size, img, url, num, (String) SPUtil1.getMember("uid", ""), type)
                .compose(SchedulersUtil.netSchedulers())
                .compose(provider.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new BaseObserver<List<EmptyModel>>() {
                    @Override
                    public void onSuccess(BaseModel<List<EmptyModel>> t) {
                        if (isViewActive()) {
                            // The server's message is toasted before the view callback, and only
                            // while the view is active, so a response arriving after the screen is
                            // gone shows no toast.
                            ToastUtil.showCenterToast(t.getMsg());
                            mView.get().flowerAddGoodsToCart(t.getData());
                        }
                    }

                    // Turns the isShowProgerss2 hook on for the cart request only.
                    @Override
                    public boolean isShowProgerss2() {
                        return true;
                    }
                });
    }

    /**
     * Unlike getCarNum and flowerAddGoodsToCart, takes uid from the caller rather than from
     * SPUtil1.
     */
    public void userShare(String index, String fcty_id, String user_phone, String uid, String type) {
        HttpManager.getInstance().ApiService()
                .userShare(index, fcty_id, user_phone, uid, type)
                .compose(SchedulersUtil.netSchedulers())
                .compose(provider.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new BaseObserver<UserShareModel>() {
                    @Override
                    public void onSuccess(BaseModel<UserShareModel> t) {
                        if (isViewActive()) {
                            mView.get().userShare(t.getData());
                        }
                    }
                });
    }
}
