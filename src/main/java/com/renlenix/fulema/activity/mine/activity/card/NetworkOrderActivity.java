/*
 * Booking form that sends a pickup request tied to a coupon. On start it loads the user's
 * addresses and preselects one; the user can choose another through AddressListActivity, pick a
 * time with a date-hour picker and enter a remark. Confirm checks the address and time, asks for
 * confirmation in a dialog, and only then calls the presenter's pickUpClothesFromNet. Success
 * posts an EventBus MyCard event with code 114 and closes the screen. The fields address_id,
 * appointmentTime, remark and coupon_user_code_id carry the form's state from these steps into the
 * request.
 */
package com.renlenix.fulema.activity.mine.activity.card;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.renlenix.fulema.R;
import com.renlenix.fulema.activity.mine.activity.address.AddressListActivity;
import com.renlenix.fulema.activity.mine.presenter.NetworkOrderPresenter;
import com.renlenix.fulema.activity.mine.view.NetworkOrderView;
import com.renlenix.fulema.base.AbsActivity;
import com.renlenix.fulema.common.event.EventFactory;
import com.renlenix.fulema.common.model.AddressModel;
import com.renlenix.fulema.common.model.CleanDetailModel;
import com.renlenix.fulema.common.model.EmptyModel;
import com.renlenix.fulema.utils.TimeUtil;
import com.renlenix.fulema.utils.ToastUtil;
import com.renlenix.fulema.utils.Util;
import com.renlenix.fulema.utils.widget.dialog.DialogFactory;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class NetworkOrderActivity extends AbsActivity<NetworkOrderPresenter> implements NetworkOrderView {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.edt_remark)
    EditText edtRemark;

    /**
     * The selected address, set from the loaded list or from the address picker result.
     */
    private AddressModel addressModel;
    /**
     * Text form of the selected address id; it stays null until setAddress runs, which is what
     * confirm checks.
     */
    private String address_id;
    private String appointmentTime;
    private String remark;
    /**
     * Read from the "coupon_id" extra and sent with the booking.
     */
    private String coupon_user_code_id;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_network_order);
        ButterKnife.bind(this);
        // The presenter must exist before getData, and initData only touches views that
        // ButterKnife has already bound.
        setPresenter();
        initData();
        getData();
    }

    private void getData() {
        // The reply arrives in userAddress.
        mPresenter.userAddress();
    }

    private void initData() {
        tvTitle.setText("自营网单");
        // This placeholder is non-empty text, so confirm relies on address_id, not on the label,
        // to detect that no address is chosen.
        tvAddress.setText("请选择取货地址");

        coupon_user_code_id = getIntent().getStringExtra("coupon_id");
    }

    @Override
    public void setPresenter() {
        mPresenter = new NetworkOrderPresenter(this, provider);
    }

    @OnClick({R.id.iv_back, R.id.ll_address, R.id.ll_time, R.id.tv_confirm})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.ll_address:
                Intent intent = new Intent(this, AddressListActivity.class);
                // Opens the list in selection mode with request code 1; the chosen address comes
                // back through onActivityResult.
                intent.putExtra("select_address", "1");
                startActivityForResult(intent, 1);
                break;
            case R.id.ll_time:
                // Hides the keyboard so it does not cover the time picker.
                Util.closeKeybord(this);
                selectTime();
                break;
            case R.id.tv_confirm:
                confirm();
                break;
            default:
                break;
        }
    }

    private void confirm() {
        if (TextUtils.isEmpty(tvAddress.getText().toString()) || TextUtils.isEmpty(address_id)) {
            ToastUtil.showToast("请选择地址信息");
            return;
        }

        // The appointment is whatever text the time label shows, which selectTime fills.
        appointmentTime = tvTime.getText().toString();
        if (TextUtils.isEmpty(appointmentTime)) {
            ToastUtil.showToast("请选择预约时间");
            return;
        }

        // A blank remark is still sent, as an empty string.
        remark = edtRemark.getText().toString();
        if (TextUtils.isEmpty(remark)) {
            remark = "";
        }

        DialogGoBuy();
    }

    public void DialogGoBuy() {
        // The dialog is local, and the two button listeners capture it so they can dismiss it.
        DialogFactory.CenterCancelDialog dialogGobuy = new DialogFactory.CenterCancelDialog(this);
        View view = LayoutInflater.from(this).inflate(R.layout.dailog_comment, null);
        TextView tv_content = view.findViewById(R.id.tv_content);
        TextView tv_cancel = view.findViewById(R.id.tv_cancel);
        TextView tv_confirm = view.findViewById(R.id.tv_confirm);
        tv_content.setText("您确定要预约吗？");

        dialogGobuy.setContentView(view);
        dialogGobuy.show();

        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialogGobuy.dismiss();
            }
        });

        tv_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The request is sent only on confirm; cancel just closes the dialog.
                dialogGobuy.dismiss();

                // Sends the values that confirm stored, so they match what passed validation.
                mPresenter.pickUpClothesFromNet(address_id , appointmentTime , coupon_user_code_id , remark);
            }
        });
    }

    public void selectTime() {
        // The type flags enable year, month, day and hour and hide minutes and seconds; the chosen
        // date is formatted with TimeUtil.ALL_HM into the time label.
        TimePickerView pvTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                SimpleDateFormat sd = new SimpleDateFormat(TimeUtil.ALL_HM);
                String time = sd.format(date);
                tvTime.setText(time);
            }
        }).setType(new boolean[]{true, true, true, true, false, false}).setLabel("年", "月", "日", "时", "分", "秒").build();
        pvTime.show();
    }

    @Override
    public void userAddress(List<AddressModel> list) {
        // A null or empty list leaves the address unset, so confirm will ask the user to choose
        // one.
        if (list != null && list.size() != 0) {
            for (int i = 0; i < list.size(); i++) {
                // Picks the entry with status 0; if several match, the last one wins, and if none
                // match, the first entry is used.
                if (list.get(i).getStatus() == 0) {
                    addressModel = list.get(i);
                }
            }

            // An address already chosen through the picker is kept here, unless the list has a
            // status-0 entry, which replaces it.
            if (addressModel == null) {
                addressModel = list.get(0);
            }

            setAddress();
        }
    }

    @Override
    public void getServiceTime(List<CleanDetailModel.ServiceTimeBean> serviceTime) {

    }

    @Override
    public void pickUpClothesFromNet(EmptyModel money) {
        // Event code 114 is posted before finishing so subscribers learn that the booking
        // succeeded.
        EventBus.getDefault().post(new EventFactory.MyCard<>(114));
        finish();
    }

    @Override
    public void pickUpCleanOrderFromCoupon(List<String> list) {

    }

    private void setAddress() {
        // The id is turned into text by concatenating it with "".
        address_id = addressModel.getId() + "";
        // Shows the name and phone joined with no separator, then the address on a second line.
        tvAddress.setText(addressModel.getUsername() + addressModel.getPhone() + "\n" + addressModel.getAddress());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode) {
            case 1:
                // Only result code 2 carries an address, read from the "address" extra; other
                // results keep the current selection.
                if (resultCode == 2) {
                    addressModel = (AddressModel) data.getSerializableExtra("address");
                    setAddress();
                }
                break;

            default:
                break;
        }


        super.onActivityResult(requestCode, resultCode, data);
    }
}
