/*
 * Shows the coupon cards of one order and lets the user share or save each card's image. onCreate
 * binds the views, builds the presenter, reads the order number from the intent and asks the
 * presenter for that order's cards, which come back through cardOrderDetail into the adapter.
 * Tapping a row's child view asks the presenter for that card's share image, and the result
 * reaches shareImg, which opens a dialog with share and save buttons. Share downloads the image on
 * a background thread and hands it to the main-thread handler, while save checks permissions and
 * passes the image URL to SaveImgUtils. The isUse, isSave and bitmap fields carry state between
 * the dialog, the download thread and the handler.
 */
package com.renlenix.fulema.activity.ditch.activity;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.provider.Settings;
import android.text.format.DateUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.LogUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;
import com.renlenix.fulema.R;
import com.renlenix.fulema.activity.ditch.adapter.CardDetailAdapter;
import com.renlenix.fulema.activity.ditch.presenter.CardDetailPresenter;
import com.renlenix.fulema.activity.ditch.view.CardDetailView;
import com.renlenix.fulema.base.AbsActivity;
import com.renlenix.fulema.common.model.CardDetailModel;
import com.renlenix.fulema.common.model.ShareImgModel;
import com.renlenix.fulema.utils.PermissionsUtil;
import com.renlenix.fulema.utils.SaveImgUtils;
import com.renlenix.fulema.utils.ShareUtils;
import com.renlenix.fulema.utils.ToastUtil;
import com.renlenix.fulema.utils.imaload.GlideUtil;
import com.renlenix.fulema.utils.widget.LoadingLayout;
import com.renlenix.fulema.utils.widget.dialog.DialogFactory;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

/**
 * des:卡券详情
 */
public class CardDetailActivity extends AbsActivity<CardDetailPresenter> implements CardDetailView {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.rcy_card_detail)
    RecyclerView rcyCardDetail;
    @BindView(R.id.loadingLayout)
    LoadingLayout loadingLayout;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    private CardDetailAdapter detailAdapter;
    /**
     * Re-entry guard for share/save. It is cleared when one starts, and set back when it is done:
     * by the handler after a download message, or when a save to the album has ended.
     */
    private boolean isUse=true;//保存图片是否防抖
    /**
     * Set to true only by getPermission, and it gates the save button. No code here sets it back
     * to false.
     */
    private boolean isHave=false;//是否有权限
    /**
     * Set by the dialog buttons. The handler reads it to choose between saveImageToGallery2 and
     * ShareUtils.shareImg.
     */
    private boolean isSave=false;//判断是保存还是分享图片
    /**
     * Written by DownloadThread on its own thread and read by the handler after message 1 arrives.
     */
    private Bitmap bitmap;
    private String order_on;//订单号
    /**
     * Image URL from the presenter's shareImg result. The dialog preview, DownloadThread and
     * SaveImgUtils all read it.
     */
    private String share_img;//分享图片/保存本地
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_card_detail);
        // Views must be bound before initData writes tvTitle. The presenter must exist before
        // getData calls it, and detailAdapter must exist before cardOrderDetail fills it.
        ButterKnife.bind(this);
        setPresenter();
        initData();
        initRefresh();
        initAdapter();
        getData();
    }

    private void initAdapter() {
        detailAdapter = new CardDetailAdapter();
        rcyCardDetail.setLayoutManager(new LinearLayoutManager(this));
        rcyCardDetail.setAdapter(detailAdapter);
        detailAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The tapped row's buy_coupon_id and id are turned into strings by appending "".
                // The view id is not checked, so any registered child view of the row triggers
                // this.
                mPresenter.shareImg(detailAdapter.getData().get(position).getBuy_coupon_id()+"",detailAdapter.getData().get(position).getId()+"");
            }
        });
    }

    private void initRefresh() {
        // Refresh and load-more both start disabled, and cardOrderDetail keeps load-more off, so
        // onLoadmore only calls getData if load-more is turned on elsewhere.
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setEnableLoadmore(false);
        refreshLayout.setEnableOverScrollDrag(false);
        refreshLayout.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {

            }

            @Override
            public void onLoadmore(@NonNull RefreshLayout refreshLayout) {
                getData();
            }
        });
    }

    private void initData() {
        tvTitle.setText("我的卡券");
        // A missing extra leaves order_on null, and it is passed to the presenter unchanged.
        order_on = getIntent().getStringExtra("order_on");

    }

    private void getData() {
        mPresenter.cardOrderDetail(order_on);
    }

    @Override
    public void setPresenter() {
        mPresenter = new CardDetailPresenter(this, provider);
    }

    @OnClick(R.id.iv_back)
    public void onClick() {
    finish();

    }

    @Override
    public void onNetError() {
        // Any refresh or load-more animation is stopped before the error layout is shown.
        // retryLoad then reloads through getData.
        refreshOrLoadFinish();
        showErrorLayout();
    }

    @Override
    public void shareImg(ShareImgModel model) {
        share_img=model.getShare_img();
        shareDialog();
    }

    public void refreshOrLoadFinish(){
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadmore();
    }

    @Override
    protected void retryLoad() {
        getData();
    }

    @Override
    public void cardOrderDetail(List<CardDetailModel> model) {
        refreshOrLoadFinish();
        // Footers are cleared first. A non-empty list replaces the adapter data, while a null or
        // empty list only shows the empty layout and leaves earlier rows in the adapter.
        detailAdapter.removeAllFooterView();
        if (model!=null&&model.size()!=0){
            showContentLayout();
            detailAdapter.setNewData(model);
            refreshLayout.setEnableLoadmore(false);
        }else {
            showEmptyLayout();
            refreshLayout.setEnableLoadmore(false);
        }
    }
    private void shareDialog() {
        DialogFactory.CenterCancelDialog delDialog = new DialogFactory.CenterCancelDialog(this);
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_share_img, null, false);
        ImageView ivShare= (ImageView) view.findViewById(R.id.dialog_iv_share);
        // The preview uses error_img if share_img cannot be loaded.
        GlideUtil.loadRoundImage(this,share_img,R.drawable.error_img,ivShare);
        TextView tvShare = (TextView) view.findViewById(R.id.tv_share);
        TextView tvSave = (TextView) view.findViewById(R.id.tv_save);
        delDialog.setContentView(view);
        delDialog.show();
        tvShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                delDialog.dismiss();
                // Clearing isUse blocks a second download while one is running. The handler or the
                // IOException path in DownloadThread sets it back.
                isSave=false;
                if (isUse) {
                    new DownloadThread().start();
                    isUse = false;
                }
            }
        });
        tvSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This may set isHave at once. If permissions are missing it only starts a
                // request, isHave stays false and the dialog stays open so the user can tap save
                // again.
                requestDynamicPermisson();
                if (isHave) {
                    delDialog.dismiss();
                    if (isUse) {
                        isSave=true;
                        isUse = false;
                        // If requestCamera returns false, a toast is shown and isUse is restored
                        // right away, so the button works again.
                        if (requestCamera()) {
                            SaveImgUtils.donwloadImg(CardDetailActivity.this, share_img, new Runnable() {
                                @Override
                                public void run() {
                                    isUse = true; // the next share or save goes through once this save is done
                                }
                            });
                        } else {
                            ToastUtil.showToast("请给予读取内存权限");
                            isUse = true;
                        }
                    }
                }
            }
        });
    }


    public void requestDynamicPermisson(){
        // When checkStorageAndCamera passes, getPermission decides isHave. Otherwise the runtime
        // permission request is started and isHave is left as it is.
        if (PermissionsUtil.checkStorageAndCamera()){
            getPermission();
        }else {
            requestPermission();
        }

    }

    public void requestPermission(){
        PermissionsUtil.requestCameraAndExPermissions(this);
    }

    /**
     * 获取权限函数
     */
    private void getPermission() {
        // On Android 11 and later, all-files access is also required. Without it, the system
        // settings screen opens with request code 111 and isHave stays false for this tap.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {//判读版本是否在R以上
            if (Environment.isExternalStorageManager()) {
                //检测是否有文件管理权限
               isHave = true;
            } else {//跳转设置页让用户手动打开
                Intent intent = new Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION);
                intent.setData(Uri.parse("package:" + getPackageName()));
                startActivityForResult(intent, 111);
            }
        }else{
            //Android 11以下，不需要申请广泛文件访问权限
           isHave=true;
        }
    }
    /**
     * Reads the whole response into memory and decodes it into the bitmap field. It then posts
     * message 1 so share or save runs on the main thread. On IOException no message is sent, and
     * isUse is set back to true on the main thread.
     */
    class DownloadThread extends Thread {

        @Override
        public void run() {
           try{
               URL url = new URL(share_img);
               // A GET with caching off. If the connection fails, getInputStream throws
               // IOException and control goes to the catch block.
               HttpURLConnection conn = (HttpURLConnection) url.openConnection();
               //设置允许打开输入流
               conn.setDoInput(true);
               //是否启用缓存
               conn.setUseCaches(false);
               conn.setRequestMethod("GET");
               InputStream input = conn.getInputStream();
               // The finally block closes the stream and disconnects even when reading or decoding
               // fails.
               try {
               //创建输出字节数组流，用来保存输出的字节
               ByteArrayOutputStream suos = new ByteArrayOutputStream();
               //开辟缓冲区，每次读取一部分，放到缓冲区里
               byte[] buffer = new byte[1024];
               int len = 0;
               //每次读取缓冲区大小，写入到字节数组输出流里
               while ((len = input.read(buffer)) != -1) {
                   suos.write(buffer, 0, len);
               }
               //得到输出流里面的字节
               byte[] data = suos.toByteArray();
               //  把字节转换成图片
               bitmap = BitmapFactory.decodeByteArray(data, 0, data.length);
               } finally {
                   input.close();
                   conn.disconnect();
               }
               // Sent only after the connection is closed, so the handler gets a finished bitmap.
               handler.sendEmptyMessage(1);
           }catch (IOException e){
               e.printStackTrace();
               // Posting through the handler moves the isUse reset onto the main thread, where the
               // dialog reads it.
               handler.post(new Runnable() {
                   @Override
                   public void run() {
                       isUse = true;
                   }
               });
           }
        }
    }
    /**
     * Created during field initialisation with no looper argument, so it is bound to the thread
     * that builds the activity. DownloadThread's messages are therefore handled there.
     */
    Handler handler=new Handler(){
        @Override
        public void handleMessage(@NonNull Message msg) {
            // Skips share and save once the activity is destroyed, so nothing is shown from a dead
            // activity.
            if (msg.what==1&&!isDestroyed()){
                if (isSave){
                    saveImageToGallery2(bitmap);
                }else {
                    ShareUtils.shareImg(CardDetailActivity.this,bitmap);
                }
                isUse=true;//将应用接口是否防抖设置为true
            }
            super.handleMessage(msg);

        }
    };
    /**
     * 保存图片到相册
     */
    public void saveImageToGallery2(Bitmap bmp) {
        // 获取当前时间
        Long tsLong = System.currentTimeMillis();
        // Gives names such as Screenshot_yyyyMMdd-HHmmss.png, with the current date and time
        // filled in.
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyyMMdd-HHmmss");
        String date = dateFormat.format(new Date(tsLong));
        // 获得图片名
        String name = String.format("Screenshot_%s.png", date);
        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_PICTURES + File.separator + "fulema");
        values.put(MediaStore.Images.Media.DISPLAY_NAME, name);
        values.put(MediaStore.Images.Media.MIME_TYPE, "image/png");
        // MediaStore dates are in seconds. For tsLong = 1,000,000,000,000 ms, DATE_ADDED is
        // 1,000,000,000 and DATE_EXPIRES is (1,000,000,000,000 + 86,400,000) / 1000 =
        // 1,000,086,400.
        values.put(MediaStore.Images.Media.DATE_ADDED, tsLong / 1000);
        values.put(MediaStore.Images.Media.DATE_MODIFIED, tsLong / 1000);
        values.put(MediaStore.Images.Media.DATE_EXPIRES, (tsLong + DateUtils.DAY_IN_MILLIS) / 1000);
        // A pending entry stays hidden from other apps while the PNG is written. The expiry lets
        // the system drop it if it is never published.
        values.put(MediaStore.Images.Media.IS_PENDING, 1);
        ContentResolver resolver = getContentResolver();
        Uri uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        try {
            try (OutputStream out = resolver.openOutputStream(uri)) {
                if (!bmp.compress(Bitmap.CompressFormat.PNG, 100, out)) {
                    throw new IOException("Failed to compress");
                }
            }
            values.clear();
            // Publishes the entry and removes the expiry, so the finished image is kept.
            values.put(MediaStore.Images.Media.IS_PENDING, 0);
            values.putNull(MediaStore.Images.Media.DATE_EXPIRES);
            resolver.update(uri, values, null, null);
            ToastUtil.showToast("保存成功");
        } catch (IOException e) {
            // 失败删除图片
            resolver.delete(uri, null);
            LogUtils.e(e.toString());
        }

    }

    @Override
    protected void onDestroy() {
        // Drops a download result still in the queue so the handler does not run after destroy. A
        // running DownloadThread is not stopped.
        handler.removeMessages(1);
        super.onDestroy();
    }
}
