/*
 * Backs the screen that publishes an errand order. It loads mileage info for a position, the fee
 * configuration, the goods types and offer info for a business address, then submits the order
 * through addRunOrder. Every call runs the API request through the network scheduler transformer
 * and a lifecycle binding that ends the stream on DESTROY. A BaseObserver then passes getData() to
 * the matching PushRunView method only while the view is active. Only addRunOrder reports failures
 * to the view; the four lookups leave errors to BaseObserver's default handling.
 */
package com.renlenix.fulema.activity.runerrands.presenter;

import com.renlenix.fulema.activity.runerrands.view.PushRunView;
import com.renlenix.fulema.base.BasePresenter;
import com.renlenix.fulema.common.model.AddRunOrderModel;
import com.renlenix.fulema.common.model.FreeConfigModel;
import com.renlenix.fulema.common.model.GoodsTypeModel;
import com.renlenix.fulema.common.model.MileageModel;
import com.renlenix.fulema.common.model.SavePriceModel;
import com.renlenix.fulema.network.BaseModel;
import com.renlenix.fulema.network.BaseObserver;
import com.renlenix.fulema.network.HttpManager;
import com.renlenix.fulema.network.SchedulersUtil;
import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.android.ActivityEvent;

import java.util.List;

public class PushRunPresenter extends BasePresenter<PushRunView> {

    /**
     * Only the two-argument constructor sets this field. Each request method dereferences it, so
     * the presenter must be built with a provider before any call.
     */
    private LifecycleProvider<ActivityEvent> provider;

    public PushRunPresenter(PushRunView view) {
        super(view);
    }

    public PushRunPresenter(PushRunView view, LifecycleProvider<ActivityEvent> provider) {
        super(view, provider);
        this.provider = provider;
    }
    
    /**
     * Sends the coordinates to the getMileageInfo endpoint and hands the MileageModel to the
     * view's getMileageInfo callback.
     */
    public void userShare(String lat, String lng){
        HttpManager.getInstance().ApiService().getMileageInfo(lat, lng)
                .compose(SchedulersUtil.netSchedulers())
                .compose(provider.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new BaseObserver<MileageModel>() {
                    @Override
                    public void onSuccess(BaseModel<MileageModel> model) {
                        if (isViewActive()) {
                            mView.get().getMileageInfo(model.getData());
                        }
                    }
                });
    }

    /**
     * Takes no arguments. The FreeConfigModel from the response goes to the view unchanged.
     */
    public void getFeeConfig(){
        HttpManager.getInstance().ApiService().getFeeConfig()
                .compose(SchedulersUtil.netSchedulers())
                .compose(provider.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new BaseObserver<FreeConfigModel>() {
                    @Override
                    public void onSuccess(BaseModel<FreeConfigModel> model) {
                        if (isViewActive()) {
                            mView.get().getFeeConfig(model.getData());
                        }
                    }
                });
    }

    /**
     * The response data is a list of GoodsTypeModel. It is passed to the view as received, with no
     * filtering or sorting.
     */
    public void goodsType(){
        HttpManager.getInstance().ApiService().goodsType()
                .compose(SchedulersUtil.netSchedulers())
                .compose(provider.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new BaseObserver<List<GoodsTypeModel>>() {
                    @Override
                    public void onSuccess(BaseModel<List<GoodsTypeModel>> model) {
                        if (isViewActive()) {
                            mView.get().goodsType(model.getData());
                        }
                    }
                });
    }

    /**
     * Looks up offer info for the given business address and passes the SavePriceModel to the
     * view.
     */
    public void getOfferInfo(String businessAddress){
        HttpManager.getInstance().ApiService().getOfferInfo(businessAddress)
                .compose(SchedulersUtil.netSchedulers())
                .compose(provider.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new BaseObserver<SavePriceModel>() {
                    @Override
                    public void onSuccess(BaseModel<SavePriceModel> model) {
                        if (isViewActive()) {
                            mView.get().getOfferInfo(model.getData());
                        }
                    }
                });
    }

    /**
     * All seventeen values are strings, forwarded in this same order to the API's addRunOrder. If
     * two same-typed strings are swapped, the code still compiles without error, so any added or
     * reordered field must be kept aligned in both parameter lists.
     */
    public void addRunOrder(String orderId, String ifResidue, String price, String businessAddress, String businessOrder,
                            String length, String weight, String recipientName, String recipientAddress,
                            String recipientPhone, String ifInsured, String typeId, String wlPrice, String title,
                            String remark, String mpPrice, String ptPrice){
        HttpManager.getInstance().ApiService().addRunOrder(orderId, ifResidue, price, businessAddress, businessOrder,
                length, weight, recipientName, recipientAddress, recipientPhone, ifInsured, typeId, wlPrice, title,
                remark, mpPrice, ptPrice)
                .compose(SchedulersUtil.netSchedulers())
                .compose(provider.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new BaseObserver<AddRunOrderModel>() {
                    @Override
                    public void onSuccess(BaseModel<AddRunOrderModel> model) {
                        if (isViewActive()) {
                            mView.get().addRunOrder(model.getData());
                        }
                    }

                    @Override
                    public void onNetError(Throwable e) {
                        // A network failure runs the base handling and then calls addOrderFail, so
                        // the view can leave its submitting state.
                        super.onNetError(e);
                        if (isViewActive()) {
                            mView.get().addOrderFail();
                        }
                    }

                    @Override
                    public void onCodeError(int code, String errorMsg) {
                        // A server error code also ends in addOrderFail after the base handling.
                        // The view therefore has one failure path whatever the cause.
                        super.onCodeError(code, errorMsg);
                        if (isViewActive()) {
                            mView.get().addOrderFail();
                        }
                    }

                    @Override
                    public boolean isShowProgerss2() {
                        // Answers true to the BaseObserver hook; this is the only request in this
                        // presenter that overrides it.
                        return true;
                    }
                });
    }
}
