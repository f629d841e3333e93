/*
 * Drives a laundry order confirmation screen: it reads the goods' title, image, price, quantity,
 * id, service type and advance hours from the launching intent, lets the user adjust quantity,
 * pick pickup and delivery addresses through AddressListActivity, and choose an appointment slot
 * from the list the presenter delivers, then submits the order through the presenter. Clicks, the
 * quantity field and activity results fill shared fields (address models, numInt, appointmentDay,
 * appointmentHour, timeModelList), and goPay reads them. The pay button is disabled on submit and
 * re-enabled by whichever presenter callback follows; on success the order number is forwarded to
 * LaundryOrderPayActivity and this screen finishes.
 */
package com.renlenix.fulema.activity.pay.acvivity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import com.renlenix.fulema.activity.home.adapter.DayAdapter;
import com.renlenix.fulema.activity.home.adapter.TimeAdapter;
import com.renlenix.fulema.activity.mine.activity.address.AddressListActivity;
import com.renlenix.fulema.activity.pay.presenter.LaundryCommitOrderPresenter;
import com.renlenix.fulema.activity.pay.view.LaundryCommitOrderView;
import com.renlenix.fulema.base.AbsActivity;
import com.renlenix.fulema.common.model.AddressModel;
import com.renlenix.fulema.common.model.OrderOnModel;
import com.renlenix.fulema.common.model.TimeModel;
import com.renlenix.fulema.utils.StrUtil;
import com.renlenix.fulema.utils.TimeUtil;
import com.renlenix.fulema.utils.ToastUtil;
import com.renlenix.fulema.utils.Utils;
import com.renlenix.fulema.utils.imaload.GlideUtil;
import com.renlenix.fulema.utils.widget.dialog.DialogFactory;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * 洗衣类 确认订单
 */
public class LaundryCommitOrderActivity extends AbsActivity<LaundryCommitOrderPresenter> implements LaundryCommitOrderView {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_head)
    ImageView ivHead;
    @BindView(R.id.tv_titles)
    TextView tvTitles;
    @BindView(R.id.tv_price)
    TextView tvPrice;

    @BindView(R.id.tv_add)
    TextView tvAdd;
    @BindView(R.id.tv_number)
    EditText tvNumber;
    @BindView(R.id.ll_take_name)
    LinearLayout llTakeName;
    @BindView(R.id.tv_take_address)
    TextView tvTakeAddress;
    @BindView(R.id.tv_take_name)
    TextView tvTakeName;

    @BindView(R.id.ll_send_name)
    LinearLayout llSendName;
    @BindView(R.id.tv_send_address)
    TextView tvSendAddress;
    @BindView(R.id.tv_send_name)
    TextView tvSendName;
    @BindView(R.id.tv_send_ts)
    TextView tvSendTs;
    @BindView(R.id.ll_time)
    LinearLayout llTime;
    @BindView(R.id.tv_time)
    TextView tvTime;

    @BindView(R.id.ll_take_address)
    LinearLayout llTakeAddress;
    @BindView(R.id.ll_send_address)
    LinearLayout llSendAddress;

    @BindView(R.id.edt_remark)
    EditText edtRemark;

    @BindView(R.id.tv_pay_price)
    TextView tvPayPrice;
    @BindView(R.id.tv_go_pay)
    TextView tvGoPay;

    @BindView(R.id.tv_take_default)
    TextView tvTakeDefault;
    @BindView(R.id.tv_send_default)
    TextView tvSendDefault;

    /**
     * Filled only in onActivityResult from the address list's result; goPay copies name, phone and
     * location plus address from it.
     */
    private AddressModel takeAddressModel;
    private AddressModel sendAddressModel;

    private String take_name;
    private String take_phone;
    private String take_address;
    private String send_address;
    private String send_phone;
    private String send_name;
    /**
     * Both set only when an hour slot is tapped in DialogTime; goPay passes them to the presenter
     * as the appointment.
     */
    private String appointmentDay;   //预约日期
    private String appointmentHour; //预约时间

    private Intent intent;
    private String goods_num;

    private String goods_price;
    private String goods_id;
    private String remark;
    /**
     * Current quantity, kept in step with tvNumber; every price refresh computes goods_price times
     * this value.
     */
    private int numInt;
    //1 取件 2 送件
    private int address_type;

    private String advance_times;


    private DialogFactory.BottomNoDialog dialogTime;


    /**
     * Parsed from the "Advance_times" extra and left at 0 when that extra is empty; selectTime
     * uses it as the minimum lead time in hours.
     */
    private int i_advance_times;

    private DayAdapter dayAdapter;
    private TimeAdapter timeAdapter;
    /**
     * Index into timeModelList of the day selected in the dialog; the hour click handler reads the
     * day name at this index.
     */
    private int dayPos = 0;
    /**
     * Starts empty, so tapping the time row does nothing until availableTimeSlot supplies a
     * non-empty list.
     */
    private List<TimeModel> timeModelList = new ArrayList<>();

    private String service_type;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_laundry_commit_order);
        ButterKnife.bind(this);
        setPresenter();
        initData();
        initEdit();
        // Slots are requested after the views are filled; the reply arrives in availableTimeSlot.
        mPresenter.availableTimeSlot();
    }

    /**
     * Recomputes quantity and total whenever the quantity field is edited, including edits made by
     * setText from the plus and minus buttons.
     */
    private void initEdit() {
        tvNumber.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // A non-empty field is parsed directly as the new count.
                if (s.length() != 0) {
                    numInt = Integer.valueOf(tvNumber.getText().toString());
                } else {
                    // An emptied field is reset to 1; writing "1" back re-enters afterTextChanged,
                    // and that second pass takes the non-empty branch.
                    numInt = 1;
                    tvNumber.setText(numInt + "");
                }
                tvPayPrice.setText(StrUtil.toDoubleFloat(Double.valueOf(goods_price) * numInt));
            }
        });
    }


    private void initData() {
        tvTitle.setText("确认订单");
        String title = getIntent().getStringExtra("title");
        String img = getIntent().getStringExtra("img");
        goods_price = getIntent().getStringExtra("price");
        goods_num = getIntent().getStringExtra("num");
        goods_id = getIntent().getStringExtra("goods_id");
        service_type = getIntent().getStringExtra("service_type");
        advance_times = getIntent().getStringExtra("Advance_times");
        // The extra key is "Advance_times" with a capital A; when absent or empty the lead time
        // stays 0.
        if (!TextUtils.isEmpty(advance_times)) {
            i_advance_times = Integer.valueOf(advance_times);
        }

        GlideUtil.loadImage(this, img, R.drawable.error_img, ivHead);
        tvTitles.setText(title);
        tvPrice.setText("￥" + goods_price);
        tvNumber.setText(goods_num);
        // The "num" extra is parsed as an integer and seeds both the field and numInt before the
        // first total is shown.
        numInt = Integer.valueOf(goods_num);

        tvPayPrice.setText(StrUtil.toDoubleFloat(Double.valueOf(goods_price) * numInt));

    }

    @Override
    public void setPresenter() {
        mPresenter = new LaundryCommitOrderPresenter(this, provider);
    }


    @OnClick({R.id.iv_back, R.id.ll_take_address, R.id.ll_send_address, R.id.tv_add, R.id.tv_subtract, R.id.tv_go_pay, R.id.ll_time})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.ll_take_address:
                Utils.hintKeyboard(this);
                // Both address requests use request code 1, so address_type records which side the
                // returned address fills.
                address_type = 1;
                intent = new Intent(this, AddressListActivity.class);
                intent.putExtra("select_address", "1");
                startActivityForResult(intent, 1);
                break;
            case R.id.ll_send_address:
                address_type = 2;
                intent = new Intent(this, AddressListActivity.class);
                intent.putExtra("select_address", "1");
                startActivityForResult(intent, 1);
                break;
            case R.id.tv_add:
                if (TextUtils.isEmpty(tvNumber.getText().toString().trim())) {
                    ToastUtil.showToast("请输入商品数量");
                    return;
                }
                // The count is re-read from the field because the user may have typed a value
                // instead of using the buttons.
                numInt = Integer.valueOf(tvNumber.getText().toString().trim());
                // Upper bound: at 9999 or above nothing changes, so the plus button never pushes
                // the count past 9999.
                if (numInt >= 9999) {
                    ToastUtil.showToast("已到达最大库存");
                    return;
                }
                numInt++;
                // setText also triggers the text watcher, which parses the same value and
                // refreshes the total.
                tvNumber.setText(String.valueOf(numInt));
                tvPayPrice.setText(StrUtil.toDoubleFloat(Double.valueOf(goods_price) * numInt));
                break;
            case R.id.tv_subtract:

                if (TextUtils.isEmpty(tvNumber.getText().toString().trim())) {
                    ToastUtil.showToast("请输入商品数量");
                    return;
                }
                numInt = Integer.valueOf(tvNumber.getText().toString().trim());

                // Lower bound of 1: at 1 only a toast appears and the total is recomputed with the
                // unchanged count.
                if (numInt > 1) {
                    numInt--;
                    tvNumber.setText(String.valueOf(numInt));
                } else {
                    ToastUtil.showToast("不能再减了呦");
                }
                tvPayPrice.setText(StrUtil.toDoubleFloat(Double.valueOf(goods_price) * numInt));

                break;

            case R.id.ll_time:
                // The dialog reads the first entry of timeModelList, so it opens only once slots
                // have arrived.
                if (timeModelList.size() != 0) {
                    DialogTime();
                }
                break;

            case R.id.tv_go_pay:
                goPay();
                break;

        }
    }

    /**
     * Checks run in order: pickup address, delivery address, appointment text, quantity; the first
     * missing one shows a toast and returns before the button is disabled or anything is sent.
     */
    private void goPay() {

        if (TextUtils.isEmpty(tvTakeAddress.getText().toString())) {
            ToastUtil.showToast("请选择取衣地址");
            return;
        }
        // The address string joins location and detailed address, the same text shown in the
        // address row.
        if (takeAddressModel != null) {
            take_name = takeAddressModel.getUsername();
            take_phone = takeAddressModel.getPhone();
            take_address = takeAddressModel.getLocation() + takeAddressModel.getAddress();
        }

        if (TextUtils.isEmpty(tvSendAddress.getText().toString())) {
            ToastUtil.showToast("请选择收衣地址");
            return;
        }
        if (sendAddressModel != null) {
            send_name = sendAddressModel.getUsername();
            send_phone = sendAddressModel.getPhone();
            send_address = sendAddressModel.getLocation() + sendAddressModel.getAddress();
        }

        if (TextUtils.isEmpty(tvTime.getText().toString())) {
            ToastUtil.showToast("请选择预约取件时间");
            return;
        }
        if (TextUtils.isEmpty(tvNumber.getText().toString())) {
            ToastUtil.showToast("请输入商品数量");
            return;
        }

        appointmentTime = appointmentTime / 1000;

        remark = edtRemark.getText().toString();
        goods_num = tvNumber.getText().toString();
        if (TextUtils.isEmpty(remark)) {
            remark = "";
        }
        // Disabled to stop repeat submits while the request is pending; addOrder and addOrderFail
        // both re-enable it.
        tvGoPay.setEnabled(false);
        mPresenter.addOrder(take_name, take_phone, take_address, send_name, send_phone, send_address, goods_num,
                goods_id, goods_price, remark, appointmentDay, appointmentHour);

    }

    private String year;
    private String month;
    private String day;
    private String hour;
    private long appointmentTime;
    private long selectTime;


    @Override
    public void selectTime() {
        // Earliest selectable moment is now plus (lead hours + 1) hours; with a lead of 2 and now
        // at 10:20 this gives 13:20.
        selectTime = TimeUtil.getCurrentLong() + ((i_advance_times) + 1) * 60 * 60 * 1000;
        String nextTime = TimeUtil.getDateFormat(selectTime, TimeUtil.ALL_HM);
        // The code expects the formatted text as a date and a time separated by a space, date
        // parts by "-" and time parts by ":"; only year, month, day and hour are kept.
        String[] stringss = nextTime.split(" ");
        if (stringss.length == 2) {

            String[] date = stringss[0].split("-");
            if (date.length == 3) {
                year = date[0];
                month = date[1];
                day = date[2];
            }

            String[] time = stringss[1].split(":");

            if (time.length == 2) {
                hour = time[0];
            }
        }

        Calendar calendar = Calendar.getInstance();
        // Minute is forced to 0, so in the example the picker range starts at 13:00 on that day,
        // with no upper limit.
        calendar.set(Integer.valueOf(year), Integer.valueOf(month) - 1, Integer.valueOf(day), Integer.valueOf(hour), 0);//这里要把month-1

        TimePickerView pvTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                // The picker has no minute column, so ":00" is appended to the hour-precision text
                // before parsing it back with ALL_HM.
                SimpleDateFormat format = new SimpleDateFormat(TimeUtil.ALL_H);
                String time = format.format(date) + ":00";
                appointmentTime = TimeUtil.getStringToDate(time, TimeUtil.ALL_HM);

                // The cut-off is selectTime minus one hour, that is now plus the lead hours; in
                // the example 12:20, so a choice of 12:00 is rejected with a toast and tvTime
                // keeps its old text.
                if (appointmentTime < (selectTime - 60 * 60 * 1000)) {
                    ToastUtil.showToast("请提前" + advance_times + "小时预约");
                    return;
                }
                tvTime.setText(time);
            }
        }).setType(new boolean[]{true, true, true, true, false, false})
                .setLabel("年", "月", "日", "时", "", "")
                .setRangDate(calendar, null)
                .build();

        pvTime.show();
    }

    @Override
    public void addOrder(OrderOnModel model) {
        // Re-enabled before leaving so the button works again if this screen is shown again.
        tvGoPay.setEnabled(true);

        intent = new Intent(this, LaundryOrderPayActivity.class);
        intent.putExtra("service_type", service_type);
        intent.putExtra("order_on", model.getOrder_on());
        startActivity(intent);
        // Finishing removes the confirmation screen, so going back from the payment screen does
        // not return here.
        finish();

    }

    @Override
    public void addOrderFail() {
        tvGoPay.setEnabled(true);
    }

    @Override
    public void availableTimeSlot(List<TimeModel> timeModelList) {
        // A null or empty reply leaves the previously stored list in place.
        if (timeModelList == null || timeModelList.size() == 0) {
            return;
        } else {
            this.timeModelList = timeModelList;
        }
    }

    /**
     * 选择时间
     */
    public void DialogTime() {
        // Each call builds a fresh dialog with the first day selected and that day's hours listed
        // in the right-hand list.
        dayPos = 0;
        dialogTime = new DialogFactory.BottomNoDialog(this);
        View inflate = LayoutInflater.from(this).inflate(R.layout.dialog_go_time, null);
        TextView tv_cancel = inflate.findViewById(R.id.tv_cancel);

        RecyclerView dialog_rcy_day = inflate.findViewById(R.id.dialog_rcy_day);
        RecyclerView dialog_rcy_time = inflate.findViewById(R.id.dialog_rcy_time);


        dayAdapter = new DayAdapter();

        dialog_rcy_day.setLayoutManager(new LinearLayoutManager(this));
        dialog_rcy_day.setAdapter(dayAdapter);

        dayAdapter.setSelpos(dayPos);
        dayAdapter.setNewData(timeModelList);
        dayAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Choosing a day swaps the hour list to that day's hours and clears the hour
                // highlight with -1, so an hour must be picked again.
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

        dialog_rcy_time.setLayoutManager(new LinearLayoutManager(this));
        dialog_rcy_time.setAdapter(timeAdapter);

        timeAdapter.setNewData(timeModelList.get(0).getHour());
        timeAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Example: a slot with begin "09:00" and end "11:00" stores appointmentHour
                // "09:00-11:00", shows the day name before it in tvTime and closes the dialog.
                timeAdapter.setSelpos(position);
                timeAdapter.notifyDataSetChanged();

                tvTime.setText(timeModelList.get(dayPos).getDay() + " " + timeAdapter.getData().get(position).getBegin() + "-" + timeAdapter.getData().get(position).getEnd());

                appointmentDay = timeModelList.get(dayPos).getDay();
                appointmentHour = timeAdapter.getData().get(position).getBegin() + "-" + timeAdapter.getData().get(position).getEnd();

                dialogTime.dismiss();
            }
        });


        dialogTime.setContentView(inflate);
        dialogTime.show();

        // Cancel only closes the dialog; earlier selections and tvTime stay as they were.
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialogTime.dismiss();
            }
        });

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only the address list's result (request 1, result 2) is handled; the chosen AddressModel
        // comes back as the "address" serializable extra.
        if (requestCode == 1 && resultCode == 2) {

            if (address_type == 1) {

                llTakeName.setVisibility(View.VISIBLE);
                takeAddressModel = (AddressModel) data.getSerializableExtra("address");

                tvTakeAddress.setText(takeAddressModel.getLocation() + takeAddressModel.getAddress());
                tvTakeName.setText(takeAddressModel.getUsername() + "  " + takeAddressModel.getPhone());

                if (takeAddressModel.getStatus() == 0) {
                    tvTakeDefault.setVisibility(View.GONE);
                } else {

                    tvTakeDefault.setVisibility(View.GONE);
                }

            } else if (address_type == 2) {
                llSendName.setVisibility(View.VISIBLE);
                // Once a delivery address is chosen the hint view tvSendTs is hidden and the name
                // row shown.
                tvSendTs.setVisibility(View.GONE);
                sendAddressModel = (AddressModel) data.getSerializableExtra("address");

                tvSendAddress.setText(sendAddressModel.getLocation() + sendAddressModel.getAddress());
                tvSendName.setText(sendAddressModel.getUsername() + "  " + sendAddressModel.getPhone());

                if (sendAddressModel.getStatus() == 0) {
                    tvSendDefault.setVisibility(View.GONE);

                } else {
                    tvSendDefault.setVisibility(View.GONE);
                }

            }
        }

        // The superclass still receives every result, handled here or not.
        super.onActivityResult(requestCode, resultCode, data);
    }


}
