/*
 * Covers screens reached from paid or completed rows: rating with stars, tags and an uploaded
 * photo, a shop order's QR code, and starting a car washer after scanning. Rows are tapped in
 * MyOrderActivity, the started intent is launched directly, and results of screens started for a
 * result are passed back with receiveResult. The test server's comments, uploads and order rows
 * confirm each outcome.
 */
package com.renlenix.fulema.orders;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.renlenix.fulema.R;
import cn.bingoogolapple.qrcode.core.BGAQRCodeUtil;
import com.renlenix.fulema.activity.home.scan.ScanActivity;
import com.renlenix.fulema.activity.mine.activity.order.*;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.List;
import java.util.Map;

/** T8 rating an order, T9 showing a shop order's QR code, T10 verifying a car wash order at the washer. */
public class RateUseScanTest extends OrdersBase {
    /** Picks a picture from the album for the screen's photo grid; the upload's stored path. */
    String addPhoto(Activity a, int grid) throws Exception {
        // The photo dialog needs camera and storage permissions, and the picked file needs an
        // external directory to exist.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.MANAGE_EXTERNAL_STORAGE);
        ShadowEnvironment.addExternalDir("sdcard");
        // Grid cell 0 is tapped, then the dialog's photo option, which asks for a picture with
        // ACTION_PICK.
        tapRow(rv(a, grid), 0, 0);
        tapDialog(R.id.dialog_tv_photo);
        ShadowActivity.IntentForResult pick = shadowOf(a).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_PICK, pick.intent.getAction());
        // A small temp file is returned as the picked picture; its bytes only need to upload.
        File f = File.createTempFile("review", ".jpg");
        Files.write(f.toPath(), new byte[]{1, 2, 3});
        shadowOf(a).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(f)));
        // The grid reaches 2 entries once the upload has finished.
        waitFor(() -> rv(a, grid).getAdapter().getItemCount() == 2);
        List<Map<String, Object>> up = server.store().rows("uploads");
        // The newest uploads row is the one this pick produced.
        return String.valueOf(up.get(up.size() - 1).get("path"));
    }

    /** Touches the n-th of the rating bar's five stars (20 dp each). */
    static void star(View bar, int n) {
        // The touch lands on the centre of the n-th star: with 20 dp stars, n = 4 gives 70 dp,
        // scaled by density to pixels.
        bar.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, (n - 0.5f) * 20 * bar.getResources().getDisplayMetrics().density, 1, 0));
    }

    Map<String, Object> comment() {
        List<Map<String, Object>> l = server.store().rows("comments");
        // The newest comments row is the one just submitted.
        return l.get(l.size() - 1);
    }

    @Test
    public void ratesAnOrderWithAPhoto() throws Exception {
        signIn("15");
        MyOrderActivity list = orders("3");
        tapOrder(list, 1505, R.id.adapter_tv_evaluate);
        Intent i = next(list);
        assertTrue(i.getBooleanExtra("evaluate_order", false));
        ServiceEvaluateActivity a = launch(ServiceEvaluateActivity.class, i);
        waitFor(() -> shows(a, "黑森林蛋糕") && shows(a, "￥198.00"));
        star(a.findViewById(R.id.ratingBar_service), 4);
        // Four stars show the label 好 but not 非常好.
        assertTrue(shows(a, "好") && !shows(a, "非常好"));
        String img = addPhoto(a, R.id.rcy_select);
        ((android.widget.EditText) a.findViewById(R.id.edt_evaluate)).setText("很好吃");
        tap(a, R.id.tv_commit);
        waitFor(a::isFinishing);
        assertEquals("评价成功", ShadowToast.getTextOfLatestToast());
        // Rating moves the order to status 5, and the comment stores the text, star count, goods
        // id and a list of image paths.
        assertEquals(5L, order(1505).get("status"));
        Map<String, Object> c = comment();
        assertEquals("很好吃|4|1202|[" + img + "]", c.get("content") + "|" + c.get("star") + "|" + c.get("goods_id") + "|" + c.get("img"));
        // The rate tab drops to 1 row once 1505 has left it.
        waitFor(() -> rv(list, R.id.rcy_order).getAdapter().getItemCount() == 1);
    }

    @Test
    public void ratesACleaningByTagsAndFourScores() {
        signIn("15");
        MyOrderActivity list = orders("3");
        tapOrder(list, 1506, R.id.adapter_tv_evaluate);
        ClearEvaluateActivity a = launch(ClearEvaluateActivity.class, next(list));
        waitFor(() -> rv(a, R.id.rcy_tag).getAdapter().getItemCount() == 4);
        tapRow(rv(a, R.id.rcy_tag), 1, 0);
        // Only the quality bar is touched, yet the stored star count is 4.
        star(a.findViewById(R.id.ratingBar_quality), 1);
        tap(a, R.id.tv_commit);
        waitFor(a::isFinishing);
        assertEquals(5L, order(1506).get("status"));
        // The chosen tag's text, with a trailing comma, becomes the comment content.
        assertEquals("服务专业,|4|802", comment().get("content") + "|" + comment().get("star") + "|" + comment().get("goods_id"));
        // Opening an order that is already rated and submitting again is refused.
        ServiceEvaluateActivity again = launch(ServiceEvaluateActivity.class, new Intent().putExtra("order_on", on(1506)));
        tap(again, R.id.tv_commit);
        waitToast("该订单不能评价");
    }

    @Test
    public void showsTheQrCodeOfAShopOrder() throws Exception {
        signIn("15");
        MyOrderActivity list = orders("1");
        tapOrder(list, 1507, R.id.adapter_tv_use);
        UseCouponActivity a = launch(UseCouponActivity.class, next(list));
        // The size is 150 dp in pixels, converted with the same QR library's helper.
        int size = BGAQRCodeUtil.dp2px(a, 150);
        waitFor(() -> ((ImageView) a.findViewById(R.id.iv_scan)).getDrawable() instanceof BitmapDrawable
                && ((BitmapDrawable) ((ImageView) a.findViewById(R.id.iv_scan)).getDrawable()).getBitmap().getWidth() == size);
        assertTrue(shows(a, "双人套餐 x 2张") && shows(a, "已使用1张"));
        Bitmap b = ((BitmapDrawable) ((ImageView) a.findViewById(R.id.iv_scan)).getDrawable()).getBitmap();
        int[] px = new int[b.getWidth() * b.getHeight()];
        b.getPixels(px, 0, b.getWidth(), 0, 0, b.getWidth(), b.getHeight());
        // ZXing reads the shown bitmap back, and its text must be FLM followed by the order
        // number.
        String code = new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(b.getWidth(), b.getHeight(), px)))).getText();
        assertEquals("FLM" + on(1507), code);
        // Order 1505 cannot be used this way, so only a toast appears.
        launch(UseCouponActivity.class, new Intent().putExtra("order_id", "1505"));
        waitToast("该订单不能使用");
    }

    @Test
    public void verifiesACarWashOrderAtTheWasher() throws Exception {
        signIn("15");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        MyOrderActivity list = orders("1");
        tapOrder(list, 1509, R.id.adapter_tv_scan);
        ShadowActivity.IntentForResult scan = shadowOf(list).getNextStartedActivityForResult();
        // The scan is started for a result with type 3, the numeric id, service type 18 and
        // request code 10.
        assertEquals("3|1509|18|10", scan.intent.getStringExtra("type") + "|" + scan.intent.getStringExtra("order_id") + "|" + scan.intent.getStringExtra("service_type") + "|" + scan.requestCode);
        ScanActivity wrong = launch(ScanActivity.class, scan.intent);
        later();
        wrong.onScanQRCodeSuccess("https://example.com/other");
        // A QR text that is not a washer link gives a result which, passed back to the list, opens
        // the failure dialog.
        shadowOf(list).receiveResult(scan.intent, shadowOf(wrong).getResultCode(), shadowOf(wrong).getResultIntent());
        assertEquals("扫码失败，请确认所扫二维码无误后重新扫码~", text(dialog().getWindow().getDecorView(), R.id.tv_content));
        ScanActivity s = launch(ScanActivity.class, scan.intent);
        later();
        // A washer link carrying the device name starts CarWashActivity instead.
        s.onScanQRCodeSuccess("https://api.carwash.example/api/car_washer/info?device=WX104A");
        CarWashActivity wash = (CarWashActivity) launch(next(s));
        waitFor(() -> shows(wash, "WX104A") && shows(wash, "标准自助洗车"));
        tap(wash, R.id.tv_star_device);
        waitFor(() -> shows(wash, "设备已启动"));
        // Starting the device stores its name on the order and sets status 2.
        assertEquals("WX104A|2", order(1509).get("device_no") + "|" + order(1509).get("status"));
    }
}
