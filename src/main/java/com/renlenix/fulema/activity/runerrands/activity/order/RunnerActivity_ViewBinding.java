/*
 * Binds RunnerActivity's eight view fields under a source view and sends back-view clicks to the
 * activity's onClick(). unbind() nulls the fields and detaches that listener. Because it clears
 * target first, a second call throws.
 */
package com.renlenix.fulema.activity.runerrands.activity.order;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.xlhratingbar_lib.XLHRatingBar;
import com.renlenix.fulema.R;

public class RunnerActivity_ViewBinding implements Unbinder {
  private RunnerActivity target;

  private View view7f0801d0;

  public RunnerActivity_ViewBinding(RunnerActivity target) {
    // Uses the decor view, so setContentView must have run before binding.
    this(target, target.getWindow().getDecorView());
  }

  public RunnerActivity_ViewBinding(final RunnerActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or has the wrong type; the quoted text names the
    // field in that error.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvDesc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tvDesc'", TextView.class);
    target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", ImageView.class);
    target.tvDay = Utils.findRequiredViewAsType(source, R.id.tv_day, "field 'tvDay'", TextView.class);
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
    target.ratingBarService = Utils.findRequiredViewAsType(source, R.id.ratingBar_service, "field 'ratingBarService'", XLHRatingBar.class);
    target.rcyTag = Utils.findRequiredViewAsType(source, R.id.rcy_tag, "field 'rcyTag'", RecyclerView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    view7f0801d0 = view;
    // The debouncing listener ignores repeat clicks until the first is handled, so onClick runs
    // once per quick double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  public void unbind() {
    RunnerActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the rest makes any repeated unbind() fail at the guard above.
    this.target = null;

    target.tvTitle = null;
    target.tvName = null;
    target.tvDesc = null;
    target.ivHead = null;
    target.tvDay = null;
    target.tvNum = null;
    target.ratingBarService = null;
    target.rcyTag = null;

    // Removes the listener so the back view no longer refers to the activity.
    view7f0801d0.setOnClickListener(null);
    view7f0801d0 = null;
  }
}
