/*
 * Shows one order's goods summary and collects a star rating, optional text and up to four
 * uploaded pictures, then submits them through ServiceEvaluatePresenter. On creation the order
 * number from the intent goes to the presenter, and its evaOrder callback fills the summary views.
 * Picking a picture passes through a storage permission check, a bottom dialog and PhotoFactory.
 * The returned file path is uploaded, and uploadFile places the resulting PicModel in picList
 * ahead of the trailing add entry. On commit the ids of the non-add entries, the text and the star
 * string go to addEvaluation, whose callback closes the page.
 */
package com.renlenix.fulema.activity.mine.activity.order;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.xlhratingbar_lib.XLHRatingBar;
import com.renlenix.fulema.R;
import com.renlenix.fulema.activity.mine.adapter.RescueApplyPicAdapter;
import com.renlenix.fulema.activity.mine.presenter.ServiceEvaluatePresenter;
import com.renlenix.fulema.activity.mine.view.ServiceEvaluateView;
import com.renlenix.fulema.base.AbsActivity;
import com.renlenix.fulema.common.event.EventFactory;
import com.renlenix.fulema.common.model.PicModel;
import com.renlenix.fulema.common.model.ServiceEvaluateModel;
import com.renlenix.fulema.utils.PermissionsUtil;
import com.renlenix.fulema.utils.ToastUtil;
import com.renlenix.fulema.utils.Utils;
import com.renlenix.fulema.utils.imaload.GlideUtil;
import com.renlenix.fulema.utils.photo.PhotoFactory;
import com.renlenix.fulema.utils.widget.dialog.DialogFactory;
import com.renlenix.fulema.utils.widget.dialog.ProgressUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * @Describe 订单评价页
 */
public class ServiceEvaluateActivity extends AbsActivity<ServiceEvaluatePresenter> implements ServiceEvaluateView, View.OnClickListener {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.adapter_iv_head)
    ImageView adapterIvHead;
    @BindView(R.id.adapter_tv_title)
    TextView adapterTvTitle;
    @BindView(R.id.adapter_tv_price)
    TextView adapterTvPrice;
    @BindView(R.id.adapter_create_time)
    TextView adapterCreateTime;
    @BindView(R.id.adapter_pay_time)
    TextView adapterPayTime;
    @BindView(R.id.tv_status)
    TextView tvStatus;
    @BindView(R.id.ratingBar_service)
    XLHRatingBar ratingBarService;
    @BindView(R.id.rcy_select)
    RecyclerView rcySelect;
    @BindView(R.id.edt_evaluate)
    EditText edtEvaluate;

    /**
     * Grid adapter over picList. The add entry stays last while fewer than four pictures are held,
     * and is removed once four are held.
     */
    private RescueApplyPicAdapter picAdapter;
    private List<PicModel> picList = new ArrayList<>();
    //当前选中图片位置
    private int selPos = -1;
    //是否有内存读写权限
    private boolean isHave = false;
    /**
     * Rebuilt each time showPhotoDialog runs; onClick dismisses whichever instance was shown last.
     */
    private DialogFactory.BottomDialog photoDialog;
    /**
     * Starts the camera or album request and, in onActivityResult, turns the returned intent into
     * a file path.
     */
    private PhotoFactory photoFactory;
    private PhotoFactory.StartBuilder startBuilder;
    /**
     * Evaluation text read at commit time; an empty box is sent as an empty string.
     */
    private String content;
    //订单号
    private String order_on;
    //是否从订单评价进入
    private boolean evaluate_order;
    //星星
    private String star = "5";
    //图片集合
    private List<String> img = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_service_evaluate);
        // Views must be bound before initData and initPicAdapter touch them. initData must also
        // read order_on before getData sends it to the presenter.
        ButterKnife.bind(this);
        setPresenter();
        initData();
        initPicAdapter();
        getData();
    }

    private void getData() {
        // The presenter answers through evaOrder, which fills the goods summary views.
        mPresenter.evaOrder(order_on);
    }

    //请求存储卡权限
    public void requestDynamicPermisson() {
        // If the storage and camera check passes, the Android 11+ all-files check follows;
        // otherwise only the runtime request is made and isHave is left unchanged.
        if (PermissionsUtil.checkStorageAndCamera()) {
            getPermission();
        } else {
            requestPermission();
        }
    }

    public void requestPermission() {
        PermissionsUtil.requestCameraAndExPermissions(this);
    }

    //获取内存读写权限
    private void getPermission() {
        // Below Android 11, passing the earlier check is enough. From Android 11 isHave is set
        // only when all-files access is already held. Otherwise the settings screen for this
        // package opens under request code 111, and isHave stays false until a later check finds
        // access granted.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            if (Environment.isExternalStorageManager()) {
                //Android 11及以上操作-----SD卡读取权限
                isHave = true;
            } else {
                //未获得全部文件访问权限，跳转到设置页
                Intent intent = new Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION);
                intent.setData(Uri.parse("package:" + this.getPackageName()));
                startActivityForResult(intent, 111);
            }
        } else {
            isHave = true;
        }
    }

    private void initPicAdapter() {
        picAdapter = new RescueApplyPicAdapter();
        // Three columns, so a fourth entry wraps to a second row.
        rcySelect.setLayoutManager(new GridLayoutManager(this, 3));
        rcySelect.setAdapter(picAdapter);

        // Seeds the list with the add entry alone; tapping it is what opens the photo dialog.
        PicModel picModel = new PicModel();
        picModel.setAdd(true);
        picList.add(picModel);
        picAdapter.setNewData(picList);

        //图片选择
        picAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // isHave is read right after the request. If access is not yet held, this tap does
                // nothing more and the dialog opens on a later tap. Tapping a picture instead of
                // the add entry opens nothing.
                requestDynamicPermisson();
                selPos = position;
                if (isHave && picAdapter.getData().get(selPos).isAdd()) {
                    showPhotoDialog();
                }
            }
        });
        //图片删除
        picAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (view.getId() == R.id.ivDelet) {
                    // Removing one picture from a full list of four leaves three with no add
                    // entry, so one is appended. For example, [p1,p2,p3,p4] minus p2 becomes
                    // [p1,p3,p4,add], while [p1,p2,p3,add] minus p1 keeps its own add entry.
                    picList.remove(position);
                    if (picList.size() == 3) {
                        boolean isHaveAdd = false;
                        for (int i = 0; i < picList.size(); i++) {
                            if (picList.get(i).isAdd()) {
                                //有添加按钮位置
                                isHaveAdd = true;
                                break;
                            }
                        }
                        if (!isHaveAdd) {
                            PicModel model = new PicModel();
                            model.setAdd(true);
                            picList.add(model);
                        }
                    }
                    picAdapter.notifyDataSetChanged();
                }
            }
        });
    }

    private void initData() {
        tvTitle.setText("服务评价");
        // Decides in addEvaluation whether success is posted on EventBus or returned as an
        // activity result.
        evaluate_order = getIntent().getBooleanExtra("evaluate_order", false);
        //设置默认5星.非常好
        ratingBarService.setCountSelected(5);
        tvStatus.setText("非常好");
        // Order number used both to load the summary and to submit the evaluation.
        order_on = getIntent().getStringExtra("order_on");
        photoFactory = new PhotoFactory(this);
        startBuilder = photoFactory.FactoryStart();
        //选择星星
        ratingBarService.setOnRatingChangeListener(new XLHRatingBar.OnRatingChangeListener() {
            @Override
            public void onChange(int count) {
                // star keeps the raw count as text; a count outside 1 to 5 updates star but leaves
                // the label unchanged.
                star = count + "";
                switch (count) {
                    case 1:
                        tvStatus.setText("非常差");
                        break;
                    case 2:
                        tvStatus.setText("差");
                        break;
                    case 3:
                        tvStatus.setText("一般");
                        break;
                    case 4:
                        tvStatus.setText("好");
                        break;
                    case 5:
                        tvStatus.setText("非常好");
                        break;
                }
            }
        });
    }

    @Override
    public void setPresenter() {
        mPresenter = new ServiceEvaluatePresenter(this, provider);
    }

    @Override
    public void evaOrder(ServiceEvaluateModel model) {
        GlideUtil.loadRoundImage(this, model.getGoods_img(), R.drawable.error_img, adapterIvHead);
        adapterTvTitle.setText(model.getGoods_title());
        // The amount is shown as the model returns it, prefixed with the yuan sign.
        adapterTvPrice.setText("￥" + model.getAmount_price());
        adapterCreateTime.setText("创建时间：" + model.getOrder_add_time());
        adapterPayTime.setText("支付时间：" + model.getPay_time());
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
    public void uploadFile(PicModel picModel) {
        // With three pictures plus the add entry the list holds four, so the add entry is replaced
        // and the list becomes four pictures. Otherwise the picture goes just before the trailing
        // add entry, for example [p1,add] becomes [p1,p2,add].
        if (picList.size() == 4) {
            picList.remove(picList.size() - 1);
            picList.add(picModel);
        } else {
            picList.add(picList.size() - 1, picModel);
        }
        picAdapter.setNewData(picList);
    }

    @Override
    public void addEvaluation(List<String> imgList) {
        ToastUtil.showCenterToast("评价成功");
        // When entered from order evaluation, an EventBus MyOrder event carrying 112 is posted;
        // otherwise the caller receives result code 20.
        if (evaluate_order) {
            EventBus.getDefault().post(new EventFactory.MyOrder<>(112));
        } else {
            setResult(20);
        }
        finish();
    }

    //返回与提交评价
    @OnClick({R.id.iv_back, R.id.tv_commit})
    public void onClick1(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_commit:
                commit();
                break;
        }
    }

    private void commit() {
        content = edtEvaluate.getText().toString();
        if (TextUtils.isEmpty(content)) {
            content = "";
        }
        img.clear();
        if (picList.size() > 0) {
            for (int i = 0; i < picList.size(); i++) {
                // The add entry has no uploaded id, so it is skipped; pictures keep their list
                // order in img.
                if (!picList.get(i).isAdd()) {
                    img.add(picList.get(i).getId());
                }
            }
        }
        // A rating the user never changed is sent as "5", matching the default set in initData.
        mPresenter.addEvaluation(order_on, content, star, img);
    }

    /**
     * 拍照选择dialog
     */
    public void showPhotoDialog() {
        // A new dialog is built on every call; its three buttons route to onClick below, which
        // dismisses it.
        photoDialog = new DialogFactory.BottomDialog(this);
        View view = View.inflate(this, R.layout.dialog_photo_layout, null);
        photoDialog.setContentView(view);

        //相机
        TextView tv_camera = (TextView) view.findViewById(R.id.dialog_tv_camera);
        //相册
        TextView tv_photo = (TextView) view.findViewById(R.id.dialog_tv_photo);
        //取消
        TextView tv_cancel = (TextView) view.findViewById(R.id.dialog_tv_cancel);
        tv_camera.setOnClickListener(this);
        tv_photo.setOnClickListener(this);
        tv_cancel.setOnClickListener(this);
        photoDialog.show();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.dialog_tv_camera: {
                // The camera button uses start type 101 and the album button 102; the outcome is
                // read in onActivityResult through FactoryFinish.
                startBuilder.SetStartType(101).Start();
                photoDialog.dismiss();
            }
            break;
            case R.id.dialog_tv_photo: {
                startBuilder.SetStartType(102).Start();
                photoDialog.dismiss();
            }
            break;
            case R.id.dialog_tv_cancel: {
                photoDialog.dismiss();
            }
            break;
        }
    }

    /**
     * 处理图片数据
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Every activity result is handed to FactoryFinish, and only a non-null path is uploaded.
        // The picture joins picList only when uploadFile is later called with its model.
        String path = photoFactory.FactoryFinish(requestCode, resultCode, data).getPath();
        if (path != null) {
            //上传图片,并且添加到集合
            mPresenter.uploadHead(path);
        }
        super.onActivityResult(requestCode, resultCode, data);
    }


    //权限未被允许时弹出提示框
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Only request code 1001 is examined. If the necessary permissions are still missing after
        // the system prompt, the dialog from Utils is shown.
        if (requestCode == 1001) {
            // 检查是否获取该权限
            if (!PermissionsUtil.checkNecessaryPermissions()) {
                // 没有获取到权限，显示自定义提示窗口
                Utils.requestDialog(ServiceEvaluateActivity.this);
            }
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    /**
     * Has no body; success on this screen is handled by addEvaluation.
     */
    @Override
    public void addEvaluationHouse(List<String> imgList) {

    }
}
