/*
 * Guides a runner through an order step that needs photos of the parcel and then a code. The first
 * stage shows sample images and a three-column grid of the user's photos, which starts with a
 * single add tile. Tapping the add tile checks permissions and offers camera or gallery through
 * PhotoFactory; onActivityResult uploads the chosen file through the presenter, and uploadFile
 * places the returned PicModel in the grid. tv_add_pic collects the uploaded ids, requires the
 * check box and switches to the code stage. tv_commit then sends order_on, the code and the ids as
 * a take or send validation depending on model_type, and either success closes the screen.
 */
package com.renlenix.fulema.activity.runerrands.brother.order;

import android.content.Intent;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.renlenix.fulema.R;
import com.renlenix.fulema.activity.mine.adapter.RescueApplyPicAdapter;
import com.renlenix.fulema.activity.runerrands.brother.mine.HandActivity;
import com.renlenix.fulema.activity.runerrands.presenter.BrotherOrdersPresenter;
import com.renlenix.fulema.activity.runerrands.view.BrotherOrderView;
import com.renlenix.fulema.base.AbsActivity;
import com.renlenix.fulema.common.model.GrabDetailModel;
import com.renlenix.fulema.common.model.PicModel;
import com.renlenix.fulema.common.model.RunnerOrderModel;
import com.renlenix.fulema.utils.LogUtil;
import com.renlenix.fulema.utils.PermissionsUtil;
import com.renlenix.fulema.utils.ToastUtil;
import com.renlenix.fulema.utils.imaload.GlideUtil;
import com.renlenix.fulema.utils.photo.PhotoFactory;
import com.renlenix.fulema.utils.widget.dialog.DialogFactory;
import com.renlenix.fulema.utils.widget.dialog.ProgressUtil;

import java.util.ArrayList;
import java.util.List;

public class PhotoActivity extends AbsActivity<BrotherOrdersPresenter> implements BrotherOrderView, View.OnClickListener {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_wjp)
    TextView tvWjp;
    @BindView(R.id.tv_kx)
    TextView tvKx;
    @BindView(R.id.ll_img)
    LinearLayout llImg;
    @BindView(R.id.iv1)
    ImageView iv1;
    @BindView(R.id.iv2)
    ImageView iv2;
    @BindView(R.id.iv3)
    ImageView iv3;
    @BindView(R.id.rcy_select)
    RecyclerView rcySelect;
    @BindView(R.id.ll_kx)
    LinearLayout llKx;
    @BindView(R.id.iv_select)
    ImageView ivSelect;
    @BindView(R.id.edt_code)
    EditText edtCode;
    @BindView(R.id.tv2)
    TextView tv2;
    @BindView(R.id.ll_select)
    LinearLayout llSelect;
    @BindView(R.id.ll_code)
    LinearLayout llCode;
    @BindView(R.id.tv_add_pic)
    TextView tvAddPic;
    @BindView(R.id.tv_commit)
    TextView tvCommit;


    /**
     * order_on and model_type come from the launching intent. model_type decides which validation
     * tv_commit sends.
     */
    private String order_on;
    private String code;
    /**
     * Comma-separated ids of the uploaded photos. tv_add_pic builds it and tv_commit sends it.
     */
    private String img;
    private String model_type;


    private Intent intent;
    private PhotoFactory photoFactory;
    private PhotoFactory.StartBuilder startBuilder;
    private RescueApplyPicAdapter picAdapter;
    /**
     * Whether the unboxing check box is ticked. ll_select toggles it, and it must be true before
     * the code stage can open.
     */
    private boolean select;
    /**
     * The grid's contents: uploaded photos plus at most one add tile, which is kept in the last
     * position.
     */
    private List<PicModel> picList = new ArrayList<>();
    /**
     * Position of the last tapped grid item, or -1 until the first tap.
     */
    private int selPos = -1;
    private DialogFactory.BottomDialog photoDialog;
    /**
     * Set once file access is confirmed. The photo dialog opens only if this is true at the moment
     * of a tap.
     */
    private boolean isHave = false;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_photo);
        ButterKnife.bind(this);
        setPresenter();
        initData();
        initPicAdapter();
    }

    @Override
    public void setPresenter() {
        mPresenter=new BrotherOrdersPresenter(this,provider);
    }

    @Override
    public void grabOrderDetail(GrabDetailModel orderDetailModel) {

    }

    @Override
    public void runnerOrderList(RunnerOrderModel runnerOrderModel) {

    }

    @Override
    public void onNetError() {

    }

    private void initData(){
        model_type=getIntent().getStringExtra("model_type");
        order_on=getIntent().getStringExtra("order_on");
        tvTitle.setText("收件照片");
        tvWjp.getPaint().setFlags(tvWjp.getPaint().getFlags() | Paint.UNDERLINE_TEXT_FLAG);//为文字加上下划线
        tvWjp.getPaint().setAntiAlias(true);//取消文字锯齿
        tvKx.getPaint().setFlags(tvKx.getPaint().getFlags() | Paint.UNDERLINE_TEXT_FLAG);//为文字加上下划线
        tvKx.getPaint().setAntiAlias(true);//取消文字锯齿
        //这个需要传入上下文对象
        photoFactory = new PhotoFactory(this);
        // startBuilder is reused by both the camera and the gallery options of the dialog.
        startBuilder = photoFactory.FactoryStart();
        GlideUtil.loadImage(this,"https://images.shop-assets.example/static/home/img/runErrands/express1.png",R.drawable.error_img,iv1);
        GlideUtil.loadImage(this,"https://images.shop-assets.example/static/home/img/runErrands/express2.png",R.drawable.error_img,iv2);
        GlideUtil.loadImage(this,"https://images.shop-assets.example/static/home/img/runErrands/express3.png",R.drawable.error_img,iv3);
    }

    private void initPicAdapter(){
        picAdapter=new RescueApplyPicAdapter();
        rcySelect.setLayoutManager(new GridLayoutManager(this,3));
        rcySelect.setAdapter(picAdapter);
        // The grid starts with only an add tile.
        PicModel model=new PicModel();
        model.setAdd(true);
        picList.add(model);
        picAdapter.setNewData(picList);
        picAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The permission check runs on every tap. When access is already granted, isHave
                // becomes true within this call, so the dialog can open on the same tap. Otherwise
                // a permission request or the settings screen is launched, and the tap shows
                // nothing unless isHave was already set.
                requestDynamicPermisson();
                selPos=position;
                if(isHave){
                    // Only the add tile opens the dialog; taps on uploaded photos do nothing here.
                    if (picAdapter.getData().get(selPos).isAdd()){
                        showPhotoDialog();
                    }
                }

            }
        });
        picAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // After a photo is deleted, one add tile is appended if two entries remain and
                // neither is an add tile. Example: deleting p2 from [p1, p2, p3] leaves [p1, p3],
                // which becomes [p1, p3, add].
                if (view.getId() == R.id.ivDelet) {
                    picList.remove(position);
                    if (picList.size() == 2) {
                        boolean isHaveAdd = false;
                        for (int i = 0; i < picList.size(); i++) {
                            if (picList.get(i).isAdd()) {
                                isHaveAdd = true;
                                break;
                            }
                        }
                        if (!isHaveAdd) {
                            PicModel picModel = new PicModel();
                            picModel.setAdd(true);
                            picList.add(picModel);
                        }
                    }
                    picAdapter.notifyDataSetChanged();

                }
            }
        });

    }

    //弹出本地图库还是拍照选择窗口
    public void showPhotoDialog() {
        // A new bottom dialog is built on each call. This activity's onClick handles the dialog's
        // three buttons.
        photoDialog = new DialogFactory.BottomDialog(this);
        View view = View.inflate(this, R.layout.dialog_photo_layout, null);
        photoDialog.setContentView(view);
        TextView dialogTvCamera = view.findViewById(R.id.dialog_tv_camera);
        TextView dialogTvPhoto = view.findViewById(R.id.dialog_tv_photo);
        TextView dialogTvCancel = view.findViewById(R.id.dialog_tv_cancel);
        dialogTvCamera.setOnClickListener(this);
        dialogTvPhoto.setOnClickListener(this);
        dialogTvCancel.setOnClickListener(this);
        photoDialog.show();
    }

    @Override
    public void onClick(View v) {
        // Camera and gallery start PhotoFactory with different start types, and the chosen file
        // comes back through onActivityResult. Every button closes the dialog.
        switch (v.getId()) {
            case R.id.dialog_tv_camera:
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
        }
    }


    public void requestDynamicPermisson() {
        // If camera and storage permissions are held, getPermission checks file access next;
        // otherwise they are requested from the system.
        boolean isHaveCameraAndEx = PermissionsUtil.checkStorageAndCamera();
        if (isHaveCameraAndEx) {
            getPermission();
        } else {
            requestPermission();
        }
    }

    public void requestPermission() {
        PermissionsUtil.requestCameraAndExPermissions(this);
    }

    private void getPermission() {
        // From API 30 on, all-files access is also required. Without it, the settings screen opens
        // with request code 111 and isHave stays unchanged. Below API 30, the runtime permissions
        // are enough.
        if (Build.VERSION.SDK_INT >= 30) {
            if (Environment.isExternalStorageManager()) {
                isHave = true;
            } else {
                Intent intent = new Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION);
                intent.setData(Uri.parse("package:" + getPackageName()));
                startActivityForResult(intent, 111);
            }
        } else {
            isHave = true;
        }
    }


    @Override
    public void takeValidation(String msg) {
        // A successful validation of either kind closes the screen.
        finish();
    }

    @Override
    public void sendValidation(String msg) {
        finish();
    }

    @Override
    public void showProgress() {
        ProgressUtil.showProgress(this,"正在上传");
    }

    @Override
    public void dismmisProgress() {
        ProgressUtil.dismissProgress();
    }

    @Override
    public void uploadFile(PicModel picModel) {
        // The grid holds at most three entries. When it has three, the last entry is replaced;
        // otherwise the photo goes just before the last entry, the add tile. Example: [add]
        // becomes [p1, add], then [p1, p2, add], then [p1, p2, p3].
        if (picList.size()==3){
            picList.remove(picList.size()-1);
            picList.add(picModel);
        }else {
            picList.add(picList.size()-1,picModel);
        }
        picAdapter.setNewData(picList);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Every activity result, including the one from the settings screen, passes through
        // PhotoFactory. Only a non-null path is uploaded.
        final String path = photoFactory.FactoryFinish(requestCode, resultCode, data).getPath();
        LogUtil.e("------path-------------"+path);
        if (path!=null){
            mPresenter.uploadHead(path);
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @OnClick({R.id.iv_back, R.id.ll_kx, R.id.ll_select, R.id.tv_add_pic, R.id.tv_commit,R.id.tv_wjp})
    public void onClick1(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.ll_kx:
                // ll_kx and tv_wjp each open HandActivity with a title and a type string.
                intent = new Intent(this, HandActivity.class);
                intent.putExtra("title", "开箱验视须知");
                intent.putExtra("type", "39");
                startActivity(intent);

                break;
            case R.id.ll_select:
                // The icon and the flag are toggled together, so the icon matches the current
                // select state.
                if (!select) {
                    ivSelect.setImageResource(R.drawable.login_rule_s);
                } else {
                    ivSelect.setImageResource(R.drawable.login_rule);
                }
                select = !select;
                break;
            case R.id.tv_add_pic:
                // Builds img from the ids of all entries that are not add tiles. Example: ids 5
                // and 7 give "5,7,", and the trailing comma is then cut to leave "5,7". With no
                // photos, img stays empty and the step stops.
                img="";
                if (picList.size()>0){
                    for (int i=0;i<picList.size();i++){
                        if (!picList.get(i).isAdd()){
                             img=img+picList.get(i).getId()+",";
                        }
                    }
                }
                if (TextUtils.isEmpty(img)){
                    ToastUtil.showToast("请拍照上传所送物品。");
                    return;
                }
                img=img.substring(0,img.lastIndexOf(","));
                // Photos are checked before the box, so the photo message shows when both are
                // missing. When both checks pass, the photo stage is hidden, tv2 gets the step
                // icon and the add button is swapped for commit.
                if (!select) {
                    ToastUtil.showToast("请确认勾选已开箱验视");
                    return;
                }else {
                    llImg.setVisibility(View.GONE);
                    llCode.setVisibility(View.VISIBLE);
                    Drawable nav_up = getResources().getDrawable(R.drawable.yzmm_s);
                    // setCompoundDrawables uses the bounds already set on the drawable, so they
                    // are set here from its minimum size.
                    nav_up.setBounds(0, 0, nav_up.getMinimumWidth(), nav_up.getMinimumHeight());
                    tv2.setCompoundDrawables(nav_up, null, null, null);
                    tvAddPic.setVisibility(View.GONE);
                    tvCommit.setVisibility(View.VISIBLE);
                }
                break;
            case R.id.tv_commit:
                code=edtCode.getText().toString();
                // model_type chooses between two status strings: the first sends takeValidation,
                // the second sendValidation. Each needs a non-empty code, and any other model_type
                // does nothing.
                if (model_type.equals("取件中")){
                    if (TextUtils.isEmpty(code)){
                        ToastUtil.showToast("请输入取件码");
                        return;
                    }
                    mPresenter.takeValidation(order_on,code,img);
                }else if (model_type.equals("送件中")){
                    if (TextUtils.isEmpty(code)){
                        ToastUtil.showToast("请输入收件码");
                        return;
                    }
                    mPresenter.sendValidation(order_on,code,img);
                }
                break;
            case R.id.tv_wjp:
                intent = new Intent(this, HandActivity.class);
                intent.putExtra("title", "违禁品须知");
                intent.putExtra("type", "38");
                startActivity(intent);
                break;
        }
    }
}
