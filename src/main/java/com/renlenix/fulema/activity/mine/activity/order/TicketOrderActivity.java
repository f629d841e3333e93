/*
 * Shows a paged list of TicketModel orders that the presenter fetches, with each response
 * delivered to availableTimeSlot. The page counter is shared by onStart, the refresh listener,
 * getData and that callback: it is reset to 1 before a first-page load and advanced only after a
 * non-empty page arrives, so the next request asks for the following page. Tapping a row's ticket
 * button opens OpenTicketActivity with the order number. Tapping the row itself opens a detail
 * screen chosen by the row's service_type.
 */
package com.renlenix.fulema.activity.mine.activity.order;

import android.content.Intent;
import android.os.Bundle;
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
import com.renlenix.fulema.activity.mine.adapter.TicketListAdapter;
import com.renlenix.fulema.activity.mine.presenter.MyOrderPresenter;
import com.renlenix.fulema.activity.mine.view.MyOrderView;
import com.renlenix.fulema.activity.runerrands.activity.order.RunOrderDetailActivity;
import com.renlenix.fulema.activity.substitute.activity.order.SubstituteOrderDetailActivity;
import com.renlenix.fulema.base.AbsActivity;
import com.renlenix.fulema.common.model.MyOrderModel;
import com.renlenix.fulema.common.model.TicketModel;
import com.renlenix.fulema.utils.widget.LoadingLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 开票订单
 */
public class TicketOrderActivity extends AbsActivity<MyOrderPresenter> implements MyOrderView {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.rcy_order)
    RecyclerView rcyOrder;
    @BindView(R.id.loadingLayout)
    LoadingLayout loadingLayout;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    /**
     * Reused for every navigation from the list. Each click builds a fresh Intent and stores it
     * here before starting it.
     */
    private Intent intent;
    private TicketListAdapter ticketListAdapter;
    /**
     * Number of the next page to request, starting at 1. It only grows after a page with rows
     * arrives.
     */
    private int page = 1;
    /**
     * Rows gathered across all loaded pages. It is handed to the adapter as a whole after each
     * successful page.
     */
    private List<TicketModel.DataBean> dataList = new ArrayList<>();

    /**
     * Views must be bound before the adapter and refresh setup touch them. The presenter is
     * created here so it exists before onStart calls getData.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ticket_order);
        ButterKnife.bind(this);
        setPresenter();
        initAdapter();
        initRefresh();
        initData();
    }

    /**
     * Runs after onCreate and again whenever the screen returns to the foreground. Each time, the
     * list reloads from page 1, so returning from a detail screen shows current data.
     */
    @Override
    protected void onStart() {
        super.onStart();
        page = 1;
        getData();
    }

    private void initData() {
        tvTitle.setText("开票订单");
    }

    @Override
    public void setPresenter() {
        mPresenter = new MyOrderPresenter(this, provider);
    }

    private void initAdapter() {
        ticketListAdapter = new TicketListAdapter();
        rcyOrder.setLayoutManager(new LinearLayoutManager(this));
        rcyOrder.setAdapter(ticketListAdapter);

        // Only the ticket button inside a row is handled; clicks on other child views fall through
        // the switch with no action.
        ticketListAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.adapter_tv_ticket:
                        intent = new Intent(TicketOrderActivity.this, OpenTicketActivity.class);
                        intent.putExtra("order_on", ticketListAdapter.getData().get(position).getOrder_on());
                        startActivity(intent);
                        break;
                }
            }
        });

        //Item点击事件
        ticketListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // service_type is matched as a string code. "7" or "1" opens the laundry detail
                // and "6" the substitute detail (with source "1" instead of service_type). "12",
                // "8", "13", "24" and "11" each open their own detail screen. Any other code opens
                // CommentOrderDetailActivity. For example, a row with "12" starts
                // CakeOrderDetailActivity with its order_on and service_type.
                String service_type = ticketListAdapter.getData().get(position).getService_type();
                // 洗衣
                if (service_type.equals("7") || service_type.equals("1")) {
                    intent = new Intent(TicketOrderActivity.this, LaundryOrderDetailActivity.class);
                    intent.putExtra("order_on", ticketListAdapter.getData().get(position).getOrder_on());
                    intent.putExtra("service_type", ticketListAdapter.getData().get(position).getService_type());
                    // current_type is appended to an empty string so the extra is sent as a
                    // String.
                    intent.putExtra("current_type", ticketListAdapter.getData().get(position).getCurrent_type() + "");
                    startActivity(intent);

                } else if (service_type.equals("6")) { // 代购
                    intent = new Intent(TicketOrderActivity.this, SubstituteOrderDetailActivity.class);
                    intent.putExtra("order_on", ticketListAdapter.getData().get(position).getOrder_on());
                    intent.putExtra("source", "1");
                    startActivity(intent);
                } else if (service_type.equals("12")) {//下午茶
                    intent = new Intent(TicketOrderActivity.this, CakeOrderDetailActivity.class);
                    intent.putExtra("order_on", ticketListAdapter.getData().get(position).getOrder_on());
                    intent.putExtra("service_type", ticketListAdapter.getData().get(position).getService_type());
                    startActivity(intent);
                } else if (service_type.equals("8")) { // 保洁
                    intent = new Intent(TicketOrderActivity.this, ClearOrderDetailActivity.class);
                    intent.putExtra("order_on", ticketListAdapter.getData().get(position).getOrder_on());
                    intent.putExtra("service_type", ticketListAdapter.getData().get(position).getService_type());
                    startActivity(intent);
                } else if (service_type.equals("13")) { // 鲜花
                    intent = new Intent(TicketOrderActivity.this, FlowerOrderDetailActivity.class);
                    intent.putExtra("order_on", ticketListAdapter.getData().get(position).getOrder_on());
                    intent.putExtra("service_type", ticketListAdapter.getData().get(position).getService_type());
                    startActivity(intent);
                } else if (service_type.equals("24")) { // 跑腿
                    intent = new Intent(TicketOrderActivity.this, RunOrderDetailActivity.class);
                    intent.putExtra("order_on", ticketListAdapter.getData().get(position).getOrder_on());
                    intent.putExtra("service_type", ticketListAdapter.getData().get(position).getService_type());
                    startActivity(intent);
                } else if (service_type.equals("11")) {//智能柜
                    intent = new Intent(TicketOrderActivity.this, CabinetsOrderDetailActivity.class);
                    intent.putExtra("order_on", ticketListAdapter.getData().get(position).getOrder_on());
                    intent.putExtra("service_type", ticketListAdapter.getData().get(position).getService_type());
                    startActivity(intent);
                } else {
                    intent = new Intent(TicketOrderActivity.this, CommentOrderDetailActivity.class);
                    intent.putExtra("order_on", ticketListAdapter.getData().get(position).getOrder_on());
                    intent.putExtra("service_type", ticketListAdapter.getData().get(position).getService_type());
                    intent.putExtra("current_type", ticketListAdapter.getData().get(position).getCurrent_type() + "");
                    startActivity(intent);
                }

            }
        });
    }

    /**
     * 初始化刷新
     */
    private void initRefresh() {
        refreshLayout.setEnableRefresh(true);//是否启用下拉刷新功能
        // Load-more starts off and is switched on only once a page with rows has arrived, so an
        // empty first page never offers loading more.
        refreshLayout.setEnableLoadmore(false);//是否启用上拉加载功能
        refreshLayout.setEnableOverScrollDrag(false);//是否启用越界拖动（仿苹果效果）
        refreshLayout.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {//刷新的监听
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                getData();
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                page = 1;
                getData();
            }
        });
    }

    /**
     * 获取数据
     */
    private void getData() {
        mPresenter.availableTimeSlot(page+"");
    }

    /**
     * Both refresh indicators are stopped and any old footer is removed before the result is
     * examined, so every path ends with the spinners hidden and at most one footer. Trace: page 1
     * returns 10 rows, so the list is cleared, page becomes 2, 10 rows show and load-more is
     * enabled. A later empty reply while page is 2 keeps those rows, adds the end footer and
     * disables load-more. An empty reply while page is 1 clears the list and shows the empty
     * layout.
     */
    @Override
    public void availableTimeSlot(TicketModel model) {
        List<TicketModel.DataBean> data = model.getData();
        //隐藏刷新控件
        refreshOrLoadFinish();
        //移除脚布局
        ticketListAdapter.removeAllFooterView();
        if (data == null || data.size() == 0) {
            if (page > 1) {
                View footer = View.inflate(this, R.layout.adapter_footer, null);
                ticketListAdapter.addFooterView(footer);
                refreshLayout.setEnableLoadmore(false);
            } else {
                dataList.clear();
                showEmptyLayout();//显示空布局
                refreshLayout.setEnableLoadmore(false);
            }
        } else {
            showContentLayout();//显示数据布局
            if (page == 1) {
                dataList.clear();
            }
            // Advanced before the rows are added, so a following load-more asks for the next page.
            page++;
            dataList.addAll(data);
            ticketListAdapter.setNewData(dataList);
            ticketListAdapter.notifyDataSetChanged();
            refreshLayout.setEnableLoadmore(true);
        }
    }

    /**
     * No action is taken for this callback on this screen.
     */
    @Override
    public void goConfirm(List<String> b) {

    }

    @Override
    public void myAllOrderList(MyOrderModel model) {

    }

    /**
     * Because page was not advanced on failure, a retry through retryLoad asks for the same page
     * again.
     */
    @Override
    public void onNetError() {
        refreshOrLoadFinish();//关闭刷新控件
        showErrorLayout();//显示错误布局
    }

    /**
     * Both finish calls are made because callers do not track whether a pull-to-refresh or a
     * load-more started the request.
     */
    public void refreshOrLoadFinish() {
        refreshLayout.finishRefresh();//关闭刷新
        refreshLayout.finishLoadmore();//关闭加载更多
    }

    @Override
    protected void retryLoad() {
        //点击重试时，重新加载数据
        getData();
    }

    @Override
    public void orderOpenInvoice(List b) {

    }

    /**
     * Bound to the iv_back view; closes the screen.
     */
    @OnClick(R.id.iv_back)
    public void onClick() {
        finish();
    }
}
