/*
 * Loads a goods item's comments for the comment screen. allComment sends goods_id and size to the
 * API, runs the call on SchedulersUtil.netSchedulers(), and stops it at the activity's DESTROY
 * event. While isViewActive() is true, it forwards the CommentModel, network errors and the
 * request end to CommentView.
 */
package com.renlenix.fulema.activity.home.presenter;

import com.renlenix.fulema.activity.home.view.CommentView;
import com.renlenix.fulema.base.BasePresenter;
import com.renlenix.fulema.common.model.CommentModel;
import com.renlenix.fulema.network.BaseModel;
import com.renlenix.fulema.network.BaseObserver;
import com.renlenix.fulema.network.HttpManager;
import com.renlenix.fulema.network.SchedulersUtil;
import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.android.ActivityEvent;

import io.reactivex.disposables.Disposable;

public class CommentPresenter extends BasePresenter<CommentView> {

    private Disposable mDisposable;
    /**
     * Assigned only by the two-argument constructor. allComment calls provider.bindUntilEvent, so
     * it needs a presenter built with a provider.
     */
    private LifecycleProvider<ActivityEvent> provider;

    /**
     * Leaves provider null, so a presenter built this way must not call allComment.
     */
    public CommentPresenter(CommentView mView) {
        super(mView);
    }

    public CommentPresenter(CommentView mView, LifecycleProvider<ActivityEvent> provider) {
        super(mView, provider);
        this.provider = provider;
    }

    /**
     * size is passed unchanged as a string, and isShowProgerss2 returns true. Both onNetError and
     * onNetEnd call super before notifying the view, so the base handling runs first in each case.
     */
    public void allComment(String goods_id,String size){
        HttpManager.getInstance().ApiService().allComment(goods_id,size)
                .compose(SchedulersUtil.netSchedulers())
                .compose(provider.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new BaseObserver<CommentModel>() {
                    @Override
                    public void onSuccess(BaseModel<CommentModel> baseModel) {
                        if (isViewActive()) mView.get().allComment(baseModel.getData());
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
}
