/*
 * Booking screen for a door pickup. It receives a CertificatePrepareModel under "data", prefills
 * name, phone and address from the presenter's defaultAddress, and stores the slots from
 * availableTimeSlot. The address comes from SelectAddressPositionActivity (request 3, result 4)
 * and is accepted only for the Hebei, Beijing or Tianjin provinces. The time comes from a bottom
 * dialog with a day list and an hour list. goOrder checks the form and calls certificateVerify1
 * with the model's code, token, money and sku id plus the form values, then disables the order
 * button until onNetError turns it back on. On success the screen sets result 31, finishes and
 * opens the order list.
 */
package com.renlenix.fulema.activity.mine.activity.dylauntry;

import android.content.Intent;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.renlenix.fulema.R;
import com.renlenix.fulema.activity.home.adapter.DayAdapter;
import com.renlenix.fulema.activity.home.adapter.TimeAdapter;
import com.renlenix.fulema.activity.mine.activity.address.SelectAddressPositionActivity;
import com.renlenix.fulema.activity.mine.presenter.DyLaundryPresenter;
import com.renlenix.fulema.activity.mine.view.DyLaundryView;
import com.renlenix.fulema.base.AbsActivity;
import com.renlenix.fulema.common.model.CertificatePrepareModel;
import com.renlenix.fulema.common.model.DefaultAddressModel;
import com.renlenix.fulema.common.model.TimeModel;
import com.renlenix.fulema.utils.ToastUtil;
import com.renlenix.fulema.utils.widget.DraggingButton;
import com.renlenix.fulema.utils.widget.dialog.DialogFactory;

import java.util.ArrayList;
import java.util.List;

/*预约上门*/
public class DyLaundryGoDoorActivity extends AbsActivity<DyLaundryPresenter> implements DyLaundryView {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.web_detail)
    WebView webDetail;
    /**
     * Same HTML image snippet as in DyLaundryActivity. It is loaded as content, not fetched as a
     * page.
     */
    String url = "<p><img style=\"display:block;width:100%;height:auto\" src=\"https://api.laundry.example/static/home/img/douyin/detail.png\" title=\"20220421-DSC04962-9.jpg\"/></p>";
    @BindView(R.id.tv_order)
    TextView tvOrder;
    @BindView(R.id.edt_name)
    EditText edtName;
    @BindView(R.id.edt_phone)
    EditText edtPhone;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.edt_door_num)
    EditText edtDoorNum;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.iv_order)
    DraggingButton ivOrder;

    private Intent intent;
    /**
     * Voucher data passed in by DyLaundryActivity. Its encrypted code, verify token, money and sku
     * id are sent on submit.
     */
    private CertificatePrepareModel certificatePrepareModel;
    private List<String> addressList;
    /**
     * sel_address first holds the raw picker string, then the joined province, city and county
     * once accepted. address holds the picker's detail text.
     */
    private String sel_address, address;
    private String province, city, county;

    private DialogFactory.BottomNoDialog dialogTime;
    private TimeAdapter timeAdapter;
    private DayAdapter dayAdapter;
    /**
     * Starts empty so the time row ignores taps until availableTimeSlot delivers a non-empty list.
     */
    private List<TimeModel> timeModelList = new ArrayList<>();
    /**
     * Set only by choosing an hour in the time dialog, and sent with the verify request.
     */
    private String appointmentDay, appointmentHour;
    /**
     * Index of the day whose hours are shown. It is reset to 0 each time the dialog opens.
     */
    private int dayPos = 0;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dy_laundry_go_door);
        ButterKnife.bind(this);
        setPresenter();
        initData();
        initWeb();
        // Both requests start as soon as the screen is built, and their answers arrive through
        // defaultAddress and availableTimeSlot. A tap on the time row before the slots arrive does
        // nothing.
        mPresenter.defaultAddress();
        mPresenter.availableTimeSlot();
    }

    private void initWeb() {
        WebSettings webSettings = webDetail.getSettings();
        webSettings.setJavaScriptEnabled(true);//设置支持JS，一般为true
        webSettings.setBlockNetworkImage(false);//解决图片不显示
        webDetail.setVerticalScrollBarEnabled(false);//隐藏网页中竖向滚动条
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            webDetail.setWebViewClient(new WebViewClient() {
                @Override
                public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                    return super.shouldOverrideUrlLoading(view, request);
                }

                @Override
                public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                    handler.cancel();
                }
            });
        } else {
            webDetail.setWebViewClient(new WebViewClient() {
                @Override
                public boolean shouldOverrideUrlLoading(WebView view, String url) {
                    return super.shouldOverrideUrlLoading(view, url);
                }
            });
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        webDetail.loadDataWithBaseURL(null, url, "text/html", "UTF-8", null);
    }

    private void initData() {
        tvTitle.setText("服了吗");
        // Read back as Serializable from the extra that DyLaundryActivity put. goOrder reads its
        // fields when the form is submitted.
        certificatePrepareModel = (CertificatePrepareModel) getIntent().getSerializableExtra("data");
    }

    @Override
    public void setPresenter() {
        mPresenter = new DyLaundryPresenter(this, provider);
    }

    @OnClick({R.id.iv_back, R.id.tv_order, R.id.iv_order, R.id.ll_address, R.id.ll_time})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_time:
                // Without slots the dialog stays closed, because DialogTime reads element 0 of the
                // list.
                if (timeModelList.size() != 0) {
                    DialogTime();
                }
                break;
            case R.id.ll_address:
                intent = new Intent(DyLaundryGoDoorActivity.this, SelectAddressPositionActivity.class);
                // Request code 3 must match the check in onActivityResult.
                startActivityForResult(intent, 3);
                break;
            case R.id.tv_order:
                goOrder();
                break;
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_order:
                intent = new Intent(DyLaundryGoDoorActivity.this, DyOrderListActivity.class);
                startActivity(intent);
                break;
        }
    }

    /**
     * Checks name, phone, address, door number and time in that order, and shows a toast and stops
     * at the first empty one. The three copy arguments receive the same name, phone and address
     * values as the main ones.
     */
    private void goOrder() {
        String senName = edtName.getText().toString();
        String senNameCopy = edtName.getText().toString();
        if (TextUtils.isEmpty(senName)) {
            ToastUtil.showToast("请输入收件人姓名");
            return;
        }
        String phone = edtPhone.getText().toString();
        String sentPhoneCopy = edtPhone.getText().toString();
        if (TextUtils.isEmpty(phone)) {
            ToastUtil.showToast("请输入收件人电话");
            return;
        }
        String str = tvAddress.getText().toString();
        if (TextUtils.isEmpty(str)) {
            ToastUtil.showToast("请输入选择地址");
            return;
        }

        String str2 = edtDoorNum.getText().toString();
        if (TextUtils.isEmpty(str2)) {
            ToastUtil.showToast("请输入详细门牌号");
            return;
        }
        // The region text and the door number are joined with no separator, so region "AB" and
        // door "12" give "AB12".
        String senAdress = str + str2;
        String senAdressCopy = str + str2;
        // tvTime is filled only by the time dialog, so a non-empty value means appointmentDay and
        // appointmentHour have been set.
        String cTime = tvTime.getText().toString();
        if (TextUtils.isEmpty(cTime)) {
            ToastUtil.showToast("请选择预约时间");
            return;
        }
        mPresenter.certificateVerify1(certificatePrepareModel.getEncrypted_code(), certificatePrepareModel.getVerify_token(), certificatePrepareModel.getMoney(), certificatePrepareModel.getSku_id(), senName, phone, senAdress, senNameCopy, sentPhoneCopy, senAdressCopy, appointmentDay, appointmentHour);

        // Turning the button off stops repeat submits while the request runs. Only onNetError
        // turns it back on, and a successful reply closes the screen.
        tvOrder.setEnabled(false);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The address picker replies with request 3 and result 4. Other results are passed on
        // unchanged.
        if (requestCode == 3 && resultCode == 4) {
            sel_address = data.getStringExtra("map");
            if (!TextUtils.isEmpty(sel_address)) {
                // The picker string is split on spaces, and parts 0 to 2 become province, city and
                // county; "P C X road" gives P, C, X. Without a space, these fields keep their
                // earlier values.
                if (sel_address.contains(" ")) {
                    addressList = new ArrayList();
                    String[] split = sel_address.split(" ");
                    for (int i = 0; i < split.length; i++) {
                        addressList.add(split[i]);
                    }
                    province = addressList.get(0);
                    city = addressList.get(1);
                    county = addressList.get(2);
                }
            }

            // Only a province containing one of the three allowed region names is applied.
            // Otherwise a toast explains that pickup is limited to that area, and the form keeps
            // its previous address.
            if (!province.contains("河北") && !province.contains("北京") && !province.contains("天津")) {
                ToastUtil.showToast("取送件地址仅限京津冀");
            } else {
                // The parts are joined without spaces for display, in the same format
                // defaultAddress writes.
                sel_address = province + city + county;
                address = data.getStringExtra("map_detail");
                tvAddress.setText(sel_address);
                edtDoorNum.setText(address);
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void certificatePrepare1(List<CertificatePrepareModel> certificatePrepareModels) {

    }

    /**
     * Result 31 tells DyLaundryActivity to clear its code field. finish only schedules teardown,
     * so the order list can still be started afterwards.
     */
    @Override
    public void certificateVerify1(List<String> strings) {
        setResult(31);
        finish();
        intent = new Intent(DyLaundryGoDoorActivity.this, DyOrderListActivity.class);
        startActivity(intent);
    }

    @Override
    public void onNetError() {
        // This is the only path that turns the order button back on after a failed submit.
        tvOrder.setEnabled(true);
    }

    @Override
    public void defaultAddress(DefaultAddressModel defaultAddressModel) {
        // A null reply leaves the form blank for the user to fill in. Otherwise name, phone,
        // region text and door number come from the saved sender fields.
        if (defaultAddressModel != null) {
            edtName.setText(defaultAddressModel.getSend_name());
            edtPhone.setText(defaultAddressModel.getSend_phone());

            tvAddress.setText(defaultAddressModel.getSend().getProvince() + defaultAddressModel.getSend().getCity() + defaultAddressModel.getSend().getCounty());
            edtDoorNum.setText(defaultAddressModel.getSend().getAddress());
        }

    }

    @Override
    public void availableTimeSlot(List<TimeModel> timeModels) {
        // A null or empty reply keeps the list already held, so an earlier non-empty list is not
        // lost.
        if (timeModels != null && timeModels.size() != 0) {
            this.timeModelList = timeModels;
        }
    }

    /**
     * Builds a new bottom dialog on each call. The day list is shown over timeModelList with day 0
     * selected, and the hour list starts with day 0's hours. Tapping a day swaps in that day's
     * hours and clears the hour selection. Tapping an hour writes the choice into tvTime, stores
     * appointmentDay and appointmentHour, and closes the dialog.
     */
    public void DialogTime() {
        dayPos = 0;
        dialogTime = new DialogFactory.BottomNoDialog(DyLaundryGoDoorActivity.this);
        View view = LayoutInflater.from(DyLaundryGoDoorActivity.this).inflate(R.layout.dialog_go_time, null);
        TextView tvCannel = view.findViewById(R.id.tv_cancel);
        RecyclerView rcyDay = view.findViewById(R.id.dialog_rcy_day);
        RecyclerView rcyTime = view.findViewById(R.id.dialog_rcy_time);

        dayAdapter = new DayAdapter();
        rcyDay.setLayoutManager(new LinearLayoutManager(DyLaundryGoDoorActivity.this));
        rcyDay.setAdapter(dayAdapter);
        dayAdapter.setSelpos(dayPos);
        dayAdapter.setNewData(timeModelList);
        dayAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                dayPos = position;
                dayAdapter.setSelpos(position);
                dayAdapter.notifyDataSetChanged();

                // The hours come from the tapped day's entry. The selection is set to -1 so no
                // hour appears chosen for the new day.
                timeAdapter.setNewData(dayAdapter.getData().get(position).getHour());
                timeAdapter.notifyDataSetChanged();
                timeAdapter.setSelpos(-1);
                timeAdapter.notifyDataSetChanged();
            }
        });

        timeAdapter = new TimeAdapter();
        rcyTime.setLayoutManager(new LinearLayoutManager(DyLaundryGoDoorActivity.this));
        rcyTime.setAdapter(timeAdapter);

        timeAdapter.setNewData(timeModelList.get(0).getHour());
        timeAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                timeAdapter.setSelpos(position);
                timeAdapter.notifyDataSetChanged();

                // dayPos is the day last tapped in this dialog, or 0 by default. For day D and
                // slot 09:00 to 11:00, the text reads "D 09:00-11:00" and the stored hour is
                // "09:00-11:00".
                tvTime.setText(timeModelList.get(dayPos).getDay() + " " + timeAdapter.getData().get(position).getBegin() + "-" + timeAdapter.getData().get(position).getEnd());
                appointmentDay = timeModelList.get(dayPos).getDay();
                appointmentHour = timeAdapter.getData().get(position).getBegin() + "-" + timeAdapter.getData().get(position).getEnd();
                dialogTime.dismiss();
            }
        });

        // The content is set before show, and the cancel button only dismisses the dialog without
        // changing the chosen time.
        dialogTime.setContentView(view);
        dialogTime.show();
        tvCannel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialogTime.dismiss();
            }
        });
    }

}
