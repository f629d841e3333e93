/*
 * Books a door-to-door clothes pickup from one store. onCreate binds views, creates the presenter,
 * fills the store card and current location from the intent and the app-wide location, and then
 * asks the presenter for pickup time slots, which come back through availableTimeSlot. The user
 * picks an address in AddressListActivity (the result arrives in onActivityResult) and a day and
 * slot in the DialogTime dialog; these write the shared fields that goOrder validates and passes
 * to the presenter. The nearbyStoreLaundry callback then closes the screen.
 */
package com.renlenix.fulema.activity.home.laundry;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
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
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.renlenix.fulema.FlmApplication;
import com.renlenix.fulema.R;
import com.renlenix.fulema.activity.home.adapter.DayAdapter;
import com.renlenix.fulema.activity.home.adapter.TimeAdapter;
import com.renlenix.fulema.activity.home.presenter.GoDoorPresenter;
import com.renlenix.fulema.activity.home.view.GoDoorView;
import com.renlenix.fulema.activity.mine.activity.address.AddressListActivity;
import com.renlenix.fulema.base.AbsActivity;
import com.renlenix.fulema.common.model.AddressModel;
import com.renlenix.fulema.common.model.BookStoresDetailModel;
import com.renlenix.fulema.common.model.ContentDetailModel;
import com.renlenix.fulema.common.model.LocationModel;
import com.renlenix.fulema.common.model.TimeModel;
import com.renlenix.fulema.utils.StrUtil;
import com.renlenix.fulema.utils.TimeUtil;
import com.renlenix.fulema.utils.ToastUtil;
import com.renlenix.fulema.utils.Utils;
import com.renlenix.fulema.utils.imaload.GlideUtil;
import com.renlenix.fulema.utils.sputils.SPUtil1;
import com.renlenix.fulema.utils.widget.dialog.DialogFactory;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * 预约上门取衣
 */
public class OrderGoDoorActivity extends AbsActivity<GoDoorPresenter> implements GoDoorView {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    //地址
    @BindView(R.id.tv_location)
    TextView tvLocation;
    //门店头像
    @BindView(R.id.adapter_iv_head)
    ImageView adapterIvHead;
    //门店营业类型
    @BindView(R.id.adapter_tv_type)
    TextView adapterTvType;
    //门店名字
    @BindView(R.id.adapter_tv_title)
    TextView adapterTvTitle;
    //门店电话
    @BindView(R.id.adapter_tv_phone)
    TextView adapterTvPhone;
    //门店位置

    @BindView(R.id.adapter_tv_position)
    TextView adapterTvPosition;
    //门店距离

    @BindView(R.id.adapter_tv_distance)
    TextView adapterTvDistance;
    //名字和手机号
    @BindView(R.id.tv_name_phone)
    TextView tvNamePhone;

    /**
     * Filled with the chosen address in onActivityResult.
     */
    @BindView(R.id.tv_address)
    TextView tvAddress;
    //有地址布局
    @BindView(R.id.ll_address_all)
    LinearLayout llAddressAll;
    //暂未有地址
    @BindView(R.id.tv_empty_address)
    TextView tvEmptyAddress;
    //衣物数量
    @BindView(R.id.edt_num)
    EditText edtNum;
    //时间布局
    @BindView(R.id.ll_time)
    LinearLayout llTime;

    /**
     * goOrder checks this label's text, not the appointment fields, to decide whether a time was
     * chosen; DialogTime and selectTime both write it.
     */
    @BindView(R.id.tv_time)
    TextView tvTime;
    //备注
    @BindView(R.id.edt_memo)
    EditText edtMemo;
    //预约上门取衣
    @BindView(R.id.tv_order)
    TextView tvOrder;
    /**
     * Fallback coordinates stored as strings; initData overwrites both from the app-wide location
     * when one exists.
     */
    private String lat = "38.05550670594179";
    private String lng = "114.46399927139282";
    //备注
    private String desc = "";
    //type=2  预约上门取衣
    private String type = "2";
    //用户名
    private String username;
    //电话
    private String phone;
    //地址
    private String address;
    //衣物数量
    private String clothesNum;
    //预约日期
    private String appointmentDay;
    //预约时段(开始-结束)
    private String appointmentHour;
    //  预约时间日期选择
    private String appointmentTime;
    //附近门店id
    private String bid;
    /**
     * Created in DialogTime; the day-list click listener depends on it being assigned before any
     * click can happen.
     */
    private TimeAdapter timeAdapter;
    /**
     * Store passed in the intent extra "detail"; when absent, the store card stays unfilled and
     * bid stays null.
     */
    private BookStoresDetailModel bookStoresDetailModel;
    // 地址id
    private String address_id;

    //预约时间选择
    private DialogFactory.BottomNoDialog dialogTime;
    private DayAdapter dayAdapter;
    //选中的地址
    private AddressModel addressModel;
    /**
     * Starts empty and is replaced only by non-empty slot lists, so a non-empty check here
     * guarantees DialogTime can read index 0.
     */
    private List<TimeModel> timeModelList = new ArrayList<>();
    //日期对应的位置
    private int dayPos = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // ButterKnife.bind must run before initData, which writes to bound views, and setPresenter
        // must run before the presenter is used for the slot request.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_go_door);
        ButterKnife.bind(this);
        setPresenter();
        initData();
        //上门取衣 时段
        mPresenter.availableTimeSlot();
    }


    @Override
    public void setPresenter() {
        mPresenter = new GoDoorPresenter(this, provider);
    }

    private void initData() {
        tvTitle.setText("上门取衣");
        // The cast assumes the caller put a BookStoresDetailModel under "detail"; a missing extra
        // yields null.
        bookStoresDetailModel = (BookStoresDetailModel) getIntent().getSerializableExtra("detail");
        //定位地址
        if (FlmApplication.tencentLocation != null) {
            // Concatenating with "" turns the double coordinates into strings.
            lat = "" + FlmApplication.tencentLocation.getLatitude();
            lng = "" + FlmApplication.tencentLocation.getLongitude();
            tvLocation.setText(FlmApplication.tencentLocation.getAddress());
        } else {
            //读取保存的地址信息
            LocationModel city = (LocationModel) SPUtil1.getObject("city");
            tvLocation.setText(city.getAddress());

        }
        if (bookStoresDetailModel != null) {
            //门店图片
            GlideUtil.loadImage(this, bookStoresDetailModel.getBanner_image(), R.drawable.error_img, adapterIvHead);
            //门店名称
            adapterTvTitle.setText(bookStoresDetailModel.getName());
            // 直营类型（1=直营，2=加盟，3=代收）
            int direct_store = bookStoresDetailModel.getDirect_store();
            // Only the values 1, 2 and 3 show a label; any other value leaves the type badge as
            // the layout defines it.
            if (direct_store == 1) {
                adapterTvType.setVisibility(View.VISIBLE);
                adapterTvType.setText("直营");
                adapterTvType.setBackgroundResource(R.drawable.shape_bg_jin_6);
            } else if (direct_store == 2) {
                adapterTvType.setVisibility(View.VISIBLE);
                adapterTvType.setText("加盟");
                adapterTvType.setBackgroundResource(R.drawable.shape_bg_jin_6);
            } else if (direct_store == 3) {
                adapterTvType.setVisibility(View.VISIBLE);
                adapterTvType.setText("代收");
                adapterTvType.setBackgroundResource(R.drawable.shape_bg_jin_6);
            }
            //电话
            adapterTvPhone.setText("门店电话 " + bookStoresDetailModel.getTel());
            //门店地址
            adapterTvPosition.setText(bookStoresDetailModel.getAddress());
            //  距离km
            adapterTvDistance.setText(StrUtil.toDoubleFloat(bookStoresDetailModel.getJuli()) + "km");
            // The store id becomes the bid string sent with the booking.
            bid = bookStoresDetailModel.getId() + "";


        }


    }

    /**
     * 预约日期选择
     */
    @Override
    public void selectTime() {
        Calendar calendar = Calendar.getInstance();
        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH);
        int day = calendar.get(Calendar.DAY_OF_MONTH);
        int hour = calendar.get(Calendar.HOUR_OF_DAY);
        int day1;
        // At 15:00 or later the earliest date moves to tomorrow. At 16:00 on the 31st of January,
        // day1 is 32, and the lenient Calendar rolls it over to 1 February.
        if (hour >= 15) {
            //  15点以后只能从明天开始选
            day1 = calendar.get(Calendar.DAY_OF_MONTH) + 1;
        } else {
            day1 = day;
        }

        // Setting only year, month and day keeps the current time-of-day fields on the start
        // bound.
        calendar.set(year, month, day1);

        new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat(TimeUtil.YMD);

                // This path sets appointmentTime and the label only; appointmentDay and
                // appointmentHour, which goOrder sends, are set only in DialogTime.
                appointmentTime = simpleDateFormat.format(date);
                tvTime.setText("" + appointmentTime);
            }
        }).setRangDate(calendar, null).build().show();


    }


    @Override
    public void nearbyStoreLaundry(String data) {
        // GoDoorView callback for the booking request; it closes the screen and ignores the data.
        finish();
    }


    @Override
    public void pickUpClothes(String data) {
    }

    @Override
    public void getContentDetail(ContentDetailModel model) {

    }

    @Override
    public void availableTimeSlot(List<TimeModel> data) {
        // A null or empty result is ignored, so any earlier list stays and the time row keeps
        // working.
        if (data != null && data.size() != 0) {
            timeModelList = data;
        }
    }

    @Override
    public void DialogGoBuy() {

    }

    @Override
    public void DialogGoBuySuccess(String data) {
    }

    /**
     * 获取用户收获地址
     *
     * @param data
     */
    @Override
    public void userAddress(List<AddressModel> data) {


    }


    @OnClick({R.id.ll_address, R.id.ll_time, R.id.tv_order, R.id.iv_back})
    public void onClick(View view) {
        // Dispatches on the clicked view's id for the four ids in the annotation.
        switch (view.getId()) {
            case R.id.ll_address:
                //收货地址
                Intent pintent = new Intent(this, AddressListActivity.class);
                // The "select_address" extra and request code 1 pair with the check in
                // onActivityResult.
                pintent.putExtra("select_address", "1");
                startActivityForResult(pintent, 1);
                break;
            case R.id.ll_time:
                //预约时间
                Utils.hintKeyboard(this);
                // Before the slots load, this click does nothing.
                if (timeModelList.size() != 0) {
                    DialogTime();
                }
                break;
            case R.id.tv_order:
                goOrder();
                break;
            case R.id.iv_back:
                finish();
                break;
        }
    }

    /**
     * 预约时间 弹框
     */
    public void DialogTime() {
        // Each opening starts at the first day, so dayPos, the day highlight and the hour list
        // (taken from index 0 below) all agree.
        dayPos = 0;
        // A new dialog and new adapters are built on every opening, replacing the previous ones in
        // the fields.
        dialogTime = new DialogFactory.BottomNoDialog(this);
        View inflate = LayoutInflater.from(this).inflate(R.layout.dialog_go_time, null);
        TextView tvCancel = (TextView) inflate.findViewById(R.id.tv_cancel);
        RecyclerView rcyDay = (RecyclerView) inflate.findViewById(R.id.dialog_rcy_day);
        RecyclerView rcyTime = (RecyclerView) inflate.findViewById(R.id.dialog_rcy_time);

        dayAdapter = new DayAdapter();
        rcyDay.setLayoutManager(new LinearLayoutManager(this));
        rcyDay.setAdapter(dayAdapter);
        dayAdapter.setSelpos(dayPos);
        dayAdapter.setNewData(timeModelList);
        dayAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Switching day updates dayPos, moves the highlight, loads that day's hours, and
                // clears the hour selection with -1 so no slot from the previous day appears
                // chosen.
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
        rcyTime.setLayoutManager(new LinearLayoutManager(this));
        rcyTime.setAdapter(timeAdapter);
        // Index 0 is safe because onClick opens this dialog only when the list is non-empty.
        timeAdapter.setNewData(timeModelList.get(0).getHour());
        timeAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                timeAdapter.setSelpos(position);
                timeAdapter.notifyDataSetChanged();
                // Combines the selected day with the slot. For a day value D and a slot 09:00 to
                // 11:00, the label reads "D 09:00-11:00" and appointmentHour becomes
                // "09:00-11:00". The dialog then closes.
                tvTime.setText(timeModelList.get(dayPos).getDay() + " " + timeAdapter.getData().get(position).getBegin() + "-" + timeAdapter.getData().get(position).getEnd());
                appointmentDay = timeModelList.get(dayPos).getDay();
                appointmentHour = timeAdapter.getData().get(position).getBegin() + "-" + timeAdapter.getData().get(position).getEnd();
                dialogTime.dismiss();
            }
        });
        dialogTime.setContentView(inflate);
        dialogTime.show();
        // Cancel only dismisses the dialog; previously chosen appointment values and the label
        // stay.
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialogTime.dismiss();
            }
        });

    }

    /**
     * 去下单
     */
    private void goOrder() {
        // The address fields are set only in onActivityResult, so without a chosen address the
        // first check stops the order.
        if (TextUtils.isEmpty(username) || TextUtils.isEmpty(phone) || TextUtils.isEmpty(address)) {
            ToastUtil.showToast("请选择取衣地址");
            return;
        }
        // Only emptiness is checked; the raw text of the count field is sent as it is.
        clothesNum = edtNum.getText().toString();
        if (TextUtils.isEmpty(clothesNum)) {
            ToastUtil.showToast("请填写衣物数量");
            return;
        }
        if (TextUtils.isEmpty(tvTime.getText().toString())) {
            ToastUtil.showToast("请选择上门时间");
            return;
        }
        // The memo is optional; desc stays "" when the field is empty.
        if (!TextUtils.isEmpty(edtMemo.getText().toString())) {
            desc = edtMemo.getText().toString();
        }
        // type is fixed at "2" for this booking kind; bid is null when no store came with the
        // intent.
        mPresenter.nearbyStoreLaundry(username, phone, address, bid, type, clothesNum, desc, appointmentDay, appointmentHour);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Accepts only request code 1 (the address picker) with result code 2; any other result
        // leaves the address fields unchanged.
        if (requestCode == 1 && resultCode == 2) {
            tvEmptyAddress.setVisibility(View.GONE);
            llAddressAll.setVisibility(View.VISIBLE);
            // The picker must return an AddressModel under "address"; its name, phone and address
            // feed the checks in goOrder.
            addressModel = (AddressModel) data.getSerializableExtra("address");
            //  收件信息
            tvEmptyAddress.setVisibility(View.GONE);
            tvAddress.setText(addressModel.getAddress());
            username = addressModel.getUsername();
            phone = addressModel.getPhone();
            address = addressModel.getAddress();
            tvNamePhone.setText(addressModel.getUsername() + "  " + addressModel.getPhone());
            address_id = addressModel.getId() + "";
        }
        // super runs for every result, including the ones handled above.
        super.onActivityResult(requestCode, resultCode, data);
    }
}
