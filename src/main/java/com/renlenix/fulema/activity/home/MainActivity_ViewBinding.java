/*
 * Fills MainActivity's bound view fields from a root view by id, throwing if a required view is
 * missing or has the wrong type. It sends clicks on the four tab layouts to MainActivity.onClick
 * through debouncing listeners. unbind clears the fields and listeners and can run only once.
 */
package com.renlenix.fulema.activity.home;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renlenix.fulema.R;

public class MainActivity_ViewBinding implements Unbinder {
	/**
	 * Becomes null after unbind, which is how a second unbind is detected.
	 */
	private MainActivity target;
	/**
	 * The four tab layouts are kept here so that unbind can remove their click listeners.
	 */
	private View llHomeView;
	private View llStoresView;
	private View llShopView;
	private View llMineView;

	public MainActivity_ViewBinding(MainActivity target) {
		// Uses the window's decor view as the root, so it must run after setContentView has set
		// the layout.
		this(target, target.getWindow().getDecorView());
	}

	public MainActivity_ViewBinding(final MainActivity target, View source) {
		this.target = target;

		View view;
		target.mainContainer = Utils.findRequiredViewAsType(source, R.id.main_container, "field 'mainContainer'", FrameLayout.class);
		target.mainTvHome = Utils.findRequiredViewAsType(source, R.id.main_tv_home, "field 'mainTvHome'", TextView.class);
		target.mainTvStores = Utils.findRequiredViewAsType(source, R.id.main_tv_stores, "field 'mainTvStores'", TextView.class);
		target.mainTvShop = Utils.findRequiredViewAsType(source, R.id.main_tv_shop, "field 'mainTvShop'", TextView.class);
		target.mainTvMine = Utils.findRequiredViewAsType(source, R.id.main_tv_mine, "field 'mainTvMine'", TextView.class);
		target.llTab = Utils.findRequiredViewAsType(source, R.id.ll_tab, "field 'llTab'", LinearLayout.class);
		target.ivHome = Utils.findRequiredViewAsType(source, R.id.iv_home, "field 'ivHome'", ImageView.class);
		target.ivHomeN = Utils.findRequiredViewAsType(source, R.id.iv_home_n, "field 'ivHomeN'", ImageView.class);
		// One lookup serves both the field and the click listener, so the cast and the listener
		// apply to the same view.
		view = Utils.findRequiredView(source, R.id.ll_home, "field 'llHome' and method 'onClick'");
		target.llHome = Utils.castView(view, R.id.ll_home, "field 'llHome'", LinearLayout.class);
		llHomeView = view;
		// The debouncing listener drops repeat clicks that arrive in quick succession before
		// calling onClick.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onClick(p0);
			}
		});
		target.ivStores = Utils.findRequiredViewAsType(source, R.id.iv_stores, "field 'ivStores'", ImageView.class);
		view = Utils.findRequiredView(source, R.id.ll_stores, "field 'llStores' and method 'onClick'");
		target.llStores = Utils.castView(view, R.id.ll_stores, "field 'llStores'", LinearLayout.class);
		llStoresView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onClick(p0);
			}
		});
		target.ivShop = Utils.findRequiredViewAsType(source, R.id.iv_shop, "field 'ivShop'", ImageView.class);
		view = Utils.findRequiredView(source, R.id.ll_shop, "field 'llShop' and method 'onClick'");
		target.llShop = Utils.castView(view, R.id.ll_shop, "field 'llShop'", LinearLayout.class);
		llShopView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onClick(p0);
			}
		});
		target.ivMine = Utils.findRequiredViewAsType(source, R.id.iv_mine, "field 'ivMine'", ImageView.class);
		view = Utils.findRequiredView(source, R.id.ll_mine, "field 'llMine' and method 'onClick'");
		target.llMine = Utils.castView(view, R.id.ll_mine, "field 'llMine'", LinearLayout.class);
		llMineView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onClick(p0);
			}
		});
		target.llHomeN = Utils.findRequiredViewAsType(source, R.id.ll_home_n, "field 'llHomeN'", LinearLayout.class);
	}

	@Override
	public void unbind() {
		MainActivity target = this.target;
		// Calling unbind a second time throws because target is already null.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.mainContainer = null;
		target.mainTvHome = null;
		target.mainTvStores = null;
		target.mainTvShop = null;
		target.mainTvMine = null;
		target.llTab = null;
		target.ivHome = null;
		target.ivHomeN = null;
		target.llHome = null;
		target.ivStores = null;
		target.llStores = null;
		target.ivShop = null;
		target.llShop = null;
		target.ivMine = null;
		target.llMine = null;
		target.llHomeN = null;

		// Removing the listeners means the views no longer hold a reference to the activity
		// through their click handlers.
		llHomeView.setOnClickListener(null);
		llHomeView = null;
		llStoresView.setOnClickListener(null);
		llStoresView = null;
		llShopView.setOnClickListener(null);
		llShopView = null;
		llMineView.setOnClickListener(null);
		llMineView = null;
	}
}
