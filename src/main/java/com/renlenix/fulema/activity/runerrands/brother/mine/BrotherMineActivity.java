/*
 * Shows the runner's personal centre. Each onStart calls mPresenter.runnerCenter(), and the
 * RunnerMineModel callback fills in the avatar, the name and phone, the total order count and the
 * balance. The click handler routes to the grab-orders screen, a handbook screen (HandActivity
 * with string extras "title" and "type"), the wallet, the order list and the customer screen. It
 * shares BrotherPresenter and BrotherView with the home screen and leaves runIndex empty.
 */
package com.renlenix.fulema.activity.runerrands.brother.mine;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.renlenix.fulema.R;
import com.renlenix.fulema.activity.home.laundry.CustomerActivity;
import com.renlenix.fulema.activity.runerrands.brother.order.BrotherOrderActivity;
import com.renlenix.fulema.activity.runerrands.brother.order.GrabOrdersActivity;
import com.renlenix.fulema.activity.runerrands.presenter.BrotherPresenter;
import com.renlenix.fulema.activity.runerrands.view.BrotherView;
import com.renlenix.fulema.base.AbsActivity;
import com.renlenix.fulema.common.model.RunIndexModel;
import com.renlenix.fulema.common.model.RunnerMineModel;
import com.renlenix.fulema.utils.imaload.GlideUtil;

public class BrotherMineActivity extends AbsActivity<BrotherPresenter> implements BrotherView {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_head)
    ImageView ivHead;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_all_num)
    TextView tvAllNum;
    @BindView(R.id.tv_all_money)
    TextView tvAllMoney;
    /**
     * Reused by every navigation case in onClick, each of which overwrites it.
     */
    private Intent intent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_brother_mine);
        // Binding has to come before initData, which writes to the bound tvTitle.
        ButterKnife.bind(this);
        setPresenter();
        initData();
    }

    @Override
    protected void onStart() {
        // Runs on every start, so the totals are fetched again after returning from the wallet or
        // order screens.
        mPresenter.runnerCenter();
        super.onStart();
    }

    private void initData() {
        tvTitle.setText("个人中心");
    }


    @Override
    public void setPresenter() {
        mPresenter = new BrotherPresenter(this, provider);
    }

    /**
     * This screen shows only personal-centre data, so index results are ignored.
     */
    @Override
    public void runIndex(RunIndexModel model) {

    }

    @Override
    public void RunnerMineModel(RunnerMineModel model) {
        // A null model changes nothing. A null user skips the avatar and name, but the order count
        // and balance are still shown.
        if (model != null) {
            if (model.getUser() != null) {
                GlideUtil.loadCircleImage(this, model.getUser().getLogo(), R.drawable.mine_head, ivHead);
                // Name and phone are joined with one space; by Java string concatenation a null
                // part shows as the text "null".
                tvName.setText(model.getUser().getName() + " " + model.getUser().getPhone());
            }
            // Unit suffixes are appended to the raw values; for example an order count of 12 shows
            // as "12单".
            tvAllNum.setText(model.getOrder_num() + "单");
            tvAllMoney.setText(model.getBalance() + "元");
        }
    }

    @OnClick({R.id.iv_back, R.id.ll_order, R.id.ll_money, R.id.tv_go, R.id.tv_book, R.id.tv_call})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_go:
                intent = new Intent(this, GrabOrdersActivity.class);
                startActivity(intent);
                break;
            case R.id.tv_book:
                intent = new Intent(this, HandActivity.class);
                intent.putExtra("title", "跑腿手册");
                // Both extras are passed as Strings, including the type value.
                intent.putExtra("type", "37");
                startActivity(intent);
                break;
            case R.id.ll_money:
                intent = new Intent(this, BrotherWalletActivity.class);
                startActivity(intent);
                break;
            case R.id.ll_order:
                intent = new Intent(this, BrotherOrderActivity.class);
                startActivity(intent);
                break;
            case R.id.tv_call:
                intent = new Intent(this, CustomerActivity.class);
                startActivity(intent);
                break;
        }
    }

}
