/*
 * Shows the payment screen for a driving-service order and sends the chosen payment. onCreate
 * reads the order number and service type from the Intent, asks DrivingOrderPresenter for the
 * order detail, and builds the coupon and voucher lists. myOrderDetail fills the screen and sets
 * all_money and pay_money. The click handlers for coupons, vouchers and coins all write the shared
 * fields card_type, user_coupon_id and pay_money, and cleanStatus resets them, so only one kind of
 * discount is active at a time. Paying goes through the presenter for balance, or through PayUtil
 * for WeChat, and both end in drivingUserPay, which shows the success dialog.
 */
package com.renlenix.fulema.activity.pay.acvivity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.renlenix.fulema.R;
import com.renlenix.fulema.activity.home.adapter.CouponAdapter;
import com.renlenix.fulema.activity.home.adapter.VoucherAdapter;
import com.renlenix.fulema.activity.pay.presenter.DrivingOrderPresenter;
import com.renlenix.fulema.activity.pay.view.DrivingPayView;
import com.renlenix.fulema.activity.substitute.activity.order.SubstituteOrderDetailActivity;
import com.renlenix.fulema.base.AbsActivity;
import com.renlenix.fulema.common.event.EventFactory;
import com.renlenix.fulema.common.model.CleanCommitOrderModel;
import com.renlenix.fulema.utils.LogUtil;
import com.renlenix.fulema.utils.StrUtil;
import com.renlenix.fulema.utils.ToastUtil;
import com.renlenix.fulema.utils.imaload.GlideUtil;
import com.renlenix.fulema.utils.payutil.PayUtil;
import com.renlenix.fulema.utils.widget.dialog.DialogFactory;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 代驾订单支付
 */
public class DrivingPayActivity extends AbsActivity<DrivingOrderPresenter> implements DrivingPayView, PayUtil.OnPayCallBackListener {
    /**
     * These views are bound by ButterKnife.bind in onCreate. Nothing may touch them before that
     * call.
     */
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;

    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;

    @BindView(R.id.tv_get_fu)
    TextView tvGetFu;
    @BindView(R.id.tv_user)
    TextView tvUser;
    @BindView(R.id.tv_order_num)
    TextView tvOrderNum;
    @BindView(R.id.tv_create_time)
    TextView tvCreateTime;

    @BindView(R.id.tv_start_address)
    TextView tvStartAddress;
    @BindView(R.id.tv_start_address_detail)
    TextView tvStartAddressDetail;
    @BindView(R.id.tv_go_address)
    TextView tvGoAddress;
    @BindView(R.id.tv_go_address_detail)
    TextView tvGoAddressDetail;

    @BindView(R.id.tv_start_money)
    TextView tvStartMoney;
    @BindView(R.id.tv_out_order_time_money)
    TextView tvOutOrderTimeMoney;
    @BindView(R.id.tv_out_free_wait_time_money)
    TextView tvOutFreeWaitTimeMoney;
    @BindView(R.id.tv_out_free_mileage_money)
    TextView tvOutFreeMileageMoney;
    @BindView(R.id.tv_msg)
    TextView tvMsg;
    @BindView(R.id.iv_msg)
    ImageView ivMsg;

    @BindView(R.id.ll_card)
    LinearLayout llCard;
    @BindView(R.id.ll_fu)
    LinearLayout llFu;
    @BindView(R.id.ll_vouchers)
    LinearLayout llVouchers;
    @BindView(R.id.ll_weixin)
    LinearLayout llWeixin;
    @BindView(R.id.iv_card)
    ImageView ivCard;

    @BindView(R.id.tv_fu_money)
    TextView tvFuMoney;
    @BindView(R.id.iv_fu)
    ImageView ivFu;
    @BindView(R.id.iv_vouchers)
    ImageView ivVouchers;
    @BindView(R.id.iv_weixin)
    ImageView ivWeixin;
    @BindView(R.id.rcy_card)
    RecyclerView rcyCard;
    @BindView(R.id.rcy_vouchers)
    RecyclerView rcyVouchers;
    @BindView(R.id.rl_bottom)
    RelativeLayout rlBottom;
    @BindView(R.id.tv_pay_price)
    TextView tvPayPrice;
    @BindView(R.id.tv_pay)
    TextView tvPay;
    @BindView(R.id.tv_pay_all_price)
    TextView tvPayAllPrice;

    /**
     * Built only when the success dialog's button is pressed, to open the order detail screen.
     */
    private Intent intent;
    /**
     * Both come from the launching Intent in initData. They are sent with the detail request and
     * passed on to the order detail screen after payment.
     */
    private String service_type;
    private String order_on;

    /**
     * Set in myOrderDetail as getUser_coin() divided by 10. For example, 250 coins gives 25.0.
     */
    private double user_coin;//服币可抵扣的金额
    /**
     * Kept as the raw string. A selected times card turns it into ci_coupon_price.
     */
    private String amount_price;  //订单总金额
    /**
     * The same list that is handed to couponAdapter. It is only set when the order detail arrives.
     */
    private List<CleanCommitOrderModel.CouponBean> couponList;
    private CouponAdapter couponAdapter;
    private VoucherAdapter voucherAdapter;
    private List<CleanCommitOrderModel.OrderDetailBean> orderDetailList;

    /**
     * Stays "" unless a button in the payment dialog sets it. Every discount selection and
     * cleanStatus clear it again.
     */
    private String payment = "";//支付方式  wxpay-微信 balance-余额
    /**
     * Ids of the selected coupons, or of the single selected voucher. They are sent with the
     * payment and rebuilt from the adapter state on every change.
     */
    private List<String> user_coupon_id = new ArrayList<>();
    private String money = "";//支付金额
    private String card_type = "0";//优惠类型  0=不使用优惠  1=优惠券 2=代金券 3=服币
    /**
     * Not read anywhere in this class. The voucher selection is kept inside voucherAdapter.
     */
    private int selPosition = -1;//代金券位置

    /**
     * Parsed from the order's amount_price. It is the starting point for every pay_money
     * calculation.
     */
    private double all_money;      //全部需要支付的金额
    /**
     * Running total of the selected coupons. It is used only to block new selections once it
     * reaches all_money, and cleanStatus sets it back to 0.
     */
    double select_coupon = 0;   //已选择抵扣的所有卡券金额
    private double coupon_price;   //通用卡券已抵扣的金额
    private double ci_coupon_price;   //次卡

    /**
     * The amount actually sent for payment, never below 0. When it is exactly 0, the pay button
     * skips the payment dialog.
     */
    private double pay_money;       //还需要支付的金额

    private DialogFactory.CenterDialog dialogGobuySuccess;
    private String message = "";

    /**
     * The order matters. ButterKnife must bind before initData sets views. initData must read the
     * extras before getData sends them. myOrderDetail uses couponAdapter and voucherAdapter, so it
     * must not run before initAdapter has created them.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_driving_order_pay);
        ButterKnife.bind(this);
        setPresenter();
        initData();
        getData();
        initAdapter();
    }

    /**
     * 初始化recyclerview
     */
    private void initAdapter() {
        couponAdapter = new CouponAdapter();
        rcyCard.setLayoutManager(new LinearLayoutManager(this));
        rcyCard.setAdapter(couponAdapter);
        // A tap toggles one coupon, then recalculates the deduction from every selected item.
        // Items reach the adapter only after a non-empty couponList arrives, so couponList is set
        // whenever a click can happen.
        couponAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                // card_type and payment are set on every pass, so any tap on a coupon switches the
                // mode to coupons. Only the entry at the tapped position is toggled.
                for (int i = 0; i < couponList.size(); i++) {
                    card_type = "1";
                    payment = "";
                    if (i == position) {

                        // When deselecting, the same amount that was added on selection is taken
                        // away. This keeps select_coupon equal to the sum for the currently
                        // selected items.
                        if (couponAdapter.getData().get(position).isSelect()) {
                            couponAdapter.getData().get(position).setSelect(false);
                            if (couponAdapter.getData().get(i).getCoupon_type() == 1) {//次卡
                                // Times card: money × remaining uses. For example, money 30 with
                                // stnumber 5 and ornumber 2 adds 30 × 3 = 90.
                                int nm = couponAdapter.getData().get(i).getStnumber() - couponAdapter.getData().get(i).getOrnumber();//可以使用的次数
                                select_coupon = select_coupon - Double.valueOf(couponAdapter.getData().get(position).getMoney()) * nm;
                            } else if (couponAdapter.getData().get(i).getUse_scope() == 3) {//折扣卡
                                // Discount card: have_money / discount × 10. For example,
                                // have_money 8 with discount 8 counts as 10.
                                select_coupon = select_coupon - (Double.valueOf(couponAdapter.getData().get(position).getHave_money()) / couponAdapter.getData().get(position).getDiscount() * 10);
                            } else {
                                select_coupon = select_coupon - Double.valueOf(couponAdapter.getData().get(position).getHave_money());
                            }
                        } else {

                            // Blocks adding a coupon once the selected total already covers the
                            // order, or nothing is left to pay. For example, all_money 100 and
                            // select_coupon 100 shows the toast and returns before the list
                            // refresh and the recalculation.
                            if (select_coupon >= all_money || pay_money == 0) {//已经选择的折扣转大于等于订单,如果再选择会 出现负数
                                ToastUtil.showToast("卡券已经够抵扣支付金额");
                                return;
                            }

                            if (couponAdapter.getData().get(i).getCoupon_type() == 1) {//次卡
                                int nm = couponAdapter.getData().get(i).getStnumber() - couponAdapter.getData().get(i).getOrnumber();//可以使用的次数
                                select_coupon = select_coupon + Double.valueOf(couponAdapter.getData().get(position).getMoney()) * nm;
                            } else if (couponAdapter.getData().get(i).getUse_scope() == 3) {//折扣卡
                                select_coupon = select_coupon + (Double.valueOf(couponAdapter.getData().get(position).getHave_money()) / couponAdapter.getData().get(position).getDiscount() * 10);
                            } else {
                                select_coupon = select_coupon + Double.valueOf(couponAdapter.getData().get(position).getHave_money());
                            }
                            couponAdapter.getData().get(position).setSelect(true);
                        }
                    }
                }
                couponAdapter.notifyDataSetChanged();

                // Resets the sums and the id list, then rebuilds both from the adapter's selection
                // flags. The result therefore depends only on what is selected, not on the order
                // of the taps.
                coupon_price = 0;
                user_coupon_id.clear();

                ci_coupon_price = 0;
                for (int i = 0; i < couponAdapter.getData().size(); i++) {
                    if (couponAdapter.getData().get(i).isSelect()) {
                        user_coupon_id.add(couponAdapter.getData().get(i).getId() + "");//将选中的优惠券通用余额加起来

                        if (couponAdapter.getData().get(i).getCoupon_type() == 1) {//次卡

                            // A selected times card does not add its value. It sets
                            // ci_coupon_price to the whole order amount, so with amount 80 the
                            // subtraction below gives 80 − coupon_price − 80, which is clamped to
                            // 0.
                            ci_coupon_price = Double.valueOf(amount_price);

                        } else if (couponAdapter.getData().get(i).getUse_scope() == 3) {//折扣卡
                            coupon_price = coupon_price + (Double.valueOf(couponAdapter.getData().get(i).getHave_money()) / couponAdapter.getData().get(i).getDiscount() * 10);
                        } else {
                            coupon_price = coupon_price + Double.valueOf(couponAdapter.getData().get(i).getHave_money());
                        }
                    }
                }

                // This check looks only at coupon_price. Times-card deductions are handled by the
                // clamp in the else branch.
                if (coupon_price > all_money) {
                    pay_money = 0;
                    tvPayPrice.setText("已选择使用卡券支付，还需支付0.00元");
                } else {

                    // For example, all_money 100 and coupon_price 30 with no times card gives
                    // pay_money 70.
                    pay_money = all_money - coupon_price-ci_coupon_price;
                    if (pay_money<=0){
                        pay_money =0;
                    }
                    tvPayPrice.setText("已选择使用卡券支付，还需支付" + StrUtil.toDoubleFloat(pay_money) + "元");

                }
            }
        });

        voucherAdapter = new VoucherAdapter();
        rcyVouchers.setLayoutManager(new LinearLayoutManager(this));
        rcyVouchers.setAdapter(voucherAdapter);

        // Vouchers are single-select. Each tap replaces the previous choice instead of adding to
        // it.
        voucherAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                card_type = "2";
                payment = "";
                voucherAdapter.setSelPosition(position);
                voucherAdapter.notifyDataSetChanged();
                // The voucher's money is the whole deduction. For example, all_money 50 with a 20
                // voucher leaves 30, and a 60 voucher leaves 0.
                coupon_price = Double.valueOf(voucherAdapter.getData().get(position).getMoney());
                if (coupon_price >= all_money) {
                    pay_money = 0;
                    tvPayPrice.setText("已选择使用代金券支付，还需支付0.00元");
                } else {
                    pay_money = all_money - coupon_price;
                    tvPayPrice.setText("已选择使用代金券支付，还需支付" + StrUtil.toDoubleFloat(pay_money) + "元");
                }
                //代金券只能选一张
                user_coupon_id.clear();
                user_coupon_id.add(voucherAdapter.getData().get(position).getId() + "");
            }
        });
    }

    /**
     * Uses the order number and service type read by initData. The result comes back through
     * myOrderDetail.
     */
    private void getData() {
        mPresenter.myOrderDetail(order_on, service_type);
    }


    private void initData() {
        ivBack.setImageResource(R.drawable.w_banck);
        tvTitle.setText("支付订单");
        tvTitle.setTextColor(getResources().getColor(R.color.white));
        service_type = getIntent().getStringExtra("service_type");
        order_on = getIntent().getStringExtra("order_on");

    }

    @Override
    public void setPresenter() {
        mPresenter = new DrivingOrderPresenter(this, provider);
    }

    /**
     * Fills the screen from the order detail. It sets amount_price, all_money and pay_money, which
     * every later discount calculation depends on. A null model leaves everything unchanged.
     */
    @Override
    public void myOrderDetail(CleanCommitOrderModel model) {
        if (model != null) {
            if (TextUtils.isEmpty(model.getMsg())) {
                tvMsg.setVisibility(View.GONE);
            } else {
                tvMsg.setVisibility(View.VISIBLE);
                tvMsg.setText(model.getMsg());
            }

            if (TextUtils.isEmpty(model.getAct_img())) {
                ivMsg.setVisibility(View.GONE);
            } else {
                ivMsg.setVisibility(View.VISIBLE);
                GlideUtil.loadImage(this, model.getAct_img(), R.drawable.error_img, ivMsg);
            }


            couponList = model.getCoupon();
            // The coupon and voucher sections are made visible only for non-empty lists. Otherwise
            // their visibility is left as it is.
            if (couponList != null && couponList.size() != 0) {
                couponAdapter.setNewData(couponList);
                llCard.setVisibility(View.VISIBLE);
            }

            List<CleanCommitOrderModel.VoucherBean> voucherList = model.getVoucher();

            if (voucherList != null && voucherList.size() != 0) {
                voucherAdapter.setNewData(voucherList);
                llVouchers.setVisibility(View.VISIBLE);
            }

            CleanCommitOrderModel.AddressBean address = model.getAddress();
            if (address != null) {
                tvStartAddress.setText(address.getBegin_address_name());
                tvStartAddressDetail.setText(address.getBegin_address());
                tvGoAddress.setText(address.getEnd_address_name());
                tvGoAddressDetail.setText(address.getEnd_address());
            }

            CleanCommitOrderModel.PriceBean price = model.getPrice();
            if (price != null) {
                tvStartMoney.setText("￥" + price.getStart_money());
                tvOutOrderTimeMoney.setText("￥" + price.getOut_order_time_money());
                tvOutFreeWaitTimeMoney.setText("￥" + price.getOut_free_wait_time_money());
                tvOutFreeMileageMoney.setText("￥" + price.getOut_free_mileage_money());
            }

            CleanCommitOrderModel.OrderInfoBean order_info = model.getOrder_info();
            if (order_info != null) {
                amount_price = order_info.getAmount_price();

                if (TextUtils.isEmpty(order_info.getSend_coin_msg())) {
                    tvGetFu.setVisibility(View.GONE);
                } else {
                    tvGetFu.setVisibility(View.VISIBLE);
                    tvGetFu.setText(order_info.getSend_coin_msg());
                }
                // Shows "nickname phone" when both are present, and either one alone when only
                // that one is present. If both are empty, tvUser is left untouched.
                if (!TextUtils.isEmpty(order_info.getPhone())) {
                    if (TextUtils.isEmpty(order_info.getNickname())) {
                        tvUser.setText(order_info.getPhone());
                    } else {
                        tvUser.setText(order_info.getNickname() + " " + order_info.getPhone());
                    }
                } else {
                    if (!TextUtils.isEmpty(order_info.getNickname())) {
                        tvUser.setText(order_info.getNickname());
                    }
                }
                tvOrderNum.setText(order_info.getOrder_on());
                tvCreateTime.setText(order_info.getCreate_time());
                // pay_money starts at the full order amount. Any discount chosen later is
                // subtracted from all_money, not from the current pay_money.
                all_money = Double.valueOf(order_info.getAmount_price());
                pay_money = all_money;

                tvPayAllPrice.setText("￥" + StrUtil.toDoubleFloat(pay_money));
                tvPayPrice.setText("需支付" + StrUtil.toDoubleFloat(pay_money) + "元");
            }


            // Dividing by 10 turns the coin count into a money amount. For example, 35 coins
            // becomes 3.5, shown as a deduction of about 3.50.
            user_coin = model.getUser_coin() / Double.valueOf(10);
            if (user_coin > 0) {
                llFu.setVisibility(View.VISIBLE);
                tvFuMoney.setText("可抵￥" + StrUtil.toDoubleFloat(user_coin) + "元");
            } else {
                llFu.setVisibility(View.GONE);
                tvFuMoney.setText("可抵￥" + StrUtil.toDoubleFloat(user_coin) + "元");
            }
        }
    }

    @Override
    public void payDialog() {
        final DialogFactory.BottomDialog payDialog = new DialogFactory.BottomDialog(this);

        View view = LayoutInflater.from(this).inflate(R.layout.dailog_pay, null);

        TextView tvWxpay = (TextView) view.findViewById(R.id.tv_wxpay);

        TextView tvCancel = (TextView) view.findViewById(R.id.tv_cancel);

        TextView tvBalance = (TextView) view.findViewById(R.id.tv_balance);


        payDialog.setContentView(view);
        payDialog.show();

        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                payDialog.dismiss();
            }
        });

        // The WeChat path goes through PayUtil with this activity as the listener. onWxSuccess
        // then reaches the same success handler that the balance path uses.
        tvWxpay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                payment = "wxpay";
                payDialog.dismiss();
                LogUtil.e("-----------card_type--------" + card_type);
                LogUtil.e("-----------pay_money--------" + pay_money);
                LogUtil.e("-----------payment--------" + payment);

                PayUtil.getInstance().drivingUserPay(DrivingPayActivity.this,card_type, StrUtil.toDoubleFloat(pay_money), order_on, payment, user_coupon_id, DrivingPayActivity.this);
            }
        });

        // The balance path sends the same fields through the presenter instead of PayUtil.
        tvBalance.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                payment = "balance";
                payDialog.dismiss();
                pay();
            }
        });
    }


    @Override
    public void drivingUserPay(String msg) {
        EventBus.getDefault().post(new EventFactory.MyOrder<>(112));
        EventBus.getDefault().post(new EventFactory.Mine<>(116));
        setResult(27);

        dialogGobuySuccess = new DialogFactory.CenterDialog(this);
        View view = LayoutInflater.from(this).inflate(R.layout.dailog_single, null);
        TextView tvContent = (TextView) view.findViewById(R.id.tv_content);
        TextView tvCancel = (TextView) view.findViewById(R.id.tv_cancel);


        tvContent.setText("支付成功");


        dialogGobuySuccess.setContentView(view);
        dialogGobuySuccess.show();

        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialogGobuySuccess.dismiss();
                intent = new Intent(DrivingPayActivity.this, SubstituteOrderDetailActivity.class);
                intent.putExtra("order_on", order_on);
                intent.putExtra("service_type", service_type);
                startActivity(intent);
                finish();
            }

        });


    }

    /**
     * Sends the current selection to the presenter. When called directly from the pay button with
     * nothing left to pay, payment is whatever the last selection left it, usually "".
     */
    private void pay() {
        mPresenter.drivingUserPay(card_type, StrUtil.toDoubleFloat(pay_money), order_on, payment, user_coupon_id);
    }

    @Override
    public void onAliSuccess() {

    }

    /**
     * Called by PayUtil after a WeChat payment succeeds. It goes to the same success handler as
     * the balance path.
     */
    @Override
    public void onWxSuccess() {
        drivingUserPay("支付成功");
    }

    @Override
    public void onError() {

    }

    /**
     * Each payment-method row first calls cleanStatus, which clears the other methods and resets
     * pay_money to all_money. After that the row applies its own mode.
     */
    @OnClick({R.id.iv_back, R.id.ll_card, R.id.ll_vouchers, R.id.ll_weixin, R.id.ll_fu, R.id.tv_pay})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.ll_card:
                cleanStatus(ivCard);
                // Only opens the coupon list. pay_money stays at the full amount until a coupon is
                // tapped.
                rcyCard.setVisibility(View.VISIBLE);
                card_type = "1";

                break;
            case R.id.ll_vouchers:
                cleanStatus(ivVouchers);
                rcyVouchers.setVisibility(View.VISIBLE);
                card_type = "2";
                break;
            // After the reset, pay_money equals all_money, so these labels show the full amount.
            case R.id.ll_weixin:
                cleanStatus(ivWeixin);
                tvPayAllPrice.setText("￥" + StrUtil.toDoubleFloat(pay_money));
                tvPayPrice.setText("已选择使用服币支付，需支付" + StrUtil.toDoubleFloat(pay_money) + "元");
                break;
            case R.id.ll_fu:
                cleanStatus(ivFu);
                card_type = "3";
                // Coins are applied in one step. If their value covers the order, nothing is left
                // to pay. Otherwise, for example, all_money 100 with user_coin 25 leaves 75.
                if (user_coin >= all_money) {
                    pay_money = 0;
                    tvPayPrice.setText("已选择使用服币支付，还需支付0.00元");
                } else {
                    pay_money = all_money - user_coin;
                    tvPayPrice.setText("已选择使用服币支付，需支付" + StrUtil.toDoubleFloat(pay_money) + "元");
                }

                break;

            case R.id.tv_pay:
                // A fully covered order is sent straight away without picking a payment method.
                // Any other amount first opens the payment dialog.
                if (pay_money == 0) {
                    pay();
                } else {
                    payDialog();
                }
                break;

        }
    }

    /**
     * 清除状态
     *
     * @param ivStatus 要设为选中的图标
     */
    private void cleanStatus(ImageView ivStatus) {
        ivWeixin.setImageResource(R.drawable.select_n);
        ivCard.setImageResource(R.drawable.select_n);
        ivVouchers.setImageResource(R.drawable.select_n);
        ivFu.setImageResource(R.drawable.select_n);
        ivStatus.setImageResource(R.drawable.select_s);

        rcyVouchers.setVisibility(View.GONE);
        rcyCard.setVisibility(View.GONE);

        coupon_price = 0;
        select_coupon = 0;
        ci_coupon_price = 0;
        card_type = "0";
        payment = "";
        for (int i = 0; i < couponAdapter.getData().size(); i++) {
            couponAdapter.getData().get(i).setSelect(false);
        }
        user_coupon_id.clear();
        couponAdapter.notifyDataSetChanged();
        voucherAdapter.setSelPosition(-1);
        voucherAdapter.notifyDataSetChanged();
        pay_money = all_money;
        tvPayPrice.setText("需支付" + StrUtil.toDoubleFloat(all_money) + "元");
        tvPayAllPrice.setText("￥" + StrUtil.toDoubleFloat(all_money));
    }

    @Override
    protected void onDestroy() {
        // The success dialog is dismissed here so that it does not outlive the activity's window.
        if (dialogGobuySuccess != null) {
            dialogGobuySuccess.dismiss();
        }
        super.onDestroy();
    }
}
