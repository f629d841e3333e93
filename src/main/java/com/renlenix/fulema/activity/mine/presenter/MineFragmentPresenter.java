/*
 * Backs a fragment screen that loads advert entries, the user's profile and an unread-messages
 * value. Each is an independent request whose reply goes to a MineFragmentView. Requests are bound
 * to the fragment's DESTROY event rather than an activity event, and each view call waits on
 * isViewActive(). The two-argument constructor passes only the view to the base class, so the
 * provider lives only in this class's field. userInfo sends every failure it overrides to the
 * view's onTokenError.
 */
package com.renlenix.fulema.activity.mine.presenter;

import com.renlenix.fulema.activity.mine.view.MineFragmentView;
import com.renlenix.fulema.base.BasePresenter;
import com.renlenix.fulema.common.model.AdvertModel;
import com.renlenix.fulema.common.model.MineModel;
import com.renlenix.fulema.network.BaseModel;
import com.renlenix.fulema.network.BaseObserver;
import com.renlenix.fulema.network.HttpManager;
import com.renlenix.fulema.network.SchedulersUtil;
import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.android.FragmentEvent;

import java.util.List;

public class MineFragmentPresenter extends BasePresenter<MineFragmentView> {
    private LifecycleProvider<FragmentEvent> provider;

    /**
     * With this constructor provider stays null, and all three request methods dereference it to
     * bind their lifecycle.
     */
    public MineFragmentPresenter(MineFragmentView view) {
        super(view);
    }

    /**
     * Only the view goes to super; the provider is kept here for
     * bindUntilEvent(FragmentEvent.DESTROY).
     */
    public MineFragmentPresenter(MineFragmentView view,
                                 LifecycleProvider<FragmentEvent> provider) {
        super(view);
        this.provider = provider;
    }

    /**
     * 广告位
     *
     * @param uid
     * @param type
     */
    public void advert(String uid, String type) {
        // Calls the service method LaundryAdvert with uid and type as given, and hands the
        // returned list to the view as is.
        HttpManager.getInstance()
                .ApiService()
                .LaundryAdvert(uid, type)
                .compose(SchedulersUtil.netSchedulers())
                .compose(provider.bindUntilEvent(FragmentEvent.DESTROY))
                .subscribe(new BaseObserver<List<AdvertModel>>() {
                    @Override
                    public void onSuccess(BaseModel<List<AdvertModel>> model) {
                        if (isViewActive()) {
                            mView.get().advert(model.getData());
                        }
                    }
                });
    }

    /**
     * 个人信息
     */
    public void userInfo() {
        HttpManager.getInstance()
                .ApiService()
                .userInfo()
                .compose(SchedulersUtil.netSchedulers())
                .compose(provider.bindUntilEvent(FragmentEvent.DESTROY))
                .subscribe(new BaseObserver<MineModel>() {
                    @Override
                    public void onSuccess(BaseModel<MineModel> model) {
                        if (isViewActive()) {
                            mView.get().userInfo(model.getData());
                        }
                    }

                    // A token error, a non-success code and a general error all end in this same
                    // view callback, so the view cannot tell them apart.
                    @Override
                    public void onTokenError(String msg) {
                        if (isViewActive()) {
                            mView.get().onTokenError();
                        }
                    }

                    // Unlike onError below, this override does not call the base handler, so the
                    // base code-error behaviour is skipped for this request.
                    @Override
                    public void onCodeError(int code, String msg) {
                        if (isViewActive()) {
                            mView.get().onTokenError();
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        // The base onError runs before the view is notified.
                        super.onError(e);
                        if (isViewActive()) {
                            mView.get().onTokenError();
                        }
                    }
                });
    }

    /**
     * 有未读的消息
     */
    public void noRead() {
        HttpManager.getInstance()
                .ApiService()
                .noRead()
                .compose(SchedulersUtil.netSchedulers())
                .compose(provider.bindUntilEvent(FragmentEvent.DESTROY))
                .subscribe(new BaseObserver<String>() {
                    // The unread value arrives as a String and is forwarded without parsing.
                    @Override
                    public void onSuccess(BaseModel<String> model) {
                        if (isViewActive()) {
                            mView.get().noRead(model.getData());
                        }
                    }
                });
    }

}
