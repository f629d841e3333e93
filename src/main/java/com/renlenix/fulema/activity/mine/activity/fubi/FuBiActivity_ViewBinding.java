/*
 * Connects a FuBiActivity to its layout by looking up eight views by id and assigning them to its
 * fields, and sends clicks on the back icon, tv_send and tv_rule to the activity's onClick(View).
 * unbind reverses this: it clears those fields, removes the three click listeners and drops the
 * saved click views. Binding has to happen after the layout is set, because every lookup fails if
 * its id is not in the view tree.
 */
package com.renlenix.fulema.activity.mine.activity.fubi;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renlenix.fulema.utils.widget.LoadingLayout;
import com.renlenix.fulema.R;

public class FuBiActivity_ViewBinding implements Unbinder {
  private FuBiActivity target;

  /**
   * The three click views are kept only in this binding, not on the activity, so that unbind can
   * later detach their listeners.
   */
  private View ivBackView;

  private View tvSendView;

  private View tvRuleView;

  public FuBiActivity_ViewBinding(FuBiActivity target) {
    // Uses the window's decor view as the root, so the lookups search the whole window; call it
    // only after setContentView has run.
    this(target, target.getWindow().getDecorView());
  }

  public FuBiActivity_ViewBinding(final FuBiActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing from source or the view is not of the
    // requested class. The quoted text names the field in that error message.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", ImageView.class);
    target.tvFu = Utils.findRequiredViewAsType(source, R.id.tv_fu, "field 'tvFu'", TextView.class);
    target.rcyContent = Utils.findRequiredViewAsType(source, R.id.rcy_content, "field 'rcyContent'", RecyclerView.class);
    target.rcyDetail = Utils.findRequiredViewAsType(source, R.id.rcy_detail, "field 'rcyDetail'", RecyclerView.class);
    target.edtPhone = Utils.findRequiredViewAsType(source, R.id.edt_phone, "field 'edtPhone'", EditText.class);
    target.edtNum = Utils.findRequiredViewAsType(source, R.id.edt_num, "field 'edtNum'", EditText.class);
    target.loadingLayout = Utils.findRequiredViewAsType(source, R.id.loadingLayout, "field 'loadingLayout'", LoadingLayout.class);
    // Each of the three listeners passes the clicked view to onClick, so the activity tells the
    // sources apart by view id. DebouncingOnClickListener drops a rapid repeat click.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_send, "method 'onClick'");
    tvSendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_rule, "method 'onClick'");
    tvRuleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    FuBiActivity target = this.target;
    // unbind can run only once, because target is set to null here and a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.ivHead = null;
    target.tvFu = null;
    target.rcyContent = null;
    target.rcyDetail = null;
    target.edtPhone = null;
    target.edtNum = null;
    target.loadingLayout = null;

    // Removing the listeners stops these views from holding a reference back to the activity
    // through the anonymous listener objects.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvSendView.setOnClickListener(null);
    tvSendView = null;
    tvRuleView.setOnClickListener(null);
    tvRuleView = null;
  }
}
