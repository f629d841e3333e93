/*
 * Links HomeFragment's view fields and twelve click targets to the views under a given root, and
 * undoes all of it on unbind. The constructor looks up each view by id and fails if one is missing
 * or has the wrong type. Clicks go to one of two fragment methods, onClick or onClick1, and each
 * is passed the tapped view. The fragment can then tell which view was tapped. Each click view is
 * kept in its own field so unbind can detach its listener after clearing the fragment's fields.
 */
package com.renlenix.fulema.activity.home.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jude.rollviewpager.RollPagerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.renlenix.fulema.R;
import com.renlenix.fulema.utils.widget.ClearEditText;

/**
 * Holds the fragment and every view that has a click listener. These references are needed for
 * unbind.
 */
public class HomeFragment_ViewBinding implements Unbinder {
  private HomeFragment target;

  /**
   * Each of these twelve fields holds one clicked view. Five route to onClick and seven to
   * onClick1.
   */
  private View view7f080555;

  private View view7f0801f1;

  private View view7f0801ee;

  private View view7f0801ef;

  private View view7f0801fe;

  private View view7f0801ff;

  private View view7f08021f;

  private View view7f080249;

  private View view7f08028e;

  private View view7f0803e8;

  private View view7f08057c;

  private View view7f080302;

  /**
   * Takes the root explicitly. There is no one-argument form here, so the caller must pass the
   * fragment's inflated view. All lookups run in this constructor, one after another.
   */
  public HomeFragment_ViewBinding(final HomeFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is absent or the view has the wrong type. The quoted text names
    // the field in that error.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", RelativeLayout.class);
    // This view is both a field and a click target. It is looked up once as a plain view and then
    // cast, so the same object gets the listener.
    view = Utils.findRequiredView(source, R.id.tv_position, "field 'tvPosition' and method 'onClick'");
    target.tvPosition = Utils.castView(view, R.id.tv_position, "field 'tvPosition'", TextView.class);
    // Stored so unbind can remove the listener.
    view7f080555 = view;
    // Taps that come in quick succession are filtered. The tapped view is passed along, so onClick
    // can branch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The two RollPagerView fields, rpv here and rpvCenter below, are bound only as fields and get
    // no click listener from this class.
    target.rpv = Utils.findRequiredViewAsType(source, R.id.rpv, "field 'rpv'", RollPagerView.class);
    target.rcyFunction = Utils.findRequiredViewAsType(source, R.id.rcy_function, "field 'rcyFunction'", RecyclerView.class);
    target.mainLine = Utils.findRequiredViewAsType(source, R.id.main_line, "field 'mainLine'", TextView.class);
    target.parentLayout = Utils.findRequiredViewAsType(source, R.id.parent_layout, "field 'parentLayout'", RelativeLayout.class);
    target.rcyHot = Utils.findRequiredViewAsType(source, R.id.rcy_hot, "field 'rcyHot'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.edtName = Utils.findRequiredViewAsType(source, R.id.edt_name, "field 'edtName'", ClearEditText.class);
    target.tvXygcTitle = Utils.findRequiredViewAsType(source, R.id.tv_xygc_title, "field 'tvXygcTitle'", TextView.class);
    target.tvXygcContent = Utils.findRequiredViewAsType(source, R.id.tv_xygc_content, "field 'tvXygcContent'", TextView.class);
    target.ivXygc = Utils.findRequiredViewAsType(source, R.id.iv_xygc, "field 'ivXygc'", ImageView.class);
    target.ivXygc1 = Utils.findRequiredViewAsType(source, R.id.iv_xygc1, "field 'ivXygc1'", ImageView.class);
    target.ivXygc2 = Utils.findRequiredViewAsType(source, R.id.iv_xygc2, "field 'ivXygc2'", ImageView.class);
    target.ivXygc3 = Utils.findRequiredViewAsType(source, R.id.iv_xygc3, "field 'ivXygc3'", ImageView.class);
    target.ivXygc4 = Utils.findRequiredViewAsType(source, R.id.iv_xygc4, "field 'ivXygc4'", ImageView.class);
    target.tvJs = Utils.findRequiredViewAsType(source, R.id.tv_js, "field 'tvJs'", TextView.class);
    target.tvJsContent = Utils.findRequiredViewAsType(source, R.id.tv_js_content, "field 'tvJsContent'", TextView.class);
    // The first onClick1 target. The same handler also receives iv_jc1, iv_jc2, iv_pt_dj1,
    // iv_pt_dj2, iv_zzxc and ll_xygc, so it must tell them apart by the view it is given.
    view = Utils.findRequiredView(source, R.id.iv_js, "field 'ivJs' and method 'onClick1'");
    target.ivJs = Utils.castView(view, R.id.iv_js, "field 'ivJs'", ImageView.class);
    view7f0801f1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick1(p0);
      }
    });
    target.tvJc = Utils.findRequiredViewAsType(source, R.id.tv_jc, "field 'tvJc'", TextView.class);
    target.tvJcContent = Utils.findRequiredViewAsType(source, R.id.tv_jc_content, "field 'tvJcContent'", TextView.class);
    // Found as a plain view and then cast to ImageView, so the field and the clicked view are one
    // object.
    view = Utils.findRequiredView(source, R.id.iv_jc1, "field 'ivJc1' and method 'onClick1'");
    target.ivJc1 = Utils.castView(view, R.id.iv_jc1, "field 'ivJc1'", ImageView.class);
    view7f0801ee = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick1(p0);
      }
    });
    // Shares onClick1 with the view above. Only the view passed in tells the two apart.
    view = Utils.findRequiredView(source, R.id.iv_jc2, "field 'ivJc2' and method 'onClick1'");
    target.ivJc2 = Utils.castView(view, R.id.iv_jc2, "field 'ivJc2'", ImageView.class);
    view7f0801ef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick1(p0);
      }
    });
    target.tvPtDj = Utils.findRequiredViewAsType(source, R.id.tv_pt_dj, "field 'tvPtDj'", TextView.class);
    target.tvPtDjContent = Utils.findRequiredViewAsType(source, R.id.tv_pt_dj_content, "field 'tvPtDjContent'", TextView.class);
    // Follows the same find, cast, store and listen sequence as the other field-plus-click views.
    view = Utils.findRequiredView(source, R.id.iv_pt_dj1, "field 'ivPtDj1' and method 'onClick1'");
    target.ivPtDj1 = Utils.castView(view, R.id.iv_pt_dj1, "field 'ivPtDj1'", ImageView.class);
    view7f0801fe = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick1(p0);
      }
    });
    // Also routed to onClick1, with its own listener object and its own field for unbind.
    view = Utils.findRequiredView(source, R.id.iv_pt_dj2, "field 'ivPtDj2' and method 'onClick1'");
    target.ivPtDj2 = Utils.castView(view, R.id.iv_pt_dj2, "field 'ivPtDj2'", ImageView.class);
    view7f0801ff = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick1(p0);
      }
    });
    target.tvZzxc = Utils.findRequiredViewAsType(source, R.id.tv_zzxc, "field 'tvZzxc'", TextView.class);
    target.tvZzxcContent = Utils.findRequiredViewAsType(source, R.id.tv_zzxc_content, "field 'tvZzxcContent'", TextView.class);
    // The last image that is both a field and an onClick1 target.
    view = Utils.findRequiredView(source, R.id.iv_zzxc, "field 'ivZzxc' and method 'onClick1'");
    target.ivZzxc = Utils.castView(view, R.id.iv_zzxc, "field 'ivZzxc'", ImageView.class);
    view7f08021f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick1(p0);
      }
    });
    // rcyModel is bound only as a field, with no click handling here.
    target.rpvCenter = Utils.findRequiredViewAsType(source, R.id.rpv_center, "field 'rpvCenter'", RollPagerView.class);
    target.rcyModel = Utils.findRequiredViewAsType(source, R.id.rcy_model, "field 'rcyModel'", RecyclerView.class);
    // ll_card has no matching fragment field. It is kept only in this class so its listener can be
    // removed later.
    view = Utils.findRequiredView(source, R.id.ll_card, "method 'onClick'");
    view7f080249 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Like ll_card, ll_my_card is a click-only view routed to onClick.
    view = Utils.findRequiredView(source, R.id.ll_my_card, "method 'onClick'");
    view7f08028e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // rl_more is routed to onClick, the same as tv_position, ll_card, ll_my_card and tv_search.
    view = Utils.findRequiredView(source, R.id.rl_more, "method 'onClick'");
    view7f0803e8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // tv_search is the fifth and last view routed to onClick.
    view = Utils.findRequiredView(source, R.id.tv_search, "method 'onClick'");
    view7f08057c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // ll_xygc is the only click-only view that goes to onClick1 instead of onClick.
    view = Utils.findRequiredView(source, R.id.ll_xygc, "method 'onClick1'");
    view7f080302 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick1(p0);
      }
    });
  }

  @Override
  public void unbind() {
    HomeFragment target = this.target;
    // target is cleared right after this check, so a second unbind throws here instead of clearing
    // fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears all 32 bound fields in the fragment, so it no longer points to views from this
    // binding.
    target.tvTitle = null;
    target.tvPosition = null;
    target.rpv = null;
    target.rcyFunction = null;
    target.mainLine = null;
    target.parentLayout = null;
    target.rcyHot = null;
    target.refreshLayout = null;
    target.edtName = null;
    target.tvXygcTitle = null;
    target.tvXygcContent = null;
    target.ivXygc = null;
    target.ivXygc1 = null;
    target.ivXygc2 = null;
    target.ivXygc3 = null;
    target.ivXygc4 = null;
    target.tvJs = null;
    target.tvJsContent = null;
    target.ivJs = null;
    target.tvJc = null;
    target.tvJcContent = null;
    target.ivJc1 = null;
    target.ivJc2 = null;
    target.tvPtDj = null;
    target.tvPtDjContent = null;
    target.ivPtDj1 = null;
    target.ivPtDj2 = null;
    target.tvZzxc = null;
    target.tvZzxcContent = null;
    target.ivZzxc = null;
    target.rpvCenter = null;
    target.rcyModel = null;

    // Each of the twelve click views has its listener removed and its field cleared. Every
    // listener holds the fragment, so this releases those references.
    view7f080555.setOnClickListener(null);
    view7f080555 = null;
    view7f0801f1.setOnClickListener(null);
    view7f0801f1 = null;
    view7f0801ee.setOnClickListener(null);
    view7f0801ee = null;
    view7f0801ef.setOnClickListener(null);
    view7f0801ef = null;
    view7f0801fe.setOnClickListener(null);
    view7f0801fe = null;
    view7f0801ff.setOnClickListener(null);
    view7f0801ff = null;
    view7f08021f.setOnClickListener(null);
    view7f08021f = null;
    view7f080249.setOnClickListener(null);
    view7f080249 = null;
    view7f08028e.setOnClickListener(null);
    view7f08028e = null;
    view7f0803e8.setOnClickListener(null);
    view7f0803e8 = null;
    view7f08057c.setOnClickListener(null);
    view7f08057c = null;
    view7f080302.setOnClickListener(null);
    view7f080302 = null;
  }
}
