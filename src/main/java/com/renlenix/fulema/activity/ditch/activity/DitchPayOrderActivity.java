/*
 * Loads one mall order by its "order_on" number and fills the goods list, the price labels, the
 * buyer, the order number and the creation time. The pay button starts payment. PayUtil reports
 * back through the OnPayCallBackListener methods, and only the success path of the "wxpay" channel
 * acts. It posts an order event, optionally opens the order list, and closes this screen.
 */
package com.renlenix.fulema.activity.ditch.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.renlenix.fulema.R;
import com.renlenix.fulema.activity.ditch.adapter.DitchPayOrderAdapter;
import com.renlenix.fulema.activity.ditch.presenter.DitchPayOrderPresenter;
import com.renlenix.fulema.activity.ditch.view.DitchPayOrderVIew;
import com.renlenix.fulema.activity.mine.activity.order.MyOrderActivity;
import com.renlenix.fulema.base.AbsActivity;
import com.renlenix.fulema.common.event.EventFactory;
import com.renlenix.fulema.common.model.DitchOrderPayModel;
import com.renlenix.fulema.utils.ToastUtil;
import com.renlenix.fulema.utils.payutil.PayUtil;

import org.greenrobot.eventbus.EventBus;

/**
 * Pays a mall order by WeChat. "ditch_buy" is "1" when it comes straight from order confirmation;
 * then a paid order opens the order list.
 */
public class DitchPayOrderActivity extends AbsActivity<DitchPayOrderPresenter> implements DitchPayOrderVIew, PayUtil.OnPayCallBackListener {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.rcy_business)
    RecyclerView rcyBusiness;
    @BindView(R.id.tv_goods_num)
    TextView tvGoodsNum;
    @BindView(R.id.tv_goods_price)
    TextView tvGoodsPrice;
    @BindView(R.id.tv_all_price)
    TextView tvAllPrice;
    @BindView(R.id.tv_user)
    TextView tvUser;
    @BindView(R.id.tv_order_num)
    TextView tvOrderNum;
    @BindView(R.id.tv_create_time)
    TextView tvCreateTime;
    @BindView(R.id.tv_all_goods_num)
    TextView tvAllGoodsNum;
    @BindView(R.id.tv_pay_all_price)
    TextView tvPayAllPrice;
    private DitchPayOrderAdapter orderAdapter;
    /**
     * Order number from the intent. It is used both to load the detail and as the order to pay.
     */
    private String order_on;
    /**
     * Compared with "1" in onWxSuccess. A null or any other value skips opening the order list.
     */
    private String ditch_buy;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ditch_pay_order);
        ButterKnife.bind(this);
        setPresenter();
        tvTitle.setText("支付订单");
        order_on = getIntent().getStringExtra("order_on");
        ditch_buy = getIntent().getStringExtra("ditch_buy");
        orderAdapter = new DitchPayOrderAdapter();
        rcyBusiness.setLayoutManager(new LinearLayoutManager(this));
        rcyBusiness.setAdapter(orderAdapter);
        // The labels are filled when the presenter answers through orderDetail.
        mPresenter.orderDetail(order_on);
    }

    @Override
    public void setPresenter() {
        mPresenter = new DitchPayOrderPresenter(this, provider);
    }

    @Override
    public void orderDetail(DitchOrderPayModel data) {
        // A null payload leaves every label unchanged.
        if (data == null) {
            return;
        }
        // Both goods counts are the size of the order_buy_coupon list. They stay unset when that
        // list is null.
        if (data.getOrder_buy_coupon() != null) {
            orderAdapter.setNewData(data.getOrder_buy_coupon());
            tvGoodsNum.setText("共" + data.getOrder_buy_coupon().size() + "件商品");
            tvAllGoodsNum.setText("共计" + data.getOrder_buy_coupon().size() + "件");
        }
        // One amount_price value fills all three price labels.
        tvGoodsPrice.setText("￥" + data.getAmount_price());
        tvAllPrice.setText("￥" + data.getAmount_price());
        tvPayAllPrice.setText("￥" + data.getAmount_price());
        tvUser.setText(data.getPhone());
        tvOrderNum.setText(data.getOrder_on());
        tvCreateTime.setText(data.getCreate_time());
    }

    @OnClick({R.id.iv_back, R.id.tv_pay})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_pay:
                // Pays the order by its number over "wxpay", with this activity as the result
                // callback.
                PayUtil.getInstance().chanmallPay(this, "wxpay", order_on, this);
                break;
        }
    }

    @Override
    public void onWxSuccess() {
        ToastUtil.showToast("支付成功");
        // Posts a MyOrder event with code 112 before anything else, so subscribers hear of the
        // payment even when no order list is opened.
        EventBus.getDefault().post(new EventFactory.MyOrder<>(112));
        if ("1".equals(ditch_buy)) {
            Intent intent = new Intent(this, MyOrderActivity.class);
            intent.putExtra("status", "0");
            startActivity(intent);
        }
        // Finishes in both cases. When the order list was started, it takes this screen's place.
        finish();
    }

    @Override
    public void onAliSuccess() {

    }

    @Override
    public void onError() {

    }
}
