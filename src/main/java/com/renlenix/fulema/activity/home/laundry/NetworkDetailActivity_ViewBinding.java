/*
 * Connects NetworkDetailActivity's view fields and click handling to its layout through
 * ButterKnife. The constructor looks each id up under a root view, stores the typed view in the
 * matching activity field, and routes clicks on four views to the activity's onClick. unbind
 * reverses this once: it clears the activity's fields and detaches the listeners it installed.
 */
package com.renlenix.fulema.activity.home.laundry;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jude.rollviewpager.RollPagerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.renlenix.fulema.R;

public class NetworkDetailActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity from construction until unbind; a null value marks the bindings as already
   * cleared.
   */
  private NetworkDetailActivity target;

  /**
   * Click targets are kept only so unbind can remove their listeners; tvShare and tvGide also have
   * activity fields, the back button and rule row do not.
   */
  private View tvShareView;

  private View tvGideView;

  private View ivBackView;

  private View llRuleView;

  /**
   * Uses the window's decor view as the lookup root, so ids are searched across the whole window
   * content.
   */
  public NetworkDetailActivity_ViewBinding(NetworkDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public NetworkDetailActivity_ViewBinding(final NetworkDetailActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws an exception whose message includes the quoted description when the id is
    // absent or the view has the wrong class, so a layout mismatch shows up at bind time.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.rpv = Utils.findRequiredViewAsType(source, R.id.rpv, "field 'rpv'", RollPagerView.class);
    target.tvShopName = Utils.findRequiredViewAsType(source, R.id.tv_shop_name, "field 'tvShopName'", TextView.class);
    // A view that is both a field and a click target is found once, then cast for the field and
    // kept here, so the same instance can be detached later.
    view = Utils.findRequiredView(source, R.id.tv_share, "field 'tvShare' and method 'onClick'");
    target.tvShare = Utils.castView(view, R.id.tv_share, "field 'tvShare'", TextView.class);
    tvShareView = view;
    // DebouncingOnClickListener drops rapid repeat clicks before passing the clicked view to the
    // activity's onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvBigNum = Utils.findRequiredViewAsType(source, R.id.tv_big_num, "field 'tvBigNum'", TextView.class);
    target.tvCenterNum = Utils.findRequiredViewAsType(source, R.id.tv_center_num, "field 'tvCenterNum'", TextView.class);
    target.tvSmallNum = Utils.findRequiredViewAsType(source, R.id.tv_small_num, "field 'tvSmallNum'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.tvDistance = Utils.findRequiredViewAsType(source, R.id.tv_distance, "field 'tvDistance'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_gide, "field 'tvGide' and method 'onClick'");
    target.tvGide = Utils.castView(view, R.id.tv_gide, "field 'tvGide'", TextView.class);
    tvGideView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rcyType = Utils.findRequiredViewAsType(source, R.id.rcy_type, "field 'rcyType'", RecyclerView.class);
    target.rycList = Utils.findRequiredViewAsType(source, R.id.ryc_list, "field 'rycList'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    // The back button and rule row bind only a click handler, so no activity field is set for
    // them.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_rule, "method 'onClick'");
    llRuleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    NetworkDetailActivity target = this.target;
    // A second unbind call throws, because target is nulled before any field is cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.rpv = null;
    target.tvShopName = null;
    target.tvShare = null;
    target.tvBigNum = null;
    target.tvCenterNum = null;
    target.tvSmallNum = null;
    target.tvAddress = null;
    target.tvDistance = null;
    target.tvGide = null;
    target.rcyType = null;
    target.rycList = null;
    target.refreshLayout = null;

    // Listeners are removed before the references are dropped, so these views stop calling back
    // into the released activity.
    tvShareView.setOnClickListener(null);
    tvShareView = null;
    tvGideView.setOnClickListener(null);
    tvGideView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    llRuleView.setOnClickListener(null);
    llRuleView = null;
  }
}
