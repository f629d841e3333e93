/*
 * Booking form for a store. It shows the store name from the intent and collects a name, a phone
 * number and an optional remark. These are submitted with the store id and the stored member uid
 * through CenterPresenter.storeAppointment. Three CenterView callbacks open the same success
 * dialog, whose button closes it and finishes the activity. The other callbacks, including the
 * network error and end hooks, do nothing here, so a failed request leaves the form open with no
 * message from this class.
 */
package com.renlenix.fulema.activity.home.custom;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.renlenix.fulema.R;
import com.renlenix.fulema.activity.home.presenter.CenterPresenter;
import com.renlenix.fulema.activity.home.view.CenterView;
import com.renlenix.fulema.base.AbsActivity;
import com.renlenix.fulema.common.model.CityModel;
import com.renlenix.fulema.common.model.EmptyModel;
import com.renlenix.fulema.common.model.HotModel;
import com.renlenix.fulema.utils.StrUtil;
import com.renlenix.fulema.utils.ToastUtil;
import com.renlenix.fulema.utils.sputils.SPUtil1;
import com.renlenix.fulema.utils.widget.dialog.DialogFactory;

import java.util.List;

public class StoresPrivateActivity extends AbsActivity<CenterPresenter> implements CenterView {

    @BindView(R.id.tv_stores_name)
    TextView tvStoresName;
    @BindView(R.id.edt_name)
    EditText edtName;
    @BindView(R.id.edt_phone)
    EditText edtPhone;
    @BindView(R.id.edt_remark)
    EditText edtDetailRemark;
    @BindView(R.id.tv_order)
    TextView tvOrder;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    private String uid;
    private String storeId;
    private String title;
    private String name;
    private String phone;
    private String desc;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_stores_private);
        ButterKnife.bind(this);
        setPresenter();
        initData();
    }

    private void initData() {
        tvTitle.setText("私人定制");
        storeId = getIntent().getStringExtra("business_id");
        title = getIntent().getStringExtra("good_name");
        // When no uid is stored, the default "" is used and sent with the booking.
        uid = (String) SPUtil1.getMember("uid", "");
        tvStoresName.setText(title);
    }


    @Override
    public void setPresenter() {
        mPresenter = new CenterPresenter(this, provider);
    }

    @Override
    public void businessList(HotModel hotModelList) {

    }

    @Override
    public void cityTowns(List<CityModel> cityModelList) {

    }

    @Override
    public void selectCityTowns() {

    }

    /**
     * The list contents are ignored; privateReserve, companyReserve and storeAppointment all lead
     * to the same success dialog.
     */
    @Override
    public void privateReserve(List<EmptyModel> emptyModelList) {
        success();
    }

    @Override
    public void companyReserve(List<EmptyModel> emptyModelList) {
        success();
    }

    public void success() {
        DialogFactory.CenterCancelDialog dialogGobuySuccess = new DialogFactory.CenterCancelDialog(this);
        // The dialog content comes from the single-button layout, and its tv_cancel view acts as
        // the confirm button.
        View speedView = LayoutInflater.from(this).inflate(R.layout.dailog_single, null);
        TextView tv_content = (TextView) speedView.findViewById(R.id.tv_content);
        TextView tv_length = (TextView) speedView.findViewById(R.id.tv_cancel);
        tv_content.setText("预约成功");
        dialogGobuySuccess.setContentView(speedView);
        dialogGobuySuccess.show();
        tv_length.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismissing before finish keeps the dialog from outliving the finished activity's
                // window.
                dialogGobuySuccess.dismiss();
                finish();
            }
        });
    }

    @Override
    public void onNetError() {

    }

    @Override
    public void onNetEnd() {

    }

    @Override
    public void storeAppointment(List<String> list) {
        success();
    }


    @OnClick({R.id.iv_back, R.id.tv_order})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_order:
                stores();
                break;
        }
    }

    /**
     * Checks run in order and stop at the first failure with a toast: empty name, empty phone,
     * then a phone that StrUtil.isMobileNo rejects. Text is not trimmed, so whitespace-only input
     * passes the emptiness checks.
     */
    private void stores() {
        name = edtName.getText().toString();
        if (TextUtils.isEmpty(name)) {
            ToastUtil.showToast("请输入您的姓名");
            return;
        }
        phone = edtPhone.getText().toString();
        if (TextUtils.isEmpty(phone)) {
            ToastUtil.showToast("请输入您的电话号码");
            return;
        }
        if (!StrUtil.isMobileNo(phone)) {
            ToastUtil.showToast(getResources().getString(R.string.right_phone));
            return;
        }
        desc = edtDetailRemark.getText().toString();
        // An empty remark is allowed and sent as an empty string.
        if (TextUtils.isEmpty(desc)) {
            desc = "";
        }
        // storeId is null when the launching intent had no "business_id" extra, and it is passed
        // on as is.
        mPresenter.storeAppointment(name, phone, desc, storeId, uid);
    }
}
