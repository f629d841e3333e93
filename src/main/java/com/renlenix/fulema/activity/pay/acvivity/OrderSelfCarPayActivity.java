/*
 * Runs the checkout for a self-service car-wash order: it loads the order through the presenter,
 * shows the items, the shop and the payment options, and works out how much is still owed. The
 * shared fields all_money, pay_money, card_type, payment and user_coupon_id hold the current
 * choice. Each option click first calls cleanStatus to wipe them and then applies one kind of
 * discount. Tapping pay either settles directly through the presenter when nothing is owed or
 * opens a payment sheet that starts WeChat pay. Buying a wash card instead goes through is_auths,
 * then buyWashCarCoupon, then WeChat pay, and each success callback shows a dialog before leaving
 * the screen.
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
import com.renlenix.fulema.activity.home.adapter.BusinessSelfCarAdapter;
import com.renlenix.fulema.activity.home.adapter.CouponAdapter;
import com.renlenix.fulema.activity.home.adapter.SelfCardBuyAdapter;
import com.renlenix.fulema.activity.home.adapter.VoucherAdapter;
import com.renlenix.fulema.activity.home.self.SelfVipActivity;
import com.renlenix.fulema.activity.login.activity.BindingPhoneActivity;
import com.renlenix.fulema.activity.mine.activity.order.CarWashActivity;
import com.renlenix.fulema.activity.mine.activity.order.CommentOrderDetailActivity;
import com.renlenix.fulema.activity.pay.presenter.SelfCarOrderPayPresenter;
import com.renlenix.fulema.activity.pay.view.SelfCarPayView;
import com.renlenix.fulema.base.AbsActivity;
import com.renlenix.fulema.common.event.EventFactory;
import com.renlenix.fulema.common.model.BuySelfVipModel;
import com.renlenix.fulema.common.model.CleanCommitOrderModel;
import com.renlenix.fulema.common.model.CommentOrderSuccessModel;
import com.renlenix.fulema.utils.ButtonDelayUtil;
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
 * Acts as the presenter's view and as PayUtil's payment callback and order-id receiver, so results
 * from both arrive through the overridden methods below.
 */
public class OrderSelfCarPayActivity extends AbsActivity<SelfCarOrderPayPresenter> implements SelfCarPayView, PayUtil.OnPayCallBackListener, PayUtil.Order {

    @BindView(R.id.ll_order_content)
    LinearLayout llOrderContent;

    @BindView(R.id.tv_user)
    TextView tvUser;

    @BindView(R.id.tv_get_fu)
    TextView tvGetFu;

    @BindView(R.id.tv_order_num)
    TextView tvOrderNum;

    @BindView(R.id.tv_create_time)
    TextView tvCreateTime;

    @BindView(R.id.rcy_business)
    RecyclerView rcyBusiness;

    @BindView(R.id.rcy_car_card)
    RecyclerView rcyCarCard;

    @BindView(R.id.ll_card_all)
    LinearLayout llCardAll;

    @BindView(R.id.tv_open)
    TextView tvOpen;

    @BindView(R.id.rcy_card)
    RecyclerView rcyCard;

    @BindView(R.id.rcy_vouchers)
    RecyclerView rcyVouchers;

    /**
     * Lists the order's items; its data is also read when count cards are priced against matching
     * goods ids.
     */
    private BusinessSelfCarAdapter businessAdapter;

    /**
     * Holds the usable coupons; several can be selected at once, and each item keeps its own
     * select flag.
     */
    private CouponAdapter couponAdapter;

    /**
     * Holds vouchers with a single selected position, where -1 means none is chosen.
     */
    private VoucherAdapter voucherAdapter;

    /**
     * Lists wash cards offered for purchase; clicks keep at most one selected, and selecting one
     * replaces the order amount with the card price.
     */
    private SelfCardBuyAdapter buyAdapter;

    /**
     * The same list is passed to couponAdapter, so its size matches the adapter data walked in the
     * coupon click handler.
     */
    private List<CleanCommitOrderModel.CouponBean> couponList;

    /**
     * Holds either the server's order detail or, when that is empty, a one-item list built from
     * the first goods entry.
     */
    private List<CleanCommitOrderModel.OrderDetailBean> orderDetailList;

    @BindView(R.id.ll_weixin)
    LinearLayout llWeixin;
    @BindView(R.id.ll_vouchers)
    LinearLayout llVouchers;
    @BindView(R.id.ll_card)
    LinearLayout llCard;
    @BindView(R.id.ll_fu)
    LinearLayout llFu;

    //代金券
    @BindView(R.id.iv_vouchers)
    ImageView ivVouchers;
    //微信
    @BindView(R.id.iv_weixin)
    ImageView ivWeixin;
    //卡券
    @BindView(R.id.iv_card)
    ImageView ivCard;
    //服币
    @BindView(R.id.iv_fu)
    ImageView ivFu;
    //总支付金额
    @BindView(R.id.tv_pay_all_price)
    TextView tvPayAllPrice;
    //除卡券和服币外的剩余支付金额
    @BindView(R.id.tv_pay_price)
    TextView tvPayPrice;
    @BindView(R.id.tv_discount_amount)
    TextView tvDiscountAmount;
    @BindView(R.id.tv_fu_money)
    TextView tvFuMoney;

    /**
     * Reused for every screen this activity starts.
     */
    private Intent intent;

    @BindView(R.id.tv_pay)
    TextView tvPay;

    @BindView(R.id.tv_title)
    TextView tvTitle;

    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;

    @BindView(R.id.rl_bottom)
    RelativeLayout rlBottom;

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

    @BindView(R.id.tv_more)
    TextView tvMore;

    /**
     * 支付类型，wxpay，balance
     */
    private String payment = "";

    /**
     * 订单类型
     */
    private String service_type;
    /**
     * 订单编号
     */
    private String order_on;

    /**
     * 商品id
     */
    private String goods_id;

    /**
     * 已选卡券id
     */
    private List<String> user_coupon_id = new ArrayList<>();

    /**
     * 要购买的卡券id
     */
    private String coupon_id;

    /**
     * 卡券使用类型（0未使用 1卡券 2代金券 3服币）
     */
    private String card_type = "0";

    /**
     * 需支付金额
     */
    private double pay_money;

    /**
     * 已选卡券可抵金额
     */
    double select_coupon = 0.0;

    /**
     * 支付成功的dialog
     */
    private DialogFactory.CenterDialog dialogGobuySuccess;

    /**
     * Order matters here: views are bound before initData writes the title, and setPresenter runs
     * before getData uses mPresenter. initAdapter runs after getData, so the presenter's reply
     * into myOrderDetail must not arrive before the adapters exist.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_self_car_pay);
        ButterKnife.bind(this);
        setPresenter();
        initData();
        getData();
        initAdapter();
    }

    /**
     * Creates the four lists and wires their clicks; each handler rewrites the shared pricing
     * fields and the amount label.
     */
    private void initAdapter() {
        businessAdapter = new BusinessSelfCarAdapter();
        rcyBusiness.setLayoutManager(new LinearLayoutManager(this));
        rcyBusiness.setAdapter(businessAdapter);

        couponAdapter = new CouponAdapter();
        rcyCard.setLayoutManager(new LinearLayoutManager(this));
        rcyCard.setAdapter(couponAdapter);
        couponAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Only the tapped position changes. card_type and payment are set on every pass,
                // so any tap switches to coupon mode and drops a chosen payment channel.
                for (int i = 0; i < couponList.size(); i++) {
                    card_type = "1";
                    payment = "";
                    if (i == position) {
                        // Deselecting subtracts the same value that selecting added, which keeps
                        // select_coupon in step with the flags.
                        if (couponAdapter.getData().get(position).isSelect()) {
                            couponAdapter.getData().get(position).setSelect(false);
                            //卡卷可抵金额去除 给出已选卡卷可抵金额；

                            if (couponAdapter.getData().get(i).getCoupon_type() == 1) {
                                // Count card: its value is the remaining uses times the unit
                                // money. For example, stnumber 5, ornumber 2 and money 10 give 3 ×
                                // 10 = 30 taken off the running total.
                                int stnumber = couponAdapter.getData().get(i).getStnumber() - couponAdapter.getData().get(i).getOrnumber();
                                select_coupon = select_coupon - Double.valueOf(couponAdapter.getData().get(position).getMoney()) * stnumber;

                            } else {
                                //判断是否使用场景，如果是健康卡,减折扣部分 折扣部分=赠送卡金额/折扣*10
                                if (couponAdapter.getData().get(position).getUse_scope() == 3) {
                                    // Scope 3 card: its value is have_money divided by discount,
                                    // times 10. For example, 80 / 8 × 10 = 100.
                                    select_coupon = select_coupon - Double.valueOf(couponAdapter.getData().get(position).getHave_money()) / couponAdapter.getData().get(position).getDiscount() * 10;
                                } else {
                                    select_coupon = select_coupon - Double.valueOf(couponAdapter.getData().get(position).getHave_money());
                                }
                            }

                            //判断可抵金额是否大于支付金额 不选择卡卷 提示不能选择；
                        } else {
                            // Adding is refused once the running total already reaches the order
                            // amount or nothing is left to pay. The toast fires and the tapped
                            // coupon stays unselected.
                            if (select_coupon >= all_money || pay_money == 0) {
                                ToastUtil.showToast("卡券已经够抵扣支付金额");
                                return;
                            } else {

                                if (couponAdapter.getData().get(i).getCoupon_type() == 1) {
                                    int stnumber = couponAdapter.getData().get(i).getStnumber() - couponAdapter.getData().get(i).getOrnumber();
                                    // Same count-card value as in the removal branch, added
                                    // instead of subtracted.
                                    select_coupon = select_coupon + Double.valueOf(couponAdapter.getData().get(position).getMoney()) * stnumber;

                                } else {
                                    if (couponAdapter.getData().get(position).getUse_scope() == 3) {
                                        select_coupon = select_coupon + Double.valueOf(couponAdapter.getData().get(position).getHave_money()) / couponAdapter.getData().get(position).getDiscount() * 10;
                                    } else {
                                        select_coupon = select_coupon + Double.valueOf(couponAdapter.getData().get(position).getHave_money());
                                    }
                                }
                                // The coupon is marked selected only after its value is added, so
                                // a refused tap leaves both the flag and the total untouched.
                                couponAdapter.getData().get(position).setSelect(true);
                            }
                        }
                    }

                }
                // The totals below are rebuilt from scratch from the select flags rather than from
                // select_coupon, which only serves the guard above.
                couponAdapter.notifyDataSetChanged();
                coupon_price = 0;
                user_coupon_id.clear();
                ci_coupon_price = 0;
                // Collects the ids of all selected coupons and splits their value: count cards go
                // to ci_coupon_price, all others to coupon_price.
                for (int i = 0; i < couponAdapter.getData().size(); i++) {
                    if (couponAdapter.getData().get(i).isSelect()) {
                        user_coupon_id.add(couponAdapter.getData().get(i).getId() + "");
                        if (couponAdapter.getData().get(i).getCoupon_type() == 1) {
                            for (int j = 0; j < businessAdapter.getData().size(); j++) {
                                // A count card counts only against items with the same goods id,
                                // capped at the lower of remaining uses and quantity. For example,
                                // 3 uses left and 2 items at 25 give 2 × 25 = 50.
                                if (businessAdapter.getData().get(j).getGoods_id() == couponAdapter.getData().get(i).getGoods_id()) {
                                    int integer = couponAdapter.getData().get(i).getStnumber() - couponAdapter.getData().get(i).getOrnumber();
                                    if (businessAdapter.getData().get(j).getGoods_num() > integer) {
                                        ci_coupon_price = ci_coupon_price + Double.valueOf(businessAdapter.getData().get(j).getGoods_price()) * integer;
                                    } else {
                                        ci_coupon_price = ci_coupon_price + Double.valueOf(businessAdapter.getData().get(j).getGoods_price()) * businessAdapter.getData().get(j).getGoods_num();
                                    }
                                }

                            }


                        } else {

                            // Same scope 3 formula as above, now summed over every selected
                            // non-count coupon.
                            if (couponAdapter.getData().get(i).getUse_scope() == 3) {
                                coupon_price = coupon_price + Double.valueOf(couponAdapter.getData().get(i).getHave_money()) / couponAdapter.getData().get(i).getDiscount() * 10;
                            } else {
                                coupon_price = coupon_price + Double.valueOf(couponAdapter.getData().get(i).getHave_money());
                            }
                        }
                        LogUtil.e("---ci_coupon_price--------" + ci_coupon_price);
                    }

                }
                LogUtil.e("---ifuser_coupon_id-----" + user_coupon_id.toString());
                LogUtil.e("---coupon_price--------" + coupon_price);
                // When coupon_price alone exceeds the order, nothing is owed. Otherwise both parts
                // come off, for example 100 − 30 − 50 = 20, and a negative result is clamped to
                // zero.
                if (coupon_price > all_money) {
                    pay_money = 0.00;
                    tvPayPrice.setText("已选择使用会员支付，还需支付" + "0.00" + "元");
                } else {
                    pay_money = all_money - coupon_price - ci_coupon_price;
                    if (pay_money <= 0) {
                        pay_money = 0.00;
                    }
                    tvPayPrice.setText("已选择使用卡券支付，还需支付" + StrUtil.toDoubleFloat(pay_money) + "元");

                }

            }

        });
        // Tapping an item's activity area opens the join-or-leave dialog, but only when
        // ButtonDelayUtil.isFastClick() returns true.
        businessAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.adapter_ll_activity:
                        if (ButtonDelayUtil.isFastClick()) {
                            actDialog(businessAdapter.getData().get(position));
                        }
                        break;
                }
            }
        });

        voucherAdapter = new VoucherAdapter();
        rcyVouchers.setLayoutManager(new LinearLayoutManager(this));
        rcyVouchers.setAdapter(voucherAdapter);
        // Vouchers are exclusive: the tapped one replaces any earlier pick, and user_coupon_id
        // ends up holding just its id.
        voucherAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                card_type = "2";
                payment = "";
                voucherAdapter.setSelPosition(position);
                voucherAdapter.notifyDataSetChanged();
                // The voucher's money is the whole discount. For example, a 100 order with a 20
                // voucher leaves 80, and a voucher at or above the total leaves 0.
                coupon_price = Double.valueOf(voucherAdapter.getData().get(position).getMoney());
                if (coupon_price >= all_money) {
                    pay_money = 0;
                    tvPayPrice.setText("已选择使用代金券支付，还需支付" + "0.00" + "元");
                } else {
                    pay_money = all_money - coupon_price;
                    tvPayPrice.setText("已选择使用代金券支付，还需支付" + StrUtil.toDoubleFloat(pay_money) + "元");

                }
                user_coupon_id.clear();
                user_coupon_id.add(voucherAdapter.getData().get(position).getId() + "");
            }
        });

        rcyCarCard.setLayoutManager(new LinearLayoutManager(this));
        buyAdapter = new SelfCardBuyAdapter();
        rcyCarCard.setAdapter(buyAdapter);
        // Toggles one card for purchase and clears the selection on every other card.
        buyAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                for (int i = 0; i < buyAdapter.getData().size(); i++) {
                    if (i==position) {
                        if (buyAdapter.getData().get(i).isSelect()) {
                            buyAdapter.getData().get(i).setSelect(false);
                            // cleanStatus resets pay_money to all_money, so deselecting restores
                            // the order amount and selecting then overwrites it with the card
                            // price.
                            cleanStatus(ivWeixin);
                            // Rows come back only if they had something to show when the order
                            // loaded: coins above zero, coupons present, or vouchers present.
                            if (user_coin>0){
                                llFu.setVisibility(View.VISIBLE);
                            }
                            if (couponShow){
                                llCard.setVisibility(View.VISIBLE);
                            }
                            if (voucherShow){
                                llVouchers.setVisibility(View.VISIBLE);
                            }
                            tvPayAllPrice.setText("￥" + StrUtil.toDoubleFloat(pay_money));
                        } else {
                            buyAdapter.getData().get(i).setSelect(true);
                            cleanStatus(ivWeixin);
                            // While a card is being bought, every discount option is hidden, which
                            // leaves WeChat as the only choice.
                            llFu.setVisibility(View.GONE);
                            llCard.setVisibility(View.GONE);
                            llVouchers.setVisibility(View.GONE);
                            pay_money =Double.valueOf(buyAdapter.getData().get(position).getMoney());
                            tvPayAllPrice.setText("￥" + StrUtil.toDoubleFloat(pay_money));
                            tvPayPrice.setText("需支付" + StrUtil.toDoubleFloat(pay_money) + "元");
                        }
                    }else {
                        buyAdapter.getData().get(i).setSelect(false);
                    }


                }
                buyAdapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * Chooses between reloading an existing order and placing one for goods_id. Once myOrderDetail
     * has stored the order number, later calls take the first path.
     */
    private void getData() {
        if (!TextUtils.isEmpty(order_on)) {
            mPresenter.myOrderDetail(order_on,service_type);
        } else {
            mPresenter.toPlaceOrder(goods_id);
        }
    }

    /**
     * Reads the launch extras. order_on and goods_id pick the path in getData, business_id feeds
     * card purchase and the card list screen, and device is passed on to the wash screen.
     */
    private void initData() {
        tvTitle.setText("支付订单");
        tvTitle.setTextColor(getResources().getColor(R.color.white));
        service_type = getIntent().getStringExtra("service_type");
        order_on = getIntent().getStringExtra("order_on");
        goods_id = getIntent().getStringExtra("goods_id");
        device = getIntent().getStringExtra("device");
        business_id = getIntent().getStringExtra("business_id");
    }

    @Override
    public void setPresenter() {
        mPresenter = new SelfCarOrderPayPresenter(this, provider);
    }


    /**
     * 获取订单详情；
     */
    @Override
    public void myOrderDetail(CleanCommitOrderModel model) {
        // Fills the screen from the server model and sets all_money and pay_money, the base every
        // later discount starts from; a null model changes nothing.
        if (model != null){
            tvDiscountAmount.setText(model.getDiscount_amount()+"元");
            couponList = model.getCoupon();
            // couponShow records whether coupons exist, so the card toggle can bring the row back
            // later.
            if (couponList == null || couponList.size() == 0) {

                couponShow = false;
                llCard.setVisibility(View.GONE);
            } else {
                couponAdapter.setNewData(couponList);

                couponShow = true;
                llCard.setVisibility(View.VISIBLE);
            }

            List<CleanCommitOrderModel.VoucherBean> voucherList = model.getVoucher();
            // An empty voucher list leaves voucherShow and the row as they were.
            if (voucherList != null && voucherList.size() != 0) {
                voucherAdapter.setNewData(voucherList);
                voucherShow = true;
                llVouchers.setVisibility(View.VISIBLE);
            }

            CleanCommitOrderModel.OrderInfoBean order_info = model.getOrder_info();
            if (order_info != null){
                llOrderContent.setVisibility(View.VISIBLE);
                if (TextUtils.isEmpty(order_info.getSend_coin_msg())) {
                    tvGetFu.setVisibility(View.GONE);
                } else {
                    tvGetFu.setVisibility(View.VISIBLE);
                    tvGetFu.setText(order_info.getSend_coin_msg());
                }

                // Shows the nickname and the phone, whichever exist; with neither, the label keeps
                // its previous text.
                if (!TextUtils.isEmpty(order_info.getPhone())) {
                    if (TextUtils.isEmpty(order_info.getNickname())) {
                        tvUser.setText(order_info.getPhone());
                    } else {
                        tvUser.setText(order_info.getNickname() + " " + order_info.getPhone());
                    }
                } else if (!TextUtils.isEmpty(order_info.getNickname())) {
                    tvUser.setText(order_info.getNickname());
                }

                tvOrderNum.setText(order_info.getOrder_on());
                // Storing the number makes any later getData reload this order instead of placing
                // a new one.
                order_on = order_info.getOrder_on();

                tvCreateTime.setText(order_info.getCreate_time());
                tvPayAllPrice.setText("￥" + order_info.getAmount_price());
                // Double.valueOf throws if the amount is not numeric. The parsed total becomes
                // both the full amount and the remaining amount.
                all_money = Double.valueOf(order_info.getAmount_price());
                pay_money = all_money;
                tvPayPrice.setText("需支付" + StrUtil.toDoubleFloat(all_money) + "元");
            }

            CleanCommitOrderModel.BusinessBean businessBean = model.getBusiness();
            if (businessBean != null) {
                llBusinessAll.setVisibility(View.VISIBLE);
                GlideUtil.loadRoundImage(this, businessBean.getLogo(), R.drawable.error_img, adapterIvHead);
                adapterTvTitle.setText(businessBean.getName());
                adapterTvTime.setText(businessBean.getBusiness_hours());
                adapterTvPosition.setText(businessBean.getAddress());
            }
            // The coin balance is divided by ten to get its money value; for example, 250 coins
            // can cover 25.0.
            user_coin =model.getUser_coin()/Double.valueOf(10);
            orderDetailList = model.getOrder_detail();
            if (orderDetailList != null  && orderDetailList.size() != 0){
                businessAdapter.setNewData(orderDetailList);
                // The coin row appears if at least one item is not in an activity while coins are
                // available; this loop never hides it.
                for (int i = 0; i < orderDetailList.size(); i++) {
                    //未参加活动且有服币时显示服币抵扣
                    if (orderDetailList.get(i).getIs_join() == 0 && user_coin>0){
                        llFu.setVisibility(View.VISIBLE);
                        tvFuMoney.setText("可抵￥"+StrUtil.toDoubleFloat(user_coin)+"元");
                    }
                }
            }else {
                // Without order detail, the first goods entry becomes a single synthetic item, so
                // the list, the activity dialog and count-card matching still have data. Later
                // entries are ignored.
                List<CleanCommitOrderModel.GoodsBean> goodsArr = model.getGoods();
                if (goodsArr != null  && goodsArr.size() != 0){
                    CleanCommitOrderModel.OrderDetailBean orderDetailBean = new CleanCommitOrderModel.OrderDetailBean();
                    orderDetailBean.setGoods_img(goodsArr.get(0).getGoods_img());
                    orderDetailBean.setGoods_price(goodsArr.get(0).getGoods_price());
                    orderDetailBean.setGoods_num(goodsArr.get(0).getGoods_num());
                    orderDetailBean.setGoods_id(goodsArr.get(0).getId());
                    orderDetailBean.setOrder_goods_id(goodsArr.get(0).getOrder_goods_id());
                    orderDetailBean.setTitle(goodsArr.get(0).getTitle());
                    // activity_name must be a String or null, and activity_id must be an Integer;
                    // a null id fails on unboxing.
                    String activity_name = (String) goodsArr.get(0).getActivity_name();
                    int activity_id = (Integer) goodsArr.get(0).getActivity_id();
                    int isJoin = goodsArr.get(0).getIs_join();
                    orderDetailBean.setIs_join(isJoin);
                    orderDetailBean.setActivity_name(activity_name);
                    orderDetailBean.setActivity_id(activity_id);

                    orderDetailList = new ArrayList<>();
                    orderDetailList.add(orderDetailBean);
                    businessAdapter.setNewData(orderDetailList);
                    //有服币时显示服币抵扣
                    if (user_coin > 0){
                        llFu.setVisibility(View.VISIBLE);
                        tvFuMoney.setText("可抵￥"+StrUtil.toDoubleFloat(user_coin)+"元");
                    }
                    // On this path the item price becomes the total, overriding any amount set
                    // from order_info.
                    all_money = Double.valueOf(orderDetailList.get(0).getGoods_price());
                    pay_money = all_money;
                    tvPayAllPrice.setText("￥"+StrUtil.toDoubleFloat(all_money));
                    tvPayPrice.setText("需支付" + StrUtil.toDoubleFloat(all_money) + "元");

                }
            }

            List<CleanCommitOrderModel.SellCouponBean> sellCouponList = model.getSell_coupon();
            if (sellCouponList != null  && sellCouponList.size() != 0){

                llCardAll.setVisibility(View.VISIBLE);
                buyAdapter.setNewData(sellCouponList);
                // The expand toggle is shown only when there is more than one card to fold.
                if (sellCouponList.size() > 1){
                    tvOpen.setVisibility(View.VISIBLE);
                }else {
                    tvOpen.setVisibility(View.GONE);
                }
            }else {
                llCardAll.setVisibility(View.GONE);
            }
        }

    }

    /**
     * After an item joins or leaves an activity, the whole order is reloaded so prices and options
     * reflect the change.
     */
    @Override
    public void exchangeCakeOrderGoodsActivity(CleanCommitOrderModel model) {
        getData();
    }

    @Override
    public void payDialog() {
        // Offers WeChat only: the balance entry is hidden right after the sheet is shown, though
        // its handler is still attached.
        DialogFactory.BottomDialog payDialog = new DialogFactory.BottomDialog(this);
        View view = LayoutInflater.from(this).inflate(R.layout.dailog_pay1, null);
        TextView tvWxpay = view.findViewById(R.id.tv_wxpay);
        TextView tvCancel = view.findViewById(R.id.tv_cancel);
        TextView tvBalance = view.findViewById(R.id.tv_balance);

        payDialog.setContentView(view);
        payDialog.show();
        tvBalance.setVisibility(View.GONE);
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                payDialog.dismiss();
            }
        });
        tvWxpay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A card purchase first goes through the phone check. Otherwise the order itself
                // is paid by WeChat with the current coupons, amount and card_type, and PayUtil
                // reports back through this activity.
                payment = "wxpay";
                if (isBuyCoupon){
                    mPresenter.is_auths();
                }else {
                    PayUtil.getInstance().wxCarWashOrderPay(OrderSelfCarPayActivity.this, payment, order_on, user_coupon_id, StrUtil.toDoubleFloat(pay_money), card_type, goods_id,OrderSelfCarPayActivity.this, OrderSelfCarPayActivity.this);
                }


                payDialog.dismiss();
            }
        });
        tvBalance.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // payment is set before pay() so that the balance path is taken in carWashOrderPay
                // or buyWashCarCoupon.
                payment = "balance";
                payDialog.dismiss();
                pay();
            }
        });
    }

    /**
     * 设置是否参加活动；
     */
    public void actDialog(CleanCommitOrderModel.OrderDetailBean orderDetailBean) {
        // Dialog for one item: the plain choice sends 2 and the activity choice sends 1 for the
        // same item and activity, and the presenter's reply then reloads the order.
        DialogFactory.BottomDialog actDialog = new DialogFactory.BottomDialog(this);
        View view = LayoutInflater.from(this).inflate(R.layout.dailog_act, null);
        TextView tvNoAct = view.findViewById(R.id.tv_no_act);
        TextView tvAct = view.findViewById(R.id.tv_act);
        TextView tvCancel = view.findViewById(R.id.tv_cancel);
        tvAct.setText(orderDetailBean.getActivity_name());
        actDialog.setContentView(view);
        actDialog.show();
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                actDialog.dismiss();
            }
        });
        tvNoAct.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String order_goods_id = orderDetailBean.getOrder_goods_id() + "";
                mPresenter.exchangeCakeOrderGoodsActivity(order_on, "2", order_goods_id, orderDetailBean.getActivity_id() + "", "0",service_type);
                actDialog.dismiss();
            }
        });
        tvAct.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String order_goods_id = orderDetailBean.getOrder_goods_id() + "";
                mPresenter.exchangeCakeOrderGoodsActivity(order_on, "1", order_goods_id, orderDetailBean.getActivity_id() + "", "0",service_type);
                actDialog.dismiss();
            }
        });
    }
    /**
     * 购买洗车卡支付成功，提示后进入洗车页
     *
     * @param model
     */
    @Override
    public void selfCarUserPay(CommentOrderSuccessModel model) {
        // orederId is stored before the dialog, so the wash screen opened on dismissal receives
        // this order's id.
        orederId = model.getOrder_info().getId() + "";
        // Posts the same two event codes as every other success path in this activity.
        EventBus.getDefault().post(new EventFactory.MyOrder<>(112));
        EventBus.getDefault().post(new EventFactory.Mine<>(116));

        dialogGobuySuccess = new DialogFactory.CenterDialog(this);
        View view = LayoutInflater.from(this).inflate(R.layout.dailog_single, null);
        TextView tvContent = view.findViewById(R.id.tv_content);
        TextView tvCancel = view.findViewById(R.id.tv_cancel);
        tvContent.setText("支付成功");
        dialogGobuySuccess.setContentView(view);
        dialogGobuySuccess.show();

        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialogGobuySuccess.dismiss();
                // The wash screen is opened with type 5 and the device from the launch intent, and
                // this screen finishes so back does not return to a paid checkout.
                intent = new Intent(OrderSelfCarPayActivity.this, CarWashActivity.class);
                intent.putExtra("order_id", "" + orederId);
                intent.putExtra("device", "" + device);
                intent.putExtra("type", "5");
                startActivity(intent);
                finish();
            }
        });


    }

    /**
     * 点击洗车支付进入 服务订单；
     *
     * @param model
     */
    @Override
    public void carWashOrderPay(CommentOrderSuccessModel model) {

        EventBus.getDefault().post(new EventFactory.MyOrder<>(112));
        EventBus.getDefault().post(new EventFactory.Mine<>(116));

        dialogGobuySuccess = new DialogFactory.CenterDialog(this);
        View view = LayoutInflater.from(this).inflate(R.layout.dailog_single, null);
        TextView tvContent = view.findViewById(R.id.tv_content);
        TextView tvCancel = view.findViewById(R.id.tv_cancel);
        orederId = model.getOrder_info().getId() + "";
        tvContent.setText("支付成功");
        dialogGobuySuccess.setContentView(view);
        dialogGobuySuccess.show();

        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialogGobuySuccess.dismiss();
                // Only service type 18 navigates and finishes; for other types the dialog closes
                // and this screen stays. service_type must be non-null here.
                if (service_type.equals("18")) {
                    intent = new Intent(OrderSelfCarPayActivity.this, CommentOrderDetailActivity.class);
                    intent.putExtra("order_on", order_on);
                    intent.putExtra("service_type", service_type);
                    intent.putExtra("current_type", "7");
                    startActivity(intent);
                    finish();
                }

            }
        });


    }

    @Override
    public void is_auths(String auth_type) {

        // Value 1 buys the card for business_id and coupon_id, value 0 opens phone binding, and
        // any other value is ignored.
        if (auth_type.equals("1")) {
            mPresenter.buyWashCarCoupon("0",business_id,coupon_id);
        } else if (auth_type.equals("0")) {
            //未绑定手机号
            startActivity(new Intent(this, BindingPhoneActivity.class));
        }
    }

    /**
     * 购买洗车卡下单后发起支付
     *
     * @param model
     */
    @Override
    public void buyWashCarCoupon(BuySelfVipModel model) {
        // The card purchase has its own order, so order_on now refers to it. The payment passes no
        // coupons and card_type 0, with pay_money still the card price set when the card was
        // picked.
        order_on = model.getOrder_on();
        if (payment.equals("balance")){
            mPresenter.selfCarUserPay(payment,order_on,new ArrayList<>(),StrUtil.toDoubleFloat(pay_money),"0");
        }else {
            PayUtil.getInstance().selfCarUserWxPay(this, payment, order_on, new ArrayList<>(), StrUtil.toDoubleFloat(pay_money), "0", this, this);
        }
    }




    /**
     * Used for zero-amount payments and the balance entry. A card purchase goes through the phone
     * check; anything else settles the order through the presenter with the current discount
     * state.
     */
    private void pay() {

        if (isBuyCoupon){
            mPresenter.is_auths();
        }else {
            mPresenter.carWashOrderPay(payment, order_on, user_coupon_id, StrUtil.toDoubleFloat(pay_money), card_type, goods_id);
        }


    }

    /**
     * 是否选择购买卡卷
     */
    private boolean isBuyCoupon;

    private String buy_coupon_id;

    private double buy_card_pay_money;

    /**
     * 商家id
     */
    private String business_id;

    /**
     * Wash device from the launch intent, forwarded to the wash screen after a card purchase.
     */
    private String device;

    /**
     * 订单总金额
     */
    private double all_money;

    /**
     * 卡卷或者代金券使用时候选中的可抵金额
     */
    private double coupon_price;

    /**
     * 次卡可抵金额
     */
    private double ci_coupon_price;

    /**
     * 服币可抵金额
     */
    private double user_coin;


    /**
     * Each payment option begins with cleanStatus, so choices never stack: picking coins drops
     * coupons and vouchers, and the reverse also holds.
     */
    @OnClick({R.id.iv_back, R.id.ll_weixin, R.id.ll_card, R.id.ll_vouchers, R.id.tv_more, R.id.tv_open, R.id.tv_pay, R.id.ll_fu})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.ll_weixin:
                // If a card is being bought, its price replaces the order amount after the reset.
                cleanStatus(ivWeixin);
                for (int i = 0; i < buyAdapter.getData().size(); i++) {
                    if (buyAdapter.getData().get(i).isSelect()) {
                        pay_money = Double.valueOf(buyAdapter.getData().get(i).getMoney());
                        tvPayPrice.setText("需支付" + StrUtil.toDoubleFloat(pay_money) + "元");
                    }
                }
                break;
            case R.id.ll_card:

                cleanStatus(ivCard);
                rcyCard.setVisibility(View.VISIBLE);
                break;
            case R.id.ll_vouchers:
                cleanStatus(ivVouchers);
                rcyVouchers.setVisibility(View.VISIBLE);

                break;
            case R.id.ll_fu:
                cleanStatus(ivFu);
                // Coins cover up to their value. For example, a total of 30 with coins worth 25
                // leaves 5, and coins worth 30 or more leave 0.
                card_type = "3";
                //服币
                if (user_coin >= all_money) {
                    pay_money = 0;
                    tvPayPrice.setText("已选择使用服币支付，还需支付" + "0.00" + "元");
                } else {
                    pay_money = all_money - user_coin;
                    tvPayPrice.setText("已选择使用服币支付，需支付" + StrUtil.toDoubleFloat(pay_money) + "元");
                }
                break;
            case R.id.tv_pay:
                //支付
                isBuyCoupon=false;
                // isBuyCoupon is reset on each pay tap and set again if any card is selected;
                // coupon_id takes the id of the last selected card.
                List<CleanCommitOrderModel.SellCouponBean> data = buyAdapter.getData();
                if (data != null && data.size() != 0) {
                   for (int i = 0;i<data.size();i++) {
                       if (data.get(i).isSelect()) {
                           isBuyCoupon = true;
                           coupon_id = data.get(i).getCoupon_id() + "";
                       }
                   }

                }
                // A fully covered order skips the payment sheet and settles directly, with payment
                // as last set, which is empty after cleanStatus or a coupon tap.
                if (pay_money == 0) {
                    pay();
                } else {
                    payDialog();
                }
                break;

            case R.id.tv_more:
                //购买会员卡页面；
                intent = new Intent(this, SelfVipActivity.class);
                intent.putExtra("business_id", business_id);
                startActivity(intent);
                break;
            case R.id.tv_open:
                // isOpen starts true, so the first tap calls setOpen(true); each tap then flips
                // the flag and the label.
                if (isOpen) {
                    isOpen = !isOpen;
                    buyAdapter.setOpen(true);
                    tvOpen.setText("收起");
                } else {
                    isOpen = !isOpen;
                    buyAdapter.setOpen(false);
                    tvOpen.setText("点击展开");
                }
                buyAdapter.notifyDataSetChanged();
                break;
            default:
                break;
        }
    }

    /**
     * Marks iv as the chosen option and returns every discount field to its empty state: card_type
     * 0, no payment, no selected coupons or voucher, and pay_money back to all_money. Callers
     * apply their own discount afterwards.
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
        //清除选择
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
    public void onAliSuccess() {

    }

    /**
     * Does nothing, so a failed payment leaves the screen and its selections as they were.
     */
    @Override
    public void onError() {
    }

    @Override
    public void onWxSuccess() {

        // A card purchase opens the wash screen with the orederId delivered through getOrderId. An
        // order payment opens the detail screen only for service type 18, but finishes in every
        // case.
        if (isBuyCoupon){
            EventBus.getDefault().post(new EventFactory.MyOrder<>(112));
            EventBus.getDefault().post(new EventFactory.Mine<>(116));

            dialogGobuySuccess = new DialogFactory.CenterDialog(this);
            View view = LayoutInflater.from(this).inflate(R.layout.dailog_single, null);
            TextView tvContent = view.findViewById(R.id.tv_content);
            TextView tvCancel = view.findViewById(R.id.tv_cancel);
            tvContent.setText("支付成功");
            dialogGobuySuccess.setContentView(view);
            dialogGobuySuccess.show();

            tvCancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialogGobuySuccess.dismiss();
                    intent = new Intent(OrderSelfCarPayActivity.this, CarWashActivity.class);
                    intent.putExtra("order_id", "" + orederId);
                    intent.putExtra("device", "" + device);
                    intent.putExtra("type", "5");
                    startActivity(intent);
                    finish();
                }
            });

        }else {


            EventBus.getDefault().post(new EventFactory.MyOrder<>(112));
            EventBus.getDefault().post(new EventFactory.Mine<>(116));

            dialogGobuySuccess = new DialogFactory.CenterDialog(this);
            View view = LayoutInflater.from(this).inflate(R.layout.dailog_single, null);
            TextView tvContent = view.findViewById(R.id.tv_content);
            TextView tvCancel = view.findViewById(R.id.tv_cancel);

            tvContent.setText("支付成功");
            dialogGobuySuccess.setContentView(view);
            dialogGobuySuccess.show();

            tvCancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialogGobuySuccess.dismiss();
                    if (service_type.equals("18")) {
                        intent = new Intent(OrderSelfCarPayActivity.this, CommentOrderDetailActivity.class);
                        intent.putExtra("order_on", order_on);
                        intent.putExtra("service_type", service_type);
                        intent.putExtra("current_type", "7");
                        startActivity(intent);
                    }

                    finish();

                }
            });
        }
    }


    @Override
    protected void onDestroy() {
        // Dismissing first keeps a showing dialog from outliving the activity's window.
        if (dialogGobuySuccess != null) {
            dialogGobuySuccess.dismiss();
        }
        super.onDestroy();
    }

    /**
     * 订单id
     */
    private String orederId;
    /**
     * Expanded state of the card list, flipped by each tap on tv_open.
     */
    private boolean isOpen = true;

    /**
     * 是否有卡券，取消购买卡券时据此恢复卡券入口的显示
     */
    private boolean couponShow = false;
    /**
     * Plays the same role as couponShow, for the voucher row.
     */
    private boolean voucherShow = false;

    /**
     * PayUtil.Order callback; the id stored here is what the wash screen receives after a WeChat
     * card purchase.
     */
    @Override
    public void getOrderId(String orderId) {
        this.orederId = orderId;
    }

    private List<String> list = new ArrayList<>();
}
