/*
 * Binds CakeListActivity's views for ButterKnife: the title, two lists, the search box, the
 * loading layout and the refresh layout, each by id. It also routes back-icon clicks to the
 * activity. Only the back icon is kept here, so that unbind() can detach its listener.
 */
package com.renlenix.fulema.activity.home.cake;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import com.renlenix.fulema.R;
import com.renlenix.fulema.utils.widget.ClearEditText;
import com.renlenix.fulema.utils.widget.LoadingLayout;

public class CakeListActivity_ViewBinding implements Unbinder {
  private CakeListActivity target;

  private View viewIvBack;

  @UiThread
  public CakeListActivity_ViewBinding(CakeListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CakeListActivity_ViewBinding(final CakeListActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.rcySelectType = Utils.findRequiredViewAsType(source, R.id.rcy_select_type, "field 'rcySelectType'", RecyclerView.class);
    target.rcyCake = Utils.findRequiredViewAsType(source, R.id.rcy_cake, "field 'rcyCake'", RecyclerView.class);
    // Declared as the app's ClearEditText, so the view with this id must be of that type or
    // binding fails.
    target.edtName = Utils.findRequiredViewAsType(source, R.id.edt_name, "field 'edtName'", ClearEditText.class);
    target.loadingLayout = Utils.findRequiredViewAsType(source, R.id.loadingLayout, "field 'loadingLayout'", LoadingLayout.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    viewIvBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Calls the activity's onClick with no argument, because the single bound button needs no
        // view to tell it apart.
        target.onClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // unbind() clears the activity's fields and then the listener; a second call throws.
    CakeListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.rcySelectType = null;
    target.rcyCake = null;
    target.edtName = null;
    target.loadingLayout = null;
    target.refreshLayout = null;

    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
  }
}
