/*
 * Collects a runner applicant's name, phone, age, sex, region, detail address, ID number and three
 * uploaded photos, then sends them through ApplyRunPresenter.applyRunner. Tapping a photo area
 * records the target slot in select, runs the permission check and, when isHave is true, shows a
 * camera/gallery dialog. The path picked in onActivityResult goes to the presenter's uploadHead,
 * and the uploadFile callback stores the returned id in the slot select names. The region row asks
 * the presenter for all regions, and getAllAddress opens a three-level picker whose choice sets
 * the region ids that commit sends.
 */
package com.renlenix.fulema.activity.runerrands;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.renlenix.fulema.R;
import com.renlenix.fulema.activity.mine.activity.address.SelectAddressPositionActivity;
import com.renlenix.fulema.activity.runerrands.presenter.ApplyRunPresenter;
import com.renlenix.fulema.activity.runerrands.view.ApplyRunView;
import com.renlenix.fulema.base.AbsActivity;
import com.renlenix.fulema.common.model.PicModel;
import com.renlenix.fulema.common.model.RegionEntity;
import com.renlenix.fulema.utils.LogUtil;
import com.renlenix.fulema.utils.PermissionsUtil;
import com.renlenix.fulema.utils.StrUtil;
import com.renlenix.fulema.utils.ToastUtil;
import com.renlenix.fulema.utils.Utils;
import com.renlenix.fulema.utils.imaload.GlideUtil;
import com.renlenix.fulema.utils.photo.PhotoFactory;
import com.renlenix.fulema.utils.widget.dialog.DialogFactory;
import com.renlenix.fulema.utils.widget.dialog.ProgressUtil;

import java.util.ArrayList;
import java.util.List;

//申请跑腿人
public class ApplyRunActivity extends AbsActivity<ApplyRunPresenter> implements ApplyRunView, View.OnClickListener {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    /**
     * The zheng, fan and head groups each pair a placeholder icon (the ...Pic view), a preview
     * image and the tappable container; uploadFile hides the placeholder and loads the preview.
     */
    @BindView(R.id.iv_zheng_pic)
    ImageView ivZhengPic;
    @BindView(R.id.iv_zheng)
    ImageView ivZheng;
    @BindView(R.id.rl_zheng)
    RelativeLayout rlZheng;
    @BindView(R.id.iv_fan_pic)
    ImageView ivFanPic;
    @BindView(R.id.iv_fan)
    ImageView ivFan;
    @BindView(R.id.rl_fan)
    RelativeLayout rlFan;
    @BindView(R.id.iv_head_pic)
    ImageView ivHeadPic;
    @BindView(R.id.iv_head)
    ImageView ivHead;
    @BindView(R.id.rl_head)
    RelativeLayout rlHead;
    @BindView(R.id.edt_name)
    EditText edtName;
    @BindView(R.id.edt_phone)
    EditText edtPhone;
    @BindView(R.id.edt_age)
    EditText edtAge;
    @BindView(R.id.tv_sex)
    TextView tvSex;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.edt_detail_address)
    EditText edtDetailAddress;
    @BindView(R.id.tv_select_address)
    TextView tvSelectAddress;
    @BindView(R.id.edt_card)
    EditText edtCard;
    @BindView(R.id.tv_commit)
    TextView tvCommit;

    /**
     * Form values are copied from the inputs in commit; the *_img fields instead hold server ids
     * stored by uploadFile, and card_img is built from the front and back ids.
     */
    private String real_name, tel, age, sex, address, card_num, card_img, zheng_img, fan_img, head_img;
    private PhotoFactory photoFactory;
    private PhotoFactory.StartBuilder startBuilder;
    private DialogFactory.BottomDialog photoDialog;
    //性别
    private List<String> sexList = new ArrayList<>();

    //所在地区
    private List<RegionEntity> provinceList = new ArrayList<>();
    /**
     * These object lists and the string lists below are kept index-aligned by showProvinceDialog,
     * so picker positions (i, j, k) read names from the string lists and ids from the object
     * lists.
     */
    private ArrayList<List<RegionEntity.ChildBean>> cityBeanList = new ArrayList<>();
    private ArrayList<ArrayList<ArrayList<RegionEntity.ChildBean.ChildsBean>>> xianList = new ArrayList<>();

    private List<String> provinceStringList = new ArrayList<>();
    private ArrayList<ArrayList<String>> cityBeanStringList = new ArrayList<>();
    private ArrayList<ArrayList<ArrayList<String>>> xianStringList = new ArrayList<>();
    /**
     * Set only by the region picker's selection; they stay null until a choice is made.
     */
    private String province_id, city_id, county_id;
    /**
     * Set true only in getPermission and never reset; the photo taps check it right after
     * requesting permission, so a tap opens the dialog only if access was already in place.
     */
    private boolean isHave = false;
    /**
     * Photo slot of the last tapped area: 1 ID front, 2 ID back, 3 upper-body photo; uploadFile
     * reads it when the upload result returns, so the most recent tap decides the slot.
     */
    private int select;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_apply_run);
        ButterKnife.bind(this);
        // The presenter must exist before any click handler or callback uses mPresenter.
        setPresenter();
        initData();
    }

    @Override
    public void setPresenter() {
        // Built with this view and the provider field inherited from AbsActivity.
        mPresenter = new ApplyRunPresenter(this, this.provider);
    }

    private void initData() {
        tvTitle.setText("基本信息");
        // One PhotoFactory and start builder are reused for every photo pick; onActivityResult
        // hands results back to the same factory.
        photoFactory = new PhotoFactory(this);
        startBuilder = photoFactory.FactoryStart();

        // Picker index 0 maps to 男 and 1 to 女 in selectSex.
        sexList.add("男");
        sexList.add("女");
    }

    /**
     * Handles only the three buttons of the photo dialog, which showPhotoDialog wires to this
     * listener; ButterKnife-bound views go to onClick1 instead.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.dialog_tv_camera: // 拍照
                // The camera button passes start type 101 and the gallery button 102; either
                // result is read in onActivityResult through FactoryFinish.
                startBuilder.SetStartType(101).Start();
                photoDialog.dismiss();
                break;
            case R.id.dialog_tv_photo: // 图库
                startBuilder.SetStartType(102).Start();
                photoDialog.dismiss();
                break;
            case R.id.dialog_tv_cancel: // 取消
                photoDialog.dismiss();
                break;
            default:
                break;
        }
    }


    @OnClick({R.id.iv_back, R.id.rl_zheng, R.id.rl_fan, R.id.rl_head, R.id.ll_sex, R.id.ll_address, R.id.tv_select_address, R.id.tv_commit})
    public void onClick1(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.rl_zheng:
                // The slot is recorded before the asynchronous upload so uploadFile knows where
                // the returned id belongs.
                select = 1;
                Utils.hintKeyboard(this);
                // If permission is missing, this only requests it and isHave keeps its old value,
                // so another tap is needed to open the dialog.
                requestDynamicPermisson();
                if (isHave) {
                    showPhotoDialog();
                }
                break;
            case R.id.rl_fan:
                select = 2;
                Utils.hintKeyboard(this);
                requestDynamicPermisson();
                if (isHave) {
                    showPhotoDialog();
                }
                break;
            case R.id.rl_head:
                select = 3;
                Utils.hintKeyboard(this);
                requestDynamicPermisson();
                if (isHave) {
                    showPhotoDialog();
                }
                break;
            case R.id.ll_sex:
                Utils.hintKeyboard(this);
                selectSex();
                break;
            case R.id.ll_address:
                Utils.hintKeyboard(this);
                // The picker is not shown here; it opens when the presenter delivers the region
                // list to getAllAddress.
                mPresenter.getAllAddress();
                break;
            case R.id.tv_select_address:
                Utils.hintKeyboard(this);
                Intent intent = new Intent(this, SelectAddressPositionActivity.class);
                // Request code 3 is matched in onActivityResult together with result code 4 to
                // fill the detail address.
                startActivityForResult(intent, 3);
                break;
            case R.id.tv_commit:
                Utils.hintKeyboard(this);
                commit();
                break;
        }
    }

    /**
     * Checks fields in a fixed order and returns at the first failure with a toast, so one message
     * shows per tap; the presenter is called only when every check passes.
     */
    private void commit() {
        real_name = edtName.getText().toString();
        if (TextUtils.isEmpty(real_name)) {
            ToastUtil.showToast("请输入姓名");
            return;
        }

        tel = edtPhone.getText().toString();
        if (TextUtils.isEmpty(tel)) {
            ToastUtil.showToast("请输入手机号");
            return;
        }

        // StrUtil.isMobileNo decides the phone format; an empty value was already caught above.
        if (!StrUtil.isMobileNo(tel)) {
            ToastUtil.showToast(this.getResources().getString(R.string.right_phone));
            return;
        }

        age = edtAge.getText().toString();
        if (TextUtils.isEmpty(age)) {
            ToastUtil.showToast("请输入年龄");
            return;
        }

        sex = tvSex.getText().toString();
        if (TextUtils.isEmpty(sex)) {
            ToastUtil.showToast("请选择性别");
            return;
        }

        // Only the displayed region text is checked; the ids behind it come from the same picker
        // selection that set this text.
        if (TextUtils.isEmpty(tvAddress.getText().toString())) {
            ToastUtil.showToast("请选择所在地区");
            return;
        }

        address = edtDetailAddress.getText().toString();
        if (TextUtils.isEmpty(address)) {
            ToastUtil.showToast("请输入居住地址");
            return;
        }

        card_num = edtCard.getText().toString();
        if (TextUtils.isEmpty(card_num)) {
            ToastUtil.showToast("请输入您的身份证号");
            return;
        }

        // The ID number is checked only for length: exactly 18 characters pass, so 17 or 19 are
        // rejected, but the characters themselves are not checked.
        if (!TextUtils.isEmpty(card_num) && card_num.length() != 18) {
            ToastUtil.showToast("请输入正确的身份证号");
            return;
        }

        if (TextUtils.isEmpty(zheng_img)) {
            ToastUtil.showToast("请上传身份证正面");
            return;
        }

        if (TextUtils.isEmpty(fan_img)) {
            ToastUtil.showToast("请上传身份证反面");
            return;
        }

        // Front and back ids are joined with a comma, e.g. ids 12 and 34 give "12,34"; this runs
        // before the head photo check, so card_img can be set even when commit then stops.
        card_img = zheng_img + "," + fan_img;
        if (TextUtils.isEmpty(head_img)) {
            ToastUtil.showToast("请上传您的上半身近照");
            return;
        }


        LogUtil.e("---real_name-------" + real_name);
        LogUtil.e("---age----" + age);
        LogUtil.e("---sex----" + sex);
        LogUtil.e("---province_id----" + province_id);
        LogUtil.e("---city_id----" + city_id);
        LogUtil.e("---county_id----" + county_id);
        LogUtil.e("---address-------" + address);
        LogUtil.e("---card_num----" + card_num);
        LogUtil.e("---card_img-" + card_img);
        LogUtil.e("---head_img----" + head_img);
        LogUtil.e("---tel----" + tel);
        // Argument order must match ApplyRunPresenter.applyRunner; the applyRunner view callback
        // below closes the screen.
        mPresenter.applyRunner(real_name, age, sex, province_id, city_id, county_id, address, card_num, card_img, head_img, tel);
    }

    // 显示拍照对话框
    public void showPhotoDialog() {
        // A new dialog is created on each call and replaces photoDialog, so onClick always
        // dismisses the latest one.
        photoDialog = new DialogFactory.BottomDialog(this);
        View contentView = View.inflate(this, R.layout.dialog_photo_layout, null);
        photoDialog.setContentView(contentView);
        TextView dialog_tv_camera = (TextView) contentView.findViewById(R.id.dialog_tv_camera);
        TextView dialog_tv_photo = (TextView) contentView.findViewById(R.id.dialog_tv_photo);
        TextView dialog_tv_cancel = (TextView) contentView.findViewById(R.id.dialog_tv_cancel);
        dialog_tv_camera.setOnClickListener(this);
        dialog_tv_photo.setOnClickListener(this);
        dialog_tv_cancel.setOnClickListener(this);
        photoDialog.show();
    }


    /**
     * 动态获取相机和存储权限
     */
    public void requestDynamicPermisson() {
        // With camera and storage permission already granted, go on to the all-files check;
        // otherwise PermissionsUtil requests them and isHave is left unchanged.
        if (PermissionsUtil.checkStorageAndCamera()) {
            getPermission();
        } else {
            requestPermission();
        }
    }

    private void getPermission() {
        // API 30 and above also need all-files access; without it the settings page for this
        // package is opened with request code 111 and isHave stays false for this tap.
        if (Build.VERSION.SDK_INT >= 30) {
            //判断是否有管理外部存储的权限
            if (Environment.isExternalStorageManager()) {
                //已开启管理外部存储权限
                isHave = true;
            } else {
                //没有管理外部存储的权限
                Intent intent = new Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION);
                intent.setData(Uri.parse("package:" + getPackageName()));
                startActivityForResult(intent, 111);
            }
        } else {
            //旧版本
            isHave = true;
        }
    }

    public void requestPermission() {
        PermissionsUtil.requestCameraAndExPermissions(this);
    }

    //选择性别
    public void selectSex() {
        // Single-column picker over sexList; only options1 matters, e.g. 1 puts 女 in tvSex, which
        // commit later reads as the sex value.
        OptionsPickerView pvNoLinkOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                String tx = sexList.get(options1);
                tvSex.setText(tx);
            }
        }).build();
        pvNoLinkOptions.setNPicker(sexList, null, null);
        pvNoLinkOptions.show();
    }

    @Override
    public void applyRunner(List<String> list) {
        // The returned list is not used; reaching this callback just closes the form.
        finish();
    }

    @Override
    public void getAllAddress(List<RegionEntity> regionEntityList) {
        // A null or empty list keeps the previously loaded provinces, and the picker still opens
        // with them, which is empty on the first load.
        if (regionEntityList != null && regionEntityList.size() != 0) {
            provinceList = regionEntityList;
        }
        showProvinceDialog();
    }

    @Override
    public void showProgress() {
        ProgressUtil.showProgress(this, "正在上传");
    }

    @Override
    public void dismmisProgress() {
        ProgressUtil.dismissProgress();
    }

    @Override
    public void uploadFile(PicModel model) {
        // select is read at callback time, e.g. tapping the back area sets 2, so the returned id
        // goes to fan_img and the image to ivFan.
        if (select == 1) {
            zheng_img = model.getId();
            // The image URL is host and path joined with no separator added; the placeholder icon
            // is hidden once the preview load starts.
            GlideUtil.loadImage(this, model.getHost() + model.getPath(), R.drawable.error_img, ivZheng);
            ivZhengPic.setVisibility(View.GONE);
        } else if (select == 2) {
            fan_img = model.getId();
            GlideUtil.loadImage(this, model.getHost() + model.getPath(), R.drawable.error_img, ivFan);
            ivFanPic.setVisibility(View.GONE);
        } else if (select == 3) {
            head_img = model.getId();
            GlideUtil.loadImage(this, model.getHost() + model.getPath(), R.drawable.error_img, ivHead);
            ivHeadPic.setVisibility(View.GONE);
        }
    }

    //选择省市区
    public void showProvinceDialog() {
        // 重新打开时先清空，避免重复添加
        provinceStringList.clear();
        cityBeanList.clear();
        cityBeanStringList.clear();
        xianList.clear();
        xianStringList.clear();
        // For each province i, list holds its cities and list_count its counties per city, while
        // list2 and list2_count hold the names at the same indexes, giving the picker three linked
        // levels.
        for (int i = 0; i < provinceList.size(); i++) {
            provinceStringList.add(provinceList.get(i).getName());
            ArrayList<RegionEntity.ChildBean> list = new ArrayList<>();
            ArrayList<String> list2 = new ArrayList<>();
            ArrayList<ArrayList<RegionEntity.ChildBean.ChildsBean>> list_count = new ArrayList<>();
            ArrayList<ArrayList<String>> list2_count = new ArrayList<>();
            for (int j = 0; j < provinceList.get(i).getChild().size(); j++) {
                list.add(provinceList.get(i).getChild().get(j));
                list2.add(provinceList.get(i).getChild().get(j).getName());
                ArrayList<RegionEntity.ChildBean.ChildsBean> list_count1 = new ArrayList<>();
                // Counties are copied into a new list, and their names collected into temp2 in the
                // same order.
                list_count1.addAll(provinceList.get(i).getChild().get(j).getChild());
                list_count.add(list_count1);
                List<RegionEntity.ChildBean.ChildsBean> list_1 = provinceList.get(i).getChild().get(j).getChild();
                ArrayList<String> temp2 = new ArrayList<>();
                for (int k = 0; k < list_1.size(); k++) {
                    temp2.add(provinceList.get(i).getChild().get(j).getChild().get(k).getName());
                }
                list2_count.add(temp2);
            }
            cityBeanList.add(list);
            cityBeanStringList.add(list2);
            xianList.add(list_count);
            xianStringList.add(list2_count);
        }
        OptionsPickerView pvNoLinkOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                String provinceName = "";
                // Names fall back to "" when a level is empty, while ids are read from the object
                // lists at the same positions.
                if (provinceStringList.size() > 0) {
                    provinceName = provinceStringList.get(options1);
                }
                // getId() + "" turns the id into the String that applyRunner takes.
                province_id = provinceList.get(options1).getId() + "";

                String cityName = "";
                if (cityBeanStringList.size() > 0) {
                    if (cityBeanStringList.get(options1).size() > 0) {
                        cityName = cityBeanStringList.get(options1).get(option2);
                    }
                }
                city_id = cityBeanList.get(options1).get(option2).getId() + "";

                String countyName = "";
                if (cityBeanStringList.size() > 0) {
                    if (xianStringList.get(options1).size() > 0 && xianStringList.get(options1).get(option2).size() > 0) {
                        countyName = xianStringList.get(options1).get(option2).get(options3);
                    }
                }
                county_id = xianList.get(options1).get(option2).get(options3).getId() + "";
                // Names are joined without a separator, e.g. province A, city B and county C
                // display as "ABC".
                String tx = provinceName +
                        cityName +
                        countyName;
                tvAddress.setText(tx);
            }
        }).setTitleText("城市选择").setDividerColor(Color.BLACK).setTextColorCenter(Color.BLACK).setContentTextSize(16).build();
        pvNoLinkOptions.setPicker(provinceStringList, cityBeanStringList, xianStringList);
        pvNoLinkOptions.show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Result code 4 for request 3 carries "map" and "map_detail", concatenated into the detail
        // address field and replacing whatever was typed there.
        if (requestCode == 3 && resultCode == 4) {
            String sel_add = data.getStringExtra("map");
            String sel_address = data.getStringExtra("map_detail");
            LogUtil.e("-------sel_address-----" + sel_add);
            LogUtil.e("-------address-----" + sel_address);
            edtDetailAddress.setText(sel_add + sel_address);
        } else {
            // Every other request code goes through FactoryFinish; a non-null path is uploaded
            // with uploadHead whichever photo slot is selected.
            String path = photoFactory.FactoryFinish(requestCode, resultCode, data).getPath();
            if (path != null) {
                mPresenter.uploadHead(path);
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }
}
