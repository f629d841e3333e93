/*
 * Runs the self-service car wash screen. It reads an order id, a type code, a coupon id and a
 * device id from the launching Intent, asks CarWashPresenter for order, card and device details,
 * and may start the washer at once depending on the type. The presenter answers through the
 * CarWashView callbacks, which fill the text views. The two start callbacks also lock the start
 * button, reveal the retry row and replace order_id and device with the ids the server returned,
 * so later clicks use those ids. onCreate must bind the views, create the presenter and read the
 * Intent before any request goes out.
 */
package com.renlenix.fulema.activity.mine.activity.order;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.renlenix.fulema.FlmApplication;
import com.renlenix.fulema.R;
import com.renlenix.fulema.activity.mine.presenter.CarWashPresenter;
import com.renlenix.fulema.activity.mine.view.CarWashView;
import com.renlenix.fulema.base.AbsActivity;
import com.renlenix.fulema.common.event.EventFactory;
import com.renlenix.fulema.common.model.WashStartModel;
import com.renlenix.fulema.common.model.WasherDeviceInfoModel;
import com.renlenix.fulema.common.model.WasherOrderInfoModel;
import com.renlenix.fulema.utils.LogUtil;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 洗车页面
 */
public class CarWashActivity extends AbsActivity<CarWashPresenter> implements CarWashView {
    @BindView(R.id.tv_title)
    TextView tvTitle;

    @BindView(R.id.tv_flow)
    TextView tvFlow;

    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.iv_bg)
    ImageView iv_bg;
    @BindView(R.id.tv_coupon_time)
    TextView tvCouponTime;
    @BindView(R.id.tv_device_num)
    TextView tvDeviceNum;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.tv_star_device)
    TextView tvStarDevice;
    @BindView(R.id.ll_try)
    LinearLayout llTry;
    private String order_id;
    /**
     * Type code from the Intent; getData and onClick call equals on it, so the screen expects this
     * extra to be present.
     */
    private String type;
    private String coupon_id;
    /**
     * Fallback coordinates for the device lookup; initData replaces both with the application's
     * current location when one exists.
     */
    private String lat = "38.05550670594179";
    private String lng = "114.46399927139282";
    private String device;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_car_wash);
        // Views are bound before initData writes the title, and the presenter and Intent fields
        // are set before getData sends requests.
        ButterKnife.bind(this);
        setPresenter();
        initData();
        getData();
    }

    /**
     * Sends the opening requests; each answer arrives through a callback below. Trace for type
     * "2", order id "A", no coupon: order info for "A", device info, then an immediate start. For
     * type "5" with coupon "C": card info, device info, then card info again and a card wash, with
     * the order info request skipped.
     */
    private void getData() {
        if (!TextUtils.isEmpty(coupon_id)) {
            mPresenter.timesCardInfo(coupon_id, device, order_id);
        }
        if (!TextUtils.isEmpty(order_id) && !type.equals("5")) {
            mPresenter.getWasherOrderInfo(order_id);
        }
        // Requested for every type, with whichever coordinates initData settled on.
        mPresenter.getWasherDeviceInfo(device, lat, lng);
        if (type.equals("2")) {//直接启动设备
            mPresenter.startWasherDevice(order_id, device);
        } else if (type.equals("5")) {//洗车卡过来的，获取信息，启动
            mPresenter.timesCardInfo(coupon_id, device, order_id);
            mPresenter.timesCardWash(coupon_id, device, order_id);
        }
    }

    @Override
    public void setPresenter() {
        mPresenter = new CarWashPresenter(this, provider);
    }

    private void initData() {
        tvTitle.setText("自助洗车");

        Intent intent = getIntent();
        order_id = intent.getStringExtra("order_id");
        type = intent.getStringExtra("type");
        coupon_id = intent.getStringExtra("coupon_id");
        device = intent.getStringExtra("device");
        if (FlmApplication.tencentLocation != null) {
            // Concatenation turns the double into text, e.g. a latitude of 38.5 becomes "38.5".
            lat = FlmApplication.tencentLocation.getLatitude() + "";
            lng = FlmApplication.tencentLocation.getLongitude() + "";
        }

        LogUtil.e("-----order_id------" + order_id);
        LogUtil.e("-----device------" + device);
    }

    @Override
    public void getWasherDeviceInfo(WasherDeviceInfoModel info) {
        tvDeviceNum.setText(info.getDevice().getDevice_no());
        tvAddress.setText(info.getDevice().getTitle());
    }

    @Override
    public void getWasherOrderInfo(WasherOrderInfoModel info) {
        tvTime.setText(info.getCar_wash_time() + "");
        tvCouponTime.setText(info.getName());
    }

    /**
     * Locks the start button and shows the retry row. It keeps the server's order and device ids
     * so the retry click targets them, then posts an order event to EventBus subscribers.
     */
    @Override
    public void startWasherDevice(WashStartModel info) {
        tvStarDevice.setEnabled(false);
        tvStarDevice.setText("设备已启动");
        llTry.setVisibility(View.VISIBLE);
        order_id = info.getOrder_id();
        device = info.getDevice_no();

        EventBus.getDefault().post(new EventFactory.MyOrder<>(112));
    }

    @Override
    public void onCodeError(String msg) {

    }


    @Override
    public void restartCabinet(List<String> list) {

    }

    /**
     * Fills the same two fields as getWasherOrderInfo, so the user sees whichever response arrives
     * last.
     */
    @Override
    public void timesCardInfo(WasherOrderInfoModel info) {
        tvTime.setText(info.getCar_wash_time() + "");
        tvCouponTime.setText(info.getName());
    }

    /**
     * Puts the screen in the same started state as startWasherDevice, but posts a card event
     * instead of an order event.
     */
    @Override
    public void timesCardWash(WashStartModel info) {
        tvStarDevice.setEnabled(false);
        tvStarDevice.setText("设备已启动");
        llTry.setVisibility(View.VISIBLE);
        order_id = info.getOrder_id();
        device = info.getDevice_no();

        EventBus.getDefault().post(new EventFactory.MyCard<>(114));
    }

    @Override
    public void timesCardWashT(WashStartModel info) {

    }

    @Override
    public void timesCardInfoT(WasherOrderInfoModel info) {

    }


    /**
     * For the start button, type "5" sends only a card wash. For other types, an order id triggers
     * a device start and a coupon id triggers a card wash, so both requests go out when both ids
     * exist. Retry sends order_id and device, which the start callbacks may have replaced.
     */
    @OnClick({R.id.iv_back, R.id.tv_star_device, R.id.tv_try})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_star_device:
                if (type.equals("5")) {//洗车卡
                    mPresenter.timesCardWash(coupon_id, device, order_id);
                } else {
                    if (!TextUtils.isEmpty(order_id)) {
                        mPresenter.startWasherDevice(order_id, device);
                    }
                    if (!TextUtils.isEmpty(coupon_id)) {
                        mPresenter.timesCardWash(coupon_id, device, order_id);
                    }
                }
                break;
            case R.id.tv_try:
                mPresenter.restartCabinet(order_id, device);
                break;
        }
    }
}
