/*
 * Shows one flower order's details. It reads the order number, service type and other extras from
 * the launching intent, asks the presenter for the order, and fills the screen when the presenter
 * calls back myOrderInfo. The order's pay flag and status code pick the status image and decide
 * which of the pay, cancel, evaluate and rebook controls appear. A confirmed cancel or a
 * successful evaluation posts a MyOrder event with code 112 and closes the screen. Leaving through
 * back reopens the main screen first when the tip extra is "1" and no main activity exists.
 */
package com.renlenix.fulema.activity.mine.activity.order;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.renlenix.fulema.R;
import com.renlenix.fulema.activity.home.MainActivity;
import com.renlenix.fulema.activity.home.flower.FlowerListActivity;
import com.renlenix.fulema.activity.mine.adapter.FlowerDetailBusinessAdapter;
import com.renlenix.fulema.activity.mine.presenter.FlowerOrderDetailPresenter;
import com.renlenix.fulema.activity.mine.view.FlowerOrderView;
import com.renlenix.fulema.activity.pay.acvivity.OrderPayActivity;
import com.renlenix.fulema.base.AbsActivity;
import com.renlenix.fulema.common.event.EventFactory;
import com.renlenix.fulema.common.model.LaundryDetailModel;
import com.renlenix.fulema.utils.DensityUtil;
import com.renlenix.fulema.utils.Utils;
import com.renlenix.fulema.utils.widget.dialog.DialogFactory;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Implements FlowerOrderView so the presenter can push the loaded order and the cancel result back
 * into this screen.
 */
public class FlowerOrderDetailActivity extends AbsActivity<FlowerOrderDetailPresenter> implements FlowerOrderView {

    /**
     * 标题
     */
    @BindView(R.id.tv_title)
    TextView tvTitle;
    /**
     * 服务状态
     */
    @BindView(R.id.tv_status_description)
    TextView tvStatusDescription;
    /**
     * 订单编号
     */
    @BindView(R.id.tv_order_on)
    TextView tvOrderOn;
    /**
     * 订单明细
     */
    @BindView(R.id.rcy_cake_detail)
    RecyclerView rcyCakeDetail;
    /**
     * 总计
     */
    @BindView(R.id.tv_pay_money)
    TextView tvPayMoney;
    /**
     * Row whose gravity is set to centre for completed orders.
     */
    @BindView(R.id.ll_status_item)
    LinearLayout llStatusItem;
    @BindView(R.id.ll_status)
    LinearLayout llStatus;
    /**
     * 开始时间
     */
    @BindView(R.id.ll_send_time)
    LinearLayout llSendTime;
    /**
     * 支付方式
     */
    @BindView(R.id.tv_pay_way)
    TextView tvPayWay;
    /**
     * 开始时间
     */
    @BindView(R.id.tv_send_time)
    TextView tvSendTime;
    /**
     * 取消按钮
     */
    @BindView(R.id.tv_cancel_order)
    TextView tvCancelOrder;
    /**
     * 底部
     */
    @BindView(R.id.ll_bottom)
    LinearLayout llBottom;
    /**
     * 服务开始时间
     */
    @BindView(R.id.tv_time)
    TextView tvTime;
    /**
     * 昵称和电话
     */
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    /**
     * 付款时间
     */
    @BindView(R.id.tv_pay_time)
    TextView tvPayTime;
    /**
     * 写评价
     */
    @BindView(R.id.tv_evaluate)
    TextView tvEvaluate;
    /**
     * 服务地址
     */
    @BindView(R.id.tv_address)
    TextView tvAddress;
    /**
     * 服务用户的姓名
     */
    @BindView(R.id.tv_user_name)
    TextView tvUserName;
    /**
     * 用户的电话
     */
    @BindView(R.id.tv_user_phone)
    TextView tvUserPhone;
    @BindView(R.id.ll_address)
    LinearLayout llAddress;
    /**
     * 备注
     */
    @BindView(R.id.tv_mark)
    TextView tvMark;
    /**
     * 拨打电话
     */
    @BindView(R.id.ll_call)
    LinearLayout llCall;
    /**
     * 服务方式
     */
    @BindView(R.id.tv_service_type)
    TextView tvServiceType;
    /**
     * 去支付
     */
    @BindView(R.id.tv_pay)
    TextView tvPay;
    /**
     * 再次预约
     */
    @BindView(R.id.tv_again)
    TextView tvAgain;
    /**
     * Background block that is stretched to 130 dp for completed orders.
     */
    @BindView(R.id.tv_bg)
    TextView tvBg;
    /**
     * 状态
     */
    @BindView(R.id.tv_status)
    TextView tvStatus;
    /**
     * 状态
     */
    @BindView(R.id.iv_status)
    ImageView ivStatus;
    /**
     * 店家address
     */
    @BindView(R.id.ll_stores_address)
    LinearLayout llStoresAddress;

    /**
     * Lists the order's line items; it is filled only when the detail list is non-empty.
     */
    private FlowerDetailBusinessAdapter businessAdapter;
    private String order_on;
    private String service_type;
    /**
     * Business phone used by the call row; it stays null until a detail response carries a
     * non-empty number.
     */
    private String tel;
    /**
     * Reused by each navigation in onClick, so it holds the last intent that was started.
     */
    private Intent intent;
    private String current_type;
    /**
     * Launch flag; when it equals "1", leaving this screen may reopen the main screen.
     */
    private String tip;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_flower_order_detail);

        // Views must be bound before initData writes to tvTitle and before initAdapter configures
        // the RecyclerView.
        ButterKnife.bind(this);

        // The presenter has to exist before getData calls it.
        setPresenter();

        initData();

        initAdapter();

        // Runs last, once order_on and service_type have been read and the adapter is ready to
        // receive items.
        getData();

    }

    private void getData() {
        // Passes the two extras as they are; getStringExtra gives null for any extra the launcher
        // left out. The result comes back through myOrderInfo.
        mPresenter.myOrderInfo(order_on, service_type);
    }

    private void initAdapter() {

        businessAdapter = new FlowerDetailBusinessAdapter();
        rcyCakeDetail.setLayoutManager(new LinearLayoutManager(this));
        rcyCakeDetail.setAdapter(businessAdapter);

    }

    private void initData() {

        tvTitle.setText("订单详情");

        order_on = getIntent().getStringExtra("order_on");

        service_type = getIntent().getStringExtra("service_type");

        current_type = getIntent().getStringExtra("current_type");

        tip = getIntent().getStringExtra("tip");

    }

    @Override
    public void setPresenter() {
        mPresenter = new FlowerOrderDetailPresenter(this, provider);
    }

    /**
     * One handler for the six bound controls, chosen by view id.
     */
    @OnClick({R.id.iv_back, R.id.ll_call, R.id.tv_cancel_order, R.id.tv_evaluate, R.id.tv_pay, R.id.tv_again})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                // goMainActivity runs before finish so that, when the screen was launched with tip
                // "1", there is still a screen to land on.
                goMainActivity();
                finish();
                break;
            case R.id.ll_call:
                // tel may still be null if the detail has not arrived or carried no business
                // number.
                Utils.callPhone(tel, this);
                break;
            case R.id.tv_cancel_order:
                cancelDialog();
                break;
            case R.id.tv_pay:
                intent = new Intent(this, OrderPayActivity.class);
                intent.putExtra("order_on", order_on);
                intent.putExtra("service_type", service_type);
                startActivity(intent);
                // This screen closes after handing off to payment instead of staying under it.
                finish();
                break;
            case R.id.tv_evaluate:
                intent = new Intent(this, ServiceEvaluateActivity.class);
                intent.putExtra("order_on", order_on);
                intent.putExtra("service_type", service_type);
                // onActivityResult reacts only when this request code 19 comes back with result
                // code 20.
                startActivityForResult(intent, 19);
                break;
            case R.id.tv_again:
                // Opens the flower list for a new order and leaves this screen open.
                startActivity(intent = new Intent(this, FlowerListActivity.class));
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == 19 && resultCode == 20) { //从ServiceEvaluateActivity返回
            // Posts code 112 on the default EventBus so MyOrder subscribers can react, then
            // closes; other results only reach the superclass.
            EventBus.getDefault().post(new EventFactory.MyOrder<>(112));
            finish();
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    private void cancelDialog() {
        //取消订单对话框
        final DialogFactory.CenterCancelDialog cancelDialog = new DialogFactory.CenterCancelDialog(this);

        // Inflated with no parent, so the layout root's own layout params are not applied; the
        // view becomes the dialog's whole content.
        View view = LayoutInflater.from(this).inflate(R.layout.dailog_comment, null);
        TextView tvContent = (TextView) view.findViewById(R.id.tv_content);
        TextView tvCancel = (TextView) view.findViewById(R.id.tv_cancel);
        TextView tvConfirm = (TextView) view.findViewById(R.id.tv_confirm);
        tvContent.setText("您确定要取消该订单?");
        cancelDialog.setContentView(view);
        cancelDialog.show();

        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                cancelDialog.dismiss();
            }
        });

        tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The dialog closes right after the request; the screen itself closes only when
                // the presenter calls cancelOrders.
                mPresenter.cancelOrders(order_on);
                cancelDialog.dismiss();
            }
        });
    }

    @Override
    public void myOrderInfo(LaundryDetailModel flowerDetail) {
        // Keeps the earlier tel when the business is missing or its number is empty.
        LaundryDetailModel.BusinessBean business = flowerDetail.getBusiness();
        if (business != null) {
            if (!TextUtils.isEmpty(business.getTel())) {
                tel = business.getTel();
            }
        }

        List<LaundryDetailModel.OrderDetailBean> orderDetail = flowerDetail.getOrder_detail();
        if (orderDetail != null) {
            // A null or empty list leaves the adapter's current items in place.
            if (orderDetail.size() > 0) {
                businessAdapter.setNewData(orderDetail);
            }
        }

        LaundryDetailModel.OrderInfoBean orderInfo = flowerDetail.getOrder_info();
        // Without order info nothing below is filled, so refund and customer data are skipped even
        // when present.
        if (orderInfo != null) {
            llStoresAddress.setVisibility(View.VISIBLE);
            // Paid orders: status 1 or 2 and status 3 only change the image. Statuses 4 to 6 show
            // the completed layout, with the evaluate button only at 4. Any other paid status
            // changes nothing here.
            if (orderInfo.getIs_pay() == 1) {
                if (orderInfo.getOrder_status() == 1 || orderInfo.getOrder_status() == 2) {
                    ivStatus.setImageResource(R.drawable.flower12);
                } else if (orderInfo.getOrder_status() == 3) {
                    ivStatus.setImageResource(R.drawable.flower13);
                } else if (orderInfo.getOrder_status() >= 4 && orderInfo.getOrder_status() <= 6) {
                    ViewGroup.LayoutParams layoutParams1 = tvBg.getLayoutParams();
                    layoutParams1.height = DensityUtil.dp2px(this, 130);
                    tvBg.setLayoutParams(layoutParams1);
                    if (orderInfo.getOrder_status() == 4) {
                        tvEvaluate.setVisibility(View.VISIBLE);
                    }
                    ivStatus.setImageResource(R.drawable.flower14);
                    tvStatus.setText("已完成");
                    tvStatusDescription.setText("感谢您对我们的信任，期待您的下次光临。");
                    llStatus.setVisibility(View.VISIBLE);
                    llStatusItem.setGravity(Gravity.CENTER);
                    tvAgain.setVisibility(View.VISIBLE);
                }
            } else {
                // Unpaid orders: status 9 only changes the image. Status 2 or lower shows the pay
                // button, and status 1 also shows cancel and its own image. For example, unpaid
                // status 1 shows pay and cancel, unpaid 2 shows only pay, and unpaid 5 shows
                // neither.
                if (orderInfo.getOrder_status() == 9) {
                    ivStatus.setImageResource(R.drawable.flower15);
                } else { //未付款
                    if (orderInfo.getOrder_status() <= 2) {
                        llBottom.setVisibility(View.VISIBLE);
                        tvPay.setVisibility(View.VISIBLE);
                        if (orderInfo.getOrder_status() == 1) {
                            ivStatus.setImageResource(R.drawable.flower11);
                            llBottom.setVisibility(View.VISIBLE);
                            tvCancelOrder.setVisibility(View.VISIBLE);
                        }
                    }
                }
            }

            LaundryDetailModel.OrderRefundBean orderRefund = flowerDetail.getOrder_refund();
            if (orderRefund != null) {
                // Refund name and message replace the status text except for statuses 4 to 6, so a
                // completed order keeps its completed wording.
                if (!(orderInfo.getOrder_status() >= 4 && orderInfo.getOrder_status() <= 6)) {
                    tvStatus.setText(orderRefund.getName());
                    tvStatusDescription.setText(orderRefund.getMsg());
                }
            }

            if (flowerDetail.getService_user_info() != null) {
                tvUserName.setText(flowerDetail.getService_user_info().getUsername());
                tvUserPhone.setText(flowerDetail.getService_user_info().getPhone());
                tvAddress.setText(flowerDetail.getService_user_info().getService_address());
            }

            // These fields are filled for every order that has order info, whatever its status.
            tvPayMoney.setText(orderInfo.getAmount_price());
            tvTime.setText(orderInfo.getService_begin_time());
            // An empty remark, pay time or pay type shows placeholder text instead of a blank.
            tvMark.setText(TextUtils.isEmpty(orderInfo.getRemark()) ? "暂无" : orderInfo.getRemark());
            tvServiceType.setText("商家提供配送");
            tvOrderOn.setText(orderInfo.getOrder_on());
            tvPayTime.setText(TextUtils.isEmpty(orderInfo.getPay_time()) ? "未付款" : orderInfo.getPay_time());
            // Java string concatenation prints "null" for either part that is null.
            tvPhone.setText(orderInfo.getNickname() + " " + orderInfo.getPhone());
            tvPayWay.setText(TextUtils.isEmpty(orderInfo.getPay_type_name()) ? "未付款" : orderInfo.getPay_type_name());
            tvSendTime.setText(orderInfo.getService_begin_time());
            llSendTime.setVisibility(View.VISIBLE);
        }


    }

    @Override
    public void cancelOrders(List<String> messages) {
        // messages is not read; each success callback posts the same code 112 event as a finished
        // evaluation and closes the screen.
        EventBus.getDefault().post(new EventFactory.MyOrder<>(112));
        finish();
    }

    /**
     * The isEmpty check guards equals against a null tip. MainActivity is started only when tip is
     * exactly "1" and Utils.isExistMainActivity reports none; otherwise the caller just closes as
     * usual.
     */
    public void goMainActivity() {
        if (!TextUtils.isEmpty(tip) && tip.equals("1")) {
            if (!Utils.isExistMainActivity(this, MainActivity.class)) {
                Intent intent = new Intent(this, MainActivity.class);
                startActivity(intent);
            }
        }
    }

    @Override
    public void onBackPressed() {
        // Same main-screen check as the back arrow, run before the default back handling finishes
        // the activity.
        goMainActivity();
        super.onBackPressed();
    }
}
