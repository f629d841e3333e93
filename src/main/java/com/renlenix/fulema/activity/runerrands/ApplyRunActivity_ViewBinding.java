/*
 * Attaches the views of the apply-to-run form to the fields of an ApplyRunActivity and routes
 * clicks on eight of them to its onClick1 method. The constructor looks up every view under a root
 * view and fails with an exception if a required view is missing or has the wrong type. Each
 * clickable view is kept in a private field so that unbind can later remove its listener. unbind
 * clears the activity's view fields and those listeners, and it may run only once per instance.
 */
package com.renlenix.fulema.activity.runerrands;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renlenix.fulema.R;

public class ApplyRunActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until unbind runs; unbind sets it to null, and that null is what
   * marks the bindings as cleared.
   */
  private ApplyRunActivity target;

  /**
   * This field and the seven like it each keep one view that has a click listener, so that unbind
   * can detach the listener; the names are used as they stand.
   */
  private View view2131232127;

  private View view2131231733;

  private View view2131231714;

  private View view2131231716;

  private View view2131231920;

  private View view2131231184;

  private View view2131231441;

  private View view2131231289;

  /**
   * Searches the window's decor view, so this constructor only finds the form's views once the
   * activity's layout has been set.
   */
  public ApplyRunActivity_ViewBinding(ApplyRunActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Runs once per binding: each lookup assigns a field on target, and each clickable view also
   * gets a listener that forwards to target.onClick1.
   */
  public ApplyRunActivity_ViewBinding(final ApplyRunActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.edtName = Utils.findRequiredViewAsType(source, R.id.edt_name, "field 'edtName'", EditText.class);
    target.edtAge = Utils.findRequiredViewAsType(source, R.id.edt_age, "field 'edtAge'", EditText.class);
    target.tvSex = Utils.findRequiredViewAsType(source, R.id.tv_sex, "field 'tvSex'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.edtDetailAddress = Utils.findRequiredViewAsType(source, R.id.edt_detail_address, "field 'edtDetailAddress'", EditText.class);
    // The view is fetched untyped first because the same view is needed twice: cast for the field,
    // and raw for the stored listener reference.
    view = Utils.findRequiredView(source, R.id.tv_select_address, "field 'tvSelectAddress' and method 'onClick1'");
    target.tvSelectAddress = Utils.castView(view, R.id.tv_select_address, "field 'tvSelectAddress'", TextView.class);
    view2131232127 = view;
    // The debouncing listener ignores rapid repeat clicks, then passes the clicked view to
    // onClick1, which must tell the views apart by their ids.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick1(p0);
      }
    });
    target.edtCard = Utils.findRequiredViewAsType(source, R.id.edt_card, "field 'edtCard'", EditText.class);
    target.ivZheng = Utils.findRequiredViewAsType(source, R.id.iv_zheng, "field 'ivZheng'", ImageView.class);
    target.ivZhengPic = Utils.findRequiredViewAsType(source, R.id.iv_zheng_pic, "field 'ivZhengPic'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_zheng, "field 'rlZheng' and method 'onClick1'");
    target.rlZheng = Utils.castView(view, R.id.rl_zheng, "field 'rlZheng'", RelativeLayout.class);
    view2131231733 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick1(p0);
      }
    });
    target.ivFan = Utils.findRequiredViewAsType(source, R.id.iv_fan, "field 'ivFan'", ImageView.class);
    target.ivFanPic = Utils.findRequiredViewAsType(source, R.id.iv_fan_pic, "field 'ivFanPic'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_fan, "field 'rlFan' and method 'onClick1'");
    target.rlFan = Utils.castView(view, R.id.rl_fan, "field 'rlFan'", RelativeLayout.class);
    view2131231714 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick1(p0);
      }
    });
    target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", ImageView.class);
    target.ivHeadPic = Utils.findRequiredViewAsType(source, R.id.iv_head_pic, "field 'ivHeadPic'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_head, "field 'rlHead' and method 'onClick1'");
    target.rlHead = Utils.castView(view, R.id.rl_head, "field 'rlHead'", RelativeLayout.class);
    view2131231716 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick1(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_commit, "field 'tvCommit' and method 'onClick1'");
    target.tvCommit = Utils.castView(view, R.id.tv_commit, "field 'tvCommit'", TextView.class);
    view2131231920 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick1(p0);
      }
    });
    target.edtPhone = Utils.findRequiredViewAsType(source, R.id.edt_phone, "field 'edtPhone'", EditText.class);
    // The back button, the sex row and the address row get only a click handler and no activity
    // field, so the stored reference is the only one held here.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick1'");
    view2131231184 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick1(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_sex, "method 'onClick1'");
    view2131231441 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick1(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_address, "method 'onClick1'");
    view2131231289 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick1(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Copies target to a local and nulls the field before any cleanup, so a second call throws
    // IllegalStateException instead of touching a cleared activity.
    ApplyRunActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping these references means the activity can no longer reach the form's views after
    // unbind.
    target.tvTitle = null;
    target.edtName = null;
    target.edtAge = null;
    target.tvSex = null;
    target.tvAddress = null;
    target.edtDetailAddress = null;
    target.tvSelectAddress = null;
    target.edtCard = null;
    target.ivZheng = null;
    target.ivZhengPic = null;
    target.rlZheng = null;
    target.ivFan = null;
    target.ivFanPic = null;
    target.rlFan = null;
    target.ivHead = null;
    target.ivHeadPic = null;
    target.rlHead = null;
    target.tvCommit = null;
    target.edtPhone = null;

    // Removes each listener because every anonymous listener holds the activity through its
    // captured target.
    view2131232127.setOnClickListener(null);
    view2131232127 = null;
    view2131231733.setOnClickListener(null);
    view2131231733 = null;
    view2131231714.setOnClickListener(null);
    view2131231714 = null;
    view2131231716.setOnClickListener(null);
    view2131231716 = null;
    view2131231920.setOnClickListener(null);
    view2131231920 = null;
    view2131231184.setOnClickListener(null);
    view2131231184 = null;
    view2131231441.setOnClickListener(null);
    view2131231441 = null;
    view2131231289.setOnClickListener(null);
    view2131231289 = null;
  }
}
