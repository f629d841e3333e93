/*
 * Connects StoresFragment's view fields to the views under a source view, sends clicks on the
 * city, service and distance rows to the fragment's onClick(View), and undoes all of it in
 * unbind(). The constructor looks up every view at once, so the layout under source must hold all
 * fifteen ids. unbind() must come after construction and may run only once. The three clickable
 * rows are also kept in this object's own fields, so their listeners can still be removed after
 * the fragment's fields are nulled.
 */
package com.renlenix.fulema.activity.stores.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.renlenix.fulema.R;
import com.renlenix.fulema.utils.widget.ClearEditText;
import com.renlenix.fulema.utils.widget.LoadingLayout;

public class StoresFragment_ViewBinding implements Unbinder {
	/**
	 * Set by the constructor and nulled by unbind(); a null here is how a second unbind() call is
	 * detected.
	 */
	private StoresFragment target;

	/**
	 * Holds the city row so unbind() can detach its click listener; the next two fields do the
	 * same for the service and distance rows.
	 */
	private View view7f08024e;

	private View view7f0802d0;

	private View view7f08025d;

	public StoresFragment_ViewBinding(final StoresFragment target, View source) {
		this.target = target;

		View view;
		target.tvCity = Utils.findRequiredViewAsType(source, R.id.tv_city, "field 'tvCity'", TextView.class);
		target.ivCity = Utils.findRequiredViewAsType(source, R.id.iv_city, "field 'ivCity'", ImageView.class);
		// The row is looked up once as a plain View so one reference serves as the llCity field
		// (after the cast) and as the click target; the description names both uses for the error
		// raised if the id is absent.
		view = Utils.findRequiredView(source, R.id.ll_city, "field 'llCity' and method 'onClick'");
		target.llCity = Utils.castView(view, R.id.ll_city, "field 'llCity'", LinearLayout.class);
		view7f08024e = view;
		// The debouncing listener keeps rapid repeated taps from each reaching the fragment. All
		// three rows call the same onClick(v), so the passed view is the only thing that tells
		// them apart.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onClick(v);
			}
		});
		target.tvService = Utils.findRequiredViewAsType(source, R.id.tv_service, "field 'tvService'", TextView.class);
		target.ivService = Utils.findRequiredViewAsType(source, R.id.iv_service, "field 'ivService'", ImageView.class);
		view = Utils.findRequiredView(source, R.id.ll_service, "field 'llService' and method 'onClick'");
		target.llService = Utils.castView(view, R.id.ll_service, "field 'llService'", LinearLayout.class);
		view7f0802d0 = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onClick(v);
			}
		});
		target.tvDistance = Utils.findRequiredViewAsType(source, R.id.tv_distance, "field 'tvDistance'", TextView.class);
		target.ivDistance = Utils.findRequiredViewAsType(source, R.id.iv_distance, "field 'ivDistance'", ImageView.class);
		view = Utils.findRequiredView(source, R.id.ll_distance, "field 'llDistance' and method 'onClick'");
		target.llDistance = Utils.castView(view, R.id.ll_distance, "field 'llDistance'", LinearLayout.class);
		view7f08025d = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onClick(v);
			}
		});
		// The remaining views only get fields, with no click handling.
		target.llSelect = Utils.findRequiredViewAsType(source, R.id.ll_select, "field 'llSelect'", LinearLayout.class);
		target.llBg = Utils.findRequiredViewAsType(source, R.id.ll_bg, "field 'llBg'", LinearLayout.class);
		target.rcyBusiness = Utils.findRequiredViewAsType(source, R.id.rcy_business, "field 'rcyBusiness'", RecyclerView.class);
		target.loadingLayout = Utils.findRequiredViewAsType(source, R.id.loadingLayout, "field 'loadingLayout'", LoadingLayout.class);
		target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
		target.edtName = Utils.findRequiredViewAsType(source, R.id.edt_name, "field 'edtName'", ClearEditText.class);
	}

	@Override
	public void unbind() {
		StoresFragment target = this.target;
		// Nulling target before anything else makes a repeat call fail here instead of working on
		// state that is already cleared.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.tvCity = null;
		target.ivCity = null;
		target.llCity = null;
		target.tvService = null;
		target.ivService = null;
		target.llService = null;
		target.tvDistance = null;
		target.ivDistance = null;
		target.llDistance = null;
		target.llSelect = null;
		target.llBg = null;
		target.rcyBusiness = null;
		target.loadingLayout = null;
		target.refreshLayout = null;
		target.edtName = null;

		// Listeners are removed through the saved references because the fragment's own row fields
		// were nulled just above.
		view7f08024e.setOnClickListener(null);
		view7f08024e = null;
		view7f0802d0.setOnClickListener(null);
		view7f0802d0 = null;
		view7f08025d.setOnClickListener(null);
		view7f08025d = null;
	}
}
