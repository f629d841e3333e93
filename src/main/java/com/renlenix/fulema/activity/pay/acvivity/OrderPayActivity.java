/*
 * Payment screen for an existing order. It loads the order detail through the presenter and shows
 * goods, addresses and surcharges according to service_type. It then lets the user choose one
 * discount route before paying: coupon cards, a voucher or coins. Every route writes the shared
 * fields card_type, user_coupon_id and pay_money. Tapping a route row first calls cleanStatus,
 * which puts all three back to a full-price payment. The pay button either calls pay() directly
 * when pay_money is 0 or opens payDialog, which chooses between the wxpay path through PayUtil and
 * the balance path through pay(). Order lines can have their service time, remark, greeting card
 * or activity changed by presenter calls whose callbacks patch orderDetailList and refresh
 * businessAdapter.
 */
package com.renlenix.fulema.activity.pay.acvivity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.renlenix.fulema.R;
import com.renlenix.fulema.activity.home.adapter.BusinessAdapter;
import com.renlenix.fulema.activity.home.adapter.CleanDetailTimeAdapter;
import com.renlenix.fulema.activity.home.adapter.CouponAdapter;
import com.renlenix.fulema.activity.home.adapter.VoucherAdapter;
import com.renlenix.fulema.activity.home.flower.CardMessageActivity;
import com.renlenix.fulema.activity.home.presenter.OrdePayPresenter;
import com.renlenix.fulema.activity.home.view.OrderPayView;
import com.renlenix.fulema.activity.mine.activity.order.CakeOrderDetailActivity;
import com.renlenix.fulema.activity.mine.activity.order.ClearOrderDetailActivity;
import com.renlenix.fulema.activity.mine.activity.order.FlowerOrderDetailActivity;
import com.renlenix.fulema.activity.runerrands.activity.order.RunOrderDetailActivity;
import com.renlenix.fulema.base.AbsActivity;
import com.renlenix.fulema.common.event.EventFactory;
import com.renlenix.fulema.common.model.CleanCommitOrderModel;
import com.renlenix.fulema.common.model.CleanDetailModel;
import com.renlenix.fulema.common.model.EmptyModel;
import com.renlenix.fulema.common.model.TimeModel;
import com.renlenix.fulema.utils.ButtonDelayUtil;
import com.renlenix.fulema.utils.LogUtil;
import com.renlenix.fulema.utils.StrUtil;
import com.renlenix.fulema.utils.TimeUtil;
import com.renlenix.fulema.utils.ToastUtil;
import com.renlenix.fulema.utils.imaload.GlideUtil;
import com.renlenix.fulema.utils.payutil.PayUtil;
import com.renlenix.fulema.utils.widget.AutoLineFeedLayoutManager;
import com.renlenix.fulema.utils.widget.dialog.DialogFactory;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;

/**
 * Description 支付订单
 */
public class OrderPayActivity extends AbsActivity<OrdePayPresenter> implements OrderPayView, PayUtil.OnPayCallBackListener {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.ll_memo)
    LinearLayout llMemo;
    @BindView(R.id.tv_reward_price)
    TextView tvRewardPrice;
    @BindView(R.id.tv_offer_price)
    TextView tvOfferPrice;
    @BindView(R.id.tv_night_price)
    TextView tvNightPrice;
    @BindView(R.id.tv_weight_price)
    TextView tvWeightPrice;
    @BindView(R.id.tv_mileage_price)
    TextView tvMileagePrice;
    @BindView(R.id.tv_start_price)
    TextView tvStartPrice;
    @BindView(R.id.tv_all_goods_num)
    TextView tvAllGoodsNum;
    @BindView(R.id.tv_user)
    TextView tvUser;
    @BindView(R.id.tv_get_fu)
    TextView tvGetFu;
    @BindView(R.id.tv_order_num)
    TextView tvOrderNum;
    @BindView(R.id.tv_create_time)
    TextView tvCreateTime;
    @BindView(R.id.tv_all_price)
    TextView tvAllPrice;
    @BindView(R.id.tv_fees_price)
    TextView tvFeesPrice;
    @BindView(R.id.tv_tableware_price)
    TextView tvTablewarePrice;
    @BindView(R.id.ll_tableware_price)
    LinearLayout llTablewarePrice;
    @BindView(R.id.tv_wrap_price)
    TextView tvWrapPrice;
    @BindView(R.id.ll_wrap_price)
    LinearLayout llWrapPrice;
    @BindView(R.id.tv_goods_num)
    TextView tvGoodsNum;
    @BindView(R.id.tv_goods_price)
    TextView tvGoodsPrice;
    @BindView(R.id.tv_fu_money)
    TextView tvFuMoney;
    @BindView(R.id.tv_tip_act)
    TextView tvTipAct;
    @BindView(R.id.tv_pay_all_price)
    TextView tvPayAllPrice;
    @BindView(R.id.tv_pay_price)
    TextView tvPayPrice;
    @BindView(R.id.iv_vouchers)
    ImageView ivVouchers;
    @BindView(R.id.ll_vouchers)
    LinearLayout llVouchers;
    @BindView(R.id.rcy_vouchers)
    RecyclerView rcyVouchers;
    @BindView(R.id.iv_card)
    ImageView ivCard;
    @BindView(R.id.ll_card)
    LinearLayout llCard;
    @BindView(R.id.rcy_card)
    RecyclerView rcyCard;
    @BindView(R.id.ll_weixin)
    LinearLayout llWeixin;
    @BindView(R.id.rcy_business)
    RecyclerView rcyBusiness;
    @BindView(R.id.tv_send_user)
    TextView tvSendUser;
    @BindView(R.id.tv_send_address)
    TextView tvSendAddress;
    @BindView(R.id.tv_take_user)
    TextView tvTakeUser;
    @BindView(R.id.tv_take_address)
    TextView tvTakeAddress;
    @BindView(R.id.ll_address)
    LinearLayout llAddress;
    @BindView(R.id.ll_run_address)
    LinearLayout llRunAddress;
    @BindView(R.id.tv_total_money)
    TextView tvTotalMoney;
    @BindView(R.id.ll_run)
    LinearLayout llRun;
    @BindView(R.id.ll_business_all)
    LinearLayout llBusinessAll;
    @BindView(R.id.iv_fu)
    ImageView ivFu;
    @BindView(R.id.ll_fu)
    LinearLayout llFu;
    @BindView(R.id.tv_empty_address)
    TextView tvEmptyAddress;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.ll_send_address)
    LinearLayout llSendAddress;
    @BindView(R.id.tv_pay)
    TextView tvPay;
    @BindView(R.id.rl_bottom)
    RelativeLayout rlBottom;
    @BindView(R.id.iv_weixin)
    ImageView ivWeixin;
    @BindView(R.id.ll_start_price)
    LinearLayout llStartPrice;
    @BindView(R.id.tv_memo)
    TextView tvMemo;
    @BindView(R.id.ll_cake)
    LinearLayout llCake;
    @BindView(R.id.adapter_tv_time)
    TextView adapterTvTime;
    @BindView(R.id.adapter_tv_position)
    TextView adapterTvPosition;
    @BindView(R.id.adapter_iv_head)
    ImageView adapterIvHead;
    @BindView(R.id.adapter_tv_title)
    TextView adapterTvTitle;
    private Intent intent;
    /**
     * Payment method string sent with every pay call. It is set to "wxpay" or "balance" in
     * payDialog, and the coupon and voucher taps and cleanStatus put it back to "".
     */
    private String payment = "";
    /**
     * Ids sent with the payment. cleanStatus and each coupon or voucher tap clear it and rebuild
     * it, so it only reflects the current discount choice.
     */
    private List<String> user_coupon_id = new ArrayList<>();
    private String money = "";
    /**
     * Discount route sent with the payment: "0" after cleanStatus, "1" after a coupon tap, "2"
     * after a voucher tap and "3" after choosing coins.
     */
    private String card_type = "0";
    /**
     * Read from the intent in initData and compared with equals() there before any null check, so
     * the extra must be present; it selects the visible sections, the presenter calls and the pay
     * endpoints throughout.
     */
    private String service_type;
    /**
     * Order number from the intent, passed to the detail request, the pay calls and most update
     * calls.
     */
    private String order_on;
    /**
     * Order lines from the last myOrderDetail response; selPosition and selTimePosition index into
     * it when update callbacks arrive.
     */
    private List<CleanCommitOrderModel.OrderDetailBean> orderDetailList = new ArrayList<>();
    private CouponAdapter couponAdapter;
    private List<CleanCommitOrderModel.CouponBean> couponList;
    private VoucherAdapter voucherAdapter;
    private BusinessAdapter businessAdapter;
    /**
     * Full order amount parsed from order_info.getAmount_price() on every load; every discount
     * computation starts from it.
     */
    private double all_money;
    /**
     * Sum of the selected coupons that are not type 1, or the money of the chosen voucher.
     */
    private double coupon_price;
    /**
     * Value covered by type 1 coupons, summed over the matching order lines in the coupon click
     * handler.
     */
    private double ci_coupon_price;
    private double pay_money;
    private String type;
    /**
     * Taken from the last tapped order line and sent with the remark, greeting card, service time
     * and activity updates.
     */
    private String order_buy_cake_id = "0";
    /**
     * Kept in a field so that onDestroy can dismiss whichever success dialog is showing.
     */
    private DialogFactory.CenterDialog dialogGobuySuccess;
    /**
     * Date label inside the time dialog that is currently open; the picker callback in selectTime
     * writes to it.
     */
    private TextView tvDate;
    /**
     * Created anew each time editTimeDialog runs; setSelectDate and getServiceTime use whichever
     * instance was created last.
     */
    private CleanDetailTimeAdapter timeAdapter;
    /**
     * Hour text of the chosen slot. editTimeDialog resets it to "" so that confirm needs a slot
     * picked in this dialog.
     */
    String begin_time = "";
    /**
     * Coin balance from the model divided by 10, e.g. 350 gives 35.0.
     */
    private double user_coin;
    /**
     * Coin deduction that can be used: the smaller of user_coin and all_money minus actMoney. It
     * is also split into m_gold_coin and m_silver_coin.
     */
    private double pay_user_coin;
    /**
     * "1" when the chosen slot's begin hour is 19 or later, otherwise "2". It is sent with
     * updateServiceTime.
     */
    private String is_night = "2";
    /**
     * Earliest allowed slot start in milliseconds; setSelectDate disables slots that begin before
     * it.
     */
    private long currentLong;
    /**
     * Index of the line whose remark or greeting card is being edited; updateRemark and
     * updateGreetingCard write to it.
     */
    private int selPosition = -1;
    /**
     * Index of the line whose service time is being edited. editTimeDialog, setSelectDate and
     * updateServiceTime all read it.
     */
    private int selTimePosition = -1;
    private String memo = "";
    /**
     * Chosen date text in TimeUtil.YMD form. On confirm it gets " <hour>:00" appended, and
     * updateServiceTime parses it back.
     */
    private String service_begin_time = "";
    /**
     * Running total moved up and down by coupon toggles and reset to 0 in cleanStatus.
     */
    double select_coupon = 0.0;
    /**
     * Greeting card text returned from CardMessageActivity and written as the line's remark in
     * updateGreetingCard.
     */
    private String message = "";
    private String order_goods_id;
    /**
     * Intent extra; the value "order" makes the type 24 success dialog only finish instead of
     * opening the run order detail.
     */
    private String source;
    /**
     * True when every order line has is_join 1. It blocks vouchers and coins and hides the card
     * and coin rows.
     */
    private boolean allAct = false;
    /**
     * Price times quantity summed over lines with is_join 1. Discounts never cover it, so it stays
     * in pay_money.
     */
    private double actMoney;
    /**
     * gold_coin and silver_coin are what the type 24 pay calls send. They take the m_ values only
     * when card_type is "3" and are "0" otherwise.
     */
    private String gold_coin = "0";
    private String silver_coin = "0";
    private String m_gold_coin = "0";
    private String m_silver_coin = "0";
    private String merge_pay = "";
    /**
     * Time slots from getServiceTime. setSelectDate rewrites their start times and their enabled
     * and checked flags for the chosen date.
     */
    private List<CleanDetailModel.ServiceTimeBean> service_time;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.bind, because binding looks up the annotated
        // views in it.
        setContentView(R.layout.activity_order_pay);
        ButterKnife.bind(this);
        // initData must run before getData because it reads order_on and service_type from the
        // intent. initAdapter builds the adapters that myOrderDetail fills, and BusinessAdapter is
        // built with service_type.
        setPresenter();
        initData();
        getData();
        initAdapter();
    }

    /**
     * Builds the three lists and their handlers: order lines in rcyBusiness, coupon cards in
     * rcyCard and vouchers in rcyVouchers.
     */
    private void initAdapter() {
        businessAdapter = new BusinessAdapter(service_type);
        rcyBusiness.setLayoutManager(new LinearLayoutManager(this));
        rcyBusiness.setAdapter(businessAdapter);
        couponAdapter = new CouponAdapter();
        rcyCard.setLayoutManager(new LinearLayoutManager(this));
        rcyCard.setAdapter(couponAdapter);
        // Toggles one coupon and then recomputes coupon_price, ci_coupon_price, user_coupon_id and
        // pay_money from all selected coupons. Because of that recomputation, the result does not
        // depend on the order of earlier taps.
        couponAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int i) {
                payment = "";

                // Only the iteration where k equals the tapped index does anything, so exactly the
                // tapped coupon is flipped.
                for (int k = 0; k < couponList.size(); k++) {
                    if (k == i) {
                        // Deselecting subtracts the same value that selecting added, so
                        // select_coupon stays the sum over selected coupons. Example: type 1 with
                        // money "10", stnumber 5 and ornumber 2 gives s = 3 and a change of 30.
                        if (couponAdapter.getData().get(i).isSelect()) {
                            couponAdapter.getData().get(i).setSelect(false);
                            if (couponAdapter.getData().get(k).getCoupon_type() == 1) {
                                int s = couponAdapter.getData().get(k).getStnumber() - couponAdapter.getData().get(k).getOrnumber();
                                select_coupon -= Double.valueOf(couponAdapter.getData().get(i).getMoney()) * s;
                            } else {
                                // For use_scope 3 the value is have_money divided by discount
                                // times 10; have_money "8" with discount 8 gives 10.
                                if (couponAdapter.getData().get(k).getUse_scope() == 3) {
                                    select_coupon -= Double.valueOf(couponAdapter.getData().get(i).getHave_money()) / couponAdapter.getData().get(i).getDiscount() * 10;
                                } else {
                                    select_coupon -= Double.valueOf(couponAdapter.getData().get(i).getHave_money());
                                }

                            }
                        } else {
                            if (couponAdapter.getData().get(k).getCoupon_type() == 1) {
                                int s = couponAdapter.getData().get(k).getStnumber() - couponAdapter.getData().get(k).getOrnumber();
                                select_coupon += Double.valueOf(couponAdapter.getData().get(i).getMoney()) * s;
                            } else {
                                if (couponAdapter.getData().get(k).getUse_scope() == 3) {
                                    select_coupon += Double.valueOf(couponAdapter.getData().get(i).getHave_money()) / couponAdapter.getData().get(i).getDiscount() * 10;
                                } else {
                                    select_coupon += Double.valueOf(couponAdapter.getData().get(i).getHave_money());
                                }

                            }
                            couponAdapter.getData().get(i).setSelect(true);
                        }
                    }
                }
                couponAdapter.notifyDataSetChanged();

                // These totals start from zero on every tap and are summed again from the
                // selection flags below.
                coupon_price = 0;
                user_coupon_id.clear();

                ci_coupon_price = 0;
                for (int i2 = 0; i2 < couponAdapter.getData().size(); i2++) {
                    if (couponAdapter.getData().get(i2).isSelect()) {
                        // Type 1 coupons apply per matching order line and skip activity lines
                        // (is_join 1). Stnumber minus ornumber is the count left on the coupon,
                        // shared by the lines. Each line is covered for the smaller of what is
                        // left and goods_num: price 25, goods_num 3 and 2 left gives 50.
                        if (couponAdapter.getData().get(i2).getCoupon_type() == 1) {
                            int left = couponAdapter.getData().get(i2).getStnumber() - couponAdapter.getData().get(i2).getOrnumber();
                            // Each selected type 1 coupon is matched against every order line. Its
                            // id is added once per matching line, so one id can appear several
                            // times in user_coupon_id.
                            for (int i3 = 0; i3 < businessAdapter.getData().size(); i3++) {
                                // For this service type a line matches on goods_id alone. The
                                // other branch also requires goods_attr to equal the coupon's
                                // attr_name.
                                if (service_type.equals("15")) {//次卡
                                    if (businessAdapter.getData().get(i3).getGoods_id() == couponAdapter.getData().get(i2).getGoods_id()) {
                                        if (businessAdapter.getData().get(i3).getIs_join() != 1) {
                                            int s = left;
                                            if (businessAdapter.getData().get(i3).getGoods_num() > s) {
                                                ci_coupon_price += (Double.valueOf(businessAdapter.getData().get(i3).getGoods_price())) * s;
                                            } else {
                                                ci_coupon_price += Double.valueOf(businessAdapter.getData().get(i3).getGoods_price()) * businessAdapter.getData().get(i3).getGoods_num();
                                            }
                                            // Once left reaches 0, further matching lines add 0 to
                                            // ci_coupon_price but still add the coupon id.
                                            left -= Math.min(businessAdapter.getData().get(i3).getGoods_num(), left);
                                            user_coupon_id.add(couponAdapter.getData().get(i2).getId() + "");
                                            LogUtil.e("-------ci_coupon_price-----" + ci_coupon_price);
                                        }
                                    }
                                } else {
                                    if (businessAdapter.getData().get(i3).getGoods_id() == couponAdapter.getData().get(i2).getGoods_id()
                                            && businessAdapter.getData().get(i3).getGoods_attr().equals(couponAdapter.getData().get(i2).getAttr_name())) {
                                        if (businessAdapter.getData().get(i3).getIs_join() != 1) {
                                            int s = left;
                                            if (businessAdapter.getData().get(i3).getGoods_num() > s) {
                                                ci_coupon_price += (Double.valueOf(businessAdapter.getData().get(i3).getGoods_price())) * s;
                                            } else {
                                                ci_coupon_price += Double.valueOf(businessAdapter.getData().get(i3).getGoods_price()) * businessAdapter.getData().get(i3).getGoods_num();
                                            }
                                            left -= Math.min(businessAdapter.getData().get(i3).getGoods_num(), left);
                                            user_coupon_id.add(couponAdapter.getData().get(i2).getId() + "");
                                        }
                                    }
                                }
                            }

                        } else {
                            // Coupons of other types add their full value once, using the same
                            // use_scope 3 formula as the toggle above, and add their id once.
                            if (couponAdapter.getData().get(i2).getUse_scope() == 3) {
                                coupon_price += Double.valueOf(couponAdapter.getData().get(i2).getHave_money()) / couponAdapter.getData().get(i2).getDiscount() * 10;
                            } else {
                                coupon_price += Double.valueOf(couponAdapter.getData().get(i2).getHave_money());
                            }

                            user_coupon_id.add(couponAdapter.getData().get(i2).getId() + "");
                        }

                        LogUtil.e("---ci_coupon_price--------" + ci_coupon_price);
                    }
                }
                LogUtil.e("---ifuser_coupon_id-----" + user_coupon_id.toString());
                LogUtil.e("---coupon_price--------" + coupon_price);

                // Only coupon_price is tested here. When type 1 coupons push the result below
                // zero, the floor further down catches it. Example: all_money 100, actMoney 20,
                // coupon_price 30 and ci_coupon_price 10 give 40, plus 20 gives 60.
                if (coupon_price > all_money - actMoney) {
                    pay_money = 0;
                    pay_money += actMoney;

                    tvPayPrice.setText("已选择使用卡券支付，" + "还需支付" + StrUtil.toDoubleFloat(pay_money) + "元");
                } else {
                    pay_money = all_money - coupon_price - ci_coupon_price - actMoney;

                    if (pay_money <= 0) {
                        pay_money = 0;
                        pay_money += actMoney;
                    } else {
                        pay_money += actMoney;
                    }

                    tvPayPrice.setText("已选择使用卡券支付，" + "还需支付" + StrUtil.toDoubleFloat(pay_money) + "元");
                }


                // This is set after any tap, including one that deselects the last coupon; in that
                // case user_coupon_id is empty.
                card_type = "1";
            }
        });
        businessAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int i) {
                // The ids of the tapped line are stored before the switch, so the remark, greeting
                // card, time and activity requests that follow act on this line.
                order_buy_cake_id = businessAdapter.getData().get(i).getOrder_buy_cake_id() + "";
                order_goods_id = businessAdapter.getData().get(i).getId() + "";
                switch (view.getId()) {
                    case R.id.adapter_ll_time:
                        // Slots are requested per service type. The reply arrives in
                        // getServiceTime, which opens the time dialog. Other service types send no
                        // request.
                        selTimePosition = i;
                        if (service_type.equals("8")) {
                            mPresenter.getCleaningServiceTime(businessAdapter.getData().get(i).getGoods_id() + "");
                        }
                        if (service_type.equals("12")) {
                            mPresenter.getCakeServiceTime(businessAdapter.getData().get(i).getGoods_id() + "");
                        }
                        if (service_type.equals("13")) {
                            mPresenter.getServiceTime(businessAdapter.getData().get(i).getGoods_id() + "");
                        }
                        break;
                    case R.id.adapter_ll_memo:
                        selPosition = i;
                        // For this type the memo opens CardMessageActivity with request code 17,
                        // and the text comes back in onActivityResult. Other types edit the
                        // current remark in editMemoDialog.
                        if (service_type.equals("13")) {
                            intent = new Intent(OrderPayActivity.this, CardMessageActivity.class);
                            intent.putExtra("select_address", tvAddress.getText().toString());
                            startActivityForResult(intent, 17);

                        } else {
                            editMemoDialog(businessAdapter.getData().get(i).getRemark());
                        }

                        break;
                    case R.id.adapter_ll_activity:
                        // actDialog opens only when ButtonDelayUtil.isFastClick() returns true.
                        if (ButtonDelayUtil.isFastClick()) {
                            actDialog(businessAdapter.getData().get(i));
                        }
                        break;
                }
            }
        });
        voucherAdapter = new VoucherAdapter();
        rcyVouchers.setLayoutManager(new LinearLayoutManager(this));
        rcyVouchers.setAdapter(voucherAdapter);

        // A voucher replaces any previous choice. user_coupon_id ends up holding only this
        // voucher's id, and coupon_price is set to its money.
        voucherAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int i) {
                payment = "";
                coupon_price = Double.valueOf(voucherAdapter.getData().get(i).getMoney());
                // When some amount outside activity goods remains, the payment is all_money minus
                // the voucher, e.g. 100 minus 30 gives 70. A voucher larger than that remainder
                // leaves only actMoney to pay.
                if (all_money - actMoney > 0) {
                    if (coupon_price > all_money - actMoney) {
                        pay_money = 0;
                        pay_money += actMoney;
                    } else {
                        pay_money = all_money - coupon_price;
                    }

                    tvPayPrice.setText("已选择使用代金券支付，" + "还需支付" + StrUtil.toDoubleFloat(pay_money) + "元");
                } else {
                    // If nothing outside activity goods remains, pay_money is left unchanged. When
                    // every line is an activity line, the tap is refused before anything is
                    // selected.
                    if (allAct) {
                        ToastUtil.showToast("活动商品不可使用代金券支付");
                        return;
                    }
                }
                card_type = "2";
                voucherAdapter.setSelPosition(i);
                voucherAdapter.notifyDataSetChanged();
                user_coupon_id.clear();
                user_coupon_id.add(voucherAdapter.getData().get(i).getId() + "");
            }
        });
    }

    /**
     * Requests the order detail; the answer arrives in myOrderDetail. It is also called after an
     * activity change so that totals and lines reload.
     */
    private void getData() {
        mPresenter.myOrderDetail(order_on, service_type);
    }

    private void initData() {
        rlTitle.setBackgroundColor(getResources().getColor(R.color.blue));
        ivBack.setImageResource(R.drawable.w_banck);
        tvTitle.setText("支付订单");
        tvTitle.setTextColor(getResources().getColor(R.color.white));
        service_type = getIntent().getStringExtra("service_type");
        order_on = getIntent().getStringExtra("order_on");
        source = getIntent().getStringExtra("source");
        // Only these service types set llCake. Any other type keeps the visibility from the
        // layout.
        if (service_type.equals("8") || service_type.equals("7") ||
                service_type.equals("1") || service_type.equals("6")) {
            llCake.setVisibility(View.GONE);
        } else if (service_type.equals("12") || service_type.equals("13")) {
            llCake.setVisibility(View.VISIBLE);
        }


    }

    @Override
    public void setPresenter() {
        mPresenter = new OrdePayPresenter(this, provider);
    }

    @Override
    public void myOrderDetail(CleanCommitOrderModel model) {
        if (model != null) {
            couponList = model.getCoupon();
            // The card row is shown here when coupons exist; the block at the end of this method
            // sets its visibility again.
            if (couponList != null && couponList.size() != 0) {
                couponAdapter.setNewData(couponList);
                llCard.setVisibility(View.VISIBLE);
            }
            List<CleanCommitOrderModel.VoucherBean> voucher = model.getVoucher();
            if (voucher != null && voucher.size() != 0) {
                voucherAdapter.setNewData(voucher);
                llVouchers.setVisibility(View.VISIBLE);
            }
            CleanCommitOrderModel.OrderInfoBean order_info = model.getOrder_info();
            if (order_info != null) {
                if (TextUtils.isEmpty(order_info.getSend_coin_msg())) {
                    tvGetFu.setVisibility(View.GONE);
                } else {
                    tvGetFu.setVisibility(View.VISIBLE);
                    tvGetFu.setText(order_info.getSend_coin_msg());
                }
                // Shows nickname and phone together, or whichever one is present. If both are
                // empty the label keeps its previous text.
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
                // These service types show the business card; the other branches choose between
                // the address rows.
                if (service_type.equals("7") || service_type.equals("1")) {
                    llBusinessAll.setVisibility(View.VISIBLE);
                    CleanCommitOrderModel.BusinessBean business = model.getBusiness();
                    if (business != null) {
                        GlideUtil.loadRoundImage(this, business.getLogo(), R.drawable.error_img, adapterIvHead);
                        adapterTvTitle.setText(business.getName());
                        adapterTvTime.setText(business.getBusiness_hours());
                        adapterTvPosition.setText(business.getAddress());
                    }
                } else if (service_type.equals("15")) {
                    llSendAddress.setVisibility(View.GONE);
                } else if (service_type.equals("24")) {
                    // Fills the pickup and delivery rows from the take and send addresses and
                    // shows the run price breakdown.
                    llSendAddress.setVisibility(View.GONE);
                    llRunAddress.setVisibility(View.VISIBLE);
                    CleanCommitOrderModel.AddressBean address = model.getAddress();
                    tvTakeAddress.setText(address.getTake_address().getAddress_name());
                    tvTakeUser.setText(address.getTake_address().getU_name() + " " + address.getTake_address().getU_phone());
                    tvSendAddress.setText(address.getSend_address().getAddress_name());
                    tvSendUser.setText(address.getSend_address().getU_name() + " " + address.getSend_address().getU_phone());
                    llRun.setVisibility(View.VISIBLE);
                    CleanCommitOrderModel.RunOrderBean runOrder = model.getRunOrder();
                    if (runOrder != null) {
                        tvStartPrice.setText("￥" + runOrder.getStart_price());
                        tvMileagePrice.setText("￥" + runOrder.getMileage_price());
                        tvWeightPrice.setText("￥" + runOrder.getWeight_price());
                        tvOfferPrice.setText("￥" + runOrder.getOffer_price());
                        tvNightPrice.setText("￥" + runOrder.getNight_price());
                        tvRewardPrice.setText("￥" + runOrder.getReward_price());
                    }
                    tvTotalMoney.setText("￥" + order_info.getAmount_price());
                } else {
                    llSendAddress.setVisibility(View.VISIBLE);
                    tvName.setText(order_info.getNickname());
                    tvPhone.setText(order_info.getPhone());
                    if (!TextUtils.isEmpty(order_info.getAddress())) {
                        tvAddress.setVisibility(View.VISIBLE);
                        tvAddress.setText(order_info.getAddress());
                    } else {
                        tvAddress.setVisibility(View.GONE);
                    }
                }

            }
            orderDetailList = model.getOrder_detail();
            if (orderDetailList != null && orderDetailList.size() != 0) {
                rcyBusiness.setVisibility(View.VISIBLE);
                tvGoodsNum.setText("共" + orderDetailList.size() + "件商品");
                businessAdapter.setNewData(orderDetailList);
                tvAllGoodsNum.setText("共计" + orderDetailList.size() + "件");

                // The activity totals are only recomputed when the list has lines; an empty list
                // keeps the previous values. Example: one of two lines has is_join 1, price "12.5"
                // and quantity 2, which gives actMoney 25 and allAct false.
                allAct = false;
                int s = 0;
                actMoney = 0;
                for (int i = 0; i < orderDetailList.size(); i++) {
                    if (orderDetailList.get(i).getIs_join() == 1) {
                        s++;
                        actMoney += Double.valueOf(orderDetailList.get(i).getGoods_price()) * orderDetailList.get(i).getGoods_num();
                    }
                }

                if (s == orderDetailList.size()) {
                    allAct = true;
                } else {
                    allAct = false;
                }
            } else {
                rcyBusiness.setVisibility(View.GONE);
            }

            if (service_type.equals("12")) {
                CleanCommitOrderModel.OrderSurchargeBean order_surcharge = model.getOrder_surcharge();
                if (order_surcharge != null) {
                    llWrapPrice.setVisibility(View.VISIBLE);
                    llTablewarePrice.setVisibility(View.VISIBLE);
                    tvGoodsPrice.setText("￥" + order_surcharge.getGoods_money());
                    tvWrapPrice.setText("￥" + order_surcharge.getPack_money());
                    tvFeesPrice.setText("￥" + order_surcharge.getDistribution_money());
                    tvTablewarePrice.setText("￥" + order_surcharge.getTableware_money());
                    tvAllPrice.setText("￥" + order_info.getAmount_price());
                }
            }
            if (service_type.equals("13")) {
                CleanCommitOrderModel.OrderSurchargeBean order_surcharge = model.getOrder_surcharge();
                if (order_surcharge != null) {
                    tvGoodsPrice.setText("￥" + order_surcharge.getGoods_money());
                    tvFeesPrice.setText("￥" + order_surcharge.getDistribution_money());
                    tvAllPrice.setText("￥" + order_info.getAmount_price());
                    llMemo.setVisibility(View.VISIBLE);
                    tvMemo.setText(order_info.getRemark());
                }
            }
            // Every load sets all_money and pay_money back to the full amount, so any discount
            // chosen earlier is dropped from the total.
            all_money = pay_money = Double.valueOf(order_info.getAmount_price());

            tvPayPrice.setText("需支付" + StrUtil.toDoubleFloat(all_money) + "元");
            tvPayAllPrice.setText("￥" + order_info.getAmount_price());
            if (actMoney > 0) {
                tvTipAct.setVisibility(View.VISIBLE);
                tvTipAct.setText("温馨提示：活动商品只可使用现金支付");
            } else {
                tvTipAct.setVisibility(View.GONE);
                tvTipAct.setText("");
            }
            // The coin deduction is capped at the amount outside activity goods. With all_money
            // 100 and actMoney 20, a balance of 35 gives 35 and a balance of 90 gives 80.
            user_coin = model.getUser_coin() / Double.valueOf(10);
            if (user_coin > 0) {
                llFu.setVisibility(View.VISIBLE);
                if (user_coin > (all_money - actMoney)) {
                    pay_user_coin = all_money - actMoney;
                    tvFuMoney.setText("可抵￥" + StrUtil.toDoubleFloat(all_money - actMoney) + "元");
                } else {
                    pay_user_coin = user_coin;
                    tvFuMoney.setText("可抵￥" + StrUtil.toDoubleFloat(user_coin) + "元");
                }

                // pay_user_coin is formatted with two decimals and split at the point. The part before
                // the point becomes m_gold_coin. The digits after it are read as a whole number,
                // divided by ten and rounded up to give m_silver_coin. So "12.0" gives 12 and 0,
                // and "12.35" gives 12 and ceil(3.5) = 4. These values are sent only when
                // card_type is "3" on service type 24.
                String m = String.format(Locale.US, "%.2f", pay_user_coin);
                boolean contains = m.contains(".");
                if (contains) {
                    String[] split = m.split("\\.");
                    if (split.length == 2) {
                        m_gold_coin = Integer.valueOf(split[0]) + "";//整数部分
                        m_silver_coin = StrUtil.avoid0(Math.ceil(Integer.valueOf(split[1]) / 10.0));//小数部分向上取整
                    }
                }
            }

            // When every line is an activity line, the card and coin rows are hidden. Otherwise
            // the coupon list is collapsed and each row is shown according to the raw coin balance
            // and the coupon count.
            if (allAct) {
                llCard.setVisibility(View.GONE);
                llFu.setVisibility(View.GONE);
                rcyCard.setVisibility(View.GONE);
            } else {
                rcyCard.setVisibility(View.GONE);
                if (model.getUser_coin() > 0) {
                    llFu.setVisibility(View.VISIBLE);
                } else {
                    llFu.setVisibility(View.GONE);

                }
                if (model.getCoupon().size() > 0) {
                    llCard.setVisibility(View.VISIBLE);
                } else {
                    llCard.setVisibility(View.GONE);
                }
            }

        }
    }

    @Override
    public void cakeOrderPay(String str) {
        EventBus.getDefault().post(new EventFactory.MyOrder(112));
        EventBus.getDefault().post(new EventFactory.Mine(116));
        dialogGobuySuccess = new DialogFactory.CenterDialog(this);
        View view = LayoutInflater.from(this).inflate(R.layout.dailog_single, null);
        TextView tv_content = view.findViewById(R.id.tv_content);
        TextView tv_cancel = view.findViewById(R.id.tv_cancel);
        tv_content.setText(str);
        dialogGobuySuccess.setContentView(view);
        dialogGobuySuccess.show();
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialogGobuySuccess.dismiss();
                // Three service types open their own order detail screen. Every type then finishes
                // this activity.
                if (service_type.equals("12")) {
                    intent = new Intent(OrderPayActivity.this, CakeOrderDetailActivity.class);
                    intent.putExtra("order_on", order_on);
                    intent.putExtra("service_type", service_type);
                    startActivity(intent);
                } else if (service_type.equals("8")) {
                    intent = new Intent(OrderPayActivity.this, ClearOrderDetailActivity.class);
                    intent.putExtra("order_on", order_on);
                    intent.putExtra("service_type", service_type);
                    startActivity(intent);
                } else if (service_type.equals("13")) {
                    intent = new Intent(OrderPayActivity.this, FlowerOrderDetailActivity.class);
                    intent.putExtra("order_on", order_on);
                    intent.putExtra("service_type", service_type);
                    startActivity(intent);
                }
                finish();
            }
        });
    }

    @Override
    public void payDialog() {

        DialogFactory.BottomDialog payDialog = new DialogFactory.BottomDialog(this);
        View view = LayoutInflater.from(this).inflate(R.layout.dailog_pay, null);
        TextView tv_wxpay = view.findViewById(R.id.tv_wxpay);
        TextView tv_cancel = view.findViewById(R.id.tv_cancel);
        TextView tv_balance = view.findViewById(R.id.tv_balance);

        payDialog.setContentView(view);
        payDialog.show();

        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                payDialog.dismiss();
            }
        });
        tv_wxpay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                payment = "wxpay";
                payDialog.dismiss();
                // The wxpay endpoint follows service_type in the same way as pay() does. PayUtil
                // reports back through onWxSuccess, because this activity is passed as the
                // listener.
                if (service_type.equals("1") || service_type.equals("7")){
                    PayUtil.getInstance().washOrderWxPay(OrderPayActivity.this, card_type, StrUtil.toDoubleFloat(pay_money), order_on, payment, user_coupon_id, OrderPayActivity.this);

                }else{
                    if (service_type.equals("15")) {
                        PayUtil.getInstance().WxPersonalOrderPay(OrderPayActivity.this, card_type, StrUtil.toDoubleFloat(pay_money), order_on, payment, user_coupon_id, OrderPayActivity.this);

                    } else if (service_type.equals("24")) {
                        // The coin parts are sent only when the coin route is chosen; every other
                        // route sends "0" for both.
                        if (card_type.equals("3")) {
                            gold_coin = m_gold_coin;
                            silver_coin = m_silver_coin;
                        } else {
                            gold_coin = "0";
                            silver_coin = "0";

                        }

                        PayUtil.getInstance().userWxPay(OrderPayActivity.this, payment, order_on, user_coupon_id, StrUtil.toDoubleFloat(pay_money), card_type, silver_coin, gold_coin, OrderPayActivity.this);
                    } else {
                        PayUtil.getInstance().wxCakeOrderWxPay(OrderPayActivity.this, card_type, StrUtil.toDoubleFloat(pay_money), order_on, payment, user_coupon_id, OrderPayActivity.this);
                    }
                }

            }
        });

        tv_balance.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                payment = "balance";
                payDialog.dismiss();
                pay();
            }
        });
    }

    /**
     * Dialog for one order line's activity. The activity choice sends type "1" and the no-activity
     * choice sends type "2". Both first copy the line's ids into the shared fields.
     */
    public void actDialog(CleanCommitOrderModel.OrderDetailBean orderDetailBean) {
        DialogFactory.BottomDialog actDialog = new DialogFactory.BottomDialog(this);
        View view = LayoutInflater.from(this).inflate(R.layout.dailog_act, null);
        TextView tv_no_act = view.findViewById(R.id.tv_no_act);
        TextView tv_act = view.findViewById(R.id.tv_act);
        TextView tv_cancel = view.findViewById(R.id.tv_cancel);
        tv_act.setText(orderDetailBean.getActivity_name());
        actDialog.setContentView(view);
        actDialog.show();
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                actDialog.dismiss();
            }
        });
        tv_no_act.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (ButtonDelayUtil.isFastClick()) {
                    type = "2";
                    order_goods_id = orderDetailBean.getId() + "";
                    order_buy_cake_id = orderDetailBean.getOrder_buy_cake_id() + "";
                    // Two service types use exchangeOrderGoodsActivity; every other type also
                    // sends order_buy_cake_id and service_type. The callback
                    // exchangeCakeOrderGoodsActivity resets the discount choice and reloads the
                    // order.
                    if (service_type.equals("1") || service_type.equals("7")) {
                        mPresenter.exchangeOrderGoodsActivity(order_on, type, order_goods_id, orderDetailBean.getActivity_id() + "");
                    } else {
                        mPresenter.exchangeCakeOrderGoodsActivity(order_on, type, order_goods_id, orderDetailBean.getActivity_id() + "", order_buy_cake_id,service_type);
                    }
                    actDialog.dismiss();
                }
            }
        });
        tv_act.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                type = "1";
                order_goods_id = orderDetailBean.getId() + "";
                order_buy_cake_id = orderDetailBean.getOrder_buy_cake_id() + "";
                if (service_type.equals("1") || service_type.equals("7")) {
                    mPresenter.exchangeOrderGoodsActivity(order_on, type, order_goods_id, orderDetailBean.getActivity_id() + "");
                } else {
                    mPresenter.exchangeCakeOrderGoodsActivity(order_on, type, order_goods_id, orderDetailBean.getActivity_id() + "", order_buy_cake_id,service_type);
                }
                actDialog.dismiss();
            }


        });
    }

    /**
     * Remark editor prefilled with the line's current remark. On confirm the text is stored in
     * memo, and the updateRemark callback writes it into the line at selPosition.
     */
    public void editMemoDialog(String str) {
        DialogFactory.CenterCancelDialog editMemoDialog = new DialogFactory.CenterCancelDialog(this);
        View view = LayoutInflater.from(this).inflate(R.layout.dailog_memo, null);
        TextView tv_close = view.findViewById(R.id.tv_close);
        EditText edt_memo = view.findViewById(R.id.edt_memo);
        TextView tv_cancel = view.findViewById(R.id.tv_cancel);
        TextView tv_confirm = view.findViewById(R.id.tv_confirm);

        editMemoDialog.setContentView(view);
        editMemoDialog.show();
        if (!TextUtils.isEmpty("remark")) {
            edt_memo.setText(str);
        }

        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                editMemoDialog.dismiss();
            }
        });
        tv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                editMemoDialog.dismiss();
            }
        });
        tv_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                memo = edt_memo.getText().toString();
                // An empty field is sent as "". For service types without a branch below, the
                // dialog closes without any request.
                if (TextUtils.isEmpty(memo)) {
                    memo = "";
                }

                if (service_type.equals("15")) {
                    mPresenter.personal_updateRemark(order_on, memo, order_goods_id);
                } else if (service_type.equals("12")) {
                    mPresenter.updateRemark(order_buy_cake_id, memo, order_goods_id);
                } else if (service_type.equals("8")) {
                    mPresenter.cleanUpdateRemark(order_buy_cake_id, memo, order_goods_id);
                }
                editMemoDialog.dismiss();
            }
        });

    }


    @Override
    public void editTimeDialog() {
        DialogFactory.CenterCancelDialog editTimeDialog = new DialogFactory.CenterCancelDialog(this);
        begin_time = "";
        View view = LayoutInflater.from(this).inflate(R.layout.dailog_time, null);
        TextView tv_close = view.findViewById(R.id.tv_close);
        tvDate = view.findViewById(R.id.tv_date);
        tvDate.setText(TimeUtil.getDateFormat(orderDetailList.get(selTimePosition).getService_begin_time() * 1000L, TimeUtil.YMD));

        LinearLayout ll_time = view.findViewById(R.id.ll_time);


        RecyclerView rcy_time = view.findViewById(R.id.rcy_time);

        TextView tv_cancel = view.findViewById(R.id.tv_cancel);
        TextView tv_confirm = view.findViewById(R.id.tv_confirm);

        editTimeDialog.setContentView(view);
        editTimeDialog.show();
        timeAdapter = new CleanDetailTimeAdapter();
        rcy_time.setLayoutManager(new AutoLineFeedLayoutManager());
        rcy_time.setAdapter(timeAdapter);

        // Taps count only on enabled slots (isSelect). Exactly the tapped slot becomes checked,
        // and its hour sets begin_time and is_night: "20" gives "1" and "9" gives "2".
        timeAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int i) {
                if (timeAdapter.getData().get(i).isSelect()) {
                    for (int j = 0; j < service_time.size(); j++) {
                        if (i == j) {
                            service_time.get(j).setChecked(true);
                            begin_time = service_time.get(j).getBegin_time();

                            int i1 = Integer.valueOf(service_time.get(j).getBegin_time());
                            if (i1 >= 19) {
                                is_night = "1";
                            } else {
                                is_night = "2";
                            }
                        } else {
                            service_time.get(j).setChecked(false);
                        }
                    }
                    timeAdapter.notifyDataSetChanged();
                }
            }
        });


        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                editTimeDialog.dismiss();
            }
        });
        tv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                editTimeDialog.dismiss();
            }
        });
        tv_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The date check passes on first open, because the end of editTimeDialog seeds
                // service_begin_time with the line's current date.
                if (TextUtils.isEmpty(service_begin_time)) {
                    ToastUtil.showToast("请选择日期");
                    return;
                }

                if (TextUtils.isEmpty(begin_time)) {
                    ToastUtil.showToast("请选择时间段");
                    return;
                }
                // The result is the date followed by " 14:00" for begin_time "14".
                // updateServiceTime parses this exact text with TimeUtil.ALL_HM.
                service_begin_time += " " + begin_time + ":00";
                mPresenter.updateServiceTime(is_night, order_buy_cake_id, orderDetailList.get(selTimePosition).getId() + "", order_on, service_begin_time);

                editTimeDialog.dismiss();
            }
        });
        ll_time.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                selectTime();
            }
        });
        // The slots are marked for the line's current date, and service_begin_time is seeded with
        // that date.
        String date = TimeUtil.getDateFormat(orderDetailList.get(selTimePosition).getService_begin_time() * 1000L, TimeUtil.YMD);
        setSelectDate(date);
        service_begin_time = date;
    }

    /**
     * Date picker whose range starts at tomorrow; Calendar.set rolls day overflow into the next
     * month. Month index 11 in endDate is the twelfth month. The callback updates the label,
     * re-marks the slots and stores the new date.
     */
    public void selectTime() {
        Calendar startDate = Calendar.getInstance();
        Calendar endDate = Calendar.getInstance();
        startDate.set(startDate.get(Calendar.YEAR), startDate.get(Calendar.MONTH), startDate.get(Calendar.DAY_OF_MONTH) + 1);
        endDate.set(2100, 11, 31);
        TimePickerView pvTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调

                String str = new SimpleDateFormat(TimeUtil.YMD).format(date);
                tvDate.setText(str);

                setSelectDate(str);
                service_begin_time = str;
            }
        })
                .setRangDate(startDate, endDate)
                .isDialog(true)
                .build();
        pvTime.show();
        Dialog mDialog = pvTime.getDialog();

        // Removes the side margins and docks the picker window at the bottom at full width with a
        // 0.3 dim, which matches the other bottom dialogs.
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) pvTime.getDialogContainerLayout().getLayoutParams();
        params.leftMargin = 0;
        params.rightMargin = 0;
        pvTime.getDialogContainerLayout().setLayoutParams(params);
        if (mDialog != null) {
            Window dialogWindow = mDialog.getWindow();
            if (dialogWindow != null) {
                WindowManager.LayoutParams wlp = dialogWindow.getAttributes();
                wlp.dimAmount = 0.3f;
                wlp.width = ViewGroup.LayoutParams.MATCH_PARENT;
                wlp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                wlp.gravity = Gravity.BOTTOM;
                dialogWindow.setAttributes(wlp);
            }


        }
    }

    /**
     * Recomputes each slot's start time for the given date and enables only the slots at or after
     * currentLong. Example: advance_times "3" with the current time 10:00 puts the cutoff at
     * 13:00, so slot "12" is disabled and "14" is enabled.
     */
    private void setSelectDate(String date) {
        // Only these two service types move currentLong; any other type keeps its previous value,
        // which starts at 0 and so enables every slot.
        if (service_type.equals("8")) {
            currentLong = TimeUtil.getCurrentLong() + 24 * 60 * 60 * 1000;
        } else if (service_type.equals("12")) {
            currentLong = TimeUtil.getCurrentLong() + Integer.valueOf(orderDetailList.get(selTimePosition).getAdvance_times()) * 60 * 60 * 1000;
        }

        for (int i = 0; i < service_time.size(); i++) {
            String str = date + " " + service_time.get(i).getBegin_time() + ":00";
            service_time.get(i).setStartTime(TimeUtil.getStringToDate(str, TimeUtil.ALL_HM));
            // Checked flags are cleared for the new date, but begin_time keeps the previous slot's
            // hour.
            service_time.get(i).setChecked(false);
            if (currentLong > service_time.get(i).getStartTime()) {
                service_time.get(i).setSelect(false);
            } else {
                service_time.get(i).setSelect(true);
            }

        }
        timeAdapter.notifyDataSetChanged();
    }

    @Override
    public void getServiceTime(List<CleanDetailModel.ServiceTimeBean> service_time) {
        this.service_time = service_time;
        editTimeDialog();
        if (this.service_time != null && this.service_time.size() != 0) {
            timeAdapter.setNewData(this.service_time);
        }
    }

    @Override
    public void updateRemark() {
        orderDetailList.get(selPosition).setRemark(memo);
        businessAdapter.notifyDataSetChanged();
    }

    @Override
    public void updateServiceTime() {

        // Parsed to milliseconds and divided by 1000, so the line stores seconds like the value
        // editTimeDialog reads.
        long stringToDate = TimeUtil.getStringToDate(service_begin_time, TimeUtil.ALL_HM) / 1000;
        orderDetailList.get(selTimePosition).setService_begin_time(stringToDate);

        businessAdapter.notifyDataSetChanged();
    }

    @Override
    public void userPay(EmptyModel model) {
        userPaySuccess();
    }

    private void userPaySuccess() {
        // Success handling for service type 24, reached from the balance payment through userPay
        // and from onWxSuccess.
        EventBus.getDefault().post(new EventFactory.MyOrder(112));
        EventBus.getDefault().post(new EventFactory.Mine(116));
        dialogGobuySuccess = new DialogFactory.CenterDialog(this);
        View view = LayoutInflater.from(this).inflate(R.layout.dailog_single, null);
        TextView tv_content = view.findViewById(R.id.tv_content);
        TextView tv_cancel = view.findViewById(R.id.tv_cancel);
        tv_content.setText("支付成功");
        dialogGobuySuccess.setContentView(view);
        dialogGobuySuccess.show();
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialogGobuySuccess.dismiss();

                if (!TextUtils.isEmpty(source) && source.equals("order")) {
                    finish();
                } else {
                    intent = new Intent(OrderPayActivity.this, RunOrderDetailActivity.class);
                    intent.putExtra("order_on", order_on);
                    intent.putExtra("service_type", service_type);
                    startActivity(intent);
                    finish();
                }
            }
        });
    }

    @Override
    public void updateGreetingCard() {
        orderDetailList.get(selPosition).setRemark(message);
        businessAdapter.notifyDataSetChanged();
    }

    @Override
    public void updateGroupOrder() {

    }

    @Override
    public void availableTimeSlot(List<TimeModel> list) {

    }

    @Override
    public void exchangeCakeOrderGoodsActivity(CleanCommitOrderModel model) {
        cleanStatus(ivWeixin);
        getData();
    }

    /**
     * Direct presenter payment, used for the balance method and whenever pay_money is 0. It
     * follows the same service-type split as the wxpay path in payDialog.
     */
    private void pay() {

        if (service_type.equals("1") || service_type.equals("7")) {
            mPresenter.washOrderPay(card_type, StrUtil.toDoubleFloat(pay_money), order_on, payment, user_coupon_id);
        } else {
            if (service_type.equals("15")) {
                mPresenter.personalOrderPay(card_type, StrUtil.toDoubleFloat(pay_money), order_on, payment, user_coupon_id);
            } else if (service_type.equals("24")) {
                if (card_type.equals("3")) {
                    gold_coin = m_gold_coin;
                    silver_coin = m_silver_coin;
                } else {
                    gold_coin = "0";
                    silver_coin = "0";

                }
                LogUtil.e("---payment-----" + payment);
                LogUtil.e("---card_type-----" + card_type);
                LogUtil.e("---gold_coin-----" + gold_coin);
                LogUtil.e("---silver_coin-----" + silver_coin);
                LogUtil.e("---money-----" + StrUtil.toDoubleFloat(pay_money));
                LogUtil.e("---user_coupon_id-----" + user_coupon_id);
                mPresenter.userPay(payment, order_on, user_coupon_id, StrUtil.toDoubleFloat(pay_money), card_type, silver_coin, gold_coin);
            } else {
                mPresenter.cakeOrderPay(card_type, StrUtil.toDoubleFloat(pay_money), order_on, payment, user_coupon_id);
            }

        }
    }

    @Override
    public void onWxSuccess() {
        if (service_type.equals("24")) {
            userPaySuccess();
        } else {
            cakeOrderPay("支付成功");
        }

    }

    @Override
    public void onAliSuccess() {

    }

    @Override
    public void onError() {

    }

    @OnClick({R.id.iv_back, R.id.ll_vouchers, R.id.ll_card, R.id.ll_fu, R.id.ll_weixin, R.id.tv_pay,})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.ll_card:
                // Each route row first resets every discount through cleanStatus. The coupon taps
                // then set the amounts, while the voucher list works on a clean state.
                cleanStatus(ivCard);
                rcyCard.setVisibility(View.VISIBLE);
                break;
            case R.id.ll_vouchers:
                cleanStatus(ivVouchers);
                rcyVouchers.setVisibility(View.VISIBLE);
                break;
            case R.id.ll_fu:
                // Coins are refused only when every line is an activity line and nothing outside
                // activity goods remains.
                if (allAct) {
                    if (all_money - actMoney == 0) {
                        ToastUtil.showToast("活动商品不可使用服币支付");
                        return;
                    }
                }
                cleanStatus(ivFu);
                // With all_money 100 and actMoney 20, a balance of 35 leaves 65 to pay, and a
                // balance of 90 leaves only the 20.
                if (user_coin >= (all_money - actMoney)) {
                    pay_money = 0;
                    pay_money += actMoney;
                    tvPayPrice.setText("已选择使用服币支付，" + "还需支付" + StrUtil.toDoubleFloat(pay_money) + "元");
                } else {
                    pay_money = all_money - user_coin;
                    tvPayPrice.setText("已选择使用服币支付，" + "需支付" + StrUtil.toDoubleFloat(pay_money) + "元");
                }

                card_type = "3";


                break;
            case R.id.ll_weixin:
                cleanStatus(ivWeixin);

                break;
            case R.id.tv_pay:
                // When nothing is left to pay, the method dialog is skipped and pay() sends
                // whatever payment currently holds.
                if (pay_money == 0) {
                    pay();
                } else {
                    payDialog();
                }

                break;
        }
    }

    /**
     * Highlights only the given icon and hides both lists. It zeroes every discount amount, sets
     * card_type to "0", unselects all coupons and the voucher, clears the ids, and puts pay_money
     * back to all_money.
     */
    private void cleanStatus(ImageView iv) {
        ivWeixin.setImageResource(R.drawable.select_n);
        ivCard.setImageResource(R.drawable.select_n);
        ivVouchers.setImageResource(R.drawable.select_n);
        ivFu.setImageResource(R.drawable.select_n);
        iv.setImageResource(R.drawable.select_s);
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

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Request 17 comes from the memo tap for the greeting card service type, and 18 is the
        // result code expected back. The text is sent with the ids captured when the line was
        // tapped.
        if (requestCode == 17 && resultCode == 18) {
            message = data.getStringExtra("card_msg");
            if (TextUtils.isEmpty(message)) {
                message = "";
            }
            mPresenter.updateGreetingCard(order_buy_cake_id, message, order_goods_id);
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onDestroy() {
        // The success dialog is dismissed here so its window is not left attached after the
        // activity is destroyed.
        if (dialogGobuySuccess != null) {
            dialogGobuySuccess.dismiss();
        }
        super.onDestroy();
    }
}
