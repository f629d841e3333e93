/*
 * Order confirmation screen that takes cart lines from the launching intent, lets the user pick
 * delivery or pickup, an address or shop, a time slot, tableware and a remark, and submits the
 * order through CommitOrderPresenter. The presenter answers through the CommitOrderView callbacks,
 * which update shared fields such as distribution_money, bid and all_price. Each change recomputes
 * the payable total as all_price + tableware_money × tableware_num + distribution_money. A
 * successful submit hands the returned order number to goPay(String), which opens OrderPayActivity
 * and closes this screen. onCreate's order matters: the presenter must exist before initData, and
 * initData must set advance_times before getTime reads it.
 */
package com.renlenix.fulema.activity.pay.acvivity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.renlenix.fulema.FlmApplication;
import com.renlenix.fulema.R;
import com.renlenix.fulema.activity.home.adapter.CommitOrderBusinessAdapter;
import com.renlenix.fulema.activity.home.adapter.WeekAdapter;
import com.renlenix.fulema.activity.home.adapter.WeekTimeAdapter;
import com.renlenix.fulema.activity.home.cake.MarkActivity;
import com.renlenix.fulema.activity.home.presenter.CommitOrderPresenter;
import com.renlenix.fulema.activity.home.view.CommitOrderView;
import com.renlenix.fulema.activity.mine.activity.address.AddressListActivity;
import com.renlenix.fulema.activity.mine.activity.address.SearchPoiActivity;
import com.renlenix.fulema.base.AbsActivity;
import com.renlenix.fulema.common.model.AddressModel;
import com.renlenix.fulema.common.model.CarModel;
import com.renlenix.fulema.common.model.ShopDetailModel;
import com.renlenix.fulema.common.model.WeekModel;
import com.renlenix.fulema.common.model.WeekTimeModel;
import com.renlenix.fulema.utils.LogUtil;
import com.renlenix.fulema.utils.PermissionsUtil;
import com.renlenix.fulema.utils.StrUtil;
import com.renlenix.fulema.utils.TimeUtil;
import com.renlenix.fulema.utils.ToastUtil;
import com.renlenix.fulema.utils.Utils;
import com.renlenix.fulema.utils.widget.dialog.DialogFactory;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * Describe: 提交订单
 */
public class CommitOderActivity extends AbsActivity<CommitOrderPresenter> implements CommitOrderView {

    @BindView(R.id.rcy_business)
    RecyclerView rcyBusiness;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.ll_select)
    LinearLayout llSelect;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.tv_pay_price)
    TextView tvPayPrice;
    @BindView(R.id.tv_go_pay)
    TextView tvGoPay;
    /**
     * Cart lines from the "order_parameter" extra. Under flag "1" only the first line feeds the
     * order fields, while under flag "2" the whole list is sent as JSON.
     */
    private List<CarModel.CartListsBean.ListBean> list;
    private CommitOrderBusinessAdapter businessAdapter;
    /**
     * Order mode from the "order_flag" extra. "1" submits through addCakeOrder using the first
     * line's fields, and "2" submits the cart through AddOrderFromShopCart.
     */
    private String flag;
    private AddressModel addressModel;
    private List<String> selectNum = new ArrayList<>();
    private int activity_id = 0;
    /**
     * distribution_money is the fee in use ("0" for pickup), and distribution_money1 keeps the
     * last quoted delivery fee so selectBusiness can restore it after selectShop has zeroed
     * distribution_money. distribution_type "1" is delivery and "2" is pickup.
     */
    private String attr_id, attr_money, buy_num = "", distribution_money = "0", distribution_money1 = "0", distribution_type = "1";
    private String goods_id = "", goods_tag, money = "";
    private String remark = "", service_begin_time = "";
    private int tableware_num = 0;
    private String stableware_num = "", user_address_id = "", bid = "";
    /**
     * Goods subtotal without tableware or delivery. money holds the full payable total derived
     * from it.
     */
    private String all_price;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.ll_money)
    LinearLayout llMoney;
    private int is_eatin;
    @BindView(R.id.tv_shop)
    TextView tvShop;
    @BindView(R.id.ll_shop)
    LinearLayout llShop;
    @BindView(R.id.tv_eatin)
    TextView tvEatin;
    @BindView(R.id.tv_business)
    TextView tvBusiness;
    @BindView(R.id.tv_business_address)
    TextView tvBusinessAddress;
    @BindView(R.id.tv_distance)
    TextView tvDistance;
    @BindView(R.id.tv_wrap_price)
    TextView tvWrapPrice;
    @BindView(R.id.tv_tableware)
    TextView tvTableware;
    @BindView(R.id.ll_tableware)
    LinearLayout llTableware;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.ll_time)
    LinearLayout llTime;
    @BindView(R.id.tv_mark)
    TextView tvMark;
    @BindView(R.id.ll_mark)
    LinearLayout llMark;
    @BindView(R.id.tv_shipping_price)
    TextView tvShippingPrice;
    @BindView(R.id.tv_tableware_price)
    TextView tvTablewarePrice;
    @BindView(R.id.ll_shipping_price)
    LinearLayout llShippingPrice;
    @BindView(R.id.ll_way)
    LinearLayout llWay;
    @BindView(R.id.tv_reservation)
    TextView tvReservation;
    @BindView(R.id.tv_time_text)
    TextView tvTimeText;
    @BindView(R.id.ll_top_select)
    LinearLayout llTopSelect;
    private String service_type;
    private Intent intent;
    private int goods_num;
    private String good_id;
    private Intent service;
    private String tableware_money = "0";
    private DialogFactory.BottomDialog dialogWeek;
    /**
     * Default coordinates sent for the shop and fee lookups until the device location or a chosen
     * address replaces them.
     */
    private String lat = "38.05550670594179", lng = "114.46399927139282";
    private List<WeekModel> weekModelist = new ArrayList<>();
    private WeekAdapter weekAdapter;
    private WeekTimeAdapter weekTimeAdapter;
    private List<WeekTimeModel> timeList = new ArrayList<>();
    /**
     * Index of the selected day in weekModelist. It starts at the first entry, which is today.
     */
    private int weekPosition = 0;
    private int weekTimePosition = -1;
    /**
     * Set only by getCakeDistributionMoney. goPay refuses a delivery order while it is false.
     */
    private boolean go;
    @BindView(R.id.tv_map)
    TextView tvMap;
    /**
     * Earliest bookable moment in milliseconds: now plus advance_times hours. selectTime compares
     * slot start times against it.
     */
    private long currentLong;
    /**
     * Shop coordinates from getCakeBus, passed to SearchPoiActivity. They stay empty until a shop
     * has been returned.
     */
    private String look_lat = "";
    private String look_lng = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // setPresenter runs before initData because initData can call selectShop, which uses
        // mPresenter. initAdapter follows initData because it needs service_type and list.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_commit_oder);
        ButterKnife.bind(this);
        setPresenter();
        initData();
        initAdapter();
        getDate();
        getTime();
    }

    /**
     * Hours of notice a booking needs. initData sets it from the first line (flag "1") or from the
     * largest value across all lines (flag "2").
     */
    private int advance_times;

    /**
     * Fills eight hourly slots from 11:00 to 18:00 and fixes the booking cutoff. For example, with
     * advance_times 2 at 10:30 today the cutoff is 12:30, so 11:00 and 12:00 today become
     * unselectable.
     */
    private void getTime() {
        timeList.add(new WeekTimeModel("11:00", 11, false, false));
        timeList.add(new WeekTimeModel("12:00", 12, false, false));
        timeList.add(new WeekTimeModel("13:00", 13, false, false));
        timeList.add(new WeekTimeModel("14:00", 14, false, false));
        timeList.add(new WeekTimeModel("15:00", 15, false, false));
        timeList.add(new WeekTimeModel("16:00", 16, false, false));
        timeList.add(new WeekTimeModel("17:00", 17, false, false));
        timeList.add(new WeekTimeModel("18:00", 18, false, false));
        currentLong = TimeUtil.getCurrentLong() + advance_times * 60 * 60 * 1000;
    }

    @Override
    public void selectTime() {
        weekAdapter.setSelPosition(weekPosition);
        for (int i = 0; i < timeList.size(); i++) {
            // Joins the chosen day's date with the slot time, e.g. a date plus "13:00", and parses
            // it with TimeUtil.ALL_HM into the slot's start in milliseconds.
            String dateStr = weekModelist.get(weekPosition).getYear_month_day() + " " + timeList.get(i).getTime();
            long dateTime = TimeUtil.getStringToDate(dateStr, TimeUtil.ALL_HM);
            timeList.get(i).setStartTime(dateTime);
            // Clearing checked does not reset service_begin_time, so tvTime keeps showing the last
            // slot picked even after the day changes.
            timeList.get(i).setChecked(false);
            // A slot is selectable only when it starts at or after currentLong. Slots on later
            // days usually pass, unless advance_times reaches past them.
            if (currentLong > timeList.get(i).getStartTime()) {
                timeList.get(i).setSelect(false);
            } else {
                timeList.get(i).setSelect(true);
            }
        }
        weekTimeAdapter.notifyDataSetChanged();
    }

    @Override
    public void getCakeDistributionMoney(String money) {
        distribution_money = money;
        distribution_money1 = money;
        tvShippingPrice.setText("￥" + StrUtil.toDoubleFloat(Double.valueOf(distribution_money)));
        this.money = StrUtil.toDoubleFloat(Double.valueOf(all_price) + Double.valueOf(tableware_money) * tableware_num + Double.valueOf(distribution_money));
        tvPrice.setText(this.money);
        tvPayPrice.setText(this.money);
        // The address text and user_address_id are only shown and stored once a fee has come back,
        // so an address without a fee reply stays unselected for goPay.
        if (addressModel != null) {
            tvAddress.setText(addressModel.getAddress());
            user_address_id = "" + addressModel.getId();
        }
        go = true;
    }

    @Override
    public void editCartGoodsNum() {
        // The old count must be read before the line is overwritten. For example, price 10 going
        // from 2 to 3 adds 10 to all_price.
        double old_num = Double.valueOf(list.get(sel_pos).getGoods_num());
        list.get(sel_pos).setGoods_num(goods_num + "");
        businessAdapter.setNewData(list);
        // all_price is moved by the edited line's price times the change in its count, and the
        // total adds tableware and delivery to it, as in selectBusiness.
        all_price = StrUtil.toDoubleFloat(Double.valueOf(all_price) + Double.valueOf(list.get(sel_pos).getGoods_price()) * (goods_num - old_num));
        money = StrUtil.toDoubleFloat(Double.valueOf(all_price) + Double.valueOf(tableware_money) * tableware_num + Double.valueOf(distribution_money));
        tvPrice.setText(money);
        tvPayPrice.setText(money);
    }

    @Override
    public void AddOrderFromShopCart(String order_on) {
        goPay(order_on);
    }

    @Override
    public void addOrderFail() {
        tvGoPay.setEnabled(true);
    }

    /**
     * Passes the order number under the "order_on" key. Result code 14 is set before finish so the
     * calling screen receives it.
     */
    private void goPay(String order_no) {
        Intent intent = new Intent(this, OrderPayActivity.class);
        intent.putExtra("order_on", order_no);
        intent.putExtra("service_type", service_type);
        startActivity(intent);
        setResult(14);
        finish();
    }

    /**
     * Builds six consecutive days starting today, matching the six-column grid in dialogWeek.
     * Calendar is lenient by default, so adding to DAY_OF_YEAR past the year's end rolls into the
     * next year (Dec 30 + 3 gives Jan 2).
     */
    public void getDate() {
        for (int i = 0; i < 6; i++) {
            Calendar calendar = Calendar.getInstance();
            calendar.set(Calendar.DAY_OF_YEAR, calendar.get(Calendar.DAY_OF_YEAR) + i);
            Date date = calendar.getTime();
            // DAY_OF_WEEK runs from Sunday = 1 to Saturday = 7, so subtracting 1 gives Monday = 1
            // and Sunday = 0. Sunday is then moved to 7 so the switch runs from Monday to Sunday.
            int week = calendar.get(Calendar.DAY_OF_WEEK) - 1;
            WeekModel weekModel = new WeekModel();
            SimpleDateFormat sdf = new SimpleDateFormat(TimeUtil.YMD);
            SimpleDateFormat sdf1 = new SimpleDateFormat(TimeUtil.MD);
            String YMD = sdf.format(date);
            String MD = sdf1.format(date);
            weekModel.setYear_month_day(YMD);
            weekModel.setMonth_day(MD);
            if (week == 0) {
                week = 7;
            }
            switch (week) {
                case 1:
                    weekModel.setWeek("星期一");
                    break;
                case 2:
                    weekModel.setWeek("星期二");
                    break;
                case 3:
                    weekModel.setWeek("星期三");
                    break;
                case 4:
                    weekModel.setWeek("星期四");
                    break;
                case 5:
                    weekModel.setWeek("星期五");
                    break;
                case 6:
                    weekModel.setWeek("星期六");
                    break;
                case 7:
                    weekModel.setWeek("星期日");
                    break;
            }
            weekModelist.add(weekModel);
            // The first two entries have their weekday label replaced by "today" and "tomorrow".
            if (i == 0) {
                weekModelist.get(0).setWeek("今天");
            } else if (i == 1) {
                weekModelist.get(1).setWeek("明天");
            }
        }
    }

    private void initAdapter() {
        businessAdapter = new CommitOrderBusinessAdapter(service_type);
        rcyBusiness.setLayoutManager(new LinearLayoutManager(this));
        rcyBusiness.setAdapter(businessAdapter);
        businessAdapter.setNewData(list);
        // Both listeners only compute the requested count from the line's current goods_num and
        // send it to the presenter. The list itself is changed later in editCartGoodsNum.
        businessAdapter.setChildSelectListener(new CommitOrderBusinessAdapter.ChildSelectListener() {
            @Override
            public void addNum(int position) {
                CommitOderActivity.this.goods_num = Integer.valueOf(list.get(position).getGoods_num());
                CommitOderActivity.this.goods_num = CommitOderActivity.this.goods_num + 1;
                good_id = "" + list.get(position).getId();
                mPresenter.editCartGoodsNum("" + CommitOderActivity.this.goods_num, good_id);
                // Records which line is being edited, so editCartGoodsNum knows which line's count
                // and price to apply.
                sel_pos = position;
            }

            @Override
            public void subtractNum(int position) {
                CommitOderActivity.this.goods_num = Integer.valueOf(list.get(position).getGoods_num());
                CommitOderActivity.this.goods_num = CommitOderActivity.this.goods_num - 1;
                good_id = "" + list.get(position).getId();
                mPresenter.editCartGoodsNum("" + CommitOderActivity.this.goods_num, good_id);
                sel_pos = position;
            }
        });
    }

    /**
     * Position of the cart line whose quantity change is pending; -1 until a plus or minus is
     * tapped.
     */
    private int sel_pos = -1;

    /**
     * Reads the intent extras, shows the sections each mode needs, and seeds all_price and money.
     * flag.equals is called on the extra directly, so the "order_flag" extra must be present.
     */
    private void initData() {
        tvTitle.setText("提交订单");
        flag = (String) getIntent().getSerializableExtra("order_flag");
        list = (List<CarModel.CartListsBean.ListBean>) getIntent().getSerializableExtra("order_parameter");
        LogUtil.e("----------list--------" + list.toString());
        service_type = getIntent().getStringExtra("service_type");
        tableware_money = getIntent().getStringExtra("tableware_money");
        if (flag.equals("1")) {
            llSelect.setVisibility(View.VISIBLE);
            llMoney.setVisibility(View.VISIBLE);
            llWay.setVisibility(View.VISIBLE);
            activity_id = list.get(0).getActivity_id();
            attr_id = list.get(0).getAttr_id();
            attr_money = list.get(0).getAttr_money();
            buy_num = list.get(0).getGoods_num();
            goods_id = list.get(0).getGoods_id();
            goods_tag = list.get(0).getGoods_tag();
            is_eatin = list.get(0).getIs_eatin();
            // The single-item subtotal is the attribute price times the quantity, e.g. "88" × "2"
            // = 176.
            all_price = StrUtil.toDoubleFloat(Double.valueOf(attr_money) * Integer.valueOf(buy_num));
            tvWrapPrice.setText("￥" + list.get(0).getPack_money());
            // An eat-in item hides the delivery/pickup switch and goes straight to pickup, which
            // also triggers the nearest-shop lookup.
            if (is_eatin == 1) {
                tvTitle.setText("堂食订单");
                llTopSelect.setVisibility(View.GONE);
                tvAddress.setVisibility(View.GONE);
                tvBusinessAddress.setVisibility(View.VISIBLE);
                tvEatin.setVisibility(View.VISIBLE);
                selectShop();
            } else {
                tvReservation.setVisibility(View.VISIBLE);
                advance_times = list.get(0).getAdvance_times();
                tvReservation.setText("请提前" + list.get(0).getAdvance_times() + "小时预约");
            }
        } else if (flag.equals("2")) {
            tvReservation.setVisibility(View.GONE);
            if (!service_type.equals("8")) {
                llSelect.setVisibility(View.VISIBLE);
                llMoney.setVisibility(View.VISIBLE);
                llWay.setVisibility(View.VISIBLE);
            }else {
                llSelect.setVisibility(View.GONE);
                llMoney.setVisibility(View.GONE);
                llWay.setVisibility(View.GONE);
            }
            all_price = getIntent().getStringExtra("all_price");
            advance_times = list.get(0).getAdvance_times();
            // Keeps the largest notice across lines, e.g. lines needing 1, 3 and 2 hours give 3.
            for (int i = 0; i < list.size(); i++) {
                if (advance_times < list.get(i).getAdvance_times()) {
                    advance_times = list.get(i).getAdvance_times();
                }
            }
        }
        // Index in this list equals the tableware count, since dialogTableware stores the picker
        // index directly as tableware_num (0 means none).
        selectNum.add("无需加购");
        selectNum.add("1份");
        selectNum.add("2份");
        selectNum.add("3份");
        selectNum.add("4份");
        selectNum.add("5份");
        money = all_price;
        tvPrice.setText(money);
        tvPayPrice.setText(this.all_price);
        // Runs for both flags, so a flag "2" cart whose first line is eat-in also switches to
        // pickup. A flag "1" eat-in item passes through selectShop twice.
        is_eatin = list.get(0).getIs_eatin();
        if (is_eatin== 1) {
            tvTitle.setText("堂食订单");
            llTopSelect.setVisibility(View.GONE);
            tvAddress.setVisibility(View.GONE);
            tvBusinessAddress.setVisibility(View.VISIBLE);
            tvEatin.setVisibility(View.VISIBLE);
            selectShop();
        }
    }

    @Override
    public void setPresenter() {
        mPresenter = new CommitOrderPresenter(this, provider);
    }

    @OnClick({R.id.iv_back, R.id.tv_map, R.id.ll_time, R.id.ll_mark, R.id.ll_tableware, R.id.tv_go_pay,
            R.id.tv_business, R.id.tv_shop, R.id.tv_address})
    public void onClick(View view) {
        // The address and remark screens are started for results with request codes 1 and 5, which
        // onActivityResult matches.
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_address:
                intent = new Intent(CommitOderActivity.this, AddressListActivity.class);
                intent.putExtra("select_address", "1");
                startActivityForResult(intent, 1);
                break;
            case R.id.tv_go_pay:
                goPay();
                break;
            case R.id.tv_business:
                selectBusiness();
                break;
            case R.id.tv_shop:
                selectShop();
                break;
            case R.id.ll_tableware:
                dialogTableware(selectNum);
                break;
            case R.id.ll_time:
                dialogWeek();
                break;
            case R.id.ll_mark:
                intent = new Intent(CommitOderActivity.this, MarkActivity.class);
                intent.putExtra("mark", remark);
                startActivityForResult(intent, 5);
                break;
            case R.id.tv_map:
                requestDynamicPermisson();
                break;
        }
    }

    public void requestDynamicPermisson() {
        // Opens the map at the shop's coordinates when location permission is already held;
        // otherwise it asks for permission and continues in onRequestPermissionsResult.
        if (PermissionsUtil.checkLocation()) {
            intent = new Intent(CommitOderActivity.this, SearchPoiActivity.class);
            intent.putExtra("lat", look_lat);
            intent.putExtra("lng", look_lng);
            startActivity(intent);
        } else {
            requestPermission();
        }
    }

    public void requestPermission() {
        PermissionsUtil.requestLocationPermissions(this);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        switch (requestCode) {
            // Decides from PermissionsUtil.checkNecessaryPermissions rather than grantResults. On
            // refusal it shows Utils.requestDialog instead of opening the map.
            case 1001:
                if (PermissionsUtil.checkNecessaryPermissions()) {
                    intent = new Intent(CommitOderActivity.this, SearchPoiActivity.class);
                    intent.putExtra("lat", look_lat);
                    intent.putExtra("lng", look_lng);
                    startActivity(intent);
                } else {
                    Utils.requestDialog(this);
                }
                break;
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    /**
     * Validates the chosen options and submits the order. Early returns leave the button enabled;
     * once a request is sent the button is disabled until addOrderFail or the success path.
     */
    private void goPay() {
        if (flag.equals("1")) {
            if (distribution_type.equals("1")) {//外卖
                if (TextUtils.isEmpty(user_address_id)) {
                    ToastUtil.showToast("请选择配送地址");
                    bid = "";
                    return;
                }
                // A delivery order also needs a fee quote for its address, which is what sets go.
                if (!go) {
                    ToastUtil.showCenterToast("请选择三环里的收货地址");
                    return;
                }
            } else {//自提
                // For pickup, the fee and address are blanked in the request. money already
                // excludes the fee because selectShop recomputed it.
                distribution_money = "0";
                user_address_id = "";
            }
            // A time slot is required in every mode except service_type "8"; the toast names the
            // current label (delivery or pickup time).
            if (TextUtils.isEmpty(service_begin_time)) {
                ToastUtil.showToast("请选择" + tvTimeText.getText().toString());
                return;
            }
            LogUtil.e("--distribution_type----" + distribution_type);
            LogUtil.e("--user_address_id----" + user_address_id);
            LogUtil.e("--tableware_num----" + tableware_num);
            LogUtil.e("--distribution_money----" + distribution_money);
            LogUtil.e("--bid----" + bid);
            LogUtil.e("--goods----" + list.toString());
            LogUtil.e("--service_begin_time----" + service_begin_time);
            LogUtil.e("--remark----" + remark);
            LogUtil.e("--service_type----" + service_type);
            // Submits the first line's fields with money as the total and the count of tableware
            // as text.
            mPresenter.addCakeOrder("" + activity_id, attr_id, attr_money, buy_num, distribution_money,
                     distribution_type, goods_id, goods_tag, money, remark, service_begin_time, "" + tableware_num, user_address_id, bid);
        } else if (flag.equals("2")) {
            // Under service_type "8" every delivery, time, tableware and remark field is blanked,
            // so no checks are needed before sending the cart.
            if (service_type.equals("8")) {
                distribution_type = "";
                user_address_id = "";
                stableware_num = "";
                distribution_money = "0";
                bid = "";
                service_begin_time = "";
                remark = "";
                Gson gson = new Gson();
                String goods = gson.toJson(list);
                mPresenter.AddOrderFromShopCart(distribution_type, user_address_id, stableware_num, distribution_money, bid, money, goods, service_begin_time, remark, service_type);
            } else if (service_type.equals("12")) {
                if (distribution_type.equals("1")) {        //外卖
                    if (TextUtils.isEmpty(user_address_id)) {
                        ToastUtil.showToast("请选择配送地址");
                        bid = "";
                        return;
                    }
                    if (!go) {
                        ToastUtil.showToast("请选择三环里的收货地址");
                        return;
                    }
                } else {//自提
                    distribution_money = "0";
                    user_address_id = "";
                }
                if (TextUtils.isEmpty(service_begin_time)) {
                    ToastUtil.showToast("请选择" + tvTimeText.getText().toString());
                    return;
                }
                LogUtil.e("--distribution_type----" + distribution_type);
                LogUtil.e("--user_address_id----" + user_address_id);
                LogUtil.e("--tableware_num----" + tableware_num);
                LogUtil.e("--distribution_money----" + distribution_money);
                LogUtil.e("--bid----" + bid);
                LogUtil.e("--goods----" + list.toString());
                LogUtil.e("--service_begin_time----" + service_begin_time);
                LogUtil.e("--remark----" + remark);
                LogUtil.e("--service_type----" + service_type);
                Gson gson = new Gson();
                String goods = gson.toJson(list);
                mPresenter.AddOrderFromShopCart(distribution_type, user_address_id, tableware_num + "", distribution_money, bid, money, goods, service_begin_time, remark, service_type);
            }
        }
        tvGoPay.setEnabled(false);
    }

    /**
     * Switches to delivery. It restores the last quoted fee, which is "0" until
     * getCakeDistributionMoney has run, and clears the shop id.
     */
    private void selectBusiness() {
        tvTimeText.setText("送达时间");
        tvAddress.setVisibility(View.VISIBLE);
        llShippingPrice.setVisibility(View.VISIBLE);
        distribution_money = distribution_money1;
        llShop.setVisibility(View.GONE);
        distribution_type = "1";
        bid = "";
        money = StrUtil.toDoubleFloat(Double.valueOf(all_price) + Double.valueOf(tableware_money) * tableware_num + Double.valueOf(distribution_money));
        tvPrice.setText(money);
        tvPayPrice.setText(money);
        tvShippingPrice.setText("￥" + StrUtil.toDoubleFloat(Double.valueOf(distribution_money)));
        setSelect();
    }

    /**
     * Switches to pickup, drops the fee and address, and asks the presenter for a shop near the
     * current device location, or near lat/lng when no location is known. getCakeBus then fills in
     * bid.
     */
    private void selectShop() {
        tvTimeText.setText("自取时间");
        distribution_type = "2";
        user_address_id = "";
        llShippingPrice.setVisibility(View.GONE);
        distribution_money = "0";
        tvAddress.setVisibility(View.GONE);
        llShop.setVisibility(View.VISIBLE);
        money = StrUtil.toDoubleFloat(Double.valueOf(all_price) + Double.valueOf(tableware_money) * tableware_num + Double.valueOf(distribution_money));
        tvPrice.setText(money);
        tvPayPrice.setText(money);
        setSelect();
        if (FlmApplication.tencentLocation != null) {
            lat = FlmApplication.tencentLocation.getLatitude() + "";
            lng = FlmApplication.tencentLocation.getLongitude() + "";
        }
        mPresenter.getCakeBus(lat, lng);
    }

    private void setSelect() {
        // Highlights the tab matching distribution_type, so it must run after distribution_type
        // has been set.
        if (distribution_type.equals("1")) {
            tvBusiness.setBackgroundResource(R.drawable.shape_bg_white_top_left_10st);
            tvShop.setBackgroundResource(R.color.transparent);
        } else {
            tvBusiness.setBackgroundResource(R.color.transparent);
            tvShop.setBackgroundResource(R.drawable.shape_bg_white_top_right_10st);
        }
    }

    @Override
    public void dialogTableware(List<String> selectNum) {
        OptionsPickerView pvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                // The picker index is the tableware count. With tableware_money "2", choosing "3份"
                // gives a tableware price of 6 and adds 6 to the total.
                tableware_num = options1;
                tvTablewarePrice.setText("￥" + StrUtil.toDoubleFloat(Double.valueOf(tableware_money) * tableware_num));
                money = StrUtil.toDoubleFloat(Double.valueOf(all_price) + Double.valueOf(tableware_money) * tableware_num + Double.valueOf(distribution_money));
                tvPrice.setText(money);
                tvPayPrice.setText(money);
                tvTableware.setText(CommitOderActivity.this.selectNum.get(options1));
            }
        }).build();
        pvOptions.setNPicker(selectNum, null, null);
        pvOptions.show();
    }

    @Override
    public void dialogWeek() {
        View appVersion = View.inflate(this, R.layout.dailog_cake_tiem, null);
        if (dialogWeek == null) {
            dialogWeek = new DialogFactory.BottomDialog(this);
            // 将布局设置给Dialog
            dialogWeek = new DialogFactory.BottomDialog(this);
            dialogWeek.setContentView(appVersion);
            RecyclerView rcy_week = appVersion.findViewById(R.id.rcy_week);
            RecyclerView rcy_time = appVersion.findViewById(R.id.rcy_time);
            TextView tv_get_code = appVersion.findViewById(R.id.tv_close);
            TextView tv_commit = appVersion.findViewById(R.id.tv_commit);
            RelativeLayout rl_tip = appVersion.findViewById(R.id.rl_tip);
            tv_get_code.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialogWeek.dismiss();
                }
            });
            rl_tip.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    rl_tip.setVisibility(View.GONE);
                }
            });
            tv_commit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialogWeek.dismiss();
                }
            });
            weekAdapter = new WeekAdapter();
            // Six columns fit the six days from getDate; the four-column slot grid below puts the
            // eight slots in two rows.
            rcy_week.setLayoutManager(new GridLayoutManager(this, 6));
            rcy_week.setAdapter(weekAdapter);
            weekAdapter.setNewData(weekModelist);
            weekAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // Changing the day only recomputes which slots are bookable; the chosen time
                    // itself changes only on a slot tap.
                    weekAdapter.setSelPosition(position);
                    weekAdapter.notifyDataSetChanged();
                    weekPosition = position;
                    selectTime();
                }
            });

            weekTimeAdapter = new WeekTimeAdapter();
            rcy_time.setLayoutManager(new GridLayoutManager(this, 4));
            rcy_time.setAdapter(weekTimeAdapter);
            weekTimeAdapter.setNewData(timeList);
            weekTimeAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // Taps on slots before the cutoff are ignored. A bookable tap checks that slot
                    // alone and stores its full date and time in service_begin_time.
                    if (weekTimeAdapter.getData().get(position).isSelect()) {
                        for (int i = 0; i < timeList.size(); i++) {
                            if (position == i) {
                                timeList.get(i).setChecked(true);
                                service_begin_time = weekModelist.get(weekPosition).getYear_month_day() + " " + timeList.get(i).getTime();
                                tvTime.setText(service_begin_time);
                            } else {
                                timeList.get(i).setChecked(false);
                            }
                        }
                        weekTimeAdapter.notifyDataSetChanged();
                    }
                }
            });
            selectTime();

        }
        dialogWeek.show();
    }

    @Override
    public void getCakeBus(ShopDetailModel shopDetailModel) {
        if (shopDetailModel != null) {
            tvDistance.setText("距您" + shopDetailModel.getJuli() + "Km" + "  |");
            tvBusinessAddress.setText(shopDetailModel.getAddress());
            bid = shopDetailModel.getId() + "";
            look_lat = shopDetailModel.getLat();
            look_lng = shopDetailModel.getLng();
        }
    }

    @Override
    public void addCakeOrder(String order_no) {
        goPay(order_no);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Address picker result (request 1, result 2). The address coordinates replace lat/lng,
        // and the fee request is sent even if no address came back.
        if (requestCode == 1 && resultCode == 2) {
            addressModel = (AddressModel) data.getSerializableExtra("address");
            if (addressModel != null) {
                lat = addressModel.getLatitude() + "";
                lng = addressModel.getLongitude() + "";
            }
            mPresenter.getCakeDistributionMoney(lat, lng, money);
        }
        // Remark result (request 5, result 4). A null or empty remark is stored as "" so goPay
        // always sends a string.
        if (requestCode == 5 && resultCode == 4) {
            remark = data.getStringExtra("mark");
            if (TextUtils.isEmpty(remark)) {
                remark = "";
            }
            tvMark.setText(remark);
        }
        super.onActivityResult(requestCode, resultCode, data);
    }
}
