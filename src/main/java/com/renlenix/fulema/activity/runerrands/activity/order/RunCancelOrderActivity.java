/*
 * Shows a fixed title, then on confirm hands the order number from the launching intent and the
 * entered reason to the presenter; the presenter's success callback closes the screen.
 */
package com.renlenix.fulema.activity.runerrands.activity.order;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.renlenix.fulema.R;
import com.renlenix.fulema.activity.runerrands.presenter.RunCancelOrderPresenter;
import com.renlenix.fulema.activity.runerrands.view.RunCancelOrderView;
import com.renlenix.fulema.base.AbsActivity;
import com.renlenix.fulema.common.model.RunnerModel;

import java.util.List;

/**
 * Cancels the errand "order_on" with the reason typed; the order detail reloads on return.
 */
public class RunCancelOrderActivity extends AbsActivity<RunCancelOrderPresenter> implements RunCancelOrderView {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.edt_reason)
    EditText edtReason;
    private String order_on;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_run_cancel_order);
        ButterKnife.bind(this);
        setPresenter();
        tvTitle.setText("取消订单");
        // Read once here; if the extra is absent this stays null and is passed to the presenter as
        // is.
        order_on = getIntent().getStringExtra("order_on");
    }

    @Override
    public void setPresenter() {
        mPresenter = new RunCancelOrderPresenter(this, provider);
    }

    @OnClick({R.id.iv_back, R.id.tv_confirm})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_confirm:
                // The reason is sent exactly as typed, including an empty string; it is not
                // trimmed or checked here.
                mPresenter.runOrderCancel(order_on, edtReason.getText().toString());
                break;
        }
    }

    @Override
    public void runOrderCancel(List<String> list) {
        // Closes only when the presenter reports success; the returned list is not read.
        finish();
    }

    @Override
    public void runnerInfo(RunnerModel model) {

    }
}
