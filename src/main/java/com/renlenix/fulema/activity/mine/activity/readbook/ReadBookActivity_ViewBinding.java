/*
 * Connects ReadBookActivity to its layout. The constructor looks up the title, the reserve and
 * read buttons, the book list, the refresh container and the loading layout by id and stores them
 * in the activity's fields. It also sends taps on the reserve, read and back views to the
 * activity's onClick. The clickable views are kept here as well, so that unbind can remove their
 * listeners and clear every field it set.
 */
package com.renlenix.fulema.activity.mine.activity.readbook;

import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renlenix.fulema.utils.widget.LoadingLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.renlenix.fulema.R;

public class ReadBookActivity_ViewBinding implements Unbinder {
  private ReadBookActivity target;

  /**
   * Kept only so unbind can remove the listener; the activity holds the same view as tvReserve.
   */
  private View tvReserveView;

  private View tvReadView;

  private View ivBackView;

  /**
   * Uses the window's decor view as the lookup root, so it must run after setContentView or the
   * required lookups fail.
   */
  public ReadBookActivity_ViewBinding(ReadBookActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ReadBookActivity_ViewBinding(final ReadBookActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_reserve, "field 'tvReserve' and method 'onClick'");
    target.tvReserve = Utils.castView(view, R.id.tv_reserve, "field 'tvReserve'", TextView.class);
    tvReserveView = view;
    // The debounced listener drops rapid repeat taps and passes on the tapped view itself, so one
    // onClick can serve all three sources.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_read, "field 'tvRead' and method 'onClick'");
    target.tvRead = Utils.castView(view, R.id.tv_read, "field 'tvRead'", TextView.class);
    tvReadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rcyBook = Utils.findRequiredViewAsType(source, R.id.rcy_book, "field 'rcyBook'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.loadingLayout = Utils.findRequiredViewAsType(source, R.id.loadingLayout, "field 'loadingLayout'", LoadingLayout.class);
    // The back arrow has no activity field, so this class holds the only reference needed to clear
    // its listener.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ReadBookActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so that any later unbind throws at the check above.
    this.target = null;

    target.tvTitle = null;
    target.tvReserve = null;
    target.tvRead = null;
    target.rcyBook = null;
    target.refreshLayout = null;
    target.loadingLayout = null;

    // Each anonymous listener captures the activity, so leaving them on the views would keep the
    // activity reachable through the view tree.
    tvReserveView.setOnClickListener(null);
    tvReserveView = null;
    tvReadView.setOnClickListener(null);
    tvReadView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
