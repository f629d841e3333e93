/*
 * Runs the errand home screen: it shows pickup and delivery addresses, switches between send and
 * take order modes, asks the presenter on every start whether the user may run errands, and offers
 * sharing. Both address rows open SendTakeAddressActivity with request code 34, and input_type
 * records which row opened it. A result of 35 stores the picked address; once all four address
 * texts are filled, PushRunActivity opens with both address models and order_model. Sharing sets
 * share_type, and the presenter answers through userShare. Type 1 downloads an image on a
 * background thread and then posts message 1 so the main-thread handler can share; any other type
 * shows the poster dialog.
 */
package com.renlenix.fulema.activity.runerrands;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.CloseUtils;
import com.renlenix.fulema.R;
import com.renlenix.fulema.activity.home.laundry.CustomerActivity;
import com.renlenix.fulema.activity.runerrands.activity.home.PushRunActivity;
import com.renlenix.fulema.activity.runerrands.activity.home.SendTakeAddressActivity;
import com.renlenix.fulema.activity.runerrands.activity.order.RunOrderListActivity;
import com.renlenix.fulema.activity.runerrands.brother.BrotherActivity;
import com.renlenix.fulema.activity.runerrands.presenter.RunErrandsPresenter;
import com.renlenix.fulema.activity.runerrands.view.RunErrandsView;
import com.renlenix.fulema.base.AbsActivity;
import com.renlenix.fulema.common.model.RunAddressModel;
import com.renlenix.fulema.common.model.UserShareModel;
import com.renlenix.fulema.utils.SaveImgUtils;
import com.renlenix.fulema.utils.ShareUtils;
import com.renlenix.fulema.utils.ToastUtil;
import com.renlenix.fulema.utils.imaload.GlideUtil;
import com.renlenix.fulema.utils.widget.dialog.DialogFactory;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class RunErrandsActivity extends AbsActivity<RunErrandsPresenter> implements RunErrandsView {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    /**
     * Reused for every navigation and overwritten on each tap, so it holds only the most recently
     * built Intent.
     */
    private Intent intent;
    @BindView(R.id.tv_take_address)
    TextView tvTakeAddress;
    @BindView(R.id.tv_take_address_detail)
    TextView tvTakeAddressDetail;
    @BindView(R.id.tv_take_line)
    TextView tvTakeLine;
    @BindView(R.id.tv_take)
    TextView tvTake;
    @BindView(R.id.tv_send_address)
    TextView tvSendAddress;
    @BindView(R.id.tv_send_address_detail)
    TextView tvSendAddressDetail;
    @BindView(R.id.tv_send_line)
    TextView tvSendLine;
    @BindView(R.id.tv_send)
    TextView tvSend;
    @BindView(R.id.ll_send_take)
    LinearLayout llSendTake;
    @BindView(R.id.tv_run)
    TextView tvRun;
    @BindView(R.id.tv_run_order)
    TextView tvRunOrder;
    /**
     * These stay empty until userShare fills them: DownloadThread reads share_img, the handler
     * reads share_title and share_url, and the poster dialog loads share_bg_img.
     */
    private String share_img = "", share_url = "", share_title = "", share_bg_img = "";
    private UserShareModel userShareModel;
    /**
     * Written by DownloadThread on its own thread and read by the handler on the main thread; the
     * thread sends message 1 only after assigning it.
     */
    private Bitmap bitmap;

    /**
     * Sent to the presenter as a string; in userShare only 1 takes the download path, and every
     * other value shows the poster.
     */
    private int share_type;//1-分享小程序 2-分享海报
    private DialogFactory.BottomDialog shareDialog;
    /**
     * Both stay null until the presenter calls isApplyRunBus; tv_run treats a null or empty apply
     * the same as "1".
     */
    private String apply, msg;
    /**
     * These hold the last picked pickup and delivery addresses and are passed back to the address
     * screen as "address_detail"; both are null before the first pick.
     */
    private RunAddressModel takeData, sendData;
    /**
     * Both address rows use request code 34, so onActivityResult relies on this value to know
     * which address came back.
     */
    private int input_type;
    /**
     * Starts at "1", the same value tapping rl_send sets; rl_take sets "2".
     */
    private String order_model = "1";

    /**
     * Built with the no-argument constructor while the activity is created, so messages are
     * handled on the main thread. The isDestroyed check drops a share that arrives after the
     * screen is gone.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (isDestroyed()) return;
            switch (msg.what) {
                case 1:
                    ShareUtils.initXcx(RunErrandsActivity.this, share_title, bitmap, share_url);
                    break;
            }
            super.handleMessage(msg);
        }
    };
    /**
     * Both start as empty models and are replaced by picked data; these, not takeData and
     * sendData, are the extras sent to PushRunActivity.
     */
    private RunAddressModel takeRunAddressModel = new RunAddressModel();
    private RunAddressModel getRunAddressModel = new RunAddressModel();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_run_errands);
        // Binding must come before initData, because initData writes to tvTitle.
        ButterKnife.bind(this);
        setPresenter();
        initData();
    }

    @Override
    protected void onStart() {
        // Asked again on every start, so apply and msg refresh after returning from another
        // screen; until the reply arrives, tv_run uses the previous values.
        mPresenter.isApplyRunBus();
        super.onStart();
    }

    @Override
    public void setPresenter() {
        mPresenter = new RunErrandsPresenter(this, provider);
    }


    private void initData() {
        tvTitle.setText("服了吗");
    }

    @OnClick({R.id.iv_back, R.id.iv_share, R.id.tv_run_order, R.id.ll_take_address, R.id.ll_send_address, R.id.rl_send, R.id.rl_take, R.id.tv_call, R.id.tv_run})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_share:
                shareDialog();
                break;
            case R.id.tv_run_order:
                intent = new Intent(this, RunOrderListActivity.class);
                startActivity(intent);
                break;
            case R.id.ll_take_address:
                // input_type is set before the launch so the shared request code 34 can be told
                // apart when the result returns.
                input_type = 1;
                intent = new Intent(this, SendTakeAddressActivity.class);
                intent.putExtra("type", input_type + "");
                intent.putExtra("address_detail", takeData);
                startActivityForResult(intent, 34);
                break;
            case R.id.ll_send_address:
                input_type = 2;
                intent = new Intent(this, SendTakeAddressActivity.class);
                intent.putExtra("type", input_type + "");
                intent.putExtra("address_detail", sendData);
                startActivityForResult(intent, 34);
                break;
            case R.id.rl_send:
                // order_model is read only when onActivityResult launches PushRunActivity, so a
                // mode change made after both addresses are set applies at the next address pick.
                order_model = "1";
                clearStatus();
                tvSendLine.setVisibility(View.VISIBLE);
                break;
            case R.id.rl_take:
                order_model = "2";
                clearStatus();
                tvTakeLine.setVisibility(View.VISIBLE);
                break;
            case R.id.tv_call:
                intent = new Intent(this, CustomerActivity.class);
                startActivity(intent);
                break;
            case R.id.tv_run:

                // For example, "1" opens ApplyRunActivity, "2" shows msg as a toast, "3" opens
                // BrotherActivity, any other non-empty value does nothing, and null or empty opens
                // ApplyRunActivity.
                if (!TextUtils.isEmpty(apply)) {
                    if (apply.equals("1")) {
                        intent = new Intent(this, ApplyRunActivity.class);
                        startActivity(intent);
                    } else if (apply.equals("2")) {
                        ToastUtil.showToast(msg);
                    } else if (apply.equals("3")) {
                        intent = new Intent(this, BrotherActivity.class);
                        startActivity(intent);
                    }
                } else {
                    intent = new Intent(this, ApplyRunActivity.class);
                    startActivity(intent);
                }


                break;
        }
    }

    /**
     * Hides both underlines so that only the one shown next stays visible; INVISIBLE keeps their
     * layout space.
     */
    private void clearStatus() {
        tvSendLine.setVisibility(View.INVISIBLE);
        tvTakeLine.setVisibility(View.INVISIBLE);
    }


    //分享dialog
    public void shareDialog() {
        // Dismisses any earlier instance so that repeated taps do not stack several share sheets.
        if (shareDialog != null) {
            shareDialog.dismiss();
        }
        shareDialog = new DialogFactory.BottomDialog(this);
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_share, null);
        TextView tv_wx, tv_cancel, tv_hb;
        tv_wx = (TextView) view.findViewById(R.id.dialog_tv_wx);
        tv_cancel = (TextView) view.findViewById(R.id.dialog_tv_cancel);
        tv_hb = (TextView) view.findViewById(R.id.dialog_tv_hb);
        shareDialog.setContentView(view);
        shareDialog.show();
        //取消
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                shareDialog.dismiss();
            }
        });
        //分享小程序
        tv_wx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // share_type must be set before getShare, because the request sends it and
                // userShare reads it again when the reply arrives.
                share_type = 1;
                getShare();
                shareDialog.dismiss();
            }
        });
        //分享海报
        tv_hb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                share_type = 2;
                getShare();
                shareDialog.dismiss();
            }
        });
    }


    //展示海报dialog
    private void haiDialog() {
        // A new poster dialog is built on every call; it shows share_bg_img and offers to save it.
        DialogFactory.CenterCancelDialog haiDialog = new DialogFactory.CenterCancelDialog(this);
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_hai_bao, null);
        ImageView iv_cancel = (ImageView) view.findViewById(R.id.iv_cancel);
        ImageView iv_img = (ImageView) view.findViewById(R.id.dialog_iv_img);
        TextView tv_save = (TextView) view.findViewById(R.id.tv_save);
        haiDialog.setContentView(view);
        haiDialog.show();
        GlideUtil.loadRoundImage(this, share_bg_img, R.drawable.error_img, iv_img);
        //取消
        iv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                haiDialog.dismiss();
            }
        });
        //保存图片
        tv_save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The download starts only when requestCamera returns true; otherwise the dialog
                // stays open and a toast asks for storage permission.
                if (requestCamera()) {
                    SaveImgUtils.donwloadImg(RunErrandsActivity.this, share_bg_img);
                    haiDialog.dismiss();
                } else {
                    ToastUtil.showToast("请给予读取内存权限");
                }

            }
        });
    }

    private void getShare() {
        // Sends fixed arguments plus share_type as a string; the answer comes back through
        // userShare.
        mPresenter.userShare("1", "24", "", share_type + "", "");
    }


    @Override
    public void userShare(UserShareModel userShare) {
        // A null reply is ignored with no message, and the share fields keep their earlier values.
        if (userShare != null) {
            userShareModel = userShare;
            share_img = userShareModel.getBackground();
            share_title = userShareModel.getTitle();
            share_url = userShareModel.getXcx_url();
            share_bg_img = userShareModel.getShare_img();
            if (share_type == 1) {
                //分享小程序
                DownloadThread downloadThread = new DownloadThread();
                downloadThread.start();
            } else {
                haiDialog();
            }
        }

    }

    @Override
    public void isApplyRunBus(String apply, String msg) {
        // Only stored here; tv_run reads these when tapped.
        this.apply = apply;
        this.msg = msg;

    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

        // Only request 34 with result 35 is handled here; every other combination goes straight to
        // the superclass.
        if (requestCode == 34 && resultCode == 35) {
            if (input_type == 1) {
                // Relies on the result Intent carrying a RunAddressModel under "data"; the cast
                // and the getters that follow need it.
                takeData = (RunAddressModel) data.getSerializableExtra("data");
                tvTakeAddress.setText(takeData.getAddress_name());
                tvTakeAddressDetail.setVisibility(View.VISIBLE);
                tvTakeAddressDetail.setText(takeData.getAddress_detail());

                takeRunAddressModel = takeData;
            } else if (input_type == 2) {
                sendData = (RunAddressModel) data.getSerializableExtra("data");
                tvSendAddress.setText(sendData.getAddress_name());
                tvSendAddressDetail.setText(sendData.getAddress_detail());
                tvSendAddressDetail.setVisibility(View.VISIBLE);
                getRunAddressModel = sendData;
            }
            // Launches only when all four texts are non-empty. For example, picking the pickup
            // address first leaves the delivery texts empty, so nothing opens; picking the
            // delivery address next opens PushRunActivity, and every later pick opens it again.
            if (!TextUtils.isEmpty(tvTakeAddress.getText().toString()) && !TextUtils.isEmpty(tvTakeAddressDetail.getText().toString()) &&
                    !TextUtils.isEmpty(tvSendAddress.getText().toString()) && !TextUtils.isEmpty(tvSendAddressDetail.getText().toString())) {
                intent = new Intent(this, PushRunActivity.class);
                intent.putExtra("take_model", takeRunAddressModel);
                intent.putExtra("get_model", getRunAddressModel);
                intent.putExtra("order_model", order_model);
                startActivity(intent);
            }


        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * An inner class, so it reads share_img and writes bitmap and handler on the enclosing
     * activity.
     */
    class DownloadThread extends Thread {
        @Override
        public void run() {
            HttpURLConnection conn = null;
            InputStream is = null;
            try {
                // 创建一个URL对象
                URL url = new URL(share_img);
                // 创建一个Http连接
                conn = (HttpURLConnection) url.openConnection();
                // 使用GET方法取得响应内容
                conn.setDoInput(true);
                conn.setUseCaches(false);
                conn.setRequestMethod("GET");
                is = conn.getInputStream();
                // Copies the stream in 1024-byte chunks; a 2500-byte image is read as 1024, 1024
                // and 452 bytes, and then read returns -1.
                ByteArrayOutputStream baos = new ByteArrayOutputStream();
                byte[] buffer = new byte[1024];
                int len = 0;
                while ((len = is.read(buffer)) != -1) {
                    baos.write(buffer, 0, len);
                }
                byte[] imageBuffer = baos.toByteArray();
                // 取得图片
                bitmap = BitmapFactory.decodeByteArray(imageBuffer, 0, imageBuffer.length);
                handler.sendEmptyMessage(1);
            } catch (IOException e) {
                e.printStackTrace();
            } finally {
                // Runs on both the success path and the failure path, so the stream is closed and
                // the connection is released either way.
                CloseUtils.closeIO(is);
                if (conn != null) {
                    conn.disconnect();
                }
            }
        }
    }

    @Override
    protected void onDestroy() {
        // Removes a pending message 1 so the handler does not start a share after the screen is
        // destroyed.
        handler.removeMessages(1);
        super.onDestroy();
    }
}
