/*
 * Loads the home fragment's adverts, index entries, a paged hot list and the combined home_index
 * payload, and passes each to a HomeFragmentView. Each request is bound to FragmentEvent.DESTROY
 * through the stored fragment lifecycle provider rather than an activity event. Every onNetError
 * override here calls super first and then informs the view. hot and home_index also forward
 * onNetEnd to the view after super runs.
 */
package com.renlenix.fulema.activity.home.presenter;

import com.renlenix.fulema.activity.home.view.HomeFragmentView;
import com.renlenix.fulema.base.BasePresenter;
import com.renlenix.fulema.common.model.AdvertModel;
import com.renlenix.fulema.common.model.HomeAllModel;
import com.renlenix.fulema.common.model.HotModel;
import com.renlenix.fulema.common.model.IndexModel;
import com.renlenix.fulema.network.BaseModel;
import com.renlenix.fulema.network.BaseObserver;
import com.renlenix.fulema.network.HttpManager;
import com.renlenix.fulema.network.SchedulersUtil;
import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.android.FragmentEvent;

import java.util.List;

public class HomeFragmentPresenter extends BasePresenter<HomeFragmentView> {

    /**
     * Fragment lifecycle used to end each request on FragmentEvent.DESTROY; only the two-argument
     * constructor sets it.
     */
    private LifecycleProvider<FragmentEvent> provider;


    /**
     * Leaves provider null; every request method calls provider.bindUntilEvent, so requests need
     * the two-argument constructor.
     */
    public HomeFragmentPresenter(HomeFragmentView view) {
        super(view);
    }

    /**
     * Calls super(view) and keeps the provider only here, so BasePresenter is never given it,
     * unlike the activity presenters.
     */
    public HomeFragmentPresenter(HomeFragmentView view, LifecycleProvider<FragmentEvent> provider) {
        super(view);
        this.provider = provider;
    }


    /**
     * The three arguments go to ApiService.advert unchanged. Failures go to advertNetError, which
     * is separate from index's indexNetError, so the view can tell which request failed.
     */
    public void advert(String value, String access_token, String serviceid) {
        HttpManager.getInstance()
                .ApiService()
                .advert(value, access_token, serviceid)
                .compose(SchedulersUtil.netSchedulers())
                .compose(provider.bindUntilEvent(FragmentEvent.DESTROY))
                .subscribe(new BaseObserver<List<AdvertModel>>() {
                    @Override
                    public void onSuccess(BaseModel<List<AdvertModel>> model) {
                        if (isViewActive()) {
                            mView.get().advert(model.getData());
                        }
                    }

                    @Override
                    public void onNetError(Throwable e) {
                        // super runs BaseObserver's default error handling first, then the view is
                        // told only if it is still active.
                        super.onNetError(e);
                        if (isViewActive()) {
                            mView.get().advertNetError();
                        }
                    }
                });
    }


    /**
     * Always requests the index with the fixed argument "app".
     */
    public void index() {
        HttpManager.getInstance()
                .ApiService()
                .index("app")
                .compose(SchedulersUtil.netSchedulers())
                .compose(provider.bindUntilEvent(FragmentEvent.DESTROY))
                .subscribe(new BaseObserver<List<IndexModel>>() {
                    @Override
                    public void onSuccess(BaseModel<List<IndexModel>> model) {
                        if (isViewActive()) {
                            mView.get().index(model.getData());
                        }
                    }

                    @Override
                    public void onNetError(Throwable e) {
                        super.onNetError(e);
                        if (isViewActive()) {
                            mView.get().indexNetError();
                        }
                    }
                });
    }


    /**
     * page and page_skip are sent as strings. The view receives model.getData().getData(), the
     * inner data held by HotModel, not the HotModel wrapper.
     */
    public void hot(String access_token, String page, String page_skip, String clean_content) {
        HttpManager.getInstance()
                .ApiService()
                .hot(access_token, page, page_skip, clean_content)
                .compose(SchedulersUtil.netSchedulers())
                .compose(provider.bindUntilEvent(FragmentEvent.DESTROY))
                .subscribe(new BaseObserver<HotModel>() {
                    @Override
                    public void onSuccess(BaseModel<HotModel> model) {
                        if (isViewActive()) {
                            mView.get().hot(model.getData().getData());
                        }
                    }

                    @Override
                    public void onNetError(Throwable e) {
                        super.onNetError(e);
                        if (isViewActive()) {
                            mView.get().onNetError();
                        }
                    }

                    @Override
                    public void onNetEnd() {
                        // super.onNetEnd() runs before the view's onNetEnd, which is skipped when
                        // the view is inactive.
                        super.onNetEnd();
                        if (isViewActive()) {
                            mView.get().onNetEnd();
                        }
                    }
                });
    }


    /**
     * The only request here that overrides isShowProgerss2. Its errors and end go to the same
     * onNetError and onNetEnd view methods as hot, so those callbacks alone do not say which
     * request they came from.
     */
    public void home_index() {
        HttpManager.getInstance()
                .ApiService()
                .home_index()
                .compose(SchedulersUtil.netSchedulers())
                .compose(provider.bindUntilEvent(FragmentEvent.DESTROY))
                .subscribe(new BaseObserver<HomeAllModel>() {

                    @Override
                    public void onSuccess(BaseModel<HomeAllModel> model) {
                        if (isViewActive()) {
                            mView.get().home_index(model.getData());
                        }
                    }

                    @Override
                    public void onNetError(Throwable e) {
                        super.onNetError(e);
                        if (isViewActive()) {
                            mView.get().onNetError();
                        }
                    }

                    @Override
                    public void onNetEnd() {
                        super.onNetEnd();
                        if (isViewActive()) {
                            mView.get().onNetEnd();
                        }
                    }

                    @Override
                    public boolean isShowProgerss2() {
                        return true;
                    }
                });
    }
}
