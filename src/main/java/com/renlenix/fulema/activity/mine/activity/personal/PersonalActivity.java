/*
 * Shows and edits the user's profile. Nickname, avatar, sex and birthday are read from SPUtil1 at
 * start, changed through a nickname screen, pickers and a photo dialog, and sent to
 * PersonalPresenter only when the confirm view is tapped. A new avatar is uploaded as soon as a
 * photo is chosen, and the uploaded address is kept in head_img for the later profile call. The
 * presenter reports back through the PersonalView methods at the end, and a successful profile
 * save posts an event and closes the screen.
 */
package com.renlenix.fulema.activity.mine.activity.personal;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bigkoo.pickerview.view.TimePickerView;
import com.renlenix.fulema.R;
import com.renlenix.fulema.activity.mine.presenter.PersonalPresenter;
import com.renlenix.fulema.activity.mine.view.PersonalView;
import com.renlenix.fulema.base.AbsActivity;
import com.renlenix.fulema.common.event.EventFactory;
import com.renlenix.fulema.common.model.EditPersonalModel;
import com.renlenix.fulema.common.model.PicModel;
import com.renlenix.fulema.utils.PermissionsUtil;
import com.renlenix.fulema.utils.TimeUtil;
import com.renlenix.fulema.utils.ToastUtil;
import com.renlenix.fulema.utils.Utils;
import com.renlenix.fulema.utils.imaload.GlideUtil;
import com.renlenix.fulema.utils.photo.PhotoFactory;
import com.renlenix.fulema.utils.sputils.SPUtil1;
import com.renlenix.fulema.utils.widget.dialog.DialogFactory;
import com.renlenix.fulema.utils.widget.dialog.ProgressUtil;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class PersonalActivity extends AbsActivity<PersonalPresenter> implements PersonalView, View.OnClickListener {


    @BindView(R.id.tv_title)
    TextView tvTitle;
    /**
     * Bound to a TextView, not an EditText, so the nickname changes only through
     * EditNickNameActivity.
     */
    @BindView(R.id.tv_name)
    TextView edtName;
    @BindView(R.id.tv_sex)
    TextView tvSex;
    @BindView(R.id.iv_head)
    ImageView ivHead;
    @BindView(R.id.tv_year)
    TextView tvYear;
    private String nick_name;
    private String head_img;
    //1男 2女
    private int sex;
    /**
     * Birthday in whole seconds, held as text, in the same form initData reads and setUserProfile
     * sends; empty means it was never set.
     */
    private String birthday = "";
    private PhotoFactory photoFactory;
    private PhotoFactory.StartBuilder startBuilder;
    private DialogFactory.BottomDialog photoDialog;
    /**
     * The order fixes the picker index: index 0 maps to sex 1 and index 1 maps to sex 2.
     */
    private List<String> sexList = new ArrayList<>();
    /**
     * Set only by getPermission when storage access is already available, and never reset to
     * false.
     */
    private boolean isHave;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_personal);
        ButterKnife.bind(this);
        setPresenter();
        initData();
    }

    private void initData() {
        tvTitle.setText("个人信息");
        photoFactory = new PhotoFactory(this);
        startBuilder = photoFactory.FactoryStart();
        // When no nickname is stored, the phone number is shown in its place, but nick_name stays
        // empty.
        nick_name = (String) SPUtil1.getMember("nick_name", "");
        if (!TextUtils.isEmpty(nick_name)) {
            edtName.setText(nick_name);
        } else {
            String phone = (String) SPUtil1.getMember("phone", "");
            if (!TextUtils.isEmpty(phone)) {
                edtName.setText(phone);
            }
        }
        head_img = (String) SPUtil1.getMember("head_img", "");
        GlideUtil.loadCircleImage(this, head_img, R.drawable.mine_head, ivHead);
        // A stored value other than 1 or 2 leaves the sex label as it is laid out.
        sex = (int) SPUtil1.getMember("sex", 1);
        if (sex == 1) {
            tvSex.setText("男");
        } else if (sex == 2) {
            tvSex.setText("女");
        }
        sexList.add("男");
        sexList.add("女");
        birthday = (String) SPUtil1.getMember("birthday", "");
        // "0" is treated like empty. A stored value such as "1500000000" is multiplied by 1000 to
        // get milliseconds for formatting.
        if (!TextUtils.isEmpty(birthday) && !birthday.equals("0")) {
            tvYear.setText(TimeUtil.getDateFormat(Long.valueOf(birthday) * 1000, TimeUtil.YMD));
        }
    }

    /**
     * 相关权限申请
     */
    public void requestDynamicPermisson() {
        if (PermissionsUtil.checkStorageAndCamera()) { //已经添加相机以及文件读写权限
            getPermission();
        } else {
            requestPermission();
        }
    }

    public void requestPermission() {
        PermissionsUtil.requestCameraAndExPermissions(this);
    }

    private void getPermission() {
        // From VERSION_CODES.R on, the all-files permission is checked. Without it, the settings
        // screen opens with request code 111 and isHave stays false, and that result comes back
        // through the photo branch of onActivityResult.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            // 先判断有没有权限
            if (Environment.isExternalStorageManager()) {
                isHave = true;
            } else {
                Intent intent = new Intent("android.settings.MANAGE_APP_ALL_FILES_ACCESS_PERMISSION");
                intent.setData(Uri.parse("package:" + getPackageName()));
                startActivityForResult(intent, 111);
            }
        } else {
            isHave = true;
        }
    }

    @Override
    public void setPresenter() {
        mPresenter = new PersonalPresenter(this, provider);
    }

    @OnClick({R.id.iv_back, R.id.rl_head, R.id.ll_sex, R.id.tv_confirm, R.id.ll_yaer, R.id.ll_nike_name})
    public void onClick1(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.ll_nike_name:
                // Request code 30 pairs with result code 31, which EditNickNameActivity sets;
                // onActivityResult needs both.
                Intent intent = new Intent(this, EditNickNameActivity.class);
                intent.putExtra("nike_name", nick_name);
                startActivityForResult(intent, 30);
                break;
            case R.id.rl_head:
                Utils.hintKeyboard(this);
                // isHave is read right after this call, so the dialog opens on this tap only if
                // access was already in place. Otherwise the user must tap again after granting
                // it.
                requestDynamicPermisson();
                if (isHave) {
                    showPhotoDialog();
                }
                break;
            case R.id.tv_confirm:

                // The shown text is taken, so when the phone number was displayed in place of a
                // nickname, the phone number is what gets sent.
                nick_name = edtName.getText().toString();
                if (TextUtils.isEmpty(nick_name)) {
                    ToastUtil.showToast("请输入昵称");
                    return;
                }
                // Sex is derived from the label; if the label shows neither option, the previous
                // sex value is sent.
                String trim = tvSex.getText().toString();
                if (trim.equals("男")) {
                    sex = 1;
                } else if (trim.equals("女")) {
                    sex = 2;
                }
                // head_img holds either the stored address or the one from the last upload, and
                // birthday may still be empty.
                mPresenter.setUserProfile(nick_name, head_img, sex + "", birthday);
                break;
            case R.id.ll_sex:
                Utils.hintKeyboard(this);
                selectReason();
                break;
            case R.id.ll_yaer:
                selectTime();
                break;
            default:
                break;
        }
    }

    public void selectReason() {
        OptionsPickerView pvNoLinkOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                // options1 is the index into sexList, so picking "女" at index 1 gives sex 2.
                sex = options1 + 1;
                tvSex.setText(sexList.get(options1));
            }
        }).build();
        pvNoLinkOptions.setNPicker(sexList, null, null);
        pvNoLinkOptions.show();
    }

    public void showPhotoDialog() {
        photoDialog = new DialogFactory.BottomDialog(this);
        View view = View.inflate(this, R.layout.dialog_photo_layout, null);
        photoDialog.setContentView(view);

        TextView dialog_tv_camera = (TextView) view.findViewById(R.id.dialog_tv_camera);
        TextView dialog_tv_photo = (TextView) view.findViewById(R.id.dialog_tv_photo);
        TextView dialog_tv_cancel = (TextView) view.findViewById(R.id.dialog_tv_cancel);
        dialog_tv_camera.setOnClickListener(this);
        dialog_tv_photo.setOnClickListener(this);
        dialog_tv_cancel.setOnClickListener(this);

        photoDialog.show();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.dialog_tv_camera:
                // Start type 101 is used for the camera button and 102 for the photo button; the
                // chosen image comes back through onActivityResult.
                startBuilder.SetStartType(101).Start();
                photoDialog.dismiss();
                break;
            case R.id.dialog_tv_photo:
                startBuilder.SetStartType(102).Start();
                photoDialog.dismiss();
                break;
            case R.id.dialog_tv_cancel:
                photoDialog.dismiss();
                break;
            default:
                break;
        }
    }

    public void selectTime() {
        TimePickerView timePickerView = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                SimpleDateFormat format = new SimpleDateFormat(TimeUtil.YMD);
                String formatTime = format.format(date);
                //转成10位数
                long time = date.getTime() / 1000;
                birthday = time + "";
                tvYear.setText(formatTime);
            }
        }).build();
        timePickerView.show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only the nickname screen's 30/31 pair takes the first branch. Every other result,
        // including a cancelled nickname edit, goes to photoFactory, and the path it returns is
        // uploaded when it is not null.
        if (requestCode == 30 && resultCode == 31) {
            nick_name = data.getStringExtra("nike_name");
            edtName.setText(nick_name);
        } else {
            String path = photoFactory.FactoryFinish(requestCode, resultCode, data).getPath();
            if (path != null) {
                mPresenter.uploadHead(path);
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void setUserProfile(EditPersonalModel model) {
        // Posts a Mine event with code 116 on the default bus, then closes the screen.
        EventBus.getDefault().post(new EventFactory.Mine<>(116));
        finish();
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
        // Only the local state and the avatar image change here; the new address reaches the
        // profile only when confirm is pressed.
        head_img = model.getHost() + model.getPath();
        GlideUtil.loadCircleImage(this, head_img, R.drawable.mine_head, ivHead);
    }
}
