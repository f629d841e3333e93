/*
 * Runs the order confirmation screen for flowers, either one item bought directly (flag "1") or
 * items from the cart (flag "2"). onCreate reads the intent extras, fills the goods list, and
 * builds six selectable days and eight hourly delivery slots. Picking an address starts a freight
 * request on the presenter, and its flowerDistributionMoney callback adds the freight to the
 * total, shows the address and marks it deliverable. Note and card text come back through
 * onActivityResult, and the time comes from a bottom dialog. goPay checks these choices and
 * submits through the presenter, whose success callbacks open OrderPayActivity and close this
 * screen.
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

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.renlenix.fulema.R;
import com.renlenix.fulema.activity.home.adapter.CommitOrderBusinessAdapter;
import com.renlenix.fulema.activity.home.adapter.WeekAdapter;
import com.renlenix.fulema.activity.home.adapter.WeekTimeAdapter;
import com.renlenix.fulema.activity.home.cake.MarkActivity;
import com.renlenix.fulema.activity.home.flower.CardMessageActivity;
import com.renlenix.fulema.activity.mine.activity.address.AddressListActivity;
import com.renlenix.fulema.activity.pay.presenter.CommitFlowerOrderPresenter;
import com.renlenix.fulema.activity.pay.view.CommitFlowerOderView;
import com.renlenix.fulema.base.AbsActivity;
import com.renlenix.fulema.common.model.AddressModel;
import com.renlenix.fulema.common.model.CarModel;
import com.renlenix.fulema.common.model.WeekModel;
import com.renlenix.fulema.common.model.WeekTimeModel;
import com.renlenix.fulema.utils.LogUtil;
import com.renlenix.fulema.utils.StrUtil;
import com.renlenix.fulema.utils.TimeUtil;
import com.renlenix.fulema.utils.ToastUtil;
import com.renlenix.fulema.utils.widget.dialog.DialogFactory;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * Implements the view callbacks the presenter calls back into. Totals are kept as strings:
 * all_price is the goods total, and money is what gets submitted, which includes freight once it
 * is known.
 */
public class CommitFlowerOderActivity extends AbsActivity<CommitFlowerOrderPresenter> implements CommitFlowerOderView {


    @BindView(R.id.rcy_business)
    RecyclerView rcyBusiness;
    @BindView(R.id.tv_pay_price)
    TextView tvPayPrice;
    @BindView(R.id.tv_go_pay)
    TextView tvGoPay;
    @BindView(R.id.ll_shipping_price)
    LinearLayout llShippingPrice;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.ll_mark)
    LinearLayout llMark;
    private Intent intent;
    private CommitOrderBusinessAdapter businessAdapter;
    //总金额
    private String all_price;
    //订单标识   1是单条直接购买 2是购物车
    private String flag;
    @BindView(R.id.tv_name_phone)
    TextView tvNamePhone;
    //选择配送地址
    @BindView(R.id.tv_address)
    TextView tvAddress;
    //备注
    @BindView(R.id.tv_mark)
    TextView tvMark;
    //配送费
    @BindView(R.id.tv_shipping_price)
    TextView tvShippingPrice;
    //总价
    @BindView(R.id.tv_price)
    TextView tvPrice;
    //预约说明
    @BindView(R.id.tv_reservation)
    TextView tvReservation;
    //购买数量
    private String buy_num = "";
    //配送费
    private String distribution_money = "0";
    /**
     * Written only by the quantity callbacks in initAdapter, together with sel_pos. Nothing in
     * this screen reads them back.
     */
    private int goods_num;
    private String distribution_money1 = "0";
    private String good_id;
    //服务类型商品    13是鲜花
    private String service_type;
    //鲜花提前几小时预约
    private int advance_times;
    //商品ID
    private String goods_id = "";
    //商品总额
    private String money = "";
    //备注
    private String remark = "";
    //收货地址ID
    private String user_address_id = "";
    //贺卡内容
    private String message = "";
    //预约时间
    private String service_begin_time = "";
    @BindView(R.id.ll_money)
    LinearLayout llMoney;
    //收货地址经纬度
    private String lat = "38.05550670594179";
    /**
     * Together with lat, these are the coordinates sent in the freight request when the address
     * picker returns no AddressModel.
     */
    private String lng = "114.46399927139282";
    private AddressModel addressModel;
    private String look_lat = "";
    private String look_lng = "";
    //购物车选择的是哪一个
    private int sel_pos = -1;
    //配送类型
    private String distribution_type = "1";
    //日期
    private List<WeekModel> weekModelist = new ArrayList<>();
    //时间
    private List<WeekTimeModel> timeList = new ArrayList<>();
    //购物车
    private List<CarModel.CartListsBean.ListBean> list;
    private WeekAdapter weekAdapter;
    private DialogFactory.BottomDialog dialogWeek;
    private WeekTimeAdapter weekTimeAdapter;
    /**
     * Index into weekModelist of the day shown in the time dialog. Starting at 0 means the dialog
     * opens on today.
     */
    private int weekPosition = 0;
    private int weekTimePosition = -1;//时间
    /**
     * Earliest bookable moment as a timestamp, set once in getTime. selectTime compares every
     * slot's start time against it.
     */
    private long currentLong;//可预约的最早时间
    /**
     * Becomes true only in flowerDistributionMoney, so goPay refuses to submit until a freight
     * quote has come back for an address.
     */
    private boolean go = false;//地址是否可配送

    /**
     * The order of calls matters here. initData must run first because initAdapter reads list and
     * service_type, and getTime reads advance_times, which are all set there.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_commit_flower_oder);
        ButterKnife.bind(this);
        setPresenter();
        initData();
        initAdapter();
        getDate();
        getTime();
    }

    /**
     * Adds the eight fixed slots from 11:00 to 18:00, then sets currentLong to now plus
     * advance_times hours. The hours are converted with ×60×60×1000, so 3 hours becomes 10,800,000
     * added.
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

        //当前时间加提前预约的小时数
        currentLong = TimeUtil.getCurrentLong() + advance_times * 60 * 60 * 1000;
    }

    /**
     * For the chosen day, marks each slot selectable only if it starts at or after currentLong,
     * and unchecks every slot. Unchecking only changes the display, so service_begin_time and
     * tvTime keep the earlier pick until another slot is tapped. It uses weekAdapter and
     * weekTimeAdapter, which exist only after dialogWeek has built them.
     */
    @Override
    public void selectTime() {
//        设置选中的日期
        weekAdapter.setSelPosition(weekPosition);
        //给时间去时间 根据日期时间加一个long在拼成日期 转成时间戳 和现在进行比较
        for (int i = 0; i < timeList.size(); i++) {

            // Joins the day's date string with the slot time so TimeUtil can parse it with the
            // ALL_HM pattern into a timestamp.
            String stringToDate = weekModelist.get(weekPosition).getYear_month_day() + " " + timeList.get(i).getTime();

            timeList.get(i).setStartTime(TimeUtil.getStringToDate(stringToDate, TimeUtil.ALL_HM));
            timeList.get(i).setChecked(false);
            // Example: it is 10:20 today and advance_times is 3, so currentLong is 13:20. Today's
            // 11:00 to 13:00 slots are disabled and 14:00 onward stay selectable. On tomorrow's
            // date every slot passes.
            if (currentLong > timeList.get(i).getStartTime()) {
                timeList.get(i).setSelect(false);
            } else {
                timeList.get(i).setSelect(true);
            }
        }
        weekTimeAdapter.notifyDataSetChanged();
    }

    /**
     * Success callback for a cart order. It takes the same exit path as a single-item order.
     */
    @Override
    public void AddOrderFromShopCart(String order_on) {
        goPay(order_on);
    }

    /**
     * The pay button was disabled at the end of goPay(). Turning it back on here lets the user
     * retry after the presenter reports a failure.
     */
    @Override
    public void addOrderFail() {
        tvGoPay.setEnabled(true);
    }

    /**
     * Hands the order number and service_type to the payment screen. Any previously built intent
     * field is left alone because this uses a local intent.
     */
    private void goPay(String order_on) {
        Intent intent = new Intent(CommitFlowerOderActivity.this, OrderPayActivity.class);
        intent.putExtra("order_on", order_on);
        intent.putExtra("service_type", service_type);
        startActivity(intent);
        // Result code 14 tells whichever screen started this one that an order was created, before
        // this screen finishes.
        setResult(14);
        finish();
    }

    /**
     * Builds six WeekModel entries, starting with today, each holding a full date (used to build
     * service_begin_time) and a short month-day label for display.
     */
    public void getDate() {
        for (int i = 0; i < 6; i++) {
            Calendar calendar = Calendar.getInstance();
            // Calendar is lenient by default, so adding days past the end of the year rolls into
            // the next year instead of failing.
            calendar.set(Calendar.DAY_OF_YEAR, calendar.get(Calendar.DAY_OF_YEAR) + i);
            Date date = calendar.getTime();
            // Calendar numbers Sunday as 1 through Saturday as 7, so subtracting 1 gives Sunday 0.
            // Sunday is then moved to 7, giving Monday=1 through Sunday=7 for the switch.
            int weekDay = calendar.get(Calendar.DAY_OF_WEEK) - 1;
            if (weekDay == 0) {
                weekDay = 7;
            }
            WeekModel weekModel = new WeekModel();
            SimpleDateFormat ymd = new SimpleDateFormat(TimeUtil.YMD);
            SimpleDateFormat md = new SimpleDateFormat(TimeUtil.MD);
            String year_month_day = ymd.format(date);
            String month_day = md.format(date);
            weekModel.setYear_month_day(year_month_day);
            weekModel.setMonth_day(month_day);
            switch (weekDay) {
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
            // Whatever weekday name was just set, the first two entries are relabelled as today
            // and tomorrow.
            if (i == 0) {
                weekModelist.get(0).setWeek("今天");
            } else if (i == 1) {
                weekModelist.get(1).setWeek("明天");
            }
        }
    }

    /**
     * Shows the goods passed in through the intent in a vertical list. The adapter gets
     * service_type at construction, so initData must already have run.
     */
    private void initAdapter() {
        tvTitle.setText("提交订单");
        businessAdapter = new CommitOrderBusinessAdapter(service_type);
        rcyBusiness.setLayoutManager(new LinearLayoutManager(this));
        rcyBusiness.setAdapter(businessAdapter);
        businessAdapter.setNewData(list);
        businessAdapter.setChildSelectListener(new CommitOrderBusinessAdapter.ChildSelectListener() {

            // Both quantity callbacks parse the item's goods_num with Integer.valueOf, which
            // throws NumberFormatException on non-numeric text. They only store the new count, id
            // and position. The list, the totals and the presenter are not touched.
            @Override
            public void addNum(int pos) {
                String goodsNum = list.get(pos).getGoods_num();
                goods_num = Integer.valueOf(goodsNum);
                goods_num = goods_num + 1;
                good_id = list.get(pos).getId() + "";
                sel_pos = pos;
            }

            @Override
            public void subtractNum(int pos) {

                String goodsNum = list.get(pos).getGoods_num();
                goods_num = Integer.valueOf(goodsNum);
                goods_num = goods_num - 1;
                good_id = list.get(pos).getId() + "";
                sel_pos = pos;
            }
        });
    }

    /**
     * Reads order_flag, the goods list and service_type from the intent. It then sets
     * advance_times and the goods total for the chosen flow, and puts the total in both price
     * labels.
     */
    private void initData() {

        flag = (String) getIntent().getSerializableExtra("order_flag");
        list = (List<CarModel.CartListsBean.ListBean>) getIntent().getSerializableExtra("order_parameter");
        service_type = getIntent().getStringExtra("service_type");


        //单条直接购买
        if (flag.equals("1")) {
            llMoney.setVisibility(View.VISIBLE);
            tvReservation.setVisibility(View.GONE);
            CarModel.CartListsBean.ListBean modelGoods = list.get(0);
            //商品数量
            buy_num = modelGoods.getGoods_num();
            goods_id = modelGoods.getGoods_id();
            //提前几小时预约
            advance_times = list.get(0).getAdvance_times();
            // This text is set on a view that was hidden two lines earlier, so it is not shown.
            tvReservation.setText("请提前" + list.get(0).getAdvance_times() + "小时预约");
            //计算总金额
            all_price = StrUtil.toDoubleFloat((Double.valueOf(list.get(0).getGoods_price()) * Integer.valueOf(buy_num)));
            //购物车
        } else if (flag.equals("2")) {
            tvReservation.setVisibility(View.GONE);
            // In the cart flow the total is not recomputed here. It is taken as given by the
            // caller under "all_price".
            all_price = getIntent().getStringExtra("all_price");
            // The cart uses the largest lead time of all items, so the earliest slot suits every
            // item. Example: lead times 2, 4 and 3 give 4.
            advance_times = list.get(0).getAdvance_times();
            for (int i = 0; i < list.size(); i++) {
                if (advance_times < list.get(i).getAdvance_times()) {
                    advance_times = list.get(i).getAdvance_times();
                }
            }
        }
        // money starts as the goods total without freight. flowerDistributionMoney later replaces
        // it with goods plus freight.
        money = all_price;
        tvPrice.setText(all_price);
        tvPayPrice.setText(all_price);
    }

    @Override
    public void setPresenter() {
        mPresenter = new CommitFlowerOrderPresenter(this, provider);
    }

    /**
     * Each screen opened for a result uses its own request code: 1 for the price rule and the
     * address list, 5 for the note, and 17 for the card message. onActivityResult matches those
     * codes.
     */
    @OnClick({R.id.iv_back, R.id.ll_shipping_price, R.id.tv_go_pay, R.id.tv_address, R.id.ll_mark, R.id.ll_time, R.id.ll_card})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.ll_shipping_price:
                //配送规则
                intent = new Intent(CommitFlowerOderActivity.this, PriceRuleActivity.class);
                // This shares request code 1 with the address picker. onActivityResult tells them
                // apart only by resultCode 2 and the "address" extra.
                startActivityForResult(intent, 1);
                break;
            //选择时间
            case R.id.ll_time:
                dialogWeek();
                break;
            //选择地址
            case R.id.tv_address:
                intent = new Intent(CommitFlowerOderActivity.this, AddressListActivity.class);
                intent.putExtra("select_address", "1");
                startActivityForResult(intent, 1);
                break;
            case R.id.tv_go_pay:
                goPay();
                break;
            //备注
            case R.id.ll_mark:
                intent = new Intent(CommitFlowerOderActivity.this, MarkActivity.class);
                intent.putExtra("mark", remark);
                startActivityForResult(intent, 5);
                break;
            case R.id.ll_card:
                intent = new Intent(CommitFlowerOderActivity.this, CardMessageActivity.class);
                intent.putExtra("card_msg", message);
                startActivityForResult(intent, 17);
                break;
        }
    }

    /**
     * Both flows check the address, then the deliverable flag, then the time, and stop at the
     * first failure with a toast. In the cart flow this is done only when service_type is "13".
     */
    private void goPay() {
        //单条直接购买
        if (flag.equals("1")) {
//鲜花 提交订单
            if (TextUtils.isEmpty(user_address_id)) {
                ToastUtil.showToast("请选择配送地址");
                return;
            }
            // go is set only after a freight quote has come back. Until then, having an address id
            // is not enough to submit.
            if (!go) {
                ToastUtil.showCenterToast("请选择三环里的收货地址");
                return;
            }
            if (TextUtils.isEmpty(service_begin_time)) {
                ToastUtil.showToast("请选择" + tvTimeText.getText().toString());
                return;
            }
            // Success comes back through addFlowerOrder. This path sends goods_id and buy_num
            // instead of the cart JSON.
            mPresenter.addFlowerOrder(goods_id, buy_num, service_begin_time, distribution_money, money, user_address_id, remark, message);
            //购物车 提交订单
        } else if (flag.equals("2")) {
//            鲜花
            if (service_type.equals("13")) {
                if (TextUtils.isEmpty(user_address_id)) {
                    ToastUtil.showToast("请选择配送地址");
                    return;
                }
                if (!go) {
                    ToastUtil.showToast("请选择三环里的收货地址");
                    return;
                }
                if (TextUtils.isEmpty(service_begin_time)) {
                    ToastUtil.showToast("请选择" + tvTimeText.getText().toString());
                    return;
                }
                LogUtil.e("--distribution_type----" + distribution_type);
                LogUtil.e("--user_address_id----" + user_address_id);
                LogUtil.e("--distribution_money----" + distribution_money);
                LogUtil.e("--message----" + message);
                LogUtil.e("--goods----" + list.toString());
                LogUtil.e("--service_begin_time----" + service_begin_time);
                LogUtil.e("--remark----" + remark);
                LogUtil.e("--service_type----" + service_type);
                // The whole cart list is serialized with Gson, so the request carries every field
                // of each ListBean as it stands in memory.
                Gson gson = new Gson();
                String goodsstr = gson.toJson(list);

                LogUtil.e("--toJson----" + goodsstr);
                // distribution_type is always "1" on this screen. Success comes back through
                // AddOrderFromShopCart.
                mPresenter.AddFlowerOrderFromShopCart(distribution_type, user_address_id, distribution_money, message, money, goodsstr, service_begin_time, remark, service_type);
            }
        }
        // Disabled to block a second tap. addOrderFail turns it back on, and success finishes the
        // screen.
        tvGoPay.setEnabled(false);
    }

    /**
     * Builds the dialog and both adapters only on the first call, then reuses them, so the chosen
     * day and slot survive closing and reopening. The view inflated on later calls is discarded.
     */
    @Override
    public void dialogWeek() {
        View view = View.inflate(this, R.layout.dailog_cake_tiem, null);
        if (dialogWeek == null) {
            dialogWeek = new DialogFactory.BottomDialog(this);
            dialogWeek = new DialogFactory.BottomDialog(this);
            dialogWeek.setContentView(view);
            RecyclerView rcyWeek = view.findViewById(R.id.rcy_week);
            RecyclerView rcyTime = view.findViewById(R.id.rcy_time);
            TextView tvClose = view.findViewById(R.id.tv_close); //关闭
            TextView tvCommit = view.findViewById(R.id.tv_commit); //确定
            RelativeLayout rl_tip = view.findViewById(R.id.rl_tip); //提示
            tvClose.setOnClickListener(new View.OnClickListener() {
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

            // Confirm only closes the dialog. The time was already stored when a slot was tapped.
            tvCommit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialogWeek.dismiss();
                }
            });
            weekAdapter = new WeekAdapter();
            // Six columns fit the six days from getDate in one row.
            rcyWeek.setLayoutManager(new GridLayoutManager(this, 6));
            rcyWeek.setAdapter(weekAdapter);
            weekAdapter.setNewData(weekModelist);
            weekAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
//                    设置选中的日期
                    weekAdapter.setSelPosition(position);
                    weekAdapter.notifyDataSetChanged();
                    // Stores the new day and then recomputes which slots are bookable for it.
                    weekPosition = position;
                    selectTime();
                }
            });

            weekTimeAdapter = new WeekTimeAdapter();
            // Four columns lay the eight hourly slots out in two rows.
            rcyTime.setLayoutManager(new GridLayoutManager(this, 4));
            rcyTime.setAdapter(weekTimeAdapter);
            weekTimeAdapter.setNewData(timeList);
            weekTimeAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                    WeekTimeModel item = weekTimeAdapter.getData().get(position);
                    // Taps on slots that selectTime marked unavailable are ignored. A valid tap
                    // checks only that slot and stores its date and time.
                    if (item.isSelect()) {
                        for (int i = 0; i < timeList.size(); i++) {
                            if (position == i) {
                                timeList.get(i).setChecked(true);
                                // Example: the third day with the 14:00 slot gives that day's date
                                // string followed by " 14:00", using the day that is currently
                                // selected.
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

            //设置默认选中第一个日期
            selectTime();
        }
        // Reached on every call, whether the dialog was just built or reused.
        dialogWeek.show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Address chosen: if an AddressModel came back, its coordinates replace lat and lng, and
        // the freight request is sent with the current money. The address only appears on screen
        // once the presenter calls flowerDistributionMoney.
        if (requestCode == 1 && resultCode == 2) {
            addressModel = (AddressModel) data.getSerializableExtra("address");
            // With no AddressModel the previous coordinates are kept, either the defaults or the
            // last picked address, and addressModel keeps its old value.
            if (addressModel != null) {
                lat = addressModel.getLatitude() + "";
                lng = addressModel.getLongitude() + "";

            }
            //设置商品运费
            mPresenter.flowerDistributionMoney(lat, lng, money);
        }
        // TextUtils.isEmpty is true for null too, so a result without the extra becomes "" rather
        // than null.
        if (requestCode == 5 && resultCode == 4) {
            remark = data.getStringExtra("mark");
            if (TextUtils.isEmpty(remark)) {
                remark = "";
            }
            tvMark.setText(remark);
        }
        // Card message result, normalized to "" in the same way as the note.
        if (requestCode == 17 && resultCode == 18) {
            message = data.getStringExtra("card_msg");
            if (TextUtils.isEmpty(message)) {
                message = "";
            }
            tvCardContent.setText(message);
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void addFlowerOrder(String order_on) {
        goPay(order_on);
    }

    @BindView(R.id.ll_time)
    LinearLayout llTime;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_time_text)
    TextView tvTimeText;
    @BindView(R.id.tv_card_content)
    TextView tvCardContent;
    @BindView(R.id.ll_card)
    LinearLayout llCard;

    /**
     * Called by the presenter with the freight for the picked address. Only then are the address
     * id, name and phone stored and shown and go set, so an address whose freight never arrives
     * cannot be submitted.
     */
    @Override
    public void flowerDistributionMoney(String distribution_money) {
        this.distribution_money = distribution_money;
        this.distribution_money1 = distribution_money;
        tvShippingPrice.setText("￥" + StrUtil.toDoubleFloat(Double.valueOf(this.distribution_money)));

        money = StrUtil.toDoubleFloat(Double.valueOf(all_price) + Double.valueOf(this.distribution_money));
        tvPrice.setText(money);
        tvPayPrice.setText(money);
        if (addressModel != null) {
            tvAddress.setText(addressModel.getAddress());
            user_address_id = addressModel.getId() + "";
            tvNamePhone.setText(addressModel.getUsername() + " " + addressModel.getPhone());
        }
        // Unlocks the deliverability check in goPay for both flows.
        go = true;

    }

}
