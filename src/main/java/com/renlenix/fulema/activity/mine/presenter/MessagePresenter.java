/*
 * Fetches a user's notification list and marks notifications read, reporting each result to a
 * MessageView. Each call runs through netSchedulers and is bound to the activity's DESTROY event,
 * and view callbacks happen only while isViewActive() is true. Only the list request reports
 * network failures to the view, through onNetError after the base handling; readNotify relies on
 * the base observer alone for failures.
 */
package com.renlenix.fulema.activity.mine.presenter;

import com.renlenix.fulema.activity.mine.view.MessageView;
import com.renlenix.fulema.base.BasePresenter;
import com.renlenix.fulema.common.model.MessageModel;
import com.renlenix.fulema.network.BaseModel;
import com.renlenix.fulema.network.BaseObserver;
import com.renlenix.fulema.network.HttpManager;
import com.renlenix.fulema.network.SchedulersUtil;
import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.android.ActivityEvent;

import java.util.List;

public class MessagePresenter extends BasePresenter<MessageView> {
    private LifecycleProvider<ActivityEvent> provider;

    /**
     * Keeps provider null, so getNotifyList and readNotify can only run on instances made with the
     * two-argument constructor.
     */
    public MessagePresenter(MessageView view) {
        super(view);
    }

    /**
     * Stores the provider beside the base class's copy because every request here calls
     * provider.bindUntilEvent.
     */
    public MessagePresenter(MessageView view, LifecycleProvider<ActivityEvent> provider) {
        super(view, provider);
        this.provider = provider;
    }

    public void getNotifyList(String uid) {
        HttpManager.getInstance().ApiService()
                .getNotifyList(uid)
                .compose(SchedulersUtil.netSchedulers())
                .compose(provider.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new BaseObserver<MessageModel>() {
                    @Override
                    public void onSuccess(BaseModel<MessageModel> model) {
                        if (isViewActive()) {
                            mView.get().getNotifyList(model.getData());
                        }
                    }

                    @Override
                    public void onNetError(Throwable e) {
                        // Base handling runs first; the view callback follows only if the view is
                        // still active.
                        super.onNetError(e);
                        if (isViewActive()) {
                            mView.get().onNetError();
                        }
                    }

                    // Enables the base isShowProgerss2 hook for the list request only.
                    @Override
                    public boolean isShowProgerss2() {
                        return true;
                    }
                });
    }

    public void readNotify(String uid) {
        HttpManager.getInstance().ApiService()
                .readNotify(uid)
                .compose(SchedulersUtil.netSchedulers())
                .compose(provider.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new BaseObserver<List<String>>() {
                    @Override
                    public void onSuccess(BaseModel<List<String>> model) {
                        if (isViewActive()) {
                            // The data list from the read reply is forwarded to the view
                            // unchanged.
                            mView.get().readNotify(model.getData());
                        }
                    }
                });
    }
}
