/*
 * Shows a content page fetched by id "12" in a WebView under a fixed title. onCreate sets the
 * layout, binds views, creates the SaferPresenter, sets the title, configures the WebView and then
 * requests the content. The presenter replies through getContentDetail, which renders the HTML it
 * got. Tapping the back view finishes the activity.
 */
package com.renlenix.fulema.activity.substitute.activity;

import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.renlenix.fulema.R;
import com.renlenix.fulema.activity.substitute.presenter.SaferPresenter;
import com.renlenix.fulema.activity.substitute.view.SafeView;
import com.renlenix.fulema.base.AbsActivity;
import com.renlenix.fulema.common.model.ContentDetailModel;

public class SafeActivity extends AbsActivity<SaferPresenter> implements SafeView {
	@BindView(R.id.tv_title)
	TextView tvTitle;
	@BindView(R.id.web_detail)
	WebView webDetail;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Binding needs the layout already set. getDetail needs mPresenter, and the WebView
		// settings must be in place before any content arrives.
		setContentView(R.layout.activity_safe);
		ButterKnife.bind(this);
		setPresenter();
		initData();
		initWeb();
		getDetail();
	}

	private void getDetail() {
		// Requests the content by string id; the reply is handled in getContentDetail.
		mPresenter.getContentDetail("12");
	}

	private void initWeb() {
		//支持javascript
		webDetail.getSettings().setJavaScriptEnabled(true);
		// 开启图片
		webDetail.getSettings().setBlockNetworkImage(false);
		//隐藏滚动条
		webDetail.setVerticalScrollBarEnabled(false);
		// 允许加载https,http
		if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {// android 7.0版本
			// Whichever branch runs, a WebViewClient is set whose overrides keep the default
			// behaviour, so navigation stays inside this WebView rather than going to another app.
			webDetail.setWebViewClient(new WebViewClient() {
				@Override
				public boolean shouldOverrideUrlLoading(WebView view, String url) {
					return super.shouldOverrideUrlLoading(view, url);
				}
			});
		} else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
			webDetail.setWebViewClient(new WebViewClient() {

				@Override
				public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {

					return super.shouldOverrideUrlLoading(view, request);
				}

				@Override
				public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
					super.onReceivedSslError(view, handler, error);
				}
			});
		}
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
			// Allows some http resources inside an https page; below Lollipop the WebView allowed
			// mixed content without this setting.
			webDetail.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
		}
	}

	private void initData() {
		tvTitle.setText("安全中心");
	}

	@Override
	public void setPresenter() {
		// This activity is the presenter's view, so the reply is delivered to getContentDetail
		// below.
		mPresenter = new SaferPresenter(this, provider);
	}

	@Override
	public void getContentDetail(ContentDetailModel model) {
		// The base URL is null, so relative links in the HTML cannot resolve against a page
		// origin; the string is treated as UTF-8 HTML.
		webDetail.loadDataWithBaseURL(null, model.getContent(), "text/html", "UTF-8", null);
	}

	@OnClick(R.id.iv_back)
	public void onClick() {
		// Bound to the back view; it does nothing except close the screen.
		finish();
	}
}
