/*
 * Shows a laundry service's detail: onCreate binds views, configures the WebView, reads the "id"
 * extra and hands it to the presenter, and detail() fills the image slider, names, prices and HTML
 * description. Sharing runs share button, then a bottom dialog choosing friend (share_type 1) or
 * poster (2), then the presenter's userShare request, then the userShare callback. That callback
 * either downloads share_img on a worker thread and posts message 1 to the main-thread handler to
 * send it, or opens the poster dialog. share_type, service_type, goods_id and the share_* fields
 * are state carried between these steps.
 */
package com.renlenix.fulema.activity.home.laundry;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.CloseUtils;
import com.jude.rollviewpager.RollPagerView;
import com.jude.rollviewpager.hintview.ColorPointHintView;
import com.renlenix.fulema.R;
import com.renlenix.fulema.activity.home.adapter.ServiceAdvAdapter;
import com.renlenix.fulema.activity.home.presenter.ServiceDetailPresenter;
import com.renlenix.fulema.activity.home.view.ServiceDetailView;
import com.renlenix.fulema.base.AbsActivity;
import com.renlenix.fulema.common.model.AdvertModel;
import com.renlenix.fulema.common.model.CustomerModel;
import com.renlenix.fulema.common.model.ServiceDetailModel;
import com.renlenix.fulema.common.model.UserShareModel;
import com.renlenix.fulema.utils.SaveImgUtils;
import com.renlenix.fulema.utils.ShareUtils;
import com.renlenix.fulema.utils.ToastUtil;
import com.renlenix.fulema.utils.imaload.GlideUtil;
import com.renlenix.fulema.utils.widget.dialog.DialogFactory;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

public class ServiceDetailActivity extends AbsActivity<ServiceDetailPresenter> implements ServiceDetailView{

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.rpv) RollPagerView rpv;
    @BindView(R.id.tv_name) TextView tvName;
    @BindView(R.id.tv_content)TextView tvContent;
    @BindView(R.id.tv_share) TextView tvShare;
    @BindView(R.id.tv_puxi) TextView tvPuxi;
    @BindView(R.id.tv_jinxi) TextView tvJinxi;
    @BindView(R.id.tv_shexi) TextView tvShexi;
    @BindView(R.id.web_dttail) WebView webDttail;
    /**
     * Read from the "id" extra in initData and sent by getData, so initData must run first; it is
     * null if the extra is absent.
     */
    private String id;
    private Intent intent;
    @BindView(R.id.nsl)
    NestedScrollView nsl;
    /**
     * Same list instance the slider adapter reads; detail() appends to it and then notifies the
     * adapter.
     */
    private ArrayList<AdvertModel> addList = new ArrayList<>();
    private ServiceAdvAdapter advAdapter;
    private DialogFactory.BottomDialog shareDialog;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_service_activity);
        ButterKnife.bind(this);
        // Creates mPresenter, which getData uses, so it must come before getData.
        setPresenter();
        initSetting();
        initData();
        getData();
        initAdvAdapter();
    }
    private void initSetting(){
        webDttail.getSettings().setJavaScriptEnabled(true);
        webDttail.getSettings().setBlockNetworkImage(false);
        webDttail.setVerticalScrollBarEnabled(false);
        // From API 24 the request-based shouldOverrideUrlLoading is overridden and SSL errors
        // cancel the load; older versions override the String overload and keep default SSL
        // handling.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            webDttail.setWebViewClient(new WebViewClient() {
                @Override public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                    return super.shouldOverrideUrlLoading(view, request);
                }

                @Override public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                    // Cancelling refuses any page whose certificate check fails instead of showing
                    // it.
                    handler.cancel();
                }
            });
        }else {
            webDttail.setWebViewClient(new WebViewClient() {
                @Override
                public boolean shouldOverrideUrlLoading(WebView view, String request) {
                    return super.shouldOverrideUrlLoading(view, request);
                }
            });
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Compatibility mode lets some insecure content such as images load inside a secure
            // page, which is otherwise blocked on these versions.
            webDttail.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
    }

    private void getData(){
        mPresenter.LaundryAdvert(id);
    }
    private void initAdvAdapter() {
        // The adapter gets rpv as well as addList; the list is still empty here and fills when
        // detail() runs.
        advAdapter = new ServiceAdvAdapter(this, addList,rpv);
        rpv.setAdapter(advAdapter);
    }

    private void initData() {
        tvTitle.setText("服务详情");
        id = getIntent().getStringExtra("id");
    }

    @Override
    public void detail(ServiceDetailModel model) {
        List<String> slide_img = model.getSlide_img();
        // A null or empty slide list leaves the slider as it was.
        if (slide_img!=null && slide_img.size()!=0){
            for (int i = 0; i<slide_img.size(); i++){
                AdvertModel advertModel = new AdvertModel();
                advertModel.setContent(slide_img.get(i));
                addList.add(advertModel);
            }
            // A single image gets no dot indicator; two or more get gray dots with bottom padding
            // 20.
            if (addList.size()<2){
                rpv.setHintView(null);
            }else {
                rpv.setHintView(new ColorPointHintView(this, Color.LTGRAY, Color.GRAY));
                rpv.setHintPadding(0,0,0,20);
            }
            advAdapter.notifyDataSetChanged();
        }
        tvName.setText(model.getTitle());
        // Kept for getShare; a share started before detail() runs sends them as null.
        service_type = model.getService_type();
        goods_id = model.getId()+"";
        // Both luxury prices are compared as doubles: 30 and 30 shows "￥30", while 30 and 50 shows
        // the range "￥30-￥50".
        if (Double.valueOf(model.getLuxury_wash_price()).doubleValue() == Double.valueOf(model.getLuxury_wash_price_max()).doubleValue()){
            tvShexi.setText("￥"+model.getLuxury_wash_price());
        }else {
            tvShexi.setText("￥"+model.getLuxury_wash_price()+"-"+"￥"+model.getLuxury_wash_price_max());
        }
        tvContent.setText(model.getType_name());
        tvPuxi.setText("￥"+model.getGoods_price());
        tvJinxi.setText("￥"+model.getFine_wash_price());
        // Every "<img" gains an inline block style of full width and auto height, so an image tag
        // <img src=a> becomes <img style="display:block;width:100%;height:auto" src=a> and scales
        // to the WebView width; the rewritten HTML is stored back into the model.
        model.setGodos_txt(model.getGodos_txt().replaceAll("<img", "<img style=\"display:block;width:100%;height:auto\""));
        webDttail.loadDataWithBaseURL(null, model.getGodos_txt(), "text/html", "UTF-8", null);
    }

    @Override
    public void customer(CustomerModel customerModel) {

    }

    @Override
    public void setPresenter() {
        mPresenter = new ServiceDetailPresenter(this,provider);
    }

    /**
     * One handler for four views, chosen by the clicked view's id.
     */
    @OnClick({R.id.iv_back,R.id.tv_call,R.id.tv_shop,R.id.tv_share})
    public void onClick(View view){
        switch (view.getId()){
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_call:
                intent = new Intent(this, CustomerActivity.class);
                startActivity(intent);
                break;
            case R.id.tv_shop://前往门店
                intent=new Intent(this, OutletsActivity.class);
                // OutletsActivity receives "3" under "direct_store".
                intent.putExtra("direct_store","3");
                startActivity(intent);
                break;
            case R.id.tv_share:
                shareDialog();
                break;
        }
    }

    public void shareDialog(){
        // Any open share dialog is dismissed before the field is replaced, so repeated taps don't
        // leave an old one showing.
        if (shareDialog != null){
            shareDialog.dismiss();
        }
        shareDialog = new DialogFactory.BottomDialog(this);
        // This local view shadows the shareDialog field, which is why the dialog itself is reached
        // through this or ServiceDetailActivity.this below.
        View shareDialog = LayoutInflater.from(this).inflate(R.layout.dialog_share, null);
        final TextView dialog_tv_wx = (TextView) shareDialog.findViewById(R.id.dialog_tv_wx);
        final TextView dialog_tv_cancel = (TextView) shareDialog.findViewById(R.id.dialog_tv_cancel);
        final TextView dialog_tv_hb = (TextView) shareDialog.findViewById(R.id.dialog_tv_hb);
        this.shareDialog.setContentView(shareDialog);
        this.shareDialog.show();
        dialog_tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ServiceDetailActivity.this.shareDialog.dismiss();
            }
        });
        dialog_tv_wx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // share_type must be set before getShare sends it; userShare later reads it again
                // to choose friend share or poster.
                share_type = 1;
                getShare();
                ServiceDetailActivity.this.shareDialog.dismiss();
            }
        });
        dialog_tv_hb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                share_type = 2;
                getShare();
                ServiceDetailActivity.this.shareDialog.dismiss();
            }
        });
    }

    private void haiDialog(){
        // A new poster dialog is built on each call and kept only in this local.
        final DialogFactory.CenterCancelDialog haiDialog = new DialogFactory.CenterCancelDialog(this);
        View haiView = LayoutInflater.from(this).inflate(R.layout.dialog_hai_bao, null);
        ImageView iv_cancel =(ImageView) haiView.findViewById(R.id.iv_cancel);
        ImageView iv_img =(ImageView) haiView.findViewById(R.id.dialog_iv_img);
        TextView tv_save = (TextView) haiView.findViewById(R.id.tv_save);
        haiDialog.setContentView(haiView);
        haiDialog.show();
        // Shows share_bg_img from the latest userShare reply.
        GlideUtil.loadRoundImage(this,share_bg_img,R.drawable.error_img,iv_img);
        iv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                haiDialog.dismiss();
            }
        });
        tv_save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Saves and closes only when requestCamera returns true; otherwise the dialog
                // stays open with a toast.
                if (requestCamera()){//允许读取内存 内存读写权限
                    SaveImgUtils.donwloadImg(ServiceDetailActivity.this,share_bg_img);
                    haiDialog.dismiss();
                }else {//未获得权限 提示给予权限
                    ToastUtil.showToast("请给予读取内存权限");
                }
            }
        });
    }

    private void getShare(){
        // share_type 1 or 2 is sent as the string "1" or "2".
        mPresenter.userShare("2",service_type,goods_id,share_type+"","");
    }

    /**
     * Filled by userShare: share_img is the image downloaded for a friend share, share_bg_img the
     * image shown and saved as the poster.
     */
    private String share_img = "";//分享参数
    private String share_url = "";//分享参数
    private String share_title = "";//分享参数
    private String share_bg_img = "";
    private int share_type;//分享参数  1微信好友  2分享海报
    private String service_type;
    private String goods_id;
    private UserShareModel userShareModel;
    @Override
    public void userShare(UserShareModel model) {
        // A null reply does nothing and leaves the previous share values in place.
        if (model != null){
            userShareModel = model;
            share_img = userShareModel.getBackground();
            share_title = userShareModel.getTitle();
            share_url = userShareModel.getXcx_url();
            share_bg_img = userShareModel.getShare_img();
            // share_type 1 downloads share_img off the main thread; any other value opens the
            // poster dialog.
            if (share_type == 1){//微信好友
                new DownloadThread().start();
            }else {
                haiDialog();
            }
        }
    }

    private boolean isUse = true;
    /**
     * Written by DownloadThread before it posts message 1 and read by the handler after that
     * message arrives, so the handler sees the decoded result.
     */
    private Bitmap bitmap;
    /**
     * Created while the activity is built on the main thread, so handleMessage runs there and may
     * touch the UI.
     */
    Handler handler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            // Only message 1 triggers the share, and not once the activity is destroyed; bitmap is
            // null if the bytes did not decode as an image.
            if (msg.what == 1 && !isDestroyed()){
                ShareUtils.initXcx(ServiceDetailActivity.this,share_title,bitmap,share_url);
                isUse = true;
            }
            super.handleMessage(msg);
        }
    };

    @Override
    protected void onDestroy() {
        // Drops a pending message 1; the handler ignores a later one once the activity is
        // destroyed.
        handler.removeMessages(1);
        super.onDestroy();
    }

    /**
     * Downloads share_img fully into memory, decodes it into bitmap, then signals the handler; an
     * IOException is only printed, so no share message is sent.
     */
    class DownloadThread extends Thread {
        @Override
        public void run() {
            HttpURLConnection conn = null;
            InputStream is = null;
            try {
                URL url = new URL(share_img);
                conn = (HttpURLConnection) url.openConnection();
                conn.setDoInput(true);
                conn.setUseCaches(false);
                conn.setRequestMethod("GET");
                //连接
                is = conn.getInputStream();
                //写文件流
                ByteArrayOutputStream baos = new ByteArrayOutputStream();
                byte[] buffer = new byte[1024];
                int len = 0;
                // Reads up to 1024 bytes at a time until -1 marks the end of the stream; a
                // 2500-byte image takes reads of 1024, 1024 and 452.
                while ((len = is.read(buffer)) != -1) {
                    baos.write(buffer, 0, len);
                }
                byte[] bytes = baos.toByteArray();
                bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
                //下载成功
                handler.sendEmptyMessage(1);
            } catch (IOException e) {
                e.printStackTrace();
            } finally {
                // Runs on success and on failure; is may still be null if connecting failed, and
                // conn is null if the URL could not be opened.
                CloseUtils.closeIOQuietly(is);
                if (conn != null) {
                    conn.disconnect();
                }
            }
        }
    }

}
