/*
 * Shows one service item's detail page. onCreate reads the "id" extra and asks the presenter for
 * the detail. The detail callback then fills a slide carousel, the text fields and an HTML
 * description shown in a WebView. A quantity counter kept between 1 and 9999 goes, with the loaded
 * detail, to the order screen opened from the shop button. Sharing runs through a bottom dialog
 * that records the chosen share type and asks the presenter for share data. The userShare callback
 * then either downloads an image on a background thread and hands it to ShareUtils through the
 * handler, or opens a poster dialog.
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
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jude.rollviewpager.RollPagerView;
import com.jude.rollviewpager.hintview.ColorPointHintView;
import com.renlenix.fulema.R;
import com.renlenix.fulema.activity.home.adapter.ServiceAdvAdapter;
import com.renlenix.fulema.activity.home.presenter.GoodsDetailsPresenter;
import com.renlenix.fulema.activity.home.view.GoodsDetailsView;
import com.renlenix.fulema.activity.pay.acvivity.LaundryCommitOrderActivity;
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

public class GoodsDetailsActivity extends AbsActivity<GoodsDetailsPresenter> implements GoodsDetailsView {

    @BindView(R.id.rpv)
    RollPagerView rpv;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.web_dttail)
    WebView webDttail;
    @BindView(R.id.nsl)
    NestedScrollView nsl;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.tv_select_service)
    TextView tvSelectService;
    @BindView(R.id.edt_num)
    TextView edtNum;


    /**
     * Carousel data: detail() appends slides here and then calls notifyDataSetChanged on the
     * adapter that was given this list.
     */
    private ArrayList<AdvertModel> addList = new ArrayList<>();
    private ServiceAdvAdapter advAdapter;
    private String id;
    private Intent intent;
    private ServiceDetailModel serviceDetailModel;
    private String service_type;
    private String goods_id;
    private DialogFactory.BottomDialog shareDialog;
    private String share_img = "";
    /**
     * Decoded share image. DownloadThread writes it on its own thread, and the handler reads it
     * once message 1 arrives.
     */
    private Bitmap bitmap;
    private String share_url = "";
    private UserShareModel userShareModel;
    /**
     * 1 for the direct share option, 2 for the poster option. The dialog sets it before getShare,
     * and userShare reads it again to choose its branch.
     */
    private int share_type;
    private String share_title = "";
    private boolean isUse = true;
    private String share_bg_img = "";


    /**
     * Receives message 1 from DownloadThread so the share call runs on the thread that created the
     * activity, after bitmap is set. The isDestroyed check drops a message that arrives after the
     * activity is torn down.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (isDestroyed()) return;
            switch (msg.what) {
                case 1:
                    ShareUtils.initXcx(GoodsDetailsActivity.this, share_title, bitmap, share_url);
                    isUse = true;
            }
            super.handleMessage(msg);
        }
    };


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_goods_details);

        // Order matters here. mPresenter must exist before getData uses it, and views must be
        // bound before initSetting and initData touch them. initData must also run before getData
        // because it sets id.
        setPresenter();
        ButterKnife.bind(this);
        initSetting();
        initData();
        getData();
        // detail() calls advAdapter.notifyDataSetChanged, so the detail response has to arrive
        // after this line has run.
        initAdvAdapter();


    }

    private void initSetting() {
        // JavaScript is enabled for the description HTML, and network images are allowed so its
        // img tags load.
        webDttail.getSettings().setJavaScriptEnabled(true);
        webDttail.getSettings().setBlockNetworkImage(false);
        //滚动条
        webDttail.setVerticalScrollBarEnabled(false); //垂直滚动条不显示
        // On API 24 and up, the client uses the request-based override and cancels every SSL
        // error, so a page with a bad certificate stops loading. Below 24, only the String-based
        // override is set and SSL errors get WebViewClient's default handling.
        if (Build.VERSION.SDK_INT >= 24) {
            webDttail.setWebViewClient(new WebViewClient() {
                @Override
                public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                    return super.shouldOverrideUrlLoading(view, request);
                }

                @Override
                public void onReceivedSslError(WebView webView, SslErrorHandler sslErrorHandler, SslError sslError) {
                    sslErrorHandler.cancel();
                }
            });
        } else {
            webDttail.setWebViewClient(new WebViewClient() {
                @Override
                public boolean shouldOverrideUrlLoading(WebView view, String url) {

                    return super.shouldOverrideUrlLoading(view, url);
                }
            });

        }
        // From API 21, the WebView is set to the platform's compatibility mixed-content mode for
        // the description page.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            webDttail.getSettings().setMixedContentMode(android.webkit.WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }


    }


    private void getData() {
        mPresenter.serviceDetail(id);
    }

    private void initAdvAdapter() {

        advAdapter = new ServiceAdvAdapter(this, addList, rpv);
        rpv.setAdapter(advAdapter);

    }

    private void initData() {
        tvTitle.setText("服务详情");
        // If the extra is absent, id is null and is passed to the presenter as is.
        id = getIntent().getStringExtra("id");

    }


    @Override
    public void customer(CustomerModel customerModel) {

    }

    @Override
    public void detail(ServiceDetailModel serviceDetailModel) {
        // A null detail leaves the page unchanged, and the shop button then stays inactive.
        if (serviceDetailModel != null) {
            this.serviceDetailModel = serviceDetailModel;
            List<String> slide_img = this.serviceDetailModel.getSlide_img();
            // Each slide URL becomes one AdvertModel. Every call appends, so a second detail
            // response would add its slides after the first set.
            if (slide_img != null && slide_img.size() != 0) {
                for (int i = 0; i < slide_img.size(); i++) {
                    AdvertModel advertModel = new AdvertModel();
                    advertModel.setContent(slide_img.get(i));
                    addList.add(advertModel);
                }
                // With one slide no dot indicator is shown. With two or more, gray dots sit 20 px
                // above the bottom, for example three images give three dots.
                if (addList.size() < 2) {
                    rpv.setHintView(null);
                } else {
                    rpv.setHintView(new ColorPointHintView(this, Color.LTGRAY, Color.GRAY));
                    //设置hint的位置
                    rpv.setHintPadding(0, 0, 0, 20);
                }
                advAdapter.notifyDataSetChanged();
            }

            tvName.setText(serviceDetailModel.getTitle());
            service_type = serviceDetailModel.getService_type();
            // The numeric id is turned into a string, for example 15 becomes "15". getShare later
            // sends this value.
            goods_id = serviceDetailModel.getId() + "";//商品id
            tvPrice.setText(serviceDetailModel.getGoods_price());
            tvContent.setText(serviceDetailModel.getDescription());
            tvSelectService.setText(serviceDetailModel.getDescription());


            // 图片宽度适配屏幕
            String godosTxt = serviceDetailModel.getGodos_txt();
            // Adds a style to every image tag so images fit the WebView width. For example, <img
            // src="a.png"> becomes <img style="display:block;width:100%;height:auto" src="a.png">.
            String fittedTxt = godosTxt.replaceAll("<img", "<img style=\"display:block;" + "width:100%;height:auto\"");
            serviceDetailModel.setGodos_txt(fittedTxt);
            // With a null base URL, relative links in the HTML have no site to resolve against.
            // The text is loaded as UTF-8.
            webDttail.loadDataWithBaseURL(null, serviceDetailModel.getGodos_txt(), "text/html", "UTF-8", null);

        }

    }


    @Override
    public void setPresenter() {
        mPresenter = new GoodsDetailsPresenter(this, provider);
    }


    /**
     * Mirrors the number shown in edtNum. Each minus or plus click parses it again from the text
     * rather than trusting this field.
     */
    private int numInt = 1;

    @OnClick({R.id.iv_back, R.id.iv_share, R.id.tv_add, R.id.tv_call, R.id.tv_shop, R.id.tv_subtract})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_share:
                shareDialog();
                break;
            case R.id.tv_call://客服
                intent = new Intent(this, CustomerActivity.class);
                startActivity(intent);
                break;
            // Does nothing until detail has loaded. The quantity is the current text of edtNum,
            // and the other extras come from the detail model.
            case R.id.tv_shop:
                if (serviceDetailModel == null) {
                    break;
                }
                intent = new Intent(this, LaundryCommitOrderActivity.class);
                intent.putExtra("title", serviceDetailModel.getTitle());
                intent.putExtra("img", serviceDetailModel.getGoods_img());
                intent.putExtra("price", serviceDetailModel.getGoods_price());
                intent.putExtra("num", edtNum.getText().toString());
                intent.putExtra("service_type", serviceDetailModel.getService_type());
                intent.putExtra("goods_id", serviceDetailModel.getId() + "");
                intent.putExtra("Advance_times", serviceDetailModel.getAdvance_times());
                startActivity(intent);
                break;
            case R.id.tv_subtract:
                // For example, 2 becomes 1, while at 1 a toast is shown and the count never drops
                // to 0.
                numInt = Integer.valueOf(edtNum.getText().toString().trim());
                if (numInt > 1) {
                    numInt = numInt - 1;
                    edtNum.setText(String.valueOf(numInt));
                } else {
                    ToastUtil.showToast("数量低于范围");

                }
                break;
            case R.id.tv_add:
                numInt = Integer.valueOf(edtNum.getText().toString().trim());
                // The count is capped at 9999: 9998 becomes 9999, and at 9999 a toast is shown and
                // the method returns without changing the text.
                if (numInt >= 9999) {
                    ToastUtil.showToast("已到达最大库存");
                    return;
                }
                numInt = numInt + 1;
                edtNum.setText(String.valueOf(numInt));
                break;


        }
    }


    /**
     * Replaces any open share dialog with a new one. Each option sets share_type before calling
     * getShare, so userShare can branch on it, and then dismisses the dialog.
     */
    public void shareDialog() {
        if (shareDialog != null) {
            shareDialog.dismiss();
        }
        shareDialog = new DialogFactory.BottomDialog(this);
        View contentView = LayoutInflater.from(this).inflate(R.layout.dialog_share, null);
        TextView tvWx = (TextView) contentView.findViewById(R.id.dialog_tv_wx);
        TextView tvCancel = (TextView) contentView.findViewById(R.id.dialog_tv_cancel);
        TextView hb = (TextView) contentView.findViewById(R.id.dialog_tv_hb);

        shareDialog.setContentView(contentView);
        shareDialog.show();
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                shareDialog.dismiss();
            }
        });
        tvWx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                share_type = 1;
                getShare();
                shareDialog.dismiss();

            }
        });
        hb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                share_type = 2;
                getShare();
                shareDialog.dismiss();
            }
        });


    }

    /**
     * Poster dialog: it shows share_bg_img rounded, with error_img as the fallback. Save downloads
     * that image and closes the dialog only when requestCamera() returns true. Otherwise it shows
     * a toast and the dialog stays open.
     */
    private void haiDialog() {
        final DialogFactory.CenterCancelDialog centerDialog = new DialogFactory.CenterCancelDialog(this);
        View contentView = LayoutInflater.from(this).inflate(R.layout.dialog_hai_bao, null);
        ImageView iv_cancel = contentView.findViewById(R.id.iv_cancel);
        ImageView iv_img = contentView.findViewById(R.id.dialog_iv_img);
        TextView tv_save = contentView.findViewById(R.id.tv_save);

        centerDialog.setContentView(contentView);
        centerDialog.show();
        GlideUtil.loadRoundImage(this, share_bg_img, R.drawable.error_img, iv_img);

        iv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                centerDialog.dismiss();
            }
        });

        tv_save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (requestCamera()) {
                    SaveImgUtils.donwloadImg(GoodsDetailsActivity.this, share_bg_img);
                    centerDialog.dismiss();
                } else {
                    ToastUtil.showToast("请给予读取内存权限");
                }
            }
        });

    }

    /**
     * Sends "2", the service_type and goods_id taken from the detail, share_type as a string, and
     * an empty string. The result arrives in userShare.
     */
    private void getShare() {
        mPresenter.userShare("2", service_type, goods_id, share_type + "", "");
    }

    @Override
    public void userShare(UserShareModel userShareModel) {
        // Stores the share fields from the response. A share_type of 1 starts the background
        // download of share_img, which ends in the handler; any other value opens the poster
        // dialog.
        if (userShareModel != null) {
            this.userShareModel = userShareModel;
            share_img = this.userShareModel.getBackground();
            share_title = this.userShareModel.getTitle();
            share_url = this.userShareModel.getXcx_url();
            share_bg_img = this.userShareModel.getShare_img();
            if (share_type == 1) {
                DownloadThread thread = new DownloadThread();
                thread.start();
            } else {
                haiDialog();
            }

        }
    }

    @Override
    protected void onDestroy() {
        // Drops a pending message 1 so no share call is made after destroy. A message sent after
        // this line is caught by the handler's isDestroyed check.
        handler.removeMessages(1);
        super.onDestroy();
    }

    /**
     * 下载图片
     */
    class DownloadThread extends Thread {
        @Override
        public void run() {
            // Reads share_img fully into memory in 1 KB chunks, decodes it, then posts message 1.
            // An IOException is only printed and no message is sent, so no share happens. Bytes
            // that don't decode leave bitmap null but still post the message.
            try {
                URL url = new URL(share_img);
                HttpURLConnection conn = (HttpURLConnection) url.openConnection();
                conn.setDoInput(true);
                conn.setUseCaches(false);

                conn.setRequestMethod("GET");
                InputStream inputStream = conn.getInputStream();
                try {
                    ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                    byte[] buffer = new byte[1024];
                    //将inputStream写入buffer
                    int tem = -1;
                    //当数据读取完毕时返回-1
                    while ((tem = inputStream.read(buffer)) != -1) {
                        //将buffer写入到ByteArrayOutputStream中
                        byteArrayOutputStream.write(buffer, 0, tem);
                    }
                    byte[] imagData = byteArrayOutputStream.toByteArray();
                    bitmap = BitmapFactory.decodeByteArray(imagData, 0, imagData.length);

                    handler.sendEmptyMessage(1);//下载完成后给handler发送消息
                } finally {
                    // The stream is closed and the connection disconnected whether or not reading
                    // and decoding succeeded.
                    inputStream.close();
                    conn.disconnect();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

}
