/*
 * Verifies a Douyin voucher in two network steps joined by a confirmation dialog. Tapping
 * tv_verify sends the trimmed typed code to certificatePrepare. Its reply shows the first
 * voucher's amount, and confirming sends that voucher's encrypted code and verify token, not the
 * typed text, to certificateVerify. The verify button stays disabled from confirmation until
 * success, which also clears the input, or until a network error.
 */
package com.renlenix.fulema.activity.mine.activity.douyin;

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
import com.renlenix.fulema.activity.mine.presenter.GoodsVerificationPresenter;
import com.renlenix.fulema.activity.mine.view.GoodsVerificationView;
import com.renlenix.fulema.base.AbsActivity;
import com.renlenix.fulema.common.model.CertificatePrepareModel;
import com.renlenix.fulema.utils.ToastUtil;
import com.renlenix.fulema.utils.Utils;
import com.renlenix.fulema.utils.widget.dialog.DialogFactory;

import java.util.List;

/**
 * 洗车抖音核销: a Douyin voucher code is pre-checked, confirmed by the user, then verified.
 */
public class GoodsVerificationActivity extends AbsActivity<GoodsVerificationPresenter> implements GoodsVerificationView {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.edt_card_num)
    EditText edtCardNum;
    @BindView(R.id.tv_verify)
    TextView tvVerify;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_goods_verification);
        ButterKnife.bind(this);
        setPresenter();
        tvTitle.setText("抖音核销");
    }

    @Override
    public void setPresenter() {
        mPresenter = new GoodsVerificationPresenter(this, provider);
    }

    @OnClick({R.id.iv_back, R.id.tv_verify})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_verify:
                Utils.hintKeyboard(this);
                String code = edtCardNum.getText().toString().trim();
                // Whitespace-only input trims to empty and stops here with a prompt for the code.
                if (TextUtils.isEmpty(code)) {
                    ToastUtil.showToast("请输入卡券码");
                    return;
                }
                mPresenter.certificatePrepare(code);
                break;
        }
    }

    /**
     * The first voucher of the pre-check is verified once the user confirms its amount.
     */
    @Override
    public void certificatePrepare(List<CertificatePrepareModel> list) {
        // Only the first pre-check result is offered; any other entries in the list are ignored.
        final CertificatePrepareModel model = list.get(0);
        final DialogFactory.CenterCancelDialog dialog = new DialogFactory.CenterCancelDialog(this);
        // Inflated without a parent because the dialog takes it as its whole content view.
        View view = LayoutInflater.from(this).inflate(R.layout.dailog_comment, null);
        ((TextView) view.findViewById(R.id.tv_content)).setText("券码金额￥" + model.getMoney() + "，确定核销吗？");
        view.findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        view.findViewById(R.id.tv_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                // Disabled only once the user confirms, so cancelling leaves the button usable.
                // onNetError and certificateVerify turn it back on.
                tvVerify.setEnabled(false);
                mPresenter.certificateVerify(model.getEncrypted_code(), model.getVerify_token());
            }
        });
        dialog.setContentView(view);
        dialog.show();
    }

    @Override
    public void onNetError() {
        // Re-enables the button after any failed request so the user can try again.
        tvVerify.setEnabled(true);
    }

    @Override
    public void certificateVerify(List<String> list) {
        ToastUtil.showToast("核销成功");
        // Clearing the code readies the screen for the next voucher.
        edtCardNum.setText("");
        tvVerify.setEnabled(true);
    }
}
