/*
 * Presenter for the service evaluation screen: each public method issues one ApiService call, runs
 * it through SchedulersUtil.netSchedulers(), and hands the unwrapped getData() payload to the
 * matching ServiceEvaluateView method only when isViewActive() holds. evaOrder, addEvaluation and
 * addEvaluationHouse are bound to the activity's DESTROY event through the stored provider, so
 * they need the two-argument constructor. uploadHead is not lifecycle-bound and drives the view's
 * progress indicator itself, showing it before the request and dismissing it in each outcome it
 * overrides.
 */
package com.renlenix.fulema.activity.mine.presenter;

import com.renlenix.fulema.activity.mine.view.ServiceEvaluateView;
import com.renlenix.fulema.base.BasePresenter;
import com.renlenix.fulema.common.model.PicModel;
import com.renlenix.fulema.common.model.ServiceEvaluateModel;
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

public class ServiceEvaluatePresenter extends BasePresenter<ServiceEvaluateView> {

    public ServiceEvaluatePresenter(ServiceEvaluateView mView) {
        super(mView);
    }

    /**
     * Lifecycle source used by bindUntilEvent; it is assigned only by the two-argument
     * constructor, so it stays null after the one-argument one.
     */
    private LifecycleProvider<ActivityEvent> provider;

    public ServiceEvaluatePresenter(ServiceEvaluateView mView, LifecycleProvider<ActivityEvent> provider) {
        super(mView, provider);
        this.provider = provider;
    }

    /**
     * Fetches the evaluation data for an order; the subscription is disposed when the activity
     * reaches DESTROY, so a later response never reaches the view.
     */
    public void evaOrder(String orderId) {
        HttpManager.getInstance().ApiService().evaOrder(orderId)
                .compose(SchedulersUtil.netSchedulers())
                .compose(provider.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new BaseObserver<ServiceEvaluateModel>() {

                    @Override
                    public void onSuccess(BaseModel<ServiceEvaluateModel> model) {
                        // The view is only touched when isViewActive() passes.
                        if (isViewActive()) {
                            mView.get().evaOrder(model.getData());
                        }
                    }

                    // Returning true switches on the base observer's second progress option for
                    // this request.
                    @Override
                    public boolean isShowProgerss2() {
                        return true;
                    }
                });
    }

    /**
     * Submits an evaluation with its text, score and list of image strings; the server reply is a
     * List<String> passed straight to the view.
     */
    public void addEvaluation(String orderId, String content, String evaluate_score, List<String> imgs) {
        HttpManager.getInstance().ApiService().addEvaluation(orderId, content, evaluate_score, imgs)
                .compose(SchedulersUtil.netSchedulers())
                .compose(provider.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new BaseObserver<List<String>>() {

                    @Override
                    public void onSuccess(BaseModel<List<String>> model) {
                        if (isViewActive()) {
                            mView.get().addEvaluation(model.getData());
                        }
                    }

                    @Override
                    public boolean isShowProgerss2() {
                        return true;
                    }
                });
    }

    /**
     * Same flow as addEvaluation, with four extra fields (fc_id, pv_room, area, address) forwarded
     * unchanged to addEvaluationHouse.
     */
    public void addEvaluationHouse(String orderId, String content, String evaluate_score, List<String> imgs,
                                   String fc_id, String pv_room, String area, String address) {
        HttpManager.getInstance().ApiService().addEvaluationHouse(orderId, content, evaluate_score, imgs,
                fc_id, pv_room, area, address)
                .compose(SchedulersUtil.netSchedulers())
                .compose(provider.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new BaseObserver<List<String>>() {

                    @Override
                    public void onSuccess(BaseModel<List<String>> model) {
                        if (isViewActive()) {
                            mView.get().addEvaluationHouse(model.getData());
                        }
                    }

                    @Override
                    public boolean isShowProgerss2() {
                        return true;
                    }
                });
    }

    /**
     * 上传文件
     *
     * @param path
     */
    public void uploadHead(String path) {

        // Progress is shown here by hand because this request does not override isShowProgerss2;
        // each overridden outcome below dismisses it again.
        if (isViewActive()) {
            mView.get().showProgress();
        }

        File file = new File(path);
        // Wraps the whole file as a multipart form body; OkHttp reads the file when the request is
        // written, not here.
        RequestBody fileBody = RequestBody.create(MultipartBody.FORM, file);//表单类型
        // Part named "file" carrying the file's base name, e.g. path /sdcard/a.jpg gives the
        // filename a.jpg.
        MultipartBody.Part imgPart = MultipartBody.Part.createFormData("file", file.getName(), fileBody);
        // Second form field whose text value is the literal string file, sent alongside the image
        // part.
        RequestBody key_file = RequestBody.create(MultipartBody.FORM, "file");
        // No bindUntilEvent here, so the subscription is not disposed at DESTROY; the isViewActive
        // checks guard the callbacks instead.
        HttpManager.getInstance().ApiService().uploadFile(imgPart, key_file)
                .compose(SchedulersUtil.netSchedulers())
                .subscribe(new BaseObserver<PicModel>() {

                    @Override
                    public void onSuccess(BaseModel<PicModel> model) {
                        if (isViewActive()) {
                            mView.get().uploadFile(model.getData());
                            mView.get().dismmisProgress();
                        }
                    }

                    // Dismisses progress for outcomes the base observer routes to onOther, so the
                    // indicator does not stay on.
                    @Override
                    public void onOther() {
                        if (isViewActive()) {
                            mView.get().dismmisProgress();
                        }
                    }

                    @Override
                    public void onNetError(Throwable e) {
                        super.onNetError(e);
                        if (isViewActive()) {
                            mView.get().dismmisProgress();
                        }
                    }
                });
    }
}
