/*
 * Shows one coupon's details and lets the user buy it: choose a quantity, an electronic or
 * physical card, mail or store pick-up for a physical card, and an optional extra, with a running
 * total. onCreate reads the intent extras and asks the presenter for the detail. The couponDetail
 * callback fills the views, and when an order number was passed it requests that order, whose
 * callback restores the earlier choices. The handlers share string fields (type, receive_type,
 * pick_bid, user_address_id, check_bag) and the money doubles, and each change ends in setPrice.
 * Paying by balance or through PayUtil ends in goBuySuccess.
 */
package com.renlenix.fulema.activity.home.voucher;

import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.text.method.ScrollingMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.renlenix.fulema.R;
import com.renlenix.fulema.activity.home.presenter.CouponListPresenter;
import com.renlenix.fulema.activity.home.view.CouponListView;
import com.renlenix.fulema.activity.mine.activity.address.AddressListActivity;
import com.renlenix.fulema.activity.mine.activity.card.MyCardActivity;
import com.renlenix.fulema.base.AbsActivity;
import com.renlenix.fulema.common.event.EventFactory;
import com.renlenix.fulema.common.model.AddressModel;
import com.renlenix.fulema.common.model.CouponDetailModel;
import com.renlenix.fulema.common.model.CouponListModel;
import com.renlenix.fulema.common.model.CouponOrderModel;
import com.renlenix.fulema.common.model.CouponPaySuccessModel;
import com.renlenix.fulema.utils.StrUtil;
import com.renlenix.fulema.utils.ToastUtil;
import com.renlenix.fulema.utils.imaload.GlideUtil;
import com.renlenix.fulema.utils.payutil.PayUtil;
import com.renlenix.fulema.utils.widget.dialog.DialogFactory;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 卡券详情
 */
public class CouponDetailActivity extends AbsActivity<CouponListPresenter> implements CouponListView, PayUtil.OnPayCallBackListener {

    @BindView(R.id.iv_img)
    ImageView ivImg;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.tv_title_shop)
    TextView tvTitleShop;
    @BindView(R.id.iv_select_card)
    ImageView ivSelectCard;
    @BindView(R.id.tv_pay_price)
    TextView tvPayPrice;
    @BindView(R.id.edt_num)
    TextView edtNum;
    @BindView(R.id.tv_buy)
    TextView tvBuy;
    @BindView(R.id.tv_you_money)
    TextView tvYouMoney;
    @BindView(R.id.tv_fu_money)
    TextView tvFuMoney;
    @BindView(R.id.tv_card_type)
    TextView tvCardType;
    @BindView(R.id.tv_shop_door)
    TextView tvShopDoor;
    @BindView(R.id.tv_unit_money)
    TextView tvUnitMoney;
    @BindView(R.id.tv_card_num)
    TextView tvCardNum;
    @BindView(R.id.tv_empty_address)
    TextView tvEmptyAddress;
    @BindView(R.id.tv_youji)
    TextView tvYouji;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_name_phone)
    TextView tvNamePhone;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.ll_card)
    LinearLayout llCard;
    @BindView(R.id.ll_youji)
    LinearLayout llYouji;
    @BindView(R.id.ll_address)
    LinearLayout llAddress;
    @BindView(R.id.ll_address_all)
    LinearLayout llAddressAll;
    @BindView(R.id.tv_card_des)
    TextView tvCardDes;
    @BindView(R.id.tv_card_use)
    TextView tvCardUse;
    @BindView(R.id.tv_card_rule)
    TextView tvCardRule;
    @BindView(R.id.tv_all_num)
    TextView tvAllNum;
    @BindView(R.id.tv_fu_num)
    TextView tvFuNum;
    @BindView(R.id.ll_entity)
    LinearLayout llEntity;

    /**
     * Quantity to buy; the add and subtract handlers keep it between 1 and 9999.
     */
    private int buy_num = 1;
    private String money;
    private AddressModel addressModel;
    private String user_address_id = "";
    private String payment = "";
    /**
     * Card form: "1" for electronic, "2" for physical. The card picker sets it to the picked index
     * plus one, or an existing order restores it.
     */
    private String type = "1";
    private Intent intent;
    /**
     * Stays empty unless the intent passes "order_on"; when set, an existing order's choices are
     * loaded after the detail arrives, and the value is sent with the purchase.
     */
    private String order_on = "";
    /**
     * Delivery mode: "1" for mail, "2" for store pick-up, empty for an electronic card.
     */
    private String receive_type = "";
    private String pick_bid = "";
    /**
     * Extra option flag: "1" when selected, "2" otherwise, kept in step with selectCard and
     * card_momey.
     */
    private String check_bag = "2";
    /**
     * The "type" extra; "2" switches the detail to the platform-wide title and shows the coin
     * labels.
     */
    private String type1;
    private boolean selectCard;
    private String coupon_id;
    /**
     * all_momey is the unit price parsed from the original price. p_momey is 15 while mailing and
     * 0 otherwise. card_momey is 5 while the extra is selected. pay_momey is the total computed by
     * setPrice.
     */
    private double all_momey;
    private double pay_momey;
    private double p_momey;
    private double card_momey;
    private String rule;

    /**
     * Views are bound before initData writes to tvTitle, and initData runs before getDetail
     * because getDetail needs coupon_id from the intent.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_coupon_detail);
        ButterKnife.bind(this);
        setPresenter();
        initData();
        getDetail();
    }

    @Override
    public void setPresenter() {
        mPresenter = new CouponListPresenter(this, provider);
    }

    private void getDetail() {
        mPresenter.couponDetail(coupon_id);
    }

    private void initData() {
        tvTitle.setText("卡券详情");
        type1 = getIntent().getStringExtra("type");
        coupon_id = getIntent().getStringExtra("coupon_id");
        order_on = getIntent().getStringExtra("order_on");
    }

    /**
     * Fills the screen from the detail and sets the unit price used by every later total. setPrice
     * runs before the order restore, so the restored choices override the defaults when their
     * callback arrives.
     */
    @Override
    public void couponDetail(CouponDetailModel model) {
        if (model != null) {
            rule = model.getUse_rule();
            GlideUtil.loadImage(CouponDetailActivity.this, model.getImg(), R.drawable.error_img, ivImg);
            tvPrice.setText(model.getOriginal_price());
            tvPayPrice.setText("￥" + model.getOriginal_price());
            all_momey = Double.valueOf(model.getOriginal_price());
            tvCardDes.setText(model.getInstructions());
            tvCardUse.setText(model.getUse_goods());
            // With type1 "2", the coin total uses the current quantity; for example, a unit price
            // of 20 and a quantity of 1 show 20 coins.
            if (type1.equals("2")) {
                tvFuMoney.setVisibility(View.VISIBLE);
                tvTitleShop.setText("【平台通用】" + model.getTitle());
                tvFuNum.setVisibility(View.VISIBLE);
                tvFuNum.setText("共计" + StrUtil.avoid0(all_momey * buy_num) + "服金币");
                tvFuMoney.setText("内含服金币" + StrUtil.avoid0(Double.valueOf(model.getOriginal_price())));
            } else {
                tvTitleShop.setText(model.getTitle());
            }

            setPrice();
            if (!TextUtils.isEmpty(order_on)) {
                mPresenter.getCouponOrder(coupon_id, order_on);
            }
        }
    }

    @Override
    public void couponShopMoreCoupon(CouponListModel model) {

    }

    /**
     * Result of the balance purchase sent from pay(); it gives the same success flow as the wx
     * path.
     */
    @Override
    public void BuyCouponFromShop(CouponPaySuccessModel model) {
        goBuySuccess();
    }

    /**
     * Restores an earlier order: the quantity, the card form and, for a physical card, either the
     * mailing address and its 15 charge or the pick-up store. The extra is switched on only when
     * check_bag is 1, so otherwise it keeps its current state. For example, with a unit price of
     * 50, a quantity of 2, mailing and the extra, the total becomes 50*2+15+5 = 120.
     */
    @Override
    public void getCouponOrder(CouponOrderModel model) {
        if (model != null) {
            buy_num = model.getBuy_num();
            edtNum.setText(buy_num + "");
            type = model.getType() + "";
            if (type.equals("2")) {
                llEntity.setVisibility(View.VISIBLE);
                tvCardType.setText("实体卡");
                receive_type = model.getReceive_type() + "";
                // Mail mode shows the stored name, phone and address and keeps its id. Any other
                // mode is treated as store pick-up.
                if (receive_type.equals("1")) {
                    tvShopDoor.setVisibility(View.GONE);
                    llAddress.setVisibility(View.VISIBLE);
                    tvEmptyAddress.setVisibility(View.GONE);
                    llAddressAll.setVisibility(View.VISIBLE);
                    p_momey = 15;
                    tvYouji.setText("邮寄到家");
                    user_address_id = model.getUser_address_id() + "";
                    tvNamePhone.setText(model.getUsername() + "  " + model.getPhone());
                    tvAddress.setText(model.getAddress());
                    tvYouMoney.setVisibility(View.VISIBLE);
                } else {
                    tvYouMoney.setVisibility(View.INVISIBLE);
                    tvShopDoor.setVisibility(View.VISIBLE);
                    llAddress.setVisibility(View.GONE);
                    p_momey = 0;
                    tvYouji.setText("门店自取");
                    pick_bid = model.getPick_bid() + "";
                    tvShopDoor.setText(model.getPick_business_name());
                }
                if (model.getCheck_bag() == 1) {
                    selectCard = true;
                    check_bag = model.getCheck_bag() + "";
                    card_momey = 5;
                    ivSelectCard.setImageResource(R.drawable.select_s);
                }
            } else {
                llEntity.setVisibility(View.GONE);
                tvCardType.setText("电子卡");
            }
            setPrice();
        }
    }

    /**
     * Posts two EventBus events with codes 116 and 112 to other screens, then shows a one-button
     * success dialog. Closing it opens MyCardActivity and finishes this screen, so back does not
     * return to the purchase page.
     */
    public void goBuySuccess() {
        EventBus.getDefault().post(new EventFactory.Mine<>(116));
        EventBus.getDefault().post(new EventFactory.MyOrder<>(112));
        DialogFactory.CenterDialog dailog = new DialogFactory.CenterDialog(this);
        View view = LayoutInflater.from(this).inflate(R.layout.dailog_single, null);
        TextView tvContent = (TextView) view.findViewById(R.id.tv_content);
        TextView tvCancel = (TextView) view.findViewById(R.id.tv_cancel);
        tvContent.setText("支付成功");
        dailog.setContentView(view);
        dailog.show();

        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dailog.dismiss();
                intent = new Intent(CouponDetailActivity.this, MyCardActivity.class);
                startActivity(intent);
                finish();
            }
        });
    }


    /**
     * Each tap updates the fields and then calls setPrice where the total changes, so the shown
     * price always matches the current selection.
     */
    @OnClick({R.id.iv_back, R.id.tv_buy, R.id.tv_add, R.id.ll_youji,
            R.id.ll_address, R.id.tv_subtract, R.id.tv_shop_door, R.id.ll_card, R.id.ll_card_rule, R.id.ll_select_card})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.ll_card:
                selectCard();
                break;
            case R.id.ll_youji:
                selectWay();
                break;
            // Request code 1; onActivityResult only reads the address when the result code is 2.
            case R.id.ll_address:
                intent = new Intent(CouponDetailActivity.this, AddressListActivity.class);
                intent.putExtra("select_address", "1");
                startActivityForResult(intent, 1);
                break;
            case R.id.ll_card_rule:
                rule();
                break;
            // The image and amount are chosen from the old flag, and the flag is flipped
            // afterwards.
            case R.id.ll_select_card:
                if (!selectCard) {
                    ivSelectCard.setImageResource(R.drawable.select_s);
                    card_momey = 5;
                    check_bag = "1";
                } else {
                    ivSelectCard.setImageResource(R.drawable.select_n);
                    card_momey = 0;
                    check_bag = "2";
                }
                selectCard = !selectCard;
                setPrice();
                break;
            case R.id.tv_buy:
                payDialog();
                break;
            // Reads the quantity from the text each time rather than trusting buy_num. At 9999 the
            // tap does nothing; for example, 9998 becomes 9999, and the next tap leaves it
            // unchanged.
            case R.id.tv_add:
                if (!TextUtils.isEmpty(edtNum.getText().toString())) {
                    buy_num = Integer.valueOf(edtNum.getText().toString());
                    if (buy_num >= 9999) {
                        return;
                    }
                    buy_num += 1;
                    edtNum.setText(buy_num + "");
                    setPrice();
                }
                break;
            // The floor is 1. Tapping at 1 shows a toast and leaves the quantity and the price
            // unchanged.
            case R.id.tv_subtract:
                if (!TextUtils.isEmpty(edtNum.getText().toString())) {
                    buy_num = Integer.valueOf(edtNum.getText().toString());
                    if (buy_num == 1) {
                        ToastUtil.showToast("数量低于范围");
                        return;
                    }
                    buy_num -= 1;
                    edtNum.setText(buy_num + "");
                    setPrice();
                }
                break;
            // Request code 6; the chosen store is read only when the result code is 7.
            case R.id.tv_shop_door:
                intent = new Intent(CouponDetailActivity.this, CouponStoresActivity.class);
                startActivityForResult(intent, 6);
                break;
        }
    }

    /**
     * Shows the use rule from the detail as HTML, or an empty text if it has not loaded. The
     * scrolling movement method lets long rules scroll inside the text view. Both buttons only
     * close the dialog.
     */
    public void rule() {
        DialogFactory.CenterCancelDialog dailog = new DialogFactory.CenterCancelDialog(this);
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_rule, null);
        TextView tvContent = (TextView) view.findViewById(R.id.tv_content);
        TextView tvCancel = (TextView) view.findViewById(R.id.tv_cancel);
        TextView tvConfirm = (TextView) view.findViewById(R.id.tv_confirm);
        tvContent.setText(Html.fromHtml(rule == null ? "" : rule));
        tvContent.setMovementMethod(ScrollingMovementMethod.getInstance());
        dailog.setContentView(view);
        dailog.show();

        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dailog.dismiss();
            }
        });
        tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dailog.dismiss();
            }
        });
    }

    /**
     * Balance purchase. It first blanks the fields that do not apply: an electronic card clears
     * every delivery field and resets check_bag to "2". A physical card keeps only the address id
     * when mailing, or only the store id for pick-up. The quantity comes from the displayed text,
     * and the total is formatted by StrUtil.
     */
    private void pay() {
        if (type.equals("1")) {
            user_address_id = "";
            receive_type = "";
            pick_bid = "";
            check_bag = "2";
        } else {
            if (receive_type.equals("1")) {
                pick_bid = "";
            } else {
                user_address_id = "";
            }
        }
        mPresenter.BuyCouponFromShop(coupon_id, edtNum.getText().toString(), user_address_id, payment,
                type, order_on, receive_type + "", pick_bid, check_bag, StrUtil.toDoubleFloat(pay_momey));
    }

    /**
     * Total = unit price × quantity + extra + mailing. For example, 30 × 3 + 5 + 15 = 110, shown
     * as "￥" with the formatted value. The coin line shows only 30 × 3 = 90, without the extras.
     */
    private void setPrice() {
        pay_momey = all_momey * buy_num + card_momey + p_momey;
        tvPayPrice.setText("￥" + StrUtil.toDoubleFloat(pay_momey));
        tvFuNum.setText("共计" + StrUtil.avoid0(all_momey * buy_num) + "服金币");
    }

    /**
     * A picker with two options. Index 0 sets type "1" and zeroes both extra charges, clears the
     * delivery mode and deselects the extra. Index 1 sets type "2" and defaults to mailing with
     * the 15 charge, leaving the extra as it was.
     */
    public void selectCard() {
        List<String> list = new ArrayList<>();
        list.add("电子卡");
        list.add("实体卡");
        OptionsPickerView pvCustomOptions = new OptionsPickerBuilder(CouponDetailActivity.this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                type = (options1 + 1) + "";
                if (type.equals("1")) {
                    llEntity.setVisibility(View.GONE);
                    tvCardType.setText("电子卡");
                    p_momey = 0;
                    card_momey = 0;
                    receive_type = "";
                    selectCard = false;
                    check_bag = "2";
                    ivSelectCard.setImageResource(R.drawable.select_n);
                } else {
                    llEntity.setVisibility(View.VISIBLE);
                    tvCardType.setText("实体卡");
                    p_momey = 15;
                    receive_type = "1";
                    tvShopDoor.setVisibility(View.GONE);
                    llAddress.setVisibility(View.VISIBLE);
                    tvYouMoney.setVisibility(View.VISIBLE);
                    tvYouji.setText("邮寄到家");
                }
                setPrice();
            }
        }).build();
        pvCustomOptions.setNPicker(list, null, null);
        pvCustomOptions.show();
    }

    /**
     * Bottom sheet with the payment choices. The wx button blanks the unused delivery fields the
     * same way pay() does, then passes the order to PayUtil with this activity as the callback, so
     * success arrives in onWxSuccess. The balance button goes through pay(), whose result arrives
     * in BuyCouponFromShop.
     */
    public void payDialog() {
        DialogFactory.BottomDialog dailog = new DialogFactory.BottomDialog(this);
        View view = LayoutInflater.from(this).inflate(R.layout.dailog_pay, null);
        TextView tvWxpay = (TextView) view.findViewById(R.id.tv_wxpay);
        TextView tvCancel = (TextView) view.findViewById(R.id.tv_cancel);
        TextView tvBalance = (TextView) view.findViewById(R.id.tv_balance);
        dailog.setContentView(view);
        dailog.show();

        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dailog.dismiss();
            }
        });
        tvWxpay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                payment = "wxpay";
                if (type.equals("1")) {
                    user_address_id = "";
                    receive_type = "";
                    pick_bid = "";
                    check_bag = "2";
                } else {
                    if (receive_type.equals("1")) {
                        pick_bid = "";
                    } else {
                        user_address_id = "";
                    }
                }
                dailog.dismiss();
                PayUtil.getInstance().wxBuyCouponFromShop(CouponDetailActivity.this, coupon_id, edtNum.getText().toString(),
                        user_address_id, payment, type, order_on, receive_type + "", pick_bid, check_bag, StrUtil.toDoubleFloat(pay_momey), CouponDetailActivity.this);
            }
        });
        tvBalance.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                payment = "balance";
                dailog.dismiss();
                pay();
            }
        });
    }

    /**
     * The delivery mode is the picked index plus one. Mail shows the address section and adds 15.
     * Pick-up shows the store row and adds nothing. The label is taken from the list at the same
     * index.
     */
    public void selectWay() {
        List<String> cardList = new ArrayList<>();
        cardList.add("邮寄到家");
        cardList.add("到店自取");
        OptionsPickerView pvCustomOptions = new OptionsPickerBuilder(CouponDetailActivity.this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                receive_type = (options1 + 1) + "";
                if (receive_type.equals("1")) {
                    tvShopDoor.setVisibility(View.GONE);
                    llAddress.setVisibility(View.VISIBLE);
                    tvYouMoney.setVisibility(View.VISIBLE);
                    p_momey = 15;
                } else {
                    tvShopDoor.setVisibility(View.VISIBLE);
                    llAddress.setVisibility(View.GONE);
                    p_momey = 0;
                    tvYouMoney.setVisibility(View.INVISIBLE);
                }

                tvYouji.setText(cardList.get(options1));
                setPrice();
            }
        }).build();
        pvCustomOptions.setNPicker(cardList, null, null);
        pvCustomOptions.show();
    }

    /**
     * Address result: the selected AddressModel replaces the empty-address hint, and its id
     * becomes user_address_id. Store result: its name is shown and its pick_bid is kept for the
     * purchase.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == 1 && resultCode == 2) {
            tvEmptyAddress.setVisibility(View.GONE);
            llAddressAll.setVisibility(View.VISIBLE);
            addressModel = (AddressModel) data.getSerializableExtra("address");
            tvAddress.setText(addressModel.getAddress());
            tvNamePhone.setText(addressModel.getUsername() + "  " + addressModel.getPhone());
            user_address_id = addressModel.getId() + "";
        }
        if (requestCode == 6 && resultCode == 7) {
            String good_name = data.getStringExtra("good_name");
            pick_bid = data.getStringExtra("pick_bid");
            tvShopDoor.setText(good_name);
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Success from the wx payment flow opened in payDialog leads to the same success dialog as a
     * balance purchase.
     */
    @Override
    public void onWxSuccess() {
        goBuySuccess();
    }

    /**
     * The remaining PayUtil callbacks are empty, so those outcomes take no action in this
     * activity.
     */
    @Override
    public void onAliSuccess() {

    }

    @Override
    public void onError() {

    }

    @Override
    public void onNetEnd() {

    }

    @Override
    public void onNetError() {

    }
}
