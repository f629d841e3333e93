/*
 * Presenter for a coin balance screen. It loads the user's coin summary, a fixed explanatory
 * content entry and the change log, and sends coins to another account. Each request uses the
 * project's scheduler transformer, is bound to ActivityEvent.DESTROY through the stored provider,
 * and passes response data to a FuBiView method once isViewActive() is true. Only getUserCoinLog
 * adds a transport-error callback to the view. The other calls leave failures to BaseObserver.
 */
package com.renlenix.fulema.activity.mine.presenter;

import com.renlenix.fulema.activity.mine.view.FuBiView;
import com.renlenix.fulema.base.BasePresenter;
import com.renlenix.fulema.common.model.ContentDetailModel;
import com.renlenix.fulema.common.model.FuDetailModel;
import com.renlenix.fulema.common.model.FuModel;
import com.renlenix.fulema.network.BaseModel;
import com.renlenix.fulema.network.BaseObserver;
import com.renlenix.fulema.network.HttpManager;
import com.renlenix.fulema.network.SchedulersUtil;
import com.renlenix.fulema.utils.TimeUtil;
import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.android.ActivityEvent;

/**
 * 福币详情
 */
public class FubiPresenter extends BasePresenter<FuBiView> {

    /**
     * Only the two-argument constructor sets this, and all four request methods call
     * bindUntilEvent on it.
     */
    private LifecycleProvider<ActivityEvent> provider;

    public FubiPresenter(FuBiView view) {
        super(view);
    }

    public FubiPresenter(FuBiView view, LifecycleProvider<ActivityEvent> provider) {
        super(view, provider);
        this.provider = provider;
    }

    //获取用户富币详情
    public void getUserCoinDetail() {
        // The whole FuModel goes to the view unchanged. The isShowProgerss2 override returns true
        // for this load.
        HttpManager.getInstance().ApiService().getUserCoinDetail().compose(SchedulersUtil.<BaseModel<FuModel>>netSchedulers())
                .compose(provider.<BaseModel<FuModel>>bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new BaseObserver<FuModel>() {
                    @Override
                    public void onSuccess(BaseModel<FuModel> listBaseModel) {
                        if (isViewActive()) {
                            mView.get().getUserCoinDetail(listBaseModel.getData());
                        }
                    }

                    @Override
                    public boolean isShowProgerss2() {
                        return true;
                    }
                });
    }

    //获取富币说明文案
    public void getContentDetail() {
        // The content key is the fixed literal "14", not a parameter, so every call fetches the
        // same entry. Showing different content means changing this literal.
        HttpManager.getInstance().ApiService().getContentDetail("14").compose(SchedulersUtil.<BaseModel<ContentDetailModel>>netSchedulers())
                .compose(provider.<BaseModel<ContentDetailModel>>bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new BaseObserver<ContentDetailModel>() {
                    @Override
                    public void onSuccess(BaseModel<ContentDetailModel> listBaseModel) {
                        if (isViewActive()) {
                            mView.get().getContentDetail(listBaseModel.getData());
                        }
                    }
                });
    }

    //获取用户变动明细
    public void getUserCoinLog() {
        // The log result goes to the view's userCoinLog, whose name differs from this method's.
        // The isShowProgerss2 override returns true for this load.
        HttpManager.getInstance().ApiService().getUserCoinLog().compose(SchedulersUtil.<BaseModel<FuDetailModel>>netSchedulers())
                .compose(provider.<BaseModel<FuDetailModel>>bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new BaseObserver<FuDetailModel>() {
                    @Override
                    public void onSuccess(BaseModel<FuDetailModel> listBaseModel) {
                        if (isViewActive()) {
                            mView.get().userCoinLog(listBaseModel.getData());
                        }
                    }

                    @Override
                    public boolean isShowProgerss2() {
                        return true;
                    }

                    @Override
                    public void onNetError(Throwable e) {
                        // super runs first, then the view's onNetError is called. A server error
                        // code has no override here and reaches only BaseObserver.
                        super.onNetError(e);
                        if(isViewActive()){
                            mView.get().onNetError();
                        }
                    }
                });
    }

    //转赠富币
    public void userSendCoin(String accountPhone, String coinNum, String reason) {
        // A fourth argument is built from TimeUtil.getCurrentLong() by integer division by 1000,
        // then converted to a decimal string. For example, 12345 becomes 12, because the remainder
        // is dropped.
        HttpManager.getInstance().ApiService().userSendCoin(accountPhone, coinNum, reason,(TimeUtil.getCurrentLong() / 1000)+"").compose(SchedulersUtil.<BaseModel<String>>netSchedulers())
                .compose(provider.<BaseModel<String>>bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new BaseObserver<String>() {
                    @Override
                    public void onSuccess(BaseModel<String> listBaseModel) {
                        if (isViewActive()) {
                            // Only the response data goes to the view. The server message is not
                            // shown here, and failures get no view callback.
                            mView.get().userSendCoin(listBaseModel.getData());
                        }
                    }
                });
    }

}
