/*
 * Binds CustomActivity's views. The constructor finds each id under the source view, stores typed
 * references on the activity, and gives eight views a debounced listener that calls the activity's
 * onClick(View). Seven of those clickable views are also stored on the activity, while iv_share is
 * held only by this binding. unbind() nulls all sixteen activity fields, removes the eight
 * listeners, and throws if it is called again.
 */
package com.renlenix.fulema.activity.home.custom;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jude.rollviewpager.RollPagerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import com.renlenix.fulema.R;

public class CustomActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound. It is set to null by unbind, which uses that null to detect a repeated
   * call.
   */
  private CustomActivity target;

  /**
   * Each clickable view is kept here for unbind. The activity's own fields are nulled separately,
   * so both sets must be cleared.
   */
  private View viewIvBack;

  private View viewLlManual;

  private View viewLlExperience;

  private View viewEdtName;

  private View viewLlSmlt;

  private View viewLlNew;

  private View viewLlMyTyzx;

  private View viewIvShare;

  /**
   * Searches the whole window's decor view for the ids, so the activity must already have a window
   * and content.
   */
  @UiThread
  public CustomActivity_ViewBinding(CustomActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Any absent id, or a view that fails its class check, makes Utils throw IllegalStateException.
   * Work already done on the target is not undone.
   */
  @UiThread
  public CustomActivity_ViewBinding(final CustomActivity target, View source) {
    this.target = target;

    View view;
    // iv_back is both stored on the activity and routed to onClick. One lookup serves both.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    viewIvBack = view;
    // The debounced listener skips a repeat tap that lands before clicks are re-enabled on the
    // main thread. It captures target, so the view keeps the activity reachable until unbind.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
    // The view at rpv must be a RollPagerView or a subclass, or the cast throws.
    target.rpv = Utils.findRequiredViewAsType(source, R.id.rpv, "field 'rpv'", RollPagerView.class);
    target.rcyFunction = Utils.findRequiredViewAsType(source, R.id.rcy_function, "field 'rcyFunction'", RecyclerView.class);
    target.rcyBusiness = Utils.findRequiredViewAsType(source, R.id.rcy_business, "field 'rcyBusiness'", RecyclerView.class);
    target.rcyChose = Utils.findRequiredViewAsType(source, R.id.rcy_chose, "field 'rcyChose'", RecyclerView.class);
    // refreshLayout must be a SmartRefreshLayout or a subclass.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.llAct = Utils.findRequiredViewAsType(source, R.id.ll_act, "field 'llAct'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_manual, "field 'llManual' and method 'onClick'");
    target.llManual = Utils.castView(view, R.id.ll_manual, "field 'llManual'", LinearLayout.class);
    viewLlManual = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_experience, "field 'llExperience' and method 'onClick'");
    target.llExperience = Utils.castView(view, R.id.ll_experience, "field 'llExperience'", LinearLayout.class);
    viewLlExperience = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // edt_name is checked only as a TextView, so EditText or any other subclass passes, and taps
    // on it reach the activity's onClick.
    view = Utils.findRequiredView(source, R.id.edt_name, "field 'edtName' and method 'onClick'");
    target.edtName = Utils.castView(view, R.id.edt_name, "field 'edtName'", TextView.class);
    viewEdtName = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_smlt, "field 'llSmlt' and method 'onClick'");
    target.llSmlt = Utils.castView(view, R.id.ll_smlt, "field 'llSmlt'", LinearLayout.class);
    viewLlSmlt = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_new, "field 'llNew' and method 'onClick'");
    target.llNew = Utils.castView(view, R.id.ll_new, "field 'llNew'", LinearLayout.class);
    viewLlNew = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_my_tyzx, "field 'llMyTyzx' and method 'onClick'");
    target.llMyTyzx = Utils.castView(view, R.id.ll_my_tyzx, "field 'llMyTyzx'", LinearLayout.class);
    viewLlMyTyzx = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // iv_share is bound only for its click, so this field is the binding's sole reference to it.
    view = Utils.findRequiredView(source, R.id.iv_share, "method 'onClick'");
    viewIvShare = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Releases every field and listener the constructor set. It may run only once.
   */
  @Override
  @CallSuper
  public void unbind() {
    CustomActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the rest, so a second call fails fast at the check above.
    this.target = null;

    // The sixteen activity fields are nulled here in constructor order. Keep this list in step
    // when bindings change.
    target.ivBack = null;
    target.tvTitle = null;
    target.tvRight = null;
    target.rlTitle = null;
    target.rpv = null;
    target.rcyFunction = null;
    target.rcyBusiness = null;
    target.rcyChose = null;
    target.refreshLayout = null;
    target.llAct = null;
    target.llManual = null;
    target.llExperience = null;
    target.edtName = null;
    target.llSmlt = null;
    target.llNew = null;
    target.llMyTyzx = null;

    // Removing each listener drops the view's reference to the listener and, through it, to the
    // activity. The binding's own field is nulled afterwards.
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
    viewLlManual.setOnClickListener(null);
    viewLlManual = null;
    viewLlExperience.setOnClickListener(null);
    viewLlExperience = null;
    viewEdtName.setOnClickListener(null);
    viewEdtName = null;
    viewLlSmlt.setOnClickListener(null);
    viewLlSmlt = null;
    viewLlNew.setOnClickListener(null);
    viewLlNew = null;
    viewLlMyTyzx.setOnClickListener(null);
    viewLlMyTyzx = null;
    viewIvShare.setOnClickListener(null);
    viewIvShare = null;
  }
}
