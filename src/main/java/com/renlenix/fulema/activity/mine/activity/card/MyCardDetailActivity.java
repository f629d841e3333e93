/*
 * Shows one coupon card's details and a paged list of stores where it can be used. onCreate binds
 * views, creates the presenter, reads the coupon id and current location, prepares the list and
 * refresh layout, and then requests the first page. Each reply arrives in myCouponDetail, which
 * fills the card header and appends that page of stores. Load-more requests the next page and
 * stops once an empty page comes back. Tapping a store opens a detail screen chosen by the store's
 * type code.
 */
package com.renlenix.fulema.activity.mine.activity.card;

import android.content.Intent;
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
import com.renlenix.fulema.activity.home.laundry.LaundryStoresDetailActivity;
import com.renlenix.fulema.activity.home.laundry.NetworkDetailActivity;
import com.renlenix.fulema.activity.home.self.SelfCarActivity;
import com.renlenix.fulema.activity.mine.adapter.CouponUseStoresAdapter;
import com.renlenix.fulema.activity.mine.presenter.MyCardDetailPresenter;
import com.renlenix.fulema.activity.mine.view.MyCardDetailView;
import com.renlenix.fulema.base.AbsActivity;
import com.renlenix.fulema.common.model.MyCardDetailModel;
import com.renlenix.fulema.utils.TimeUtil;
import com.renlenix.fulema.utils.imaload.GlideUtil;

import java.util.ArrayList;
import java.util.List;

public class MyCardDetailActivity extends AbsActivity<MyCardDetailPresenter> implements MyCardDetailView {

    /**
     * One-based page number sent with each request; it advances only when a non-empty page
     * arrives, so an empty, failed or null reply leaves the next request on the same page.
     */
    private int page = 1;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_rule)
    TextView tvRule;
    @BindView(R.id.tv_shop)
    TextView tvShop;
    @BindView(R.id.rcy_business)
    RecyclerView rcyBusiness;
    @BindView(R.id.iv_head)
    ImageView ivHead;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_money)
    TextView tvMoney;

    /**
     * Fallback coordinates sent with the request; initData replaces them when
     * FlmApplication.tencentLocation has a fix.
     */
    private String lat = "38.05550670594179", lng = "114.46399927139282";
    private Intent intent;
    /**
     * Taken from the "coupon_id" extra and passed to the presenter unchanged, null included.
     */
    private String coupon_id;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    /**
     * Holds the stores from every page loaded so far; the adapter is handed this same list on each
     * page.
     */
    private List<MyCardDetailModel.UseBusBean.DataBean> hotList = new ArrayList<>();
    private CouponUseStoresAdapter storesAdapter;
    @BindView(R.id.tv_rule1)
    TextView tvRule1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Order matters: views must be bound before initData sets the title, mPresenter must exist
        // and coupon_id and lat/lng must be read before getDetail, and the adapter must exist
        // before any reply reaches myCouponDetail.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_card_detail);
        ButterKnife.bind(this);
        setPresenter();
        initData();
        initAdapter();
        initRefresh();
        getDetail();
    }

    private void initRefresh() {
        // Both gestures start disabled; myCouponDetail turns load-more on after a non-empty page,
        // while pull-to-refresh stays off, so onRefresh never fires.
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setEnableLoadmore(false);
        refreshLayout.setEnableOverScrollDrag(false);
        refreshLayout.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {

            }

            @Override
            public void onLoadmore(RefreshLayout refreshLayout) {
                // Requests whatever page holds now, which myCouponDetail already moved past the
                // last loaded page.
                getDetail();
            }
        });
    }

    private void getDetail() {
        // page goes as a string, e.g. page 2 becomes "2".
        mPresenter.myCouponDetail(coupon_id, lat, lng, page + "");
    }

    @Override
    public void setPresenter() {
        mPresenter = new MyCardDetailPresenter(this, provider);
    }

    private void initAdapter() {
        storesAdapter = new CouponUseStoresAdapter();
        rcyBusiness.setLayoutManager(new LinearLayoutManager(this));
        rcyBusiness.setAdapter(storesAdapter);

        storesAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                String type = storesAdapter.getData().get(position).getType();
                // Type "1" opens the laundry store screen, "7" the network detail screen, "18" the
                // self car screen, and any other type the general store screen.
                if (type.equals("1")) {
                    intent = new Intent(MyCardDetailActivity.this, LaundryStoresDetailActivity.class);
                } else if (type.equals("7")) {
                    intent = new Intent(MyCardDetailActivity.this, NetworkDetailActivity.class);
                } else if (type.equals("18")) {
                    intent = new Intent(MyCardDetailActivity.this, SelfCarActivity.class);
                } else {
                    intent = new Intent(MyCardDetailActivity.this, CommentStoresDetailActivity.class);
                }
                // Both extras are strings; the store id is turned into text by concatenating it
                // with "".
                intent.putExtra("type", storesAdapter.getData().get(position).getType());
                intent.putExtra("business_id", storesAdapter.getData().get(position).getId() + "");

                startActivity(intent);
            }
        });
    }

    private void initData() {
        tvTitle.setText("卡券详情");
        coupon_id = getIntent().getStringExtra("coupon_id");
        if (FlmApplication.tencentLocation != null) {
            // The double coordinates are turned into strings so they can be sent like the
            // defaults.
            lat = FlmApplication.tencentLocation.getLatitude() + "";
            lng = FlmApplication.tencentLocation.getLongitude() + "";
        }
    }

    @OnClick(R.id.iv_back)
    public void onClick() {
        finish();
    }

    @Override
    public void myCouponDetail(MyCardDetailModel model) {
        if (model != null) {
            MyCardDetailModel.CouponInfoBean info = model.getCoupon_info();

            if (info != null) {
                if (!TextUtils.isEmpty(info.getUse_rule())) {
                    // use_rule is rendered as HTML markup; when it is empty, both the rule label
                    // and the rule text are hidden instead.
                    tvRule.setText(Html.fromHtml(info.getUse_rule()));
                } else {
                    tvRule1.setVisibility(View.GONE);
                    tvRule.setVisibility(View.GONE);
                }

                GlideUtil.loadRoundImage(this, info.getImg(), R.drawable.error_img, ivHead);

                tvName.setText(info.getTitle());
                // Treats end_day as seconds; multiplying by 1000L makes the product a long, so a
                // value such as 1,700,000,000 becomes 1,700,000,000,000 ms without int overflow.
                tvTime.setText("有效期至" + TimeUtil.getDateFormat(info.getEnd_day() * 1000L, TimeUtil.ALL));

                // Coupon type 1 shows the remaining use count (stnumber); any other type shows the
                // remaining value (have_money).
                tvMoney.setText(info.getCoupon_type() == 1 ? ("可用次数：" + info.getStnumber() + "次") : "剩余价值：" + info.getHave_money());
            }

            MyCardDetailModel.UseBusBean bus = model.getUse_bus();
            if (bus != null) {
                // Stops any running load-more animation before the list is updated.
                refreshOrLoadFinish();
                // Clears the end-of-list footer, so it is shown only when this reply is an empty
                // later page.
                storesAdapter.removeAllFooterView();
                List<MyCardDetailModel.UseBusBean.DataBean> data = bus.getData();

                if (data == null || data.size() == 0) {
                    // An empty reply after at least one loaded page marks the end: a footer is
                    // added, load-more is disabled, and earlier stores stay visible.
                    if (page > 1) {
                        View footer = View.inflate(this, R.layout.adapter_footer, null);
                        storesAdapter.addFooterView(footer);
                        refreshLayout.setEnableLoadmore(false);
                    } else {
                        // An empty first page clears the list and shows the empty view instead.
                        hotList.clear();
                        View view = View.inflate(this, R.layout.adapter_empty, null);
                        storesAdapter.setEmptyView(view);
                        storesAdapter.notifyDataSetChanged();
                        refreshLayout.setEnableLoadmore(false);
                    }
                } else {
                    rcyBusiness.setVisibility(View.VISIBLE);
                    tvShop.setVisibility(View.VISIBLE);
                    refreshLayout.setVisibility(View.VISIBLE);
                    // Example: the first reply has 10 stores, so the list is cleared and filled
                    // with 10 and page becomes 2; a load-more sends "2", 5 more are appended for
                    // 15, and page becomes 3.
                    if (page == 1) {
                        hotList.clear();
                    }

                    page++;
                    hotList.addAll(data);
                    storesAdapter.setNewData(hotList);
                    refreshLayout.setEnableLoadmore(true);

                }
            }

        }
    }

    @Override
    public void onNetError() {
        refreshOrLoadFinish();
    }

    /**
     * Finishes both indicators, since either one may be running when a reply or error arrives.
     */
    public void refreshOrLoadFinish() {
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadmore();
    }
}
