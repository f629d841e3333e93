/*
 * Shows the payment screen for an existing order: it reads the order number and service type from
 * the launching intent, asks the presenter for the order detail, and fills in the buyer, the
 * totals, the goods lines and three discount tabs (cards, vouchers, coins) from the result. All
 * tabs share one set of payment fields: payment, card_type, user_coupon_id, coupon_price and
 * pay_money. Each selection rewrites these fields, and cleanStatus resets them when a tab header
 * is pressed. The pay button either sends the request straight through the presenter when nothing
 * is left to pay, or opens a sheet offering wxpay or balance. Both routes end in goOrder, which
 * posts the order and mine events and shows a success dialog.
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
import com.renlenix.fulema.activity.home.presenter.OrdePayPresenter;
import com.renlenix.fulema.activity.home.view.OrderPayView;
import com.renlenix.fulema.activity.pay.adapter.BusinessOtherAdapter;
import com.renlenix.fulema.base.AbsActivity;
import com.renlenix.fulema.common.event.EventFactory;
import com.renlenix.fulema.common.model.CleanCommitOrderModel;
import com.renlenix.fulema.common.model.CleanDetailModel;
import com.renlenix.fulema.common.model.CommentOrderPayModel;
import com.renlenix.fulema.common.model.EmptyModel;
import com.renlenix.fulema.common.model.TimeModel;
import com.renlenix.fulema.utils.LogUtil;
import com.renlenix.fulema.utils.StrUtil;
import com.renlenix.fulema.utils.ToastUtil;
import com.renlenix.fulema.utils.payutil.PayUtil;
import com.renlenix.fulema.utils.widget.dialog.DialogFactory;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Serves as the OrderPayView for OrdePayPresenter and as the pay listener for PayUtil. The view
 * callbacks that do work are myOrderDetail, payDialog and userPay, and onWxSuccess does the work
 * on the pay side. editTimeDialog through updateServiceTime, onAliSuccess and onError have empty
 * bodies.
 */
public class CommentOtherOrderPayActivity extends AbsActivity<OrdePayPresenter> implements OrderPayView, PayUtil.OnPayCallBackListener {


    @BindView(R.id.iv_head)
    ImageView ivHead;
    @BindView(R.id.tv_shop_name)
    TextView tvShopName;
    @BindView(R.id.tv_shop_time)
    TextView tvShopTime;
    @BindView(R.id.tv_shop_position)
    TextView tvShopPosition;
    /**
     * Lists the order's goods lines, and its adapter data is read again when per-use (type 1)
     * cards are priced.
     */
    @BindView(R.id.rcy_business)
    RecyclerView rcyBusiness;
    @BindView(R.id.ll_business)
    LinearLayout llBusiness;
    @BindView(R.id.tv_user)
    TextView tvUser;
    @BindView(R.id.tv_order_num)
    TextView tvOrderNum;
    @BindView(R.id.tv_create_time)
    TextView tvCreateTime;
    @BindView(R.id.tv_select_card)
    TextView tvSelectCard;
    @BindView(R.id.tv_select_card_line)
    TextView tvSelectCardLine;
    @BindView(R.id.ll_select_card)
    LinearLayout llSelectCard;
    @BindView(R.id.ll_card)
    LinearLayout llCard;
    @BindView(R.id.tv_select_fu)
    TextView tvSelectFu;
    @BindView(R.id.tv_select_fu_line)
    TextView tvSelectFuLine;
    @BindView(R.id.ll_select_fu)
    LinearLayout llSelectFu;
    @BindView(R.id.ll_fu)
    LinearLayout llFu;
    @BindView(R.id.tv_select_vouchers)
    TextView tvSelectVouchers;
    @BindView(R.id.tv_select_vouchers_line)
    TextView tvSelectVouchersLine;
    @BindView(R.id.ll_vouchers)
    LinearLayout llVouchers;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.rcy_card)
    RecyclerView rcyCard;
    @BindView(R.id.rcy_vouchers)
    RecyclerView rcyVouchers;
    @BindView(R.id.tv_fu_money)
    TextView tvFuMoney;
    /**
     * Shows select_s once coins are chosen and goes back to select_n in cleanStatus.
     */
    @BindView(R.id.iv_fu)
    ImageView ivFu;
    @BindView(R.id.tv_pay_all_price)
    TextView tvPayAllPrice;
    /**
     * Rewritten after every discount change to show the amount still to pay.
     */
    @BindView(R.id.tv_pay_price)
    TextView tvPayPrice;
    @BindView(R.id.tv_get_fu)
    TextView tvGetFu;
    @BindView(R.id.ll_get_fu)
    LinearLayout llGetFu;
    /**
     * Tapping this row chooses coin payment; it is hidden when the user has no coin value.
     */
    @BindView(R.id.ll_have_fu)
    LinearLayout llHaveFu;
    @BindView(R.id.tv_empty_card)
    TextView tvEmptyCard;
    @BindView(R.id.tv_empty_vouchers)
    TextView tvEmptyVouchers;
    @BindView(R.id.tv_empty_fu)
    TextView tvEmptyFu;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    private BusinessOtherAdapter businessAdapter;
    private CouponAdapter couponAdapter;
    /**
     * Gives the loop bound for the card click handler, while the items themselves are read through
     * couponAdapter. The adapter receives this same list when it is not empty.
     */
    private List<CleanCommitOrderModel.CouponBean> couponList = new ArrayList<CleanCommitOrderModel.CouponBean>();
    /**
     * Running sum of have_money over the selected cards, raised or lowered by one card per click.
     * It only decides whether another card may be picked, and cleanStatus zeroes it.
     */
    double select_coupon = 0;//已选的优惠券合计
    private boolean isOpen = true;
    private VoucherAdapter voucherAdapter;
    private Intent intent;
    private String payment = "coupon";//coupon(抵用券) wxpay(微信) balance(余额)
    private String card_type = "0";//0(未选) 1(卡券) 2(代金券) 3(服币)
    /**
     * gold_coin and silver_coin are the counts actually sent with a payment. They copy m_gold_coin
     * and m_silver_coin only when card_type is 3; any other type sends 0 for both.
     */
    private String gold_coin = "0";
    private String silver_coin = "0";
    /**
     * Coin counts available to the user, taken from the order detail; each stays "0" when that
     * count is not positive.
     */
    private String m_gold_coin = "0";
    private String m_silver_coin = "0";
    private String remark = "";
    /**
     * Ids are stored as strings, and the list is rebuilt on every selection. Several cards may add
     * to it, while a voucher replaces it with a single id.
     */
    private List<String> user_coupon_id = new ArrayList<>();//优惠券列表主键（多个）
    private List<CleanCommitOrderModel.OrderDetailBean> orderDetailList = new ArrayList<>();
    private String gb_id;
    private String money;
    private String device;
    private DialogFactory.CenterDialog dialogGobuySuccess;
    private String good_id;
    private String service_type;
    /**
     * Order number from the intent, used both to load the detail and in every pay request.
     */
    private String order_on;
    /**
     * Money value of the user's coins, not a coin count, compared directly with all_money when
     * coins are chosen.
     */
    private double user_coin;
    /**
     * Order total parsed from amount_price. It stays fixed once loaded and is the base that every
     * discount is subtracted from.
     */
    private double all_money;
    /**
     * Amount still due. tv_pay sends the request straight to pay() when this is exactly 0 and
     * opens the method sheet otherwise.
     */
    private double pay_money;
    private CommentOrderPayModel.GoodProfileBean good_profile;
    private double coupon_price;//抵用卷或代金卷的价格叠加值
    /**
     * Only the card tab sets this sum, by pricing type-1 cards per use from the goods lines.
     */
    private double ci_coupon_price;//次卡





    /**
     * Views must be bound before initData sets the title, and the intent extras read in initData
     * are needed by getData. initAdapter creates the adapters that myOrderDetail later fills.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_comment_other_order_pay);
        ButterKnife.bind(this);
        setPresenter();
        initData();
        getData();
        initAdapter();
    }



    /**
     * Creates the goods, card and voucher lists with vertical layouts, and attaches the two
     * selection handlers that compute pay_money.
     */
    private void initAdapter() {
        businessAdapter = new BusinessOtherAdapter();
        rcyBusiness.setLayoutManager(new LinearLayoutManager(this));
        rcyBusiness.setAdapter(businessAdapter);
        couponAdapter = new CouponAdapter();
        rcyCard.setLayoutManager(new LinearLayoutManager(this));
        rcyCard.setAdapter(couponAdapter);
        // Toggles one card, then recomputes the whole discount from every selected card, so the
        // resulting pay_money does not depend on the order of clicks.
        couponAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                payment = "coupon";
                card_type = "1";
                // Only the clicked position changes; the loop just locates it.
                for (int i = 0; i < couponList.size(); i++) {
                    if (i == position) {
                        // Deselecting always goes through and lowers select_coupon by that card's
                        // have_money.
                        if (couponAdapter.getData().get(position).isSelect()) {
                            couponAdapter.getData().get(position).setSelect(false);
                            select_coupon -= Double.valueOf(couponAdapter.getData().get(position).getHave_money());

                        } else {
                            // A new card is refused once the selected face values reach the total
                            // or nothing is left to pay. For example, on a total of 50 with a 50
                            // card already picked, select_coupon is 50 >= 50, so a second pick
                            // only shows the toast.
                            if(select_coupon >= all_money || pay_money ==0){
                                ToastUtil.showToast("卡券已经够抵扣支付金额");
                                // Returning here leaves the selection, the sums and pay_money
                                // exactly as they were.
                                return;
                            }else{
                                couponAdapter.getData().get(position).setSelect(true);
                                select_coupon += Double.valueOf(couponAdapter.getData().get(position).getHave_money());
                            }
                        }

                    }
                }
                couponAdapter.notifyDataSetChanged();
                // Both sums and the id list are rebuilt from scratch on every click, rather than
                // adjusted by the clicked card alone.
                coupon_price = 0 ;
                //添加选中的条目
                user_coupon_id.clear();
                ci_coupon_price = 0;
                // Walks the adapter's data, because that list holds the select flags set above.
                for (int j = 0; j <couponAdapter.getData().size(); j++) {
                        if(couponAdapter.getData().get(j).isSelect()){
                            user_coupon_id.add(""+couponAdapter.getData().get(j).getId());
                            // Coupon type 1 is priced from the order lines, not from have_money.
                            // Uses left = stnumber - ornumber, shared by the matching lines (same
                            // goods_id and attr name), each covered for at most what is left.
                            // Example: stnumber 10, ornumber 7 gives 3 uses; a line of 5 units at
                            // 20 adds 60, a later line adds nothing.
                            if(couponAdapter.getData().get(j).getCoupon_type() ==1){
                                int left = couponAdapter.getData().get(j).getStnumber()-couponAdapter.getData().get(j).getOrnumber();
                                for (int k = 0; k < businessAdapter.getData().size(); k++) {

                                    // A line counts only if its goods id and goods_attr both match
                                    // the card's goods id and attr_name. getGoods_attr must not be
                                    // null on any line checked, since equals is called on it.
                                    if(businessAdapter.getData().get(k).getGoods_id() == couponAdapter.getData().get(j).getGoods_id() &&
                                            businessAdapter.getData().get(k).getGoods_attr().equals(couponAdapter.getData().get(j).getAttr_name())){
                                        int ci = left;

                                        // Each matching line is priced at goods_price times
                                        // whichever is smaller, its quantity or the uses left.
                                        if(businessAdapter.getData().get(k).getGoods_num()>ci){
                                            ci_coupon_price += Double.valueOf(businessAdapter.getData().get(k).getGoods_price())*ci;
                                        }else{
                                            ci_coupon_price += Double.valueOf(businessAdapter.getData().get(k).getGoods_price())*businessAdapter.getData().get(k).getGoods_num() ;
                                        }
                                        // Spends the uses this line took, so later matching lines
                                        // get only what remains and add nothing once it reaches 0.
                                        left -= Math.min(businessAdapter.getData().get(k).getGoods_num(), left);
                                    }
                                }
                            }else{
                                // All other card types add their have_money face value.
                                coupon_price += Double.valueOf(couponAdapter.getData().get(j).getHave_money());
                            }

                        }


                    }


                // The case is chosen on coupon_price alone. On a total of 100, face values of 120
                // show 0.00. Face 30 plus a per-use sum of 80 takes the else branch: 100 - 30 - 80
                // = -10, which the clamp raises to 0.
                if (coupon_price > all_money) {
                    pay_money = 0;
                    tvPayPrice.setText("已选择使用卡券支付，还需支付0.00元");
                } else {
                    pay_money = all_money - coupon_price -ci_coupon_price;
                    if (pay_money <= 0) {
                        pay_money=0;
                    }
                    tvPayPrice.setText("已选择使用卡券支付，还需支付" + StrUtil.toDoubleFloat(pay_money) + "元");
                }


            }
        });
        voucherAdapter = new VoucherAdapter();
        rcyVouchers.setLayoutManager(new LinearLayoutManager(this));
        rcyVouchers.setAdapter(voucherAdapter);
        // Vouchers replace rather than add: coupon_price becomes the clicked voucher's money, and
        // the adapter marks one selected position.
        voucherAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                card_type = "2";
                payment = "coupon";
                LogUtil.e("-------------payment-------------" + payment);
                LogUtil.e("-------------card_type-------------" + card_type);
                voucherAdapter.setSelPosition(position);
                voucherAdapter.notifyDataSetChanged();

                // getMoney must be a numeric string, since Double.valueOf throws
                // NumberFormatException otherwise.
                coupon_price = Double.valueOf(voucherAdapter.getData().get(position).getMoney());
                // Example: on a total of 80, a voucher of 100 leaves 0, and a voucher of 30 leaves
                // 50.
                if (coupon_price >= all_money) {
                    pay_money = 0;
                    tvPayPrice.setText("已选择使用代金券支付，还需支付0.00元");
                } else {
                    pay_money = all_money - coupon_price;
                    tvPayPrice.setText("已选择使用代金券支付，还需支付" + StrUtil.toDoubleFloat(pay_money) + "元");
                }
                // 代金券只能单选
                user_coupon_id.clear();
                user_coupon_id.add(""+voucherAdapter.getData().get(position).getId());
            }
        });
    }

        /*** 订单详情*/
        private void getData() {
            // The reply arrives in myOrderDetail, which fills the screen and sets all_money.
            mPresenter.myOrderDetail(order_on,service_type);
        }

        private void initData () {
            tvTitle.setText("支付订单");
            // getStringExtra gives null for an absent extra, and order_on and service_type are
            // passed to the request unchanged.
            service_type = getIntent().getStringExtra("service_type");
            good_id = getIntent().getStringExtra("goods_id");
            device = getIntent().getStringExtra("device");
            order_on = getIntent().getStringExtra("order_on");
            LogUtil.e("----device------" + device);

        }


        @Override
        public void setPresenter () {
            // Must run before getData, which calls through mPresenter.
            mPresenter = new OrdePayPresenter(this, provider);
        }

        @Override
        public void myOrderDetail (CleanCommitOrderModel model){
            if (model != null) {
                couponList = model.getCoupon();
                // With a missing or empty card list, the empty text replaces the list and the
                // adapter keeps whatever data it had.
                if (couponList == null || couponList.size() == 0) {
                    tvEmptyCard.setVisibility(View.VISIBLE);
                    rcyCard.setVisibility(View.GONE);
                } else {
                    couponAdapter.setNewData(couponList);
                    tvEmptyCard.setVisibility(View.GONE);
                    llCard.setVisibility(View.VISIBLE);
                }
                List<CleanCommitOrderModel.VoucherBean> voucherList = model.getVoucher();
                // Same pattern for vouchers: the empty text when there are none, the list
                // otherwise.
                if (voucherList == null || voucherList.size() == 0) {
                    tvEmptyVouchers.setVisibility(View.VISIBLE);
                    rcyVouchers.setVisibility(View.GONE);
                } else {
                    voucherAdapter.setNewData(voucherList);
                    rcyVouchers.setVisibility(View.VISIBLE);
                    tvEmptyVouchers.setVisibility(View.GONE);
                }
                CleanCommitOrderModel.OrderInfoBean orderInfoBean = model.getOrder_info();
                // Without order info, all_money and pay_money stay 0, so tv_pay would call pay()
                // directly.
                if (orderInfoBean != null) {

                if (TextUtils.isEmpty(orderInfoBean.getSend_coin_msg())) {
                    llGetFu.setVisibility(View.GONE);
                } else {
                    llGetFu.setVisibility(View.VISIBLE);
                    tvGetFu.setText("*" + orderInfoBean.getSend_coin_msg());
                }
                // Shows nickname and phone, whichever are present. With neither, tv_user keeps
                // whatever it showed.
                if (!TextUtils.isEmpty(orderInfoBean.getPhone())) {
                    if (TextUtils.isEmpty(orderInfoBean.getNickname())) {
                        tvUser.setText(orderInfoBean.getPhone());
                    } else {
                        tvUser.setText(orderInfoBean.getNickname() +" "+ orderInfoBean.getPhone());
                    }
                } else {
                    if (!TextUtils.isEmpty(orderInfoBean.getNickname())) {
                        tvUser.setText(orderInfoBean.getNickname());
                    }
                }
                tvOrderNum.setText(orderInfoBean.getOrder_on());
                tvCreateTime.setText(orderInfoBean.getCreate_time());
                tvPayAllPrice.setText(("￥" + orderInfoBean.getAmount_price()));
                    // Both totals start at amount_price, which must parse as a number; no discount
                    // applies until one is chosen.
                    pay_money =all_money= Double.valueOf(orderInfoBean.getAmount_price());
                    tvPayPrice.setText("需支付" + StrUtil.toDoubleFloat(all_money) + "元");
            }
                CleanCommitOrderModel.CoinBean info=model.getCoin();
                if (info != null) {
                    // The coin money decides whether the coin row is offered at all; a value of 0
                    // or less shows the empty text.
                    user_coin = Double.valueOf(info.getMoney());
                    //服币
                    if (user_coin > 0) {
                        tvSelectFu.setText("服币(抵￥" + info.getMoney() + ")");
                        llHaveFu.setVisibility(View.VISIBLE);
                        tvEmptyFu.setVisibility(View.GONE);
                        tvFuMoney.setVisibility(View.VISIBLE);
                        String msg = "";
                        // The text is built only when gold is positive. With gold 0 it stays empty,
                        // but the silver count is still recorded.
                        if (info.getGold() > 0) {
                            m_gold_coin = "" + info.getGold();
                            msg = "可用" + info.getGold() + "服金币";
                            if (info.getSilver() > 0) {
                                m_silver_coin = "" + info.getSilver();
                                msg = "可用" + info.getGold() + "服金币" + "+" + info.getSilver() + "服银币";
                            }
                            msg = msg + "抵扣" + info.getMoney() + "元";
                        } else if (info.getSilver() > 0) {
                            m_silver_coin = "" + info.getSilver();
                        }
                        tvFuMoney.setText(msg);
                    } else {
                        llHaveFu.setVisibility(View.GONE);
                        tvEmptyFu.setVisibility(View.VISIBLE);
                    }
                } else {
                    llHaveFu.setVisibility(View.GONE);
                    tvEmptyFu.setVisibility(View.VISIBLE);
                }
            // A null or empty detail list leaves the goods adapter as it was, so per-use card
            // pricing then finds no matching lines.
            orderDetailList = model.getOrder_detail();

                if (orderDetailList != null && orderDetailList.size() != 0) {
                    businessAdapter.setNewData(orderDetailList);
                }
        }
    }

        @Override
        public void payDialog () {

            DialogFactory.BottomDialog payDialog = new DialogFactory.BottomDialog(CommentOtherOrderPayActivity.this);
            View view = LayoutInflater.from(CommentOtherOrderPayActivity.this).inflate(R.layout.dailog_pay, null);
            TextView tv_wxpay, tv_cancel, tv_balance;
            tv_wxpay = view.findViewById(R.id.tv_wxpay);
            tv_cancel = view.findViewById(R.id.tv_cancel);
            tv_balance = view.findViewById(R.id.tv_balance);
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
                    // The chosen method replaces the payment value, while card_type is still sent,
                    // so the selected discount goes along with the online payment.
                    payment = "wxpay";

                    // Coin counts are sent only for coin payment (card_type 3); every other type
                    // sends 0 for both.
                    if (!card_type.equals("3")) {
                        gold_coin = "0";
                        silver_coin = "0";
                    } else {
                        gold_coin = m_gold_coin;
                        silver_coin = m_silver_coin;
                    }
                    payDialog.dismiss();
                    // This activity is passed as the OnPayCallBackListener, and its onWxSuccess
                    // opens the success dialog.
                    PayUtil.getInstance().userWxPay(CommentOtherOrderPayActivity.this, payment,order_on, user_coupon_id, StrUtil.toDoubleFloat(pay_money), card_type, silver_coin, gold_coin, CommentOtherOrderPayActivity.this);

                }
            });
            tv_balance.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Balance payment goes through the same presenter request as a fully
                    // discounted order, only with payment set to balance.
                    payment = "balance";
                    payDialog.dismiss();
                    pay();
                }
            });
        }

        @Override
        public void userPay (EmptyModel model){
            goOrder();
        }

        /*** 支付成功，通知订单页并弹出提示*/
        public void goOrder () {
            // Both events are posted before the dialog appears, so listeners update even if the
            // dialog is never confirmed.
            EventBus.getDefault().post(new EventFactory.MyOrder<>(112));
            EventBus.getDefault().post(new EventFactory.Mine<>(116));
            dialogGobuySuccess = new DialogFactory.CenterDialog(CommentOtherOrderPayActivity.this);
            View view = LayoutInflater.from(CommentOtherOrderPayActivity.this).inflate(R.layout.dailog_single, null);
            TextView tv_content, tv_cancel;
            tv_content = view.findViewById(R.id.tv_content);
            tv_cancel = view.findViewById(R.id.tv_cancel);
            tv_content.setText("支付成功");
            dialogGobuySuccess.setContentView(view);
            dialogGobuySuccess.show();
            tv_cancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dialogGobuySuccess.dismiss();
                    // The screen closes only when the dialog's button is pressed.
                    finish();
                }
            });
        }


        /**
         * Sends the current selection through the presenter, both for balance payment and for
         * orders with nothing left to pay.
         */
        private void pay () {
            if (!card_type.equals("3")) {
                gold_coin = "0";
                silver_coin = "0";
            } else {
                gold_coin = m_gold_coin;
                silver_coin = m_silver_coin;
            }
            LogUtil.e("---gb_id-----" + gb_id);
            LogUtil.e("---payment-----" + payment);
            LogUtil.e("---card_type-----" + card_type);
            LogUtil.e("---gold_coin-----" + gold_coin);
            LogUtil.e("---silver_coin-----" + silver_coin);
            LogUtil.e("---money-----" + StrUtil.toDoubleFloat(pay_money));
            LogUtil.e("---user_coupon_id-----" + user_coupon_id);
            // The coin counts chosen above and the formatted pay_money are what this request
            // carries.
            mPresenter.userPay(payment, order_on, user_coupon_id, StrUtil.toDoubleFloat(pay_money),card_type, silver_coin, gold_coin);
        }

        /**
         * Dispatches clicks by view id to back, the three tab headers, the coin row and the pay
         * button.
         */
        @OnClick({2131231184, 2131231430, 2131231429, 2131232074, 2131231371, 2131231350, 2131231432})
        public void onClick (View view){
            switch (view.getId()) {
                case R.id.iv_back:
                    finish();
                    break;


                // Each tab header first calls cleanStatus, so switching tabs drops any earlier
                // discount and resets pay_money to the total.
                case R.id.ll_select_card:
                    cleanStatus();
                    tvSelectCard.setTextColor(getResources().getColor(R.color.blue));
                    tvSelectCardLine.setVisibility(View.VISIBLE);
                    llCard.setVisibility(View.VISIBLE);
                    break;
                // Coins are applied as one block at their full money value. Coins worth 30 on a
                // 100 order leave 70, and coins covering the total leave 0.00.
                case R.id.ll_have_fu:
                    card_type = "3";
                    payment = "coupon";
                    ivFu.setImageResource(R.drawable.select_s);
                    if (user_coin >= all_money) {
                        pay_money = 0;
                        tvPayPrice.setText("已选择使用服币支付，还需支付" + "0.00元");
                    } else {
                        pay_money = all_money - user_coin;
                        tvPayPrice.setText("已选择使用服币支付，需支付" + StrUtil.toDoubleFloat(pay_money) + "元");
                    }
                    break;
                case R.id.ll_select_fu:
                    cleanStatus();
                    tvSelectFu.setTextColor(getResources().getColor(R.color.blue));
                    tvSelectFuLine.setVisibility(View.VISIBLE);
                    llFu.setVisibility(View.VISIBLE);
                    break;
                case R.id.ll_select_vouchers:
                    cleanStatus();
                    tvSelectVouchers.setTextColor(getResources().getColor(R.color.blue));
                    tvSelectVouchersLine.setVisibility(View.VISIBLE);
                    llVouchers.setVisibility(View.VISIBLE);

                    break;
                case R.id.tv_pay:

                    // This is an exact zero check. Any discount that covers the total has already
                    // set pay_money to 0, so the request goes out without choosing a method and
                    // keeps the current payment value.
                    if (pay_money == 0) {
                        pay();
                    } else {
                        payDialog();
                    }
                    break;
            }
        }

        /**
         * Returns the screen and the payment fields to "no discount": headers grey, underlines
         * hidden, panels closed, every card and voucher selection cleared, and pay_money back to
         * all_money.
         */
        private void cleanStatus () {
            tvSelectCard.setTextColor(getResources().getColor(R.color.t_323232));
            tvSelectFu.setTextColor(getResources().getColor(R.color.t_323232));
            tvSelectVouchers.setTextColor(getResources().getColor(R.color.t_323232));

            tvSelectCardLine.setVisibility(View.INVISIBLE);
            tvSelectFuLine.setVisibility(View.INVISIBLE);
            tvSelectVouchersLine.setVisibility(View.INVISIBLE);

            ivFu.setImageResource(R.drawable.select_n);
            llFu.setVisibility(View.GONE);
            llCard.setVisibility(View.GONE);
            llVouchers.setVisibility(View.GONE);

            coupon_price = 0;
            select_coupon = 0;
            ci_coupon_price=0;
            card_type = "0";
            payment = "coupon";
            // Clears the flags on the adapter's items, the same objects the card handler reads
            // when rebuilding the sums.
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
        public void editTimeDialog () {

        }

        @Override
        public void cakeOrderPay (String bean){
        }

        @Override
        public void exchangeCakeOrderGoodsActivity (CleanCommitOrderModel model){
        }

        @Override
        public void availableTimeSlot (List < TimeModel > list){
        }

        @Override
        public void updateGreetingCard () {
        }

        @Override
        public void updateRemark () {
        }

        @Override
        public void updateGroupOrder () {
        }

        @Override
        public void getServiceTime (List < CleanDetailModel.ServiceTimeBean > list){
        }

        @Override
        public void updateServiceTime () {
        }

        @Override
        public void onAliSuccess () {
        }

        @Override
        public void onWxSuccess () {
            // Takes the same success path as a payment confirmed through the presenter.
            goOrder();
        }

        @Override
        public void onError () {
        }

        @Override
        protected void onDestroy () {
            // Dismisses the success dialog if it was ever created, so it is closed along with the
            // activity.
            if (dialogGobuySuccess != null) {
                dialogGobuySuccess.dismiss();
            }
            super.onDestroy();
        }

}
