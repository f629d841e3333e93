/*
 * Binds the views of a LaundryActivity layout to that activity's fields and sends clicks on ten of
 * them to the activity's onClick. It binds the same views as the LaundryActivity1 binding plus two
 * layout containers, ll_parent and rl_title. Construction finds each required id under the root,
 * checks its type and assigns it; clickable views also get a debounced listener and a private
 * reference. unbind then nulls the fields, detaches every listener and marks the binding cleared,
 * so it must run after construction and at most once.
 */
package com.renlenix.fulema.activity.home.laundry;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jude.rollviewpager.RollPagerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.renlenix.fulema.R;

public class LaundryActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until the first unbind; a null value makes any later unbind throw.
   */
  private LaundryActivity target;

  /**
   * References kept solely so unbind can remove listeners; iv_back and iv_share appear only here,
   * never as activity fields.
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
   * Looks views up under the window's decor view, which contains them only after the content view
   * is set, so this must be called after that point.
   */
  public LaundryActivity_ViewBinding(LaundryActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public LaundryActivity_ViewBinding(final LaundryActivity target, View source) {
    this.target = target;

    View view;
    // A missing id throws IllegalStateException naming field tvPosition and method onClick, so
    // layout and activity mismatches show up immediately.
    view = Utils.findRequiredView(source, R.id.tv_position, "field 'tvPosition' and method 'onClick'");
    target.tvPosition = Utils.castView(view, R.id.tv_position, "field 'tvPosition'", TextView.class);
    tvPositionView = view;
    // Clicks reaching this listener before the shared debounce flag is re-enabled on the next
    // main-thread pass are ignored, across all views bound this way.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // The same onClick receives clicks from all ten views and tells them apart by the view
        // passed in.
        target.onClick(clickedView);
      }
    });
    // findRequiredViewAsType combines lookup and type check, throwing IllegalStateException if rpv
    // is missing or is not a RollPagerView.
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
    // The layout must supply ll_smsy as an ImageView, matching the field type, or binding stops
    // here with an exception.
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
    // These two containers exist only in this binding; they get no listener and so no private view
    // reference.
    target.llParent = Utils.findRequiredViewAsType(source, R.id.ll_parent, "field 'llParent'", LinearLayout.class);
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    // iv_share is bound for its click alone, so unbind reaches it only through ivShareView.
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
    LaundryActivity target = this.target;
    // The check precedes any clearing, so a second unbind throws before touching fields that are
    // already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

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
    // The two extra container fields are cleared along with the rest so the activity holds no
    // views past unbind.
    target.llParent = null;
    target.rlTitle = null;

    // Removing each listener releases the activity reference it captured; each view field is
    // nulled right after its listener is removed.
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
