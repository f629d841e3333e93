/*
 * Connects SearchPoiActivity's annotated fields to views in a layout and sends clicks on the back,
 * guide, location and confirm views to its onClick. The constructor looks up each required view by
 * id and casts it, failing when a view is absent or of the wrong type, and each click listener is
 * debounced. The clicked views are kept in fields so unbind can detach their listeners, and unbind
 * nulls every bound field on the activity.
 */
package com.renlenix.fulema.activity.mine.activity.address;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renlenix.fulema.R;

public class SearchPoiActivity_ViewBinding implements Unbinder {
  private SearchPoiActivity target;

  private View rlLocationClick;
  private View rlGuideClick;
  private View ivBackClick;
  private View tvConfirmClick;

  public SearchPoiActivity_ViewBinding(SearchPoiActivity target) {
    // With only a target, the activity window's decor view is the root searched for views.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * rl_location and rl_guide are both stored on the activity and given listeners; iv_back and
   * tv_confirm only get listeners.
   */
  public SearchPoiActivity_ViewBinding(final SearchPoiActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.edtSearch = Utils.findRequiredViewAsType(source, R.id.edt_search, "field 'edtSearch'", EditText.class);
    target.llSearch = Utils.findRequiredViewAsType(source, R.id.ll_search, "field 'llSearch'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.rl_location, "field 'rlLocation' and method 'onClick'");
    target.rlLocation = Utils.castView(view, R.id.rl_location, "field 'rlLocation'", RelativeLayout.class);
    rlLocationClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_guide, "field 'rlGuide' and method 'onClick'");
    target.rlGuide = Utils.castView(view, R.id.rl_guide, "field 'rlGuide'", RelativeLayout.class);
    rlGuideClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ivSelect = Utils.findRequiredViewAsType(source, R.id.iv_select, "field 'ivSelect'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    ivBackClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_confirm, "method 'onClick'");
    tvConfirmClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SearchPoiActivity target = this.target;
    // A second unbind throws, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.edtSearch = null;
    target.llSearch = null;
    target.rlLocation = null;
    target.rlGuide = null;
    target.ivSelect = null;

    // Removing the listeners stops the views from calling into the activity after unbinding.
    rlLocationClick.setOnClickListener(null);
    rlLocationClick = null;
    rlGuideClick.setOnClickListener(null);
    rlGuideClick = null;
    ivBackClick.setOnClickListener(null);
    ivBackClick = null;
    tvConfirmClick.setOnClickListener(null);
    tvConfirmClick = null;
  }
}
