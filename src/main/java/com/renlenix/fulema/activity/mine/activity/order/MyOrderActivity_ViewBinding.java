/*
 * Binds the order list screen: a title, the order RecyclerView inside refresh and loading
 * wrappers, and four tab rows (ll_all, ll_service, ll_finish, ll_evaluate), each with a label and
 * a line view. The four rows and the back view send clicks through debouncing listeners to the
 * activity's onClick. unbind nulls the sixteen fields, detaches the five listeners and throws if
 * it is called a second time.
 */
package com.renlenix.fulema.activity.mine.activity.order;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renlenix.fulema.utils.widget.LoadingLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.renlenix.fulema.R;

public class MyOrderActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null target means this binding was already released.
   */
  private MyOrderActivity target;

  /**
   * Kept only so unbind can detach the listener. The four View fields after it serve the same
   * role.
   */
  private View llAllView;

  private View llServiceView;

  private View llFinishView;

  private View llEvaluateView;

  private View ivBackView;

  /**
   * Searches the window's decor view, so this must run after setContentView.
   */
  public MyOrderActivity_ViewBinding(MyOrderActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MyOrderActivity_ViewBinding(final MyOrderActivity target, View source) {
    this.target = target;

    View view;
    // A missing view, or one of another class, throws here with the quoted field name in the
    // message.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.rcyOrder = Utils.findRequiredViewAsType(source, R.id.rcy_order, "field 'rcyOrder'", RecyclerView.class);
    target.tvAll = Utils.findRequiredViewAsType(source, R.id.tv_all, "field 'tvAll'", TextView.class);
    target.tvAllLine = Utils.findRequiredViewAsType(source, R.id.tv_all_line, "field 'tvAllLine'", TextView.class);
    // Each tab row is both a field and a click source. The single lookup result is cast into the
    // field and also kept locally for unbind.
    view = Utils.findRequiredView(source, R.id.ll_all, "field 'llAll' and method 'onClick'");
    target.llAll = Utils.castView(view, R.id.ll_all, "field 'llAll'", LinearLayout.class);
    llAllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvService = Utils.findRequiredViewAsType(source, R.id.tv_service, "field 'tvService'", TextView.class);
    target.tvServiceLine = Utils.findRequiredViewAsType(source, R.id.tv_service_line, "field 'tvServiceLine'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_service, "field 'llService' and method 'onClick'");
    target.llService = Utils.castView(view, R.id.ll_service, "field 'llService'", LinearLayout.class);
    llServiceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvFinish = Utils.findRequiredViewAsType(source, R.id.tv_finish, "field 'tvFinish'", TextView.class);
    target.tvFinishLine = Utils.findRequiredViewAsType(source, R.id.tv_finish_line, "field 'tvFinishLine'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_finish, "field 'llFinish' and method 'onClick'");
    target.llFinish = Utils.castView(view, R.id.ll_finish, "field 'llFinish'", LinearLayout.class);
    llFinishView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvEvaluate = Utils.findRequiredViewAsType(source, R.id.tv_evaluate, "field 'tvEvaluate'", TextView.class);
    target.tvEvaluateLine = Utils.findRequiredViewAsType(source, R.id.tv_evaluate_line, "field 'tvEvaluateLine'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_evaluate, "field 'llEvaluate' and method 'onClick'");
    target.llEvaluate = Utils.castView(view, R.id.ll_evaluate, "field 'llEvaluate'", LinearLayout.class);
    llEvaluateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // These casts require the layout to declare views assignable to SmartRefreshLayout and
    // LoadingLayout; any other class fails the binding.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.loadingLayout = Utils.findRequiredViewAsType(source, R.id.loadingLayout, "field 'loadingLayout'", LoadingLayout.class);
    // Back has no field on the activity; only its click goes to onClick.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Nulls the fields and listeners so the views stop reaching the activity through this binding.
   * It throws if target was already cleared.
   */
  @Override
  public void unbind() {
    MyOrderActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.rcyOrder = null;
    target.tvAll = null;
    target.tvAllLine = null;
    target.llAll = null;
    target.tvService = null;
    target.tvServiceLine = null;
    target.llService = null;
    target.tvFinish = null;
    target.tvFinishLine = null;
    target.llFinish = null;
    target.tvEvaluate = null;
    target.tvEvaluateLine = null;
    target.llEvaluate = null;
    target.refreshLayout = null;
    target.loadingLayout = null;

    // Removing the listeners matters because each anonymous listener captures the activity.
    llAllView.setOnClickListener(null);
    llAllView = null;
    llServiceView.setOnClickListener(null);
    llServiceView = null;
    llFinishView.setOnClickListener(null);
    llFinishView = null;
    llEvaluateView.setOnClickListener(null);
    llEvaluateView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
