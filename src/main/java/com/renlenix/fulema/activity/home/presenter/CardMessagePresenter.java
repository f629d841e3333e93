/*
 * Requests the list of cards from the shared API service and passes it to a CardMessageView. The
 * request runs on SchedulersUtil.netSchedulers and is bound to ActivityEvent.DESTROY through
 * provider, and the view is called only while isViewActive() is true.
 */
package com.renlenix.fulema.activity.home.presenter;

import com.renlenix.fulema.activity.home.view.CardMessageView;
import com.renlenix.fulema.base.BasePresenter;
import com.renlenix.fulema.common.model.CardMessageModel;
import com.renlenix.fulema.network.BaseModel;
import com.renlenix.fulema.network.BaseObserver;
import com.renlenix.fulema.network.HttpManager;
import com.renlenix.fulema.network.SchedulersUtil;
import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.android.ActivityEvent;

import java.util.List;

public class CardMessagePresenter extends BasePresenter<CardMessageView> {

    /**
     * Assigned only in the two-argument constructor, and read by getCard when it binds the request
     * to the lifecycle.
     */
    private LifecycleProvider<ActivityEvent> provider;

    public CardMessagePresenter(CardMessageView view) {
        super(view);
    }

    public CardMessagePresenter(CardMessageView view, LifecycleProvider<ActivityEvent> provider) {
        super(view, provider);
        this.provider = provider;
    }

    /**
     * Takes no arguments. The List<CardMessageModel> from getData() goes whole to the view's
     * getCard, and errors are left to BaseObserver.
     */
    public void getCard() {
        HttpManager.getInstance().ApiService()
                .getCard()
                .compose(SchedulersUtil.netSchedulers())
                .compose(provider.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new BaseObserver<List<CardMessageModel>>() {
                    @Override
                    public void onSuccess(BaseModel<List<CardMessageModel>> model) {
                        if (isViewActive()) {
                            mView.get().getCard(model.getData());
                        }
                    }
                });
    }
}
