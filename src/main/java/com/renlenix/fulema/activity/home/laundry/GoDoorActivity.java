/*
 * Lets the user book a laundry pickup at their door by choosing an address, a clothes count, a day
 * and hour slot and an optional note, then confirming. onCreate binds the views and builds the
 * presenter, then asks it for time slots, the user's addresses and a rules text; the GoDoorView
 * callbacks named after those requests receive the results and either store them or show dialogs.
 * Clicks all go through onClick. confirm validates the form and opens a confirm dialog, whose OK
 * button sends addressModel, clothesNum, desc, amount_pric, appointmentDay and appointmentHour to
 * the presenter. The time dialog sets both appointment fields and also the tvTime label that
 * confirm checks.
 */
package com.renlenix.fulema.activity.home.laundry;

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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.renlenix.fulema.R;
import com.renlenix.fulema.activity.home.adapter.DayAdapter;
import com.renlenix.fulema.activity.home.adapter.TimeAdapter;
import com.renlenix.fulema.activity.home.presenter.GoDoorPresenter;
import com.renlenix.fulema.activity.home.view.GoDoorView;
import com.renlenix.fulema.activity.mine.activity.address.AddressListActivity;
import com.renlenix.fulema.base.AbsActivity;
import com.renlenix.fulema.common.model.AddressModel;
import com.renlenix.fulema.common.model.ContentDetailModel;
import com.renlenix.fulema.common.model.TimeModel;
import com.renlenix.fulema.utils.TimeUtil;
import com.renlenix.fulema.utils.ToastUtil;
import com.renlenix.fulema.utils.Util;
import com.renlenix.fulema.utils.widget.dialog.DialogFactory;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class GoDoorActivity extends AbsActivity<GoDoorPresenter> implements GoDoorView {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.ll_address)
    LinearLayout llAddress;
    @BindView(R.id.tv_empty_address)
    TextView tvEmptyAddress;
    @BindView(R.id.tv_subtract)
    TextView tvSubtract;
    @BindView(R.id.edt_num)
    TextView edtNum;
    @BindView(R.id.tv_add)
    TextView tvAdd;
    @BindView(R.id.web_pic)
    WebView webPic;
    @BindView(R.id.tv_confirm)
    TextView tvConfirm;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.ll_time)
    LinearLayout llTime;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.edt_desc)
    EditText edtDesc;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    /**
     * Set true by userAddress when it gets a non-empty list, and false for a null or empty one.
     */
    private boolean is_address;
    /**
     * Working counter that is re-parsed from edtNum on every plus or minus click, so the text view
     * holds the real count.
     */
    private int num = 0;
    /**
     * HTML loaded into webPic; the inline style makes the image block-level at full width with
     * automatic height, so it scales to the WebView.
     */
    private String web_text = "<img style=\"display:block;width:100%;height:auto\" src=https://images.shop.example/static/home/img/cabindet/xiyishuoming.jpg>";
    private String clothesNum = "";
    private String appointmentTime = "";
    private String desc = "";
    private AddressModel addressModel;
    /**
     * Sent unchanged to the presenter; nothing in this class changes it from "0".
     */
    private String amount_pric = "0";
    /**
     * Available slots, one entry per day with its hours; replaced only by a non-empty list, and
     * DialogTime reads index 0, so the ll_time click opens the dialog only when this is non-empty.
     */
    private List<TimeModel> timeModelList = new ArrayList<>();
    private DialogFactory.BottomNoDialog dialogTime;
    private DialogFactory.BottomDialog ruleDialog;
    private WebView webDetail;
    private DayAdapter dayAdapter;
    private TimeAdapter timeAdapter;
    /**
     * Index into timeModelList of the day chosen in the time dialog; reset to 0 each time the
     * dialog opens.
     */
    private int dayPos = 0;
    /**
     * Set only by an hour click in DialogTime, as in the hour example there, and passed to the
     * presenter on confirm.
     */
    private String appointmentDay;
    private String appointmentHour;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_go_door);
        ButterKnife.bind(this);
        // Must run before any mPresenter call below, since it is what assigns mPresenter.
        setPresenter();
        initData();
        mPresenter.availableTimeSlot();
        getData();
    }


    private void getData() {
        mPresenter.userAddress();
        mPresenter.getContentDetail();
    }


    private void initData() {
        rlTitle.setBackgroundColor(getResources().getColor(R.color.blue));
        tvTitle.setText("上门取衣");
        tvTitle.setTextColor(getResources().getColor(R.color.white));
        webPic.loadDataWithBaseURL(null, web_text, "text/html", "UTF-8", null);
        ivBack.setImageResource(R.drawable.w_banck);
    }

    @Override
    public void setPresenter() {
        mPresenter = new GoDoorPresenter(this, provider);
    }

    @Override
    public void selectTime() {
        // Opens a date picker whose earliest date is today, or tomorrow once the hour is 15 or
        // later; the picked date is written to tvTime in the TimeUtil.YMD format.
        Calendar startDate = Calendar.getInstance();
        int year = startDate.get(Calendar.YEAR);
        int month = startDate.get(Calendar.MONTH);
        int day = startDate.get(Calendar.DATE);
        // after 15:00 the earliest selectable day is tomorrow
        if (startDate.get(Calendar.HOUR_OF_DAY) >= 15) {
            day = startDate.get(Calendar.DATE) + 1;
        }
        // Calendar is lenient by default, so an overflowing day rolls forward: on the 31st of
        // January at 16:00, day 32 becomes the 1st of February.
        startDate.set(year, month, day);
        new TimePickerBuilder(this, (date, v) -> {//选中事件回调
            SimpleDateFormat sdf = new SimpleDateFormat(TimeUtil.YMD);
            String tDate = sdf.format(date);
            tvTime.setText(tDate);
        })
                .setRangDate(startDate, null)
                .build()
                .show();
    }

    @Override
    public void nearbyStoreLaundry(String num) {

    }

    /**
     * Prefers the last entry with status 0, since the loop does not stop at the first match. If no
     * entry has status 0, an address already held is kept, or else the first entry is used. A null
     * or empty list leaves the views untouched.
     */
    @Override
    public void userAddress(List<AddressModel> addressModelList) {
        if (addressModelList != null) {
            if (addressModelList.size() != 0) {
                for (int i = 0; i < addressModelList.size(); i++) {
                    if (addressModelList.get(i).getStatus() == 0) {
                        addressModel = addressModelList.get(i);
                    }
                }
                if (addressModel != null) {
                } else {
                    addressModel = addressModelList.get(0);
                }
                is_address = true;
                setAddress();
            } else {
                is_address = false;
            }

        } else {
            is_address = false;
        }
    }

    /**
     * Needs a non-null addressModel; hides the empty-address placeholder, shows the address block,
     * and joins location and detail address with no separator.
     */
    private void setAddress() {
        tvEmptyAddress.setVisibility(View.GONE);
        llAddress.setVisibility(View.VISIBLE);
        tvName.setText(addressModel.getUsername());
        tvPhone.setText(addressModel.getPhone());
        tvAddress.setText(addressModel.getLocation() + addressModel.getAddress());
    }

    @Override
    public void pickUpClothes(String msg) {
        DialogGoBuySuccess(msg);
    }

    /**
     * Asks the user to confirm the booking. confirm only reaches this once tvName has text, and in
     * this class only setAddress writes tvName, from addressModel.
     */
    @Override
    public void DialogGoBuy() {
        DialogFactory.CenterCancelDialog dialogGobuy = new DialogFactory.CenterCancelDialog(this);
        View view = LayoutInflater.from(this).inflate(R.layout.dailog_comment, null);
        TextView tv_content = (TextView) view.findViewById(R.id.tv_content);
        TextView tv_cancel = (TextView) view.findViewById(R.id.tv_cancel);
        TextView tv_confirm = (TextView) view.findViewById(R.id.tv_confirm);
        tv_content.setText("您确定要预约吗？");
        dialogGobuy.setContentView(view);
        dialogGobuy.show();
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialogGobuy.dismiss();
            }
        });

        tv_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialogGobuy.dismiss();

                // Numeric region ids become strings through + "" concatenation.
                mPresenter.pickUpClothes(addressModel.getProvince_id() + "", addressModel.getCity_id() + "", addressModel.getCounty_id() + "", addressModel.getUsername(), addressModel.getPhone(), addressModel.getAddress(), clothesNum, desc, amount_pric,appointmentDay,appointmentHour);

            }
        });
    }

    /**
     * Shows the presenter's message; closing it ends the activity, so a successful booking leaves
     * the screen.
     */
    @Override
    public void DialogGoBuySuccess(String msg) {
        DialogFactory.CenterDialog dialogGobuySuccess = new DialogFactory.CenterDialog(this);
        View view = LayoutInflater.from(this).inflate(R.layout.dailog_single, null);
        TextView tv_content = (TextView) view.findViewById(R.id.tv_content);
        TextView tv_cancel = (TextView) view.findViewById(R.id.tv_cancel);
        tv_content.setText(msg);
        dialogGobuySuccess.setContentView(view);
        dialogGobuySuccess.show();
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialogGobuySuccess.dismiss();
                finish();
            }
        });
    }

    @Override
    public void getContentDetail(ContentDetailModel contentModel) {
        // The rules dialog pops up as soon as the content arrives.
        dialogRule(contentModel);
    }

    /**
     * 可预约时间
     */
    @Override
    public void availableTimeSlot(List<TimeModel> list) {
        // A null or empty response is ignored, so an earlier list is kept.
        if (list!=null&&list.size()!=0){
            this.timeModelList = list;
        }
    }

    /**
     * Bottom dialog with a day list and an hour list. It opens with day 0 selected and day 0's
     * hours shown, and an hour click records the choice and closes the dialog.
     */
    public void DialogTime() {
        dayPos=0;
        dialogTime = new DialogFactory.BottomNoDialog(this);
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_go_time, null);
        TextView cancel = (TextView) view.findViewById(R.id.tv_cancel);
        RecyclerView dialog_rcy_day = view.findViewById(R.id.dialog_rcy_day);
        RecyclerView dialog_rcy_time = view.findViewById(R.id.dialog_rcy_time);

        dayAdapter = new DayAdapter();
        dialog_rcy_day.setLayoutManager(new LinearLayoutManager(this));
        dialog_rcy_day.setAdapter(dayAdapter);
        dayAdapter.setSelpos(dayPos);
        dayAdapter.setNewData(timeModelList);
        dayAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Changing the day swaps in that day's hours and clears the hour selection (-1),
                // so a stale hour index is never shown against the new day.
                dayPos=position;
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

        // Assumes a non-empty timeModelList; the ll_time click checks this before calling.
        timeAdapter.setNewData(timeModelList.get(0).getHour());

        timeAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                timeAdapter.setSelpos(position);
                timeAdapter.notifyDataSetChanged();
                // Label is day, space, begin-end; for example, a day D with begin 9:00 and end
                // 11:00 shows "D 9:00-11:00", and appointmentHour gets "9:00-11:00".
                tvTime.setText(timeModelList.get(dayPos).getDay()+" "+timeAdapter.getData().get(position).getBegin()+"-"+timeAdapter.getData().get(position).getEnd());
                appointmentDay=timeModelList.get(dayPos).getDay();
                appointmentHour=timeAdapter.getData().get(position).getBegin()+"-"+timeAdapter.getData().get(position).getEnd();
                dialogTime.dismiss();
            }
        });

        dialogTime.setContentView(view);
        dialogTime.show();

        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialogTime.dismiss();
            }
        });
    }


    /**
     * Shows the rules text in a bottom dialog WebView; both buttons only dismiss it.
     */
    private void dialogRule(ContentDetailModel contentModel) {
        ruleDialog = new DialogFactory.BottomDialog(this);
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_laundry_rule, null);
        webDetail = view.findViewById(R.id.web_content);
        initSetting();

        String body_str = contentModel.getContent();
        // replaceAll matches the literal "<img", so "<img src=a>" becomes "<img
        // style=\"display:block;width:100%;height:auto\" src=a>", making every image fit the
        // width; the result is also written back into the model.
        String str = body_str.replaceAll("<img", "<img style=\"display:block;width:100%;height:auto\"");
        contentModel.setContent(str);

        webDetail.loadDataWithBaseURL(null, contentModel.getContent(), "text/html", "UTF-8", null);

        TextView out = (TextView) view.findViewById(R.id.dialog_tv_out);
        TextView agree = (TextView) view.findViewById(R.id.dialog_tv_agree);


        ruleDialog.setContentView(view);
        ruleDialog.show();

        out.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ruleDialog.dismiss();
            }
        });
        agree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ruleDialog.dismiss();

            }
        });
    }

    /**
     * Turns on JavaScript and network images and hides the vertical scrollbar. On N and later an
     * SSL error cancels the load, and on Lollipop and later mixed content uses compatibility mode.
     */
    private void initSetting() {
        WebSettings webSettings = webDetail.getSettings();
        webSettings.setJavaScriptEnabled(true); //支持js
        webSettings.setBlockNetworkImage(false);
        webDetail.setVerticalScrollBarEnabled(false);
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
    }

    /**
     * Handles the return from AddressListActivity, started with request code 1; result code 2
     * carries the chosen AddressModel as the serializable "address" extra.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

        if (requestCode == 1 && resultCode == 2) {
            addressModel = (AddressModel) data.getSerializableExtra("address");
            setAddress();
        }

        super.onActivityResult(requestCode, resultCode, data);
    }

    @OnClick({R.id.iv_back, R.id.ll_time, R.id.tv_subtract, R.id.tv_add, R.id.tv_confirm, R.id.ll_address_all})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_address_all:
                Intent intent_address = new Intent(this, AddressListActivity.class);
                intent_address.putExtra("select_address", "1");
                // Request code 1 must match the check in onActivityResult.
                startActivityForResult(intent_address, 1);
                break;
            case R.id.tv_confirm:
                confirm();
                break;
            case R.id.tv_add:
                // Parses the current text and adds one; empty text leaves the count unchanged.
                if (!TextUtils.isEmpty(edtNum.getText().toString())) {
                    num = Integer.valueOf(edtNum.getText().toString());
                    num += 1;
                    edtNum.setText(num + "");
                }
                break;
            case R.id.tv_subtract:
                if (!TextUtils.isEmpty(edtNum.getText().toString())) {
                    num = Integer.valueOf(edtNum.getText().toString());
                    // 1 is the floor: 3 goes to 2, then to 1, and a further tap only shows the
                    // toast.
                    if (num == 1) {
                        ToastUtil.showToast("数量低于范围");
                    } else {
                        num -= 1;
                        edtNum.setText(num + "");
                    }
                }

                break;
            case R.id.iv_back:
                finish();
                break;
            case R.id.ll_time:
                // Closes the keyboard first; with no slots loaded the tap does nothing.
                Util.closeKeybord(this);
                if (timeModelList.size() != 0) {
                    DialogTime();
                }
                break;
        }
    }

    /**
     * Checks address, count and time in that order, and the first missing one shows a toast. The
     * assignments inside the conditions capture clothesNum, appointmentTime and desc as a side
     * effect, so they hold fresh values only when the earlier checks pass.
     */
    private void confirm() {
        if (TextUtils.isEmpty(tvName.getText().toString())) {
            ToastUtil.showToast("请选择地址信息");
        } else if (TextUtils.isEmpty(clothesNum = edtNum.getText().toString())) {
            ToastUtil.showToast("请选择衣服数量");
        } else if (TextUtils.isEmpty(appointmentTime = tvTime.getText().toString())) {
            ToastUtil.showToast("请选择预约时间");
        } else {
            if (TextUtils.isEmpty(desc = edtDesc.getText().toString())) {
                desc = "";
            }

            DialogGoBuy();
        }
    }
}
