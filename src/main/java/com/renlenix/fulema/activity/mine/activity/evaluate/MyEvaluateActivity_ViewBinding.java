/*
 * Binds MyEvaluateActivity's title, both filter tabs, the list, the refresh layout and the loading
 * layout. Clicks on tv_all, tv_img and iv_back go to its onClick(View), which picks the action by
 * view id. unbind clears the six fields and the three listeners once, and it throws on a second
 * call.
 */
package com.renlenix.fulema.activity.mine.activity.evaluate;

import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renlenix.fulema.utils.widget.LoadingLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.renlenix.fulema.R;

public class MyEvaluateActivity_ViewBinding implements Unbinder {
  private MyEvaluateActivity target;

  /**
   * tvAllView, tvImgView and ivBackView keep the click targets for unbind, since target's fields
   * are nulled before the listeners are removed.
   */
  private View tvAllView;

  private View tvImgView;

  private View ivBackView;

  public MyEvaluateActivity_ViewBinding(MyEvaluateActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MyEvaluateActivity_ViewBinding(final MyEvaluateActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // Each tab is both a field and a click target, so its view is found once, cast into its field,
    // then given the listener.
    view = Utils.findRequiredView(source, R.id.tv_all, "field 'tvAll' and method 'onClick'");
    target.tvAll = Utils.castView(view, R.id.tv_all, "field 'tvAll'", TextView.class);
    tvAllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_img, "field 'tvImg' and method 'onClick'");
    target.tvImg = Utils.castView(view, R.id.tv_img, "field 'tvImg'", TextView.class);
    tvImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // These are lookups only. An id missing from the layout, or a view of another type, fails with
    // an error naming the field.
    target.rcyEvaluate = Utils.findRequiredViewAsType(source, R.id.rcy_evaluate, "field 'rcyEvaluate'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.loadingLayout = Utils.findRequiredViewAsType(source, R.id.loadingLayout, "field 'loadingLayout'", LoadingLayout.class);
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
    MyEvaluateActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first means a second unbind throws instead of clearing the views twice.
    this.target = null;

    target.tvTitle = null;
    target.tvAll = null;
    target.tvImg = null;
    target.rcyEvaluate = null;
    target.refreshLayout = null;
    target.loadingLayout = null;

    tvAllView.setOnClickListener(null);
    tvAllView = null;
    tvImgView.setOnClickListener(null);
    tvImgView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
