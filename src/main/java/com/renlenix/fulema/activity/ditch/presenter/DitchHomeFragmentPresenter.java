/*
 * Fetches the mall home screen's data for a fragment: adverts, service types, specials and a paged
 * list, each as its own request. Every method builds a call from HttpManager's API service,
 * applies the shared network scheduler transformer and binds the stream to the fragment lifecycle
 * through the shared provider. It then hands the unwrapped data to the matching DitchHomeView
 * method. The requests share no state besides the provider, so they can be issued independently.
 */
package com.renlenix.fulema.activity.ditch.presenter;

import com.renlenix.fulema.activity.ditch.view.DitchHomeView;
import com.renlenix.fulema.base.BasePresenter;
import com.renlenix.fulema.common.model.AdvertModel;
import com.renlenix.fulema.common.model.DitchHomeService;
import com.renlenix.fulema.common.model.DitchHomeSpecial;
import com.renlenix.fulema.network.BaseModel;
import com.renlenix.fulema.network.BaseObserver;
import com.renlenix.fulema.network.HttpManager;
import com.renlenix.fulema.network.SchedulersUtil;
import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.android.FragmentEvent;

import java.util.List;

/**
 * Mall home: adverts, service types, specials and the paged goods list.
 */
public class DitchHomeFragmentPresenter extends BasePresenter<DitchHomeView> {
    /**
     * Forum of the mall's service types.
     */
    private static final String FORUM = "1";
    /**
     * Lifecycle source of the owning fragment. Each request is bound to its DESTROY event, so no
     * callback arrives after the fragment is destroyed.
     */
    private LifecycleProvider<FragmentEvent> provider;

    public DitchHomeFragmentPresenter(DitchHomeView view, LifecycleProvider<FragmentEvent> provider) {
        super(view);
        this.provider = provider;
    }

    /**
     * typeId, number and tagName are passed through unchanged, and the list of adverts goes to the
     * view's advert method.
     */
    public void advert(String typeId, String number, String tagName) {
        HttpManager.getInstance().ApiService().advert(typeId, number, tagName).compose(SchedulersUtil.netSchedulers()).compose(this.provider.<BaseModel<List<AdvertModel>>>bindUntilEvent(FragmentEvent.DESTROY)).subscribe(new BaseObserver<List<AdvertModel>>() {
            @Override
            public void onSuccess(BaseModel<List<AdvertModel>> model) {
                // The response can arrive after the view is gone, so mView.get() is used only when
                // isViewActive() reports true.
                if (isViewActive()) {
                    mView.get().advert(model.getData());
                }
            }
        });
    }

    public void index() {
        HttpManager.getInstance().ApiService().services(FORUM).compose(SchedulersUtil.netSchedulers()).compose(this.provider.<BaseModel<List<DitchHomeService>>>bindUntilEvent(FragmentEvent.DESTROY)).subscribe(new BaseObserver<List<DitchHomeService>>() {
            @Override
            public void onSuccess(BaseModel<List<DitchHomeService>> model) {
                if (isViewActive()) {
                    mView.get().index(model.getData());
                }
            }
        });
    }

    public void special() {
        HttpManager.getInstance().ApiService().special().compose(SchedulersUtil.netSchedulers()).compose(this.provider.<BaseModel<List<DitchHomeSpecial.DataBean>>>bindUntilEvent(FragmentEvent.DESTROY)).subscribe(new BaseObserver<List<DitchHomeSpecial.DataBean>>() {
            @Override
            public void onSuccess(BaseModel<List<DitchHomeSpecial.DataBean>> model) {
                if (isViewActive()) {
                    mView.get().special(model.getData());
                }
            }
        });
    }

    /**
     * Unlike the other three requests, this one also reports a network failure to the view, so the
     * paged list can leave its loading state. Page and sort are sent as given.
     */
    public void index_list(String page, String sort) {
        HttpManager.getInstance().ApiService().index_list(page, sort).compose(SchedulersUtil.netSchedulers()).compose(this.provider.<BaseModel<DitchHomeSpecial>>bindUntilEvent(FragmentEvent.DESTROY)).subscribe(new BaseObserver<DitchHomeSpecial>() {
            @Override
            public void onSuccess(BaseModel<DitchHomeSpecial> model) {
                if (isViewActive()) {
                    mView.get().busnniess(model.getData());
                }
            }

            @Override
            public void onNetError(Throwable e) {
                // The base observer's handling runs first, and only then is the view told.
                super.onNetError(e);
                if (isViewActive()) {
                    mView.get().onNetError();
                }
            }
        });
    }
}
