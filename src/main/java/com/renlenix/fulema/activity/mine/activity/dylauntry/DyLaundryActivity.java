/*
 * Screen where the user enters a voucher code to book a laundry order. It shows a fixed HTML image
 * snippet in a WebView and sends a non-empty code to the presenter's certificatePrepare1. When the
 * presenter answers, it opens DyLaundryGoDoorActivity with request code 30 and passes the first
 * returned model under "data". When that screen comes back with result code 31, the code field is
 * cleared. The back and order icons close this screen or open DyOrderListActivity. The other
 * DyLaundryView callbacks do nothing here.
 */
package com.renlenix.fulema.activity.mine.activity.dylauntry;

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
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.renlenix.fulema.R;
import com.renlenix.fulema.activity.mine.presenter.DyLaundryPresenter;
import com.renlenix.fulema.activity.mine.view.DyLaundryView;
import com.renlenix.fulema.base.AbsActivity;
import com.renlenix.fulema.common.model.CertificatePrepareModel;
import com.renlenix.fulema.common.model.DefaultAddressModel;
import com.renlenix.fulema.common.model.TimeModel;
import com.renlenix.fulema.utils.ToastUtil;

import java.util.List;

/*抖音洗衣*/
public class DyLaundryActivity extends AbsActivity<DyLaundryPresenter> implements DyLaundryView {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.web_detail)
    WebView webDetail;
    @BindView(R.id.edt_card_num)
    EditText edtCardNum;
    /**
     * This holds HTML content, not a URL. It is loaded with a null base URL, so the image src must
     * stay absolute.
     */
    String url = "<p><img style=\"display:block;width:100%;height:auto\" src=\"https://api.laundry.example/static/home/img/douyin/detail.png\" title=\"20220421-DSC04962-9.jpg\"/></p>";
    @BindView(R.id.tv_select_msg)
    TextView tvSelectMsg;

    private Intent intent;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dy_laundry);
        // Binding has to run before initData and initWeb, because they read tvTitle and webDetail.
        ButterKnife.bind(this);
        setPresenter();
        initData();
        initWeb();
    }

    /**
     * JavaScript is enabled and network images are unblocked so that the remote img in url can
     * load inside the snippet.
     */
    private void initWeb() {
        WebSettings webSettings = webDetail.getSettings();
        webSettings.setJavaScriptEnabled(true);//设置支持JS，一般为true
        webSettings.setBlockNetworkImage(false);//解决图片不显示
        webDetail.setVerticalScrollBarEnabled(false);//隐藏网页中竖向滚动条
        // From API 24 the request-based overload is overridden and any TLS certificate error
        // cancels the load. Below API 24 only the string overload is overridden, and SSL errors
        // get the default handling.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            webDetail.setWebViewClient(new WebViewClient() {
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
            webDetail.setWebViewClient(new WebViewClient() {
                @Override
                public boolean shouldOverrideUrlLoading(WebView view, String url) {
                    return super.shouldOverrideUrlLoading(view, url);
                }
            });
        }
        // setMixedContentMode exists only from API 21. Compatibility mode lets some http resources
        // load inside https content.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        webDetail.loadDataWithBaseURL(null, url, "text/html", "UTF-8", null);
    }

    private void initData() {
        tvTitle.setText("服了吗");
    }

    @Override
    public void setPresenter() {
        mPresenter = new DyLaundryPresenter(this, provider);
    }

    /**
     * tv_select_msg submits the code, iv_back closes the screen, and iv_order opens the order
     * list.
     */
    @OnClick({R.id.iv_back, R.id.iv_order, R.id.tv_select_msg})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_select_msg:
                go();
                break;
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_order:
                intent = new Intent(DyLaundryActivity.this, DyOrderListActivity.class);
                startActivity(intent);
                break;
        }
    }

    private void go() {
        String card = edtCardNum.getText().toString();
        // Only emptiness is checked, so a code made only of spaces still reaches the presenter.
        if (TextUtils.isEmpty(card)) {
            ToastUtil.showToast("请输入卡券码");
        } else {
            mPresenter.certificatePrepare1(card);
        }
    }

    /**
     * Presenter callback once the code is prepared. Only element 0 is forwarded, as a serializable
     * extra that the next screen reads back under "data".
     */
    @Override
    public void certificatePrepare1(List<CertificatePrepareModel> certificatePrepareModelList) {
        Intent intent = new Intent(DyLaundryActivity.this, DyLaundryGoDoorActivity.class);
        intent.putExtra("data", certificatePrepareModelList.get(0));
        // Request code 30 must match the check in onActivityResult.
        startActivityForResult(intent, 30);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // DyLaundryGoDoorActivity sets 31 after a successful verify. Any other result, such as a
        // back press, leaves the entered code in place.
        if (requestCode == 30 && resultCode == 31) {
            edtCardNum.setText("");
        }
        super.onActivityResult(requestCode, resultCode, data);
    }


    /**
     * Network errors get no handling on this screen.
     */
    @Override
    public void onNetError() {

    }

    @Override
    public void defaultAddress(DefaultAddressModel defaultAddressModel) {

    }

    @Override
    public void availableTimeSlot(List<TimeModel> timeModelList) {

    }

    @Override
    public void certificateVerify1(List<String> s) {

    }
}
