/*
 * Presenter behind the runner's order screens. It loads the paged order list, fetches a grabbed
 * order's detail, sends two validation requests (takeValidation with a code and images,
 * sendValidation with a status and a code), and uploads a photo. Every request except the upload
 * is tied to the activity lifecycle through provider until DESTROY. Each success passes
 * data.getData() to the matching BrotherOrderView method only while isViewActive holds. Both
 * validation calls first toast the server message. The upload opens and closes the view's progress
 * dialog itself.
 */
package com.renlenix.fulema.activity.runerrands.presenter;

import com.renlenix.fulema.activity.runerrands.view.BrotherOrderView;
import com.renlenix.fulema.base.BasePresenter;
import com.renlenix.fulema.common.model.GrabDetailModel;
import com.renlenix.fulema.common.model.PicModel;
import com.renlenix.fulema.common.model.RunnerOrderModel;
import com.renlenix.fulema.network.BaseModel;
import com.renlenix.fulema.network.BaseObserver;
import com.renlenix.fulema.network.HttpManager;
import com.renlenix.fulema.network.SchedulersUtil;
import com.renlenix.fulema.utils.ToastUtil;
import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.android.ActivityEvent;

import java.io.File;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class BrotherOrdersPresenter extends BasePresenter<BrotherOrderView> {
    /**
     * Set only by the two-argument constructor; every request except uploadHead dereferences it.
     */
    private LifecycleProvider<ActivityEvent> provider;

    public BrotherOrdersPresenter(BrotherOrderView view) {
        super(view);
    }

    public BrotherOrdersPresenter(BrotherOrderView view, LifecycleProvider<ActivityEvent> lifecycle) {
        super(view, lifecycle);
        this.provider = lifecycle;
    }

    public void runnerOrderList(String page, String num, String type) {
        // page, num and type go out as the strings given, so callers convert their counters first,
        // e.g. page 2 as "2".
        HttpManager.getInstance().ApiService().runnerOrderList(page, num, type).compose(SchedulersUtil.netSchedulers()).compose(provider.<BaseModel<RunnerOrderModel>>bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new BaseObserver<RunnerOrderModel>() {
                    @Override
                    public void onSuccess(BaseModel<RunnerOrderModel> data) {
                        if (isViewActive()) {
                            mView.get().runnerOrderList(data.getData());
                        }
                    }

                    // Only the list request passes failures on to the view, so the list screen can
                    // show its error state. The other calls rely on BaseObserver alone.
                    @Override
                    public void onNetError(Throwable throwable) {
                        super.onNetError(throwable);
                        if (isViewActive()) {
                            mView.get().onNetError();
                        }
                    }

                    @Override
                    public void onOther() {
                        // onOther is routed to the same view error state as a network failure.
                        if (isViewActive()) {
                            mView.get().onNetError();
                        }
                    }

                    @Override
                    public boolean isShowProgerss2() {
                        return true;
                    }
                });
    }

    public void grabOrderDetail(String id) {
        // The detail for the given order id goes to the view's grabOrderDetail.
        HttpManager.getInstance().ApiService().grabOrderDetail(id).compose(SchedulersUtil.netSchedulers()).compose(provider.<BaseModel<GrabDetailModel>>bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new BaseObserver<GrabDetailModel>() {
                    @Override
                    public void onSuccess(BaseModel<GrabDetailModel> data) {
                        if (isViewActive()) {
                            mView.get().grabOrderDetail(data.getData());
                        }
                    }

                    @Override
                    public boolean isShowProgerss2() {
                        return true;
                    }
                });
    }

    public void takeValidation(String id, String code, String images) {
        HttpManager.getInstance().ApiService().takeValidation(id, code, images).compose(SchedulersUtil.netSchedulers()).compose(provider.<BaseModel<String>>bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new BaseObserver<String>() {
                    @Override
                    public void onSuccess(BaseModel<String> data) {
                        if (isViewActive()) {
                            // The server message is toasted before the view gets the result, and
                            // only while the view is active.
                            ToastUtil.showToast(data.getMsg());
                            mView.get().takeValidation(data.getData());
                        }
                    }

                    @Override
                    public boolean isShowProgerss2() {
                        return true;
                    }
                });
    }

    public void sendValidation(String id, String status, String code) {
        // id, status and code are forwarded as given. The response string goes to the view's
        // sendValidation after the toast.
        HttpManager.getInstance().ApiService().sendValidation(id, status, code).compose(SchedulersUtil.netSchedulers()).compose(provider.<BaseModel<String>>bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new BaseObserver<String>() {
                    @Override
                    public void onSuccess(BaseModel<String> data) {
                        if (isViewActive()) {
                            ToastUtil.showToast(data.getMsg());
                            mView.get().sendValidation(data.getData());
                        }
                    }

                    @Override
                    public boolean isShowProgerss2() {
                        return true;
                    }
                });
    }

    public void uploadHead(String path) {
        // Same multipart upload as in ApplyRunPresenter. The dialog opens here, and each handled
        // outcome below closes it.
        if (isViewActive()) {
            mView.get().showProgress();
        }
        File file = new File(path);
        RequestBody body = RequestBody.create(MultipartBody.FORM, file);
        MultipartBody.Part part = MultipartBody.Part.createFormData("file", file.getName(), body);
        RequestBody name = RequestBody.create(MultipartBody.FORM, "file");
        // Not bound to provider, so only the isViewActive checks guard the callbacks.
        HttpManager.getInstance().ApiService().uploadFile(part, name).compose(SchedulersUtil.netSchedulers()).subscribe(new BaseObserver<PicModel>() {
            @Override
            public void onSuccess(BaseModel<PicModel> data) {
                if (isViewActive()) {
                    mView.get().uploadFile(data.getData());
                    mView.get().dismmisProgress();
                }
            }

            @Override
            public void onOther() {
                if (isViewActive()) {
                    mView.get().dismmisProgress();
                }
            }

            @Override
            public void onNetError(Throwable throwable) {
                // super runs BaseObserver's default error handling before the dialog is closed.
                super.onNetError(throwable);
                if (isViewActive()) {
                    mView.get().dismmisProgress();
                }
            }
        });
    }
}
