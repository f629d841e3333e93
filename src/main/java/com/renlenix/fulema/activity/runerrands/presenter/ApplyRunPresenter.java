/*
 * Presenter for the runner application screen. It loads the region list, submits the real-name
 * application, and uploads an image file. Each call goes through HttpManager's API service on
 * SchedulersUtil.netSchedulers and passes data.getData() to the view only while isViewActive
 * holds. getAllAddress and applyRunner are bound to the activity lifecycle through provider until
 * DESTROY, so they need the two-argument constructor. uploadHead is not bound and opens and closes
 * its own progress dialog.
 */
package com.renlenix.fulema.activity.runerrands.presenter;

import com.renlenix.fulema.activity.runerrands.view.ApplyRunView;
import com.renlenix.fulema.base.BasePresenter;
import com.renlenix.fulema.common.model.PicModel;
import com.renlenix.fulema.common.model.RegionEntity;
import com.renlenix.fulema.network.BaseModel;
import com.renlenix.fulema.network.BaseObserver;
import com.renlenix.fulema.network.HttpManager;
import com.renlenix.fulema.network.SchedulersUtil;
import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.android.ActivityEvent;

import java.io.File;
import java.util.List;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class ApplyRunPresenter extends BasePresenter<ApplyRunView> {
    /**
     * Set only by the two-argument constructor; getAllAddress and applyRunner dereference it.
     */
    private LifecycleProvider<ActivityEvent> provider;

    public ApplyRunPresenter(ApplyRunView view) {
        super(view);
    }

    public ApplyRunPresenter(ApplyRunView view, LifecycleProvider<ActivityEvent> lifecycle) {
        super(view, lifecycle);
        this.provider = lifecycle;
    }
    public void getAllAddress() {
        // bindUntilEvent(DESTROY) stops delivery once the activity is destroyed. The region list
        // is handed to the view unchanged.
        HttpManager.getInstance().ApiService().getAllAddress().compose(SchedulersUtil.netSchedulers()).compose(provider.<BaseModel<List<RegionEntity>>>bindUntilEvent(ActivityEvent.DESTROY)).subscribe(new BaseObserver<List<RegionEntity>>() {
            @Override
            public void onSuccess(BaseModel<List<RegionEntity>> data) {
                if (isViewActive()){
                    mView.get().getAllAddress(data.getData());
                }
            }
            @Override
            public boolean isShowProgerss2() {
                return true;
            }
        });
    }

    /**
     * 跑腿兄弟实名认证
     * @param head_id
     * @param body_id
     * @param name
     * @param id_code
     * @param wx
     * @param location_desc
     * @param location_lat
     * @param location_lng
     * @param region
     * @param region_code
     * @param remarks
     */
    public void applyRunner(String head_id, String body_id, String name, String id_code, String wx, String location_desc, String location_lat, String location_lng, String region, String region_code, String remarks) {
        // The eleven fields are passed through unchanged, in the order of the ApiService
        // signature. The returned string list goes straight to the view.
        HttpManager.getInstance().ApiService().applyRunner(head_id, body_id, name, id_code, wx, location_desc, location_lat, location_lng, region, region_code, remarks)
                .compose(SchedulersUtil.netSchedulers()).compose(provider.<BaseModel<List<String>>>bindUntilEvent(ActivityEvent.DESTROY)).subscribe(new BaseObserver<List<String>>() {
            @Override
            public void onSuccess(BaseModel<List<String>> data) {
                if (isViewActive()){
                    mView.get().applyRunner(data.getData());
                }
            }
            @Override
            public boolean isShowProgerss2() {
                return true;
            }
        });
    }

    public void uploadHead(String path) {
        // The progress dialog opens before the request. Each of the three callbacks below
        // (success, onOther and network error) closes it.
        if (isViewActive()){
            mView.get().showProgress();
        }
        File file = new File(path);
        // The file is sent as a form part named "file" that keeps its own file name, alongside a
        // separate text part whose value is "file".
        RequestBody body = RequestBody.create(MultipartBody.FORM, file);
        MultipartBody.Part part = MultipartBody.Part.createFormData("file", file.getName(), body);
        RequestBody name = RequestBody.create(MultipartBody.FORM, "file");
        // There is no provider binding here, so this call also works with the one-argument
        // constructor.
        HttpManager.getInstance().ApiService().uploadFile(part, name).compose(SchedulersUtil.netSchedulers()).subscribe(new BaseObserver<PicModel>() {
            @Override
            public void onSuccess(BaseModel<PicModel> data) {
                if (isViewActive()){
                    mView.get().uploadFile(data.getData());
                    mView.get().dismmisProgress();
                }
            }
            @Override
            public void onOther() {
                if (isViewActive()){
                    mView.get().dismmisProgress();
                }
            }
            @Override
            public void onNetError(Throwable throwable) {
                // super keeps BaseObserver's default error handling before the dialog is closed.
                super.onNetError(throwable);
                if (isViewActive()){
                    mView.get().dismmisProgress();
                }
            }
        });
    }
}
