/*
 * Attaches the views of a LaundryActivity1 layout to that activity's fields and sends clicks on
 * ten of them to the activity's single onClick method. The constructor looks up each id under a
 * root view, checks it against the field's type and stores it on the target. For each clickable
 * view it also keeps a private reference, so that unbind can later detach the listener. The target
 * and those references are the state the two methods share: unbind must follow construction and
 * may succeed only once.
 */
package com.renlenix.fulema.activity.home.laundry;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jude.rollviewpager.RollPagerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.renlenix.fulema.R;

public class LaundryActivity1_ViewBinding implements Unbinder {
  /**
   * Held only until unbind; once it is null, the binding counts as cleared, which is how a second
   * unbind call is detected.
   */
  private LaundryActivity1 target;

  /**
   * These ten fields keep each view that received a click listener, including iv_back and
   * iv_share, for which the activity has no field of its own, so unbind can always reach the
   * listener.
   */
  private View tvPositionView;
  private View tvDistanceView;
  private View tvSelectView;
  private View tvPpzyView;
  private View llSmsyView;
  private View llMyZzwdView;
  private View edtNameView;
  private View ivGoDoorView;
  private View ivBackView;
  private View ivShareView;

  /**
   * Uses the window's decor view as the lookup root, so it must run after the activity's content
   * view is set; otherwise the first required lookup finds nothing and throws
   * IllegalStateException.
   */
  public LaundryActivity1_ViewBinding(LaundryActivity1 target) {
    this(target, target.getWindow().getDecorView());
  }

  public LaundryActivity1_ViewBinding(final LaundryActivity1 target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException quoting this description when the id is absent
    // under source, so a missing view fails at bind time instead of leaving a null field.
    view = Utils.findRequiredView(source, R.id.tv_position, "field 'tvPosition' and method 'onClick'");
    // castView throws IllegalStateException if the found view is not a TextView; every castView
    // and findRequiredViewAsType call below applies the same type check.
    target.tvPosition = Utils.castView(view, R.id.tv_position, "field 'tvPosition'", TextView.class);
    tvPositionView = view;
    // DebouncingOnClickListener drops a click that arrives before its posted re-enable runs, so a
    // rapid double tap reaches onClick once; the flag is shared by all such listeners, so two
    // different views tapped in the same frame also give one call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // The listener passes the clicked view itself, so the shared onClick handler has to branch
        // on its id.
        target.onClick(clickedView);
      }
    });
    // Views bound without a listener get no private reference, since unbind only has to clear the
    // activity's field for them.
    target.rpv = Utils.findRequiredViewAsType(source, R.id.rpv, "field 'rpv'", RollPagerView.class);
    target.rcyFunction = Utils.findRequiredViewAsType(source, R.id.rcy_function, "field 'rcyFunction'", RecyclerView.class);
    target.rcyBusiness = Utils.findRequiredViewAsType(source, R.id.rcy_business, "field 'rcyBusiness'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_distance, "field 'tvDistance' and method 'onClick'");
    target.tvDistance = Utils.castView(view, R.id.tv_distance, "field 'tvDistance'", TextView.class);
    tvDistanceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_select, "field 'tvSelect' and method 'onClick'");
    target.tvSelect = Utils.castView(view, R.id.tv_select, "field 'tvSelect'", TextView.class);
    tvSelectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_ppzy, "field 'tvPpzy' and method 'onClick'");
    target.tvPpzy = Utils.castView(view, R.id.tv_ppzy, "field 'tvPpzy'", TextView.class);
    tvPpzyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_smsy, "field 'llSmsy' and method 'onClick'");
    // The layout must supply ll_smsy as an ImageView, as the field is typed; any other view type
    // fails this cast.
    target.llSmsy = Utils.castView(view, R.id.ll_smsy, "field 'llSmsy'", ImageView.class);
    llSmsyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_my_zzwd, "field 'llMyZzwd' and method 'onClick'");
    target.llMyZzwd = Utils.castView(view, R.id.ll_my_zzwd, "field 'llMyZzwd'", ImageView.class);
    llMyZzwdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.edt_name, "field 'edtName' and method 'onClick'");
    target.edtName = Utils.castView(view, R.id.edt_name, "field 'edtName'", TextView.class);
    edtNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.rcyType = Utils.findRequiredViewAsType(source, R.id.rcy_type, "field 'rcyType'", RecyclerView.class);
    target.rcyList = Utils.findRequiredViewAsType(source, R.id.rcy_list, "field 'rcyList'", RecyclerView.class);
    target.llOtherCity = Utils.findRequiredViewAsType(source, R.id.ll_other_city, "field 'llOtherCity'", LinearLayout.class);
    target.llSjz = Utils.findRequiredViewAsType(source, R.id.ll_sjz, "field 'llSjz'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_go_door, "field 'ivGoDoor' and method 'onClick'");
    target.ivGoDoor = Utils.castView(view, R.id.iv_go_door, "field 'ivGoDoor'", ImageView.class);
    ivGoDoorView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    // Only a listener is attached here; ivBackView is the sole reference unbind has to this view.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_share, "method 'onClick'");
    ivShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    LaundryActivity1 target = this.target;
    // Because target is nulled straight after this check, a repeated call throws here instead of
    // clearing fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears the activity's view fields so later reads give null rather than views from the
    // unbound layout.
    target.tvPosition = null;
    target.rpv = null;
    target.rcyFunction = null;
    target.rcyBusiness = null;
    target.refreshLayout = null;
    target.tvDistance = null;
    target.tvSelect = null;
    target.tvPpzy = null;
    target.tvTitle = null;
    target.llSmsy = null;
    target.llMyZzwd = null;
    target.edtName = null;
    target.rcyType = null;
    target.rcyList = null;
    target.llOtherCity = null;
    target.llSjz = null;
    target.ivGoDoor = null;

    // Each anonymous listener captures the activity, so detaching it drops the view's path back to
    // the activity; these fields are set whenever an instance exists, because the constructor
    // either assigns all ten or throws.
    tvPositionView.setOnClickListener(null);
    tvPositionView = null;
    tvDistanceView.setOnClickListener(null);
    tvDistanceView = null;
    tvSelectView.setOnClickListener(null);
    tvSelectView = null;
    tvPpzyView.setOnClickListener(null);
    tvPpzyView = null;
    llSmsyView.setOnClickListener(null);
    llSmsyView = null;
    llMyZzwdView.setOnClickListener(null);
    llMyZzwdView = null;
    edtNameView.setOnClickListener(null);
    edtNameView = null;
    ivGoDoorView.setOnClickListener(null);
    ivGoDoorView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    ivShareView.setOnClickListener(null);
    ivShareView = null;
  }
}
