/*
 * Runs a booking form with two variants, personal and company, switched by two tabs; select_type
 * records which variant is active and decides which form is validated and sent when the order
 * button is tapped. Choosing an area goes through the presenter: a row tap calls
 * mPresenter.cityTowns, the cityTowns callback stores the list and opens the town dialog, and a
 * pick writes the county id and address text into the active form. Submitting validates fields in
 * order, disables the button, and calls the presenter. The privateReserve or companyReserve
 * callback then shows a success dialog that closes the screen, while onNetError re-enables the
 * button for a retry.
 */
package com.renlenix.fulema.activity.home.custom;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.renlenix.fulema.R;
import com.renlenix.fulema.activity.home.adapter.CityTownsAdapter;
import com.renlenix.fulema.activity.home.presenter.CenterPresenter;
import com.renlenix.fulema.activity.home.view.CenterView;
import com.renlenix.fulema.base.AbsActivity;
import com.renlenix.fulema.common.model.CityModel;
import com.renlenix.fulema.common.model.EmptyModel;
import com.renlenix.fulema.common.model.HotModel;
import com.renlenix.fulema.utils.LogUtil;
import com.renlenix.fulema.utils.StrUtil;
import com.renlenix.fulema.utils.ToastUtil;
import com.renlenix.fulema.utils.sputils.SPUtil1;
import com.renlenix.fulema.utils.widget.dialog.DialogFactory;

import java.util.ArrayList;
import java.util.List;

/**
 * Description：  私人定制
 */
public class CustomPrivateActivity extends AbsActivity<CenterPresenter> implements CenterView {

    @BindView(R.id.tv_title)//标题
            TextView tvTitle;
    @BindView(R.id.tv_personal)//个人定制
            TextView tvPersonal;
    @BindView(R.id.tv_company)//公司业务
            TextView tvCompany;
    @BindView(R.id.edt_name)//姓名
            EditText edtName;
    @BindView(R.id.edt_phone)//电话
            EditText edtPhone;
    @BindView(R.id.tv_address)//所在地区
            TextView tvAddress;
    @BindView(R.id.ll_address)//选择所在地区
            LinearLayout llAddress;
    @BindView(R.id.edt_detail_address)//详细地址信息
            EditText edtDetailAddress;
    @BindView(R.id.edt_detail_remark)//描述
            EditText edtDetailRemark;
    @BindView(R.id.ll_personal)//个人定制
            LinearLayout llPersonal;
    @BindView(R.id.edt_company)//公司名称
            EditText edtCompany;
    @BindView(R.id.edt_company_contact)//联系人姓名
            EditText edtCompanyContact;
    @BindView(R.id.edt_company_phone)//联系电话
            EditText edtCompanyPhone;
    @BindView(R.id.tv_company_address)//所在地区
            TextView tvCompanyAddress;
    @BindView(R.id.ll_company_address)//选择地址
            LinearLayout llCompanyAddress;
    @BindView(R.id.edt_detail_content)//详细地址
            EditText edtDetailContent;
    @BindView(R.id.edt_company_num)//商品数量及规格
            EditText edtCompanyNum;
    @BindView(R.id.edt_company_remark)//备注
            EditText edtCompanyRemark;
    @BindView(R.id.ll_company)//公司业务
            LinearLayout llCompany;
    @BindView(R.id.tv_goods_title)//商品名称
            TextView tvGoodsTitle;
    @BindView(R.id.ll_goods_title)
            LinearLayout llGoodsTitle;
    @BindView(R.id.tv_order)//确认定制
            TextView tvOrder;

    /**
     * These hold the values read from the form at submit time; personal() and company() both
     * overwrite name, tel, select_address, address and desc, so they only reflect the most recent
     * attempt.
     */
    private String name;//姓名
    private String uid;//用户id
    private String act_id;//活动id
    private String attr_id;//商品id
    private String title;//商品标题
    private String tel;//电话
    private String select_address;//所在地区  （省，市，镇）
    private String address;//详细地址信息
    private String desc;//描述
    private String company_name;//公司名称
    private String quantity;//商品数量及规格
    /**
     * Created lazily on the first selectCityTowns call and reused for every later pick on either
     * form; onDestroy dismisses it.
     */
    private DialogFactory.LeftCancelDialog selectDialog;//弹窗
    private CityTownsAdapter cityTownsAdapter;//适配器
    /**
     * province_id and city_id are fixed here and never reassigned in this class. Only county_id
     * and company_county_id come from the user's pick, and each stays null until a county is
     * chosen on its own form.
     */
    private String province_id = "3", city_id = "37", county_id;//省，市，县
    private String company_county_id;//公司业务 县
    /**
     * Starts at 1, so the personal form is the one submitted until the company tab is tapped; the
     * order button handles only the values 1 and 2.
     */
    private int select_type = 1;//1：个人定制    2：公司业务
    /**
     * Replaced only when cityTowns receives a non-empty list.
     */
    private List<CityModel> cityModelList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_custom_private);
        // Binding must follow setContentView, because the views are looked up in the window's
        // decor view; initData runs after it because it touches llGoodsTitle and tvGoodsTitle.
        ButterKnife.bind(this);
        setPresenter();
        initData();
    }

    private void initData() {
        tvTitle.setText("私人定制");
        attr_id = getIntent().getStringExtra("attr_id");
        title = getIntent().getStringExtra("good_name");
        act_id = getIntent().getStringExtra("act_id");
        LogUtil.e("-----act_id------" + act_id);
        // A missing or empty attr_id becomes "", so the presenter gets a non-null goods id, while
        // title and act_id may stay null; the goods title row is shown only when an id was passed.
        if (TextUtils.isEmpty(attr_id)) {
            attr_id = "";
        } else {
            llGoodsTitle.setVisibility(View.VISIBLE);
            tvGoodsTitle.setText(title);
        }
        // Passes "" as the default for a stored uid, and casts the result to String.
        uid = (String) SPUtil1.getMember("uid", "");
    }

    @Override
    public void setPresenter() {
        mPresenter = new CenterPresenter(this, provider);
    }

    @Override
    public void onNetError() {
        // Undoes the disable done just before the presenter call, so the user can submit again
        // after a failure.
        tvOrder.setEnabled(true);
    }

    @Override
    public void onNetEnd() {

    }

    @Override
    public void businessList(HotModel hotModel) {

    }

    @Override
    public void privateReserve(List<EmptyModel> emptyModels) {
        success();
    }

    @Override
    public void companyReserve(List<EmptyModel> emptyModels) {
        success();
    }

    /**
     * The order button is never re-enabled on success. The dialog's single button dismisses it and
     * finishes the activity, so the user leaves the form instead of booking again.
     */
    public void success() {
        final DialogFactory.CenterDialog dialogGobuySuccess = new DialogFactory.CenterDialog(this);
        View view = LayoutInflater.from(this).inflate(R.layout.dailog_single, null);
        TextView tvContent = view.findViewById(R.id.tv_content);
        TextView tvCancel = view.findViewById(R.id.tv_cancel);
        tvContent.setText("预约成功");
        dialogGobuySuccess.setContentView(view);
        dialogGobuySuccess.show();
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialogGobuySuccess.dismiss();
                finish();
            }
        });
    }

    @Override
    public void storeAppointment(List<String> strings) {

    }

    @Override
    public void selectCityTowns() {
        // The dialog, its RecyclerView and its adapter are built only once; later calls just show
        // it again.
        if (selectDialog == null) {
            selectDialog = new DialogFactory.LeftCancelDialog(this);
            View view = View.inflate(this, R.layout.dialog_city_towns, null);
            selectDialog.setContentView(view);
            RecyclerView rcyTowns = view.findViewById(R.id.rcy_towns);
            LinearLayout llNo = view.findViewById(R.id.ll_no);
            cityTownsAdapter = new CityTownsAdapter();
            rcyTowns.setLayoutManager(new LinearLayoutManager(this));
            rcyTowns.setAdapter(cityTownsAdapter);
            // The list is handed to the adapter only while the dialog is being built.
            cityTownsAdapter.setNewData(cityModelList);
            cityTownsAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int i) {
                    // The form's county id is set in the same click that fills its address text,
                    // so a non-empty address text means a county has been picked.
                    cityTownsAdapter.setSelPosition(i);
                    cityTownsAdapter.notifyDataSetChanged();
                    selectDialog.dismiss();
                    // The tab active at the moment of the tap picks the target. For example, with
                    // select_type 2, tapping row 0 sets company_county_id to row 0's id and fills
                    // tvCompanyAddress, leaving the personal form's county_id unchanged.
                    if (select_type == 1) {
                        county_id = cityTownsAdapter.getData().get(i).getId();
                        tvAddress.setText("河北省石家庄市" + cityTownsAdapter.getData().get(i).getName());
                    } else {
                        company_county_id = cityTownsAdapter.getData().get(i).getId();
                        tvCompanyAddress.setText("河北省石家庄市" + cityTownsAdapter.getData().get(i).getName());

                    }
                }
            });
            // Closes the dialog without touching either form's county id or address text.
            llNo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (selectDialog != null) {
                        selectDialog.hide();
                    }
                }
            });
        }
        selectDialog.show();
    }

    @Override
    public void cityTowns(List<CityModel> cityModels) {
        // A null or empty result keeps the previous list and does not open the dialog.
        if (cityModels == null || cityModels.size() == 0) {
            return;
        }
        cityModelList = cityModels;
        selectCityTowns();
    }

    @OnClick({R.id.iv_back, R.id.tv_personal, R.id.tv_company, R.id.ll_address, R.id.ll_company_address, R.id.tv_order})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back://返回
                finish();
                break;
            case R.id.tv_personal://个人定制
                // cleanStatus hides both forms and greys both tabs before the chosen tab is
                // highlighted. Text typed into the hidden form is kept, because only visibility
                // changes.
                select_type = 1;
                cleanStatus();
                tvPersonal.setTextColor(getResources().getColor(R.color.t_e7b884));
                llPersonal.setVisibility(View.VISIBLE);
                break;
            case R.id.tv_company://公司业务
                select_type = 2;
                cleanStatus();
                tvCompany.setTextColor(getResources().getColor(R.color.t_e7b884));
                llCompany.setVisibility(View.VISIBLE);
                break;
            case R.id.ll_address://选择区域
            // Both rows request the towns of the same fixed city_id; which form receives the pick
            // is decided later by select_type.
            case R.id.ll_company_address://选择区域 （石家庄市）
                mPresenter.cityTowns(city_id);
                break;
            case R.id.tv_order://确认定制
                if (select_type == 1) {
                    personal();
                } else if (select_type == 2) {
                    company();
                }
                break;
        }
    }

    /**
     * Checks run top to bottom, and the first failure shows a toast and returns without sending
     * anything. The phone must be non-empty and pass StrUtil.isMobileNo, and the remark is
     * optional and defaults to "".
     */
    private void personal() {
        name = edtName.getText().toString();
        if (TextUtils.isEmpty(name)) {
            ToastUtil.showToast("请输入您的姓名");
            return;
        }
        tel = edtPhone.getText().toString();
        if (TextUtils.isEmpty(tel)) {
            ToastUtil.showToast("请输入您的电话号码");
            return;
        } else {
            if (!StrUtil.isMobileNo(tel)) {
                ToastUtil.showToast(getResources().getString(R.string.right_phone));
                return;
            }
        }
        // The area is checked through its displayed text rather than county_id.
        select_address = tvAddress.getText().toString();
        if (TextUtils.isEmpty(select_address)) {
            ToastUtil.showToast("请选择所在地区");
            return;
        }
        address = edtDetailAddress.getText().toString();
        if (TextUtils.isEmpty(address)) {
            ToastUtil.showToast("请输入详细地址信息");
            return;
        }
        desc = edtDetailRemark.getText().toString();
        if (TextUtils.isEmpty(desc)) {
            desc = "";
        }
        // 提交期间禁用按钮，网络出错时在 onNetError 中恢复
        tvOrder.setEnabled(false);
        mPresenter.privateReserve(attr_id, name, tel, province_id, city_id, county_id, address, desc, uid, act_id);


    }

    /**
     * Uses the same order and early-return rule as personal(), with the company name checked first
     * and the quantity required. It sends company_county_id rather than county_id.
     */
    private void company() {
        company_name = edtCompany.getText().toString();
        if (TextUtils.isEmpty(company_name)) {
            ToastUtil.showToast("请输入公司名称");
            return;
        }
        name = edtCompanyContact.getText().toString();
        if (TextUtils.isEmpty(name)) {
            ToastUtil.showToast("请输入联系人姓名");
            return;
        }
        tel = edtCompanyPhone.getText().toString();
        if (TextUtils.isEmpty(tel)) {
            ToastUtil.showToast("请输入您的电话号码");
            return;
        } else {
            if (!StrUtil.isMobileNo(tel)) {
                ToastUtil.showToast(getResources().getString(R.string.right_phone));
                return;
            }
        }
        select_address = tvCompanyAddress.getText().toString();
        if (TextUtils.isEmpty(select_address)) {
            ToastUtil.showToast("请选择所在地区");
            return;
        }
        address = edtDetailContent.getText().toString();
        if (TextUtils.isEmpty(address)) {
            ToastUtil.showToast("请输入详细地址信息");
            return;
        }
        quantity = edtCompanyNum.getText().toString();
        if (TextUtils.isEmpty(quantity)) {
            ToastUtil.showToast("请输入数量");
            return;
        }
        desc = edtCompanyRemark.getText().toString();
        if (TextUtils.isEmpty(desc)) {
            desc = "";
        }
        // 提交期间禁用按钮，网络出错时在 onNetError 中恢复
        tvOrder.setEnabled(false);
        mPresenter.companyReserve(attr_id, company_name, name, tel, province_id, city_id, company_county_id, address, quantity, desc, uid, act_id);
    }

    /**
     * Resets both tabs to the unselected colour and hides both forms, so the caller only needs to
     * highlight and show one.
     */
    private void cleanStatus() {
        llCompany.setVisibility(View.GONE);
        llPersonal.setVisibility(View.GONE);
        tvPersonal.setTextColor(getResources().getColor(R.color.t_323232));
        tvCompany.setTextColor(getResources().getColor(R.color.t_323232));
    }

    @Override
    protected void onDestroy() {
        // The dialog is dismissed before super.onDestroy so it is not left showing against a
        // window that is going away.
        if (selectDialog != null) {
            selectDialog.dismiss();
        }
        super.onDestroy();
    }
}
