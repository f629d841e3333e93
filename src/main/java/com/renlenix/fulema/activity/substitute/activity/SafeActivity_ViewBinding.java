/*
 * Binds SafeActivity's title and WebView fields and sends back-view clicks to its onClick().
 * unbind() reverses both and must be called at most once.
 */
package com.renlenix.fulema.activity.substitute.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renlenix.fulema.R;

public class SafeActivity_ViewBinding implements Unbinder {
	private SafeActivity target;

	private View view7f0801d0;

	/**
	 * Uses the window's decor view as the search root, so setContentView must have run before
	 * this.
	 */
	public SafeActivity_ViewBinding(SafeActivity target) {
		this(target, target.getWindow().getDecorView());
	}

	public SafeActivity_ViewBinding(final SafeActivity target, View source) {
		this.target = target;

		View view;
		target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
		target.webDetail = Utils.findRequiredViewAsType(source, R.id.web_detail, "field 'webDetail'", WebView.class);
		// No field on the activity holds the back view. This object keeps it only so unbind() can
		// clear its listener.
		view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
		view7f0801d0 = view;
		// The debouncing listener keeps fast repeated taps from each calling onClick().
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onClick();
			}
		});
	}

	@Override
	public void unbind() {
		SafeActivity target = this.target;
		// Because target is cleared first, a repeated unbind() throws here before touching any
		// field.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.tvTitle = null;
		target.webDetail = null;

		view7f0801d0.setOnClickListener(null);
		view7f0801d0 = null;
	}
}
