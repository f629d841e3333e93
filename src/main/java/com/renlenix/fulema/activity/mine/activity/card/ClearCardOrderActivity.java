/*
 * Books a service with a card. An address, a time slot and an optional remark are chosen, then
 * sent to the presenter. onCreate reads the card id and asks for the user's addresses, and
 * userAddress preselects one. Tapping the address row opens AddressListActivity for a result.
 * Tapping the time row asks the presenter for the goods' time slots, which getServiceTime shows in
 * a dialog. Confirm checks that an address and a time are set, then sends the order; when it
 * succeeds, a MyCard event is posted and the screen closes.
 */
package com.renlenix.fulema.activity.mine.activity.card;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.renlenix.fulema.R;
import com.renlenix.fulema.activity.mine.activity.address.AddressListActivity;
import com.renlenix.fulema.activity.mine.activity.order.ServiceTimeDialog;
import com.renlenix.fulema.activity.mine.presenter.NetworkOrderPresenter;
import com.renlenix.fulema.activity.mine.view.NetworkOrderView;
import com.renlenix.fulema.base.AbsActivity;
import com.renlenix.fulema.common.event.EventFactory;
import com.renlenix.fulema.common.model.AddressModel;
import com.renlenix.fulema.common.model.CleanDetailModel;
import com.renlenix.fulema.common.model.EmptyModel;
import com.renlenix.fulema.utils.ToastUtil;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Books a service against a card: address, a time slot of the card's goods, remark. The card id
 * comes as "coupon_id" (cleaning, with "goods_id") or as "order_id" (types 3 and 19).
 */
public class ClearCardOrderActivity extends AbsActivity<NetworkOrderPresenter> implements NetworkOrderView {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.edt_remark)
    EditText edtRemark;

    /**
     * Stays null until setAddress runs; confirm refuses to send while it is empty.
     */
    private String address_id;
    private String coupon_id;
    private String goods_id;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_clear_card_order);
        ButterKnife.bind(this);
        setPresenter();
        tvTitle.setText("预约服务");
        // An empty "coupon_id" falls back to "order_id", so either extra can carry the card id.
        coupon_id = getIntent().getStringExtra("coupon_id");
        if (TextUtils.isEmpty(coupon_id)) {
            coupon_id = getIntent().getStringExtra("order_id");
        }
        // Null when the intent has none, and then passed as null to getCleaningServiceTime.
        goods_id = getIntent().getStringExtra("goods_id");
        mPresenter.userAddress();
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
                intent.putExtra("select_address", "1");
                // Request code 1 is matched in onActivityResult against result code 2.
                startActivityForResult(intent, 1);
                break;
            case R.id.ll_time:
                mPresenter.getCleaningServiceTime(goods_id);
                break;
            case R.id.tv_confirm:
                if (TextUtils.isEmpty(address_id)) {
                    ToastUtil.showToast("请选择地址信息");
                    return;
                }
                // The time is read back from the label, so the only way to set it is the dialog
                // from getServiceTime.
                String time = tvTime.getText().toString();
                if (TextUtils.isEmpty(time)) {
                    ToastUtil.showToast("请选择预约时间");
                    return;
                }
                mPresenter.pickUpCleanOrderFromCoupon(address_id, time, coupon_id, edtRemark.getText().toString());
                break;
        }
    }

    @Override
    public void userAddress(List<AddressModel> list) {
        // The default address (status 0) is preselected, else the first one.
        if (list != null && list.size() != 0) {
            AddressModel address = list.get(0);
            // The loop does not stop at the first match, so the last status-0 address wins. For
            // example, [A status 1, B status 0, C status 0] selects C, and with no status 0 the
            // first address, A, stays.
            for (AddressModel model : list) {
                if (model.getStatus() == 0) {
                    address = model;
                }
            }
            setAddress(address);
        }
    }

    private void setAddress(AddressModel address) {
        address_id = address.getId() + "";
        // Name and phone are joined with no separator, then a line break and the address, e.g.
        // "Li13800000000" over "Main St 1".
        tvAddress.setText(address.getUsername() + address.getPhone() + "\n" + address.getAddress());
    }

    @Override
    public void getServiceTime(List<CleanDetailModel.ServiceTimeBean> data) {
        ServiceTimeDialog.show(this, data, new ServiceTimeDialog.OnTimeListener() {
            @Override
            public void onTime(String time, String isNight) {
                // Only the time text is kept; isNight is not used.
                tvTime.setText(time);
            }
        });
    }

    @Override
    public void pickUpCleanOrderFromCoupon(List<String> list) {
        // My cards reloads on 114, since a use was taken from the card.
        EventBus.getDefault().post(new EventFactory.MyCard<>(114));
        finish();
    }

    @Override
    public void pickUpClothesFromNet(EmptyModel data) {
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == 1 && resultCode == 2) {
            // The address picked in AddressListActivity replaces the preselected one, both in
            // address_id and in the label.
            setAddress((AddressModel) data.getSerializableExtra("address"));
        }
        super.onActivityResult(requestCode, resultCode, data);
    }
}
