/*
 * Shows the stored avatar and nickname, a paged list of the user's mall orders, and back and
 * feedback entries. init wires the refresh listener, adapter and presenter once. onShow then
 * reloads the profile and the first page each time it runs. orderList merges each reply into the
 * shared list, paging the same way as the mall list: page names the next page to fetch and
 * advances only on a non-empty reply.
 */
package com.renlenix.fulema.activity.ditch.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;
import com.renlenix.fulema.R;
import com.renlenix.fulema.activity.ditch.activity.CardDetailActivity;
import com.renlenix.fulema.activity.ditch.activity.DitchPayOrderActivity;
import com.renlenix.fulema.activity.ditch.activity.FeedbackActivity;
import com.renlenix.fulema.activity.ditch.adapter.DitchOrderAdapter;
import com.renlenix.fulema.activity.ditch.presenter.DitchOrderListPresenter;
import com.renlenix.fulema.activity.ditch.view.DitchMineView;
import com.renlenix.fulema.activity.ditch.view.DitchOrderListView;
import com.renlenix.fulema.activity.home.MainActivity;
import com.renlenix.fulema.base.AbsActivity;
import com.renlenix.fulema.base.ActivityStackManager;
import com.renlenix.fulema.base.BaseFragment;
import com.renlenix.fulema.common.model.DitchOrderModel;
import com.renlenix.fulema.utils.Utils;
import com.renlenix.fulema.utils.imaload.GlideUtil;
import com.renlenix.fulema.utils.sputils.SPUtil1;

import java.util.ArrayList;
import java.util.List;

/**
 * Mall "mine" tab: the stored user, the mall orders (paged; pay an unpaid one, open the cards of a paid one) and
 * feedback.
 */
public class DitchMineFragment extends BaseFragment implements DitchMineView, DitchOrderListView {
    public static String TAG = DitchMineFragment.class.getName();

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_head)
    ImageView ivHead;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.rcy_order)
    RecyclerView rcyOrder;
    /**
     * Created in setPresenter from the host activity's lifecycle provider.
     */
    private DitchOrderListPresenter mPresenter;
    private DitchOrderAdapter orderAdapter;
    /**
     * Backing list handed to orderAdapter; page 1 replies clear it and later pages append.
     */
    private List<DitchOrderModel.DataBean> list = new ArrayList<>();
    private int page = 1;

    public static DitchMineFragment newInstance() {
        return new DitchMineFragment();
    }

    @Override
    protected int getFragmentLayoutID() {
        return R.layout.fragment_ditch_mine;
    }

    @Override
    public void init() {
        tvTitle.setText("我的");
        // The presenter must exist before onShow, at the end of init, issues the first request.
        setPresenter();
        refreshLayout.setEnableLoadmore(false);
        refreshLayout.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                page = 1;
                getList();
            }

            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                getList();
            }
        });
        orderAdapter = new DitchOrderAdapter();
        rcyOrder.setLayoutManager(new LinearLayoutManager(getActivity()));
        rcyOrder.setAdapter(orderAdapter);
        orderAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            // Pay opens the pay screen; detail (to use) and used open the order's cards.
            Intent intent = new Intent(getActivity(), view.getId() == R.id.adapter_tv_pay ? DitchPayOrderActivity.class : CardDetailActivity.class);
            // Both targets get the same order_on extra, taken from the tapped row.
            intent.putExtra("order_on", orderAdapter.getData().get(position).getOrder_on());
            startActivity(intent);
        });
        onShow();
    }

    /** Shown again: the user and the first page of orders (an order may have been made or paid meanwhile). */
    @Override
    protected void onShow() {
        // Profile values come from stored member fields and default to empty strings when not
        // stored.
        GlideUtil.loadCircleImage(getActivity(), (String) SPUtil1.getMember("head_img", ""), R.drawable.mine_head, ivHead);
        tvName.setText((String) SPUtil1.getMember("nick_name", ""));
        page = 1;
        getList();
    }

    private void getList() {
        // orderList hands its arguments on in the API's order: page, status ("0" all), keywords.
        mPresenter.orderList("" + page, "0", "");
    }

    @Override
    public void setPresenter() {
        // Casts the host to AbsActivity to reuse its provider. A host of any other type throws
        // ClassCastException here.
        mPresenter = new DitchOrderListPresenter(this, ((AbsActivity<?>) getActivity()).provider);
    }

    @Override
    public void orderList(DitchOrderModel orders) {
        // Reuses onNetError only to stop both spinners before the reply is handled.
        onNetError();
        orderAdapter.removeAllFooterView();
        List<DitchOrderModel.DataBean> data = orders == null ? null : orders.getData();
        // Three cases, as in the mall list: data replaces or appends, an empty later page adds the
        // end footer, and an empty first page shows the adapter's empty view. For example, with
        // page 2 and an empty reply, the footer is added, load-more turns off and page stays 2.
        if (data != null && data.size() != 0) {
            if (page == 1) {
                list.clear();
            }
            page++;
            list.addAll(data);
            orderAdapter.setNewData(list);
            refreshLayout.setEnableLoadmore(true);
        } else if (page > 1) {
            orderAdapter.addFooterView(View.inflate(getActivity(), R.layout.adapter_footer, null));
            refreshLayout.setEnableLoadmore(false);
        } else {
            list.clear();
            // A fresh empty view is inflated each time an empty first page arrives.
            orderAdapter.setEmptyView(View.inflate(getActivity(), R.layout.adapter_empty, null));
            orderAdapter.notifyDataSetChanged();
            refreshLayout.setEnableLoadmore(false);
        }
    }

    @Override
    public void onNetError() {
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadmore();
    }

    @OnClick({R.id.iv_back, R.id.ll_feedback})
    public void onClick(View view) {
        if (view.getId() == R.id.iv_back) {
            // Back closes every activity except MainActivity instead of just finishing the host.
            ActivityStackManager.getInstance().killAllActivityExceptOne(MainActivity.class);
        } else if (Utils.checkLogin(getActivity())) {
            startActivity(new Intent(getActivity(), FeedbackActivity.class));
        }
    }
}
