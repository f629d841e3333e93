/*
 * Runs the same self-service car wash flow as CarWashActivity, on its own layout, and adds a
 * payment confirmation step for coupon washes. With a coupon id, the screen requests card details
 * through timesCardInfoT; the result fills the time, name, device number and address and is kept
 * in payinfomodel. For a type other than "5", pressing start with a coupon id and that model
 * loaded opens a dialog of price and durations. Its confirm row sends timesCardWashT, whose
 * callback sets the started state and closes the dialog. Presenter errors appear in a one-button
 * dialog that closes the screen.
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
import com.renlenix.fulema.utils.widget.dialog.DialogFactory;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 洗车页面
 */
public class CarWashActivity1 extends AbsActivity<CarWashPresenter> implements CarWashView {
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
    private String type;
    private String coupon_id;
    private String lat = "38.05550670594179";
    private String lng = "114.46399927139282";
    private String device;
    /**
     * Card details from timesCardInfoT. It stays null until that response arrives, and the payment
     * dialog only opens once it is set.
     */
    private WasherOrderInfoModel payinfomodel;
    /**
     * Rebuilt on each error; the field holds the latest dialog so its cancel button can dismiss
     * it.
     */
    private DialogFactory.CenterDialog onCodeErrorDialog;
    /**
     * Assigned only in washcarpayinfo; timesCardWashT dismisses it, so that callback expects the
     * payment dialog to have been opened first.
     */
    private DialogFactory.CenterDialog1 onWashCarPayinfoDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_car_wash1);
        ButterKnife.bind(this);
        setPresenter();
        initData();
        getData();
    }

    private void getData() {
        // Coupon details go through the T variant here, which also fills the device fields and
        // stores the model for the payment dialog.
        if (!TextUtils.isEmpty(coupon_id)) {
            mPresenter.timesCardInfoT(coupon_id, device, order_id);
        }
        if (!TextUtils.isEmpty(order_id) && !type.equals("5")) {
            mPresenter.getWasherOrderInfo(order_id);
        }

        // With type "4" no device lookup is sent, so tvDeviceNum and tvAddress are filled only by
        // timesCardInfoT.
        if (!type.equals("4")) {
            mPresenter.getWasherDeviceInfo(device, lat, lng);
        }

        // The type "5" branch uses timesCardInfo, not the T variant, so it does not set
        // payinfomodel.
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
     * Same started state as timesCardWash, but keeps the server ids and posts an order event
     * rather than a card event.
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
        // Sends each presenter error message to the dialog below.
        onCodeErrorDialog(msg);
    }

    /**
     * Posts an order event and a mine event before the dialog appears, so subscribers receive them
     * whether or not the user closes it. Closing the dialog also finishes this activity.
     */
    public void onCodeErrorDialog(String msg) {
        EventBus.getDefault().post(new EventFactory.MyOrder<>(112));
        EventBus.getDefault().post(new EventFactory.Mine<>(116));
        onCodeErrorDialog = new DialogFactory.CenterDialog(this);
        // Inflated without a parent; setContentView on the dialog attaches it.
        final View inflate = LayoutInflater.from(this).inflate(R.layout.dailog_single, null);
        TextView tv_content = (TextView) inflate.findViewById(R.id.tv_content);
        TextView tv_cancel = (TextView) inflate.findViewById(R.id.tv_cancel);
        tv_content.setText(msg);
        onCodeErrorDialog.setContentView(inflate);
        onCodeErrorDialog.show();
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onCodeErrorDialog.dismiss();
                finish();
            }
        });
    }


    @Override
    public void restartCabinet(List<String> list) {

    }

    /**
     * Fills only time and name; unlike timesCardInfoT it leaves the device fields and payinfomodel
     * as they are.
     */
    @Override
    public void timesCardInfo(WasherOrderInfoModel info) {
        tvTime.setText(info.getCar_wash_time() + "");
        tvCouponTime.setText(info.getName());
    }

    @Override
    public void timesCardWash(WashStartModel info) {
        tvStarDevice.setEnabled(false);
        tvStarDevice.setText("设备已启动");
        llTry.setVisibility(View.VISIBLE);
        order_id = info.getOrder_id();
        device = info.getDevice_no();

        EventBus.getDefault().post(new EventFactory.MyCard<>(114));
    }

    /**
     * Confirmed coupon wash. It gives the same started state and card event as timesCardWash, then
     * closes the payment dialog opened by washcarpayinfo.
     */
    @Override
    public void timesCardWashT(WashStartModel info) {
        tvStarDevice.setEnabled(false);
        tvStarDevice.setText("设备已启动");
        llTry.setVisibility(View.VISIBLE);
        order_id = info.getOrder_id();
        device = info.getDevice_no();

        EventBus.getDefault().post(new EventFactory.MyCard<>(114));
        onWashCarPayinfoDialog.dismiss();
    }

    /**
     * Besides the time and name, this result supplies the device number and title. It is also kept
     * for washcarpayinfo.
     */
    @Override
    public void timesCardInfoT(WasherOrderInfoModel info) {
        tvTime.setText(info.getCar_wash_time() + "");
        tvCouponTime.setText(info.getName());

        tvDeviceNum.setText(info.getDevice_no());
        tvAddress.setText(info.getTitle());


        payinfomodel = info;
    }


    @OnClick({R.id.iv_back, R.id.tv_star_device, R.id.tv_try})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_star_device:
                // Type "5" still sends timesCardWash directly, with no dialog. For other types an
                // order id starts the device. A coupon id opens the payment dialog only once
                // payinfomodel has arrived; before that, the tap sends nothing for the coupon.
                if (type.equals("5")) {//洗车卡
                    mPresenter.timesCardWash(coupon_id, device, order_id);
                } else {
                    if (!TextUtils.isEmpty(order_id)) {
                        mPresenter.startWasherDevice(order_id, device);
                    }
                    if (!TextUtils.isEmpty(coupon_id) && payinfomodel != null) {
                        washcarpayinfo();//弹窗
                    }
                }
                break;
            case R.id.tv_try:
                mPresenter.restartCabinet(order_id, device);
                break;
        }
    }

    /**
     * 洗车支付信息弹窗
     */
    public void washcarpayinfo() {
        // Builds a new dialog on each call and fills it from payinfomodel. Unit suffixes are
        // appended to the numbers, e.g. a price of 15 shows as "15元" and a wash time of 10 as
        // "10分钟".
        onWashCarPayinfoDialog = new DialogFactory.CenterDialog1(this);
        final View inflate = LayoutInflater.from(this).inflate(R.layout.dialog_carwash_payinfo, null);
        TextView tv_bcxfmoney = (TextView) inflate.findViewById(R.id.tv_bcxfmoney);//本次消费金额
        TextView tv_xcsczj = (TextView) inflate.findViewById(R.id.tv_xcsczj);//洗车时长总计
        TextView tv_xcqxsj = (TextView) inflate.findViewById(R.id.tv_xcqxsj);//洗车时长
        TextView tv_xcddsj = (TextView) inflate.findViewById(R.id.tv_xcddsj);//洗车等待时间
        LinearLayout ll_ljxc = (LinearLayout) inflate.findViewById(R.id.ll_ljxc);//立即洗车

        tv_bcxfmoney.setText(payinfomodel.getGoods_price() + "元");
        tv_xcsczj.setText(payinfomodel.getAll_wash_time() + "分钟");
        tv_xcqxsj.setText(payinfomodel.getCar_wash_time() + "分钟");
        tv_xcddsj.setText(payinfomodel.getWait_wash_time() + "分钟");


        onWashCarPayinfoDialog.setContentView(inflate);
        onWashCarPayinfoDialog.show();
        // Confirming sends the request but leaves the dialog open; timesCardWashT's callback
        // dismisses it.
        ll_ljxc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPresenter.timesCardWashT(coupon_id, device, order_id);

            }
        });
    }
}
