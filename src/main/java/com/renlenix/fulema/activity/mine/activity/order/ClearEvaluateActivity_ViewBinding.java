/*
 * Connects ClearEvaluateActivity's annotated fields and its click method to views under a root
 * view, and clears them again later. The constructor looks up each id with ButterKnife's
 * required-view helpers and casts it to the field's type. It also attaches debounced click
 * listeners to the submit and back views, both calling onClick1. Those two views are kept in
 * fields so unbind can detach their listeners; unbind nulls every bound field and throws on a
 * second call.
 */
package com.renlenix.fulema.activity.mine.activity.order;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.xlhratingbar_lib.XLHRatingBar;
import com.renlenix.fulema.R;

public class ClearEvaluateActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, and so it also marks whether unbind has already run.
   */
  private ClearEvaluateActivity target;

  /**
   * Held only so unbind can remove the submit view's listener; the next field does the same for
   * the back view.
   */
  private View view7f0804b0;

  private View view7f0801d0;

  @UiThread
  public ClearEvaluateActivity_ViewBinding(ClearEvaluateActivity target) {
    // Uses the window's decor view as the root, so ids are searched across the whole window; the
    // content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ClearEvaluateActivity_ViewBinding(final ClearEvaluateActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is absent or the view has another type; the quoted text names
    // the field in that error.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.adapterIvHead = Utils.findRequiredViewAsType(source, R.id.adapter_iv_head, "field 'adapterIvHead'", ImageView.class);
    target.adapterTvTitle = Utils.findRequiredViewAsType(source, R.id.adapter_tv_title, "field 'adapterTvTitle'", TextView.class);
    target.adapterTvPrice = Utils.findRequiredViewAsType(source, R.id.adapter_tv_price, "field 'adapterTvPrice'", TextView.class);
    target.adapterCreateTime = Utils.findRequiredViewAsType(source, R.id.adapter_create_time, "field 'adapterCreateTime'", TextView.class);
    target.rcyTag = Utils.findRequiredViewAsType(source, R.id.rcy_tag, "field 'rcyTag'", RecyclerView.class);
    target.rcyPic = Utils.findRequiredViewAsType(source, R.id.rcy_pic, "field 'rcyPic'", RecyclerView.class);
    target.ratingBarTime = Utils.findRequiredViewAsType(source, R.id.ratingBar_time, "field 'ratingBarTime'", XLHRatingBar.class);
    target.tvTimeStar = Utils.findRequiredViewAsType(source, R.id.tv_time_star, "field 'tvTimeStar'", TextView.class);
    target.ratingBarService = Utils.findRequiredViewAsType(source, R.id.ratingBar_service, "field 'ratingBarService'", XLHRatingBar.class);
    target.tvServiceStar = Utils.findRequiredViewAsType(source, R.id.tv_service_star, "field 'tvServiceStar'", TextView.class);
    target.ratingBarCommunication = Utils.findRequiredViewAsType(source, R.id.ratingBar_communication, "field 'ratingBarCommunication'", XLHRatingBar.class);
    target.tvCommunicationStar = Utils.findRequiredViewAsType(source, R.id.tv_communication_star, "field 'tvCommunicationStar'", TextView.class);
    target.ratingBarQuality = Utils.findRequiredViewAsType(source, R.id.ratingBar_quality, "field 'ratingBarQuality'", XLHRatingBar.class);
    target.tvQualityStar = Utils.findRequiredViewAsType(source, R.id.tv_quality_star, "field 'tvQualityStar'", TextView.class);
    // tv_commit is looked up once and serves as both the tvCommit field and the click target.
    view = Utils.findRequiredView(source, R.id.tv_commit, "field 'tvCommit' and method 'onClick1'");
    target.tvCommit = Utils.castView(view, R.id.tv_commit, "field 'tvCommit'", TextView.class);
    view7f0804b0 = view;
    // DebouncingOnClickListener filters rapid repeat clicks before forwarding to onClick1.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick1(p0);
      }
    });
    target.edtContent = Utils.findRequiredViewAsType(source, R.id.edt_content, "field 'edtContent'", EditText.class);
    // iv_back has no field; only its click is bound.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick1'");
    view7f0801d0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick1(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ClearEvaluateActivity target = this.target;
    // target is nulled on the first call, so a second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.adapterIvHead = null;
    target.adapterTvTitle = null;
    target.adapterTvPrice = null;
    target.adapterCreateTime = null;
    target.rcyTag = null;
    target.rcyPic = null;
    target.ratingBarTime = null;
    target.tvTimeStar = null;
    target.ratingBarService = null;
    target.tvServiceStar = null;
    target.ratingBarCommunication = null;
    target.tvCommunicationStar = null;
    target.ratingBarQuality = null;
    target.tvQualityStar = null;
    target.tvCommit = null;
    target.edtContent = null;

    // Removing the listeners drops the views' references to the activity held by the anonymous
    // listeners.
    view7f0804b0.setOnClickListener(null);
    view7f0804b0 = null;
    view7f0801d0.setOnClickListener(null);
    view7f0801d0 = null;
  }
}
