/*
 * Tops up the user's deposit. Tapping the amount row opens a bottom dialog of three preset
 * choices, and picking one copies its text into tvMoney. Tapping pay reads tvMoney, shows a toast
 * if nothing was chosen, and otherwise starts PayUtil.bookUserCharge with the "wxpay" type and
 * this activity as listener. On onWxSuccess the paid amount is saved under "user_margin", a Mine
 * event with code 116 is posted, and result code 22 is set before finishing, which tells the
 * caller to reread the saved value.
 */
package com.renlenix.fulema.activity.mine.activity.balance;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.renlenix.fulema.R;
import com.renlenix.fulema.activity.mine.presenter.MyCashPresenter;
import com.renlenix.fulema.activity.mine.view.MyCashView;
import com.renlenix.fulema.base.AbsActivity;
import com.renlenix.fulema.common.event.EventFactory;
import com.renlenix.fulema.common.model.RefundCashModel;
import com.renlenix.fulema.utils.ToastUtil;
import com.renlenix.fulema.utils.payutil.PayUtil;
import com.renlenix.fulema.utils.sputils.SPUtil1;
import com.renlenix.fulema.utils.widget.dialog.DialogFactory;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class CashActivity extends AbsActivity<MyCashPresenter> implements MyCashView, PayUtil.OnPayCallBackListener {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_money)
    TextView tvMoney;
    /**
     * Holds the amount of the current payment, so onWxSuccess saves the same value that was paid.
     */
    private String money;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cash);
        ButterKnife.bind(this);
        setPresenter();
        initData();
    }

    @Override
    public void setPresenter() {
        mPresenter = new MyCashPresenter(this, provider);
    }

    private void initData() {
        tvTitle.setText("充押金");
    }

    @Override
    public void applyReturnMoney(List<String> models) {

    }

    @Override
    public void onWxSuccess() {
        ToastUtil.showToast("充值成功");
        EventBus.getDefault().post(new EventFactory.Mine<>(116));
        // Saved before finishing, so MyCashActivity reads the new amount when it receives result
        // 22.
        SPUtil1.put("user_margin",money);
        // MyCashActivity checks for result 22 on its request 21. Without it, the deposit screen
        // keeps showing the old amount.
        setResult(22);
        finish();
    }

    @Override
    public void userMarginLog(List<RefundCashModel> data) {

    }

    @Override
    public void onAliSuccess() {

    }

    @OnClick({R.id.iv_back, R.id.ll_money, R.id.tv_pay})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.ll_money:
                selectMoneyDialog();
                break;
            case R.id.tv_pay:
                pay();
                break;
        }
    }

    private void pay() {
        // The amount comes from a label the user cannot type into, so it is either empty or the
        // text of one of the preset choices.
        money = tvMoney.getText().toString();
        if(TextUtils.isEmpty(money)){
            ToastUtil.showToast("请选择押金充值金额");
        }else{
            // This activity is the listener, so success returns to onWxSuccess.
            PayUtil.getInstance().bookUserCharge(CashActivity.this, "wxpay", money, CashActivity.this);
        }
    }

    private void selectMoneyDialog() {

        final DialogFactory.BottomDialog payDialog = new DialogFactory.BottomDialog(this);
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_cash_money, null);
        // Each choice copies its own displayed text as the amount, so the values shown in the
        // dialog layout are exactly what gets paid.
        final TextView tv_nine1 = view.findViewById(R.id.tv_nine1);
        final TextView tv_nine2 = view.findViewById(R.id.tv_nine2);
        final TextView tv_nine3 = view.findViewById(R.id.tv_nine3);
        TextView cancelView = view.findViewById(R.id.tv_cancel);
        payDialog.setContentView(view);
        payDialog.show();
        // Cancel only closes the dialog and leaves any earlier choice in tvMoney.
        cancelView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                payDialog.dismiss();
            }
        });
        tv_nine1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tvMoney.setText(tv_nine1.getText().toString());
                payDialog.dismiss();
            }
        });
        tv_nine2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tvMoney.setText(tv_nine2.getText().toString());
                payDialog.dismiss();
            }
        });
        tv_nine3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tvMoney.setText(tv_nine3.getText().toString());
                payDialog.dismiss();
            }
        });
    }

    @Override
    public void onError() {

    }
}
