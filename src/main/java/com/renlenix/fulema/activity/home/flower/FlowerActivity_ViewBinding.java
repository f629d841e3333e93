/*
 * Connects a FlowerActivity to the views of its layout: the constructor looks up each view by
 * resource id, stores it in the matching field on the activity, and attaches a debounced click
 * listener to nine of them that all forward to the activity's single onClick method. The views
 * that carry listeners are also kept in this object's own fields so that unbind can detach those
 * listeners later. Binding needs the activity's layout to be in place already, and unbind works
 * only once; after it, the activity's view fields are null.
 */
package com.renlenix.fulema.activity.home.flower;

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

public class FlowerActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind and null afterwards, which is how a repeated unbind is detected.
   */
  private FlowerActivity target;

  /**
   * Each of these View fields keeps a clickable view found in the constructor only so unbind can
   * remove its listener; the activity itself may hold no field for that view, as with the back and
   * share views.
   */
  private View edtNameView;

  private View llMoreView;

  private View iv1View;

  private View iv2View;

  private View iv3View;

  private View llHFlowerView;

  private View llHotFlowerView;

  private View ivBackView;

  private View ivShareView;

  /**
   * Uses the window's decor view as the search root, so every id below is looked up across the
   * whole window; the lookups fail if the layout has not been set yet.
   */
  public FlowerActivity_ViewBinding(FlowerActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public FlowerActivity_ViewBinding(final FlowerActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws an IllegalStateException naming the field when the id is
    // absent or the view has the wrong type, so a layout missing any of these ids stops binding at
    // that point.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    View view;
    // A view that needs both a field and a handler is found once, then cast for the field and
    // reused for the listener and the kept reference.
    view = Utils.findRequiredView(source, R.id.edt_name, "field 'edtName' and method 'onClick'");
    target.edtName = Utils.castView(view, R.id.edt_name, "field 'edtName'", TextView.class);
    edtNameView = view;
    // DebouncingOnClickListener drops further clicks until the next frame, so a quick double tap
    // calls onClick once; the activity receives the clicked view and must tell the nine sources
    // apart itself.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rcyTip = Utils.findRequiredViewAsType(source, R.id.rcy_tip, "field 'rcyTip'", RecyclerView.class);
    target.rpv = Utils.findRequiredViewAsType(source, R.id.rpv, "field 'rpv'", RollPagerView.class);
    target.rcyFunction = Utils.findRequiredViewAsType(source, R.id.rcy_function, "field 'rcyFunction'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.ll_more, "field 'llMore' and method 'onClick'");
    target.llMore = Utils.castView(view, R.id.ll_more, "field 'llMore'", LinearLayout.class);
    llMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv1, "field 'iv1' and method 'onClick'");
    target.iv1 = Utils.castView(view, R.id.iv1, "field 'iv1'", ImageView.class);
    iv1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv2, "field 'iv2' and method 'onClick'");
    target.iv2 = Utils.castView(view, R.id.iv2, "field 'iv2'", ImageView.class);
    iv2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv3, "field 'iv3' and method 'onClick'");
    target.iv3 = Utils.castView(view, R.id.iv3, "field 'iv3'", ImageView.class);
    iv3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.llHFlowerImg = Utils.findRequiredViewAsType(source, R.id.ll_h_flower_img, "field 'llHFlowerImg'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_h_flower, "field 'llHFlower' and method 'onClick'");
    target.llHFlower = Utils.castView(view, R.id.ll_h_flower, "field 'llHFlower'", LinearLayout.class);
    llHFlowerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.llHotFlowerAdd = Utils.findRequiredViewAsType(source, R.id.ll_hot_flower_add, "field 'llHotFlowerAdd'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_hot_flower, "field 'llHotFlower' and method 'onClick'");
    target.llHotFlower = Utils.castView(view, R.id.ll_hot_flower, "field 'llHotFlower'", LinearLayout.class);
    llHotFlowerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rcySelectTip = Utils.findRequiredViewAsType(source, R.id.rcy_select_tip, "field 'rcySelectTip'", RecyclerView.class);
    target.rcyList = Utils.findRequiredViewAsType(source, R.id.rcy_list, "field 'rcyList'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.rcyDayTejia = Utils.findRequiredViewAsType(source, R.id.rcy_day_tejia, "field 'rcyDayTejia'", RecyclerView.class);
    target.llDay = Utils.findRequiredViewAsType(source, R.id.ll_day, "field 'llDay'", LinearLayout.class);
    // The back and share views are only wired to onClick, and the activity gets no field for them,
    // so the description used in the error message mentions only the method.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_share, "method 'onClick'");
    ivShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Copying to a local and nulling the field before anything else makes a second call throw
    // instead of clearing twice.
    FlowerActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All eighteen view fields are cleared, so any later access to them from the activity sees
    // null rather than views of the old tree.
    target.tvTitle = null;
    target.edtName = null;
    target.rcyTip = null;
    target.rpv = null;
    target.rcyFunction = null;
    target.llMore = null;
    target.iv1 = null;
    target.iv2 = null;
    target.iv3 = null;
    target.llHFlowerImg = null;
    target.llHFlower = null;
    target.llHotFlowerAdd = null;
    target.llHotFlower = null;
    target.rcySelectTip = null;
    target.rcyList = null;
    target.refreshLayout = null;
    target.rcyDayTejia = null;
    target.llDay = null;

    // Each anonymous listener captures the activity, so removing them stops these views from
    // keeping the activity reachable; this relies on the constructor having set all nine
    // references.
    edtNameView.setOnClickListener(null);
    edtNameView = null;
    llMoreView.setOnClickListener(null);
    llMoreView = null;
    iv1View.setOnClickListener(null);
    iv1View = null;
    iv2View.setOnClickListener(null);
    iv2View = null;
    iv3View.setOnClickListener(null);
    iv3View = null;
    llHFlowerView.setOnClickListener(null);
    llHFlowerView = null;
    llHotFlowerView.setOnClickListener(null);
    llHotFlowerView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    ivShareView.setOnClickListener(null);
    ivShareView = null;
  }
}
