/*
 * Binds NearStoresActivity's header, position label, list and loading layout by id. The back view
 * is bound both as a field and as the click source for onClick. unbind nulls every bound field,
 * detaches the back listener and may run only once.
 */
package com.renlenix.fulema.activity.home.book;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renlenix.fulema.R;
import com.renlenix.fulema.utils.widget.LoadingLayout;

public class NearStoresActivity_ViewBinding implements Unbinder {
  private NearStoresActivity target;

  private View ivBackView;

  @UiThread
  public NearStoresActivity_ViewBinding(NearStoresActivity target) {
    // The decor view is the lookup root, so binding must follow setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NearStoresActivity_ViewBinding(final NearStoresActivity target, View source) {
    this.target = target;

    View view;
    // The back view is looked up once and reused for the field, the listener and later unbinding.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
    // castView fails with the field name if iv_back is not an ImageView.
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // Ignores further taps until it re-enables itself on the main thread, so a double tap finishes
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
    target.tvPosition = Utils.findRequiredViewAsType(source, R.id.tv_position, "field 'tvPosition'", TextView.class);
    target.rcyBusiness = Utils.findRequiredViewAsType(source, R.id.rcy_business, "field 'rcyBusiness'", RecyclerView.class);
    target.loadingLayout = Utils.findRequiredViewAsType(source, R.id.loadingLayout, "field 'loadingLayout'", LoadingLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NearStoresActivity target = this.target;
    // Throws on a second call because target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.tvRight = null;
    target.rlTitle = null;
    target.tvPosition = null;
    target.rcyBusiness = null;
    target.loadingLayout = null;

    // Removing the listener drops its hold on the activity through the captured target.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
