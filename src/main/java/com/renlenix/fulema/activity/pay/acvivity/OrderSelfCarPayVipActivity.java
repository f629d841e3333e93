/*
 * Shows a self-car order fetched by order number and service type, lets the user pick one way to
 * lower the amount due (service coins, coupon cards, a voucher, or none with WeChat), and pays it.
 * The presenter fills the screen through myOrderDetail, which sets all_money and pay_money. The
 * row handlers in onClick and the two list listeners then rewrite pay_money, card_type and
 * user_coupon_id, and cleanStatus resets them to the full amount whenever a row is picked. Payment
 * goes through the presenter when nothing is due and otherwise through a WeChat call in PayUtil,
 * and both success paths end in paySuccess.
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
import com.renlenix.fulema.activity.home.adapter.VoucherAdapter;
import com.renlenix.fulema.activity.mine.activity.card.MyCardActivity;
import com.renlenix.fulema.activity.mine.activity.order.CommentOrderDetailActivity;
import com.renlenix.fulema.activity.pay.presenter.SelfCarOrderPayPresenter;
import com.renlenix.fulema.activity.pay.view.SelfCarPayView;
import com.renlenix.fulema.base.AbsActivity;
import com.renlenix.fulema.common.event.EventFactory;
import com.renlenix.fulema.common.model.BuySelfVipModel;
import com.renlenix.fulema.common.model.CleanCommitOrderModel;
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
 * Serves as the presenter's view and passes itself to PayUtil as both the pay listener and the
 * order, so a WeChat payment reports back through onWxSuccess.
 */
public class OrderSelfCarPayVipActivity extends AbsActivity<SelfCarOrderPayPresenter> implements SelfCarPayView, PayUtil.OnPayCallBackListener, PayUtil.Order {


    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_user)
    TextView tvUser;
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
    @BindView(R.id.tv_all_goods_num)
    TextView tvAllGoodsNum;
    @BindView(R.id.tv_get_fu)
    TextView tvGetFu;
    @BindView(R.id.tv_order_num)
    TextView tvOrderNum;
    @BindView(R.id.tv_create_time)
    TextView tvCreateTime;
    @BindView(R.id.tv_pay_all_price)
    TextView tvPayAllPrice;
    @BindView(R.id.ll_weixin)
    LinearLayout llWeixin;
    @BindView(R.id.iv_fu)
    ImageView ivFu;
    @BindView(R.id.tv_fu_money)
    TextView tvFuMoney;
    @BindView(R.id.ll_fu)
    LinearLayout llFu;
    @BindView(R.id.iv_vouchers)
    ImageView ivVouchers;
    @BindView(R.id.ll_vouchers)
    LinearLayout llVouchers;
    @BindView(R.id.iv_card)
    ImageView ivCard;
    @BindView(R.id.ll_card)
    LinearLayout llCard;
    @BindView(R.id.iv_weixin)
    ImageView ivWeixin;
    @BindView(R.id.tv_pay_price)
    TextView tvPayPrice;
    @BindView(R.id.tv_pay)
    TextView tvPay;
    @BindView(R.id.rl_bottom)
    RelativeLayout rlBottom;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.rcy_card)
    RecyclerView rcyCard;
    @BindView(R.id.rcy_vouchers)
    RecyclerView rcyVouchers;
    /**
     * Payment channel sent with each pay request. The pay dialog sets it to "wxpay" or "balance",
     * and every selection change clears it back to empty, so a direct pay from tv_pay sends
     * whatever value was last left here.
     */
    private String payment = "";
    private BusinessSelfCarAdapter businessAdapter;
    private CouponAdapter couponAdapter;
    private VoucherAdapter voucherAdapter;
    /**
     * Service coins turned into money by dividing the server value by ten, so 250 becomes 25.0.
     */
    private double user_coin;
    /**
     * Offset from the selected cash and discount cards, or the chosen voucher's amount. Each
     * coupon click rebuilds it from scratch.
     */
    private double coupon_price;
    /**
     * Running sum used only to refuse more coupon selections once it reaches all_money. It values
     * times cards by money times remaining uses, not by goods prices as ci_coupon_price does.
     */
    double select_coupon;
    /**
     * Offset from the selected times cards, summed from the prices of matching goods in the order.
     */
    private double ci_coupon_price;
    private String service_type;
    private List<CleanCommitOrderModel.OrderDetailBean> orderDetailList;
    private List<CleanCommitOrderModel.CouponBean> couponList;
    private String order_on;
    private double pay_money;//支付金额
    private double all_money;//总金额
    /**
     * Ids sent with the payment: every selected coupon card, or the single selected voucher.
     */
    private List<String> user_coupon_id = new ArrayList<>();
    /**
     * Values set in this class: "0" for none, "1" for coupon cards, "2" for a voucher, "3" for
     * service coins.
     */
    private String card_type = "0";//用户需要使用的卡券类型
    /**
     * Kept in a field so onDestroy can dismiss the success dialog if it is still showing.
     */
    private DialogFactory.CenterDialog dialogGobuySuccess;
    private Intent intent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_self_car_vip_pay);
        // Binding has to come before initData, which writes to the bound title view.
        ButterKnife.bind(this);
        setPresenter();
        initData();
        // getData runs before initAdapter, but myOrderDetail uses the adapters, so this works only
        // when the presenter delivers its result after onCreate has finished.
        getData();
        initAdapter();
    }

    /**
     * Creates the goods, coupon-card and voucher lists. Both click listeners recompute pay_money
     * themselves and leave tvPayPrice showing the new remainder.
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
                // Only the clicked position is toggled. Every pass also marks the choice as coupon
                // cards and clears payment.
                for (int i = 0; i < couponList.size(); i++) {
                    card_type = "1";
                    payment = "";
                    if (i == position) {
                        // Deselecting subtracts exactly what selecting added: remaining uses times
                        // money for times cards, have_money divided by discount times ten for
                        // discount cards, and have_money otherwise.
                        if (couponAdapter.getData().get(position).isSelect()) {
                            couponAdapter.getData().get(position).setSelect(false);
                            if (couponAdapter.getData().get(i).getCoupon_type() == 1) {//如果是次数卡券
                                // For example, stnumber 5 and ornumber 2 leave 3 uses, so money
                                // "10" moves select_coupon by 30.
                                int index = couponAdapter.getData().get(i).getStnumber() - couponAdapter.getData().get(i).getOrnumber();//剩余可使用的次数
                                select_coupon -= Double.valueOf(couponAdapter.getData().get(position).getMoney()) * index;
                            } else {
                                if (couponAdapter.getData().get(i).getUse_scope() == 3) {//如果是折扣卡券
                                    select_coupon -= Double.valueOf(couponAdapter.getData().get(position).getHave_money()) / couponAdapter.getData().get(position).getDiscount() * 10;
                                } else {//普通现金卡券
                                    select_coupon -= Double.valueOf(couponAdapter.getData().get(position).getHave_money());
                                }
                            }
                        } else {//选中
                            // Selecting is refused with a toast once the running sum covers the
                            // total or nothing is left to pay. card_type and payment have already
                            // changed by this point.
                            if (select_coupon >= all_money || pay_money == 0) {
                                ToastUtil.showToast("卡券已经够抵扣支付金额");
                                return;
                            }
                            if (couponAdapter.getData().get(i).getCoupon_type() == 1) {//如果是次数卡券
                                int index = couponAdapter.getData().get(i).getStnumber() - couponAdapter.getData().get(i).getOrnumber();//剩余可使用的次数
                                select_coupon += Double.valueOf(couponAdapter.getData().get(position).getMoney()) * index;
                            } else {
                                if (couponAdapter.getData().get(i).getUse_scope() == 3) {//如果是折扣卡券
                                    // A discount card with have_money "80" and discount 8 counts
                                    // as 80 / 8 * 10 = 100.
                                    select_coupon += Double.valueOf(couponAdapter.getData().get(position).getHave_money()) / couponAdapter.getData().get(position).getDiscount() * 10;
                                } else {//普通现金卡券
                                    select_coupon += Double.valueOf(couponAdapter.getData().get(position).getHave_money());
                                }
                            }
                            couponAdapter.getData().get(position).setSelect(true);
                        }
                    }
                }
                // After the toggle, both offsets are rebuilt from every selected card instead of
                // being adjusted, so after each coupon click the amount matches the current
                // selection.
                couponAdapter.notifyDataSetChanged();
                coupon_price = 0;
                user_coupon_id.clear();
                ci_coupon_price = 0;
                for (int i = 0; i < couponAdapter.getData().size(); i++) {
                    if (couponAdapter.getData().get(i).isSelect()) {
                        user_coupon_id.add(couponAdapter.getData().get(i).getId() + "");
                        if (couponAdapter.getData().get(i).getCoupon_type() == 1) {//如果是次数卡券
                            //判断次数卡购买的商品id与商品列表中的id是否相同 相同直接抵扣金额
                            for (int j = 0; j < businessAdapter.getData().size(); j++) {
                                // A times card pays only for goods whose goods_id and attribute
                                // name match it, and it covers at most its remaining uses. Price
                                // "15", 4 items and 3 uses left give 45.
                                if (businessAdapter.getData().get(j).getGoods_id() == couponAdapter.getData().get(i).getGoods_id()
                                        && businessAdapter.getData().get(j).getGoods_attr().equals(couponAdapter.getData().get(i).getAttr_name())) {
                                    int index =couponAdapter.getData().get(i).getStnumber() -
                                            couponAdapter.getData().get(i).getOrnumber();//剩余可使用的次数
                                    if (businessAdapter.getData().get(j).getGoods_num() > index) {//如果商品数量多于可使用的次数
                                        ci_coupon_price = ci_coupon_price + Double.valueOf(businessAdapter.getData().get(j).getGoods_price()) * index;
                                    } else {
                                        ci_coupon_price = ci_coupon_price + Double.valueOf(businessAdapter.getData().get(j).getGoods_price()) * businessAdapter.getData().get(j).getGoods_num();
                                    }
                                }
                            }
                        } else {
                            if (couponAdapter.getData().get(i).getUse_scope() == 3) {//如果是折扣卡券
                                coupon_price += Double.valueOf(couponAdapter.getData().get(i).getHave_money()) / couponAdapter.getData().get(i).getDiscount() * 10;
                            } else {//普通现金卡券
                                coupon_price += Double.valueOf(couponAdapter.getData().get(i).getHave_money());
                            }
                        }
                        LogUtil.e("---ci_coupon_price--------" + ci_coupon_price);
                    }
                }
                LogUtil.e("---ifuser_coupon_id-----" + user_coupon_id.toString());
                LogUtil.e("---coupon_price--------" + coupon_price);
                // If cash and discount cards alone exceed the total, nothing is due. Otherwise
                // both offsets are subtracted and a negative result is clamped to zero, so a total
                // of 100 with cards of 30 and times cards of 45 leaves 25.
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
                // Vouchers are single choice: picking one replaces any earlier voucher and its
                // amount is taken alone. A total of 50 with voucher "20" leaves 30, and a voucher
                // of 50 or more leaves 0.
                card_type = "2";
                payment = "";
                voucherAdapter.setSelPosition(position);
                voucherAdapter.notifyDataSetChanged();
                coupon_price = Double.valueOf(voucherAdapter.getData().get(position).getMoney());
                if (coupon_price >= all_money) {
                    pay_money = 0;
                    tvPayPrice.setText("已选择使用代金券支付，还需支付0.00元");
                } else {
                    pay_money = all_money - coupon_price;
                    tvPayPrice.setText("已选择使用代金券支付，还需支付" + StrUtil.toDoubleFloat(pay_money) + "元");
                }
                // The list holds only the id of the currently selected voucher.
                user_coupon_id.clear();
                user_coupon_id.add(voucherAdapter.getData().get(position).getId() + "");
            }
        });
    }


    /**
     * Requests the order detail; the presenter answers through myOrderDetail.
     */
    private void getData() {
        mPresenter.myOrderDetail(order_on, service_type);
    }

    /**
     * order_on and service_type come from the launching intent. Later code calls
     * service_type.equals, so the extra has to be present.
     */
    private void initData() {
        tvTitle.setText("支付订单");
        tvTitle.setTextColor(getResources().getColor(R.color.white));
        service_type = getIntent().getStringExtra("service_type");
        order_on = getIntent().getStringExtra("order_on");
    }

    @Override
    public void setPresenter() {
        // Hands this view and the inherited provider to the presenter.
        mPresenter = new SelfCarOrderPayPresenter(this, provider);
    }

    /**
     * Fills the screen from the server model and sets the starting amounts. A null model leaves
     * the screen unchanged.
     */
    @Override
    public void myOrderDetail(CleanCommitOrderModel data) {
        if (data != null) {
            couponList = data.getCoupon();
            // The coupon and voucher rows are made visible only when their lists are non-empty.
            if (couponList != null && couponList.size() != 0) {
                couponAdapter.setNewData(couponList);
                llCard.setVisibility(View.VISIBLE);
            }
            List<CleanCommitOrderModel.VoucherBean> voucherList = data.getVoucher();
            if (voucherList != null && voucherList.size() != 0) {
                voucherAdapter.setNewData(voucherList);
                llVouchers.setVisibility(View.VISIBLE);
            }
            CleanCommitOrderModel.OrderInfoBean infoModel = data.getOrder_info();
            if (infoModel != null) {
                if (TextUtils.isEmpty(infoModel.getSend_coin_msg())) {
                    tvGetFu.setVisibility(View.GONE);
                } else {
                    tvGetFu.setVisibility(View.VISIBLE);
                    tvGetFu.setText(infoModel.getSend_coin_msg());
                }
                // User label is nickname plus phone, phone alone, or nickname alone; when both are
                // empty it is left as it is.
                if (!TextUtils.isEmpty(infoModel.getPhone())) {
                    if (TextUtils.isEmpty(infoModel.getNickname())) {
                        tvUser.setText(infoModel.getPhone());
                    } else {
                        tvUser.setText(infoModel.getNickname() + " " + infoModel.getPhone());
                    }
                } else {
                    if (!TextUtils.isEmpty(infoModel.getNickname())) {
                        tvUser.setText(infoModel.getNickname());
                    }
                }

                tvOrderNum.setText(infoModel.getOrder_on());
                tvCreateTime.setText(infoModel.getCreate_time());
                tvPayAllPrice.setText("￥" + infoModel.getAmount_price());
                // Total and amount due start out equal. Double.valueOf throws on a null or
                // non-numeric amount string.
                all_money = Double.valueOf(infoModel.getAmount_price());
                pay_money = Double.valueOf(infoModel.getAmount_price());
                tvPayPrice.setText("需支付" + StrUtil.toDoubleFloat(all_money) + "元");
                llBusinessAll.setVisibility(View.VISIBLE);
                CleanCommitOrderModel.BusinessBean businessModel = data.getBusiness();
                if (businessModel != null) {
                    GlideUtil.loadRoundImage(this, businessModel.getLogo(), R.drawable.error_img, adapterIvHead);
                    adapterTvTitle.setText(businessModel.getName());
                    adapterTvTime.setText(businessModel.getBusiness_hours());
                    adapterTvPosition.setText(businessModel.getAddress());
                }
            }
            user_coin = data.getUser_coin() / Double.valueOf(10);
            // Only service types "14" and "18" fill the goods list. Any other type leaves it
            // empty, and the times-card matching in the coupon listener then finds nothing.
            if (service_type.equals("14")) {
                orderDetailList = data.getOrder_detail();
                if (orderDetailList != null && orderDetailList.size() != 0) {
                    businessAdapter.setNewData(orderDetailList);//商品列表
                    tvAllGoodsNum.setText("共计" + orderDetailList.size() + "件");
                    for (int i = 0; i < orderDetailList.size(); i++) {
                        // The coin row appears when at least one item has is_join 0 and the user
                        // has coins. The loop may set the same text more than once.
                        if (orderDetailList.get(i).getIs_join() == 0) {
                            if (user_coin > 0) {
                                llFu.setVisibility(View.VISIBLE);
                                tvFuMoney.setText("可抵￥" + StrUtil.toDoubleFloat(user_coin) + "元");
                            }
                        }
                    }
                }
            } else if (service_type.equals("18")) {
                List<CleanCommitOrderModel.GoodsBean> orderList = data.getGoods();
                if (orderList != null && orderList.size() != 0) {
                    // Type "18" carries goods instead of order details, so the first goods entry
                    // is copied into one OrderDetailBean for the shared adapter. Its id becomes
                    // goods_id, which the times-card match compares.
                    CleanCommitOrderModel.OrderDetailBean bean = new CleanCommitOrderModel.OrderDetailBean();
                    bean.setGoods_img(orderList.get(0).getGoods_img());
                    bean.setGoods_price(orderList.get(0).getGoods_price());
                    bean.setGoods_num(orderList.get(0).getGoods_num());
                    bean.setGoods_id(orderList.get(0).getId());
                    bean.setTitle(orderList.get(0).getTitle());
                    orderDetailList = new ArrayList<>();
                    orderDetailList.add(bean);
                    businessAdapter.setNewData(orderDetailList);
                }
            }
        }
    }

    /**
     * Required by SelfCarPayView; this screen does nothing with the value.
     */
    @Override
    public void getOrderId(String data) {
    }

    /**
     * Bottom sheet for choosing how to pay. The balance option is hidden right after showing, so
     * only WeChat and cancel are offered.
     */
    @Override
    public void payDialog() {
        DialogFactory.BottomDialog dialog2 = new DialogFactory.BottomDialog(this);
        View contentView = LayoutInflater.from(this).inflate(R.layout.dailog_pay1, null);
        TextView tvWxPay = contentView.findViewById(R.id.tv_wxpay);
        TextView tvCancel = contentView.findViewById(R.id.tv_cancel);
        TextView tvBalance = contentView.findViewById(R.id.tv_balance);
        dialog2.setContentView(contentView);
        dialog2.show();
        tvBalance.setVisibility(View.GONE);
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog2.dismiss();
            }
        });
        tvWxPay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                payment = "wxpay";
                // Sends the remaining amount formatted by StrUtil, the selected ids and card_type.
                // Success comes back through onWxSuccess on this activity.
                PayUtil.getInstance().selfCarUserWxPay(OrderSelfCarPayVipActivity.this, payment, order_on, user_coupon_id, StrUtil.toDoubleFloat(pay_money), card_type, OrderSelfCarPayVipActivity.this, OrderSelfCarPayVipActivity.this);
                dialog2.dismiss();
            }
        });
        tvBalance.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                payment = "balance";
                dialog2.dismiss();
                pay();
            }
        });


    }

    /**
     * Presenter success for a direct server pay.
     */
    @Override
    public void selfCarUserPay(CommentOrderSuccessModel data) {
        paySuccess();
    }

    private void pay() {
        mPresenter.selfCarUserPay(payment, order_on, user_coupon_id, StrUtil.toDoubleFloat(pay_money), card_type);
    }

    @Override
    public void onWxSuccess() {
        paySuccess();
    }

    /**
     * Only the WeChat path starts from this screen, so the Alipay callback has no work.
     */
    @Override
    public void onAliSuccess() {

    }

    /**
     * This and the following callbacks belong to SelfCarPayView but answer requests this screen
     * never makes.
     */
    @Override
    public void is_auths(String data) {

    }

    @Override
    public void buyWashCarCoupon(BuySelfVipModel data) {

    }

    @Override
    public void carWashOrderPay(CommentOrderSuccessModel data) {

    }

    @Override
    public void exchangeCakeOrderGoodsActivity(CleanCommitOrderModel bean) {

    }

    /**
     * Presenter errors produce no reaction on this screen.
     */
    @Override
    public void onError() {

    }

    /**
     * Shared success path: posts a MyOrder event with 112 and a Mine event with 116 on the default
     * EventBus, then shows a single-button dialog.
     */
    private void paySuccess() {
        EventBus.getDefault().post(new EventFactory.MyOrder<String>(112));
        EventBus.getDefault().post(new EventFactory.Mine<String>(116));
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
                // Closing the dialog opens the card list for type "14" or the order detail for
                // "18", and it finishes this screen in every case.
                dialogGobuySuccess.dismiss();
                if(service_type.equals("14")){
                    intent =new Intent(OrderSelfCarPayVipActivity.this,MyCardActivity.class);
                    startActivity(intent);
                }else if(service_type.equals("18")){
                    intent =new Intent(OrderSelfCarPayVipActivity.this, CommentOrderDetailActivity.class);
                    intent.putExtra("order_on", order_on);
                    intent.putExtra("service_type", service_type);
                    intent.putExtra("current_type","7");
                    startActivity(intent);
                }
                finish();
            }
        });
    }

    @Override
    protected void onDestroy() {
        // Dismisses the success dialog before the activity is destroyed so a dialog that is still
        // showing does not leak its window.
        if (dialogGobuySuccess != null) {
            dialogGobuySuccess.dismiss();
        }
        super.onDestroy();
    }

    /**
     * Row clicks are exclusive: each row case first calls cleanStatus, which restores the full
     * amount, and then applies its own choice.
     */
    @OnClick({R.id.iv_back, R.id.tv_pay, R.id.ll_fu, R.id.ll_card, R.id.ll_vouchers, R.id.ll_weixin})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_pay:
                // When nothing is due, for example after coupons cover the total, the dialog is
                // skipped and the server is paid directly, with card_type naming the offset.
                if (pay_money == 0) {
                    pay();
                } else {
                    payDialog();
                }

                break;
            case R.id.ll_weixin:
                // Choosing WeChat only resets every offset, so the full amount is paid with
                // card_type "0".
                cleanStatus(ivWeixin);
                break;
            case R.id.ll_fu:
                cleanStatus(ivFu);
                // Coins are applied in full up to the total: 25 against 40 leaves 15, and 40 or
                // more leaves 0.
                card_type = "3";
                if (user_coin >= all_money) {
                    pay_money = 0;
                    tvPayPrice.setText("已选择使用服币支付，还需支付0.00元");
                } else {
                    pay_money = all_money - user_coin;
                    tvPayPrice.setText("已选择使用服币支付，需支付" + StrUtil.toDoubleFloat(pay_money) + "元");
                }
                break;
            case R.id.ll_vouchers:
                cleanStatus(ivVouchers);
                // Opening a list does not change the amount; that changes only when an item in it
                // is clicked.
                rcyVouchers.setVisibility(View.VISIBLE);
                break;
            case R.id.ll_card:
                cleanStatus(ivCard);
                rcyCard.setVisibility(View.VISIBLE);
                break;
        }
    }

    /**
     * Marks only the given icon as selected, hides both lists, and clears every offset, selection
     * flag and id. It then sets pay_money back to all_money.
     */
    private void cleanStatus(ImageView view) {
        ivWeixin.setImageResource(R.drawable.select_n);
        ivCard.setImageResource(R.drawable.select_n);
        ivVouchers.setImageResource(R.drawable.select_n);
        ivFu.setImageResource(R.drawable.select_n);
        view.setImageResource(R.drawable.select_s);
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
        // -1 clears the voucher adapter's selected position.
        voucherAdapter.setSelPosition(-1);
        voucherAdapter.notifyDataSetChanged();
        pay_money = all_money;
        tvPayPrice.setText("需支付" + StrUtil.toDoubleFloat(all_money) + "元");

    }


    /**
     * Bound with the other views by ButterKnife.bind in onCreate even though it sits at the end.
     * myOrderDetail makes it visible once order info arrives.
     */
    @BindView(R.id.ll_business_all)
    LinearLayout llBusinessAll;
}
