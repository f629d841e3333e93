/*
 * Shows a page title taken from the intent and asks the presenter for the content whose id is the
 * "type" extra; the presenter's reply is rendered as HTML in the web view.
 */
package com.renlenix.fulema.activity.runerrands.brother.mine;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.renlenix.fulema.R;
import com.renlenix.fulema.activity.substitute.presenter.DriverPresenter;
import com.renlenix.fulema.activity.substitute.view.DriverView;
import com.renlenix.fulema.base.AbsActivity;
import com.renlenix.fulema.common.model.ContentDetailModel;

/**
 * Runner notice page: "title" on top and the content whose id is "type" (37 manual, 38 prohibited
 * goods, 39 unboxing check).
 */
public class HandActivity extends AbsActivity<DriverPresenter> implements DriverView {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.web_detail)
    WebView webDetail;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hand);
        ButterKnife.bind(this);
        setPresenter();
        tvTitle.setText(getIntent().getStringExtra("title"));
        // Enabled before the content arrives, so any script in the loaded HTML runs.
        webDetail.getSettings().setJavaScriptEnabled(true);
        mPresenter.getContentDetail(getIntent().getStringExtra("type"));
    }

    @Override
    public void setPresenter() {
        mPresenter = new DriverPresenter(this, provider);
    }

    @Override
    public void getContentDetail(ContentDetailModel model) {
        webDetail.loadDataWithBaseURL(null, model.getContent(), "text/html", "UTF-8", null);
    }

    @OnClick(R.id.iv_back)
    public void onClick(View view) {
        finish();
    }
}
