/*
 * Looks up PhotoActivity's views in a root view, stores them in the activity's fields, and sends
 * clicks on six of those views to the activity's single onClick1 handler. The constructor does all
 * of the lookup and listener wiring up front. Any missing or wrongly typed id makes it throw
 * before the activity can use a half-bound screen. unbind undoes this work: it clears the fields,
 * detaches the listeners and forgets the activity, and it can succeed only once.
 */
package com.renlenix.fulema.activity.runerrands.brother.order;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renlenix.fulema.R;

public class PhotoActivity_ViewBinding implements Unbinder {
    /**
     * The bound activity, kept until unbind. It is set to null there, and that null is how a
     * second unbind call is detected.
     */
    private PhotoActivity target;

    /**
     * Views holding click listeners, kept here so unbind can detach them. iv_back has a listener
     * but no activity field, so this class is the only holder of a reference to it.
     */
    private View llSelectView;
    private View tvWjpView;
    private View llKxView;
    private View tvAddPicView;
    private View tvCommitView;
    private View ivBackView;

    public PhotoActivity_ViewBinding(PhotoActivity target) {
        // Uses the window's decor view as the search root, so setContentView must already have run
        // or every required lookup fails.
        this(target, target.getWindow().getDecorView());
    }

    public PhotoActivity_ViewBinding(final PhotoActivity target, View source) {
        this.target = target;

        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.rcySelect = Utils.findRequiredViewAsType(source, R.id.rcy_select, "field 'rcySelect'", RecyclerView.class);
        target.ivSelect = Utils.findRequiredViewAsType(source, R.id.iv_select, "field 'ivSelect'", ImageView.class);
        View view;
        // The view is fetched untyped first because it is needed twice: as the listener host and,
        // after castView checks it, as the typed LinearLayout field. The message names both the
        // field and the method, so a failure points at both.
        view = Utils.findRequiredView(source, R.id.ll_select, "field 'llSelect' and method 'onClick1'");
        target.llSelect = Utils.castView(view, R.id.ll_select, "field 'llSelect'", LinearLayout.class);
        llSelectView = view;
        // ButterKnife's debouncing listener ignores further clicks on any debounced view until the
        // main thread runs its posted reset. A quick double tap therefore reaches onClick1 only
        // once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick1(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_wjp, "field 'tvWjp' and method 'onClick1'");
        target.tvWjp = Utils.castView(view, R.id.tv_wjp, "field 'tvWjp'", TextView.class);
        tvWjpView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick1(p0);
            }
        });
        target.tvKx = Utils.findRequiredViewAsType(source, R.id.tv_kx, "field 'tvKx'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_kx, "field 'llKx' and method 'onClick1'");
        target.llKx = Utils.castView(view, R.id.ll_kx, "field 'llKx'", LinearLayout.class);
        llKxView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick1(p0);
            }
        });
        target.iv1 = Utils.findRequiredViewAsType(source, R.id.iv1, "field 'iv1'", ImageView.class);
        target.iv2 = Utils.findRequiredViewAsType(source, R.id.iv2, "field 'iv2'", ImageView.class);
        target.iv3 = Utils.findRequiredViewAsType(source, R.id.iv3, "field 'iv3'", ImageView.class);
        target.llImg = Utils.findRequiredViewAsType(source, R.id.ll_img, "field 'llImg'", LinearLayout.class);
        target.llCode = Utils.findRequiredViewAsType(source, R.id.ll_code, "field 'llCode'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.tv_add_pic, "field 'tvAddPic' and method 'onClick1'");
        target.tvAddPic = Utils.castView(view, R.id.tv_add_pic, "field 'tvAddPic'", TextView.class);
        tvAddPicView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick1(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_commit, "field 'tvCommit' and method 'onClick1'");
        target.tvCommit = Utils.castView(view, R.id.tv_commit, "field 'tvCommit'", TextView.class);
        tvCommitView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick1(p0);
            }
        });
        target.tv2 = Utils.findRequiredViewAsType(source, R.id.tv2, "field 'tv2'", TextView.class);
        target.edtCode = Utils.findRequiredViewAsType(source, R.id.edt_code, "field 'edtCode'", EditText.class);
        // Bound only for its click. The activity has no field for iv_back, so there is no castView
        // step here.
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick1'");
        ivBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick1(p0);
            }
        });
    }

    @Override
    public void unbind() {
        PhotoActivity target = this.target;
        // Calling unbind a second time fails loudly instead of silently dereferencing null view
        // references.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitle = null;
        target.rcySelect = null;
        target.ivSelect = null;
        target.llSelect = null;
        target.tvWjp = null;
        target.tvKx = null;
        target.llKx = null;
        target.iv1 = null;
        target.iv2 = null;
        target.iv3 = null;
        target.llImg = null;
        target.llCode = null;
        target.tvAddPic = null;
        target.tvCommit = null;
        target.tv2 = null;
        target.edtCode = null;

        // Removing each listener drops the anonymous DebouncingOnClickListener that captured the
        // activity. Nulling the reference lets the view be released.
        llSelectView.setOnClickListener(null);
        llSelectView = null;
        tvWjpView.setOnClickListener(null);
        tvWjpView = null;
        llKxView.setOnClickListener(null);
        llKxView = null;
        tvAddPicView.setOnClickListener(null);
        tvAddPicView = null;
        tvCommitView.setOnClickListener(null);
        tvCommitView = null;
        ivBackView.setOnClickListener(null);
        ivBackView = null;
    }
}
