/*
 * Scans a QR code from the camera or from a picked image and acts on the text according to the
 * "type" extra the caller passed in. Types 2, 3 and 4 expect a car-washer device link and open a
 * payment or car-wash screen with the device id, type 6 sends that id to the presenter, type 1
 * hands the raw text to the presenter for coupon exchange, and type 5 returns the raw text.
 * Outcomes go back to the caller with result code 11 on success and 12 with a "msg" extra on
 * failure. The camera preview runs between onStart and onStop, and a granted permission restarts
 * it.
 */
package com.renlenix.fulema.activity.home.scan;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Vibrator;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.bingoogolapple.qrcode.core.QRCodeView;
import cn.bingoogolapple.qrcode.zxing.ZXingView;

import com.renlenix.fulema.R;
import com.renlenix.fulema.activity.home.presenter.ScanPresenter;
import com.renlenix.fulema.activity.home.view.ScanVIew;
import com.renlenix.fulema.activity.mine.activity.order.CarWashActivity;
import com.renlenix.fulema.activity.mine.activity.order.CarWashActivity1;
import com.renlenix.fulema.activity.pay.acvivity.OrderSelfCarPayActivity;
import com.renlenix.fulema.base.AbsActivity;
import com.renlenix.fulema.utils.LogUtil;
import com.renlenix.fulema.utils.PermissionsUtil;
import com.renlenix.fulema.utils.Utils;
import com.renlenix.fulema.utils.photo.PhotoFactory;

import java.util.List;

public class ScanActivity extends AbsActivity<ScanPresenter> implements QRCodeView.Delegate, ScanVIew {

    @BindView(R.id.zxingview)
    ZXingView mQRCodeView;
    @BindView(R.id.scan_iv_light)
    ImageView scanIvLight;
    /**
     * Read once from the launching intent in onCreate; every branch of checkResult and the
     * empty-result path compares against it.
     */
    private String type;
    private PhotoFactory photoFactory;
    private PhotoFactory.StartBuilder startBuilder;
    /**
     * Only ever set to true, so once storage access is known the picker opens on later taps
     * without asking again.
     */
    private boolean isHave;
    /**
     * Holds the outgoing navigation intent; the failure and result intents are locals instead.
     */
    private Intent intent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_scan);
        setPresenter();
        this.type = this.getIntent().getStringExtra("type");
        ButterKnife.bind(this);
        // Scanning still starts in onStart without the grant; the grant is handled in
        // onRequestPermissionsResult.
        if (!PermissionsUtil.checkStorageAndCamera()) {
            PermissionsUtil.requestCameraAndExPermissions(this);
        }
        initView();
    }

    @Override
    public void setPresenter() {
        mPresenter = new ScanPresenter(this, provider);
    }

    private void initView() {
        photoFactory = new PhotoFactory(this);
        startBuilder = photoFactory.FactoryStart();
        mQRCodeView.setDelegate(this);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Runs on each onStart and pairs with stopCamera in onStop, so returning from the picker
        // or the settings screen restarts the preview.
        mQRCodeView.startCamera();

        mQRCodeView.showScanRect();

        mQRCodeView.startSpot();
    }

    @Override
    public void onScanQRCodeSuccess(String result) {
        // An empty result fails with code 12; types 2 to 5 and type 1 get different messages, and
        // any other type gets no message.
        if (!TextUtils.isEmpty(result)) {
            LogUtil.e("---------result--------" + result);
            checkResult(result);
        } else {
            Intent intent = new Intent();
            if (type.equals("2") || type.equals("3") || type.equals("4") || type.equals("5")) {
                intent.putExtra("msg", "扫码失败，请确认所扫二维码无误后重新扫码~");
            } else if (type.equals("1")) {
                intent.putExtra("msg", "无效的二维码");
            }
            setResult(12, intent);
            finish();
        }
    }

    private void checkResult(String result) {
        LogUtil.e("----------type--------" + type);
        // These types accept only the car-washer device link; anything else fails with code 12.
        if (type.equals("2") || type.equals("3") || type.equals("4") || type.equals("6")) {
            if (result.contains("https://api.carwash.example/api/car_washer/info?device=")) {
                // The text must contain exactly one "=", so "...info?device=ABC" gives the device
                // "ABC"; with any further "=" nothing is opened and only spotting stops.
                String[] split = result.split("=");
                if (split.length == 2) {
                    String device = split[1];
                    LogUtil.e("----------device--------" + device);
                    if (type.equals("2")) {
                        this.intent = new Intent(ScanActivity.this, OrderSelfCarPayActivity.class);
                        intent.putExtra("goods_id", getIntent().getStringExtra("goods_id"));
                        intent.putExtra("service_type", this.getIntent().getStringExtra("service_type"));
                        intent.putExtra("device", device);
                        intent.putExtra("business_id", this.getIntent().getStringExtra("business_id"));
                        startActivity(intent);
                        finish();
                    } else if (type.equals("3")) {
                        this.intent = new Intent(ScanActivity.this, CarWashActivity.class);
                        intent.putExtra("order_id", getIntent().getStringExtra("order_id"));
                        intent.putExtra("device", device);
                        intent.putExtra("type", type);
                        startActivity(intent);
                        finish();
                    } else if (type.equals("4")) {
                        this.intent = new Intent(ScanActivity.this, CarWashActivity1.class);
                        intent.putExtra("coupon_id", getIntent().getStringExtra("coupon_id"));
                        intent.putExtra("device", device);
                        intent.putExtra("type", type);
                        startActivity(intent);
                        finish();
                    }else if (type.equals("6")){
                        // Unlike the other branches this does not finish; the screen closes when
                        // the presenter calls restartCabinet.
                        mPresenter.restartCabinet(getIntent().getStringExtra("order_id"), device);
                    }
                }
            } else {
                Intent intent = new Intent();
                // Types 4 and 6 fall to the generic invalid-code message.
                if (type.equals("2") || type.equals("3")) {
                    intent.putExtra("msg", "扫码失败，请确认所扫二维码无误后重新扫码~");
                } else {
                    intent.putExtra("msg", "无效的二维码");
                }
                setResult(12, intent);
                finish();
            }
        } else if (type.equals("1")) {
            // No link check for coupons: the whole scanned text is the code.
            mPresenter.couponExchange(result);
        }
        // A separate if, not an else: type 5 returns whatever was scanned with code 11.
        if (type.equals("5")) {
            Intent intent = new Intent();
            intent.putExtra("code", result);
            setResult(11, intent);
            finish();
        }
        // Recognition stops after any handled result, including while a presenter call for types 1
        // or 6 is pending.
        mQRCodeView.stopSpot();
    }

    @Override
    public void onCameraAmbientBrightnessChanged(boolean isDark) {
    }

    @Override
    public void onScanQRCodeOpenCameraError() {
        LogUtil.e("打开相机出错");
    }

    private void vibrate() {
        Vibrator vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
        vibrator.vibrate(200);
    }

    @OnClick({R.id.scan_iv_light, R.id.scan_iv_phone})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.scan_iv_light:
                // The selected state of the icon mirrors whether the flashlight is on.
                if (scanIvLight.isSelected()) {
                    scanIvLight.setSelected(false);
                    mQRCodeView.closeFlashlight();
                } else {
                    scanIvLight.setSelected(true);
                    mQRCodeView.openFlashlight();
                }
                break;
            case R.id.scan_iv_phone:
                // On API 30+ without all-files access this opens the settings screen and leaves
                // isHave unchanged, so the picker opens only on a later tap.
                getPermission();
                if (PermissionsUtil.checkExternalStorage()) {
                    if (isHave) {
                        // The picked image comes back through onActivityResult, where it is
                        // decoded.
                        startBuilder.SetStartType(102).Start();
                    }
                } else {
                    PermissionsUtil.requestExternalStorage(this);
                }
                break;
        }
    }

    private void getPermission() {
        if (Build.VERSION.SDK_INT >= 30) {
            if (Environment.isExternalStorageManager()) {
                isHave = true;
            } else {
                // Request 111 also returns through onActivityResult and passes through
                // FactoryFinish there.
                Intent intent = new Intent("android.settings.MANAGE_APP_ALL_FILES_ACCESS_PERMISSION");
                Uri uri = Uri.parse("package:" + getPackageName());
                intent.setData(uri);
                startActivityForResult(intent, 111);
            }
        } else {
            isHave = true;
        }
    }

    @Override
    protected void onStop() {
        // The camera is released before the activity stops, and onStart opens it again.
        mQRCodeView.stopCamera();
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        mQRCodeView.onDestroy();
        super.onDestroy();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Every result, the settings screen included, is handed to FactoryFinish. Only a non-null
        // path is decoded, and decodeQRCode reports back through onScanQRCodeSuccess just like a
        // camera scan.
        String path = photoFactory.FactoryFinish(requestCode, resultCode, data).getPath();
        if (path != null) {
            mQRCodeView.startSpotAndShowRect();
            mQRCodeView.decodeQRCode(path);
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @OnClick(R.id.iv_back)
    public void onClick() {
        finish();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // 1003 is checked against both storage and camera; when both are present the preview is
        // started again as in onStart.
        if (requestCode == 1003) {
            if (PermissionsUtil.checkStorageAndCamera()) {
                mQRCodeView.startCamera();

                mQRCodeView.showScanRect();

                mQRCodeView.startSpot();
            } else {
                // Still missing after the request, so the dialog is shown instead of scanning.
                Utils.requestDialog(this);
            }
        }
    }

    @Override
    public void couponExchange(String msg) {
        Intent intent = new Intent();
        intent.putExtra("msg", msg);
        setResult(11, intent);
        finish();
    }

    @Override
    public void onCodeError(String msg) {
        Intent intent = new Intent();
        intent.putExtra("msg", msg);
        setResult(12, intent);
        finish();
    }

    @Override
    public void restartCabinet(List<String> s) {
        setResult(11);
        finish();
    }
}
