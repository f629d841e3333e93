/*
 * Connects BookActivity's annotated fields and its onClick method to views in the layout. The
 * constructor looks up each required view by id, assigns it into the activity, and attaches
 * debouncing click listeners to the back button, search field and share button, each of which
 * calls target.onClick. unbind reverses all of this by clearing the fields and listeners, and a
 * second unbind throws.
 */
package com.renlenix.fulema.activity.home.book;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jude.rollviewpager.RollPagerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.renlenix.fulema.R;

public class BookActivity_ViewBinding implements Unbinder {
  private BookActivity target;

  /**
   * The three clickable views are kept so that unbind can detach their listeners.
   */
  private View view7f0801d0;

  private View view7f08017c;

  private View view7f08020a;

  public BookActivity_ViewBinding(BookActivity target) {
    // Uses the window's decor view as the lookup root, so it must run after setContentView has
    // installed the layout.
    this(target, target.getWindow().getDecorView());
  }

  public BookActivity_ViewBinding(final BookActivity target, View source) {
    this.target = target;

    View view;
    // A required view that is missing, or of the wrong type, causes an exception that names the
    // field in the given description.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.rpv = Utils.findRequiredViewAsType(source, R.id.rpv, "field 'rpv'", RollPagerView.class);
    target.rcyBookIndex = Utils.findRequiredViewAsType(source, R.id.rcy_book_index, "field 'rcyBookIndex'", RecyclerView.class);
    target.rpv1 = Utils.findRequiredViewAsType(source, R.id.rpv1, "field 'rpv1'", RollPagerView.class);
    target.rcyNew = Utils.findRequiredViewAsType(source, R.id.rcy_new, "field 'rcyNew'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    view7f0801d0 = view;
    // The debouncing listener drops rapid repeat clicks before they reach onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.edt_name, "method 'onClick'");
    view7f08017c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_share, "method 'onClick'");
    view7f08020a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    BookActivity target = this.target;
    // A null target marks bindings that are already cleared, so calling unbind twice fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.rpv = null;
    target.rcyBookIndex = null;
    target.rpv1 = null;
    target.rcyNew = null;
    target.refreshLayout = null;

    // Removing the listeners drops their references to the activity once it is unbound.
    view7f0801d0.setOnClickListener(null);
    view7f0801d0 = null;
    view7f08017c.setOnClickListener(null);
    view7f08017c = null;
    view7f08020a.setOnClickListener(null);
    view7f08020a = null;
  }
}
