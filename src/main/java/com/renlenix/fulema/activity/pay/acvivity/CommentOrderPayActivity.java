/*
 * Shows one goods item with its price and settles the payment using one discount source at a time:
 * selected cards, a single voucher, or the user's coins. onCreate reads the goods id and other
 * extras from the Intent and asks the presenter for the goods. The presenter answers through
 * CommentOrderPayModel, which fills all_money, the card list, the coin amounts and gb_id. Tab and
 * list handlers then recompute pay_money and the order fields, and cleanStatus clears them
 * whenever a tab is chosen. Paying goes either through the presenter's goOrder or through
 * PayUtil.goWxOrder, and both routes end in successDialog, which opens the next screen.
 */
package com.renlenix.fulema.activity.pay.acvivity;

import android.content.Intent;
import android.os.Bundle;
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
import com.renlenix.fulema.activity.home.adapter.OrderCouponAdapter;
import com.renlenix.fulema.activity.home.adapter.VoucherAdapter;
import com.renlenix.fulema.activity.home.presenter.CommentOrderPayPresenter;
import com.renlenix.fulema.activity.home.view.CommentOrderPayView;
import com.renlenix.fulema.activity.mine.activity.order.CarWashActivity;
import com.renlenix.fulema.activity.mine.activity.order.MyOrderActivity;
import com.renlenix.fulema.base.AbsActivity;
import com.renlenix.fulema.common.event.EventFactory;
import com.renlenix.fulema.common.model.CleanCommitOrderModel;
import com.renlenix.fulema.common.model.CommentOrderPayModel;
import com.renlenix.fulema.common.model.CommentOrderSuccessModel;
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
 * Acts as the presenter's view and as PayUtil's callback and order holder, so results from both
 * order routes come back to this same instance.
 */
public class CommentOrderPayActivity extends AbsActivity<CommentOrderPayPresenter> implements CommentOrderPayView, PayUtil.OnPayCallBackListener, PayUtil.Order {

    @BindView(R.id.tv_title)
    TextView tvTitle;

    @BindView(R.id.iv_head)
    ImageView ivHead;
    @BindView(R.id.tv_shop_name)
    TextView tvShopName;
    @BindView(R.id.tv_shop_time)
    TextView tvShopTime;
    @BindView(R.id.tv_shop_position)
    TextView tvShopPosition;
    @BindView(R.id.iv_img)
    ImageView ivImg;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.tv_goods_price)
    TextView tvGoodsPrice;
    @BindView(R.id.ll_business)
    LinearLayout llBusiness;
    @BindView(R.id.tv_pay_all_price)
    TextView tvPayAllPrice;
    @BindView(R.id.tv_select_card)
    TextView tvSelectCard;
    @BindView(R.id.tv_select_card_line)
    TextView tvSelectCardLine;
    @BindView(R.id.tv_select_fu)
    TextView tvSelectFu;
    @BindView(R.id.tv_select_fu_line)
    TextView tvSelectFuLine;
    @BindView(R.id.ll_select_card)
    LinearLayout llSelectCard;
    @BindView(R.id.ll_select_fu)
    LinearLayout llSelectFu;
    @BindView(R.id.tv_empty_card)
    TextView tvEmptyCard;
    @BindView(R.id.rcy_card)
    RecyclerView rcyCard;
    @BindView(R.id.ll_card)
    LinearLayout llCard;
    @BindView(R.id.iv_vouchers)
    ImageView ivVouchers;
    @BindView(R.id.tv_more)
    TextView tvMore;
    @BindView(R.id.iv_more)
    ImageView ivMore;
    @BindView(R.id.ll_more)
    LinearLayout llMore;
    @BindView(R.id.ll_vouchers)
    LinearLayout llVouchers;
    @BindView(R.id.tv_empty_fu)
    TextView tvEmptyFu;
    @BindView(R.id.iv_fu)
    ImageView ivFu;
    @BindView(R.id.ll_have_fu)
    LinearLayout llHaveFu;
    @BindView(R.id.tv_fu_money)
    TextView tvFuMoney;
    @BindView(R.id.ll_fu)
    LinearLayout llFu;
    @BindView(R.id.tv_pay_price)
    TextView tvPayPrice;
    @BindView(R.id.tv_pay)
    TextView tvPay;

    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.rcy_vouchers)
    RecyclerView rcyVouchers;
    @BindView(R.id.rl_bottom)
    RelativeLayout rlBottom;
    /**
     * Handed to OrderCouponAdapter at construction, so CommentOrderPayModel refills this same list
     * with clear and addAll and then only notifies the adapter.
     */
    private List<CommentOrderPayModel.CouponBean> couponList;
    private OrderCouponAdapter couponAdapter;
    private VoucherAdapter voucherAdapter;
    /**
     * Running sum of have_money over the selected cards, kept by adding and subtracting in the
     * card handler and zeroed in cleanStatus. It only decides whether another card may be
     * selected; the shown price comes from the full recount.
     */
    double select_coupon = 0;
    /**
     * Starts true and means the card list is collapsed, so the first tap on ll_more expands it.
     */
    private boolean isOpen = true;
    private Intent intent;
    private String orederId;
    private String good_id;

    private String money;
    private double user_coin;

    /**
     * Set here to "coupon", "wxpay" or "balance" and sent with card_type to build the order.
     */
    private String payment = "coupon";
    /**
     * Discount in use: "0" none, "1" cards, "2" voucher, "3" coins. Only "3" makes pay and the
     * WeChat route send the coin amounts.
     */
    private String card_type = "0";
    private String gold_coin = "0";
    private String silver_coin = "0";
    /**
     * Taken from the loaded bean's id and passed first to both order calls, so it is null until
     * the goods data has arrived.
     */
    private String gb_id;
    private String remark = "";
    private List<String> user_coupon_id;
    /**
     * Coin amounts offered by the server, copied into gold_coin and silver_coin only when
     * card_type is "3"; otherwise "0" is sent for both.
     */
    private String m_gold_coin = "0", m_silver_coin = "0";
    /**
     * all_money is the goods price. pay_money is what is left after the current discount, clamped
     * to 0. coupon_price sums non-type-1 cards or holds the voucher money. ci_coupon_price holds
     * the goods price when a matching type-1 card is selected.
     */
    private double all_money, pay_money, coupon_price, ci_coupon_price;
    private CommentOrderPayModel.GoodProfileBean good_profile;
    private String service_type;
    private String device;
    private String order_on;
    /**
     * Kept as a field so onDestroy can dismiss it.
     */
    private DialogFactory.CenterDialog dialogGobuySuccess;


    /**
     * initData must run before getData, because the request sends good_id read from the Intent.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_comment_order_pay);
        ButterKnife.bind(this);
        couponList = new ArrayList<>();
        user_coupon_id = new ArrayList<>();
        setPresenter();
        initData();
        getData();
        initAdapter();
    }

    /**
     * Both click handlers rewrite pay_money and tvPayPrice from all_money, so their totals are
     * right only after CommentOrderPayModel has set all_money.
     */
    private void initAdapter() {
        couponAdapter = new OrderCouponAdapter(couponList);
        rcyCard.setLayoutManager(new LinearLayoutManager(this));
        rcyCard.setAdapter(couponAdapter);

        couponAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Only the tapped index changes state. Tapping a selected card always deselects
                // it. A new selection is refused once select_coupon reaches all_money or nothing
                // is left to pay, and the early return then skips the notify and recount below.
                for (int i = 0; i < couponList.size(); i++) {
                    payment = "coupon";
                    if (i == position) {
                        //选择
                        if (couponAdapter.getData().get(position).isSelect()) {
                            couponAdapter.getData().get(position).setSelect(false);
                            select_coupon = select_coupon - Double.valueOf(couponAdapter.getData().get(position).getHave_money());
                        } else {
                            if (select_coupon >= all_money || pay_money == 0.0) {
                                ToastUtil.showToast("卡券已经够抵扣支付金额");
                                return;
                            }
                            couponAdapter.getData().get(position).setSelect(true);
                            select_coupon = select_coupon + Double.valueOf(couponAdapter.getData().get(position).getHave_money());
                        }
                    }
                }
                couponAdapter.notifyDataSetChanged();
                // Totals are rebuilt from every selected card instead of being adjusted. Example:
                // with all_money 100 and cards worth 30 and 80 selected, coupon_price is 110,
                // which is over 100, so pay_money is 0. With only the 30 card it is 70. A third
                // card is then refused because select_coupon 110 >= 100.
                coupon_price = 0;
                user_coupon_id.clear();
                ci_coupon_price = 0;

                // card_type becomes "1" only while some card is selected; deselecting every card
                // leaves card_type at its last value.
                for (int i = 0; i < couponAdapter.getData().size(); i++) {
                    if (couponAdapter.getData().get(i).isSelect()) {
                        card_type = "1";
                        user_coupon_id.add(couponAdapter.getData().get(i).getId() + "");
                        // A type-1 card counts the whole goods price, but only when its goods_id
                        // equals this goods' id. The price is assigned rather than added, so two
                        // matching cards count once. A type-1 card for other goods still has its
                        // id sent but lowers nothing.
                        if (couponAdapter.getData().get(i).getCoupon_type() == 1) {
                            //次卡
                            if (good_profile.getId() == couponAdapter.getData().get(i).getGoods_id()) {
                                ci_coupon_price = Double.valueOf(good_profile.getGoods_price());
                            }
                        } else {
                            //其他卡
                            coupon_price += Double.valueOf(couponAdapter.getData().get(i).getHave_money());
                        }
                    }
                }
                // This test checks only coupon_price. The else branch also subtracts
                // ci_coupon_price and clamps below zero, so both branches give 0 once the
                // discounts cover the price.
                if (coupon_price > all_money) {
                    pay_money = 0;
                    tvPayPrice.setText("已选择使用卡券支付，还需支付0.00元");
                } else {
                    pay_money = all_money - coupon_price - ci_coupon_price;
                    if (pay_money <= 0) {
                        pay_money = 0;
                    }
                    tvPayPrice.setText("已选择使用卡券支付，还需支付" + StrUtil.toDoubleFloat(pay_money) + "元");
                }


            }
        });


        voucherAdapter = new VoucherAdapter();
        rcyVouchers.setLayoutManager(new LinearLayoutManager(this));
        rcyVouchers.setAdapter(voucherAdapter);
        voucherAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                payment = "coupon";
                card_type = "2";
                voucherAdapter.setSelPosition(position);
                voucherAdapter.notifyDataSetChanged();
                // A voucher is a single choice. Its money replaces coupon_price instead of adding
                // to it, and the coupon id list holds only this voucher.
                coupon_price = Double.valueOf(voucherAdapter.getData().get(position).getMoney());
                // Example: with all_money 50, a voucher of 20 gives pay_money 30, and a voucher of
                // 50 or more gives 0.
                if (coupon_price >= all_money) {
                    pay_money = 0;
                    tvPayPrice.setText("已选择使用代金券支付，还需支付0.00元");
                } else {
                    pay_money = all_money - coupon_price;
                    tvPayPrice.setText("已选择使用代金券支付，还需支付" + StrUtil.toDoubleFloat(pay_money) + "元");
                }
                user_coupon_id.clear();
                user_coupon_id.add(voucherAdapter.getData().get(position).getId() + "");
            }
        });
    }

    /**
     * The answer arrives asynchronously in CommentOrderPayModel.
     */
    private void getData() {
        this.mPresenter.getBusinessGoods(good_id);
    }

    /**
     * service_type later chooses the screen that successDialog opens, and device is forwarded to
     * CarWashActivity.
     */
    private void initData() {
        tvTitle.setText("支付订单");
        service_type = getIntent().getStringExtra("service_type");
        good_id = getIntent().getStringExtra("goods_id");
        device = getIntent().getStringExtra("device");
        order_on = getIntent().getStringExtra("order_on");
        LogUtil.e("----device------" + device);
    }

    @Override
    public void setPresenter() {
        mPresenter = new CommentOrderPayPresenter(this, provider);

    }

    /**
     * Reached from the pay button only when pay_money is above 0. Cancel just closes the dialog,
     * WeChat goes to PayUtil, and balance goes through pay().
     */
    @Override
    public void payDialog() {
        final DialogFactory.BottomDialog dialog = new DialogFactory.BottomDialog(CommentOrderPayActivity.this);
        View inflate = LayoutInflater.from(CommentOrderPayActivity.this).inflate(R.layout.dailog_pay, null);
        TextView tvWxpay = inflate.findViewById(R.id.tv_wxpay);
        TextView tvCancel = inflate.findViewById(R.id.tv_cancel);
        TextView tvBalance = inflate.findViewById(R.id.tv_balance);
        dialog.setContentView(inflate);
        dialog.show();
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        tvWxpay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                payment = "wxpay";
                if (card_type.equals("3")) {
                    gold_coin = m_gold_coin;
                    silver_coin = m_silver_coin;

                } else {
                    gold_coin = "0";
                    silver_coin = "0";
                }
                dialog.dismiss();
                // This activity is passed as both trailing arguments. getOrderId stores the order
                // id, which onWxSuccess later gives to successDialog.
                PayUtil.getInstance().goWxOrder(CommentOrderPayActivity.this, gb_id, payment, card_type, gold_coin, silver_coin, StrUtil.toDoubleFloat(pay_money), "", user_coupon_id, CommentOrderPayActivity.this, CommentOrderPayActivity.this);
            }
        });

        tvBalance.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                payment = "balance";
                dialog.dismiss();
                pay();
            }
        });


    }

    /**
     * A null bean leaves the screen unchanged. Cards, goods, coins and business info are each
     * null-checked separately, so a missing part only hides or skips its own section.
     */
    @Override
    public void CommentOrderPayModel(CommentOrderPayModel bean) {
        if (bean == null) {
            return;
        }
        couponList.clear();
        gb_id = bean.getId() + "";
        List<CommentOrderPayModel.CouponBean> coupon = bean.getCoupon();
        if (coupon != null && coupon.size() != 0) {
            couponList.addAll(coupon);
            // The expand row appears only for more than two cards: three cards show it, two hide
            // it.
            if (couponList.size() > 2) {
                llMore.setVisibility(View.VISIBLE);
            } else {
                llMore.setVisibility(View.GONE);
            }
            couponAdapter.notifyDataSetChanged();
            tvEmptyCard.setVisibility(View.GONE);
            rcyCard.setVisibility(View.VISIBLE);
            tvSelectCard.setText("卡券(" + couponList.size() + ")");
        } else {
            tvEmptyCard.setVisibility(View.VISIBLE);
            rcyCard.setVisibility(View.GONE);
        }
        //课程信息
        good_profile = bean.getGood_profile();
        if (good_profile != null) {
            tvPayAllPrice.setText("￥" + good_profile.getGoods_price());
            // Base price that the discount handlers and cleanStatus subtract from. pay_money
            // starts equal to it, so a payment with no discount opens the chooser dialog.
            all_money = Double.valueOf(good_profile.getGoods_price());
            pay_money = all_money;
            tvPayPrice.setText("需支付" + StrUtil.toDoubleFloat(all_money) + "元");
            GlideUtil.loadImage(this, good_profile.getGoods_img(), R.drawable.error_img, ivImg);
            tvName.setText(good_profile.getTitle());
            tvContent.setText(good_profile.getDescription());
            tvGoodsPrice.setText(good_profile.getGoods_price());
        }


        //服币
        CommentOrderPayModel.CoinBean coin = bean.getCoin();
        if (coin != null) {
            // Money value of the coins, which the ll_have_fu tap subtracts from all_money.
            user_coin = Double.valueOf(coin.getMoney());
            // Example: gold 10, silver 5, money 1.5 gives "可用10服金币+5服银币抵扣1.5元". The text is built
            // only when gold is above 0. With no gold the line is empty, but m_silver_coin still
            // takes the silver amount.
            if (user_coin > 0) {
                tvSelectFu.setText("服币(抵￥" + coin.getMoney() + ")");
                llHaveFu.setVisibility(View.VISIBLE);
                tvEmptyFu.setVisibility(View.GONE);
                tvFuMoney.setVisibility(View.VISIBLE);
                String bz = "";
                if (coin.getGold() > 0) {
                    m_gold_coin = coin.getGold() + "";
                    bz = "可用" + coin.getGold() + "服金币";
                    if (coin.getSilver() > 0) {
                        bz = bz + "+" + coin.getSilver() + "服银币";
                        m_silver_coin = coin.getSilver() + "";
                    }
                    bz = bz + "抵扣" + coin.getMoney() + "元";
                } else if (coin.getSilver() > 0) {
                    m_silver_coin = coin.getSilver() + "";
                }
                tvFuMoney.setText(bz);
            } else {
                llHaveFu.setVisibility(View.GONE);
                tvEmptyFu.setVisibility(View.VISIBLE);
            }
        } else {
            llHaveFu.setVisibility(View.GONE);
            tvEmptyFu.setVisibility(View.VISIBLE);
        }

        //商家信息
        CommentOrderPayModel.BusProfileBean bus_profile = bean.getBus_profile();
        if (bus_profile != null) {
            llBusiness.setVisibility(View.VISIBLE);
            GlideUtil.loadImage(this, bus_profile.getLogo(), R.drawable.error_img, ivHead);
            tvShopName.setText(bus_profile.getName());
            tvShopTime.setText(bus_profile.getBusiness_hours());
            tvShopPosition.setText(bus_profile.getAddress());
        }


    }

    /**
     * Turns the pay button back on after pay() disabled it, so the order can be tried again.
     */
    @Override
    public void addOrderFail() {
        tvPay.setEnabled(true);
    }

    /**
     * Posts the Mine event first, then shows the dialog. Closing it opens CarWashActivity with the
     * order id, device and type "2" when service_type is "18", otherwise MyOrderActivity with
     * status "0", and either way finishes this activity.
     */
    private void successDialog(String order_id) {
        EventBus.getDefault().post(new EventFactory.Mine<>(116));
        dialogGobuySuccess = new DialogFactory.CenterDialog(CommentOrderPayActivity.this);
        View toSign1 = LayoutInflater.from(CommentOrderPayActivity.this).inflate(R.layout.dailog_single, null);
        TextView tvContent = toSign1.findViewById(R.id.tv_content);
        final TextView tvCancel = toSign1.findViewById(R.id.tv_cancel);
        tvContent.setText("支付成功");
        dialogGobuySuccess.setContentView(toSign1);
        dialogGobuySuccess.show();
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialogGobuySuccess.dismiss();
                if (service_type.equals("18")) {
                    intent = new Intent(CommentOrderPayActivity.this, CarWashActivity.class);
                    intent.putExtra("order_id", order_id + "");
                    intent.putExtra("device", device + "");
                    intent.putExtra("type", "2");

                    startActivity(intent);
                    finish();
                } else {
                    intent = new Intent(CommentOrderPayActivity.this, MyOrderActivity.class);
                    intent.putExtra("status", "0");
                    startActivity(intent);
                    finish();
                }
            }
        });
    }

    @OnClick({R.id.iv_back, R.id.ll_have_fu, R.id.ll_more, R.id.ll_select_card, R.id.ll_select_fu, R.id.tv_pay})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            // With nothing left to pay, the order goes straight to pay() with payment still
            // "coupon". Otherwise the user picks WeChat or balance.
            case R.id.tv_pay:
                if (pay_money == 0.0) {
                    pay();
                } else {
                    payDialog();
                }
                break;
            // cleanStatus runs before either tab opens, so card, voucher and coin discounts never
            // combine.
            case R.id.ll_select_card:
                cleanStatus();
                tvSelectCard.setTextColor(getResources().getColor(R.color.blue));
                tvSelectCardLine.setVisibility(View.VISIBLE);
                llCard.setVisibility(View.VISIBLE);

                break;
            case R.id.ll_select_fu:
                cleanStatus();
                tvSelectFu.setTextColor(getResources().getColor(R.color.blue));
                tvSelectFuLine.setVisibility(View.VISIBLE);
                llFu.setVisibility(View.VISIBLE);
                break;
            // This row sits in the coin panel, which opens only after cleanStatus has cleared the
            // other discounts. Example: with all_money 100, coins worth 30 give pay_money 70, and
            // coins worth 120 give 0. Repeated taps give the same result.
            case R.id.ll_have_fu:
                card_type = "3";
                payment = "coupon";
                ivFu.setImageResource(R.drawable.select_s);
                if (user_coin >= all_money) {
                    pay_money = 0;
                    tvPayPrice.setText("已选择使用服币支付，还需支付0.00元");
                } else {
                    pay_money = all_money - user_coin;
                    tvPayPrice.setText("已选择使用服币支付，需支付" + StrUtil.toDoubleFloat(pay_money) + "元");
                }
                break;
            case R.id.ll_more:
                // setOpen always gets the opposite of the new isOpen value.
                if (isOpen) {
                    isOpen = !isOpen;
                    couponAdapter.setOpen(true);
                    tvMore.setText("收起");
                    ivMore.setImageResource(R.drawable.gray_s);

                } else {
                    isOpen = !isOpen;
                    couponAdapter.setOpen(false);
                    tvMore.setText("查看更多");
                    ivMore.setImageResource(R.drawable.gray_n);
                }
                couponAdapter.notifyDataSetChanged();
                break;

        }
    }

    /**
     * Restores the no-discount state: tab colors and underlines off, both panels hidden, every
     * discount field zeroed, all cards deselected, the voucher position set to -1, and pay_money
     * back to all_money.
     */
    private void cleanStatus() {
        tvSelectCard.setTextColor(getResources().getColor(R.color.t_323232));
        tvSelectFu.setTextColor(getResources().getColor(R.color.t_323232));
        tvSelectCardLine.setVisibility(View.INVISIBLE);
        tvSelectFuLine.setVisibility(View.INVISIBLE);

        ivVouchers.setImageResource(R.drawable.select_n);
        ivFu.setImageResource(R.drawable.select_n);

        llFu.setVisibility(View.GONE);
        llCard.setVisibility(View.GONE);
        coupon_price = 0;
        select_coupon = 0;
        ci_coupon_price = 0;
        card_type = "0";
        payment = "coupon";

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
     * Coins are sent only for card_type "3", otherwise "0" for both. After sending, the pay button
     * is disabled, and only addOrderFail turns it back on.
     */
    private void pay() {
        if (card_type.equals("3")) {
            gold_coin = m_gold_coin;
            silver_coin = m_silver_coin;

        } else {
            gold_coin = "0";
            silver_coin = "0";
        }

        LogUtil.e("---gb_id-----" + gb_id);
        LogUtil.e("---payment-----" + payment);
        LogUtil.e("---card_type-----" + card_type);
        LogUtil.e("---gold_coin-----" + gold_coin);
        LogUtil.e("---silver_coin-----" + silver_coin);
        LogUtil.e("---money-----" + StrUtil.toDoubleFloat(pay_money));
        LogUtil.e("---user_coupon_id-----" + user_coupon_id);
        mPresenter.goOrder(gb_id, payment, card_type, gold_coin, silver_coin, StrUtil.toDoubleFloat(pay_money), "", user_coupon_id);
        tvPay.setEnabled(false);
    }

    /**
     * Uses the id stored by getOrderId; if none arrived, successDialog receives null.
     */
    @Override
    public void onWxSuccess() {
        successDialog(orederId);
    }

    @Override
    public void onAliSuccess() {

    }

    @Override
    public void onError() {

    }

    /**
     * Success of the presenter route, using the order id from the response. Without order_info no
     * dialog appears and the pay button stays disabled.
     */
    @Override
    public void goOrder(CommentOrderSuccessModel successModel) {
        CommentOrderSuccessModel.OrderInfoBean info = successModel.getOrder_info();
        if (info != null) {
            successDialog(info.getId() + "");
        }


    }

    /**
     * Stores the id for onWxSuccess, which comes later.
     */
    @Override
    public void getOrderId(String orederId) {
        this.orederId = orederId;
        LogUtil.e("-----orederId------------" + orederId);
    }

    /**
     * Dismisses the success dialog so its window does not outlive the activity.
     */
    @Override
    protected void onDestroy() {
        if (dialogGobuySuccess != null) {
            dialogGobuySuccess.dismiss();
        }
        super.onDestroy();
    }
}
