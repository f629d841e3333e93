/*
 * Shows the user's reviews in a paged list filtered by two tabs. select recolors the tabs, stores
 * the filter in haveImg, resets page and requests. Refresh and load-more reuse the same filter,
 * and myComment merges every reply into dataList the same way. Tapping a review's picture opens
 * EvaluateImgActivity at that picture. A network error stops the spinners and shows the error
 * layout, and its retry repeats the last request.
 */
package com.renlenix.fulema.activity.mine.activity.evaluate;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.renlenix.fulema.R;
import com.renlenix.fulema.activity.home.clean.EvaluateImgActivity;
import com.renlenix.fulema.activity.mine.adapter.MyEvaluateAdapter;
import com.renlenix.fulema.activity.mine.presenter.MyEvaluatePresenter;
import com.renlenix.fulema.activity.mine.view.MyEvaluateView;
import com.renlenix.fulema.base.AbsActivity;
import com.renlenix.fulema.utils.widget.LoadingLayout;
import com.renlenix.fulema.common.model.MyEvaluateModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;

import java.util.ArrayList;
import java.util.List;

/**
 * The user's reviews, all or only those with pictures (have_img), paged.
 */
public class MyEvaluateActivity extends AbsActivity<MyEvaluatePresenter> implements MyEvaluateView {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_all)
    TextView tvAll;
    @BindView(R.id.tv_img)
    TextView tvImg;
    @BindView(R.id.rcy_evaluate)
    RecyclerView rcyEvaluate;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.loadingLayout)
    LoadingLayout loadingLayout;

    private MyEvaluateAdapter evaluateAdapter;
    /**
     * Rows of every loaded page for the current filter; cleared when a page-1 reply arrives.
     */
    private List<MyEvaluateModel.CommentListBean.DataBean> dataList = new ArrayList<>();
    /**
     * Next page to request. select and refresh set it to 1, and each non-empty reply adds one.
     */
    private int page = 1;
    /**
     * "0" all reviews, "1" only reviews with pictures.
     */
    private String haveImg = "0";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_evaluate);
        ButterKnife.bind(this);
        setPresenter();
        tvTitle.setText("我的评价");
        evaluateAdapter = new MyEvaluateAdapter();
        rcyEvaluate.setLayoutManager(new LinearLayoutManager(this));
        rcyEvaluate.setAdapter(evaluateAdapter);
        evaluateAdapter.setItemClickListener(new MyEvaluateAdapter.ItemClickListener() {
            @Override
            public void selectPosition(int position, List<String> item) {
                Intent intent = new Intent(MyEvaluateActivity.this, EvaluateImgActivity.class);
                intent.putExtra("position", position);
                // putStringArrayListExtra needs an ArrayList, so the adapter's list is copied into
                // one.
                intent.putStringArrayListExtra("imgList", new ArrayList<>(item));
                startActivity(intent);
            }
        });
        // Load-more stays off until a reply brings rows, so it cannot run ahead of the first page.
        refreshLayout.setEnableLoadmore(false);
        refreshLayout.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshLayout) {
                getData();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Reset before requesting so the reply replaces the rows rather than appending to
                // them.
                page = 1;
                getData();
            }
        });
        // Starts on the all-reviews tab, which also makes the first request.
        select(tvAll, "0");
    }

    private void getData() {
        mPresenter.myComment(page + "", haveImg);
    }

    /**
     * The tapped tab turns blue and the other dark; tab is compared by reference with the two
     * bound views.
     */
    private void select(TextView tab, String img) {
        tvAll.setTextColor(getResources().getColor(tab == tvAll ? R.color.blue : R.color.t_323232));
        tvImg.setTextColor(getResources().getColor(tab == tvImg ? R.color.blue : R.color.t_323232));
        haveImg = img;
        // Resetting page makes the reply replace the previous filter's rows. Tapping the active
        // tab again also reloads from page 1.
        page = 1;
        getData();
    }

    @Override
    public void setPresenter() {
        mPresenter = new MyEvaluatePresenter(this, provider);
    }

    @OnClick({R.id.iv_back, R.id.tv_all, R.id.tv_img})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_all:
                select(tvAll, "0");
                break;
            case R.id.tv_img:
                select(tvImg, "1");
                break;
        }
    }

    @Override
    public void onNetError() {
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadmore();
        showErrorLayout();
    }

    @Override
    protected void retryLoad() {
        getData();
    }

    @Override
    public void myComment(MyEvaluateModel evaluate) {
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadmore();
        // A missing comment_list is treated like an empty page.
        List<MyEvaluateModel.CommentListBean.DataBean> list = evaluate.getComment_list() == null ? null : evaluate.getComment_list().getData();
        // Example: switching to the picture tab when there are no such reviews. page is 1, so
        // dataList is cleared and nothing is added, load-more turns off, and the empty layout
        // shows.
        if (page == 1) {
            dataList.clear();
        }
        if (list != null && list.size() != 0) {
            page++;
            dataList.addAll(list);
        }
        // Another page is offered only after a non-empty one.
        refreshLayout.setEnableLoadmore(list != null && list.size() != 0);
        evaluateAdapter.setNewData(dataList);
        evaluateAdapter.notifyDataSetChanged();
        if (dataList.size() == 0) {
            showEmptyLayout();
        } else {
            showContentLayout();
        }
    }
}
