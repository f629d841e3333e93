/*
 * Shows a product detail screen and drives ordering and sharing for it. onCreate reads the goods
 * id from the intent, sets up the web view and spec list, then asks the presenter for the detail.
 * The presenter answers through washCarDetail, which fills the views, rewrites the HTML
 * description and seeds the spec selection through setPrice. Picking a spec sets attr_id, which
 * the buy button needs before it asks the presenter for an order; addCarWashOrder or addOrderFail
 * re-enable the button. Sharing runs shareDialog, then getShare, then the userShare callback,
 * which either downloads an image on a worker thread and signals the handler, or opens a poster
 * dialog. business_id, goods_id, data and attr are only set once the detail callback has run, and
 * the buy and share paths read them.
 */
package com.renlenix.fulema.activity.home.self;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Paint;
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

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.CloseUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.renlenix.fulema.R;
import com.renlenix.fulema.activity.home.adapter.CarAttrAdapter;
import com.renlenix.fulema.activity.home.laundry.CustomerActivity;
import com.renlenix.fulema.activity.home.presenter.CarDetailPresenter;
import com.renlenix.fulema.activity.home.view.CarDetailView;
import com.renlenix.fulema.activity.pay.acvivity.OrderSelfCarPayActivity;
import com.renlenix.fulema.base.AbsActivity;
import com.renlenix.fulema.common.model.CarDetailModel;
import com.renlenix.fulema.common.model.CarWashOrderModel;
import com.renlenix.fulema.common.model.UserShareModel;
import com.renlenix.fulema.utils.SaveImgUtils;
import com.renlenix.fulema.utils.ShareUtils;
import com.renlenix.fulema.utils.StrUtil;
import com.renlenix.fulema.utils.ToastUtil;
import com.renlenix.fulema.utils.imaload.GlideUtil;
import com.renlenix.fulema.utils.widget.AutoLineFeedLayoutManager;
import com.renlenix.fulema.utils.widget.DraggingButton;
import com.renlenix.fulema.utils.widget.dialog.DialogFactory;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.List;

public class CarDetailActivity extends AbsActivity<CarDetailPresenter> implements CarDetailView {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_img)
    ImageView ivImg;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.tv_before_price)
    TextView tvBeforePrice;
    @BindView(R.id.tv_zk)
    TextView tvZk;
    @BindView(R.id.tv_sale)
    TextView tvSale;
    @BindView(R.id.tv_titles)
    TextView tvTitles;
    @BindView(R.id.tv_share)
    TextView tvShare;
    @BindView(R.id.tv_desc)
    TextView tvDesc;
    @BindView(R.id.rcy_attr)
    RecyclerView rcyAttr;
    @BindView(R.id.iv_detail)
    ImageView ivDetail;
    @BindView(R.id.tv_buy)
    TextView tvBuy;
    @BindView(R.id.iv_share)
    DraggingButton ivShare;
    @BindView(R.id.adapter_tv_price_act)
    TextView adapterTvPriceAct;
    @BindView(R.id.web_detail)
    WebView webDetail;
    /**
     * Goods id taken from the launching intent in initData and sent to the presenter by getDetail.
     */
    private String id;
    private String business_id;
    private CarDetailModel data;
    /**
     * Spec list from the detail. setPrice indexes into it, and washCarDetail only calls setPrice
     * once this is non-null and non-empty.
     */
    private List<CarDetailModel.AttrBean> attr;//规格
    private CarAttrAdapter carAttrAdapter;
    /**
     * Stays null until a spec is selected, or until the single spec is auto-selected. The buy
     * click refuses to order while it is null.
     */
    private String attr_id;
    private Intent intent;
    private DialogFactory.BottomDialog shareDialog;
    /**
     * Set to 1 or 2 by the share dialog buttons before getShare runs. userShare reads it to choose
     * between the image download and the poster dialog.
     */
    private int share_type;

    private UserShareModel userShareModel;
    private String share_url = "";
    /**
     * Written by DownloadThread on its worker thread and read by the handler once message 1
     * arrives.
     */
    private Bitmap bitmap;
    private String share_img = "";
    private String share_bg_img = "";
    private String goods_id;
    private String share_title;

    /**
     * Receives message 1 from DownloadThread after the share image is decoded. The isDestroyed
     * check skips sharing if the screen has already gone.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 1 && !isDestroyed()) {
                ShareUtils.initXcx(CarDetailActivity.this, share_title, bitmap, share_url);
            }
            super.handleMessage(msg);
        }
    };

    /**
     * The order of steps matters. Views are bound before anything touches them, id is read before
     * getDetail sends it, and the adapter exists before the detail callback fills it.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_car_detail);
        ButterKnife.bind(this);
        setPresenter();
        initData();
        initWeb();
        initAdapter();
        getDetail();
    }

    private void getDetail() {
        mPresenter.washCarDetail(id);
    }

    /**
     * 初始化适配器
     */
    private void initAdapter() {
        rcyAttr.setLayoutManager(new AutoLineFeedLayoutManager());
        carAttrAdapter = new CarAttrAdapter();
        rcyAttr.setAdapter(carAttrAdapter);
        // A tap moves the selection, recomputes the price and attr_id, then redraws the list so
        // the highlight follows.
        carAttrAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                carAttrAdapter.setSelpos(position);
                setPrice(position);
                carAttrAdapter.notifyDataSetChanged();
            }
        });
    }

    private void initData() {
        tvTitle.setText("产品详情");
        id = getIntent().getStringExtra("goods_id");
    }


    private void initWeb() {
        // JavaScript and network images are enabled so the HTML description can render its scripts
        // and pictures.
        webDetail.getSettings().setJavaScriptEnabled(true);
        webDetail.getSettings().setBlockNetworkImage(false);

        webDetail.setVerticalScrollBarEnabled(false);
        webDetail.setEnabled(false);
        // On API 24+ the client cancels any SSL error, so a page with a bad certificate does not
        // load. Older versions only get default URL handling.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            webDetail.setWebViewClient(new WebViewClient() {
                @Override
                public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                    return super.shouldOverrideUrlLoading(view, request);
                }

                @Override
                public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                    // 证书无效时不加载
                    handler.cancel();
                }
            });
        } else {
            webDetail.setWebViewClient(new WebViewClient() {
                @SuppressLint("NewApi")
                @Override
                public boolean shouldOverrideUrlLoading(WebView view, String url) {
                    return super.shouldOverrideUrlLoading(view, url);
                }

            });
        }

        // 允许 https 页面中加载 http 资源
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Compatibility mode lets an https page in this web view load some http resources.
            webDetail.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
    }


    @Override
    public void setPresenter() {
        mPresenter = new CarDetailPresenter(this, provider);
    }

    @Override
    public void washCarDetail(CarDetailModel data) {
        if (data != null) {
            this.data = data;
            // String concatenation turns whatever these getters return into text, because the
            // order request and share request take strings.
            business_id = data.getBussines_id() + "";
            goods_id = data.getGoods_id() + "";
            GlideUtil.loadImage(CarDetailActivity.this, data.getGoods_img(), R.drawable.error_img, ivImg);
            // Inserts a style into every "<img" tag so pictures span the full width and keep their
            // aspect ratio. For example, "<img src=a>" becomes "<img
            // style=\"display:block;width:100%;height:auto\" src=a>". The HTML is loaded with no
            // base URL.
            String html = data.getGodos_txt().replaceAll("<img", "<img style=\"display:block;width:100%;height:auto\"");
            data.setGodos_txt(html);
            webDetail.loadDataWithBaseURL(null, data.getGodos_txt(), "text/html", "UTF-8", null);
            tvSale.setText("已售" + data.getSale_num() + "份");
            tvTitles.setText(data.getTitle());
            // When the goods rule text is empty, the description is shown instead.
            if (data.getGoods_rule().toString().isEmpty() || data.getGoods_rule().toString().equals("")) {
                tvDesc.setText(data.getDescription().toString());
            } else {
                tvDesc.setText(data.getGoods_rule());
            }
            attr = data.getAttr();
            // With one spec, index 0 is selected so attr_id is set and Buy works at once. With
            // several, -1 shows the price range and leaves attr_id unset so the user must pick. A
            // null or empty list skips setPrice entirely.
            if (attr != null && attr.size() != 0) {
                if (attr.size() == 1) {
                    carAttrAdapter.setSelpos(0);
                    setPrice(0);
                    carAttrAdapter.setNewData(attr);
                } else {
                    carAttrAdapter.setSelpos(-1);
                    setPrice(-1);
                    carAttrAdapter.setNewData(attr);
                }

            }
        }

    }

    @OnClick({R.id.iv_back, R.id.tv_buy, R.id.tv_share, R.id.tv_call})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_share:
                shareDialog();
                break;
            case R.id.tv_buy:
                // Buy is disabled while the order request is in flight so repeat taps cannot send
                // duplicates. The presenter callbacks turn it back on.
                if (attr_id == null) {
                    ToastUtil.showToast("请先选择规格");
                } else {
                    tvBuy.setEnabled(false);
                    mPresenter.addCarWashOrder(business_id, attr_id, goods_id);
                }
                break;
            case R.id.tv_call://联系客服
                intent = new Intent(CarDetailActivity.this, CustomerActivity.class);
                startActivity(intent);
                break;
        }
    }

    /**
     * 设置价格
     *
     * @param position
     */
    public void setPrice(int position) {
        // The single-spec branch and the multi-spec branch with a real position work the same way.
        // Both parse price and original price with Double.valueOf, store the spec id in attr_id,
        // and show the original price only when the two differ.
        if (attr.size() == 1) {
            double p = Double.valueOf(attr.get(position).getPrice());
            double op = Double.valueOf(attr.get(position).getOriginal_price());//原价
            attr_id = attr.get(position).getId() + "";
            if (p == op) {
                tvZk.setVisibility(View.GONE);
                tvBeforePrice.setVisibility(View.GONE);
                adapterTvPriceAct.setVisibility(View.VISIBLE);
            } else {
                tvZk.setVisibility(View.GONE);
                tvBeforePrice.setVisibility(View.VISIBLE);
                tvBeforePrice.setText("原价￥" + attr.get(position).getOriginal_price());
                // OR-ing the strike-through flag into the existing flags keeps the paint's other
                // flags.
                tvBeforePrice.getPaint().setFlags(tvBeforePrice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG); //中划线
                // The ratio is scaled by 10 to get the discount figure. For example, price 80 and
                // original price 100 give 0.8, so the text becomes 8 followed by 折.
                double zk = p / op;
                tvZk.setText(StrUtil.toSingleFloat(zk * 10) + "折");
                adapterTvPriceAct.setVisibility(View.VISIBLE);
            }
            tvPrice.setText(attr.get(position).getPrice());
        } else {
            // -1 means nothing is selected yet. It shows the goods_price–goods_price_max range,
            // hides the original price and discount, and leaves attr_id untouched.
            if (position == -1) {
                tvPrice.setText(data.getGoods_price() + "-" + data.getGoods_price_max());
                tvBeforePrice.setVisibility(View.GONE);
                tvZk.setVisibility(View.GONE);
            } else {
                double p = Double.valueOf(attr.get(position).getPrice());
                double op = Double.valueOf(attr.get(position).getOriginal_price());//原价
                attr_id = attr.get(position).getId() + "";
                if (p == op) {
                    tvZk.setVisibility(View.GONE);
                    tvBeforePrice.setVisibility(View.GONE);
                    adapterTvPriceAct.setVisibility(View.VISIBLE);
                } else {
                    tvZk.setVisibility(View.GONE);
                    tvBeforePrice.setVisibility(View.VISIBLE);
                    tvBeforePrice.setText("原价￥" + attr.get(position).getOriginal_price());
                    tvBeforePrice.getPaint().setFlags(tvBeforePrice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG); //中划线
                    double zk = p / op;
                    tvZk.setText(StrUtil.toSingleFloat(zk * 10) + "折");
                    adapterTvPriceAct.setVisibility(View.VISIBLE);
                }
                tvPrice.setText(attr.get(position).getPrice());

            }
        }

    }

    /**
     * 分享
     */
    public void shareDialog() {
        // Dismisses any earlier dialog first so only one share sheet is ever showing.
        if (shareDialog != null) {
            shareDialog.dismiss();
        }
        shareDialog = new DialogFactory.BottomDialog(this);
        View contentView = LayoutInflater.from(this).inflate(R.layout.dialog_share, null);
        TextView tvWx = contentView.findViewById(R.id.dialog_tv_wx);
        TextView tvCancel = contentView.findViewById(R.id.dialog_tv_cancel);
        TextView tvHb = contentView.findViewById(R.id.dialog_tv_hb);
        shareDialog.setContentView(contentView);
        shareDialog.show();
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                shareDialog.dismiss();
            }
        });
        tvWx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // share_type must be set before getShare, because the asynchronous userShare
                // callback reads it to decide what to do.
                share_type = 1;
                getShare();
                shareDialog.dismiss();
            }
        });
        tvHb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                share_type = 2;
                getShare();
                shareDialog.dismiss();
            }
        });
    }

    /***
     * 海报
     */

    private void haiDialog() {
        final DialogFactory.CenterCancelDialog dia = new DialogFactory.CenterCancelDialog(this);
        View contentView = LayoutInflater.from(this).inflate(R.layout.dialog_hai_bao, null);
        ImageView ivCancel = contentView.findViewById(R.id.iv_cancel);
        ImageView imageView = contentView.findViewById(R.id.dialog_iv_img);
        TextView tvSave = contentView.findViewById(R.id.tv_save);
        dia.setContentView(contentView);
        dia.show();
        GlideUtil.loadRoundImage(CarDetailActivity.this, share_bg_img, R.drawable.error_img, imageView);
        ivCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dia.dismiss();
            }
        });
        tvSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Saves the poster only when requestCamera() returns true; otherwise the user is
                // asked for storage permission.
                if (requestCamera()) {
                    SaveImgUtils.donwloadImg(CarDetailActivity.this, share_bg_img);
                    dia.dismiss();
                } else {
                    ToastUtil.showToast("请给予读取内存权限");
                }
            }
        });
    }

    private void getShare() {
        // Sends fixed arguments "3", "18" and an empty string, plus share_type as text and
        // business_id. business_id is null until washCarDetail has run.
        mPresenter.userShare("3", "18", "", "" + share_type, business_id);
    }


    @Override
    public void userShare(UserShareModel userShareModel) {
        if (userShareModel != null) {
            this.userShareModel = userShareModel;
            share_img = userShareModel.getBackground();
            share_title = this.userShareModel.getTitle();
            share_url = this.userShareModel.getXcx_url();
            share_bg_img = this.userShareModel.getShare_img();
            // Type 1 needs a Bitmap before it can share, so the image is fetched off the main
            // thread. Any other type opens the poster dialog directly.
            if (share_type == 1) {
                DownloadThread mdownLoadThread = new DownloadThread();
                mdownLoadThread.start();
            } else {
                haiDialog();
            }

        }
    }

    @Override
    public void addCarWashOrder(CarWashOrderModel carWashOrderModel) {
        // Passes the order number and service type to the pay screen, then re-enables Buy for when
        // the user returns.
        Intent intent = new Intent(this, OrderSelfCarPayActivity.class);
        intent.putExtra("order_on", carWashOrderModel.getOrder_on());
        intent.putExtra("service_type", carWashOrderModel.getService_type() + "");
        startActivity(intent);
        tvBuy.setEnabled(true);
    }

    @Override
    public void addOrderFail() {
        tvBuy.setEnabled(true);
    }



    /**
     * 微信分享H5获取bitmap
     */
    class DownloadThread extends Thread {
        /**
         * Fetches share_img with a GET request, copies it in 1024-byte chunks into memory, decodes
         * it, then posts message 1. On an IOException the error is only logged and no message is
         * sent, so no share starts. BitmapFactory returns null for undecodable bytes, and message
         * 1 is still posted in that case.
         */
        @Override
        public void run() {
            HttpURLConnection conn = null;
            InputStream is = null;
            try {
                URL url = new URL(share_img);
                conn = (HttpURLConnection) url
                        .openConnection();
                conn.setDoInput(true);
                conn.setUseCaches(false);
                conn.setRequestMethod("GET");
                // 获得图片的输入流
                is = conn.getInputStream();
                ByteArrayOutputStream bos = new ByteArrayOutputStream();
                byte[] b = new byte[1024];
                int len = 0;
                // 把输入流的内容读到输出流中
                while ((len = is.read(b)) != -1) {
                    bos.write(b, 0, len);
                }
                byte[] data = bos.toByteArray();
                bitmap = BitmapFactory.decodeByteArray(data, 0,
                        data.length);
                // 通过Handler更新UI
                handler.sendEmptyMessage(1);
            } catch (IOException e) {
                e.printStackTrace();
            } finally {
                // Runs on success or failure, closing the stream quietly and releasing the
                // connection.
                CloseUtils.closeIOQuietly(is);
                if (conn != null) {
                    conn.disconnect();
                }
            }
        }
    }

    @OnClick(R.id.iv_share)
    public void onClick() {
        shareDialog();
    }

    @Override
    protected void onDestroy() {
        // Drops a pending message 1 so the handler does not start a share after teardown.
        handler.removeMessages(1);
        super.onDestroy();
    }
}
