/*
 * Drives the cleaning-service detail screen: loading the item, the cart count and a fixed content
 * page, checking a chosen service time, adding to the cart, placing orders and requesting share
 * data. Every method follows one pattern: an ApiService request, SchedulersUtil.netSchedulers(),
 * binding to the activity's DESTROY event, then a BaseObserver whose onSuccess forwards getData()
 * to a CleanDetailView method when isViewActive() is true. cleanDetail and getCarNum read the
 * current uid from SPUtil1, while addGoodsToCart, the order methods and userShare take uid from
 * the caller. checkServiceTimes and addOrderFromOtherClean send both kinds of failure to
 * addOrderFail().
 */
package com.renlenix.fulema.activity.home.presenter;

import com.renlenix.fulema.activity.home.view.CleanDetailView;
import com.renlenix.fulema.base.BasePresenter;
import com.renlenix.fulema.common.model.CleanDetailModel;
import com.renlenix.fulema.common.model.ContentDetailModel;
import com.renlenix.fulema.common.model.EmptyModel;
import com.renlenix.fulema.common.model.ServiceTimeModel;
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

public class CleanDetailPresenter extends BasePresenter<CleanDetailView> {

    /**
     * Assigned only by the two-argument constructor. Every request method calls
     * provider.bindUntilEvent, so the presenter needs a provider before any request is made.
     */
    private LifecycleProvider<ActivityEvent> provider;

    /**
     * Leaves provider null, so a presenter built this way must not issue any of the requests
     * below.
     */
    public CleanDetailPresenter(CleanDetailView mView) {
        super(mView);
    }

    public CleanDetailPresenter(CleanDetailView mView, LifecycleProvider<ActivityEvent> provider) {
        super(mView, provider);
        this.provider = provider;
    }

    /**
     * Loads the detail for goods_id together with the stored uid. Because of the (String) cast,
     * the stored uid must be a String or this line throws ClassCastException; when no uid is
     * stored, the default empty string is sent.
     */
    public void cleanDetail(String goods_id){
        HttpManager.getInstance().ApiService().cleanDetail(goods_id, (String) SPUtil1.getMember("uid",""))
                .compose(SchedulersUtil.netSchedulers())
                .compose(provider.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new BaseObserver<CleanDetailModel>() {
                    @Override
                    public void onSuccess(BaseModel<CleanDetailModel> baseModel) {
                        if (isViewActive()) mView.get().cleanDetail(baseModel.getData());
                    }

                    @Override
                    public boolean isShowProgerss2() {
                        return true;
                    }
                });
    }

    /**
     * Fetches the cart count for the stored uid as a String. There is no error override, so a
     * failure produces no view callback.
     */
    public void getCarNum(){
        HttpManager.getInstance().ApiService().getCarNum((String) SPUtil1.getMember("uid",""))
                .compose(SchedulersUtil.netSchedulers())
                .compose(provider.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new BaseObserver<String>() {
                    @Override
                    public void onSuccess(BaseModel<String> baseModel) {
                        if (isViewActive()) mView.get().getCarNum(baseModel.getData());
                    }
                });
    }

    /**
     * Always requests content id "19", so every call asks for the same content whatever item is
     * being shown.
     */
    public void getContentDetail(){
        HttpManager.getInstance().ApiService().getContentDetail("19")
                .compose(SchedulersUtil.netSchedulers())
                .compose(provider.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new BaseObserver<ContentDetailModel>() {
                    @Override
                    public void onSuccess(BaseModel<ContentDetailModel> baseModel) {
                        if (isViewActive()) mView.get().getContentDetail(baseModel.getData());
                    }
                });
    }

    /**
     * Adds the configured item to the cart. All eleven arguments are passed through unchanged, in
     * order, to the API.
     */
    public void addGoodsToCart(String uid,String goods_id,String number,String num_id,String summary,String product_id,String cleaning_time,String cleaning_msg,String is_cart,String cart_id,String car_id){
        HttpManager.getInstance().ApiService().addGoodsToCart(uid,goods_id,number,num_id,summary,product_id,cleaning_time,cleaning_msg,is_cart,cart_id,car_id)
                .compose(SchedulersUtil.netSchedulers())
                .compose(provider.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new BaseObserver<List<EmptyModel>>() {
                    @Override
                    public void onSuccess(BaseModel<List<EmptyModel>> baseModel) {
                        // The toast and the view callback share one isViewActive() check. The
                        // server's message is therefore shown before the view handles the data,
                        // and neither happens for an inactive view.
                        if (isViewActive()) {
                            ToastUtil.showCenterToast(baseModel.getMsg());
                            mView.get().addGoodsToCart(baseModel.getData());
                        }
                    }

                    @Override
                    public boolean isShowProgerss2() {
                        return true;
                    }
                });
    }

    /**
     * Asks the server about cleaning_time; the second argument is always the literal "2". Network
     * and server-code failures both call addOrderFail(), the same callback the other-clean order
     * uses, so a rejected time and a failed order reach the view the same way.
     */
    public void checkServiceTimes(String cleaning_time){
        HttpManager.getInstance().ApiService().checkServiceTimes(cleaning_time,"2")
                .compose(SchedulersUtil.netSchedulers())
                .compose(provider.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new BaseObserver<ServiceTimeModel>() {
                    @Override
                    public void onSuccess(BaseModel<ServiceTimeModel> baseModel) {
                        if (isViewActive()) mView.get().checkServiceTimes(baseModel.getData());
                    }

                    @Override
                    public void onNetError(Throwable e) {
                        super.onNetError(e);
                        if (isViewActive()) mView.get().addOrderFail();
                    }

                    @Override
                    public void onCodeError(int code, String message) {
                        // onCodeError covers responses that arrive but carry an error code. super
                        // runs first so the base handling happens before the view is told.
                        super.onCodeError(code, message);
                        if (isViewActive()) mView.get().addOrderFail();
                    }
                });
    }

    /**
     * Places a cleaning order and passes the returned string to the view. No error callbacks are
     * overridden, so unlike addOrderFromOtherClean, a failure does not reach addOrderFail().
     */
    public void addCleanOrder(String uid,String goods_id,String invoice,String use_intg,String offcode,String invoice_id,String cleaning_time,String add_id){
        HttpManager.getInstance().ApiService().addCleanOrder(uid,goods_id,invoice,use_intg,offcode,invoice_id,cleaning_time,add_id)
                .compose(SchedulersUtil.netSchedulers())
                .compose(provider.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new BaseObserver<String>() {
                    @Override
                    public void onSuccess(BaseModel<String> baseModel) {
                        if (isViewActive()) mView.get().addCleanOrder(baseModel.getData());
                    }

                    @Override
                    public boolean isShowProgerss2() {
                        return true;
                    }
                });
    }

    /**
     * Places an order for clean_id with the customer's name and mobile. Both kinds of failure map
     * to addOrderFail(), and isShowProgerss2 returns true as it does for addCleanOrder.
     */
    public void addOrderFromOtherClean(String uid,String clean_id,String customer_name,String mobile,String cleaning_time,String add_id){
        HttpManager.getInstance().ApiService().addOrderFromOtherClean(uid,clean_id,customer_name,mobile,cleaning_time,add_id)
                .compose(SchedulersUtil.netSchedulers())
                .compose(provider.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new BaseObserver<String>() {
                    @Override
                    public void onSuccess(BaseModel<String> baseModel) {
                        if (isViewActive()) mView.get().addOrderFromOtherClean(baseModel.getData());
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

    /**
     * Requests share data for the given ids and forwards the UserShareModel. Failures produce no
     * view callback.
     */
    public void userShare(String uid,String type,String main_id,String type_id,String member_id){
        HttpManager.getInstance().ApiService().userShare(uid,type,main_id,type_id,member_id)
                .compose(SchedulersUtil.netSchedulers())
                .compose(provider.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new BaseObserver<UserShareModel>() {
                    @Override
                    public void onSuccess(BaseModel<UserShareModel> baseModel) {
                        if (isViewActive()) mView.get().userShare(baseModel.getData());
                    }
                });
    }
}
