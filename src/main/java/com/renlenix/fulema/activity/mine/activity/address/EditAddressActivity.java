/*
 * Lets the user edit an existing delivery address. initData fills the form from the AddressModel
 * passed as the "item_address" extra. Tapping the region row opens SelectAddressPositionActivity;
 * its result supplies the region text, coordinates and detail text. commit checks the form and
 * passes every field plus the record id to AddressPresenter.editAddress, and the editAddress
 * callback closes the screen. getAllAddress and showProvinceDialog build parallel name lists for a
 * three-level region picker, but its choice only goes into tvAddress. The province, city, county
 * and coordinate fields change only in onActivityResult.
 */
package com.renlenix.fulema.activity.mine.activity.address;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.suke.widget.SwitchButton;
import com.renlenix.fulema.R;
import com.renlenix.fulema.activity.mine.presenter.AddressPresenter;
import com.renlenix.fulema.activity.mine.view.AddressView;
import com.renlenix.fulema.base.AbsActivity;
import com.renlenix.fulema.common.model.AddressModel;
import com.renlenix.fulema.common.model.RegionEntity;
import com.renlenix.fulema.utils.StrUtil;
import com.renlenix.fulema.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public class EditAddressActivity extends AbsActivity<AddressPresenter> implements AddressView {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.edt_name)
    EditText edtName;//姓名
    @BindView(R.id.edt_phone)
    EditText edtPhone;//电话
    @BindView(R.id.tv_address)
    TextView tvAddress;//省市区
    @BindView(R.id.iv_position)
    ImageView ivPosition;//定位
    @BindView(R.id.edt_detail_address)
    EditText edtDetailAddress;//详细地址
    @BindView(R.id.tv_save)
    TextView tvSave;//保存
    @BindView(R.id.switchButton3)
    SwitchButton switchButton3;
    /**
     * Working copies of the form values; commit refreshes each one from its view before sending.
     */
    private String address = "";
    private String big_address = "";
    private String username = "";
    private String phone = "";
    //当前的城市
    private String province;
    private String city;
    private String county;       //县
    private String latitude;
    private String longitude;
    /**
     * 1 means the switch is off and 0 means it is on; see initData and commit.
     */
    private int status = 1;
    /**
     * Stays empty when no model was passed in, so commit then sends an empty id.
     */
    private String id="";
    private String sel_address = "";

    /**
     * Parallel lists: index q is a province, [q][w] a city of that province, [q][w][i] a county of
     * that city. The String lists hold the same names in the same positions for the picker.
     */
    private List<RegionEntity> provinceList = new ArrayList<>();               //实体数据类
    private ArrayList<List<RegionEntity.ChildBean>> cityBeanList = new ArrayList<List<RegionEntity.ChildBean>>(); //子类（市级）数据集合
    private ArrayList<ArrayList<ArrayList<RegionEntity.ChildBean.ChildsBean>>> xianList = new ArrayList<ArrayList<ArrayList<RegionEntity.ChildBean.ChildsBean>>>();//县级数据集合
    private List<String> provinceStringList = new ArrayList<>();        //存储实体数据类中String类型的数据
    private ArrayList<ArrayList<String>> cityBeanStringList = new ArrayList<ArrayList<String>>();
    private ArrayList<ArrayList<ArrayList<String>>> xianStringList = new ArrayList<ArrayList<ArrayList<String>>>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_address);
        ButterKnife.bind(this);
        // Creates mPresenter, which commit later depends on.
        setPresenter();
        initData();
    }

    private void initData() {
        tvTitle.setText("修改地址");
        // With no extra, every field keeps its default and the form stays blank.
        AddressModel model = (AddressModel) getIntent().getSerializableExtra("item_address");
        if (model != null) {
            username = model.getUsername();
            edtName.setText(username);
            phone = model.getPhone();
            edtPhone.setText(phone);
            // Only the name, phone, detail text, switch and id are restored. tvAddress is not
            // filled here, so commit asks for a region until one is chosen again.
            address = model.getAddress();
            edtDetailAddress.setText(model.getAddress());
            status = model.getStatus();
            // Inverse of the mapping in commit: status 1 leaves the switch off, any other value
            // turns it on.
            if(status==1){
                switchButton3.setChecked(false);
            }else{
                switchButton3.setChecked(true);
            }
            // String concatenation turns the model id into text, e.g. 12 becomes "12".
            id=model.getId()+"";
        }

    }

    @OnClick({R.id.iv_back, R.id.tv_save, R.id.ll_address})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.ll_address:
                // Request code 3 is the one onActivityResult checks, together with result code 4.
                startActivityForResult(new Intent(EditAddressActivity.this, SelectAddressPositionActivity.class), 3);
                break;
            case R.id.tv_save:
                commit();
                break;
        }
    }

    /**
     * Checks run in order and stop at the first failure with a toast, so the presenter is called
     * only when name, phone format, region and detail address all pass.
     */
    private void commit() {
        username = edtName.getText().toString();
        if (TextUtils.isEmpty(username)) {
            ToastUtil.showToast("请输入姓名");
            return;
        }
        phone = edtPhone.getText().toString();
        if (TextUtils.isEmpty(phone)) {
            ToastUtil.showToast("请输入手机号码");
            return;
        }
        if (!StrUtil.isMobileNo(phone)) {
            ToastUtil.showToast(getResources().getString(R.string.right_phone));
            return;
        }
        sel_address = tvAddress.getText().toString();
        if (TextUtils.isEmpty(sel_address)) {
            ToastUtil.showToast("请选择所在的地区");
            return;
        }
        address = edtDetailAddress.getText().toString();
        if (TextUtils.isEmpty(address)) {
            ToastUtil.showToast("请输入详细地址");
            return;
        }
        big_address = sel_address + address;
        // A checked switch sends "0" and an unchecked one sends "1".
        status = switchButton3.isChecked() ? 0 : 1;
        // province, city, county, longitude and latitude come from the last accepted
        // onActivityResult, not from the picker in showProvinceDialog.
        mPresenter.editAddress(username, phone, province, city, county, address, longitude, latitude, status + "",id);
    }

    @Override
    public void onNetError() {

    }

    @Override
    public void setPresenter() {
        mPresenter = new AddressPresenter(this, provider);
    }

    @Override
    public void userAddress(List<AddressModel> addressList) {

    }

    @Override
    public void getAllAddress(List<RegionEntity> provinceList1) {
        // A null or empty reply keeps the current list, but the picker still opens. If nothing was
        // loaded before, it opens with no rows.
        if (provinceList1 != null && provinceList1.size() != 0) {
            provinceList = provinceList1;
        }
        showProvinceDialog();
    }

    @Override
    public void addAddress() {

    }

    @Override
    public void editAddress() {
        // Closes the screen once the edit call reports back.
        finish();
    }

    @Override
    public void delUserAddress() {

    }

    @Override
    public void delDialog(String address_id) {

    }


    @Override
    public void showProvinceDialog() {
        // Flattens the province → city → county tree into the member lists, adding to whatever
        // they already hold. Each province adds exactly one entry to every list, so all the lists
        // stay aligned by index.
        for (int q = 0; q < provinceList.size(); q++) {
            provinceStringList.add(provinceList.get(q).getName());
            ArrayList<RegionEntity.ChildBean> mCityBeanList = new ArrayList<>();
            ArrayList<String> mCityBeanStringList = new ArrayList<>();
            ArrayList<ArrayList<RegionEntity.ChildBean.ChildsBean>> m2xianList = new ArrayList<ArrayList<RegionEntity.ChildBean.ChildsBean>>();
            ArrayList<ArrayList<String>> m2xianStringList = new ArrayList<ArrayList<String>>();

            //遍历子类
            for (int w = 0; w < provinceList.get(q).getChild().size(); w++) {
                mCityBeanList.add(provinceList.get(q).getChild().get(w));
                mCityBeanStringList.add(provinceList.get(q).getChild().get(w).getName());
                //关键步骤  此处的多条循环是取实体中的子类里面的子类数据
                ArrayList<RegionEntity.ChildBean.ChildsBean> mCityBeanList2 = new ArrayList<>();
                // A copy of the county beans is stored, so changes to this list do not touch the
                // entity's own child list.
                mCityBeanList2.addAll(provinceList.get(q).getChild().get(w).getChild());
                m2xianList.add(mCityBeanList2);
                List<RegionEntity.ChildBean.ChildsBean> beans = provinceList.get(q).getChild().get(w).getChild();
                ArrayList<String> arrs = new ArrayList<>();
                for (int i = 0; i < beans.size(); i++) {
                    arrs.add(provinceList.get(q).getChild().get(w).getChild().get(i).getName());
                }
                m2xianStringList.add(arrs);
            }
            cityBeanList.add(mCityBeanList);
            cityBeanStringList.add(mCityBeanStringList);
            xianList.add(m2xianList);
            xianStringList.add(m2xianStringList);
        }

        OptionsPickerView pvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                // Each level falls back to "" when its list is empty. For example, a city with no
                // counties gives just province + city.
                String province = provinceStringList.size() > 0 ?
                        provinceStringList.get(options1) : "";      //省
                String city = (cityBeanStringList.size() > 0 && cityBeanStringList.get(options1).size() > 0) ?
                        cityBeanStringList.get(options1).get(options2) : "";                 //市
                String xian = (cityBeanStringList.size() > 0 &&
                        xianStringList.get(options1).size() > 0 && xianStringList.get(options1).get(options2).size() > 0) ?
                        xianStringList.get(options1).get(options2).get(options3) : "";       //县
                // The names are joined without separators, unlike the space-separated string that
                // onActivityResult splits.
                String tx = province + city + xian;
                tvAddress.setText(tx);
            }
        })
                .setTitleText("城市选择")
                .setDividerColor(Color.BLACK)
                .setTextColorCenter(Color.BLACK) //设置选中项文字颜色
                .setContentTextSize(16)
                .build();
        //三级选择器
        pvOptions.setPicker(provinceStringList, cityBeanStringList, xianStringList);
        pvOptions.show();
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Any other request or result code, such as the user backing out, leaves the form
        // unchanged and only reaches super.
        if (requestCode == 3 && resultCode == 4) {
            sel_address = data.getStringExtra("map");
            if (!TextUtils.isEmpty(sel_address) && sel_address.contains(" ")) {
                // Splits on single spaces: "P C X" gives province P, city C, county X.
                String[] addetail= sel_address.split(" ");
                province = addetail[0];//省
                city = addetail[1];//市
                county = addetail[2];//县
            }
            // Coordinates and detail text are overwritten even when no region string came back.
            latitude = data.getStringExtra("lat");
            longitude = data.getStringExtra("lng");
            address = data.getStringExtra("map_detail");
            tvAddress.setText(sel_address);
            edtDetailAddress.setText(address);
        }
        super.onActivityResult(requestCode, resultCode, data);
    }
}
