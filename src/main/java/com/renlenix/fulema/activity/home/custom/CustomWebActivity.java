/*
 * Shows an HTML fragment from the launching intent inside a WebView, under a title also taken from
 * the intent. onCreate binds the views, then initData reads both extras and calls initView, which
 * configures the WebView, sets its clients and loads the markup. A bottom bar, holding a call
 * button and a button that opens CustomPrivateActivity, is made visible only for two specific
 * titles. File-chooser requests from page content are started with request code 10000, and
 * onActivityResult hands results for that code back to the same chrome client, so both places must
 * use the same code.
 */
package com.renlenix.fulema.activity.home.custom;

import android.content.Intent;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.shuhao.webchromeclient.FileChooserWebChromeClient;
import com.renlenix.fulema.R;
import com.renlenix.fulema.base.AbsActivity;
import com.renlenix.fulema.utils.Utils;

public class CustomWebActivity extends AbsActivity {

    @BindView(R.id.web)
    WebView webView;
    @BindView(R.id.tv_call)
    TextView tvCall;
    @BindView(R.id.tv_private)
    TextView tvPrivate;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.rl_bottom)
    RelativeLayout rlBottom;
    /**
     * Raw HTML markup from the "good_text" extra; when it is null or empty, nothing is loaded into
     * the WebView.
     */
    private String good_text;
    private String titleName;
    FileChooserWebChromeClient fileChooserWebChromeClient;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_custeom_webview);
        ButterKnife.bind(this);
        initData();
    }

    private void initData() {
        Intent intent = getIntent();
        // Either extra may be absent; a null or empty title falls back to a fixed default title in
        // initView.
        titleName = intent.getStringExtra("web_name");
        good_text = intent.getStringExtra("good_text");
        initView();
    }

    private void initView() {
        if (TextUtils.isEmpty(titleName)) {
            tvTitle.setText("温馨提示");
        } else {
            tvTitle.setText(titleName);
        }
        // Putting the constants on the left keeps a null title from throwing; any other title
        // leaves the bottom bar as the layout defines it.
        if ("保养手册".equals(titleName) || "私人定制体验".equals(titleName)) {
            rlBottom.setVisibility(View.VISIBLE);
        }
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setBlockNetworkImage(false);//显示图片
        webView.setVerticalScrollBarEnabled(false);

        // On API 24 and above, the client also cancels every SSL error, so pages with certificate
        // problems do not load. Below 24, only the string-URL callback is overridden and SSL
        // errors are handled by the default client. Both URL overrides defer to super, so the base
        // client decides how navigation is handled.
        if (Build.VERSION.SDK_INT >= 24) {
            webView.setWebViewClient(new WebViewClient() {
                @Override
                public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                    return super.shouldOverrideUrlLoading(view, request);
                }

                @Override
                public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                    handler.cancel();
                }

            });
        } else {
            webView.setWebViewClient(new WebViewClient() {
                @Override
                public boolean shouldOverrideUrlLoading(WebView view, String url) {
                    return super.shouldOverrideUrlLoading(view, url);
                }
            });
        }
        if (Build.VERSION.SDK_INT >= 21) {
            webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
            //允许https页面加载部分http资源
        }
        // The callback receives the picker intent built by the chrome client; 10000 is the code
        // onActivityResult checks for.
        fileChooserWebChromeClient = FileChooserWebChromeClient.createBuild(new FileChooserWebChromeClient.ActivityCallBack() {
            @Override
            public void FileChooserBack(Intent intent) {
                startActivityForResult(intent, 10000);
            }
        });
        webView.setWebChromeClient(fileChooserWebChromeClient);
        if (!TextUtils.isEmpty(good_text)) {
            // Every "<img" occurrence gets an inline style that makes images block-level and
            // full-width with proportional height. For example, "<img src=a>" becomes "<img
            // style=\"display:block;width:100%;height:auto\" src=a>".
            String s = good_text.replaceAll("<img", "<img style=\"display:block;width:100%;height:auto\"");
            // With a null base URL, the string is loaded as standalone data, and relative links in
            // the markup have no page URL to resolve against.
            webView.loadDataWithBaseURL(null, s, "text/html", "UTF-8", null);
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only results for the file chooser's request code are forwarded to the upload message;
        // other codes go only to the superclass.
        if (requestCode == 10000) {
            fileChooserWebChromeClient.getUploadMessage().onActivityResult(requestCode, resultCode, data);
        }
    }

    /**
     * One handler serves three views and dispatches on the clicked view's id. Back finishes the
     * activity, the call view dials a fixed number through Utils.callPhone, and the private view
     * opens CustomPrivateActivity.
     */
    @OnClick({R.id.tv_call, R.id.tv_private, R.id.iv_back})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_call:
                Utils.callPhone("0000-55501234",this);
                break;
            case R.id.tv_private:
                startActivity(new Intent(this, CustomPrivateActivity.class));
                break;
        }
    }
}
