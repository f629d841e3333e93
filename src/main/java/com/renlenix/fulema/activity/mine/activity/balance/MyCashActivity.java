/*
 * Shows the deposit amount saved under "user_margin" along with a header image, and links to
 * topping up and refunding the deposit. Topping up starts CashActivity for a result with request
 * code 21. When it returns result 22 after a successful payment, the saved amount is read again
 * and shown. The refund screen is started without a result, so the amount shown here is not
 * refreshed on return from it.
 */
package com.renlenix.fulema.activity.mine.activity.balance;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.renlenix.fulema.R;
import com.renlenix.fulema.activity.mine.presenter.MyCashPresenter;
import com.renlenix.fulema.activity.mine.view.MyCashView;
import com.renlenix.fulema.base.AbsActivity;
import com.renlenix.fulema.common.model.RefundCashModel;
import com.renlenix.fulema.utils.imaload.GlideUtil;
import com.renlenix.fulema.utils.sputils.SPUtil1;

import java.util.List;

public class MyCashActivity extends AbsActivity<MyCashPresenter> implements MyCashView {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_money)
    TextView tvMoney;
    @BindView(R.id.iv_head)
    ImageView ivHead;
    @BindView(R.id.ll_cash)
    LinearLayout llCash;
    @BindView(R.id.ll_refund_cash)
    LinearLayout llRefundCash;
    private Intent intent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_cash);
        ButterKnife.bind(this);
        setPresenter();
        initData();
    }

    @Override
    public void setPresenter() {
        mPresenter = new MyCashPresenter(this, provider);
    }

    private void initData() {
        tvTitle.setText("押金");
        // The cast assumes the value was stored as a String, as CashActivity does. The empty
        // default shows a blank amount before any top-up.
        String userMargin = (String) SPUtil1.get("user_margin", "");
        tvMoney.setText(userMargin);
        GlideUtil.loadImage(this,"https://images.shop.example/static/home/img/book/book-deposit.jpg",R.drawable.error_img,ivHead);
    }

    @Override
    public void applyReturnMoney(List<String> models) {

    }

    @Override
    public void userMarginLog(List<RefundCashModel> data) {

    }

    @OnClick({R.id.iv_back, R.id.ll_cash,R.id.ll_refund_cash})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.ll_cash:
                intent = new Intent(this,CashActivity.class);
                // Request code 21 is matched in onActivityResult below.
                startActivityForResult(intent,21);
                break;
            case R.id.ll_refund_cash:
                intent = new Intent(this,RefundCashActivity.class);
                startActivity(intent);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Both codes must match. Leaving CashActivity with back gives RESULT_CANCELED instead of
        // 22, so the old amount stays.
        if(requestCode == 21 && resultCode == 22){
            String userMargin = (String) SPUtil1.get("user_margin", "");
            tvMoney.setText(userMargin);
        }
        // The super call still runs for every result, so any handling in the base classes is kept.
        super.onActivityResult(requestCode, resultCode, data);
    }


}
