/*
 * Shows the balance passed in under the "balance" extra and lets the user top it up. Clicking
 * recharge reads the typed amount and rejects an empty one with a toast. Otherwise it opens a
 * bottom dialog whose pay option hands the amount to PayUtil, with this activity as the callback
 * listener. When PayUtil reports success through onWxSuccess, the activity shows a toast, posts a
 * Mine event with code 116 on the default EventBus and closes. The other clicks go back, open the
 * balance detail list or open the deposit screen.
 */
package com.renlenix.fulema.activity.mine.activity.balance;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.renlenix.fulema.R;
import com.renlenix.fulema.activity.mine.presenter.BalancePresenter;
import com.renlenix.fulema.activity.mine.view.BalanceView;
import com.renlenix.fulema.base.AbsActivity;
import com.renlenix.fulema.common.event.EventFactory;
import com.renlenix.fulema.common.model.BalanceDetailModel;
import com.renlenix.fulema.utils.ToastUtil;
import com.renlenix.fulema.utils.Util;
import com.renlenix.fulema.utils.Utils;
import com.renlenix.fulema.utils.payutil.PayUtil;
import com.renlenix.fulema.utils.widget.dialog.DialogFactory;

import org.greenrobot.eventbus.EventBus;

public class BalanceActivity extends AbsActivity<BalancePresenter> implements BalanceView, PayUtil.OnPayCallBackListener {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_balance)
    TextView tvBalance;
    @BindView(R.id.edt_money)
    EditText edtMoney;
    private Intent intent;
    private String payment;
    private String money;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_balance);
        // Binding must come before initData, which writes into tvTitle and tvBalance. setPresenter
        // fills mPresenter for the base class.
        ButterKnife.bind(this);
        setPresenter();
        initData();
        getData();
    }

    private void initData() {
        tvTitle.setText("充值余额");
        String balance = getIntent().getStringExtra("balance");
        // An absent or empty extra leaves tvBalance with whatever text the layout gives it.
        if (!TextUtils.isEmpty(balance)) {
            tvBalance.setText(balance);
        }
    }

    private void getData() {
    }

    @Override
    public void setPresenter() {
        mPresenter = new BalancePresenter(this, provider);
    }

    @OnClick({R.id.iv_back, R.id.ll_balance_detail, R.id.tv_recharge, R.id.tv_money})
    public void onClick(View view) {
        // Hides the keyboard before any action, so it is not left open over the next screen or
        // over the pay dialog.
        Utils.hintKeyboard(this);
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.ll_balance_detail:
                intent = new Intent(this, BalanceDetailActivity.class);
                startActivity(intent);
                break;
            case R.id.tv_money:
                intent = new Intent(this, MyCashActivity.class);
                startActivity(intent);
                break;
            case R.id.tv_recharge:
                recharge();
                break;
        }
    }

    private void recharge() {
        // money is a field because the dialog's pay listener reads it later. Only emptiness is
        // checked, so any non-empty text, such as "0", reaches PayUtil unchanged.
        money = edtMoney.getText().toString();
        if (TextUtils.isEmpty(money)) {
            ToastUtil.showToast("请输入充值的金额");
        } else {
            Util.closeKeybord(this);
            payDialog();
        }
    }

    public void payDialog() {
        final DialogFactory.BottomDialog payDialog = new DialogFactory.BottomDialog(this);
        // The dialog is built fresh on each recharge click, so its listeners always see the
        // current money value.
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_wechat_pay, null);
        final TextView wxPayView = view.findViewById(R.id.tv_wxpay);
        TextView cancelView = view.findViewById(R.id.tv_cancel);
        payDialog.setContentView(view);
        payDialog.show();
        cancelView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                payDialog.dismiss();
            }
        });

        wxPayView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                payment = "wxpay";

                // The dialog is dismissed before the charge starts, so it does not stay on screen
                // behind the payment flow.
                payDialog.dismiss();
                // The activity is passed both as the context and as the OnPayCallBackListener, so
                // a successful charge comes back to onWxSuccess below.
                PayUtil.getInstance().wxUserCharge(BalanceActivity.this, payment, money, BalanceActivity.this);
            }
        });
    }

    @Override
    public void onAliSuccess() {

    }

    @Override
    public void onWxSuccess() {
        ToastUtil.showToast("充值成功");
        // Code 116 is posted for subscribers elsewhere before the screen finishes.
        EventBus.getDefault().post(new EventFactory.Mine<>(116));
        finish();
    }

    @Override
    public void wallet(BalanceDetailModel balanceModel) {
    }

    @Override
    public void onNetError() {

    }

    @Override
    public void onError() {

    }
}
