/*
 * Connects `CardVoucherActivity` to its layout. The constructor finds each required view under
 * `source`, checks its class and assigns it to the activity's package-visible fields. The five
 * clickable views also get a debouncing listener that forwards to `target.onClick`; each of those
 * views is kept here so `unbind` can detach its listener. `unbind` nulls every field and listener,
 * and throws if it is called a second time.
 */
package com.renlenix.fulema.activity.home.voucher;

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
import com.renlenix.fulema.R;

public class CardVoucherActivity_ViewBinding implements Unbinder {
  /**
   * Non-null while bound; `unbind` sets it to null, and that null is how a repeated `unbind` call
   * is detected.
   */
  private CardVoucherActivity target;

  /**
   * Held only so `unbind` can remove this view's click listener; the same applies to the four
   * click-view fields below.
   */
  private View ivBackClickView;

  private View rlLpfkMoreClickView;

  private View rlSingleClickView;

  private View rlPassClickView;

  private View rlCombinationClickView;

  /**
   * Searches from the window's decor view, so the layout must already be set, as `onCreate` does
   * by calling `setContentView` before `ButterKnife.bind`.
   */
  public CardVoucherActivity_ViewBinding(CardVoucherActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CardVoucherActivity_ViewBinding(final CardVoucherActivity target, View source) {
    this.target = target;

    View view;
    // `findRequiredView` throws if the id is missing, and the description string names the field
    // and method in that error. `castView` then checks the view's class before it is assigned.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackClickView = view;
    // The debouncing listener drops clicks that arrive in quick succession, so a double tap does
    // not start two activities.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Views without a click handler are found and type-checked in a single call.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
    target.rpv = Utils.findRequiredViewAsType(source, R.id.rpv, "field 'rpv'", RollPagerView.class);
    view = Utils.findRequiredView(source, R.id.rl_lpfk_more, "field 'rlLpfkMore' and method 'onClick'");
    target.rlLpfkMore = Utils.castView(view, R.id.rl_lpfk_more, "field 'rlLpfkMore'", RelativeLayout.class);
    rlLpfkMoreClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rcyLpfk = Utils.findRequiredViewAsType(source, R.id.rcy_lpfk, "field 'rcyLpfk'", RecyclerView.class);
    target.tvCard1 = Utils.findRequiredViewAsType(source, R.id.tv_card1, "field 'tvCard1'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_single, "field 'rlSingle' and method 'onClick'");
    target.rlSingle = Utils.castView(view, R.id.rl_single, "field 'rlSingle'", RelativeLayout.class);
    rlSingleClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rcySingleSelect = Utils.findRequiredViewAsType(source, R.id.rcy_single_select, "field 'rcySingleSelect'", RecyclerView.class);
    target.rcySingle = Utils.findRequiredViewAsType(source, R.id.rcy_single, "field 'rcySingle'", RecyclerView.class);
    target.llSingle = Utils.findRequiredViewAsType(source, R.id.ll_single, "field 'llSingle'", LinearLayout.class);
    target.tvPass = Utils.findRequiredViewAsType(source, R.id.tv_pass, "field 'tvPass'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_pass, "field 'rlPass' and method 'onClick'");
    target.rlPass = Utils.castView(view, R.id.rl_pass, "field 'rlPass'", RelativeLayout.class);
    rlPassClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rcyPass = Utils.findRequiredViewAsType(source, R.id.rcy_pass, "field 'rcyPass'", RecyclerView.class);
    target.llPass = Utils.findRequiredViewAsType(source, R.id.ll_pass, "field 'llPass'", LinearLayout.class);
    target.tvCombination = Utils.findRequiredViewAsType(source, R.id.tv_combination, "field 'tvCombination'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_combination, "field 'rlCombination' and method 'onClick'");
    target.rlCombination = Utils.castView(view, R.id.rl_combination, "field 'rlCombination'", RelativeLayout.class);
    rlCombinationClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rcyCombination = Utils.findRequiredViewAsType(source, R.id.rcy_combination, "field 'rcyCombination'", RecyclerView.class);
    target.llCombination = Utils.findRequiredViewAsType(source, R.id.ll_combination, "field 'llCombination'", LinearLayout.class);
    target.llFu = Utils.findRequiredViewAsType(source, R.id.ll_fu, "field 'llFu'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    CardVoucherActivity target = this.target;
    // A second `unbind` fails here instead of dereferencing views that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's view fields drops its hold on the view tree; any later access in the
    // activity will see null.
    target.ivBack = null;
    target.tvTitle = null;
    target.tvRight = null;
    target.rlTitle = null;
    target.rpv = null;
    target.rlLpfkMore = null;
    target.rcyLpfk = null;
    target.tvCard1 = null;
    target.rlSingle = null;
    target.rcySingleSelect = null;
    target.rcySingle = null;
    target.llSingle = null;
    target.tvPass = null;
    target.rlPass = null;
    target.rcyPass = null;
    target.llPass = null;
    target.tvCombination = null;
    target.rlCombination = null;
    target.rcyCombination = null;
    target.llCombination = null;
    target.llFu = null;

    // Removing the listeners stops these views from calling back into an activity that has been
    // unbound.
    ivBackClickView.setOnClickListener(null);
    ivBackClickView = null;
    rlLpfkMoreClickView.setOnClickListener(null);
    rlLpfkMoreClickView = null;
    rlSingleClickView.setOnClickListener(null);
    rlSingleClickView = null;
    rlPassClickView.setOnClickListener(null);
    rlPassClickView = null;
    rlCombinationClickView.setOnClickListener(null);
    rlCombinationClickView = null;
  }
}
