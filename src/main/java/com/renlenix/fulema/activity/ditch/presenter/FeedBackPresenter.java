/*
 * Submits feedback text and, on success, shows the server's message as a toast and passes the
 * returned list to the FeedbackView. The method, named search_list, calls the submit endpoint with
 * the content and a fixed second argument; errors fall to BaseObserver's default handling.
 */
package com.renlenix.fulema.activity.ditch.presenter;

import com.renlenix.fulema.activity.ditch.view.FeedbackView;
import com.renlenix.fulema.base.BasePresenter;
import com.renlenix.fulema.network.BaseModel;
import com.renlenix.fulema.network.BaseObserver;
import com.renlenix.fulema.network.HttpManager;
import com.renlenix.fulema.network.SchedulersUtil;
import com.renlenix.fulema.utils.ToastUtil;
import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.android.ActivityEvent;

import java.util.List;

public class FeedBackPresenter extends BasePresenter<FeedbackView> {
    /**
     * Set only through the two-argument constructor and read when binding the request to the
     * activity lifecycle.
     */
    private LifecycleProvider<ActivityEvent> provider;

    public FeedBackPresenter(FeedbackView view) {
        super(view);
    }

    public FeedBackPresenter(FeedbackView view, LifecycleProvider<ActivityEvent> provider) {
        super(view, provider);
        this.provider = provider;
    }

    public void search_list(String content){
       HttpManager.getInstance()
               .ApiService()
               .submit(content, "chanmall")
               .compose(SchedulersUtil.netSchedulers())
               .compose(provider.bindUntilEvent(ActivityEvent.DESTROY))
               .subscribe(new BaseObserver<List<String>>(){
                   @Override
                   public void onSuccess(BaseModel<List<String>> model) {
                       if (isViewActive()){
                           // The toast is inside the active-view check, so no message shows after
                           // the view has gone.
                           ToastUtil.showToast(model.getMsg());
                           mView.get().submit(model.getData());
                       }
                   }

                   @Override
                   public boolean isShowProgerss2() {
                       return true;
                   }
               });
    }
}
