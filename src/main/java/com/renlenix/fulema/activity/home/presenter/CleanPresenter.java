/*
 * Supplies the cleaning home screen with its data: advert banners, active goods, the index page
 * for a user, the nearby service list and share data. Each method sends one ApiService request,
 * runs it on SchedulersUtil.netSchedulers(), ends it at the activity's DESTROY event through the
 * stored provider, and forwards getData() to a CleanView callback only while isViewActive() holds.
 * cleanIndex and serviceList also forward network errors and the request end to the view and
 * override isShowProgerss2. The other three methods report only success.
 */
package com.renlenix.fulema.activity.home.presenter;

import com.renlenix.fulema.activity.home.view.CleanView;
import com.renlenix.fulema.base.BasePresenter;
import com.renlenix.fulema.common.model.AdvertModel;
import com.renlenix.fulema.common.model.CakeNewModel;
import com.renlenix.fulema.common.model.CleanModel;
import com.renlenix.fulema.common.model.CleanServiceModel;
import com.renlenix.fulema.common.model.UserShareModel;
import com.renlenix.fulema.network.BaseModel;
import com.renlenix.fulema.network.BaseObserver;
import com.renlenix.fulema.network.HttpManager;
import com.renlenix.fulema.network.SchedulersUtil;
import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.android.ActivityEvent;

import java.util.List;

public class CleanPresenter extends BasePresenter<CleanView> {

    /**
     * Assigned only by the two-argument constructor. All five request methods call
     * provider.bindUntilEvent, so they need a presenter built with a provider.
     */
    private LifecycleProvider<ActivityEvent> provider;

    /**
     * Leaves provider null, so a presenter built this way must not issue any of the requests
     * below.
     */
    public CleanPresenter(CleanView mView) {
        super(mView);
    }

    public CleanPresenter(CleanView mView, LifecycleProvider<ActivityEvent> provider) {
        super(mView, provider);
        this.provider = provider;
    }

    /**
     * Loads adverts selected by type and adv_site and hands the list to the view's cleanAdvert
     * callback.
     */
    public void LaundryAdvert(String type, String adv_site){
        HttpManager.getInstance().ApiService().LaundryAdvert(type, adv_site)
                .compose(SchedulersUtil.netSchedulers())
                .compose(provider.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new BaseObserver<List<AdvertModel>>() {
                    @Override
                    public void onSuccess(BaseModel<List<AdvertModel>> baseModel) {
                        if (isViewActive()) mView.get().cleanAdvert(baseModel.getData());
                    }
                });
    }

    /**
     * Takes no arguments, so every call sends the same request. The result is typed as
     * CakeNewModel and goes to getCleanActGoods.
     */
    public void getCleanActGoods(){
        HttpManager.getInstance().ApiService().getCleanActGoods()
                .compose(SchedulersUtil.netSchedulers())
                .compose(provider.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new BaseObserver<CakeNewModel>() {
                    @Override
                    public void onSuccess(BaseModel<CakeNewModel> baseModel) {
                        if (isViewActive()) mView.get().getCleanActGoods(baseModel.getData());
                    }
                });
    }

    /**
     * Loads the index data for uid and delivers it through getData(). Network errors and the end
     * signal are also forwarded, so the view hears about failure and completion as well as
     * success.
     */
    public void cleanIndex(String uid){
        HttpManager.getInstance().ApiService().cleanIndex(uid)
                .compose(SchedulersUtil.netSchedulers())
                .compose(provider.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new BaseObserver<CleanModel>() {
                    @Override
                    public void onSuccess(BaseModel<CleanModel> baseModel) {
                        if (isViewActive()) mView.get().getData(baseModel.getData());
                    }

                    @Override
                    public void onNetError(Throwable e) {
                        // super runs before the view callback so that BaseObserver's own error
                        // handling is not skipped.
                        super.onNetError(e);
                        if (isViewActive()) mView.get().onNetError();
                    }

                    @Override
                    public void onNetEnd() {
                        super.onNetEnd();
                        if (isViewActive()) mView.get().onNetEnd();
                    }

                    @Override
                    public boolean isShowProgerss2() {
                        return true;
                    }
                });
    }

    /**
     * lon and lat are sent unchanged as strings. The view gets the result through getserVieceData
     * and receives the same error and end callbacks as cleanIndex.
     */
    public void serviceList(String uid,String lon,String lat){
        HttpManager.getInstance().ApiService().serviceList(uid,lon,lat)
                .compose(SchedulersUtil.netSchedulers())
                .compose(provider.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new BaseObserver<CleanServiceModel>() {
                    @Override
                    public void onSuccess(BaseModel<CleanServiceModel> baseModel) {
                        if (isViewActive()) mView.get().getserVieceData(baseModel.getData());
                    }

                    @Override
                    public void onNetError(Throwable e) {
                        super.onNetError(e);
                        if (isViewActive()) mView.get().onNetError();
                    }

                    @Override
                    public void onNetEnd() {
                        super.onNetEnd();
                        if (isViewActive()) mView.get().onNetEnd();
                    }

                    @Override
                    public boolean isShowProgerss2() {
                        return true;
                    }
                });
    }

    /**
     * Sends the same userShare request as the detail presenter does, but delivers the result to
     * this screen's view. Failures produce no view callback.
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
