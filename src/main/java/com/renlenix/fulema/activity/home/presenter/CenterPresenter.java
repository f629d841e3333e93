/*
 * Wraps the home-centre network calls. Each public method builds a request through HttpManager's
 * ApiService, runs it on SchedulersUtil.netSchedulers(), ties it to the activity lifecycle through
 * the stored LifecycleProvider, and hands the response data to one matching CenterView callback.
 * The view is reached through mView.get() only after isViewActive() returns true, so a response
 * that arrives when the view is not active is dropped. The calls are independent of each other;
 * the only state they share is the provider set in the constructor.
 */
package com.renlenix.fulema.activity.home.presenter;

import com.renlenix.fulema.activity.home.view.CenterView;
import com.renlenix.fulema.base.BasePresenter;
import com.renlenix.fulema.common.model.CityModel;
import com.renlenix.fulema.common.model.EmptyModel;
import com.renlenix.fulema.common.model.HotModel;
import com.renlenix.fulema.network.BaseModel;
import com.renlenix.fulema.network.BaseObserver;
import com.renlenix.fulema.network.HttpManager;
import com.renlenix.fulema.network.SchedulersUtil;
import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.android.ActivityEvent;

import java.util.List;

public class CenterPresenter extends BasePresenter<CenterView> {

    /**
     * Assigned only by the two-argument constructor. Every request method calls
     * provider.bindUntilEvent, so the presenter must be built with a provider before any request
     * is made.
     */
    private LifecycleProvider<ActivityEvent> provider;

    /**
     * Leaves provider null, so a presenter built this way must not issue any of the requests
     * below.
     */
    public CenterPresenter(CenterView mView) {
        super(mView);
    }

    public CenterPresenter(CenterView mView, LifecycleProvider<ActivityEvent> provider) {
        super(mView, provider);
        this.provider = provider;
    }

    /**
     * Fetches a page of business listings filtered by region and position. All eight arguments are
     * passed through unchanged as strings, so the page numbering and coordinate format are
     * whatever the view supplies.
     */
    public void centerBusinessList(String id,String uid,String area,String province,String citiys,String longitude,String latitude,String page){
        // bindUntilEvent(ActivityEvent.DESTROY) ends the subscription once the activity emits
        // DESTROY, so no callback below fires for a destroyed screen.
        HttpManager.getInstance().ApiService().centerBusinessList(id, uid, area, province, citiys, longitude, latitude, page)
                .compose(SchedulersUtil.netSchedulers())
                .compose(provider.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new BaseObserver<HotModel>() {
                    @Override
                    public void onSuccess(BaseModel<HotModel> baseModel) {
                        if (isViewActive()) mView.get().businessList(baseModel.getData());
                    }

                    @Override
                    public void onNetError(Throwable e) {
                        // BaseObserver's own handling runs first, then the view is told through
                        // onNetError(). Of the five requests here, only centerBusinessList,
                        // privateReserve and companyReserve report network failures to the view.
                        super.onNetError(e);
                        if (isViewActive()) mView.get().onNetError();
                    }

                    @Override
                    public void onNetEnd() {
                        // centerBusinessList is the only request in this class that forwards
                        // onNetEnd to the view.
                        super.onNetEnd();
                        if (isViewActive()) mView.get().onNetEnd();
                    }

                    @Override
                    public boolean isShowProgerss2() {
                        // Overrides the observer's isShowProgerss2 hook with true. cityTowns is
                        // the only request in this class that leaves the hook at its default.
                        return true;
                    }
                });
    }

    /**
     * Submits a private booking with contact details, time slot, location and property details.
     * The list in the response data goes to the view's privateReserve callback.
     */
    public void privateReserve(String customName,String customPhone,String day,String week,String time,String longitude,
                               String latitude,String estateStatus,String floor,String areaPrice){
        HttpManager.getInstance().ApiService().privateReserve(customName,customPhone,day,week,time,longitude,latitude,
                estateStatus,floor,areaPrice)
                .compose(SchedulersUtil.netSchedulers())
                .compose(provider.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new BaseObserver<List<EmptyModel>>() {
                    @Override
                    public void onSuccess(BaseModel<List<EmptyModel>> baseModel) {
                        if (isViewActive()) mView.get().privateReserve(baseModel.getData());
                    }

                    @Override
                    public void onNetError(Throwable e) {
                        super.onNetError(e);
                        if (isViewActive()) mView.get().onNetError();
                    }

                    @Override
                    public boolean isShowProgerss2() {
                        return true;
                    }
                });
    }

    /**
     * Submits a company booking. It uses the same pipeline as privateReserve and differs only in
     * the twelve fields sent and the view callback.
     */
    public void companyReserve(String customName,String customPhone,String estateStatus,String floor,String areaPrice,String amount,String attn,
                               String pathName,String address,String hourRent,String daysRent,String remarks){
        HttpManager.getInstance().ApiService().companyReserve(customName,customPhone,estateStatus,floor,areaPrice,amount,attn,
                pathName,address,hourRent,daysRent,remarks)
                .compose(SchedulersUtil.netSchedulers())
                .compose(provider.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new BaseObserver<List<EmptyModel>>() {
                    @Override
                    public void onSuccess(BaseModel<List<EmptyModel>> baseModel) {
                        if (isViewActive()) mView.get().companyReserve(baseModel.getData());
                    }

                    @Override
                    public void onNetError(Throwable e) {
                        super.onNetError(e);
                        if (isViewActive()) mView.get().onNetError();
                    }

                    @Override
                    public boolean isShowProgerss2() {
                        return true;
                    }
                });
    }

    /**
     * Loads the towns under the given id. There is no error override, so a failure is left to
     * BaseObserver's default handling and the view receives no callback.
     */
    public void cityTowns(String id){
        HttpManager.getInstance().ApiService().cityTowns(id)
                .compose(SchedulersUtil.netSchedulers())
                .compose(provider.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new BaseObserver<List<CityModel>>() {
                    @Override
                    public void onSuccess(BaseModel<List<CityModel>> baseModel) {
                        if (isViewActive()) mView.get().cityTowns(baseModel.getData());
                    }
                });
    }

    /**
     * Books a store appointment and passes the response data, a list of strings, straight to the
     * view. onNetError is not overridden, so failures are not forwarded to the view.
     */
    public void storeAppointment(String today,String amount,String businessId,String longitude,String latitude){
        HttpManager.getInstance().ApiService().storeAppointment(today,amount,businessId,longitude,latitude)
                .compose(SchedulersUtil.netSchedulers())
                .compose(provider.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new BaseObserver<List<String>>() {
                    @Override
                    public void onSuccess(BaseModel<List<String>> baseModel) {
                        if (isViewActive()) mView.get().storeAppointment(baseModel.getData());
                    }

                    @Override
                    public boolean isShowProgerss2() {
                        return true;
                    }
                });
    }
}
