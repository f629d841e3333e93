package com.renlenix.fulema.activity.mine.activity.msg;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;
import com.renlenix.fulema.R;
import com.renlenix.fulema.activity.home.MainActivity;
import com.renlenix.fulema.activity.mine.adapter.MessageListAdapter;
import com.renlenix.fulema.activity.mine.presenter.MessagePresenter;
import com.renlenix.fulema.activity.mine.view.MessageView;
import com.renlenix.fulema.base.AbsActivity;
import com.renlenix.fulema.common.event.EventFactory;
import com.renlenix.fulema.common.model.MessageModel;
import com.renlenix.fulema.utils.Utils;
import com.renlenix.fulema.utils.widget.LoadingLayout;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * System notification list, paged through MessagePresenter; tapping an unread item marks it read.
 */
public class MessageActivity extends AbsActivity<MessagePresenter> implements MessageView {

    /**
     * Next page to request. It starts at 1, is reset to 1 on pull-to-refresh, and advances only
     * after a non-empty page.
     */
    private int page = 1;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.rcy_msg)
    RecyclerView rcyMsg;
    @BindView(R.id.loadingLayout)
    LoadingLayout loadingLayout;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    private MessageListAdapter listAdapter;
    private List<MessageModel.DataBean> dataList = new ArrayList<>();
    /**
     * readNotify applies its result to the row at this position.
     */
    private int selPos;
    private String tip;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_message);
        ButterKnife.bind(this);
        setPresenter();
        initData();
        initRefresh();
        initAdapter();
        // The request comes last because its callback uses listAdapter.
        getData();
    }

    private void initAdapter() {
        listAdapter = new MessageListAdapter();
        rcyMsg.setLayoutManager(new LinearLayoutManager(this));
        rcyMsg.setAdapter(listAdapter);

        listAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Only status 0 sends a request; success sets status to 1, so tapping the same
                // item again sends nothing.
                if (listAdapter.getData().get(position).getStatus() == 0) {
                    selPos = position;
                    mPresenter.readNotify(listAdapter.getData().get(position).getId());
                }
            }
        });
    }

    private void initRefresh() {
        refreshLayout.setEnableRefresh(true);
        // Load-more starts off and is turned on only after a non-empty page arrives.
        refreshLayout.setEnableLoadmore(false);
        refreshLayout.setEnableOverScrollDrag(false);
        refreshLayout.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshLayout) {
                getData();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = 1;
                getData();
            }
        });
    }

    private void initData() {
        tvTitle.setText("系统通知");
        // A "tip" of "1" makes back navigation open MainActivity when none exists.
        tip = getIntent().getStringExtra("tip");
    }

    private void getData() {
        mPresenter.getNotifyList(page + "");
    }

    @Override
    public void setPresenter() {
        mPresenter = new MessagePresenter(this, provider);
    }

    @Override
    public void onNetError() {
        refreshOrLoadFinish();
        showErrorLayout();
    }

    @Override
    public void getNotifyList(MessageModel model) {
        List<MessageModel.DataBean> dataBeanList = model.getData();
        refreshOrLoadFinish();
        // Removing footers first keeps at most one end-of-list footer attached.
        listAdapter.removeAllFooterView();
        // An empty later page means the end of the list: the footer is shown and load-more is
        // turned off. An empty first page clears the list and shows the empty state.
        if (dataBeanList == null || dataBeanList.size() == 0) {
            if (page > 1) {
                listAdapter.addFooterView(View.inflate(this, R.layout.adapter_footer, null));
                refreshLayout.setEnableLoadmore(false);
            } else {
                dataList.clear();
                showEmptyLayout();
                refreshLayout.setEnableLoadmore(false);
            }
        } else {
            showContentLayout();
            // Page 1 replaces the list; later pages append. After pages 1 and 2 load, page is 3.
            if (page == 1) {
                dataList.clear();
            }
            page++;
            dataList.addAll(dataBeanList);
            listAdapter.setNewData(dataList);
            listAdapter.notifyDataSetChanged();
            refreshLayout.setEnableLoadmore(true);
        }
    }

    @Override
    public void readNotify(List<String> list) {
        // Subscribers receive a message carrying 200 before the local row changes.
        EventBus.getDefault().post(new EventFactory.Message<>(200));
        listAdapter.getData().get(selPos).setStatus(1);
        listAdapter.notifyDataSetChanged();
    }

    public void refreshOrLoadFinish() {
        // Both are finished because the callback does not track which gesture started the request.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadmore();
    }

    @Override
    protected void retryLoad() {
        getData();
    }

    @OnClick(R.id.iv_back)
    public void onClick() {
        finish();
    }

    public void goMainActivity() {
        // All three conditions must hold; a null or empty tip skips the rest.
        if (!TextUtils.isEmpty(tip))
            if (tip.equals("1"))
                if (!Utils.isExistMainActivity(this, MainActivity.class)) {
                    Intent intent = new Intent(this, MainActivity.class);
                    startActivity(intent);
                }
    }

    @Override
    public void onBackPressed() {
        // MainActivity is started, when needed, before super.onBackPressed closes this screen.
        goMainActivity();
        super.onBackPressed();
    }
}
