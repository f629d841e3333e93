/*
 * Collects a new address (name, phone, region and detail line), checks it, and hands it to
 * AddressPresenter, closing the screen once addAddress() is called back. The region and detail can
 * come from a map pick in SelectAddressPositionActivity, which is started with request code 3 and
 * read back in onActivityResult. They can also come from the three-level province/city/county
 * picker that showProvinceDialog builds from the region tree passed to getAllAddress. Both paths
 * write the province, city and county fields that commit() later sends. Only the map pick also
 * supplies latitude and longitude.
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
import com.renlenix.fulema.utils.LogUtil;
import com.renlenix.fulema.utils.StrUtil;
import com.renlenix.fulema.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public class AddAddressActivity extends AbsActivity<AddressPresenter> implements AddressView{

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.edt_name)
    EditText edtName;
    @BindView(R.id.edt_phone)
    EditText edtPhone;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.iv_position)
    ImageView ivPosition;
    @BindView(R.id.edt_detail_address)
    EditText edtDetailAddress;
    @BindView(R.id.tv_save)
    TextView tvSave;
    @BindView(R.id.switchButton3)
    SwitchButton switchButton3;

    /**
     * 详细地址
     */
    private String address = "";
    /**
     * 完整地址（所在地区 + 详细地址）
     */
    private String big_address = "";
    /**
     * 姓名
     */
    private String username = "";
    /**
     * 联系电话
     */
    private String phone = "";
    /**
     * 状态 0默认 1 不默认
     */
    private String status = "1";
    /**
     * 省
     */
    private String province;
    /**
     * 市
     */
    private String city;
    /**
     * 区/县
     */
    private String county;
    /**
     * Region text as shown in tvAddress. It is set from the map pick's "map" extra and read again
     * from the screen in commit(), so text set by the picker is what gets checked there.
     */
    private String sel_address = "";

    //纬度
    private String latitude;
    //经度
    private String longitude;

    private Intent service;

    /**
     * The six lists below are filled in step by showProvinceDialog. Index [i] is a province,
     * [i][j] its j-th city and [i][j][k] that city's k-th county. The String lists hold only the
     * names the picker displays.
     */
    private List<RegionEntity> provinceList = new ArrayList<>();//省
    private ArrayList<List<RegionEntity.ChildBean>> cityBeanList = new ArrayList<>();
    private ArrayList<ArrayList<ArrayList<RegionEntity.ChildBean.ChildsBean>>> xianList = new ArrayList<>();
    private List<String> provinceStringList = new ArrayList<>();//省
    private ArrayList<ArrayList<String>> cityBeanStringList = new ArrayList<>();
    private ArrayList<ArrayList<ArrayList<String>>> xianStringList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_address);
        ButterKnife.bind(this);
        // The presenter is created right after binding, so it exists before any click can reach
        // commit().
        setPresenter();
        initData();
    }

    private void initData() {
        tvTitle.setText("添加地址");
    }

    /**
     * When this screen was opened from AddressListActivity, finishing lets that screen's onResume
     * fetch the list again, so the new address appears.
     */
    @Override
    public void addAddress() {
        finish();
    }

    @Override
    public void getAllAddress(List<RegionEntity> list) {
        // A null or empty result keeps the previous provinceList, which starts empty, yet the
        // picker is still shown and then has no rows.
        if (list != null && list.size() != 0) {
            provinceList = list;
        }
        showProvinceDialog();
    }

    @Override
    public void onNetError() {
        
    }

    /**
     * Flattens the region tree into the parallel lists, then opens a three-column picker over the
     * name lists.
     */
    @Override
    public void showProvinceDialog() {
        // Each pass adds one province entry to all four outer lists. For each of its cities it
        // adds a copy of that city's county list and the counties' names, so every index stays
        // aligned with provinceStringList.
        for (int i = 0; i < provinceList.size(); i++) {
            provinceStringList.add(provinceList.get(i).getName());
            ArrayList<RegionEntity.ChildBean> cityList = new ArrayList<>();
            ArrayList<String> cityStringList = new ArrayList<>();
            ArrayList<ArrayList<RegionEntity.ChildBean.ChildsBean>> xianList1 = new ArrayList<ArrayList<RegionEntity.ChildBean.ChildsBean>>();
            ArrayList<ArrayList<String>> xianStringList1= new ArrayList<>();
            for (int i1 = 0; i1 < provinceList.get(i).getChild().size(); i1++) {
                RegionEntity.ChildBean childBean = provinceList.get(i).getChild().get(i1);
                cityList.add(childBean);
                cityStringList.add(childBean.getName());
                ArrayList<RegionEntity.ChildBean.ChildsBean> xian1 = new ArrayList<>();
                xian1.addAll(provinceList.get(i).getChild().get(i1).getChild());
                xianList1.add(xian1);
                List<RegionEntity.ChildBean.ChildsBean> childs1 = provinceList.get(i).getChild().get(i1).getChild();
                ArrayList<String> childsName = new ArrayList<>();
                for (int i3 = 0; i3 < childs1.size(); i3++) {
                    String childName1 = provinceList.get(i).getChild().get(i1).getChild().get(i3).getName();
                    childsName.add(childName1);
                }
                xianStringList1.add(childsName);
            }
            cityBeanList.add(cityList);
            cityBeanStringList.add(cityStringList);
            xianList.add(xianList1);
            xianStringList.add(xianStringList1);
        }

        OptionsPickerView pvOptions = new OptionsPickerBuilder(AddAddressActivity.this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                province = provinceStringList.size() > 0 ? provinceStringList.get(options1) : "";

                // Each level is guarded only by an emptiness check, so a province with no cities
                // gives an empty city and a city with no counties gives an empty county. For
                // example, options (0, 1, 2) reads city [0][1] and county [0][1][2].
                city = cityBeanStringList.size() > 0 &&
                        cityBeanStringList.get(options1).size() > 0 ?
                        cityBeanStringList.get(options1).get(options2) : "";

                // The outer test reuses cityBeanStringList's size. That equals xianStringList's
                // size because both gain exactly one entry per province.
                county = cityBeanStringList.size() > 0 &&
                        xianStringList.get(options1).size() > 0 &&
                        xianStringList.get(options1).get(options2).size() > 0 ?
                        xianStringList.get(options1).get(options2).get(options3) : "";

                // The province, city and county fields and the shown text are set here, as by a
                // map pick.
                tvAddress.setText(province + city + county);
            }

        })
                .setTitleText("城市选择")
                .setDividerColor(Color.BLACK)
                .setTextColorCenter(Color.BLACK) //设置选中项文字颜色
                .setContentTextSize(16)
                .build();

        // Passing all three name lists makes the columns linked: the city column follows the
        // chosen province, and the county column follows the chosen city.
        pvOptions.setPicker(provinceStringList, cityBeanStringList, xianStringList);//三级选择器

        LogUtil.e("-----provinceStringList----" + provinceStringList);
        LogUtil.e("-----cityBeanStringList----" + cityBeanStringList);
        LogUtil.e("-----xianStringList----" + xianStringList);

        pvOptions.show();

    }

    @OnClick({R.id.iv_back, R.id.ll_address, R.id.tv_save})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.ll_address:
                // Request code 3 is the one onActivityResult checks before reading the map pick.
                startActivityForResult(new Intent(this, SelectAddressPositionActivity.class), 3);
                break;
            case R.id.tv_save:
                commit();
                break;
        }
    }

    /**
     * Checks the fields in screen order and stops with a toast at the first one that fails: name,
     * phone (empty first, then StrUtil.isMobileNo), region text, then detail text.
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
        // A checked switch marks the address as the default ("0"); otherwise it is sent as "1".
        if (switchButton3.isChecked()) {
            status = "0";
        } else {
            status = "1";
        }
        // province, city and county are still null here unless a map pick or the picker has set
        // them; latitude and longitude stay null unless a map pick has returned.
        mPresenter.addAddress(username, phone, province, city, county, address, longitude, latitude, status);
    }

    @Override
    public void setPresenter() {
        mPresenter = new AddressPresenter(this, provider);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // 3: 地图选点请求码，4: 选点页面返回的结果码
        if (requestCode == 3 && resultCode == 4) {
            sel_address = data.getStringExtra("map");
            if (!TextUtils.isEmpty(sel_address)) {
                // A space-separated region such as "A B C" becomes province A, city B and county
                // C. The split needs at least three parts, or the indexing throws. Text without a
                // space leaves the earlier province, city and county unchanged.
                if (sel_address.contains(" ")) {
                    String[] sel_addressArr = sel_address.split(" ");
                    province = sel_addressArr[0];
                    city = sel_addressArr[1];
                    county = sel_addressArr[2];
                }
            }
            // Coordinates and detail text are replaced whenever this result arrives, even if the
            // region extra was empty.
            latitude = data.getStringExtra("lat");
            longitude = data.getStringExtra("lng");
            address = data.getStringExtra("map_detail");
            // The whole region text is shown, so commit() sees it as the chosen region.
            tvAddress.setText(sel_address);
            edtDetailAddress.setText(address);
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * This and the following AddressView callbacks do nothing on this screen.
     */
    @Override
    public void userAddress(List<AddressModel> list) {

    }

    @Override
    public void delUserAddress() {

    }

    @Override
    public void delDialog(String id) {

    }

    @Override
    public void editAddress() {

    }

}
