/*
 * Confirms an order before payment. It reads the item ids and buy type from the intent, asks the
 * presenter to check out, and lists the returned items with a running total. The plus and minus
 * buttons on each row change that row's quantity and move the total by one unit price. Go-pay
 * builds a JSON body from the current rows, total and item count and passes it to the presenter.
 * Its create callback opens DitchPayOrderActivity with the new order number and ends this screen
 * with result code 14.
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

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.renlenix.fulema.R;
import com.renlenix.fulema.activity.ditch.adapter.DitchAffirmOrderAdapter;
import com.renlenix.fulema.activity.ditch.presenter.DitchAffirmOrderPresenter;
import com.renlenix.fulema.activity.ditch.view.DitchAffirmOrderView;
import com.renlenix.fulema.base.AbsActivity;
import com.renlenix.fulema.common.model.CheckOutOrderModel;
import com.renlenix.fulema.common.model.CreateModel;
import com.renlenix.fulema.utils.StrUtil;
import com.renlenix.fulema.utils.ToastUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DitchAffirmOrderActivity extends AbsActivity<DitchAffirmOrderPresenter> implements DitchAffirmOrderView {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.rcy_order)
    RecyclerView rcyOrder;
    @BindView(R.id.tv_pay_price)
    TextView tvPayPrice;
    @BindView(R.id.tv_go_pay)
    TextView tvGoPay;
    @BindView(R.id.tv_all_money)
    TextView tvAllMoney;
    private DitchAffirmOrderAdapter orderAdapter;
    /**
     * The running total. checkout seeds it, and each plus or minus tap adds or subtracts one unit
     * price.
     */
    private double all_money;
    private double d_goods_price;
    private String ids;
    private String goods_price;
    /**
     * buy_num stays "" unless buy_type is "1".
     */
    private String buy_type,buy_num="";
    private int goods_num;
    private int all_goods_num;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ditch_affirm_order);
        ButterKnife.bind(this);
        setPresenter();
        initData();
        initAdapter();
    }

    private void initAdapter() {
        orderAdapter = new DitchAffirmOrderAdapter();
        rcyOrder.setLayoutManager(new LinearLayoutManager(this));
        rcyOrder.setAdapter(orderAdapter);
        orderAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.tv_subtract:
                        goods_num = orderAdapter.getData().get(position).getGoods_num();
                        // Quantity never drops below 1. At 1 a toast is shown and the total is
                        // unchanged.
                        if (goods_num == 1) {
                            ToastUtil.showToast("该商品不能减少了呦~");
                        } else {
                            goods_price = orderAdapter.getData().get(position).getGoods_price();
                            // Example: price "12.5", quantity 3, total 37.5. A minus tap gives
                            // quantity 2 and total 25.0.
                            d_goods_price = Double.valueOf(goods_price);
                            all_money -= d_goods_price;
                            goods_num = goods_num - 1;
                            orderAdapter.getData().get(position).setGoods_num(goods_num);
                            // Redraws the rows so the changed goods_num is shown. Both price
                            // labels then show the new total.
                            orderAdapter.notifyDataSetChanged();
                            tvPayPrice.setText("￥" + StrUtil.toDoubleFloat(all_money));
                            tvAllMoney.setText("￥" + StrUtil.toDoubleFloat(all_money));
                        }
                        break;
                    case R.id.tv_add:
                        goods_num = orderAdapter.getData().get(position).getGoods_num();
                        goods_price = orderAdapter.getData().get(position).getGoods_price();
                        d_goods_price = Double.valueOf(goods_price);
                        // Plus has no upper limit. From quantity 2 at price 12.5 and total 25.0, a
                        // tap gives quantity 3 and total 37.5.
                        all_money += d_goods_price;
                        goods_num = goods_num + 1;
                        orderAdapter.getData().get(position).setGoods_num(goods_num);
                        orderAdapter.notifyDataSetChanged();
                        tvPayPrice.setText("￥" + StrUtil.toDoubleFloat(all_money));
                        tvAllMoney.setText("￥" + StrUtil.toDoubleFloat(all_money));
                        break;
                    default:
                        break;
                }
            }
        });
    }

    private void initData() {
        tvTitle.setText("确认订单");
        ids = getIntent().getStringExtra("ids");
        buy_type = getIntent().getStringExtra("buy_type");
        if (buy_type.equals("1")){
            buy_num=getIntent().getStringExtra("buy_num");
        }
        // Check-out starts from initData, so the list and total come only from the presenter's
        // checkout callback.
        mPresenter.checkout(ids, buy_type,buy_num);
    }

    @Override
    public void setPresenter() {
        mPresenter = new DitchAffirmOrderPresenter(this, provider);
    }

    @Override
    public void checkout(CheckOutOrderModel model) {
        List<CheckOutOrderModel.ListBean> list = model.getList();
        // A null or empty list leaves the adapter as it was, but the total labels and all_money
        // are still set from getTotalAmount.
        if (list != null && list.size() != 0) {
            orderAdapter.setNewData(list);
        }
        tvPayPrice.setText("￥" + model.getTotalAmount());
        tvAllMoney.setText("￥" + model.getTotalAmount());
        all_money = Double.valueOf(model.getTotalAmount());

    }

    @Override
    public void create(CreateModel model) {
        Intent intent = new Intent(this, DitchPayOrderActivity.class);
        intent.putExtra("ditch_buy","1");
        intent.putExtra("order_on", model.getOrder_on());
        startActivity(intent);
        // The result is set before finish so the calling screen receives code 14.
        this.setResult(14);
        finish();
    }

    @OnClick({R.id.iv_back, R.id.tv_go_pay})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_go_pay:
                goPay();
                break;
            default:
                break;
        }
    }

    /**
     * 提交订单，成功后跳转支付页面
     */
    private void goPay() {
        List<CheckOutOrderModel.ListBean> data = orderAdapter.getData();
        // Reset before summing so repeated go-pay taps do not add up. Rows with quantities 2 and 3
        // give totalNum 5.
        all_goods_num = 0;
        for (int i = 0; i < data.size(); i++) {
            all_goods_num = all_goods_num + data.get(i).getGoods_num();
        }
        Map<String, Object> map = new HashMap<>();
        map.put("buy_type", buy_type);
        // Gson serialises the adapter's current rows, including the quantities changed by the plus
        // and minus buttons.
        map.put("list", data);
        map.put("totalAmount", StrUtil.toDoubleFloat(all_money));
        map.put("totalNum", all_goods_num);
        String json_affirm = new Gson().toJson(map);
        mPresenter.create(json_affirm);
    }

}
