/*
 * Shows the details of one coupon. The order_id comes from the launching intent and is passed to
 * the presenter, whose reply arrives in checkOrderInfo. That callback fills the name, count, used
 * count, rules and a fixed validity text. It then turns the returned code into a QR image,
 * encoding it on a background thread and setting it on the main thread. Two banner images load at
 * start through GlideUtil, with error_img shown if a load fails.
 */
package com.renlenix.fulema.activity.mine.activity.order;

import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.bingoogolapple.qrcode.core.BGAQRCodeUtil;
import cn.bingoogolapple.qrcode.zxing.QRCodeEncoder;

import com.renlenix.fulema.R;
import com.renlenix.fulema.activity.mine.presenter.UseCouponPresenter;
import com.renlenix.fulema.activity.mine.view.UseCouponView;
import com.renlenix.fulema.base.AbsActivity;
import com.renlenix.fulema.common.model.UseCouponModel;
import com.renlenix.fulema.utils.imaload.GlideUtil;

public class UseCouponActivity extends AbsActivity<UseCouponPresenter> implements UseCouponView {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv1)
    ImageView iv1;
    @BindView(R.id.iv2)
    ImageView iv2;
    @BindView(R.id.tv_type)
    TextView tvType;
    @BindView(R.id.iv_scan)
    ImageView ivScan;
    @BindView(R.id.tv_use_num)
    TextView tvUseNum;
    @BindView(R.id.tv_use_time)
    TextView tvUseTime;
    @BindView(R.id.tv_rule)
    TextView tvRule;
    private String order_id;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_use_coupon);
        ButterKnife.bind(this);
        setPresenter();
        initData();
        getData();
    }

    private void getData() {
        // getStringExtra gives null when the extra is absent, and that value is passed to the
        // presenter unchanged.
        order_id = getIntent().getStringExtra("order_id");
        mPresenter.checkOrderInfo(order_id);
    }

    private void initData() {
        tvTitle.setText("券详情");
        GlideUtil.loadImage(this, "https://images.example/static/home/img/cabindet/banner.png", R.drawable.error_img, iv1);
        GlideUtil.loadImage(this, "https://images.example/static/home/img/book/xiyiquan.png", R.drawable.error_img, iv2);
    }

    @Override
    public void setPresenter() {
        mPresenter = new UseCouponPresenter(this, provider);
    }

    /**
     * 生成中文二维码
     */
    private void createChineseQRCode(final String content) {
        // Encoding runs in doInBackground off the main thread. onPostExecute runs on the main
        // thread, where the ImageView can be updated. The image edge is 150 dp converted to pixels
        // for the current screen density.
        new AsyncTask<Void, Void, Bitmap>() {
            @Override
            protected Bitmap doInBackground(Void... params) {
                return QRCodeEncoder.syncEncodeQRCode(content, BGAQRCodeUtil.dp2px(UseCouponActivity.this, 150));
            }

            @Override
            protected void onPostExecute(Bitmap bitmap) {
                // A null bitmap means encoding failed, so a toast is shown instead and the QR view
                // keeps its previous content.
                if (bitmap != null) {
                    ivScan.setImageBitmap(bitmap);
                } else {
                    Toast.makeText(UseCouponActivity.this, "生成中文二维码失败", Toast.LENGTH_SHORT).show();
                }
            }
        }.execute();
    }

    /**
     * A null model leaves every view as it was and skips QR generation. For a model with name "A",
     * num 2 and ornumber 1, the texts read "A x 2张" and "已使用1张".
     */
    @Override
    public void checkOrderInfo(UseCouponModel model) {
        if (model != null) {
            tvType.setText(model.getName() + " x " + model.getNum() + "张");
            tvUseNum.setText("已使用" + model.getOrnumber() + "张");
            tvUseTime.setText("有效期：永久");
            tvRule.setText(model.getRules());
            createChineseQRCode(model.getCode());
        }
    }

    @OnClick(R.id.iv_back)
    public void onClick() {
        finish();
    }
}
