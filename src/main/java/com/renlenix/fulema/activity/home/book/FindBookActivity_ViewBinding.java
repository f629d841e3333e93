/*
 * Binds FindBookActivity's views by id and routes the back button to its onClick. unbind clears
 * those references and detaches the listener, and may be called only once.
 */
package com.renlenix.fulema.activity.home.book;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renlenix.fulema.R;
import com.renlenix.fulema.utils.widget.ClearEditText;
import com.renlenix.fulema.utils.widget.LoadingLayout;

public class FindBookActivity_ViewBinding implements Unbinder {
  private FindBookActivity target;

  private View ivBackView;

  @UiThread
  public FindBookActivity_ViewBinding(FindBookActivity target) {
    // Uses the window's decor view as the lookup root, so the content view must already be set
    // when binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FindBookActivity_ViewBinding(final FindBookActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup fails with an error naming the field if the id is missing or the view is of
    // another type.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.edtName = Utils.findRequiredViewAsType(source, R.id.edt_name, "field 'edtName'", ClearEditText.class);
    target.rcyBook = Utils.findRequiredViewAsType(source, R.id.rcy_book, "field 'rcyBook'", RecyclerView.class);
    target.loadingLayout = Utils.findRequiredViewAsType(source, R.id.loadingLayout, "field 'loadingLayout'", LoadingLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    // Kept so unbind can remove the click listener after the target fields are cleared.
    ivBackView = view;
    // Ignores further clicks until it re-enables itself on the main thread, so a quick double tap
    // calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FindBookActivity target = this.target;
    // A second unbind throws, since target is nulled on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.edtName = null;
    target.rcyBook = null;
    target.loadingLayout = null;

    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
