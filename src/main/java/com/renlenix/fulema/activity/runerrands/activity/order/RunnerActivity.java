/*
 * Shows one runner's profile. It reads the "rid" extra, asks RunCancelOrderPresenter for that
 * runner's info, and fills name, avatar, day count, service count and rating in runnerInfo. Of the
 * view callbacks, only runnerInfo updates this screen.
 */
package com.renlenix.fulema.activity.runerrands.activity.order;

import android.icu.text.DecimalFormat;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.xlhratingbar_lib.XLHRatingBar;
import com.renlenix.fulema.R;
import com.renlenix.fulema.activity.runerrands.adapter.RunTagAdapter;
import com.renlenix.fulema.activity.runerrands.presenter.RunCancelOrderPresenter;
import com.renlenix.fulema.activity.runerrands.view.RunCancelOrderView;
import com.renlenix.fulema.base.AbsActivity;
import com.renlenix.fulema.common.model.RunnerModel;
import com.renlenix.fulema.utils.imaload.GlideUtil;
import com.renlenix.fulema.utils.widget.AutoLineFeedLayoutManager;

import java.util.List;

public class RunnerActivity extends AbsActivity<RunCancelOrderPresenter> implements RunCancelOrderView {


    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_desc)
    TextView tvDesc;
    @BindView(R.id.iv_head)
    ImageView ivHead;
    @BindView(R.id.tv_day)
    TextView tvDay;
    @BindView(R.id.tv_num)
    TextView tvNum;
    @BindView(R.id.ratingBar_service)
    XLHRatingBar ratingBarService;
    @BindView(R.id.rcy_tag)
    RecyclerView rcyTag;

    private String rid;
    private RunTagAdapter tagAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_runner);
        ButterKnife.bind(this);
        setPresenter();
        // initData must run before getData so rid is read from the intent first; without the
        // extra, rid is null when the request is made.
        initData();
        initAdapter();
        getData();
    }


    private void initAdapter() {
        // AutoLineFeedLayoutManager places the tags for rcyTag.
        rcyTag.setLayoutManager(new AutoLineFeedLayoutManager());
        tagAdapter = new RunTagAdapter();
        rcyTag.setAdapter(tagAdapter);
    }

    private void getData() {
        mPresenter.runnerInfo(rid);
    }

    private void initData() {
        tvTitle.setText("快递小哥信息");
        // Key must match the one the launching screen used; a missing extra yields null.
        rid = getIntent().getStringExtra("rid");
    }

    @Override
    public void setPresenter() {
        mPresenter = new RunCancelOrderPresenter(this, provider);
    }

    @Override
    public void runOrderCancel(List<String> lists) {

    }

    @Override
    public void runnerInfo(RunnerModel runnerModel) {
        tvName.setText(runnerModel.getName());
        GlideUtil.loadCircleImage(RunnerActivity.this, "https://images.shop.example/static/home/img/runErrands/expressman.png", R.drawable.mine_head, ivHead);//头像
        // The day count gets the suffix 天 (days), and the service count 次 (times).
        tvDay.setText(runnerModel.getDay() + "天");
        tvNum.setText(runnerModel.getService_times() + "次");
        // Formatting 5.0 with pattern "0" gives "5", which parses to 5, so the bar shows five
        // selected whatever runnerModel holds.
        ratingBarService.setCountSelected(Integer.parseInt(new DecimalFormat("0").format(5.0D)));
    }

    @OnClick(R.id.iv_back)
    public void onClick() {
        finish();
    }

}
