/*
 * Binds ProfessionalCleanActivity's two RecyclerViews, title TextView and head ImageView to views
 * found under a source view, and sends back-icon clicks to the activity's onClick(). The
 * one-argument constructor uses the activity window's decor view as that source. unbind() nulls
 * the same fields and detaches the click listener, and it may run only once.
 */
package com.renlenix.fulema.activity.home.laundry;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renlenix.fulema.R;

public class ProfessionalCleanActivity_ViewBinding implements Unbinder {
  private ProfessionalCleanActivity target;

  /**
   * Holds the back icon so unbind can remove the listener set on it.
   */
  private View ivBackView;

  public ProfessionalCleanActivity_ViewBinding(ProfessionalCleanActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ProfessionalCleanActivity_ViewBinding(final ProfessionalCleanActivity target,
      View source) {
    this.target = target;

    View view;
    target.rycTitle = Utils.findRequiredViewAsType(source, R.id.ryc_title, "field 'rycTitle'", RecyclerView.class);
    target.rycList = Utils.findRequiredViewAsType(source, R.id.ryc_list, "field 'rycList'", RecyclerView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    ivBackView = view;
    // DebouncingOnClickListener filters rapid repeat clicks before calling doClick, so a double
    // tap runs onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  public void unbind() {
    ProfessionalCleanActivity target = this.target;
    // A second unbind fails here because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's fields stops them holding views after unbinding.
    target.rycTitle = null;
    target.rycList = null;
    target.tvTitle = null;
    target.ivHead = null;

    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
