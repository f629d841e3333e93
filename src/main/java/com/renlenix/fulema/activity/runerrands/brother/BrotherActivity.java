/*
 * Shows the runner's home screen for the day. Each onStart and each tap on the refresh button
 * calls mPresenter.runIndex(), and the runIndex(RunIndexModel) callback fills in today's order
 * count and money, replaces the order rows in RunHomeAdapter and stores the notice in inform.
 * Tapping a row opens the order detail for that row's order_on value. The other buttons open the
 * mine screen or the grab-orders screen, or show inform in a bottom dialog, which works only once
 * a model with a non-null notice has arrived.
 */
package com.renlenix.fulema.activity.runerrands.brother;

import android.content.Intent;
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
import com.renlenix.fulema.activity.runerrands.adapter.RunHomeAdapter;
import com.renlenix.fulema.activity.runerrands.brother.mine.BrotherMineActivity;
import com.renlenix.fulema.activity.runerrands.brother.order.BrotherOrderDetailActivity;
import com.renlenix.fulema.activity.runerrands.brother.order.GrabOrdersActivity;
import com.renlenix.fulema.activity.runerrands.presenter.BrotherPresenter;
import com.renlenix.fulema.activity.runerrands.view.BrotherView;
import com.renlenix.fulema.base.AbsActivity;
import com.renlenix.fulema.common.model.RunIndexModel;
import com.renlenix.fulema.common.model.RunnerMineModel;
import com.renlenix.fulema.utils.widget.dialog.DialogFactory;

import java.util.ArrayList;
import java.util.List;

/**
 * 首页
 */
public class BrotherActivity extends AbsActivity<BrotherPresenter> implements BrotherView {
    @BindView(R.id.tv_day_num)
    TextView tvDayNum;
    @BindView(R.id.tv_get_money)
    TextView tvGetMoney;
    @BindView(R.id.rcy_list)
    RecyclerView rcyList;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    private RunHomeAdapter runHomeAdapter;
    /**
     * Notice from the latest non-null index model; it stays null until data arrives, so the notice
     * button does nothing before then.
     */
    private RunIndexModel.InformBean inform;
    /**
     * A new dialog is built on each notice tap, and this field keeps the newest one so its title
     * click listener can dismiss it.
     */
    private DialogFactory.BottomDialog noticeDialog;
    /**
     * Shared by the click cases; each navigation case overwrites it before starting the screen.
     */
    private Intent intent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_brother);
        // Binding must come before initData and initAdapter, which use the bound tvTitle and
        // rcyList.
        ButterKnife.bind(this);
        setPresenter();
        initData();
        initAdapter();
    }

    @Override
    protected void onStart() {
        // Runs on every start, so the counts and the list are fetched again when returning from
        // the detail, mine or grab screens.
        mPresenter.runIndex();
        super.onStart();
    }

    private void initAdapter() {
        runHomeAdapter = new RunHomeAdapter();
        rcyList.setLayoutManager(new LinearLayoutManager(this));
        rcyList.setAdapter(runHomeAdapter);
        // The row is looked up in the adapter's data at click time, so the click follows whatever
        // list runIndex last set.
        runHomeAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(BrotherActivity.this, BrotherOrderDetailActivity.class);
                // Passes the row's order_on value under the extra key "order_on".
                intent.putExtra("order_on", runHomeAdapter.getData().get(position).getOrder_on());
                startActivity(intent);
            }
        });
    }

    private void initData() {
        tvTitle.setText("跑腿首页");
    }


    @Override
    public void setPresenter() {
        // provider is inherited from AbsActivity, as this class does not declare it.
        mPresenter = new BrotherPresenter(this, provider);
    }

    /**
     * This screen shows only index data, so the personal-centre callback is left empty.
     */
    @Override
    public void RunnerMineModel(RunnerMineModel model) {

    }

    @Override
    public void runIndex(RunIndexModel model) {
        // A null model leaves the counters, the list and inform as they were.
        if (model != null) {
            // Concatenating with "" hands setText a String whatever the getter returns; an int
            // passed directly would be read as a string resource id.
            tvDayNum.setText("" + model.getDay_order_num());
            tvGetMoney.setText("" + model.getDay_order_money());
            List<RunIndexModel.OnOrderBean> on_order = model.getOn_order();
            // A null or empty order list clears the previously shown list.
            if (on_order != null && on_order.size() != 0) {
                runHomeAdapter.setNewData(on_order);
            } else {
                runHomeAdapter.setNewData(new ArrayList<RunIndexModel.OnOrderBean>());
            }
            // Replaced on every non-null model, so a model without a notice sets inform back to
            // null.
            inform = model.getInform();
        }

    }

    @OnClick({R.id.iv_back, R.id.ll_mine, R.id.tv_notice, R.id.tv_fresh, R.id.tv_grab})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.ll_mine:
                intent = new Intent(this, BrotherMineActivity.class);
                startActivity(intent);
                break;
            case R.id.tv_notice:
                if (inform != null) {
                    noticeDialog();
                }
                break;
            case R.id.tv_fresh:
                // Uses the same request as onStart, so a manual refresh redraws the screen through
                // runIndex.
                mPresenter.runIndex();
                break;
            case R.id.tv_grab:
                intent = new Intent(this, GrabOrdersActivity.class);
                startActivity(intent);

                break;
        }
    }


    /**
     * Inflates dialog_run_notice into a new BottomDialog and fills its title and content from
     * inform. The local tvTitle shadows the field, so the page title is left untouched. Tapping
     * the dialog title closes it.
     */
    private void noticeDialog() {
        noticeDialog = new DialogFactory.BottomDialog(this);
        View inflate = LayoutInflater.from(this).inflate(R.layout.dialog_run_notice, null);
        TextView tvTitle = inflate.findViewById(R.id.tv_title);
        TextView tvContent = inflate.findViewById(R.id.tv_content);
        tvTitle.setText(inform.getTitle());
        tvContent.setText(inform.getContent());
        tvTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                noticeDialog.dismiss();
            }
        });
        noticeDialog.setContentView(inflate);
        noticeDialog.show();
    }
}
