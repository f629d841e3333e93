/*
 * Submits an evaluation for an errand order and loads the evaluation data for an order, passing
 * the results to RunEvaluateView. Both requests use the network scheduler transformer and a
 * lifecycle binding that ends the stream on the activity's DESTROY event. The view is called only
 * while isViewActive() holds, and errors get only BaseObserver's default handling.
 */
package com.renlenix.fulema.activity.runerrands.presenter;

import com.renlenix.fulema.activity.runerrands.view.RunEvaluateView;
import com.renlenix.fulema.base.BasePresenter;
import com.renlenix.fulema.common.model.RunEvaluateModel;
import com.renlenix.fulema.network.BaseModel;
import com.renlenix.fulema.network.BaseObserver;
import com.renlenix.fulema.network.HttpManager;
import com.renlenix.fulema.network.SchedulersUtil;
import com.renlenix.fulema.utils.ToastUtil;
import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.android.ActivityEvent;

import java.util.List;

public class RunEvaluatePresenter extends BasePresenter<RunEvaluateView> {

    /**
     * Only the two-argument constructor sets this field. Both request methods dereference it, so
     * the presenter needs a provider first.
     */
    private LifecycleProvider<ActivityEvent> provider;

    public RunEvaluatePresenter(RunEvaluateView view) {
        super(view);
    }

    public RunEvaluatePresenter(RunEvaluateView view, LifecycleProvider<ActivityEvent> provider) {
        super(view, provider);
        this.provider = provider;
    }

    /**
     * Score, content and the anonymous flag are strings sent as given. No range check on the score
     * and no length check on the content happen here.
     */
    public void runAddEvaluation(String orderId, String score, String content, String anonymous){
        HttpManager.getInstance().ApiService().runAddEvaluation(orderId, score, content, anonymous)
                .compose(SchedulersUtil.netSchedulers())
                .compose(provider.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new BaseObserver<List<String>>() {
                    @Override
                    public void onSuccess(BaseModel<List<String>> model) {
                        if (isViewActive()) {
                            // The server's message is toasted first, then the view's
                            // runAddEvaluation receives the list of strings from the response.
                            ToastUtil.showToast(model.getMsg());
                            mView.get().runAddEvaluation(model.getData());
                        }
                    }

                    @Override
                    public boolean isShowProgerss2() {
                        return true;
                    }
                });
    }

    public void runEvaOrder(String orderId){
        // Does not override the BaseObserver hook that the submit request sets to true, so this
        // load uses the hook's default. The RunEvaluateModel goes to the view's runEvaOrder.
        HttpManager.getInstance().ApiService().runEvaOrder(orderId)
                .compose(SchedulersUtil.netSchedulers())
                .compose(provider.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new BaseObserver<RunEvaluateModel>() {
                    @Override
                    public void onSuccess(BaseModel<RunEvaluateModel> model) {
                        if (isViewActive()) {
                            mView.get().runEvaOrder(model.getData());
                        }
                    }
                });
    }
}
