/*
 * Connects DyOrderDetailActivity's annotated fields and click handlers to the views of its content
 * layout. The constructor looks up each view by id under a source view (by default the decor view
 * of the activity's window) and assigns it to the target's field. It then attaches debounced click
 * listeners that forward to the target's onClick methods, and keeps the target and the three
 * clickable views in fields. unbind reverses all of this and may succeed only once.
 */
package com.renlenix.fulema.activity.mine.activity.dylauntry;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renlenix.fulema.R;

public class DyOrderDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a second unbind call detects this and fails.
   */
  private DyOrderDetailActivity target;

  /**
   * view7f0801d0, view7f0802ff and view7f0804b7 hold the iv_back view, the ll_wl row and the
   * tv_copy text, kept so that unbind can detach their listeners.
   */
  private View view7f0801d0;

  private View view7f0802ff;

  private View view7f0804b7;

  public DyOrderDetailActivity_ViewBinding(DyOrderDetailActivity target) {
    // Uses the window's decor view as the lookup root, so it must run after setContentView has
    // placed the layout in the window.
    this(target, target.getWindow().getDecorView());
  }

  public DyOrderDetailActivity_ViewBinding(final DyOrderDetailActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing under source or the view is not of the
    // given class. The quoted string names the field in that error message.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvDetailAddress = Utils.findRequiredViewAsType(source, R.id.tv_detail_address, "field 'tvDetailAddress'", TextView.class);
    target.adapterTvWlStatus = Utils.findRequiredViewAsType(source, R.id.adapter_tv_wl_status, "field 'adapterTvWlStatus'", TextView.class);
    target.adapterTvOrderStatus = Utils.findRequiredViewAsType(source, R.id.adapter_tv_order_status, "field 'adapterTvOrderStatus'", TextView.class);
    target.adapterTvOrderStatusTime = Utils.findRequiredViewAsType(source, R.id.adapter_tv_order_status_time, "field 'adapterTvOrderStatusTime'", TextView.class);
    target.adapterIvHead = Utils.findRequiredViewAsType(source, R.id.adapter_iv_head, "field 'adapterIvHead'", ImageView.class);
    target.adapterTvTitle = Utils.findRequiredViewAsType(source, R.id.adapter_tv_title, "field 'adapterTvTitle'", TextView.class);
    target.adapterTvPrice = Utils.findRequiredViewAsType(source, R.id.adapter_tv_price, "field 'adapterTvPrice'", TextView.class);
    target.adapterTvNum = Utils.findRequiredViewAsType(source, R.id.adapter_tv_num, "field 'adapterTvNum'", TextView.class);
    target.tvOrderNum = Utils.findRequiredViewAsType(source, R.id.tv_order_num, "field 'tvOrderNum'", TextView.class);
    target.tvOrderTime = Utils.findRequiredViewAsType(source, R.id.tv_order_time, "field 'tvOrderTime'", TextView.class);
    target.tvOrderTime1 = Utils.findRequiredViewAsType(source, R.id.tv_order_time1, "field 'tvOrderTime1'", TextView.class);
    target.tvPayWay = Utils.findRequiredViewAsType(source, R.id.tv_pay_way, "field 'tvPayWay'", TextView.class);
    target.tvPeiSong = Utils.findRequiredViewAsType(source, R.id.tv_pei_song, "field 'tvPeiSong'", TextView.class);
    target.tvGoodsPrice = Utils.findRequiredViewAsType(source, R.id.tv_goods_price, "field 'tvGoodsPrice'", TextView.class);
    target.tvAllPrice = Utils.findRequiredViewAsType(source, R.id.tv_all_price, "field 'tvAllPrice'", TextView.class);
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
    target.llOrderLog = Utils.findRequiredViewAsType(source, R.id.ll_order_log, "field 'llOrderLog'", LinearLayout.class);
    // Views that are both fields and click targets are looked up once and cast. Each is then
    // stored for unbind and given a listener that forwards to onClick(View).
    view = Utils.findRequiredView(source, R.id.ll_wl, "field 'llWl' and method 'onClick'");
    target.llWl = Utils.castView(view, R.id.ll_wl, "field 'llWl'", LinearLayout.class);
    view7f0802ff = view;
    // DebouncingOnClickListener ignores clicks that arrive before it is re-enabled after the
    // previous click, so a rapid double tap is handled once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_copy, "field 'tvCopy' and method 'onClick'");
    target.tvCopy = Utils.castView(view, R.id.tv_copy, "field 'tvCopy'", TextView.class);
    view7f0804b7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rcyFactory = Utils.findRequiredViewAsType(source, R.id.rcy_factory, "field 'rcyFactory'", RecyclerView.class);
    target.llFactory = Utils.findRequiredViewAsType(source, R.id.ll_factory, "field 'llFactory'", LinearLayout.class);
    // iv_back has no field. Its single listener calls the no-argument onClick first and then
    // onClick(View), matching both annotations on the activity.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick' and method 'onClick'");
    view7f0801d0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    DyOrderDetailActivity target = this.target;
    // A second unbind call fails here instead of clearing an already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvName = null;
    target.tvDetailAddress = null;
    target.adapterTvWlStatus = null;
    target.adapterTvOrderStatus = null;
    target.adapterTvOrderStatusTime = null;
    target.adapterIvHead = null;
    target.adapterTvTitle = null;
    target.adapterTvPrice = null;
    target.adapterTvNum = null;
    target.tvOrderNum = null;
    target.tvOrderTime = null;
    target.tvOrderTime1 = null;
    target.tvPayWay = null;
    target.tvPeiSong = null;
    target.tvGoodsPrice = null;
    target.tvAllPrice = null;
    target.rlTitle = null;
    target.llOrderLog = null;
    target.llWl = null;
    target.tvCopy = null;
    target.rcyFactory = null;
    target.llFactory = null;

    // Listeners are detached so the views no longer reference listener objects that hold the
    // target.
    view7f0802ff.setOnClickListener(null);
    view7f0802ff = null;
    view7f0804b7.setOnClickListener(null);
    view7f0804b7 = null;
    view7f0801d0.setOnClickListener(null);
    view7f0801d0 = null;
  }
}
