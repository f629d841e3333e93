/*
 * Connects a CakeActivity to the views of its layout: the constructor looks up each required view
 * by id, stores it in the activity's fields, and attaches debounced click listeners that forward
 * to the activity's onClick. Views that carry a listener are also kept in private fields here so
 * unbind can later detach those listeners. unbind may be called once after construction; it clears
 * the activity's view fields and the listeners so the layout no longer calls back into the
 * activity.
 */
package com.renlenix.fulema.activity.home.cake;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jude.rollviewpager.RollPagerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.renlenix.fulema.R;

public class CakeActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled. unbind sets it to null, which is how a second unbind call is
   * detected.
   */
  private CakeActivity target;

  /**
   * Each of these holds a view that was given a click listener, kept only so unbind can remove
   * that listener. llNewMore is also stored on the activity; iv_back, edt_name, ll_act_more and
   * iv_share are not.
   */
  private View llNewMoreView;

  private View ivBackView;

  private View edtNameView;

  private View llActMoreView;

  private View ivShareView;

  /**
   * Binds against the window's decor view, so each id is searched across the whole activity
   * layout; the activity must already have set its content view or the lookups fail.
   */
  public CakeActivity_ViewBinding(CakeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each findRequired call throws if the id is absent or the view has another class. A layout
   * change that drops or retypes one of these views therefore fails here at bind time, not later
   * through a null field.
   */
  public CakeActivity_ViewBinding(final CakeActivity target, View source) {
    this.target = target;

    // Reused for each view that also needs a click listener.
    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.rpv = Utils.findRequiredViewAsType(source, R.id.rpv, "field 'rpv'", RollPagerView.class);
    target.rcyCakeIndex = Utils.findRequiredViewAsType(source, R.id.rcy_cake_index, "field 'rcyCakeIndex'", RecyclerView.class);
    target.rcyNew = Utils.findRequiredViewAsType(source, R.id.rcy_new, "field 'rcyNew'", RecyclerView.class);
    target.rcyTag = Utils.findRequiredViewAsType(source, R.id.rcy_tag, "field 'rcyTag'", RecyclerView.class);
    target.rcyBusiness = Utils.findRequiredViewAsType(source, R.id.rcy_business, "field 'rcyBusiness'", RecyclerView.class);
    target.rcyGoodsEvaluate = Utils.findRequiredViewAsType(source, R.id.rcy_goods_evaluate, "field 'rcyGoodsEvaluate'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.cardNew = Utils.findRequiredViewAsType(source, R.id.card_new, "field 'cardNew'", CardView.class);
    // ll_new_more is both a field and a click source, so it is looked up once, cast for the field,
    // and that same view gets the listener.
    view = Utils.findRequiredView(source, R.id.ll_new_more, "field 'llNewMore' and method 'onClick'");
    target.llNewMore = Utils.castView(view, R.id.ll_new_more, "field 'llNewMore'", LinearLayout.class);
    llNewMoreView = view;
    // DebouncingOnClickListener ignores repeat clicks until it re-enables itself on the main
    // thread, so a quick double tap calls onClick once. All five click sources share onClick,
    // which receives the clicked view to tell them apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rcyAct = Utils.findRequiredViewAsType(source, R.id.rcy_act, "field 'rcyAct'", RecyclerView.class);
    target.cardAct = Utils.findRequiredViewAsType(source, R.id.card_act, "field 'cardAct'", CardView.class);
    // iv_back, edt_name, ll_act_more and iv_share only need a listener, so no activity field is
    // set for them.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.edt_name, "method 'onClick'");
    edtNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_act_more, "method 'onClick'");
    llActMoreView = view;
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
    CakeActivity target = this.target;
    // target is null after the first unbind, so a second call throws here instead of touching a
    // released activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that any later unbind call fails the check above.
    this.target = null;

    target.tvTitle = null;
    target.rpv = null;
    target.rcyCakeIndex = null;
    target.rcyNew = null;
    target.rcyTag = null;
    target.rcyBusiness = null;
    target.rcyGoodsEvaluate = null;
    target.refreshLayout = null;
    target.cardNew = null;
    target.llNewMore = null;
    target.rcyAct = null;
    target.cardAct = null;

    // Removing the listeners stops clicks on views that are still attached from reaching the
    // cleared activity.
    llNewMoreView.setOnClickListener(null);
    llNewMoreView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    edtNameView.setOnClickListener(null);
    edtNameView = null;
    llActMoreView.setOnClickListener(null);
    llActMoreView = null;
    ivShareView.setOnClickListener(null);
    ivShareView = null;
  }
}
