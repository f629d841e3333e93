/*
 * Drives an appointments screen with two lists and a cancel action. It loads nearby door-to-door
 * laundry entries for a given uid, loads the user's own appointment list, and cancels an order
 * with a note. Every request uses netSchedulers and ends at the activity's DESTROY event, and view
 * calls happen only while isViewActive() is true. The two list loads report network failures
 * through separate callbacks, onGoDoorNetError and onPersonalNetError, so the view can tell which
 * list failed. userPersonalList reads the uid from SPUtil1 itself instead of taking a parameter.
 */
package com.renlenix.fulema.activity.mine.presenter;

import com.renlenix.fulema.activity.mine.view.MyAppointmentView;
import com.renlenix.fulema.base.BasePresenter;
import com.renlenix.fulema.common.model.GoDoorModel;
import com.renlenix.fulema.common.model.PersonalModel;
import com.renlenix.fulema.network.BaseModel;
import com.renlenix.fulema.network.BaseObserver;
import com.renlenix.fulema.network.HttpManager;
import com.renlenix.fulema.network.SchedulersUtil;
import com.renlenix.fulema.utils.ToastUtil;
import com.renlenix.fulema.utils.sputils.SPUtil1;
import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.android.ActivityEvent;

import java.util.List;

public class MyAppointmentPresenter extends BasePresenter<MyAppointmentView> {
    private LifecycleProvider<ActivityEvent> provider;

    /**
     * provider stays null here, so the request methods need an instance from the other
     * constructor.
     */
    public MyAppointmentPresenter(MyAppointmentView view) {
        super(view);
    }

    /**
     * The provider is given to the base class and kept here for the per-request DESTROY binding.
     */
    public MyAppointmentPresenter(MyAppointmentView view,
                                  LifecycleProvider<ActivityEvent> provider) {
        super(view, provider);
        this.provider = provider;
    }

    /**
     * 附近的预约上门洗衣
     *
     * @param uid
     */
    public void myNearbyStoreLaundry(String uid) {
        HttpManager.getInstance().ApiService()
                .myNearbyStoreLaundry(uid)
                .compose(SchedulersUtil.netSchedulers())
                .compose(provider.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new BaseObserver<List<GoDoorModel>>() {
                    @Override
                    public void onSuccess(BaseModel<List<GoDoorModel>> model) {
                        if (isViewActive()) {
                            mView.get().myNearbyStoreLaundry(model.getData());
                        }
                    }

                    @Override
                    public void onNetError(Throwable e) {
                        // Base handling runs first, then the callback specific to the nearby list.
                        super.onNetError(e);
                        if (isViewActive()) {
                            mView.get().onGoDoorNetError();
                        }
                    }

                    @Override
                    public boolean isShowProgerss2() {
                        return true;
                    }
                });
    }

    /**
     * 个人预约列表
     */
    public void userPersonalList() {
        // The uid comes from SPUtil1.getMember with key "uid" and is cast to String, so the caller
        // cannot choose another user, and a stored value of another type would make the cast throw
        // ClassCastException.
        HttpManager.getInstance().ApiService()
                .userPersonalList((String) SPUtil1.getMember("uid", ""))
                .compose(SchedulersUtil.netSchedulers())
                .compose(provider.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new BaseObserver<List<PersonalModel>>() {
                    @Override
                    public void onSuccess(BaseModel<List<PersonalModel>> model) {
                        if (isViewActive()) {
                            mView.get().userPersonalList(model.getData());
                        }
                    }

                    @Override
                    public void onNetError(Throwable e) {
                        // Failures here go to onPersonalNetError, kept apart from the nearby
                        // list's callback.
                        super.onNetError(e);
                        if (isViewActive()) {
                            mView.get().onPersonalNetError();
                        }
                    }

                    @Override
                    public boolean isShowProgerss2() {
                        return true;
                    }
                });
    }

    /**
     * 取消
     *
     * @param uid
     * @param order_id
     */
    public void cancelOrder(String uid, String order_id, String note) {
        HttpManager.getInstance().ApiService()
                .cancelOrder(uid, order_id, note)
                .compose(SchedulersUtil.netSchedulers())
                .compose(provider.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new BaseObserver<List<String>>() {
                    @Override
                    public void onSuccess(BaseModel<List<String>> model) {
                        if (isViewActive()) {
                            // Uses showToast, not the centred toast used when a laundry order is
                            // cancelled, and then passes the reply data to the view.
                            ToastUtil.showToast(model.getMsg());
                            mView.get().cancelOrder(model.getData());
                        }
                    }
                });
    }

}
