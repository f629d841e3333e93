/*
 * Loads pages of the read log and the detail of one log entry, and books or cancels the deployment
 * fee for an order, passing each result to ReadBookView. Every request is bound to activity
 * destruction through the stored provider, so only the two-argument constructor gives an instance
 * whose requests can run.
 */
package com.renlenix.fulema.activity.mine.presenter;

import com.renlenix.fulema.activity.mine.view.ReadBookView;
import com.renlenix.fulema.base.BasePresenter;
import com.renlenix.fulema.common.model.ReadBookDetailModel;
import com.renlenix.fulema.common.model.ReadBookModel;
import com.renlenix.fulema.network.BaseModel;
import com.renlenix.fulema.network.BaseObserver;
import com.renlenix.fulema.network.HttpManager;
import com.renlenix.fulema.network.SchedulersUtil;
import com.renlenix.fulema.utils.ToastUtil;
import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.android.ActivityEvent;

import java.util.List;

public class ReadBookPresenter extends BasePresenter<ReadBookView> {
    private LifecycleProvider<ActivityEvent> provider;

    /**
     * provider stays null here, so no request method can then run.
     */
    public ReadBookPresenter(ReadBookView iView) {
        super(iView);
    }

    public ReadBookPresenter(ReadBookView iView, LifecycleProvider<ActivityEvent> provider) {
        super(iView, provider);
        this.provider = provider;
    }

    /**
     * Loads one page of the read log; pageIndex and pageCount are passed unchanged.
     */
    public void myReadLog(String pageIndex, String pageCount) {
        HttpManager.getInstance().ApiService()
                .myReadLog(pageIndex, pageCount)
                .compose(SchedulersUtil.netSchedulers())
                .compose(provider.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new BaseObserver<ReadBookModel>() {
                    @Override
                    public void onSuccess(BaseModel<ReadBookModel> baseModel) {
                        if (isViewActive())
                            mView.get().myReadLog(baseModel.getData());
                    }

                    @Override
                    public void onNetError(Throwable e) {
                        // Unlike the other error handlers in these presenters, super.onNetError is
                        // not called, so only the view is notified of the failure.
                        if (isViewActive())
                            mView.get().onNetError();
                    }

                    // Returns true for the list request, as readLogDetail also does; BaseObserver
                    // defines the effect.
                    @Override
                    public boolean isShowProgerss2() {
                        return true;
                    }
                });
    }


    /**
     * Fetches the detail of the log entry for ord_no; only success is overridden.
     */
    public void readLogDetail(String ord_no) {
        HttpManager.getInstance().ApiService()
                .readLogDetail(ord_no)
                .compose(SchedulersUtil.netSchedulers())
                .compose(provider.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new BaseObserver<ReadBookDetailModel>() {
                    @Override
                    public void onSuccess(BaseModel<ReadBookDetailModel> baseModel) {
                        if (isViewActive())
                            mView.get().readLogDetail(baseModel.getData());
                    }

                    @Override
                    public boolean isShowProgerss2() {
                        return true;
                    }
                });
    }

    /**
     * 预约布置费
     */
    public void bookDeploymentFee(String u_id, String ord_no) {
        // The third API argument is fixed to "app"; u_id and ord_no go through unchanged.
        HttpManager.getInstance().ApiService()
                .bookDeploymentFee(u_id, ord_no, "app")
                .compose(SchedulersUtil.netSchedulers())
                .compose(provider.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new BaseObserver<List<String>>() {
                    @Override
                    public void onSuccess(BaseModel<List<String>> baseModel) {
                        // The centred toast of the server's message comes before the isViewActive
                        // check, so it is shown even when the view is no longer active.
                        ToastUtil.showCenterToast(baseModel.getMsg());
                        if (isViewActive())
                            mView.get().bookDeploymentFee(baseModel.getData());
                    }
                });
    }

    /**
     * 取消布置费
     */
    public void userCloseDeployment(String ord_no){
        // Cancels the deployment fee for ord_no. Unlike booking, no toast is shown, and failures
        // get BaseObserver's defaults.
        HttpManager.getInstance().ApiService()
                .userCloseDeployment(ord_no)
                .compose(SchedulersUtil.netSchedulers())
                .compose(provider.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new BaseObserver<List<String>>() {
                    @Override
                    public void onSuccess(BaseModel<List<String>> baseModel) {
                        if (isViewActive())
                            mView.get().userCloseDeployment(baseModel.getData());
                    }
                });
    }
}
