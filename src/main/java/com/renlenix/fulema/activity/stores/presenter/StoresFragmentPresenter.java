/*
 * Sends the store screen's network requests (towns of a city, the business list in two variants,
 * and the service list) and hands each result to StoresFragmentView. Every request uses the same
 * chain: the ApiService call, then SchedulersUtil.netSchedulers(), then bindUntilEvent(DESTROY) so
 * the stream ends when the fragment is destroyed, then a BaseObserver. Results reach the view only
 * while isViewActive() holds. The two list requests also forward error and end events, so the view
 * can close its loading state whichever way they finish.
 */
package com.renlenix.fulema.activity.stores.presenter;

import com.renlenix.fulema.activity.stores.view.StoresFragmentView;
import com.renlenix.fulema.base.BasePresenter;
import com.renlenix.fulema.common.model.CityModel;
import com.renlenix.fulema.common.model.HotModel;
import com.renlenix.fulema.common.model.HotModelT;
import com.renlenix.fulema.common.model.ServiceModel;
import com.renlenix.fulema.network.BaseModel;
import com.renlenix.fulema.network.BaseObserver;
import com.renlenix.fulema.network.HttpManager;
import com.renlenix.fulema.network.SchedulersUtil;
import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.android.FragmentEvent;

import java.util.List;

public class StoresFragmentPresenter extends BasePresenter<StoresFragmentView> {
	/**
	 * Set only by the two-argument constructor, and every request method uses it, so callers of
	 * those methods need that constructor.
	 */
	private LifecycleProvider<FragmentEvent> provider;

	public StoresFragmentPresenter(StoresFragmentView view) {
		super(view);
	}

	public StoresFragmentPresenter(StoresFragmentView view, LifecycleProvider<FragmentEvent> provider) {
		super(view);
		this.provider = provider;
	}

	/**
	 * The response body's list goes to the view as is, with no unwrapping.
	 */
	public void cityTowns(String name) {
		HttpManager.getInstance().ApiService()
				.cityTowns(name)
				.compose(SchedulersUtil.netSchedulers())
				.compose(provider.bindUntilEvent(FragmentEvent.DESTROY))
				.subscribe(new BaseObserver<List<CityModel>>() {
					@Override
					public void onSuccess(BaseModel<List<CityModel>> model) {
						if (isViewActive()) {
							mView.get().cityTowns(model.getData());
						}
					}
				});
	}

	/**
	 * All eight filters are sent as strings in this order. The response wraps its list one level
	 * deeper, which is why getData() is called twice.
	 */
	public void businessList(String type_id, String activity_type, String distance, String lat, String lng, String type, String city_id, String name) {
		HttpManager.getInstance().ApiService()
				.storesBusinessList(type_id, activity_type, distance, lat, lng, type, city_id, name)
				.compose(SchedulersUtil.netSchedulers())
				.compose(provider.bindUntilEvent(FragmentEvent.DESTROY))
				.subscribe(new BaseObserver<HotModel>() {
					@Override
					public void onSuccess(BaseModel<HotModel> model) {
						if (isViewActive()) {
							mView.get().businessList(model.getData().getData());
						}
					}

					// Returns true here and in businessListT, but the city and service lookups
					// leave it at BaseObserver's default.
					@Override
					public boolean isShowProgerss2() {
						return true;
					}

					// super runs first so BaseObserver's own error handling happens before the
					// view is told.
					@Override
					public void onNetError(Throwable e) {
						super.onNetError(e);
						if (isViewActive()) {
							mView.get().onNetError();
						}
					}

					// Forwarded after super, so the view hears that the request ended, not only
					// that it failed.
					@Override
					public void onNetEnd() {
						super.onNetEnd();
						if (isViewActive()) {
							mView.get().onNetEnd();
						}
					}
				});
	}

	/**
	 * Works like businessList, but sends activity_id as the first filter and parses a HotModelT,
	 * whose inner list goes to businessListT.
	 */
	public void businessListT(String activity_id, String activity_type, String distance, String lat, String lng, String type, String city_id, String name) {
		HttpManager.getInstance().ApiService()
				.storesBusinessListT(activity_id, activity_type, distance, lat, lng, type, city_id, name)
				.compose(SchedulersUtil.netSchedulers())
				.compose(provider.bindUntilEvent(FragmentEvent.DESTROY))
				.subscribe(new BaseObserver<HotModelT>() {
					@Override
					public void onSuccess(BaseModel<HotModelT> model) {
						if (isViewActive()) {
							mView.get().businessListT(model.getData().getData());
						}
					}

					@Override
					public boolean isShowProgerss2() {
						return true;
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
				});
	}

	/**
	 * Takes no filters; the returned service list reaches the view unchanged.
	 */
	public void service() {
		HttpManager.getInstance().ApiService()
				.service()
				.compose(SchedulersUtil.netSchedulers())
				.compose(provider.bindUntilEvent(FragmentEvent.DESTROY))
				.subscribe(new BaseObserver<List<ServiceModel>>() {
					@Override
					public void onSuccess(BaseModel<List<ServiceModel>> model) {
						if (isViewActive()) {
							mView.get().service(model.getData());
						}
					}
				});
	}
}
