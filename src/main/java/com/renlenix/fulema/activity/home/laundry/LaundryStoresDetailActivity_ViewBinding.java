/*
 * Connects a LaundryStoresDetailActivity to its layout. The constructor looks up each required
 * child view by id, casts it to the field's type and stores it on the activity. It also gives
 * seven views debouncing click listeners, and all of them forward to the one activity onClick.
 * Each view that receives a listener is also kept in a field here, so that unbind can later detach
 * it. Unbind clears the activity's fields and these references, and it may run only once per
 * binding.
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

import com.example.xlhratingbar_lib.XLHRatingBar;
import com.jude.rollviewpager.RollPagerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.renlenix.fulema.R;

public class LaundryStoresDetailActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled. unbind sets it to null, and that null is how a second
   * unbind call is detected.
   */
  private LaundryStoresDetailActivity target;

  /**
   * This field and the six like it hold the clickable views found in the constructor. Their only
   * use is to let unbind remove the listeners again.
   */
  private View view2131296876;

  private View view2131296606;

  private View view2131297228;

  private View view2131297851;

  private View view2131297655;

  private View view2131296599;

  private View view2131296604;

  /**
   * Binds against the window's decor view. The content view must therefore be set before this
   * runs, or the required lookups fail.
   */
  public LaundryStoresDetailActivity_ViewBinding(LaundryStoresDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public LaundryStoresDetailActivity_ViewBinding(final LaundryStoresDetailActivity target,
      View source) {
    this.target = target;

    View view;
    // Each findRequired call throws if the id is missing from source. The quoted text names the
    // field in that error message.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvShopName = Utils.findRequiredViewAsType(source, R.id.tv_shop_name, "field 'tvShopName'", TextView.class);
    // A view that is both a field and a click target is found once. It is then cast for the field
    // and kept as the owner of its listener.
    view = Utils.findRequiredView(source, R.id.tv_share, "field 'tvShare' and method 'onClick'");
    target.tvShare = Utils.castView(view, R.id.tv_share, "field 'tvShare'", LinearLayout.class);
    view2131297851 = view;
    // Rapid repeat clicks are suppressed. Every bound view reports to the same target.onClick,
    // which must tell the views apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ratingBarService = Utils.findRequiredViewAsType(source, R.id.ratingBar_service, "field 'ratingBarService'", XLHRatingBar.class);
    target.tvStar = Utils.findRequiredViewAsType(source, R.id.tv_star, "field 'tvStar'", TextView.class);
    target.tvOrderNum = Utils.findRequiredViewAsType(source, R.id.tv_order_num, "field 'tvOrderNum'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.tvDistance = Utils.findRequiredViewAsType(source, R.id.tv_distance, "field 'tvDistance'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_gide, "field 'llGide' and method 'onClick'");
    target.llGide = Utils.castView(view, R.id.ll_gide, "field 'llGide'", LinearLayout.class);
    view2131297228 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_go, "field 'llGo' and method 'onClick'");
    target.llGo = Utils.castView(view, R.id.ll_go, "field 'llGo'", LinearLayout.class);
    view2131297655 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_rule, "field 'tvRule' and method 'onClick'");
    target.tvRule = Utils.castView(view, R.id.tv_rule, "field 'tvRule'", ImageView.class);
    view2131296876 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rcyType = Utils.findRequiredViewAsType(source, R.id.rcy_type, "field 'rcyType'", RecyclerView.class);
    target.rycList = Utils.findRequiredViewAsType(source, R.id.ryc_list, "field 'rycList'", RecyclerView.class);
    target.rpv = Utils.findRequiredViewAsType(source, R.id.rpv, "field 'rpv'", RollPagerView.class);
    view = Utils.findRequiredView(source, R.id.tv_call, "field 'tvCall' and method 'onClick'");
    target.tvCall = Utils.castView(view, R.id.tv_call, "field 'tvCall'", TextView.class);
    view2131296604 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    // The back and share icons are click-only. No activity field receives them, so only the holder
    // fields here reference them.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    view2131296606 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_share, "method 'onClick'");
    view2131296599 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Copies target and nulls it first, so a repeat call throws instead of clearing everything
    // twice.
    LaundryStoresDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing these fields means the activity no longer holds its views once unbinding is done.
    target.tvTitle = null;
    target.tvShopName = null;
    target.tvShare = null;
    target.ratingBarService = null;
    target.tvStar = null;
    target.tvOrderNum = null;
    target.tvTime = null;
    target.tvAddress = null;
    target.tvDistance = null;
    target.llGide = null;
    target.llGo = null;
    target.tvRule = null;
    target.rcyType = null;
    target.rycList = null;
    target.rpv = null;
    target.tvCall = null;
    target.refreshLayout = null;

    // Listeners are detached because each anonymous listener captures target. Otherwise the views
    // would keep the activity reachable.
    view2131297851.setOnClickListener(null);
    view2131297851 = null;
    view2131297228.setOnClickListener(null);
    view2131297228 = null;
    view2131297655.setOnClickListener(null);
    view2131297655 = null;
    view2131296876.setOnClickListener(null);
    view2131296876 = null;
    view2131296604.setOnClickListener(null);
    view2131296604 = null;
    view2131296606.setOnClickListener(null);
    view2131296606 = null;
    view2131296599.setOnClickListener(null);
    view2131296599 = null;
  }
}
