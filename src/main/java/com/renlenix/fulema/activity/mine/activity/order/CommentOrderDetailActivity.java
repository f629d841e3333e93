/*
 * Shows the details of one order, identified by the "order_on" and "service_type" intent extras,
 * and offers actions on it. onCreate asks CommentOrderDetailPresenter for the order, and the
 * presenter answers through myOrderInfo. That callback fills the shop card, the adapter, the
 * label/value rows and the action timeline, and it decides which bottom buttons are visible. The
 * click handlers read order_info, order_title and coupon_id, which myOrderInfo stores, so they
 * depend on a loaded order. Scan and reset results come back through onActivityResult with request
 * code 10, and a confirmed cancel ends in userCancelOrder.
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

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.renlenix.fulema.R;
import com.renlenix.fulema.activity.ditch.activity.CardDetailActivity;
import com.renlenix.fulema.activity.ditch.activity.DitchPayOrderActivity;
import com.renlenix.fulema.activity.home.MainActivity;
import com.renlenix.fulema.activity.home.laundry.CustomerActivity;
import com.renlenix.fulema.activity.home.scan.ScanActivity;
import com.renlenix.fulema.activity.home.voucher.CouponDetailActivity;
import com.renlenix.fulema.activity.mine.adapter.CommentBusinessAdapter;
import com.renlenix.fulema.activity.mine.presenter.CommentOrderDetailPresenter;
import com.renlenix.fulema.activity.mine.view.CommentOrderDetailView;
import com.renlenix.fulema.activity.pay.acvivity.CommentOtherOrderPayActivity;
import com.renlenix.fulema.activity.pay.acvivity.OrderPayActivity;
import com.renlenix.fulema.activity.pay.acvivity.OrderSelfCarPayActivity;
import com.renlenix.fulema.activity.pay.acvivity.OrderSelfCarPayVipActivity;
import com.renlenix.fulema.base.AbsActivity;
import com.renlenix.fulema.common.event.EventFactory;
import com.renlenix.fulema.common.model.LaundryDetailModel;
import com.renlenix.fulema.utils.TimeUtil;
import com.renlenix.fulema.utils.Utils;
import com.renlenix.fulema.utils.imaload.GlideUtil;
import com.renlenix.fulema.utils.widget.dialog.DialogFactory;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Acts as the view half of the presenter pair: the presenter delivers myOrderInfo and
 * userCancelOrder here, and cancelOrders is the third callback of CommentOrderDetailView.
 */
public class CommentOrderDetailActivity extends AbsActivity<CommentOrderDetailPresenter> implements
        CommentOrderDetailView {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_scan)
    TextView tvScan;
    @BindView(R.id.tv_use)
    TextView tvUse;
    @BindView(R.id.tv_reset)
    TextView tvReset;
    @BindView(R.id.tv_cancel_order)
    TextView tvCancelOrder;
    @BindView(R.id.tv_pay)
    TextView tvPay;
    @BindView(R.id.tv_call)
    TextView tvCall;
    @BindView(R.id.ll_bottom)
    LinearLayout llBottom;
    @BindView(R.id.ll_order_flow)
    LinearLayout llOrderFlow;
    @BindView(R.id.ll_business_all)
    LinearLayout llBusinessAll;
    @BindView(R.id.adapter_iv_head)
    ImageView adapterIvHead;
    @BindView(R.id.adapter_tv_title)
    TextView adapterTvTitle;
    @BindView(R.id.adapter_tv_time)
    TextView adapterTvTime;
    @BindView(R.id.adapter_tv_position)
    TextView adapterTvPosition;
    @BindView(R.id.rcy_business)
    RecyclerView rcyBusiness;
    @BindView(R.id.ll_order)
    LinearLayout llOrder;
    @BindView(R.id.ll_order_flow_content)
    LinearLayout llOrderFlowContent;

    /**
     * Reused by every navigation branch in onClick; it only holds the latest intent built and is
     * not read elsewhere.
     */
    private Intent intent;
    private String order_on;
    private String service_type;
    private String current_type;
    private CommentBusinessAdapter businessAdapter;
    /**
     * Set on each myOrderInfo call and read by the scan, use and reset handlers for the order id
     * and order number.
     */
    private LaundryDetailModel.OrderInfoBean order_info;
    private String coupon_id;
    /**
     * Title of the first order_detail entry; the service type "20" pay branch matches it against
     * four fixed titles to choose a "type" extra.
     */
    private String order_title;
    private int type;
    private List<LaundryDetailModel.OrderDetailBean> order_detail;
    /**
     * Extra that decides whether leaving this screen should also open MainActivity; see
     * goMainActivity.
     */
    private String tip;

    /**
     * The order of steps matters here. Binding must come before initData, which writes to tvTitle.
     * The adapter must exist before getData, because the presenter's reply calls
     * businessAdapter.setNewData.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_comment_order_detail);
        ButterKnife.bind(this);
        setPresenter();
        initData();
        initAdapter();
        getData();
    }

    /**
     * Fetches the order again as well; onActivityResult calls this after a result of 11 to refresh
     * the screen.
     */
    private void getData() {
        mPresenter.myOrderInfo(order_on, service_type);
    }

    private void initAdapter() {
        // The adapter receives service_type at construction, so this must run after initData has
        // read that extra.
        businessAdapter = new CommentBusinessAdapter(service_type);
        rcyBusiness.setLayoutManager(new LinearLayoutManager(this));
        rcyBusiness.setAdapter(businessAdapter);
    }

    /**
     * Any extra missing from the intent is left null; service_type and current_type are compared
     * with equals later on.
     */
    private void initData() {
        tvTitle.setText("订单详情");
        order_on = getIntent().getStringExtra("order_on");
        service_type = getIntent().getStringExtra("service_type");
        current_type = getIntent().getStringExtra("current_type");
        tip = getIntent().getStringExtra("tip");
    }

    @Override
    public void setPresenter() {
        mPresenter = new CommentOrderDetailPresenter(this, provider);
    }

    @Override
    public void myOrderInfo(LaundryDetailModel model) {
        LaundryDetailModel.BusinessBean business = model.getBusiness();
        if (business != null) {
            // The shop card stays hidden unless all four shop fields are non-empty; one blank
            // field, such as a missing logo, hides the whole card.
            if (!TextUtils.isEmpty(business.getAddress()) && !TextUtils.isEmpty(business.getBusiness_hours()) && !TextUtils.isEmpty(business.getName()) && !TextUtils.isEmpty(business.getLogo())) {
                llBusinessAll.setVisibility(View.VISIBLE);
                GlideUtil.loadRoundImage(this, business.getLogo(), R.drawable.error_img,
                        adapterIvHead);
                adapterTvTitle.setText(business.getName());
                adapterTvTime.setText(business.getBusiness_hours());
                adapterTvPosition.setText(business.getAddress());
            }
        }
        order_detail = model.getOrder_detail();
        if (order_detail != null) {
            // An empty detail list leaves the adapter and order_title untouched, so order_title
            // keeps any earlier value or stays null.
            if (order_detail.size() > 0) {
                order_title = order_detail.get(0).getTitle();
                businessAdapter.setNewData(order_detail);
            }
        }
        order_info = model.getOrder_info();
        if (order_info != null) {
            coupon_id = order_info.getCoupon_id();
            // Cleared before rows are added, so a reload does not duplicate them. Rows then appear
            // in this fixed order, and each is skipped when its value is empty.
            llOrder.removeAllViews();
            if (!TextUtils.isEmpty(order_info.getNickname())) {
                addAcView("用户姓名：", order_info.getNickname());
            }
            if (!TextUtils.isEmpty(order_info.getPhone())) {
                addAcView("用户电话：", order_info.getPhone());
            }
            if (business != null) {
                if (!TextUtils.isEmpty(business.getName())) {
                    addAcView("店铺名称：", business.getName());
                }
            }
            if (!TextUtils.isEmpty(order_info.getOrder_on())) {
                addAcView("订单编号：", order_info.getOrder_on());
            }
            if (!TextUtils.isEmpty(order_info.getCreate_time())) {
                addAcView("创建时间：", order_info.getCreate_time());
            }
            // The express, delivery and pickup rows come from the first order_detail entry only,
            // and each is guarded against a null or empty list.
            if (order_detail != null && order_detail.size() > 0) {
                if (!TextUtils.isEmpty(order_detail.get(0).getExpress_name())) {
                    addAcView("快递名称：", order_detail.get(0).getExpress_name());
                }
            }
            if (order_detail != null && order_detail.size() > 0) {
                if (!TextUtils.isEmpty(order_detail.get(0).getExpress_number())) {
                    addAcView("快递单号：", order_detail.get(0).getExpress_number());
                }
            }
            if (order_detail != null && order_detail.size() > 0) {
                if (!TextUtils.isEmpty(order_detail.get(0).getReceive_type())) {
                    addAcView("配送方式：", order_detail.get(0).getReceive_type());
                }
            }
            if (order_detail != null && order_detail.size() > 0) {
                if (!TextUtils.isEmpty(order_detail.get(0).getPick_business_name())) {
                    addAcView("取货门店：", order_detail.get(0).getPick_business_name());
                }
            }
            if (!TextUtils.isEmpty(order_info.getPay_time())) {
                addAcView("付款时间：", order_info.getPay_time());
            }
            if (!TextUtils.isEmpty(order_info.getCheck_time())) {
                addAcView("核销时间：", order_info.getCheck_time());
            }
            if (!TextUtils.isEmpty(order_info.getApp_time())) {
                addAcView("评价时间：", order_info.getApp_time());
            }
            // is_pay and order_status are integer codes from the response; the checks below
            // compare them with 0 and 1 only.
            int is_pay = order_info.getIs_pay();
            int order_status = order_info.getOrder_status();
            if (service_type.equals("18")) {
                if (is_pay == 1 && order_status == 1) {
                    tvScan.setVisibility(View.GONE);
                } else {
                    tvScan.setVisibility(View.GONE);
                }
            } else {
                tvScan.setVisibility(View.GONE);
            }
            // When current_type is empty, neither tvPay nor tvUse is touched, so both keep the
            // visibility set in the layout.
            if (!TextUtils.isEmpty(current_type)) {
                // Example: current_type "2", is_pay 0 and amount_price "9.90" shows Pay;
                // current_type "0", is_pay 1 or an empty price hides it.
                if (!current_type.equals("0") &&
                        is_pay == 0 && !TextUtils.isEmpty(order_info.getAmount_price())) {
                    tvPay.setVisibility(View.VISIBLE);
                } else {
                    tvPay.setVisibility(View.GONE);
                }
                if (current_type.equals("7")) {
                    tvUse.setVisibility(View.VISIBLE);
                } else {
                    tvUse.setVisibility(View.GONE);
                }
            }
            // The server flag restart_btn alone drives the reset button; only the value 1 shows
            // it.
            if (order_info.getRestart_btn() == 1) {
                tvReset.setVisibility(View.VISIBLE);
            } else {
                tvReset.setVisibility(View.GONE);
            }
            // Cancel is offered only for an unpaid order whose status is 1; for example, is_pay 0
            // with order_status 2 hides it.
            if (is_pay == 0 && order_status == 1) {
                tvCancelOrder.setVisibility(View.VISIBLE);
            } else {
                tvCancelOrder.setVisibility(View.GONE);
            }
        }
        List<LaundryDetailModel.OrderActionBean> order_action =
                model.getOrder_action();
        // The timeline section is only made visible here and is never hidden again, so it stays
        // shown after a later response with no actions.
        if (order_action != null) {
            if (order_action.size() > 0) {
                llOrderFlow.setVisibility(View.VISIBLE);
                addAcView(order_action);
            }
        }
    }

    /**
     * Inflating with a null parent makes Android drop the layout_ attributes of the row's root, so
     * llOrder applies its own default LinearLayout params.
     */
    private void addAcView(String title, String contnet) {
        View inflate = LayoutInflater.from(this).inflate(R.layout.item_order_content,
                null);
        TextView tvName = inflate.findViewById(R.id.tv_name);
        TextView tvStatus = inflate.findViewById(R.id.tv_status);
        tvName.setText(title);
        tvStatus.setText(contnet);
        llOrder.addView(inflate);
    }

    /**
     * Clears the timeline first and then adds one row per action in list order, so a repeated call
     * shows only the latest list.
     */
    private void addAcView(List<LaundryDetailModel.OrderActionBean> action) {
        llOrderFlowContent.removeAllViews();
        for (int i = 0; i < action.size(); i++) {
            View inflate = LayoutInflater.from(this).inflate(R.layout.item_order_flow_content,
                    null);
            TextView tvTime = inflate.findViewById(R.id.tv_time);
            TextView tvStatus = inflate.findViewById(R.id.tv_status);
            // create_time is in seconds and is scaled to milliseconds. The long literal 1000l
            // makes the product a long, so a seconds value above about 2,147,483 cannot overflow
            // int. For example, 5,000 seconds becomes 5,000,000 ms.
            tvTime.setText(TimeUtil.getDateFormat(action.get(i).getCreate_time() * 1000l,
                    TimeUtil.ALL));
            tvStatus.setText(action.get(i).getAction_note());
            llOrderFlowContent.addView(inflate);
        }
    }

    @Override
    public void userCancelOrder(List<String> list) {
        EventBus.getDefault().post(new EventFactory.MyOrder<>(112));
        finish();
    }

    @OnClick({R.id.iv_back, R.id.tv_scan, R.id.tv_use, R.id.tv_reset, R.id.tv_cancel_order, R.id.tv_pay, R.id.tv_call})
    public void onClick(View view) {
        switch (view.getId()) {
            // Back goes through goMainActivity first, so an entry marked with tip "1" still lands
            // on MainActivity after this screen finishes.
            case R.id.iv_back:
                goMainActivity();
                finish();
                break;
            case R.id.tv_scan:
                //扫码
                type = 1;
                intent = new Intent(CommentOrderDetailActivity.this, ScanActivity.class);
                intent.putExtra("type", "3");
                intent.putExtra("order_id", "" + order_info.getOrder_id());
                intent.putExtra("service_type", service_type);
                startActivityForResult(intent, 10);
                break;
            case R.id.tv_use:
                // Service type "23" opens CardDetailActivity by order number, and every other type
                // opens UseCouponActivity by order id.
                if (service_type.equals("23")) {
                    intent = new Intent(this, CardDetailActivity.class);
                    intent.putExtra("order_on", order_info.getOrder_on());
                    startActivity(intent);
                } else {
                    intent = new Intent(this, UseCouponActivity.class);
                    intent.putExtra("order_id", "" + order_info.getOrder_id());
                    startActivity(intent);
                }
                break;
            case R.id.tv_reset:
                // Same scanner and request code as the scan button, but with mode "6"; both
                // results go through the same onActivityResult branch.
                type = 2;
                intent = new Intent(CommentOrderDetailActivity.this, ScanActivity.class);
                intent.putExtra("type", "6");
                intent.putExtra("order_id", "" + order_info.getOrder_id());
                intent.putExtra("service_type", service_type);
                startActivityForResult(intent, 10);
                break;
            case R.id.tv_cancel_order:
                cancelDialog();
                break;
            case R.id.tv_pay:
                // Every payment branch starts its pay screen and then finishes this one, so the
                // pay screen replaces this screen instead of stacking on top of it.
                if (service_type.equals("20")) {
                    //优惠券支付
                    String ids = "";
                    // A title that matches none of the four strings leaves ids as "", which is
                    // still passed as the "type" extra.
                    if ("通卡".equals(order_title)) {
                        ids = "4";
                    } else if ("服卡".equals(order_title)) {
                        ids = "2";
                    } else if ("单卡".equals(order_title)) {
                        ids = "3";
                    } else if ("组卡".equals(order_title)) {
                        ids = "5";
                    }
                    intent = new Intent(this, CouponDetailActivity.class);
                    intent.putExtra("coupon_id", coupon_id);
                    intent.putExtra("order_on", order_on);
                    intent.putExtra("type", ids);
                    startActivity(intent);
                    finish();
                } else if (service_type.equals("23")) {
                    intent = new Intent(this, DitchPayOrderActivity.class);
                    intent.putExtra("order_on", order_on);
                    intent.putExtra("service_type", service_type);
                    startActivity(intent);
                    finish();
                } else if (service_type.equals("14")) {
                    intent = new Intent(this, OrderSelfCarPayVipActivity.class);
                    intent.putExtra("order_on", order_on);
                    intent.putExtra("service_type", service_type);
                    startActivity(intent);
                    finish();
                } else if (service_type.equals("18")) {
                    intent = new Intent(this, OrderSelfCarPayActivity.class);
                    intent.putExtra("order_on", order_on);
                    intent.putExtra("service_type", service_type);
                    startActivity(intent);
                    finish();
                } else if (service_type.equals("15")) {
                    intent = new Intent(this, OrderPayActivity.class);
                    intent.putExtra("order_on", order_on);
                    intent.putExtra("service_type", service_type);
                    startActivity(intent);
                    finish();
                } else {
                    //其他
                    intent = new Intent(this, CommentOtherOrderPayActivity.class);
                    intent.putExtra("order_on", order_on);
                    intent.putExtra("service_type", service_type);
                    startActivity(intent);
                    finish();
                }
                break;
            case R.id.tv_call:
                intent = new Intent(this, CustomerActivity.class);
                startActivity(intent);
                break;
        }
    }


    /**
     * Only the confirm button sends the cancel; the presenter's success callback userCancelOrder
     * then posts the event and closes the screen. The cancel button just dismisses the dialog.
     */
    private void cancelDialog() {
        DialogFactory.CenterCancelDialog cancelDialog = new DialogFactory.
                CenterCancelDialog(this);
        View inflate = LayoutInflater.from(this).inflate(R.layout.dailog_comment, null);
        TextView tvContent = inflate.findViewById(R.id.tv_content);
        TextView tvCancel = inflate.findViewById(R.id.tv_cancel);
        TextView tvConfirm = inflate.findViewById(R.id.tv_confirm);
        tvContent.setText("您确定要取消该订单?");
        cancelDialog.setContentView(inflate);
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
                mPresenter.userCancelOrder(order_on, service_type);
                cancelDialog.dismiss();
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Request code 10 comes from the scan and reset buttons. A result of 12 shows the
        // scanner's "msg" text in a dialog, 11 reloads the order, and any other result is ignored.
        if (requestCode == 10) {
            if (resultCode == 12) {
                String msg = data.getStringExtra("msg");
                scan(msg, resultCode);
            } else if (resultCode == 11) {
                getData();
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }


    /**
     * Displays the message from the scanner. Both dialog buttons only dismiss it and change no
     * order state.
     */
    public void scan(String msg, int resultCode) {
        DialogFactory.CenterCancelDialog dialogGobuySuccess = new DialogFactory.
                CenterCancelDialog(this);
        View inflate = LayoutInflater.from(this).inflate(R.layout.dailog_comment, null);
        TextView tvContent = inflate.findViewById(R.id.tv_content);
        TextView tvCancel = inflate.findViewById(R.id.tv_cancel);
        TextView tvConfirm = inflate.findViewById(R.id.tv_confirm);
        tvContent.setText(msg);
        dialogGobuySuccess.setContentView(inflate);
        dialogGobuySuccess.show();

        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialogGobuySuccess.dismiss();
            }
        });
        tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialogGobuySuccess.dismiss();
            }
        });
    }

    @Override
    public void cancelOrders(List<String> list) {

    }

    /**
     * Starts MainActivity only when tip is exactly "1" and Utils.isExistMainActivity returns false
     * for MainActivity. An empty or null tip does nothing.
     */
    public void goMainActivity() {
        if (!TextUtils.isEmpty(tip)) {
            if (tip.equals("1")) {
                if (!Utils.isExistMainActivity(this, MainActivity.class)) {
                    startActivity(new Intent(this, MainActivity.class));
                }

            }
        }
    }

    @Override
    public void onBackPressed() {
        goMainActivity();
        super.onBackPressed();
    }
}
