/*
 * Shows the details of one laundry order and lets the user pay for it, cancel it, call customer
 * service or copy tracking numbers. onCreate binds the views, creates the presenter, reads the
 * intent extras, sets up the two lists and then asks the presenter for the order. The presenter
 * answers through myOrderInfo, which fills each section and switches rows on or off, and through
 * userCancelOrder after a cancel. The fields current_type, tip, service_type and source_type are
 * shared between these steps. source_type is only set once myOrderInfo has run, and the pay button
 * and back navigation both depend on these fields.
 */
package com.renlenix.fulema.activity.mine.activity.order;

import android.content.ClipData;
import android.content.ClipboardManager;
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
import com.renlenix.fulema.activity.home.MainActivity;
import com.renlenix.fulema.activity.home.laundry.CustomerActivity;
import com.renlenix.fulema.activity.mine.adapter.LaundryDetailBusinessAdapter;
import com.renlenix.fulema.activity.mine.adapter.LaundryDetailStatusAdapter;
import com.renlenix.fulema.activity.mine.presenter.LaundryOrderDetailPresenter;
import com.renlenix.fulema.activity.mine.view.LaundryOrderDetailView;
import com.renlenix.fulema.activity.pay.acvivity.LaundryOrderPayActivity;
import com.renlenix.fulema.activity.pay.acvivity.OrderPayActivity;
import com.renlenix.fulema.base.AbsActivity;
import com.renlenix.fulema.common.event.EventFactory;
import com.renlenix.fulema.common.model.LaundryDetailModel;
import com.renlenix.fulema.utils.StrUtil;
import com.renlenix.fulema.utils.TimeUtil;
import com.renlenix.fulema.utils.ToastUtil;
import com.renlenix.fulema.utils.Utils;
import com.renlenix.fulema.utils.imaload.GlideUtil;
import com.renlenix.fulema.utils.widget.dialog.DialogFactory;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class LaundryOrderDetailActivity extends AbsActivity<LaundryOrderDetailPresenter> implements LaundryOrderDetailView {
    /**
     * ButterKnife fills these view fields in onCreate, so they are null until bind has run.
     */
    @BindView(R.id.tv_call)
    TextView tvCall;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.adapter_iv_head)
    ImageView adapterIvHead;
    @BindView(R.id.adapter_tv_title)
    TextView adapterTvTitle;
    @BindView(R.id.adapter_tv_time)
    TextView adapterTvTime;
    @BindView(R.id.adapter_tv_position)
    TextView adapterTvPosition;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.tv_number)
    TextView tvNumber;
    @BindView(R.id.iv_head)
    ImageView ivHead;
    @BindView(R.id.tv_titles)
    TextView tvTitles;
    @BindView(R.id.tv_pay)
    TextView tvPay;
    @BindView(R.id.tv_number1)
    TextView tvNumber1;
    @BindView(R.id.tv_orders_time)
    TextView tvOrdersTime;
    @BindView(R.id.tv_take_name)
    TextView tvTakeName;
    @BindView(R.id.tv_take_address)
    TextView tvTakeAddress;
    @BindView(R.id.tv_send_name)
    TextView tvSendName;
    @BindView(R.id.tv_send_address)
    TextView tvSendAddress;
    @BindView(R.id.tv_logistics)
    TextView tvLogistics;
    @BindView(R.id.rcy_factory)
    RecyclerView rcyFactory;
    @BindView(R.id.tv_num)
    TextView tvNum;
    @BindView(R.id.tv_card)
    TextView tvCard;
    @BindView(R.id.tv_all_money)
    TextView tvAllMoney;
    @BindView(R.id.tv_coupon_pay_money)
    TextView tvCouponPayMoney;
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
    @BindView(R.id.tv_back_time)
    TextView tvBackTime;
    @BindView(R.id.tv_take_time)
    TextView tvTakeTime;
    @BindView(R.id.ll_pay_money)
    LinearLayout llPayMoney;
    @BindView(R.id.ll_pay_way)
    LinearLayout llPayWay;
    @BindView(R.id.ll_pay_time)
    LinearLayout llPayTime;
    @BindView(R.id.ll_back_time)
    LinearLayout llBackTime;
    @BindView(R.id.ll_take_time)
    LinearLayout llTakeTime;
    @BindView(R.id.ll_take_name)
    LinearLayout llTakeName;
    @BindView(R.id.ll_take_address)
    LinearLayout llTakeAddress;
    @BindView(R.id.ll_send_name)
    LinearLayout llSendName;
    @BindView(R.id.ll_orders_time)
    LinearLayout llOrdersTime;
    @BindView(R.id.ll_washer)
    LinearLayout llWasher;
    @BindView(R.id.rcy_business)
    RecyclerView rcyBusiness;
    @BindView(R.id.ll_send_address)
    LinearLayout llSendAddress;
    @BindView(R.id.tv_cancel_order)
    TextView tvCancelOrder;
    @BindView(R.id.ll_bottom)
    LinearLayout llBottom;
    @BindView(R.id.tv_status)
    TextView tvStatus;
    @BindView(R.id.ll_address)
    LinearLayout llAddress;
    @BindView(R.id.ll_business)
    LinearLayout llBusiness;
    @BindView(R.id.ll_factory)
    LinearLayout llFactory;
    @BindView(R.id.ll_number)
    LinearLayout llNumber;
    @BindView(R.id.tv_take_default)
    TextView tvTakeDefault;
    @BindView(R.id.tv_send_default)
    TextView tvSendDefault;
    @BindView(R.id.tv_take_num)
    TextView tvTakeNum;
    @BindView(R.id.ll_take)
    LinearLayout llTake;
    @BindView(R.id.tv_send_num)
    TextView tvSendNum;
    @BindView(R.id.ll_send)
    LinearLayout llSend;
    @BindView(R.id.ll_jingdong)
    LinearLayout llJingdong;
    @BindView(R.id.ll_card)
    LinearLayout llCard;
    @BindView(R.id.ll_close_num)
    LinearLayout llCloseNum;
    @BindView(R.id.ll_order_log)
    LinearLayout llOrderLog;
    /**
     * Reused for every screen started from onClick and not kept past that call.
     */
    private Intent intent;
    /**
     * order_on and service_type come from the intent and are sent with every presenter request and
     * pay screen. source_type stays null until myOrderInfo reads it from order_info.
     */
    private String order_on, service_type, source_type;
    /**
     * After initData this is never null: a missing or empty extra becomes "8". It is only "0" when
     * the caller passes "0", and that value keeps the pay button hidden.
     */
    private String current_type = "0";
    private LaundryDetailBusinessAdapter businessAdapter;
    private LaundryDetailStatusAdapter statusAdapter;
    /**
     * When "1", current_type is forced to "8", and back navigation may start MainActivity.
     */
    private String tip;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Order matters here. bind must run before initData writes tvTitle. The presenter and
        // adapters must exist before getDetail, because the callback uses both. initData must run
        // before getDetail so that order_on and service_type are set.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_laundry_order_detail);
        ButterKnife.bind(this);
        setPresenter();
        initData();
        initAdapter();
        getDetail();
    }

    private void getDetail() {
        // Asynchronous; the result comes back through myOrderInfo.
        mPresenter.myOrderInfo(order_on, service_type);
    }

    private void initAdapter() {
        // The business adapter receives the order detail rows. The status adapter is filled only
        // when at least one row has wash info.
        businessAdapter = new LaundryDetailBusinessAdapter();
        rcyBusiness.setLayoutManager(new LinearLayoutManager(this));
        rcyBusiness.setAdapter(businessAdapter);
        statusAdapter = new LaundryDetailStatusAdapter();
        rcyFactory.setLayoutManager(new LinearLayoutManager(this));
        rcyFactory.setAdapter(statusAdapter);

    }

    private void initData() {
        tvTitle.setText("订单详情");
        // Any of these extras may be null. order_on and service_type are passed on as they are.
        order_on = getIntent().getStringExtra("order_on");
        service_type = getIntent().getStringExtra("service_type");
        current_type = getIntent().getStringExtra("current_type");
        tip = getIntent().getStringExtra("tip");
        if (!TextUtils.isEmpty(current_type)) {
            // Statuses "1" and "8" show a fixed status label and hide the business list. Any other
            // non-empty value shows the list. myOrderInfo can still hide or show it again
            // depending on order_detail.
            if (current_type.equals("1")) {//待分拣
                tvStatus.setVisibility(View.VISIBLE);
                tvStatus.setText("待分拣");
                rcyBusiness.setVisibility(View.GONE);
            } else if (current_type.equals("8")) {//分拣中
                tvStatus.setVisibility(View.VISIBLE);
                tvStatus.setText("分拣中");
                rcyBusiness.setVisibility(View.GONE);
            } else {
                rcyBusiness.setVisibility(View.VISIBLE);
            }
        } else {
            current_type = "8";
        }

        // This runs after the label choice, so with tip "1" a current_type of, say, "3" keeps its
        // list visibility but is treated as "8" by the pay check in myOrderInfo.
        if (!TextUtils.isEmpty(tip) && tip.equals("1")) {
            current_type = "8";
        }
    }

    @Override
    public void setPresenter() {
        // The activity itself is passed as the view, so the presenter's results arrive in
        // myOrderInfo and userCancelOrder.
        mPresenter = new LaundryOrderDetailPresenter(this, provider);
    }

    @OnClick({R.id.iv_back, R.id.tv_call, R.id.tv_cancel_order, R.id.tv_pay,
            R.id.tv_send_copy, R.id.tv_take_copy})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                // Same path as the system back key: MainActivity may be started first, then this
                // screen closes.
                goMainActivity();
                finish();
                break;
            case R.id.tv_call:
                intent = new Intent(this, CustomerActivity.class);
                startActivity(intent);
                break;
            case R.id.tv_pay:
                // Service type "7" with source type "8" opens LaundryOrderPayActivity; any other
                // pair opens OrderPayActivity. source_type is null before the detail has loaded,
                // so a tap at that point always takes the second branch. Both branches close this
                // screen.
                if ("7".equals(service_type) && "8".equals(source_type)) {
                    intent = new Intent(this, LaundryOrderPayActivity.class);
                    intent.putExtra("order_on", order_on);
                    intent.putExtra("service_type", service_type);
                    startActivity(intent);
                    finish();
                } else {
                    intent = new Intent(this, OrderPayActivity.class);
                    intent.putExtra("order_on", order_on);
                    intent.putExtra("service_type", service_type);
                    startActivity(intent);
                    finish();
                }
                break;
            case R.id.tv_cancel_order://取消订单
                cancelDialog();
                break;
            case R.id.tv_send_copy:
                // Copies whatever text the tracking row currently shows. That text is empty if
                // myOrderInfo never filled it.
                getCopy(tvSendNum.getText().toString());
                break;
            case R.id.tv_take_copy:
                getCopy(tvTakeNum.getText().toString());
                break;
        }
    }

    /**
     * 取消订单提示框
     */
    private void cancelDialog() {
        // The dialog content is inflated by hand from dailog_comment, so its buttons need their
        // own listeners set below.
        DialogFactory.CenterCancelDialog cancelDialog = new DialogFactory.CenterCancelDialog(this);
        View v = LayoutInflater.from(this).inflate(R.layout.dailog_comment, null);
        TextView tvContent = v.findViewById(R.id.tv_content);
        TextView tvCancel = v.findViewById(R.id.tv_cancel);
        TextView tvConfirm = v.findViewById(R.id.tv_confirm);
        tvContent.setText("您确定要取消该订单?");
        cancelDialog.setContentView(v);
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
                // Only sends the request and closes the dialog. The screen closes later, in
                // userCancelOrder, once the presenter reports success.
                mPresenter.userCancelOrder(order_on, service_type);
                cancelDialog.dismiss();
            }
        });
    }

    /**
     * 复制到剪贴板
     */
    public void getCopy(String str) {
        // The clip has no label and holds only the plain text. The toast is shown without checking
        // the result.
        ClipboardManager clipboardManager = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
        ClipData clipData = ClipData.newPlainText(null, str);
        clipboardManager.setPrimaryClip(clipData);
        ToastUtil.showToast("复制成功");
    }

    @Override
    public void myOrderInfo(LaundryDetailModel data) {
        //商家信息
        LaundryDetailModel.BusinessBean business = data.getBusiness();
        // A null business hides the merchant block. Otherwise the logo is loaded rounded, with
        // error_img as its fallback.
        if (business != null) {
            llBusiness.setVisibility(View.VISIBLE);
            GlideUtil.loadRoundImage(this, business.getLogo(), R.drawable.error_img, adapterIvHead);
            adapterTvTitle.setText(business.getName());
            adapterTvTime.setText(business.getBusiness_hours());
            adapterTvPosition.setText(business.getAddress());
        } else {
            llBusiness.setVisibility(View.GONE);
        }
        //洗衣商品
        LaundryDetailModel.OrderExtendBean orderExtend = data.getOrderExtend();
        // When orderExtend is null, the goods, address and schedule rows keep whatever visibility
        // and text the layout gives them. The name rows join name and phone with two spaces.
        if (orderExtend != null) {
            llWasher.setVisibility(View.VISIBLE);
            llAddress.setVisibility(View.VISIBLE);
            GlideUtil.loadImage(this, orderExtend.getGoods_img(), R.drawable.error_img, ivHead);
            tvTitles.setText(orderExtend.getGoods_title());
            tvPrice.setText("￥" + orderExtend.getGoods_price());
            tvNumber1.setText("x" + orderExtend.getGoods_num());
            llOrdersTime.setVisibility(View.VISIBLE);
            tvOrdersTime.setText(orderExtend.getAppointmentDay() + " " + orderExtend.getAppointmentHour());
            tvTakeName.setText(orderExtend.getTake_name() + "  " + orderExtend.getTake_phone());
            tvTakeAddress.setText(orderExtend.getTake_address());
            tvSendName.setText(orderExtend.getSend_name() + "  " + orderExtend.getSend_phone());
            tvSendAddress.setText(orderExtend.getSend_address());
            tvLogistics.setText(orderExtend.getExpress_name());
        }
        //账单信息
        LaundryDetailModel.OrderInfoBean order_info = data.getOrder_info();
        if (order_info != null) {
            // The "等待确价" placeholder is checked before Double.valueOf, so that text is never
            // parsed as a number. The button is only ever made visible here, never hidden, so a
            // later callback cannot remove it.
            if (!current_type.equals("0") && order_info.getIs_pay() == 0
                    && !order_info.getAmount_price().equals("等待确价") && Double.valueOf(order_info.getAmount_price()) > 0) { //如果订单还未支付,且不等待确价,则显示
                tvPay.setVisibility(View.VISIBLE);
            }
            // A count of 0 hides the clothes row. Any other count is shown as plain text.
            if (order_info.getAll_clothes_num() == 0) {
                llCloseNum.setVisibility(View.GONE);
            } else {
                llCloseNum.setVisibility(View.VISIBLE);
                tvNum.setText("" + order_info.getAll_clothes_num());
            }
            tvAllMoney.setText("￥" + order_info.getAmount_price());
            // Card type 0 hides nothing and shows nothing. Types 1, 2 and 3 each get a label. Any
            // other non-zero value shows the row with the layout's default text.
            if (order_info.getCard_type() != 0) {
                llCard.setVisibility(View.VISIBLE);
                if (order_info.getCard_type() == 1) {
                    tvCard.setText("卡券支付");
                } else if (order_info.getCard_type() == 2) {
                    tvCard.setText("代金券支付");
                } else if (order_info.getCard_type() == 3) {
                    tvCard.setText("服币支付");
                }
                if (!TextUtils.isEmpty(order_info.getOrder_price()) && !"等待确价".equals(order_info.getAmount_price())) {
                    tvCouponPayMoney.setText("￥" + StrUtil.toDoubleFloat(Double.valueOf(order_info.getAmount_price()) - Double.valueOf(order_info.getOrder_price())));
                }
            }
            // Each optional row below is shown only when its text is non-empty. None of them is
            // hidden again on a later callback.
            if (!TextUtils.isEmpty(order_info.getOrder_price())) {
                llPayMoney.setVisibility(View.VISIBLE);
                tvPayMoney.setText("￥" + order_info.getOrder_price());
            }
            tvOrderOn.setText(order_info.getOrder_on());
            tvOrderTime.setText(order_info.getCreate_time());
            if (!TextUtils.isEmpty(order_info.getPay_type_name())) {
                llPayWay.setVisibility(View.VISIBLE);
                tvPayWay.setText(order_info.getPay_type_name());
            }
            if (!TextUtils.isEmpty(order_info.getPay_time())) {
                llPayTime.setVisibility(View.VISIBLE);
                tvPayTime.setText(order_info.getPay_time());
            }
            if (!TextUtils.isEmpty(order_info.getSend_time())) {
                llBackTime.setVisibility(View.VISIBLE);
                tvBackTime.setText(order_info.getSend_time());
            }
            if (!TextUtils.isEmpty(order_info.getTake_time())) {
                llTakeTime.setVisibility(View.VISIBLE);
                tvTakeTime.setText(order_info.getTake_time());
            }
            int is_pay = order_info.getIs_pay();
            int order_status = order_info.getOrder_status();
            // Cancel is offered only when the order is unpaid and order_status is 1. It is set in
            // both branches, so a fresh result always updates it.
            if (is_pay == 0 && order_status == 1) {//未支付且状态为1时可取消
                tvCancelOrder.setVisibility(View.VISIBLE);
            } else {
                tvCancelOrder.setVisibility(View.GONE);
            }
        }
        if (order_info != null) {
            // source_type is stored here for the pay button in onClick, even when it is empty.
            source_type = order_info.getSource_type();
            if (!TextUtils.isEmpty(order_info.getSource_type())) {

                // Source types "3" and "4" show order_info's express number. Source type "8"
                // instead uses the pickup and return numbers from orderExtend.
                if (order_info.getSource_type().equals("3") || order_info.getSource_type().equals("4")) {
                    llNumber.setVisibility(View.VISIBLE);
                    tvNumber.setText(order_info.getExpress_number());
                }
                if (order_info.getSource_type().equals("8") && orderExtend != null) {
                    // Each number shows its own row, and the shared parent llJingdong is shown if
                    // either one is present.
                    if (!TextUtils.isEmpty(orderExtend.getExpress_no())) {
                        llJingdong.setVisibility(View.VISIBLE);
                        llTake.setVisibility(View.VISIBLE);
                        tvTakeNum.setText(orderExtend.getExpress_no());
                    }
                    if (!TextUtils.isEmpty(orderExtend.getSend_express_no())) {
                        llJingdong.setVisibility(View.VISIBLE);
                        llSend.setVisibility(View.VISIBLE);
                        tvSendNum.setText(orderExtend.getSend_express_no());
                    }
                }
            }
        }

        //洗衣明细
        List<LaundryDetailModel.OrderDetailBean> order_detail = data.getOrder_detail();
        // An empty or null list hides the business list, overriding what initData chose.
        if (order_detail != null && order_detail.size() != 0) {
            rcyBusiness.setVisibility(View.VISIBLE);
            businessAdapter.setNewData(order_detail);
            // The status list receives the whole order_detail list, not just the wash info. This
            // happens once, at the first row that has wash info, and the loop then stops.
            for (int i = 0; i < order_detail.size(); i++) {
                List<LaundryDetailModel.OrderDetailBean.WashInfoBean> wash_info = order_detail.get(i).getWash_info();
                if (wash_info != null && wash_info.size() > 0) {
                    statusAdapter.setNewData(order_detail);
                    llFactory.setVisibility(View.VISIBLE);
                    break;
                }
            }
        } else {
            rcyBusiness.setVisibility(View.GONE);
        }
        //订单日志
        List<LaundryDetailModel.OrderActionBean> order_action = data.getOrder_action();
        if (order_action != null && order_action.size() != 0) {
            // The log section is only rebuilt when there are entries, so an empty list leaves
            // earlier rows in place.
            addAcView(order_action);
        }
    }

    @Override
    public void userCancelOrder(List<String> data) {
        // Notifies event-bus subscribers with an EventFactory.MyOrder carrying 112 and closes the
        // screen. The data list is not read.
        EventBus.getDefault().post(new EventFactory.MyOrder<>(112));
        finish();
    }

    private void addAcView(List<LaundryDetailModel.OrderActionBean> order_action) {
        // The old rows are cleared first, so a repeated load does not stack duplicate log entries.
        llOrderLog.removeAllViews();
        for (int i = 0; i < order_action.size(); i++) {
            // Each row is inflated with no parent and then added, so the row gets its size from
            // llOrderLog.
            View v = LayoutInflater.from(this).inflate(R.layout.item_laundry, null);
            TextView tvTime = v.findViewById(R.id.tv_time);
            TextView tvStatus = v.findViewById(R.id.tv_status);
            // The create time is multiplied by 1000L to turn seconds into milliseconds in long
            // arithmetic. For example, 1600000000 becomes 1600000000000 without int overflow.
            tvTime.setText(TimeUtil.getDateFormat(order_action.get(i).getCreate_time() * 1000L, TimeUtil.ALL));
            tvStatus.setText(order_action.get(i).getAction_note());
            llOrderLog.addView(v);
        }
    }


    public void goMainActivity() {
        // Only for tip "1": if Utils.isExistMainActivity reports that no MainActivity exists, one
        // is started so the user does not leave the app when this screen closes.
        if (!TextUtils.isEmpty(tip) && tip.equals("1")) {
            if (!Utils.isExistMainActivity(this, MainActivity.class)) {
                Intent intent = new Intent(this, MainActivity.class);
                startActivity(intent);
            }
        }
    }

    @Override
    public void onBackPressed() {
        // MainActivity may be started before the default back handling finishes this activity.
        goMainActivity();
        super.onBackPressed();
    }
}
