/*
 * Links KoreanActivity's view fields and its back-button click to the views in its layout, and
 * undoes those links on unbind. The constructor finds each view by id under a root view and throws
 * if one is missing. It sends clicks on iv_back to onClick. unbind nulls the fields and removes
 * the listener.
 */
package com.renlenix.fulema.activity.home.flower;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.renlenix.fulema.R;
import com.renlenix.fulema.utils.widget.LoadingLayout;

public class KoreanActivity_ViewBinding implements Unbinder {
  private KoreanActivity target;

  private View view2131231184;

  public KoreanActivity_ViewBinding(KoreanActivity target) {
    // Takes the window's decor view as the root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public KoreanActivity_ViewBinding(final KoreanActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup fails with an error naming the quoted field if the id is missing or the view has
    // the wrong type.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.rcyKorean = Utils.findRequiredViewAsType(source, R.id.rcy_korean, "field 'rcyKorean'", RecyclerView.class);
    target.loadingLayout = Utils.findRequiredViewAsType(source, R.id.loadingLayout, "field 'loadingLayout'", LoadingLayout.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    view2131231184 = view;
    // Rapid repeated taps are filtered, so a quick double tap does not call finish twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  public void unbind() {
    KoreanActivity target = this.target;
    // target is cleared right after this check, so calling unbind twice throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.rcyKorean = null;
    target.loadingLayout = null;
    target.refreshLayout = null;

    // The back view is held in a field only so its listener can be detached here.
    view2131231184.setOnClickListener(null);
    view2131231184 = null;
  }
}
