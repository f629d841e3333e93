/*
 * Shows one courier order fetched by its order number and lets the courier open the pickup or
 * delivery location, call the customer, or go on to a verification step. onCreate reads the
 * "order_on" extra, and onStart asks the presenter for the detail on each start. grabOrderDetail
 * fills the views and keeps phone, the addresses and model_type for the click handler. The order's
 * model_type decides which address blocks and which action label appear. Until a reply arrives
 * those kept values are null, which is why the address clicks check them.
 */
package com.renlenix.fulema.activity.runerrands.brother.order;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.renlenix.fulema.R;
import com.renlenix.fulema.activity.mine.activity.address.SearchPoiActivity;
import com.renlenix.fulema.activity.runerrands.presenter.BrotherOrdersPresenter;
import com.renlenix.fulema.activity.runerrands.view.BrotherOrderView;
import com.renlenix.fulema.base.AbsActivity;
import com.renlenix.fulema.common.model.GrabDetailModel;
import com.renlenix.fulema.common.model.PicModel;
import com.renlenix.fulema.common.model.RunnerOrderModel;
import com.renlenix.fulema.utils.TimeUtil;
import com.renlenix.fulema.utils.Utils;

public class BrotherOrderDetailActivity extends AbsActivity<BrotherOrdersPresenter> implements BrotherOrderView {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_take_address)
    TextView tvTakeAddress;
    @BindView(R.id.tv_take_address_detail)
    TextView tvTakeAddressDetail;
    @BindView(R.id.ll_take)
    LinearLayout llTake;
    @BindView(R.id.tv_send_address)
    TextView tvSendAddress;
    @BindView(R.id.tv_send_address_detail)
    TextView tvSendAddressDetail;
    @BindView(R.id.ll_send)
    LinearLayout llSend;
    @BindView(R.id.tv_remark)
    TextView tvRemark;
    @BindView(R.id.tv_on)
    TextView tvOn;
    @BindView(R.id.tv_lc)
    TextView tvLc;
    @BindView(R.id.tv_goods)
    TextView tvGoods;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_call)
    TextView tvCall;
    @BindView(R.id.tv_status)
    TextView tvStatus;
    @BindView(R.id.ll_bottom)
    LinearLayout llBottom;

    /**
     * Order number from the launching intent, used for the detail request and passed on to
     * PhotoActivity.
     */
    private String order_on;
    private String phone;
    /**
     * Status text from the last reply, forwarded unchanged to PhotoActivity.
     */
    private String model_type;
    private GrabDetailModel.SendAddressBean send_address;
    private GrabDetailModel.TakeAddressBean take_address;
    /**
     * Reused for each navigation in onClick; nothing is carried between clicks.
     */
    private Intent intent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_brother_order_detail);
        ButterKnife.bind(this);
        setPresenter();
        initData();
    }

    @Override
    public void setPresenter() {
        mPresenter = new BrotherOrdersPresenter(this, provider);
    }

    private void initData() {
        // Read once here; onStart reuses it for every request.
        order_on = getIntent().getStringExtra("order_on");
    }

    @Override
    protected void onStart() {
        // Runs on every start, so returning from PhotoActivity or the map screen reloads the order
        // and its status.
        mPresenter.grabOrderDetail(order_on);
        super.onStart();
    }

    /**
     * These view-interface callbacks, onNetError included, do nothing here, so a failed request
     * leaves the screen as it was.
     */
    @Override
    public void showProgress() {

    }

    @Override
    public void dismmisProgress() {

    }

    @Override
    public void onNetError() {

    }

    @Override
    public void runnerOrderList(RunnerOrderModel object) {

    }

    @Override
    public void grabOrderDetail(GrabDetailModel object) {
        // A null reply leaves every view and stored value unchanged.
        if (object != null) {
            phone = object.getU_phone();
            send_address = object.getSend_address();
            take_address = object.getTake_address();
            // An empty model_type skips this block, so the title, the visibilities and model_type
            // keep their earlier values or layout defaults.
            if (!TextUtils.isEmpty(object.getModel_type())) {
                tvTitle.setText(object.getModel_type());
                model_type = object.getModel_type();
                // "取件中" shows only the pickup address with the action labelled "取件验证". "送件中" shows
                // only the delivery address with "收件验证". "已完成" shows both addresses and hides the
                // action. Any other value leaves visibility unchanged.
                if (object.getModel_type().equals("取件中")) {
                    tvStatus.setText("取件验证");
                    tvTakeAddress.setText(object.getTake_address().getAddress_name());
                    tvTakeAddressDetail.setText(object.getTake_address().getAddress_detail());

                    llTake.setVisibility(View.VISIBLE);
                    llSend.setVisibility(View.GONE);
                    tvStatus.setVisibility(View.VISIBLE);
                } else if (object.getModel_type().equals("送件中")) {
                    tvSendAddress.setText(object.getSend_address().getAddress_name());
                    tvSendAddressDetail.setText(object.getSend_address().getAddress_detail());

                    llSend.setVisibility(View.VISIBLE);
                    llTake.setVisibility(View.GONE);
                    tvStatus.setText("收件验证");
                    tvStatus.setVisibility(View.VISIBLE);
                } else if (object.getModel_type().equals("已完成")) {//完成
                    tvTakeAddress.setText(object.getTake_address().getAddress_name());
                    tvTakeAddressDetail.setText(object.getTake_address().getAddress_detail());

                    tvSendAddress.setText(object.getSend_address().getAddress_name());
                    tvSendAddressDetail.setText(object.getSend_address().getAddress_detail());

                    llSend.setVisibility(View.VISIBLE);
                    llTake.setVisibility(View.VISIBLE);
                    tvStatus.setVisibility(View.GONE);
                }
            }
            // These fields are set for every non-null reply, whatever model_type is; the add time
            // is multiplied by a long literal so the product stays in long arithmetic.
            tvRemark.setText(object.getRemark());
            tvOn.setText("订单号：" + object.getOrder_on());
            tvLc.setText("里   程：" + object.getMileage() + "公里");
            tvGoods.setText("物   品：" + object.getGoods_type() + "/" + object.getWeight() + "公斤");
            // seconds to milliseconds
            tvTime.setText("时   间：" + TimeUtil.getDateFormat(object.getOrder_add_time() * 1000L, TimeUtil.ALL));
        }

    }

    @Override
    public void sendValidation(String object) {

    }

    @Override
    public void takeValidation(String object) {

    }

    @Override
    public void uploadFile(PicModel object) {

    }

    /**
     * One handler serves five views, told apart by id.
     */
    @OnClick({R.id.iv_back, R.id.ll_send, R.id.ll_take, R.id.tv_call, R.id.tv_status})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.ll_send:
                // Skipped until a detail reply has stored the address; otherwise opens the map
                // search screen at the delivery coordinates.
                if (send_address != null) {
                    intent = new Intent(this, SearchPoiActivity.class);
                    intent.putExtra("lat", send_address.getLatitude());
                    intent.putExtra("lng", send_address.getLongitude());
                    startActivity(intent);
                }
                break;
            case R.id.ll_take:
                if (take_address != null) {
                    intent = new Intent(this, SearchPoiActivity.class);
                    intent.putExtra("lat", take_address.getLatitude());
                    intent.putExtra("lng", take_address.getLongitude());
                    startActivity(intent);
                }
                break;
            case R.id.tv_call:
                // phone stays null until the detail has loaded.
                Utils.callPhone(phone, this);
                break;
            case R.id.tv_status:
                // model_type is whatever the last reply held, null before the first one.
                intent = new Intent(this, PhotoActivity.class);
                intent.putExtra("model_type", model_type);
                intent.putExtra("order_on", order_on);
                startActivity(intent);
                break;
        }
    }
}
