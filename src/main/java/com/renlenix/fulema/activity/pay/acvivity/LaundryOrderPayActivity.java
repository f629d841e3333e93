/*
 * Shows an existing order's goods, addresses and total, lets the user pick one way to lower the
 * amount due (coupons, a single voucher or coin balance), then pays the rest through PayUtil's
 * wxpay flow or, when nothing is due, straight through the presenter. onCreate reads service_type
 * and order_on from the intent and asks OrdePayPresenter for the order detail and time slots; the
 * presenter answers through OrderPayView callbacks such as myOrderDetail and availableTimeSlot.
 * All price logic shares all_money, actMoney, pay_money and card_type, where actMoney is the
 * activity-line part that no discount reduces, and cleanStatus resets every selection before a new
 * method applies. Address and time changes go out through updateGroupOrder and are echoed on
 * screen by its callback, while a successful payment shows a dialog that closes the screen.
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
import com.renlenix.fulema.activity.home.adapter.BusinessAdapter;
import com.renlenix.fulema.activity.home.adapter.CouponAdapter;
import com.renlenix.fulema.activity.home.adapter.DayAdapter;
import com.renlenix.fulema.activity.home.adapter.TimeAdapter;
import com.renlenix.fulema.activity.home.adapter.VoucherAdapter;
import com.renlenix.fulema.activity.home.presenter.OrdePayPresenter;
import com.renlenix.fulema.activity.home.view.OrderPayView;
import com.renlenix.fulema.activity.mine.activity.address.AddressListActivity;
import com.renlenix.fulema.activity.mine.activity.order.LaundryOrderDetailActivity;
import com.renlenix.fulema.base.AbsActivity;
import com.renlenix.fulema.common.event.EventFactory;
import com.renlenix.fulema.common.model.AddressModel;
import com.renlenix.fulema.common.model.CleanCommitOrderModel;
import com.renlenix.fulema.common.model.CleanDetailModel;
import com.renlenix.fulema.common.model.EmptyModel;
import com.renlenix.fulema.common.model.TimeModel;
import com.renlenix.fulema.utils.LogUtil;
import com.renlenix.fulema.utils.StrUtil;
import com.renlenix.fulema.utils.ToastUtil;
import com.renlenix.fulema.utils.imaload.GlideUtil;
import com.renlenix.fulema.utils.payutil.PayUtil;
import com.renlenix.fulema.utils.widget.dialog.DialogFactory;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Implements OrderPayView so the presenter can push results back here, and
 * PayUtil.OnPayCallBackListener so the wxpay flow started in payDialog reports success to
 * onWxSuccess.
 */
public class LaundryOrderPayActivity extends AbsActivity<OrdePayPresenter> implements OrderPayView, PayUtil.OnPayCallBackListener {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_head)
    ImageView ivHead;
    @BindView(R.id.tv_titles)
    TextView tvTitles;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.tv_number)
    TextView tvNumber;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_take_name)
    TextView tvTakeName;
    @BindView(R.id.tv_take_address)
    TextView tvTakeAddress;
    @BindView(R.id.tv_send_name)
    TextView tvSendName;
    @BindView(R.id.tv_send_address)
    TextView tvSendAddress;
    @BindView(R.id.tv_pay_price)
    TextView tvPayPrice;
    @BindView(R.id.iv_weixin)
    ImageView ivWeixin;
    @BindView(R.id.iv_card)
    ImageView ivCard;
    @BindView(R.id.iv_vouchers)
    ImageView ivVouchers;
    @BindView(R.id.iv_fu)
    ImageView ivFu;
    @BindView(R.id.tv_pay)
    TextView tvPay;
    @BindView(R.id.tv_pay_all_price)
    TextView tvPayAllPrice;
    @BindView(R.id.tv_user)
    TextView tvUser;
    @BindView(R.id.tv_order_num)
    TextView tvOrderNum;
    @BindView(R.id.tv_create_time)
    TextView tvCreateTime;
    @BindView(R.id.tv_memo)
    TextView tvMemo;
    @BindView(R.id.rcy_card)
    RecyclerView rcyCard;
    @BindView(R.id.rcy_vouchers)
    RecyclerView rcyVouchers;
    @BindView(R.id.tv_take_default)
    TextView tvTakeDefault;
    @BindView(R.id.tv_send_default)
    TextView tvSendDefault;
    @BindView(R.id.tv_tip_act)
    TextView tvTipAct;
    @BindView(R.id.ll_memo)
    LinearLayout llMemo;
    @BindView(R.id.tv_fu_money)
    TextView tvFuMoney;
    @BindView(R.id.ll_fu)
    LinearLayout llFu;
    @BindView(R.id.ll_weixin)
    LinearLayout llWeixin;
    @BindView(R.id.ll_card)
    LinearLayout llCard;
    @BindView(R.id.ll_vouchers)
    LinearLayout llVouchers;
    @BindView(R.id.ll_take_name)
    LinearLayout llTakeName;
    @BindView(R.id.tv_all_goods_num)
    TextView tvAllGoodsNum;
    @BindView(R.id.ll_take_address)
    LinearLayout llTakeAddress;
    @BindView(R.id.ll_send_name)
    LinearLayout llSendName;
    @BindView(R.id.ll_send_address)
    LinearLayout llSendAddress;
    @BindView(R.id.rl_bottom)
    RelativeLayout rlBottom;
    @BindView(R.id.rcy_business)
    RecyclerView rcyBusiness;
    /**
     * payment holds the channel string sent with a payment ("wxpay" or "balance"); every discount
     * choice and cleanStatus set it back to empty, and only the payDialog buttons fill it.
     */
    private String service_type, order_on, payment = "", type;
    private Intent intent;
    /**
     * all_money is the order total, actMoney the sum over activity lines, pay_money what is still
     * due, coupon_price and ci_coupon_price the money-coupon and count-coupon deductions, and
     * user_coin the coin balance already divided by 10.
     */
    private double all_money, coupon_price, ci_coupon_price,pay_money,actMoney,user_coin;
    private CouponAdapter couponAdapter;
    private VoucherAdapter voucherAdapter;
    private BusinessAdapter businessAdapter;
    /**
     * Tells the server which discount applies: "0" none (set by cleanStatus), "1" coupons, "2" a
     * voucher, "3" coin balance.
     */
    private String card_type = "0";
    /**
     * Ids of the chosen coupons or voucher, sent with the payment; cleared by cleanStatus and
     * rebuilt on each coupon or voucher tap.
     */
    private List<String> user_coupon_id = new ArrayList<>();
    private AddressModel takeAddressModel, sendAddressModel;
    private List<CleanCommitOrderModel.CouponBean> couponList;
    private List<CleanCommitOrderModel.OrderDetailBean> orderDetailList = new ArrayList<>();
    private List<TimeModel> timeModelList = new ArrayList<>();
    private int address_type, i_advance_times; // 1:上门取件，2：订单送出  3：选择时间
    private String appointmentDay, appointmentHour;
    /**
     * Starts as "0" and is overwritten with the line's value when a goods line's child view is
     * tapped or an activity choice is made.
     */
    private String order_buy_cake_id = "0";
    private String order_goods_id;
    /**
     * Running total adjusted on every coupon toggle and zeroed by cleanStatus; the amount due is
     * not taken from it but recomputed from coupon_price and ci_coupon_price.
     */
    double select_coupon = 0;
    /**
     * True only when every goods line is an activity line, set by countActivityLines; it picks
     * which toast explains a refused discount.
     */
    private boolean allAct=false;
    /**
     * Pending pickup and delivery contact values sent in every updateGroupOrder request; filled
     * from the address list in onActivityResult and reset to empty after each successful update.
     */
    private String take_name = "", take_phone = "", take_address = "",
            send_name = "", send_phone = "", send_address = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_laundry_order_pay);
        ButterKnife.bind(this);
        setPresenter();
        // initData must run before getData and initAdapter, since getData reads order_on and
        // service_type and BusinessAdapter is built with service_type.
        initData();
        getData();
        initAdapter();
        mPresenter.availableTimeSlot();
    }

    /**
     * Builds the goods, coupon and voucher lists and wires their taps; each tap recomputes
     * pay_money and the payable text from the shared price fields.
     */
    private void initAdapter() {
        businessAdapter = new BusinessAdapter(service_type);
        rcyBusiness.setLayoutManager(new LinearLayoutManager(this));
        rcyBusiness.setAdapter(businessAdapter);
        couponAdapter = new CouponAdapter();
        rcyCard.setLayoutManager(new LinearLayoutManager(this));
        rcyCard.setAdapter(couponAdapter);
        couponAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, final int position) {
                // Any change to the coupon set voids a previously chosen channel.
                payment = "";
                // Only the tapped index acts: deselecting subtracts its value from select_coupon,
                // selecting adds it, where a count coupon (type 1) is worth money times remaining
                // uses, a scope-3 coupon have_money / discount * 10, and any other have_money.
                for (int i = 0; i < couponList.size(); i++) {
                    if (i == position) {
                        if (couponAdapter.getData().get(position).isSelect()) {
                            couponAdapter.getData().get(position).setSelect(false);
                            if (couponAdapter.getData().get(i).getCoupon_type() == 1) {
                                int all = couponAdapter.getData().get(i).getStnumber();
                                int used = couponAdapter.getData().get(i).getOrnumber();
                                select_coupon = select_coupon - Double.valueOf(couponAdapter.getData().get(position).getMoney()) * (all - used);
                            } else {
                                if (couponAdapter.getData().get(i).getUse_scope() == 3) {
                                    select_coupon = select_coupon - Double.valueOf(couponAdapter.getData().get(position).getHave_money()) / couponAdapter.getData().get(position).getDiscount() * 10;
                                } else {
                                    select_coupon = select_coupon - Double.valueOf(couponAdapter.getData().get(position).getHave_money());
                                }
                            }
                        } else {
                            // Selection is refused when the non-activity part is already fully
                            // covered; the toast says activity goods cannot use cards when there
                            // are activity lines, otherwise that the cards already cover the
                            // amount, and the return skips the recompute so earlier totals stay.
                            if (pay_money-actMoney == 0) {
                                if (allAct){
                                    ToastUtil.showToast("活动商品不可使用卡券支付");
                                }else if (actMoney>0){
                                    ToastUtil.showToast("活动商品不可使用卡券支付");
                                }else {
                                    ToastUtil.showToast("卡券已经够抵扣支付金额");
                                }
                                return;
                            }
                            if (couponAdapter.getData().get(i).getCoupon_type() == 1) {
                                int all = couponAdapter.getData().get(i).getStnumber();
                                int used = couponAdapter.getData().get(i).getOrnumber();
                                select_coupon = select_coupon + Double.valueOf(couponAdapter.getData().get(position).getMoney()) * (all - used);
                            } else {
                                if (couponAdapter.getData().get(i).getUse_scope() == 3) {
                                    select_coupon = select_coupon + Double.valueOf(couponAdapter.getData().get(position).getHave_money()) / couponAdapter.getData().get(position).getDiscount() * 10;
                                } else {
                                    select_coupon = select_coupon + Double.valueOf(couponAdapter.getData().get(position).getHave_money());
                                }
                            }
                            couponAdapter.getData().get(position).setSelect(true);
                        }

                    }
                }
                couponAdapter.notifyDataSetChanged();

                // Deductions and the id list are rebuilt from scratch over every selected coupon,
                // so the result never depends on tap order.
                coupon_price = 0;
                user_coupon_id.clear();
                ci_coupon_price = 0;
                for (int i = 0; i < couponAdapter.getData().size(); i++) {
                    if (couponAdapter.getData().get(i).isSelect()) {
                        if (couponAdapter.getData().get(i).getCoupon_type() == 1) {
                            // Remaining uses bound how many units a count coupon covers: stnumber
                            // 5, ornumber 2 gives left 3; a matching line of 2 units at "15" adds
                            // 30 and leaves 1, and a next line of 4 at "10" adds 10 and leaves 0.
                            int left = couponAdapter.getData().get(i).getStnumber() - couponAdapter.getData().get(i).getOrnumber();
                            for (int n = 0; n < businessAdapter.getData().size(); n++) {
                                // For service_type "15" a line matches on goods_id alone; for
                                // other types goods_attr must also equal the coupon's attr_name,
                                // and lines with is_join 1 are never matched.
                                if (service_type.equals("15")){
                                    if (businessAdapter.getData().get(n).getGoods_id() == couponAdapter.getData().get(i).getGoods_id()&&(businessAdapter.getData().get(n).getIs_join()!=1)) {
                                        if (businessAdapter.getData().get(n).getGoods_num() > left)
                                            ci_coupon_price += Double.valueOf(businessAdapter.getData().get(n).getGoods_price()) * left;
                                        else
                                            ci_coupon_price += Double.valueOf(businessAdapter.getData().get(n).getGoods_price()) * businessAdapter.getData().get(n).getGoods_num();
                                        left -= Math.min(businessAdapter.getData().get(n).getGoods_num(), left);
                                        // The id is added once per matching line, even when left
                                        // has reached 0, so one coupon can appear several times in
                                        // the list.
                                        user_coupon_id.add(couponAdapter.getData().get(i).getId() + "");
                                        LogUtil.e("-------ci_coupon_price-----" + ci_coupon_price);
                                    }
                                }else {
                                    if (businessAdapter.getData().get(n).getGoods_id() == couponAdapter.getData().get(i).getGoods_id()&&businessAdapter.getData().get(n).getGoods_attr().equals(couponAdapter.getData().get(i).getAttr_name())&&(businessAdapter.getData().get(n).getIs_join()!=1)) {
                                        if (businessAdapter.getData().get(n).getGoods_num() > left)
                                            ci_coupon_price += Double.valueOf(businessAdapter.getData().get(n).getGoods_price()) * left;
                                        else
                                            ci_coupon_price += Double.valueOf(businessAdapter.getData().get(n).getGoods_price()) * businessAdapter.getData().get(n).getGoods_num();
                                        left -= Math.min(businessAdapter.getData().get(n).getGoods_num(), left);
                                        user_coupon_id.add(couponAdapter.getData().get(i).getId() + "");
                                    }
                                }
                            }
                        } else {
                            if (couponAdapter.getData().get(i).getUse_scope() == 3) {
                                // A scope-3 coupon counts as have_money / discount * 10, so
                                // have_money "8" with discount 8 deducts 10.
                                coupon_price += Double.valueOf(couponAdapter.getData().get(i).getHave_money()) / couponAdapter.getData().get(i).getDiscount() * 10;
                            } else {
                                coupon_price += Double.valueOf(couponAdapter.getData().get(i).getHave_money());
                            }
                            user_coupon_id.add(couponAdapter.getData().get(i).getId() + "");
                        }
                        LogUtil.e("---ci_coupon_price--------" + ci_coupon_price);
                    }
                }
                LogUtil.e("---ifuser_coupon_id-----" + user_coupon_id.toString());
                LogUtil.e("---coupon_price--------" + coupon_price);
                // If money coupons alone exceed the non-activity part, only actMoney stays due;
                // count-coupon deductions are not part of this test.
                if (coupon_price > (all_money-actMoney)) {
                    pay_money = 0;
                    pay_money = pay_money + actMoney;
                    tvPayPrice.setText("已选择使用卡券支付，还需支付" + StrUtil.toDoubleFloat(pay_money) + "元");
                } else {
                    // Otherwise the due amount is the non-activity remainder floored at zero plus
                    // actMoney: total 100, actMoney 30, coupons 20 and 10 give 40 + 30 = 70.
                    pay_money = all_money - coupon_price - ci_coupon_price -actMoney;
                    if (pay_money<=0){
                        pay_money = 0;
                        pay_money=pay_money+actMoney;
                    }else {
                        pay_money = pay_money+actMoney;
                    }
                    tvPayPrice.setText("已选择使用卡券支付，还需支付" + StrUtil.toDoubleFloat(pay_money) + "元");
                }
                // Set even when the tap left no coupon selected.
                card_type = "1";
            }
        });
        businessAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The line's cake and goods ids are stored before the switch, so they are kept
                // even for taps on other child views.
                order_buy_cake_id = businessAdapter.getData().get(position).getOrder_buy_cake_id() + "";
                order_goods_id = businessAdapter.getData().get(position).getId() + "";
                switch (view.getId()) {
                    case R.id.adapter_ll_activity:
                        actDialog(businessAdapter.getData().get(position));
                        break;
                }
            }
        });
        voucherAdapter = new VoucherAdapter();
        rcyVouchers.setLayoutManager(new LinearLayoutManager(this));
        rcyVouchers.setAdapter(voucherAdapter);
        voucherAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // A voucher replaces coupon_price with its own money instead of adding to it.
                coupon_price = Double.valueOf(voucherAdapter.getData().get(position).getMoney());
                payment = "";
                // When no non-activity amount remains and every line is an activity line, the
                // voucher is refused and stays unselected.
                if (all_money-actMoney <=0){
                    if (allAct){
                        ToastUtil.showToast("活动商品不可使用代金券支付");
                        return;
                    }
                }else {
                    if (coupon_price > (all_money-actMoney)) {

                        pay_money = 0;
                        pay_money=pay_money+actMoney;
                    } else {
                        // Total 100 with no activity lines and a voucher of 20 gives 80 due; a
                        // voucher above the non-activity part leaves only actMoney due.
                        pay_money = all_money - coupon_price;
                    }
                    tvPayPrice.setText("已选择使用代金券支付，还需支付" + StrUtil.toDoubleFloat(pay_money) + "元");
                }
                // Also reached when the non-activity part is zero but not all lines are activity
                // lines; then the voucher is marked while pay_money and the text keep their
                // values.
                card_type = "2";
                voucherAdapter.setSelPosition(position);
                voucherAdapter.notifyDataSetChanged();
                // only one voucher can be selected at a time
                user_coupon_id.clear();
                user_coupon_id.add(voucherAdapter.getData().get(position).getId() + "");
            }
        });
    }

    /**
     * The presenter replies through myOrderDetail.
     */
    private void getData() {
        mPresenter.myOrderDetail(order_on, service_type);
    }

    private void initData() {
        tvTitle.setText("支付订单");
        service_type = getIntent().getStringExtra("service_type");
        order_on = getIntent().getStringExtra("order_on");
    }

    @Override
    public void setPresenter() {
        mPresenter = new OrdePayPresenter(this, provider);
    }

    /**
     * Fills the screen from the order detail and sets the price baseline that every later discount
     * calculation starts from.
     */
    @Override
    public void myOrderDetail(CleanCommitOrderModel model) {
        if (model != null) {
            couponList = model.getCoupon();
            // The coupon and voucher sections are made visible only when their lists hold entries.
            if (couponList != null && couponList.size() != 0) {
                couponAdapter.setNewData(couponList);
                llCard.setVisibility(View.VISIBLE);
            }
            List<CleanCommitOrderModel.VoucherBean> voucherList = model.getVoucher();
            if (voucherList != null && voucherList.size() != 0) {
                voucherAdapter.setNewData(voucherList);
                llVouchers.setVisibility(View.VISIBLE);
            }
            CleanCommitOrderModel.OrderInfoBean orderInfoBean = model.getOrder_info();
            if (orderInfoBean != null) {
                // Shows nickname and phone together, or whichever one is present.
                if (!TextUtils.isEmpty(orderInfoBean.getPhone())) {
                    if (TextUtils.isEmpty(orderInfoBean.getNickname())) {
                        tvUser.setText(orderInfoBean.getPhone());
                    } else {
                        tvUser.setText(orderInfoBean.getNickname() + " " + orderInfoBean.getPhone());
                    }
                } else {
                    if (!TextUtils.isEmpty(orderInfoBean.getNickname())) {
                        tvUser.setText(orderInfoBean.getNickname());
                    }
                }
                tvOrderNum.setText(orderInfoBean.getOrder_on());
                tvCreateTime.setText(orderInfoBean.getCreate_time());
                if (!TextUtils.isEmpty(orderInfoBean.getRemark())) {
                    llMemo.setVisibility(View.VISIBLE);
                    tvMemo.setText(orderInfoBean.getRemark());
                }
            }
            // Only service_type "7" fills the single-goods header, appointment time and both
            // addresses from the extended info.
            if (service_type.equals("7")) {
                CleanCommitOrderModel.OrderExtendBean orderExtendBean = model.getOrderExtend();
                if (orderExtendBean != null) {
                    GlideUtil.loadImage(LaundryOrderPayActivity.this, orderExtendBean.getGoods_img(), R.drawable.error_img, ivHead);
                    tvTitles.setText(orderExtendBean.getGoods_title());
                    tvPrice.setText("￥" + orderExtendBean.getGoods_price());
                    tvNumber.setText("x" + orderExtendBean.getGoods_num());
                    tvTime.setText(orderExtendBean.getAppointmentDay() + " " + orderExtendBean.getAppointmentHour());
                    tvTakeName.setText(orderExtendBean.getTake_name() + "  " + orderExtendBean.getTake_phone());
                    tvTakeAddress.setText(orderExtendBean.getTake_address());
                    tvSendName.setText(orderExtendBean.getSend_name() + "  " + orderExtendBean.getSend_phone());
                    tvSendAddress.setText(orderExtendBean.getSend_address());
                    i_advance_times = orderExtendBean.getAdvance_times();
                }
            }
            List<CleanCommitOrderModel.OrderDetailBean> order_detail = model.getOrder_detail();
            if (order_detail != null && order_detail.size() != 0) {
                orderDetailList = order_detail;
                businessAdapter.setNewData(orderDetailList);
                tvAllGoodsNum.setText("共计" + orderDetailList.size() + "件");
                // Must run before the tip and coin texts below, since both read actMoney.
                countActivityLines();
            }
            // pay_money starts equal to the total, so with no discount chosen the full amount is
            // due.
            pay_money = all_money = Double.valueOf(orderInfoBean.getAmount_price());
            tvPayPrice.setText("需支付" + StrUtil.toDoubleFloat(all_money) + "元");
            tvPayAllPrice.setText("￥" + orderInfoBean.getAmount_price());

            if (actMoney>0){
                tvTipAct.setVisibility(View.VISIBLE);
                tvTipAct.setText("温馨提示：活动商品只可使用现金支付");
            }else {
                tvTipAct.setVisibility(View.GONE);
                tvTipAct.setText("");
            }
            // The raw coin value is divided by 10, so 250 becomes 25.0.
            user_coin = model.getUser_coin() / Double.valueOf(10);
            if (user_coin > 0) {
                llFu.setVisibility(View.VISIBLE);
                // The shown deductible amount is capped at the non-activity part: total 100 with
                // actMoney 30 caps it at 70, so 25 coins show 25.
                if (user_coin >(all_money-actMoney)) {
                    tvFuMoney.setText("可抵￥" + StrUtil.toDoubleFloat((all_money-actMoney)) + "元");
                } else {
                    tvFuMoney.setText("可抵￥" + StrUtil.toDoubleFloat(user_coin) + "元");
                }
            }

        }
    }

    @Override
    public void editTimeDialog() {

    }

    @Override
    public void updateServiceTime() {

    }

    @Override
    public void userPay(EmptyModel model) {

    }

    /**
     * Called with a message after a payment succeeds; it notifies listeners and shows a one-button
     * dialog whose button ends this screen.
     */
    @Override
    public void cakeOrderPay(String data) {
        // Posts events carrying fixed codes so subscribers to these event types elsewhere can
        // react to the paid order.
        EventBus.getDefault().post(new EventFactory.MyOrder<>(112));
        EventBus.getDefault().post(new EventFactory.Mine<>(116));
        dialogGobuySuccess = new DialogFactory.CenterDialog(LaundryOrderPayActivity.this);
        View inflate = LayoutInflater.from(LaundryOrderPayActivity.this).inflate(R.layout.dailog_single, null);
        TextView tv_content = (TextView) inflate.findViewById(R.id.tv_content);
        TextView tv_cancel = (TextView) inflate.findViewById(R.id.tv_cancel);
        tv_content.setText(data);
        dialogGobuySuccess.setContentView(inflate);
        dialogGobuySuccess.show();
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialogGobuySuccess.dismiss();
                // Only service_type "7" opens the order detail screen before this one finishes;
                // other types just finish.
                if (service_type.equals("7")) {
                    intent = new Intent(LaundryOrderPayActivity.this, LaundryOrderDetailActivity.class);
                    intent.putExtra("order_on", order_on);
                    intent.putExtra("service_type", service_type);
                    startActivity(intent);
                }
                finish();
            }
        });
    }

    @Override
    public void updateGreetingCard() {

    }

    /**
     * Called once the presenter's updateGroupOrder succeeds; address_type tells which row to
     * refresh.
     */
    @Override
    public void updateGroupOrder() {
        if (address_type == 3) {
            String s = appointmentDay + " " + appointmentHour;
            tvTime.setText(s + "");
        } else if (address_type == 1) {
            tvTakeAddress.setText(takeAddressModel.getLocation() + takeAddressModel.getAddress());
            tvTakeName.setText(takeAddressModel.getUsername() + "  " + takeAddressModel.getPhone());
        } else if (address_type == 2) {
            tvSendAddress.setText(sendAddressModel.getLocation() + sendAddressModel.getAddress());
            tvSendName.setText(sendAddressModel.getUsername() + "  " + sendAddressModel.getPhone());
        }
        // Pending values are cleared so a later update request only carries the value picked for
        // it.
        take_name = "";
        take_phone = "";
        take_address = "";
        send_name = "";
        send_phone = "";
        send_address = "";
        appointmentDay = "";
        appointmentHour = "";
    }

    @Override
    public void getServiceTime(List<CleanDetailModel.ServiceTimeBean> times) {

    }

    /**
     * A null or empty reply keeps the previous list, so the time picker still opens only when
     * slots exist.
     */
    @Override
    public void availableTimeSlot(List<TimeModel> listTimes) {
        if (listTimes != null && listTimes.size() != 0) {
            timeModelList = listTimes;
        }
    }

    @Override
    public void updateRemark() {

    }

    private DialogFactory.BottomNoDialog dialogTime;
    private DayAdapter dayAdapter;
    private TimeAdapter timeAdapter;
    private int dayPos = 0;
    private long selectTime;
    private Date selectDate;
    private String year, month, day, hour;

    /**
     * Shown when an amount is still due; the balance option is hidden, so only wxpay and cancel
     * can be tapped.
     */
    @Override
    public void payDialog() {
        DialogFactory.BottomDialog dialog = new DialogFactory.BottomDialog(LaundryOrderPayActivity.this);
        View inflate = LayoutInflater.from(LaundryOrderPayActivity.this).inflate(R.layout.dailog_pay, null);
        TextView tv_wxpay = (TextView) inflate.findViewById(R.id.tv_wxpay);
        TextView tv_cancel = (TextView) inflate.findViewById(R.id.tv_cancel);
        TextView tv_balance = (TextView) inflate.findViewById(R.id.tv_balance);
        tv_balance.setVisibility(View.GONE);
        dialog.setContentView(inflate);
        dialog.show();
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        tv_wxpay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                payment = "wxpay";
                dialog.dismiss();
                // Only service types "1" and "7" start the payment; the callback argument routes
                // success to onWxSuccess.
                if (service_type.equals("1") || service_type.equals("7")) {
                    PayUtil.getInstance().washOrderWxPay(LaundryOrderPayActivity.this, card_type, StrUtil.toDoubleFloat(pay_money), order_on, payment, user_coupon_id, LaundryOrderPayActivity.this);
                }
            }
        });
        tv_balance.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                payment = "balance";
                dialog.dismiss();
                pay();
            }
        });
    }

    /**
     * Pays through the presenter with the current discount type, formatted amount and ids; other
     * service types send nothing.
     */
    private void pay() {
        if (service_type.equals("1") || service_type.equals("7")) {
            mPresenter.washOrderPay(card_type, StrUtil.toDoubleFloat(pay_money), order_on, payment, user_coupon_id);
        }
    }


    /**
     * Lets the user take or drop the activity on one goods line; the changed order comes back
     * through exchangeCakeOrderGoodsActivity(model).
     */
    public void actDialog(final CleanCommitOrderModel.OrderDetailBean data) {
        DialogFactory.BottomDialog dialog = new DialogFactory.BottomDialog(LaundryOrderPayActivity.this);
        View inflate = LayoutInflater.from(LaundryOrderPayActivity.this).inflate(R.layout.dailog_act, null);
        TextView tv_noact = (TextView) inflate.findViewById(R.id.tv_no_act);
        TextView tv_act = (TextView) inflate.findViewById(R.id.tv_act);
        TextView tv_cancel = (TextView) inflate.findViewById(R.id.tv_cancel);
        tv_act.setText(data.getActivity_name());
        dialog.setContentView(inflate);
        dialog.show();
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        tv_noact.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // type "2" drops the activity for this line and "1" applies it; service types "1"
                // and "7" use one presenter call, others the cake variant with cake id and service
                // type.
                type = "2";
                order_goods_id = data.getId() + "";
                order_buy_cake_id = data.getOrder_buy_cake_id() + "";
                if (service_type.equals("1") || service_type.equals("7")) {
                    mPresenter.exchangeOrderGoodsActivity(order_on, type, order_goods_id, data.getActivity_id() + "");
                } else {
                    mPresenter.exchangeCakeOrderGoodsActivity(order_on, type, order_goods_id, data.getActivity_id() + "", order_buy_cake_id, service_type);
                }

                dialog.dismiss();
            }
        });
        tv_act.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                type = "1";
                order_goods_id = data.getId() + "";
                order_buy_cake_id = data.getOrder_buy_cake_id() + "";
                if (service_type.equals("1") || service_type.equals("7")) {
                    mPresenter.exchangeOrderGoodsActivity(order_on, type, order_goods_id, data.getActivity_id() + "");
                } else {
                    mPresenter.exchangeCakeOrderGoodsActivity(order_on, type, order_goods_id, data.getActivity_id() + "", order_buy_cake_id, service_type);
                }
                dialog.dismiss();
            }
        });
    }

    /**
     * actMoney is the sum of price times quantity over the lines of orderDetailList with is_join 1.
     * allAct is true only when every line is such a line.
     */
    private void countActivityLines() {
        // Both values are reset because this runs again each time the goods list is replaced.
        allAct=false;
        actMoney=0;
        int actNum=0;
        for (int i=0;i<orderDetailList.size();i++){
           if (orderDetailList.get(i).getIs_join()==1){
               actNum++;
               actMoney=actMoney+Double.valueOf(orderDetailList.get(i).getGoods_price())*orderDetailList.get(i).getGoods_num();
           }
        }
        // An empty list would count as all-activity, but both callers only invoke this for a
        // non-empty list.
        if (actNum==orderDetailList.size()){
            allAct=true;
        }else {
            allAct=false;
        }
    }

    /**
     * Rebuilds the goods list and price after an activity change and drops any discount chosen
     * against the old total.
     */
    @Override
    public void exchangeCakeOrderGoodsActivity(CleanCommitOrderModel model) {
        // Empties the list object the adapter currently holds before the reference switches to the
        // new one.
        orderDetailList.clear();
        List<CleanCommitOrderModel.OrderDetailBean> order_detail = model.getOrder_detail();
        orderDetailList = order_detail;
        if (order_detail != null && order_detail.size() != 0) {
            businessAdapter.setNewData(orderDetailList);
            tvAllGoodsNum.setText("共计" + orderDetailList.size() + "件");
            // When the list is null or empty, actMoney and allAct keep their previous values.
            countActivityLines();
        }
        businessAdapter.setNewData(orderDetailList);
        pay_money = all_money = Double.valueOf(model.getAmount_price());
        tvPayPrice.setText("需支付" + StrUtil.toDoubleFloat(all_money) + "元");
        tvPayAllPrice.setText("￥" + model.getAmount_price());
        // Runs after all_money is updated because cleanStatus copies it into pay_money, and it
        // marks the wxpay row as chosen.
        cleanStatus(ivWeixin);
        if (actMoney>0){
            tvTipAct.setVisibility(View.VISIBLE);
            tvTipAct.setText("温馨提示：活动商品只可使用现金支付");
        }else {
            tvTipAct.setVisibility(View.GONE);
            tvTipAct.setText("");
        }
        // The coin text is refreshed because the non-activity part that caps it may have changed.
        if (user_coin > 0) {
            llFu.setVisibility(View.VISIBLE);
            if (user_coin >(all_money-actMoney)) {
                tvFuMoney.setText("可抵￥" + StrUtil.toDoubleFloat((all_money-actMoney)) + "元");
            } else {
                tvFuMoney.setText("可抵￥" + StrUtil.toDoubleFloat(user_coin) + "元");
            }
        }
    }

    @Override
    public void onError() {

    }

    /*** 时间选择器*/
    public void DialogTime() {
        // Opens on the first day; timeModelList must be non-empty since the hours list starts from
        // get(0), which the ll_time click checks.
        dayPos = 0;
        dialogTime = new DialogFactory.BottomNoDialog(LaundryOrderPayActivity.this);
        View inflate = LayoutInflater.from(LaundryOrderPayActivity.this).inflate(R.layout.dialog_go_time, null);
        TextView tv_cancel = (TextView) inflate.findViewById(R.id.tv_cancel);
        RecyclerView dialog_rcy_day = (RecyclerView) inflate.findViewById(R.id.dialog_rcy_day);
        RecyclerView dialog_rcy_time = (RecyclerView) inflate.findViewById(R.id.dialog_rcy_time);
        dayAdapter = new DayAdapter();
        dialog_rcy_day.setLayoutManager(new LinearLayoutManager(LaundryOrderPayActivity.this));
        dialog_rcy_day.setAdapter(dayAdapter);
        dayAdapter.setSelpos(dayPos);
        dayAdapter.setNewData(timeModelList);
        dayAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Picking a day loads its hours and clears the hour selection, so an hour from
                // another day cannot stay marked.
                dayPos = position;
                dayAdapter.setSelpos(position);
                dayAdapter.notifyDataSetChanged();
                timeAdapter.setNewData(dayAdapter.getData().get(position).getHour());
                timeAdapter.notifyDataSetChanged();
                timeAdapter.setSelpos(-1);
                timeAdapter.notifyDataSetChanged();
            }
        });
        timeAdapter = new TimeAdapter();
        dialog_rcy_time.setLayoutManager(new LinearLayoutManager(LaundryOrderPayActivity.this));
        dialog_rcy_time.setAdapter(timeAdapter);
        timeAdapter.setNewData(timeModelList.get(0).getHour());
        timeAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                timeAdapter.setSelpos(position);
                timeAdapter.notifyDataSetChanged();
                // Picking an hour shows it, stores the day and a "begin-end" range, sends the
                // update with the pending address values, and closes the picker.
                tvTime.setText(timeModelList.get(dayPos).getDay() + " " + timeAdapter.getData().get(position).getBegin() + "-" + timeAdapter.getData().get(position).getEnd());
                appointmentDay = timeModelList.get(dayPos).getDay();
                appointmentHour = timeAdapter.getData().get(position).getBegin() + "-" + timeAdapter.getData().get(position).getEnd();
                mPresenter.updateGroupOrder(take_name, take_phone, take_address, send_name, send_phone, send_address, order_on, appointmentDay, appointmentHour);
                dialogTime.dismiss();
            }
        });
        dialogTime.setContentView(inflate);
        dialogTime.show();
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialogTime.dismiss();
            }
        });
    }

    /**
     * Kept as a field so onDestroy can dismiss the success dialog.
     */
    private DialogFactory.CenterDialog dialogGobuySuccess;

    /**
     * Routes taps on the header, the payment rows, the time row and both address rows.
     */
    @OnClick({R.id.iv_back, R.id.tv_pay, R.id.ll_weixin, R.id.ll_card,
            R.id.ll_vouchers, R.id.ll_fu,
            R.id.ll_time, R.id.ll_take_address, R.id.ll_send_address})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            // address_type 3 tells updateGroupOrder to refresh the time row.
            case R.id.ll_time:
                address_type = 3;
                if (timeModelList.size() != 0)
                    DialogTime();
                break;
            // Request code 1 matches the check in onActivityResult; address_type records which
            // side the chosen address fills.
            case R.id.ll_take_address:
                address_type = 1;//上门取件
                intent = new Intent(LaundryOrderPayActivity.this, AddressListActivity.class);
                intent.putExtra("select_address", "1");
                startActivityForResult(intent, 1);
                break;
            case R.id.ll_send_address:
                address_type = 2;//订单送出
                intent = new Intent(LaundryOrderPayActivity.this, AddressListActivity.class);
                intent.putExtra("select_address", "1");
                startActivityForResult(intent, 1);
                break;
            case R.id.ll_card:
                // Cards and vouchers only open their list here; the discount is applied by the
                // item taps in initAdapter.
                cleanStatus(ivCard);
                rcyCard.setVisibility(View.VISIBLE);
                break;
            case R.id.ll_vouchers:
                cleanStatus(ivVouchers);
                rcyVouchers.setVisibility(View.VISIBLE);
                break;
            case R.id.ll_fu:
                // Coins are refused when every line is an activity line and nothing else is due.
                if (allAct&&(all_money-actMoney)==0){
                    ToastUtil.showToast("活动商品不可使用服币支付");
                    return;
                }
                cleanStatus(ivFu);
                // If coins cover the non-activity part only actMoney is due; otherwise total minus
                // coins: total 100, no activity lines, 25 coins gives 75.
                if (user_coin >=(all_money-actMoney)) {
                    pay_money =0;
                    pay_money=pay_money+actMoney;
                    tvPayPrice.setText("已选择使用服币支付，还需支付" + StrUtil.toDoubleFloat(pay_money) + "元");
                } else {
                    pay_money = all_money - user_coin;
                    tvPayPrice.setText("已选择使用服币支付，需支付" + StrUtil.toDoubleFloat(pay_money) + "元");
                }
                card_type = "3";
                break;
            case R.id.ll_weixin:
                cleanStatus(ivWeixin);
                break;
            case R.id.tv_pay:
                // Exact zero means a discount covered everything with no activity amount, so the
                // presenter is called without a channel dialog.
                if (pay_money == 0) {
                    pay();
                } else {
                    payDialog();
                }
                break;
        }
    }

    /**
     * Makes the given row the only chosen one and undoes every discount, so methods never stack
     * and pay_money returns to the full total.
     */
    private void cleanStatus(ImageView imageView) {
        ivWeixin.setImageResource(R.drawable.select_n);
        ivCard.setImageResource(R.drawable.select_n);
        ivVouchers.setImageResource(R.drawable.select_n);
        ivFu.setImageResource(R.drawable.select_n);
        imageView.setImageResource(R.drawable.select_s);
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
    }

    /**
     * The wxpay flow reports success here, and it reuses the success dialog.
     */
    @Override
    public void onWxSuccess() {
        cakeOrderPay("支付成功");
    }

    @Override
    public void onAliSuccess() {

    }

    @Override
    protected void onDestroy() {
        // Dismissing first keeps the dialog's window from staying attached to a destroyed
        // activity.
        if (dialogGobuySuccess != null) {
            dialogGobuySuccess.dismiss();
        }
        super.onDestroy();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only request 1 with result 2 is handled; the returned address fills the pickup or
        // delivery values by address_type.
        if (requestCode == 1 && resultCode == 2) {
            if (address_type == 1) {
                takeAddressModel = (AddressModel) data.getSerializableExtra("address");
                take_name = takeAddressModel.getUsername();
                take_phone = takeAddressModel.getPhone();
                take_address = takeAddressModel.getLocation() + "  " + takeAddressModel.getAddress();
            } else if (address_type == 2) {
                sendAddressModel = (AddressModel) data.getSerializableExtra("address");
                send_name = sendAddressModel.getUsername();
                send_phone = sendAddressModel.getPhone();
                send_address = sendAddressModel.getLocation() + "  " + sendAddressModel.getAddress();
            }
            // Sends all pending values, including the last picked appointment, and
            // updateGroupOrder then updates the screen.
            mPresenter.updateGroupOrder(take_name, take_phone, take_address, send_name, send_phone, send_address, order_on, appointmentDay, appointmentHour);
        }
        super.onActivityResult(requestCode, resultCode, data);
    }
}
