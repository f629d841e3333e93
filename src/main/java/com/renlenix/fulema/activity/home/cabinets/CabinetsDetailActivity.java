/*
 * Shows one smart-cabinet door's product and lets the user buy it. onCreate reads uuid and
 * door_num_id from the intent and asks CabinetsPresenter for the details, which come back through
 * gwg_detail to fill the texts, the buy button, the image pager and the HTML description. Buying
 * goes through PayUtil, which hands the order id to getOrderId and then calls onWxSuccess or
 * onError; the stored order_on links them, being forwarded to the finish screen on success and
 * cancelled through the presenter on error.
 */
package com.renlenix.fulema.activity.home.cabinets;

import android.content.Intent;
import android.graphics.Color;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jude.rollviewpager.RollPagerView;
import com.jude.rollviewpager.hintview.ColorPointHintView;
import com.renlenix.fulema.R;
import com.renlenix.fulema.activity.home.adapter.CabinetsAdvAdapter;
import com.renlenix.fulema.activity.home.presenter.CabinetsPresenter;
import com.renlenix.fulema.activity.home.view.CabinetsView;
import com.renlenix.fulema.base.AbsActivity;
import com.renlenix.fulema.common.model.AdvertModel;
import com.renlenix.fulema.common.model.CabinetsDetailModel;
import com.renlenix.fulema.common.model.CabinetsModel;
import com.renlenix.fulema.utils.payutil.PayUtil;

import java.util.ArrayList;
import java.util.List;

public class CabinetsDetailActivity extends AbsActivity<CabinetsPresenter> implements CabinetsView, PayUtil.OnPayCallBackListener, PayUtil.Order {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.rpv)
    RollPagerView rpv;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.tv_shop_title)
    TextView tvShopTitle;
    @BindView(R.id.tv_desc)
    TextView tvDesc;
    @BindView(R.id.tv_door_name)
    TextView tvDoorName;
    @BindView(R.id.tv_new_name)
    TextView tvNewName;
    @BindView(R.id.web_detail)
    WebView webDetail;
    @BindView(R.id.tv_buy)
    TextView tvBuy;

    /**
     * Read from the launching intent; both go to the presenter for details and to PayUtil when
     * ordering.
     */
    private String door_num_id;
    private String uuid;
    /**
     * Stays null until getOrderId runs, which makes onError skip cancelling.
     */
    private String order_on;
    private CabinetsAdvAdapter advAdapter;
    /**
     * The same list object goes to the adapter and is filled later by gwg_detail before
     * notifyDataSetChanged.
     */
    private ArrayList<AdvertModel> addList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Views are bound before initData writes the title, and the extras and adapter must exist
        // before getDetail, whose reply fills addList and advAdapter.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cabinets_detail);
        ButterKnife.bind(this);
        setPresenter();
        initData();
        initWeb();
        initAdvAdapter();
        getDetail();
    }

    private void initAdvAdapter() {
        advAdapter = new CabinetsAdvAdapter(this, addList, rpv);
        rpv.setAdapter(advAdapter);
    }

    @Override
    public void setPresenter() {
        mPresenter = new CabinetsPresenter(this,provider);
    }

    private void getDetail() {
        mPresenter.gwg_index(uuid,door_num_id);
    }

    private void initWeb() {
        // JavaScript is allowed for the description HTML and network images are not blocked, so
        // remote img sources load.
        webDetail.getSettings().setJavaScriptEnabled(true);
        webDetail.getSettings().setBlockNetworkImage(false);
        webDetail.setVerticalScrollBarEnabled(false);
        webDetail.setEnabled(false);
        // On N and later the client cancels any page with an SSL certificate error instead of
        // proceeding; returning the super result lets the WebView load links itself.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            webDetail.setWebViewClient(new WebViewClient() {
                @Override
                public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                    return super.shouldOverrideUrlLoading(view, request);
                }

                @Override
                public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                    // 证书错误时不继续加载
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
        // Compatibility mode lets a secure page still load some plain-HTTP resources such as
        // images.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            webDetail.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
    }

    private void initData() {
        tvTitle.setText("商品详情");
        door_num_id = getIntent().getStringExtra("door_num_id");
        uuid=getIntent().getStringExtra("uuid");
    }

    @Override
    public void gwg_detail(CabinetsDetailModel cabinetsFragmentModel) {
        // A null model stops everything, a missing cabindet_info only skips the name, a null
        // door_info stops before the door label and button, and a null goods_info stops right
        // after the button is set.
        if (cabinetsFragmentModel == null) {
            return;
        }
        CabinetsDetailModel.CabindetInfoBean cabindet_info = cabinetsFragmentModel.getCabindet_info();
        if (cabindet_info!=null) {
            tvNewName.setText(cabindet_info.getDoorname());
        }
        CabinetsDetailModel.DoorInfoBean door_info = cabinetsFragmentModel.getDoor_info();
        if (door_info == null) {
            return;
        }
        CabinetsDetailModel.DoorInfoBean.GoodsInfoBean goods_info = door_info.getGoods_info();
        // E.g. group 3 and door 5 give "3号智能柜-5号柜门"; joined with the name, this becomes good_name
        // on the finish screen.
        tvDoorName.setText(door_info.getGroup_num()+"号智能柜-"+door_info.getDoor_num()+"号柜门");
        // Status 0 and 2 disable the button on a gray background, 1 enables it, and any other
        // value leaves it as it was.
        int sale_status = door_info.getSale_status();
        if (sale_status == 0) {//停售
            tvBuy.setText("已停售");
            tvBuy.setEnabled(false);
            tvBuy.setBackgroundResource(R.color.b_cccccc);
        } else if (sale_status == 1) {
            tvBuy.setText("立即购买");
            tvBuy.setEnabled(true);
            tvBuy.setBackgroundResource(R.drawable.bg_title);
        } else if (sale_status == 2) {
            tvBuy.setText(" 已售空");
            tvBuy.setEnabled(false);
            tvBuy.setBackgroundResource(R.color.b_cccccc);
        }
        if (goods_info == null) {
            return;
        }
        tvPrice.setText(goods_info.getGoods_price());
        tvShopTitle.setText(goods_info.getDescription());
        tvDesc.setText(goods_info.getDesc_tag());
        List<String> slide_img = goods_info.getSlide_img();
        // Images are appended, so a later reply adds to those already in the pager.
        if (slide_img != null && slide_img.size() != 0) {
            for (int i = 0; i < slide_img.size(); i++) {
                AdvertModel advertModel = new AdvertModel();
                advertModel.setContent(slide_img.get(i));
                addList.add(advertModel);
            }
            // A single image shows no dot indicator; two or more get gray dots padded 20 up from
            // the bottom.
            if (addList.size() < 2) {
                rpv.setHintView(null);
            } else {
                rpv.setHintView(new ColorPointHintView(this, Color.LTGRAY, Color.GRAY));
                rpv.setHintPadding(0, 0, 0, 20);
            }
            advAdapter.notifyDataSetChanged();
        }
        // Every "<img" gets a full-width style, e.g. "<img src=a>" becomes "<img
        // style=\"display:block;width:100%;height:auto\" src=a>"; the HTML is then loaded as UTF-8
        // with no base URL.
        goods_info.setGodos_txt(goods_info.getGodos_txt().replaceAll("<img", "<img style=\"display:block;width:100%;height:auto\""));
        webDetail.loadDataWithBaseURL(null, goods_info.getGodos_txt(), "text/html", "UTF-8", null);
    }

    /**
     * Back and go-shop both just close the page. Buy places the cabinet order and pays for it
     * through PayUtil; onWxSuccess then opens the finish screen and sets result 162.
     */
    @OnClick({R.id.iv_back, R.id.tv_buy,R.id.tv_go_shop})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
            case R.id.tv_go_shop:
                finish();
                break;
            case R.id.tv_buy:
                // The order is placed and paid first; onWxSuccess goes on to the finish screen.
                PayUtil.getInstance().wx_gwg_addOrder(this, uuid, door_num_id, this, this);
                break;
        }
    }

    @Override
    public void onWxSuccess() {
        // The name, door label and price are read back from the views that gwg_detail filled.
        tvBuy.setEnabled(true);
        Intent intent = new Intent(this, CabinetsOrderFinishActivity.class);
        intent.putExtra("good_name", tvNewName.getText().toString() + tvDoorName.getText().toString());
        intent.putExtra("price", tvPrice.getText().toString());
        intent.putExtra("order_on", order_on);
        intent.putExtra("uuid",uuid);
        startActivity(intent);
        setResult(162);
        finish();
    }

    @Override
    public void onError() {
        // If an order id has already arrived, that pending order is cancelled through the
        // presenter.
        tvBuy.setEnabled(true);
        if (order_on!=null){
            mPresenter.gwg_cancelOrder(order_on);
        }
    }

    @Override
    public void openDoor() {

    }

    @Override
    public void gwg_cancelOrder() {

    }

    @Override
    public void gwg_index(CabinetsModel cabinetsMainModel) {

    }

    @Override
    public void onNetError() {

    }

    @Override
    public void getOrderId(String order_id) {
        // A later call overwrites an earlier id.
        order_on = order_id;
    }

    @Override
    public void onAliSuccess() {

    }
}
