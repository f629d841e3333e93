/*
 * Loads addresses, a content detail and available time slots for a GoDoorView, submits a
 * pickUpClothes order and queries nearbyStoreLaundry. Each request goes through ApiService and
 * SchedulersUtil.netSchedulers(), is bound to the activity's DESTROY event via the stored
 * provider, and reaches the view through a BaseObserver only while isViewActive() holds. Two
 * requests send fixed arguments instead of caller input. pickUpClothes and nearbyStoreLaundry give
 * the view the response message, not its data.
 */
package com.renlenix.fulema.activity.home.presenter;

import com.renlenix.fulema.activity.home.view.GoDoorView;
import com.renlenix.fulema.base.BasePresenter;
import com.renlenix.fulema.common.model.AddressModel;
import com.renlenix.fulema.common.model.ContentDetailModel;
import com.renlenix.fulema.common.model.EmptyModel;
import com.renlenix.fulema.common.model.TimeModel;
import com.renlenix.fulema.network.BaseModel;
import com.renlenix.fulema.network.BaseObserver;
import com.renlenix.fulema.network.HttpManager;
import com.renlenix.fulema.network.SchedulersUtil;
import com.renlenix.fulema.utils.ToastUtil;
import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.android.ActivityEvent;

import java.util.List;

public class GoDoorPresenter extends BasePresenter<GoDoorView> {


    /**
     * Activity lifecycle used to end each request's stream on ActivityEvent.DESTROY; only the
     * two-argument constructor assigns it.
     */
    private LifecycleProvider<ActivityEvent> provider;

    /**
     * Leaves provider null. All request methods dereference it, so requests need the two-argument
     * constructor.
     */
    public GoDoorPresenter(GoDoorView view) {
        super(view);
    }


    public GoDoorPresenter(GoDoorView view, LifecycleProvider<ActivityEvent> provider) {
        super(view, provider);
        this.provider = provider;
    }

    /**
     * Always asks for addresses with the fixed argument "2"; callers cannot choose another value.
     */
    public void userAddress() {
        HttpManager.getInstance()
                .ApiService()
                .userAddress("2")
                .compose(SchedulersUtil.netSchedulers())
                .compose(provider.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new BaseObserver<List<AddressModel>>() {
                    @Override
                    public void onSuccess(BaseModel<List<AddressModel>> model) {
                        if (isViewActive()) {
                            mView.get().userAddress(model.getData());
                        }
                    }
                });
    }


    /**
     * The eleven order fields go to ApiService.pickUpClothes in this same order. The response body
     * is an EmptyModel, so only its message is passed to the view.
     */
    public void pickUpClothes(String access_token, String name, String phone,
                              String appointment_time, String detail_address,
                              String tag_id, String url, String time_id, String price, String appointment_date, String remark) {
        HttpManager.getInstance()
                .ApiService()
                .pickUpClothes(access_token, name, phone, appointment_time, detail_address,
                        tag_id, url, time_id, price, appointment_date, remark)
                .compose(SchedulersUtil.netSchedulers())
                .compose(provider.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new BaseObserver<EmptyModel>() {
                    @Override
                    public void onSuccess(BaseModel<EmptyModel> model) {
                        if (isViewActive()) {
                            mView.get().pickUpClothes(model.getMsg());
                        }
                    }

                    // Returning true overrides BaseObserver's isShowProgerss2 for the order
                    // submission.
                    @Override
                    public boolean isShowProgerss2() {
                        return true;
                    }
                });
    }

    /**
     * The nine query strings are forwarded by position, so their order must match
     * ApiService.nearbyStoreLaundry. The List<String> data in the response is never read; only the
     * message is used.
     */
    public void nearbyStoreLaundry(String token, String near, String cid, String hid, String laundry_flow_id, String is_clean_flower, String is_clean_flower_count, String time, String space_hours) {
        HttpManager.getInstance()
                .ApiService()
                .nearbyStoreLaundry(token, near, cid, hid, laundry_flow_id, is_clean_flower, is_clean_flower_count, time, space_hours)
                .compose(SchedulersUtil.netSchedulers())
                .compose(provider.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new BaseObserver<List<String>>() {
                    @Override
                    public void onSuccess(BaseModel<List<String>> model) {
                        if (isViewActive()) {
                            // Shows the server message as a toast, then gives the same message to
                            // the view; both happen only while the view is active.
                            ToastUtil.showToast(model.getMsg());
                            mView.get().nearbyStoreLaundry(model.getMsg());
                        }
                    }

                    @Override
                    public boolean isShowProgerss2() {
                        return true;
                    }
                });
    }


    /**
     * The content id is the fixed string "33", so this always loads the same detail.
     */
    public void getContentDetail() {
        HttpManager.getInstance()
                .ApiService()
                .getContentDetail("33")
                .compose(SchedulersUtil.netSchedulers())
                .compose(provider.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new BaseObserver<ContentDetailModel>() {
                    @Override
                    public void onSuccess(BaseModel<ContentDetailModel> model) {
                        if (isViewActive()) {
                            mView.get().getContentDetail(model.getData());
                        }
                    }
                });
    }


    /**
     * Takes no arguments and passes the TimeModel list to the view as received, empty or not.
     */
    public void availableTimeSlot() {
        HttpManager.getInstance()
                .ApiService()
                .availableTimeSlot()
                .compose(SchedulersUtil.netSchedulers())
                .compose(provider.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new BaseObserver<List<TimeModel>>() {
                    @Override
                    public void onSuccess(BaseModel<List<TimeModel>> model) {
                        if (isViewActive()) {
                            mView.get().availableTimeSlot(model.getData());
                        }
                    }
                });
    }
}
