/*
 * Shows the details of one voucher: its picture, title, validity, rule text and the businesses
 * where it can be used, and lets the user share it or open one of those businesses. onCreate binds
 * the views, creates the presenter, reads the voucher id and location, sets up the list and pull
 * layout, and then asks the presenter for the details. The presenter answers through the
 * VoucherView callbacks: voucherInfo fills the header and list, and onNetError only stops the
 * refresh indicators. The list click handler and the share button both rely on state set earlier,
 * namely the adapter data and u_vid.
 */
package com.renlenix.fulema.activity.mine.activity.voucher;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;
import com.renlenix.fulema.FlmApplication;
import com.renlenix.fulema.R;
import com.renlenix.fulema.activity.home.activity.CommentStoresDetailActivity;
import com.renlenix.fulema.activity.home.cake.CakeActivity;
import com.renlenix.fulema.activity.home.clean.CleanActivity;
import com.renlenix.fulema.activity.home.flower.FlowerActivity;
import com.renlenix.fulema.activity.home.laundry.LaundryStoresDetailActivity;
import com.renlenix.fulema.activity.home.laundry.NetworkDetailActivity;
import com.renlenix.fulema.activity.home.self.SelfCarActivity;
import com.renlenix.fulema.activity.mine.adapter.VoucherDetailAdapter;
import com.renlenix.fulema.activity.mine.presenter.VoucherPresenter;
import com.renlenix.fulema.activity.mine.view.VoucherView;
import com.renlenix.fulema.base.AbsActivity;
import com.renlenix.fulema.common.model.MyVoucherDetailModel;
import com.renlenix.fulema.common.model.MyVoucherModel;
import com.renlenix.fulema.utils.ShareUtils;
import com.renlenix.fulema.utils.TimeUtil;
import com.renlenix.fulema.utils.imaload.GlideUtil;

import java.util.List;

public class VoucherDetailActivity extends AbsActivity<VoucherPresenter> implements VoucherView {


    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_stores_name)
    TextView tvStoresName;
    @BindView(R.id.iv_head)
    ImageView ivHead;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_money)
    TextView tvMoney;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_rule)
    TextView tvRule;
    @BindView(R.id.tv_rule1)
    TextView tvRule1;
    @BindView(R.id.tv_shop)
    TextView tvShop;
    @BindView(R.id.rcy_business)
    RecyclerView rcyBusiness;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.tv_all)
    TextView tvAll;
    @BindView(R.id.tv_share)
    TextView tvShare;
    /**
     * Voucher id read from the "coupon_id" intent extra in initData; it is sent to the presenter
     * and put into the share path.
     */
    private String u_vid;
    /**
     * Default coordinates sent with the request; initData overwrites both when the application
     * holds a location fix.
     */
    private String lat = "38.05550670594179";
    private String lng = "114.46399927139282";
    /**
     * Reused by every list click; each branch replaces it with a new Intent before startActivity.
     */
    private Intent intent;
    private VoucherDetailAdapter detailAdapter;

    private Bitmap bitmap;
    private String share_url = "";

    /**
     * Called from onCreate before getDetail, which needs mPresenter to exist.
     */
    @Override
    public void setPresenter() {
        mPresenter = new VoucherPresenter(this, provider);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Order matters: ButterKnife.bind must run before initData writes tvTitle, and initData
        // must set u_vid and lat/lng before getDetail sends them.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_voucher_detail);
        ButterKnife.bind(this);
        setPresenter();
        initData();
        initAdapter();
        initRefresh();
        getDetail();
    }

    private void initAdapter() {
        detailAdapter = new VoucherDetailAdapter();
        rcyBusiness.setLayoutManager(new LinearLayoutManager(this));
        rcyBusiness.setAdapter(detailAdapter);
        // Picks the target screen from the tapped business's service_type string. Types "1", "7",
        // "18" and the fallback pass "type" and "business_id" (the id turned into a string by
        // concatenation with ""), while "13", "12" and "8" open their screens with no extras.
        detailAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Reads the adapter's current list, so positions match the data last passed to
                // setNewData.
                List<MyVoucherDetailModel.UseBusBean> useBus = (List<MyVoucherDetailModel.UseBusBean>)detailAdapter.getData();
                String type = useBus.get(position).getService_type();
                if (type.equals("1")) {//洗衣
                    intent = new Intent(VoucherDetailActivity.this, LaundryStoresDetailActivity.class);
                    intent.putExtra("type", type);
                    intent.putExtra("business_id", "" + useBus.get(position).getId());
                } else if (type.equals("7")) {//宽带
                    intent = new Intent(VoucherDetailActivity.this, NetworkDetailActivity.class);
                    intent.putExtra("type", type);
                    intent.putExtra("business_id", "" + useBus.get(position).getId());
                } else if (type.equals("18")) {
                    intent = new Intent(VoucherDetailActivity.this, SelfCarActivity.class);
                    intent.putExtra("type", type);
                    intent.putExtra("business_id", "" + useBus.get(position).getId());
                } else if (type.equals("13")) {//鲜花
                    intent = new Intent(VoucherDetailActivity.this, FlowerActivity.class);
                } else if (type.equals("12")) {//蛋糕
                    intent = new Intent(VoucherDetailActivity.this, CakeActivity.class);
                } else if (type.equals("8")) {//保洁
                    intent = new Intent(VoucherDetailActivity.this, CleanActivity.class);
                } else {//除了洗衣，铺满评论页面
                    intent = new Intent(VoucherDetailActivity.this, CommentStoresDetailActivity.class);
                    intent.putExtra("type", type);
                    intent.putExtra("business_id", "" + useBus.get(position).getId());
                }
                startActivity(intent);
            }
        });
    }

    private void initRefresh() {
        // Refresh, load-more and over-scroll are all switched off, so the listener below is only
        // reached if load-more is switched on again elsewhere.
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setEnableLoadmore(false);
        refreshLayout.setEnableOverScrollDrag(false);
        refreshLayout.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {

            }

            @Override
            public void onLoadmore(RefreshLayout refreshLayout) {
                // Would request the same voucher again with the same id and coordinates.
                getDetail();
            }
        });
    }

    private void getDetail() {
        mPresenter.voucherInfo(u_vid, lat, lng);
    }

    private void initData() {
        tvTitle.setText("代金券详情");
        // Returns null if the extra is missing, and that null is then passed to the presenter.
        u_vid = getIntent().getStringExtra("coupon_id");
        // Latitude and longitude are turned into strings by joining them with "", which is the
        // form the presenter call takes.
        if (FlmApplication.tencentLocation != null) {
            lat = "" + FlmApplication.tencentLocation.getLatitude();
            lng = "" + FlmApplication.tencentLocation.getLongitude();
        }
    }

    @Override
    public void onNetError() {
        refreshOrLoadFinish();
    }

    @Override
    public void userVoucherList(MyVoucherModel myVoucherModel) {

    }

    @Override
    public void voucherInfo(MyVoucherDetailModel myVoucherDetailModel) {
        if (myVoucherDetailModel != null) {
            MyVoucherDetailModel.VoucherInfoBean voucherInfo = myVoucherDetailModel.getVoucherInfo();
            if (voucherInfo != null) {
                // Instructions are HTML. When they are empty, both the rule label and the rule
                // text are hidden rather than left blank.
                if (!TextUtils.isEmpty(voucherInfo.getInstructions())) {
                    tvRule.setText(Html.fromHtml(voucherInfo.getInstructions()));
                } else {
                    tvRule1.setVisibility(View.GONE);
                    tvRule.setVisibility(View.GONE);
                }
                GlideUtil.loadRoundImage(this, voucherInfo.getVoucher_img(), R.drawable.error_img, ivHead);
                tvName.setText(voucherInfo.getTitle());
                // Expire_time is in seconds, so it is scaled to milliseconds; for example
                // 1700000000 becomes 1700000000000L. The long literal keeps the product from
                // overflowing int.
                tvTime.setText("有效期至" + TimeUtil.getDateFormat(voucherInfo.getExpire_time() * 1000L, TimeUtil.ALL));
                tvMoney.setText(voucherInfo.getRule_text());
                // Only type 1 shows tvAll. Nothing here hides it again for other types, so it
                // keeps whatever visibility the layout gives it.
                if (voucherInfo.getType() == 1) {
                    tvAll.setVisibility(View.VISIBLE);
                }
            }


            List<MyVoucherDetailModel.UseBusBean> useBus = myVoucherDetailModel.getUse_bus();
            // Indicators are stopped before the list is updated, whichever branch runs below.
            refreshOrLoadFinish();
            detailAdapter.removeAllFooterView();
            // A null or empty business list shows the empty-state layout. In that case rcyBusiness
            // and tvShop keep their layout visibility, which is changed only in the non-empty
            // branch.
            if(useBus == null || useBus.size() == 0){
                detailAdapter.setEmptyView(View.inflate(this, R.layout.adapter_empty, null));
                detailAdapter.notifyDataSetChanged();
                refreshLayout.setEnableLoadmore(false);

            }else {
                rcyBusiness.setVisibility(View.VISIBLE);
                tvShop.setVisibility(View.VISIBLE);
                // Replaces any earlier data, so a repeated call shows only the latest list.
                detailAdapter.setNewData(useBus);
                refreshLayout.setEnableLoadmore(false);
            }
        }
    }

    @OnClick({R.id.iv_back, R.id.tv_share})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_share:
                // The share picture is a fixed drawable, decoded again on every tap.
                bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.daijinquan2);

                // The title uses the text now shown in tvName, so sharing before voucherInfo has
                // filled it shares whatever text the layout holds.
                String title = "我给你分享了一张" + tvName.getText().toString();
                // Path with share=true and the voucher id as query parameters; the id is not
                // encoded.
                share_url = "pages/mine/cashCouponDetails?share=true&vid=" + u_vid;
                ShareUtils.initXcx(this, title, bitmap,share_url );
                break;
        }
    }

    public void refreshOrLoadFinish() {
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadmore();
    }
}
