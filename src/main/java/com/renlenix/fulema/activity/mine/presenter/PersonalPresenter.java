/*
 * Updates the user's profile and uploads a new head image, reporting each result to PersonalView.
 * setUserProfile binds to the activity lifecycle through the stored provider. uploadHead instead
 * builds a multipart body from a local file path, drives the view's progress indicator itself and
 * is not lifecycle-bound.
 */
package com.renlenix.fulema.activity.mine.presenter;

import com.renlenix.fulema.activity.mine.view.PersonalView;
import com.renlenix.fulema.base.BasePresenter;
import com.renlenix.fulema.common.model.EditPersonalModel;
import com.renlenix.fulema.common.model.PicModel;
import com.renlenix.fulema.network.BaseModel;
import com.renlenix.fulema.network.BaseObserver;
import com.renlenix.fulema.network.HttpManager;
import com.renlenix.fulema.network.SchedulersUtil;
import com.renlenix.fulema.utils.ToastUtil;
import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.android.ActivityEvent;

import io.reactivex.disposables.Disposable;

import java.io.File;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class PersonalPresenter extends BasePresenter<PersonalView> {
    private Disposable mDisposable;
    /**
     * Needed only by setUserProfile; uploadHead never reads it.
     */
    private LifecycleProvider<ActivityEvent> provider;

    public PersonalPresenter(PersonalView iView) {
        super(iView);
    }
    public PersonalPresenter(PersonalView iView, LifecycleProvider<ActivityEvent> provider) {
        super(iView,provider);
        this.provider = provider;
    }
    /**
     * Sends all four profile fields unchanged. On success a fixed confirmation toast is shown
     * before the updated EditPersonalModel reaches the view.
     */
    public void setUserProfile(String name, String head, String gender, String bir) {
         HttpManager.getInstance().ApiService()
                .setUserProfile(name, head, gender, bir)
                .compose(SchedulersUtil.netSchedulers())
                .compose(provider.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new BaseObserver<EditPersonalModel>() {
                    @Override
                    public void onSuccess(BaseModel<EditPersonalModel> baseModel) {
                        if (isViewActive()) {
                            ToastUtil.showToast("修改成功");
                            mView.get().setUserProfile(baseModel.getData());
                        }
                    }

                    @Override
                    public boolean isShowProgerss2() {
                        return true;
                    }
                });
    }

    public void uploadHead(String path) {
        // Progress is shown before the file is wrapped, and each callback below dismisses it, on
        // success, onOther and network errors alike.
        if (isViewActive())
            mView.get().showProgress();
        File file = new File(path);
        // The file part uses the multipart form media type under the field name "file" with the
        // file's own name. For example, /sdcard/a.jpg is sent as a.jpg.
        final RequestBody requestFile = RequestBody.create(MultipartBody.FORM, file);
        MultipartBody.Part body = MultipartBody.Part.createFormData("file", file.getName(), requestFile);
        // A second form body holding the text "file" is sent alongside the part.
        RequestBody description = RequestBody.create(MultipartBody.FORM, "file");

        // There is no bindUntilEvent here, so the upload keeps running after the activity is
        // destroyed. The isViewActive checks keep the callbacks from touching a view that is gone.
        HttpManager.getInstance().ApiService()
                .uploadFile(body, description)
                .compose(SchedulersUtil.netSchedulers())
                .subscribe(new BaseObserver<PicModel>() {
                    @Override
                    public void onSuccess(BaseModel<PicModel> baseModel) {
                        if (isViewActive()) {
                            mView.get().uploadFile(baseModel.getData());
                            // Dismissed after the result is delivered, so the view receives its
                            // data while the indicator is still up.
                            mView.get().dismmisProgress();
                        }
                    }

                    @Override
                    public void onOther() {
                        if (isViewActive())
                            mView.get().dismmisProgress();
                    }

                    @Override
                    public void onNetError(Throwable e) {
                        super.onNetError(e);
                        if (isViewActive())
                            mView.get().dismmisProgress();
                    }
                });
    }
}
