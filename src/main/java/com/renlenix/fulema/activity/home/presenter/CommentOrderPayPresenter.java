/*
 * Backs the order-payment screen for a goods item: getBusinessGoods loads the item with the stored
 * uid, and goOrder submits the order and reports its result. Both requests run on
 * SchedulersUtil.netSchedulers(), stop at the activity's DESTROY event through the stored
 * provider, and reach the CommentOrderPayView only while isViewActive() is true.
 */
package com.renlenix.fulema.activity.home.presenter;

import com.renlenix.fulema.activity.home.view.CommentOrderPayView;
import com.renlenix.fulema.base.BasePresenter;
import com.renlenix.fulema.common.model.CommentOrderPayModel;
import com.renlenix.fulema.common.model.CommentOrderSuccessModel;
import com.renlenix.fulema.network.BaseModel;
import com.renlenix.fulema.network.BaseObserver;
import com.renlenix.fulema.network.HttpManager;
import com.renlenix.fulema.network.SchedulersUtil;
import com.renlenix.fulema.utils.sputils.SPUtil1;
import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.android.ActivityEvent;

import java.util.List;

public class CommentOrderPayPresenter extends BasePresenter<CommentOrderPayView> {

    /**
     * Assigned only by the two-argument constructor. Both request methods call
     * provider.bindUntilEvent, so they need a presenter built with a provider.
     */
    private LifecycleProvider<ActivityEvent> provider;

    /**
     * Leaves provider null, so a presenter built this way must not issue either request.
     */
    public CommentOrderPayPresenter(CommentOrderPayView mView) {
        super(mView);
    }

    public CommentOrderPayPresenter(CommentOrderPayView mView, LifecycleProvider<ActivityEvent> provider) {
        super(mView, provider);
        this.provider = provider;
    }

    /**
     * The uid comes from SPUtil1 and is cast to String, so the stored value must be a String. When
     * no uid is stored, the default empty string is sent.
     */
    public void getBusinessGoods(String goods_id){
        HttpManager.getInstance().ApiService().getBusinessGoods(goods_id, (String) SPUtil1.getMember("uid",""))
                .compose(SchedulersUtil.netSchedulers())
                .compose(provider.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new BaseObserver<CommentOrderPayModel>() {
                    @Override
                    public void onSuccess(BaseModel<CommentOrderPayModel> baseModel) {
                        if (isViewActive()) mView.get().CommentOrderPayModel(baseModel.getData());
                    }

                    @Override
                    public boolean isShowProgerss2() {
                        return true;
                    }
                });
    }

    /**
     * Submits the order. list is handed to the API as given, and the last argument is always the
     * literal "app". Network and server-code failures both call addOrderFail(), giving the view
     * one failure path for either kind.
     */
    public void goOrder(String uid,String cake_id,String cake_pice,String invoice,String cake_num,String order_guige,String offcode,List<String> list){
        HttpManager.getInstance().ApiService().goOrder(uid,cake_id,cake_pice,invoice,cake_num,order_guige,offcode,list,"app")
                .compose(SchedulersUtil.netSchedulers())
                .compose(provider.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new BaseObserver<CommentOrderSuccessModel>() {
                    @Override
                    public void onSuccess(BaseModel<CommentOrderSuccessModel> baseModel) {
                        if (isViewActive()) mView.get().goOrder(baseModel.getData());
                    }

                    @Override
                    public void onNetError(Throwable e) {
                        super.onNetError(e);
                        if (isViewActive()) mView.get().addOrderFail();
                    }

                    @Override
                    public void onCodeError(int code, String message) {
                        super.onCodeError(code, message);
                        if (isViewActive()) mView.get().addOrderFail();
                    }

                    @Override
                    public boolean isShowProgerss2() {
                        return true;
                    }
                });
    }
}
