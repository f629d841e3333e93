/*
 * Connects LocationActivity's annotated fields to the views in its layout, wires the back button
 * to the activity's onClick(), and undoes all of this in unbind(). The constructor fills each
 * field by id lookup. unbind() nulls those fields and detaches the listener, and it can run only
 * once per binding.
 */
package com.renlenix.fulema.activity.home.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renlenix.fulema.R;
import com.renlenix.fulema.utils.widget.LoadingLayout;

public class LocationActivity_ViewBinding implements Unbinder {
  private LocationActivity target;

  /**
   * Kept only so that unbind() can remove the back button's click listener.
   */
  private View view7f0801d0;

  public LocationActivity_ViewBinding(LocationActivity target) {
    // When no root is given, the window's decor view is searched; it contains the content set by
    // setContentView.
    this(target, target.getWindow().getDecorView());
  }

  public LocationActivity_ViewBinding(final LocationActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup fails with an error naming the quoted field if the id is absent or the view has
    // a different type.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.edtName = Utils.findRequiredViewAsType(source, R.id.edt_name, "field 'edtName'", EditText.class);
    target.tvCity = Utils.findRequiredViewAsType(source, R.id.tv_city, "field 'tvCity'", TextView.class);
    target.rcyCity = Utils.findRequiredViewAsType(source, R.id.rcy_city, "field 'rcyCity'", RecyclerView.class);
    target.loadingLayout = Utils.findRequiredViewAsType(source, R.id.loadingLayout, "field 'loadingLayout'", LoadingLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    view7f0801d0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  public void unbind() {
    LocationActivity target = this.target;
    // A second unbind() throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.edtName = null;
    target.tvCity = null;
    target.rcyCity = null;
    target.loadingLayout = null;

    view7f0801d0.setOnClickListener(null);
    view7f0801d0 = null;
  }
}
