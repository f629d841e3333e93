/*
 * Lets the user rate a finished cleaning order and submit the rating. onCreate binds views, reads
 * the order code and mode flag from the launching Intent, sets four star bars to 5, wires the tag
 * and picture lists, and asks the presenter for the order. The presenter answers through the
 * ServiceEvaluateView callbacks evaOrder, uploadFile and addEvaluationHouse. Picked photos come
 * back in onActivityResult and are uploaded through the presenter, and each uploaded PicModel is
 * inserted into picList. On submit, commit gathers the text, the comma-joined tags, the uploaded
 * picture ids and the four star scores and passes them to the presenter.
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
import com.renlenix.fulema.activity.mine.adapter.ClearTagAdapter;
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
import com.renlenix.fulema.utils.widget.AutoLineFeedLayoutManager;
import com.renlenix.fulema.utils.widget.dialog.DialogFactory;
import com.renlenix.fulema.utils.widget.dialog.ProgressUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * desc : 保洁订单评价
 */
public class ClearEvaluateActivity extends AbsActivity<ServiceEvaluatePresenter> implements ServiceEvaluateView, View.OnClickListener {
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
    @BindView(R.id.rcy_tag)
    RecyclerView rcyTag;
    @BindView(R.id.rcy_pic)
    RecyclerView rcyPic;
    @BindView(R.id.ratingBar_time)
    XLHRatingBar ratingBarTime;
    @BindView(R.id.tv_time_star)
    TextView tvTimeStar;
    @BindView(R.id.ratingBar_service)
    XLHRatingBar ratingBarService;
    @BindView(R.id.tv_service_star)
    TextView tvServiceStar;
    @BindView(R.id.ratingBar_communication)
    XLHRatingBar ratingBarCommunication;
    @BindView(R.id.tv_communication_star)
    TextView tvCommunicationStar;
    @BindView(R.id.ratingBar_quality)
    XLHRatingBar ratingBarQuality;
    @BindView(R.id.tv_quality_star)
    TextView tvQualityStar;
    @BindView(R.id.tv_commit)
    TextView tvCommit;
    @BindView(R.id.edt_content)
    EditText edtContent;

    /*图片*/
    private List<PicModel> picList = new ArrayList<>();
    /**
     * Displays picList itself, so edits to picList appear after notifyDataSetChanged or
     * setNewData.
     */
    private RescueApplyPicAdapter picAdapter;
    /**
     * Position of the last tapped picture cell; it is set on every tap and read only inside the
     * same click handler.
     */
    private int selPos = -1;
    /**
     * Set true by getPermission once storage access is found; nothing resets it, so once true,
     * later taps on the placeholder open the photo dialog directly.
     */
    private boolean isHave = false;
    /*评价标签*/
    private ClearTagAdapter tagAdapter;

    /**
     * Read from the Intent extra evaluate_order, defaulting to false; it picks how success is
     * reported in addEvaluationHouse.
     */
    private boolean evaluate_order;
    private String order_on; // 订单编码
    private String content = ""; // 评价
    /**
     * Rebuilt on every tag tap as the selected names, each followed by a comma, e.g. "A,B,", and
     * sent in that form on submit.
     */
    private String user_tag = ""; // 评价标签
    /**
     * The four scores start at "5" to match setCountSelected(5) in initStar, so an untouched bar
     * still submits five stars; each bar's listener overwrites its score with the selected count
     * as a string.
     */
    private String prescription = "5"; // 时间准时
    private String attitude = "5"; // 服务
    private String communication = "5"; // 沟通
    private String quality = "5"; // 质量
    /**
     * Refilled from picList on each commit, so it holds only ids of uploaded pictures and never
     * the placeholder.
     */
    private List<String> img = new ArrayList<>(); // 评价图片


    //选择相机相册
    private DialogFactory.BottomDialog photoDialog;
    /**
     * photoFactory launches camera or album pickers through startBuilder and turns the result back
     * into a file path in onActivityResult; both are created in initData.
     */
    private PhotoFactory photoFactory;
    private PhotoFactory.StartBuilder startBuilder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_clear_evaluate);
        // Views must be bound before initData, initStar and the adapter setup, because they all
        // write to bound views.
        ButterKnife.bind(this);
        // setPresenter must run before getData, which calls mPresenter, and initData must run
        // before getData, because it reads order_on from the Intent.
        setPresenter();
        initData();
        initStar();
        initTagAdapter();
        initPicAdapter();
        getData();
    }

    // 保洁评价标签
    private void initTagAdapter() {
        tagAdapter = new ClearTagAdapter();
        rcyTag.setLayoutManager(new AutoLineFeedLayoutManager());
        rcyTag.setAdapter(tagAdapter);
        tagAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Toggles the tapped tag, then rebuilds user_tag from every selected tag in list
                // order and writes it into the text box, replacing anything typed there; e.g.
                // selecting A and C of A,B,C gives "A,C,".
                if ((tagAdapter.getData().get(position)).isSelect()){
                    (tagAdapter.getData().get(position)).setSelect(false);
                }else {
                    (tagAdapter.getData().get(position)).setSelect(true);
                }
                tagAdapter.notifyDataSetChanged();

                user_tag = "";
                for (int i = 0; i < tagAdapter.getData().size(); i++) {
                    if ((tagAdapter.getData().get(i)).isSelect()){
                        user_tag = user_tag + (tagAdapter.getData().get(i)).getName() +",";
                    }
                }
                edtContent.setText(user_tag);
            }
        });
    }

    // 评价订单
    private void getData() {
        // Passes the order code to the presenter; the order summary arrives later in evaOrder.
        mPresenter.evaOrder(order_on);
    }

    //动态获取权限
    public void requestDynamicPermisson() {
        // When storage and camera permissions are already held, it goes on to the all-files check;
        // otherwise it requests them, and this tap leaves isHave unchanged.
        if (PermissionsUtil.checkStorageAndCamera()) {//存储和相机权限
            getPermission();

        } else {
            requestPermission();
        }
    }

    public void requestPermission() {
        PermissionsUtil.requestCameraAndExPermissions(this);
    }

    // 权限管理
    private void getPermission() {
        // On Android 11 and above the all-files access grant is checked separately. Without it,
        // this app's page in system settings is opened with request code 111, and isHave stays
        // false until a later tap finds the grant.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {//android11.0以上对于同一管理全盘文件存取权限的特殊处理
            if (Environment.isExternalStorageManager()) {//是否有管理全盘的权限
                isHave = true;
            } else {
                //没有权限则启动对应界面进行设置
                Intent intent = new Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION);
                Uri uri = Uri.parse("package:" + getPackageName());
                intent.setData(uri);
                startActivityForResult(intent, 111);
            }
        } else {//其他版本情况
            isHave = true;
        }
    }

    // 评价图片
    private void initPicAdapter() {
        picAdapter = new RescueApplyPicAdapter();
        // Three-column grid; the list starts with one placeholder item whose isAdd flag marks the
        // add-photo cell.
        rcyPic.setLayoutManager(new GridLayoutManager(this, 3));
        rcyPic.setAdapter(picAdapter);
        PicModel add = new PicModel();
        add.setAdd(true);
        picList.add(add);
        picAdapter.setNewData(picList);

        // 点击Adapter子项
        picAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The permission check runs on every tap. The dialog opens only when isHave is
                // already true and the tapped cell is the placeholder, so tapping an uploaded
                // picture does nothing here.
                requestDynamicPermisson();
                selPos = position;
                if (isHave) {
                    if (picAdapter.getData().get(selPos).isAdd()) {
                        showPhotoDialog();
                    }
                }
            }
        });

        // 点击Adapter子项
        picAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()){
                    case R.id.ivDelet:
                        // After a removal, a placeholder is appended only when three items remain
                        // and none is a placeholder, which happens when a list of four pictures
                        // loses one: [p1,p2,p3,p4] minus p2 gives [p1,p3,p4,add].
                        picList.remove(position);
                        if (picList.size() == 3){
                            boolean flag = false;
                            for (int i = 0; i < picList.size(); i++) {
                                if (picList.get(i).isAdd()){
                                    flag = true;
                                    break;
                                }
                            }
                            if (!flag){
                                PicModel add = new PicModel();
                                add.setAdd(true);
                                picList.add(add);
                            }
                        }
                        picAdapter.notifyDataSetChanged();
                        break;
                }
            }
        });
    }

    private void initData() {
        tvTitle.setText("订单评价");
        // A missing extra gives false here and null for order_on.
        evaluate_order = getIntent().getBooleanExtra("evaluate_order",false);
        order_on = getIntent().getStringExtra("order_on");
        photoFactory = new PhotoFactory(this);
        startBuilder = photoFactory.FactoryStart();
    }

    private void initStar() {
        // Each bar starts at five stars. Its listener stores the count as a string in the matching
        // score field and shows a label for counts 1 to 5, leaving the label unchanged for any
        // other count.
        ratingBarTime.setCountSelected(5);
        ratingBarTime.setOnRatingChangeListener(new XLHRatingBar.OnRatingChangeListener() {
            @Override
            public void onChange(int selectCount) {
                prescription= selectCount+"";
                switch (selectCount){
                    case 1:
                        tvTimeStar.setText("非常不准时");
                        break;
                    case 2:
                        tvTimeStar.setText("不准时");
                        break;
                    case 3:
                        tvTimeStar.setText("一般");
                        break;
                    case 4:
                        tvTimeStar.setText("准时");
                        break;
                    case 5:
                        tvTimeStar.setText("非常好准时");
                        break;
                    default:
                        break;
                }
            }
        });

        // The service, communication and quality bars follow the same pattern, each writing its
        // own score field and label.
        ratingBarService.setCountSelected(5);
        ratingBarService.setOnRatingChangeListener(new XLHRatingBar.OnRatingChangeListener() {
            @Override
            public void onChange(int selectCount) {
                attitude= selectCount+"";
                switch (selectCount){
                    case 1:
                        tvServiceStar.setText("非常差");
                        break;
                    case 2:
                        tvServiceStar.setText("差");
                        break;
                    case 3:
                        tvServiceStar.setText("一般");
                        break;
                    case 4:
                        tvServiceStar.setText("较好");
                        break;
                    case 5:
                        tvServiceStar.setText("非常好");
                        break;
                    default:
                        break;
                }
            }
        });

        ratingBarCommunication.setCountSelected(5);
        ratingBarCommunication.setOnRatingChangeListener(new XLHRatingBar.OnRatingChangeListener() {
            @Override
            public void onChange(int selectCount) {
                communication= selectCount+"";
                switch (selectCount){
                    case 1:
                        tvCommunicationStar.setText("非常差");
                        break;
                    case 2:
                        tvCommunicationStar.setText("差");
                        break;
                    case 3:
                        tvCommunicationStar.setText("一般");
                        break;
                    case 4:
                        tvCommunicationStar.setText("较好");
                        break;
                    case 5:
                        tvCommunicationStar.setText("非常好");
                        break;
                    default:
                        break;
                }
            }
        });

        ratingBarQuality.setCountSelected(5);
        ratingBarQuality.setOnRatingChangeListener(new XLHRatingBar.OnRatingChangeListener() {
            @Override
            public void onChange(int selectCount) {
                quality= selectCount+"";
                switch (selectCount){
                    case 1:
                        tvQualityStar.setText("非常差");
                        break;
                    case 2:
                        tvQualityStar.setText("差");
                        break;
                    case 3:
                        tvQualityStar.setText("一般");
                        break;
                    case 4:
                        tvQualityStar.setText("较好");
                        break;
                    case 5:
                        tvQualityStar.setText("非常好");
                        break;
                    default:
                        break;
                }
            }
        });
    }

    @Override
    public void setPresenter() {
        // Passes this activity as the view, so presenter results arrive in the callbacks below.
        mPresenter = new ServiceEvaluatePresenter(this,provider);
    }

    @Override
    public void addEvaluation(List<String> path) {

    }

    @Override
    public void evaOrder(ServiceEvaluateModel model) {
        // Fills the order card from the model, prefixing the price with a yen sign and the time
        // with a label.
        GlideUtil.loadRoundImage(ClearEvaluateActivity.this,model.getGoods_img(), R.drawable.error_img,adapterIvHead);
        adapterTvTitle.setText(model.getGoods_title());
        adapterTvPrice.setText("￥"+model.getAmount_price());
        adapterCreateTime.setText("预约时间："+model.getOrder_add_time());

        // This local list shadows the user_tag field, so the field stays empty until a tag is
        // tapped. Each name becomes an unselected TagBean; for a null or empty list the tag
        // adapter keeps its previous data.
        List<String> user_tag = model.getUser_tag();
        if (user_tag != null && user_tag.size()>0){
            List<ServiceEvaluateModel.TagBean> tagList = new ArrayList<>();
            for (int i = 0; i < user_tag.size(); i++) {
                ServiceEvaluateModel.TagBean tagBean = new ServiceEvaluateModel.TagBean();
                tagBean.setName(user_tag.get(i));
                tagBean.setSelect(false);
                tagList.add(tagBean);
            }
            tagAdapter.setNewData(tagList);
        }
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
    public void uploadFile(PicModel modelImg) {
        // picList never grows past four entries. At size 4 the last entry is dropped and the new
        // picture appended, so three pictures plus the placeholder become four pictures with no
        // add cell. Otherwise the picture goes just before the last entry, e.g. [p1,add] becomes
        // [p1,p2,add].
        if (picList.size() == 4){
            picList.remove(picList.size() -1);
            picList.add(modelImg);
        }else {
            picList.add(picList.size() -1, modelImg);
        }
        picAdapter.setNewData(picList);
    }

    @Override
    public void addEvaluationHouse(List<String> list) {
        ToastUtil.showCenterToast("评价成功");
        // If the screen was started with evaluate_order true, a MyOrder event with code 112 is
        // posted on the default EventBus; otherwise result code 20 is returned to the caller.
        if (evaluate_order) {
            EventBus.getDefault().post(new EventFactory.MyOrder<>(112));
        } else {
            setResult(20);
        }
        finish();
    }

    /**
     * Kept apart from onClick, which handles the photo dialog's buttons.
     */
    @OnClick({R.id.iv_back, R.id.tv_commit})
    public void onClick1(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_commit:
                commit();
                break;
        }
    }

    private void commit() {
        // Empty text is sent as an empty string; the text may already hold tag names written by
        // the tag click handler.
        content = edtContent.getText().toString();
        if (TextUtils.isEmpty(content)){
            content = "";
        }
        // img is cleared first so repeated submits don't pile up ids; placeholder cells are
        // skipped and each picture adds its upload id.
        img.clear();
        if (picList.size() > 0) {
            for (int j = 0; j < picList.size(); j++) {
                if (!picList.get(j).isAdd()) {
                    img.add(picList.get(j).getId()); // 评价图片
                }
            }
        }
        // Success is reported back through addEvaluationHouse.
        mPresenter.addEvaluationHouse(order_on,content,user_tag, img,prescription,attitude,communication,quality); // 提交评价
    }


    //弹出照片选择对话框
    public void showPhotoDialog() {
        // A new dialog is built on each call and kept in photoDialog so onClick can dismiss it;
        // all three options route to this activity's onClick.
        photoDialog = new DialogFactory.BottomDialog(this);
        View view = View.inflate(this, R.layout.dialog_photo_layout, null);
        photoDialog.setContentView(view);
        TextView cameraTxt = view.findViewById(R.id.dialog_tv_camera);
        TextView photoTxt = view.findViewById(R.id.dialog_tv_photo);
        TextView cancelTxt = view.findViewById(R.id.dialog_tv_cancel);
        cameraTxt.setOnClickListener(this);
        photoTxt.setOnClickListener(this);
        cancelTxt.setOnClickListener(this);
        photoDialog.show();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.dialog_tv_camera:
                // The camera option starts type 101 and the album option type 102 through
                // startBuilder, and the chosen image comes back through onActivityResult.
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

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A path is taken from every result through FactoryFinish. Only a non-null path is
        // uploaded, after which the presenter calls uploadFile with the stored picture.
        String picPath = photoFactory.FactoryFinish(requestCode, resultCode, data).getPath();
        if (picPath != null) {
            mPresenter.uploadHead(picPath); // 上传图片
        }
        super.onActivityResult(requestCode, resultCode, data);
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // For request code 1001, if necessary permissions are still missing after the user
        // answers, Utils.requestDialog prompts the user.
        if (requestCode == 1001) {
            if (!PermissionsUtil.checkNecessaryPermissions()) {//最终没有必要的权限，提示授权
                Utils.requestDialog(this);
            }
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }
}
