/*
 * Submits a brand-join request made of the stored member uid plus the brand name, contact and
 * remark given by the caller. It then toasts the server message and hands the returned string list
 * to the BrandJoinView, and only while the view is active.
 */
package com.renlenix.fulema.activity.mine.presenter;

import com.renlenix.fulema.activity.mine.view.BrandJoinView;
import com.renlenix.fulema.base.BasePresenter;
import com.renlenix.fulema.network.BaseModel;
import com.renlenix.fulema.network.BaseObserver;
import com.renlenix.fulema.network.HttpManager;
import com.renlenix.fulema.network.SchedulersUtil;
import com.renlenix.fulema.utils.ToastUtil;
import com.renlenix.fulema.utils.sputils.SPUtil1;
import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.android.ActivityEvent;

import java.util.List;

public class BrandJoinPresenter extends BasePresenter<BrandJoinView> {
    private LifecycleProvider<ActivityEvent> provider;

    public BrandJoinPresenter(BrandJoinView mView) {
        super(mView);
    }

    public BrandJoinPresenter(BrandJoinView mView, LifecycleProvider<ActivityEvent> provider) {
        super(mView, provider);
        this.provider = provider;
    }

    public void brandJoin(String brandName, String contact, String remark) {
        // The uid is read from SPUtil1's stored member data at call time and cast to String, with
        // an empty default supplied; the other three values are forwarded unchanged.
        HttpManager.getInstance().ApiService().brandJoin((String) SPUtil1.getMember("uid",""), brandName, contact, remark)
                .compose(SchedulersUtil.netSchedulers())
                .compose(provider.<BaseModel<List<String>>>bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new BaseObserver<List<String>>() {

                    // The toast is shown before the view callback, and both are skipped when the
                    // view is inactive. Failures reach only BaseObserver, because onNetError is
                    // not overridden here.
                    @Override
                    public void onSuccess(BaseModel<List<String>> model) {
                        if (isViewActive()) {
                            ToastUtil.showToast(model.getMsg());
                            mView.get().brandJoin(model.getData());
                        }
                    }

                    @Override
                    public boolean isShowProgerss2() {
                        return true;
                    }
                });
    }
}
