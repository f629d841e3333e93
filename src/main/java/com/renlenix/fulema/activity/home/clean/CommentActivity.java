/*
 * Shows a paged review list. onCreate reads the goods id, connects pull-to-refresh and load-more
 * to getData, and requests the first page through CommentPresenter. The presenter answers through
 * the CommentView callbacks: allComment merges each page into dataList and advances page, while
 * onNetError and onNetEnd stop the spinners. page and dataList are the state shared between the
 * request side and the callbacks.
 */
package com.renlenix.fulema.activity.home.clean;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;
import com.renlenix.fulema.R;
import com.renlenix.fulema.activity.home.adapter.CommentAdapter;
import com.renlenix.fulema.activity.home.presenter.CommentPresenter;
import com.renlenix.fulema.activity.home.view.CommentView;
import com.renlenix.fulema.base.AbsActivity;
import com.renlenix.fulema.common.model.CommentModel;

import java.util.ArrayList;
import java.util.List;

/**
 * All reviews of one goods ("goods_id"), paged. A review photo opens EvaluateImgActivity.
 */
public class CommentActivity extends AbsActivity<CommentPresenter> implements CommentView {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.rcy_comment)
    RecyclerView rcyComment;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    private CommentAdapter commentAdapter;
    /**
     * Holds every page received so far. The adapter is handed this same list each time.
     */
    private List<CommentModel.DataBean> dataList = new ArrayList<>();
    private String goods_id;
    /**
     * Next page number to request, starting at 1. Only a non-empty response moves it forward.
     */
    private int page = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_comment);
        ButterKnife.bind(this);
        setPresenter();
        tvTitle.setText("全部评价");
        goods_id = getIntent().getStringExtra("goods_id");
        refreshLayout.setEnableRefresh(true);
        // Load-more stays off until a first non-empty page arrives, because there is nothing to
        // append to yet.
        refreshLayout.setEnableLoadmore(false);
        refreshLayout.setEnableOverScrollDrag(false);
        refreshLayout.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                getData();
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Refresh restarts from page 1. The old rows are cleared only when the answer for
                // page 1 arrives, so they stay visible while it loads.
                page = 1;
                getData();
            }
        });
        commentAdapter = new CommentAdapter();
        rcyComment.setLayoutManager(new LinearLayoutManager(this));
        rcyComment.setAdapter(commentAdapter);
        commentAdapter.setItemClickListener(new CommentAdapter.ItemClickListener() {
            @Override
            public void selectPosition(int index, List<String> img) {
                Intent intent = new Intent(CommentActivity.this, EvaluateImgActivity.class);
                intent.putExtra("position", index);
                intent.putStringArrayListExtra("imgList", new ArrayList<>(img));
                startActivity(intent);
            }
        });
        getData();
    }

    private void getData() {
        // goods_id is null if the intent lacked the extra, and it is passed on unchanged.
        mPresenter.allComment(goods_id, "" + page);
    }

    @Override
    public void setPresenter() {
        mPresenter = new CommentPresenter(this, provider);
    }

    @Override
    protected void retryLoad() {
        getData();
    }

    @Override
    public void allComment(CommentModel model) {
        // Both spinners are stopped first, whichever one started this request.
        refreshOrLoadFinish();
        // Any earlier end-of-list footer is removed, so footers never stack up or survive a
        // refresh.
        commentAdapter.removeAllFooterView();
        List<CommentModel.DataBean> data = model == null ? null : model.getData();
        if (data != null && data.size() != 0) {
            showContentLayout();
            // Example: after a refresh, page is 1 and the reply holds 10 reviews. The list is
            // replaced by those 10 and page becomes 2, so the next load-more asks for page 2 and
            // appends.
            if (page == 1) {
                dataList.clear();
            }
            page++;
            dataList.addAll(data);
            commentAdapter.setNewData(dataList);
            refreshLayout.setEnableLoadmore(true);
        } else if (page > 1) {
            commentAdapter.addFooterView(View.inflate(this, R.layout.adapter_footer, null));
            refreshLayout.setEnableLoadmore(false);
        } else {
            dataList.clear();
            commentAdapter.notifyDataSetChanged();
            showEmptyLayout();
            refreshLayout.setEnableLoadmore(false);
        }
    }

    @Override
    public void onNetError() {
        refreshOrLoadFinish();
        // retryLoad asks again for the current page, which is unchanged by a failed request.
        showErrorLayout();
    }

    @Override
    public void onNetEnd() {
        refreshOrLoadFinish();
    }

    private void refreshOrLoadFinish() {
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadmore();
    }

    @OnClick(R.id.iv_back)
    public void onClick(View view) {
        finish();
    }
}
