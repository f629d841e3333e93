/*
 * Shows a single cabinet order. onCreate binds the views, creates the presenter and requests the
 * order by its number and service type. The presenter replies through gwg_myOrderInfo, which fills
 * in the status, amounts and times and inflates one row per purchased item into llGoods. The back
 * icon and the system back key both run goCabinets before the screen closes, so the two exits
 * behave the same.
 */
package com.renlenix.fulema.activity.mine.activity.order;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.renlenix.fulema.R;
import com.renlenix.fulema.activity.home.cabinets.ShoppingCabinetsActivity;
import com.renlenix.fulema.activity.mine.presenter.CabinetsOrderDetailPresenter;
import com.renlenix.fulema.activity.mine.view.CabinetsOrderDetailView;
import com.renlenix.fulema.base.AbsActivity;
import com.renlenix.fulema.common.model.CabinetsOrderDetailModel;
import com.renlenix.fulema.utils.imaload.GlideUtil;

import java.util.List;

/**
 * Smart-cabinet order detail, loaded by "order_on" and "service_type". Opened with type "1" from
 * the purchase screen, leaving goes back to that cabinet ("uuid").
 */
public class CabinetsOrderDetailActivity extends AbsActivity<CabinetsOrderDetailPresenter> implements CabinetsOrderDetailView {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_status)
    TextView tvStatus;
    @BindView(R.id.ll_goods)
    LinearLayout llGoods;
    @BindView(R.id.tv_pay_money)
    TextView tvPayMoney;
    @BindView(R.id.tv_order_on)
    TextView tvOrderOn;
    @BindView(R.id.tv_order_time)
    TextView tvOrderTime;
    @BindView(R.id.tv_pay_way)
    TextView tvPayWay;
    @BindView(R.id.tv_pay_time)
    TextView tvPayTime;

    /**
     * Both values come from the launching intent and may be null; only goCabinets reads them.
     */
    private String type;
    private String uuid;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cabinets_order_detail);
        ButterKnife.bind(this);
        // ButterKnife.bind must run first so that tvTitle is not null, and setPresenter must run
        // before the request below, which uses mPresenter.
        setPresenter();
        tvTitle.setText("订单详情");
        type = getIntent().getStringExtra("type");
        uuid = getIntent().getStringExtra("uuid");
        // The presenter answers through gwg_myOrderInfo with the loaded model.
        mPresenter.gwg_myOrderInfo(getIntent().getStringExtra("order_on"), getIntent().getStringExtra("service_type"));
    }

    @Override
    public void setPresenter() {
        mPresenter = new CabinetsOrderDetailPresenter(this, provider);
    }

    @Override
    public void gwg_myOrderInfo(CabinetsOrderDetailModel data) {
        // data and its order_info must be non-null. The status checks run in a fixed order: a
        // cancelled order shows as cancelled even if it is unpaid, and the unpaid test comes
        // before the finished test, so status 5 with is_pay 0 still reads unpaid.
        CabinetsOrderDetailModel.OrderInfoBean info = data.getOrder_info();
        // order_status 9 is cancelled and 4 or more finished, as for the other orders.
        if (info.getOrder_status() == 9) {
            tvStatus.setText("订单已取消");
        } else if (info.getIs_pay() == 0) {
            tvStatus.setText("订单未支付");
        } else if (info.getOrder_status() >= 4) {
            tvStatus.setText("订单已完成");
        } else {
            tvStatus.setText("已支付，请到柜机取货");
        }
        // The amount is shown exactly as the model gives it, prefixed with the yuan sign, with no
        // formatting.
        tvPayMoney.setText("￥" + info.getAmount_price());
        tvOrderOn.setText(info.getOrder_on());
        tvOrderTime.setText(info.getCreate_time());
        tvPayWay.setText(info.getPay_type_name());
        // A null or empty pay_time shows the unpaid placeholder instead of a blank.
        tvPayTime.setText(TextUtils.isEmpty(info.getPay_time()) ? "未付款" : info.getPay_time());
        // The old rows are cleared first, so a second callback replaces the item list instead of
        // appending to it.
        llGoods.removeAllViews();
        List<CabinetsOrderDetailModel.OrderDetailBean> goods = data.getOrder_detail();
        if (goods != null) {
            for (CabinetsOrderDetailModel.OrderDetailBean item : goods) {
                // The row is inflated against llGoods with attachToRoot false, so it gets
                // LinearLayout layout params but is attached only by the addView call below.
                View view = LayoutInflater.from(this).inflate(R.layout.adapter_item_laundry_bs, llGoods, false);
                ((TextView) view.findViewById(R.id.adapter_tv_title)).setText(item.getGoods_title());
                ((TextView) view.findViewById(R.id.adapter_tv_price)).setText("￥" + item.getGoods_price());
                ((TextView) view.findViewById(R.id.adapter_tv_num)).setText("x" + item.getGoods_num());
                GlideUtil.loadRoundImage(this, item.getGoods_img(), R.drawable.error_img, (ImageView) view.findViewById(R.id.adapter_iv_head));
                llGoods.addView(view);
            }
        }
    }

    private void goCabinets() {
        // Comparing against the literal handles a missing extra, because a null type simply skips
        // the jump. Any value other than "1" just leaves the screen.
        if ("1".equals(type)) {
            startActivity(new Intent(this, ShoppingCabinetsActivity.class).putExtra("uuid", uuid));
        }
    }

    @OnClick(R.id.iv_back)
    public void onClick() {
        // goCabinets starts the cabinet screen before finish, so that screen takes the place of
        // this one.
        goCabinets();
        finish();
    }

    @Override
    public void onBackPressed() {
        // Runs before super, which finishes the activity, so both exits open the same next screen.
        goCabinets();
        super.onBackPressed();
    }
}
