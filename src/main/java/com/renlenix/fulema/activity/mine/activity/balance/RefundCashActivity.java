/*
 * Shows the user's deposit payments and lets the user ask for one to be refunded. onCreate sets up
 * the presenter and list and asks for the payments. userMarginLog fills the list and picks the
 * empty or content layout. A row tap opens a confirm dialog, and confirming sends that row's id to
 * applyReturnMoney. When that succeeds, the list is loaded again and a Mine event tells the Mine
 * tab to reload.
 */
package com.renlenix.fulema.activity.mine.activity.balance;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.renlenix.fulema.R;
import com.renlenix.fulema.activity.mine.adapter.RefundCashAdapter;
import com.renlenix.fulema.activity.mine.presenter.MyCashPresenter;
import com.renlenix.fulema.activity.mine.view.MyCashView;
import com.renlenix.fulema.base.AbsActivity;
import com.renlenix.fulema.common.event.EventFactory;
import com.renlenix.fulema.utils.widget.LoadingLayout;
import com.renlenix.fulema.common.model.RefundCashModel;
import com.renlenix.fulema.utils.widget.dialog.DialogFactory;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Deposit refund: the deposit payments (userMarginLog); tapping one asks to have it returned.
 */
public class RefundCashActivity extends AbsActivity<MyCashPresenter> implements MyCashView {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.rcy_refund)
    RecyclerView rcyRefund;
    @BindView(R.id.loadingLayout)
    LoadingLayout loadingLayout;

    private RefundCashAdapter refundAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_refund_cash);
        ButterKnife.bind(this);
        // Must come before mPresenter.userMarginLog below, which would otherwise have no presenter
        // to call.
        setPresenter();
        tvTitle.setText("退押金");
        refundAdapter = new RefundCashAdapter();
        rcyRefund.setLayoutManager(new LinearLayoutManager(this));
        rcyRefund.setAdapter(refundAdapter);
        refundAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The row's id is turned into text, e.g. 27 becomes "27", and the dialog holds it
                // until the user confirms.
                refund(refundAdapter.getData().get(position).getId() + "");
            }
        });
        mPresenter.userMarginLog();
    }

    @Override
    public void setPresenter() {
        mPresenter = new MyCashPresenter(this, provider);
    }

    /**
     * Cancel only closes the dialog. Confirm closes it and then sends the request, so a request is
     * sent only on confirm.
     */
    private void refund(final String id) {
        final DialogFactory.CenterCancelDialog dialog = new DialogFactory.CenterCancelDialog(this);
        // Inflated with no parent; the dialog is given the view as its content below.
        View view = LayoutInflater.from(this).inflate(R.layout.dailog_comment, null);
        ((TextView) view.findViewById(R.id.tv_content)).setText("确定要申请退还该笔押金吗？");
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
                mPresenter.applyReturnMoney(id);
            }
        });
        dialog.setContentView(view);
        dialog.show();
    }

    @OnClick(R.id.iv_back)
    public void onClick() {
        finish();
    }

    @Override
    public void userMarginLog(List<RefundCashModel> list) {
        // The adapter gets the list before the empty check, so a null or empty result also clears
        // old rows.
        refundAdapter.setNewData(list);
        if (list == null || list.size() == 0) {
            showEmptyLayout();
        } else {
            showContentLayout();
        }
    }

    @Override
    public void applyReturnMoney(List<String> list) {
        // Reloads the list so the refunded payment's new state is shown.
        mPresenter.userMarginLog();
        // The Mine tab reloads the user's deposit.
        EventBus.getDefault().post(new EventFactory.Mine<>(116));
    }
}
