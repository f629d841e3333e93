/*
 * Runs a keyword search over one page of results and delivers the DitchHomeSpecial payload to the
 * DitchView, or notifies it of a network error. The call flows from the API service through the
 * scheduler and DESTROY-bound lifecycle transformers into a BaseObserver whose callbacks check
 * isViewActive() before touching the view.
 */
package com.renlenix.fulema.activity.ditch.presenter;

import com.renlenix.fulema.activity.ditch.view.DitchView;
import com.renlenix.fulema.base.BasePresenter;
import com.renlenix.fulema.common.model.DitchHomeSpecial;
import com.renlenix.fulema.network.BaseModel;
import com.renlenix.fulema.network.BaseObserver;
import com.renlenix.fulema.network.HttpManager;
import com.renlenix.fulema.network.SchedulersUtil;
import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.android.ActivityEvent;

public class DitchPresenter extends BasePresenter<DitchView> {
    /**
     * Only the two-argument constructor fills this; search_list needs it non-null to compose the
     * lifecycle binding.
     */
    private LifecycleProvider<ActivityEvent> provider;

    public DitchPresenter(DitchView view) {
        super(view);
    }

    public DitchPresenter(DitchView view, LifecycleProvider<ActivityEvent> provider) {
        super(view, provider);
        this.provider = provider;
    }

    public void search_list(String keyWord, String page, String pageSize){
       HttpManager.getInstance()
               .ApiService()
               .search_list(keyWord, page, pageSize)
               .compose(SchedulersUtil.netSchedulers())
               .compose(provider.bindUntilEvent(ActivityEvent.DESTROY))
               .subscribe(new BaseObserver<DitchHomeSpecial>(){
                   @Override
                   public void onSuccess(BaseModel<DitchHomeSpecial> model) {
                       if (isViewActive()){
                           mView.get().search_list(model.getData());
                       }
                   }

                   @Override
                   public void onNetError(Throwable e) {
                       super.onNetError(e);
                       // The error path mirrors success: the view hears about it only while still
                       // active.
                       if(isViewActive()){
                           mView.get().onNetError();
                       }
                   }

                   @Override
                   public boolean isShowProgerss2() {
                       return true;
                   }
               });
    }
}
