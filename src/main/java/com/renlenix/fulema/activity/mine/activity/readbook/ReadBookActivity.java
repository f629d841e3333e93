/*
 * Lists the user's book records in two tabs and loads them page by page through the presenter.
 * select sets userTab and restarts at page 1. myReadLog replaces the list on page 1 or appends on
 * later pages, advances page only when a page held items, and turns load-more on or off to match.
 * Row buttons open cancel or pay dialogs, or fetch a detail whose coordinates start navigation. A
 * successful cancel or fee payment reloads from page 1.
 */
package com.renlenix.fulema.activity.mine.activity.readbook;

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
import com.renlenix.fulema.FlmApplication;
import com.renlenix.fulema.R;
import com.renlenix.fulema.activity.mine.adapter.ReadBookAdapter;
import com.renlenix.fulema.activity.mine.presenter.ReadBookPresenter;
import com.renlenix.fulema.activity.mine.view.ReadBookView;
import com.renlenix.fulema.base.AbsActivity;
import com.renlenix.fulema.utils.widget.LoadingLayout;
import com.renlenix.fulema.common.model.ReadBookDetailModel;
import com.renlenix.fulema.common.model.ReadBookModel;
import com.renlenix.fulema.utils.ToastUtil;
import com.renlenix.fulema.utils.payutil.PayUtil;
import com.renlenix.fulema.utils.widget.dialog.DialogFactory;
import com.renlenix.fulema.utils.widget.dialog.DialogUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 图书借阅: the user's reservations (user_tab "1": cancel, pay the late logistics fee, go to the
 * lending point) and the borrowed books (user_tab "2"), paged.
 */
public class ReadBookActivity extends AbsActivity<ReadBookPresenter> implements ReadBookView {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_reserve)
    TextView tvReserve;
    @BindView(R.id.tv_read)
    TextView tvRead;
    @BindView(R.id.rcy_book)
    RecyclerView rcyBook;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.loadingLayout)
    LoadingLayout loadingLayout;

    private ReadBookAdapter bookAdapter;
    /**
     * The one list handed to the adapter; myReadLog clears or extends it in place.
     */
    private List<ReadBookModel.DataBean> dataList = new ArrayList<>();
    /**
     * The next page to request. It grows only after a non-empty response, so an empty page leaves
     * it where it was.
     */
    private int page = 1;
    /**
     * "1" or "2", sent with every request and passed to the adapter so rows match the tab.
     */
    private String userTab = "1";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_read_book);
        ButterKnife.bind(this);
        setPresenter();
        tvTitle.setText("图书借阅");
        bookAdapter = new ReadBookAdapter();
        rcyBook.setLayoutManager(new LinearLayoutManager(this));
        rcyBook.setAdapter(bookAdapter);
        bookAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The row's id, turned into a string; every dialog and presenter call below takes
                // it in this form.
                String id = bookAdapter.getData().get(position).getId() + "";
                switch (view.getId()) {
                    case R.id.adapter_tv_status:
                        dialog("确定要取消预约吗？", "取消", "确定", id, false);
                        break;
                    case R.id.adapter_tv_pay:
                        dialog("请选择支付方式", "微信支付", "余额支付", id, true);
                        break;
                    case R.id.adapter_ll_go:
                        mPresenter.readLogDetail(id);
                        break;
                }
            }
        });
        // Load-more stays off until a response with items arrives; myReadLog switches it on.
        refreshLayout.setEnableLoadmore(false);
        refreshLayout.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshLayout) {
                getData();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                reload();
            }
        });
        select("1");
    }

    /**
     * Shared by refresh, load-more, retry and tab changes; it always requests the current page for
     * the current tab.
     */
    private void getData() {
        mPresenter.myReadLog(page + "", userTab);
    }

    private void reload() {
        page = 1;
        getData();
    }

    /**
     * Switching tabs tells the adapter the tab first, updates both label colours, then reloads
     * from page 1.
     */
    private void select(String tab) {
        userTab = tab;
        bookAdapter.setUser_tag(tab);
        tvReserve.setTextColor(getResources().getColor(tab.equals("1") ? R.color.blue : R.color.t_323232));
        tvRead.setTextColor(getResources().getColor(tab.equals("2") ? R.color.blue : R.color.t_323232));
        reload();
    }

    /**
     * Cancel asks for a yes (confirm cancels the reservation); pay offers WeChat (left) or balance
     * (right).
     */
    private void dialog(String msg, String left, String right, final String id, final boolean pay) {
        // One layout serves both uses; only the message, the button texts and the pay flag change
        // what the buttons do.
        final DialogFactory.CenterCancelDialog dialog = new DialogFactory.CenterCancelDialog(this);
        View view = LayoutInflater.from(this).inflate(R.layout.dailog_comment, null);
        ((TextView) view.findViewById(R.id.tv_content)).setText(msg);
        TextView tvCancel = view.findViewById(R.id.tv_cancel);
        TextView tvConfirm = view.findViewById(R.id.tv_confirm);
        tvCancel.setText(left);
        tvConfirm.setText(right);
        // Left button: in pay mode it starts a WeChat payment through PayUtil and reloads when the
        // payment succeeds. In cancel mode it only closes the dialog.
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                if (pay) {
                    PayUtil.getInstance().WxBookDeploymentFee(ReadBookActivity.this, "wxpay", id, new PayUtil.OnPayCallBackListener() {
                        @Override
                        public void onWxSuccess() {
                            reload();
                        }

                        @Override
                        public void onAliSuccess() {
                            reload();
                        }

                        @Override
                        public void onError() {
                            ToastUtil.showToast("支付失败");
                        }
                    });
                }
            }
        });
        // Right button: pays the fee from balance, or cancels the reservation. The results come
        // back through bookDeploymentFee and userCloseDeployment.
        tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                if (pay) {
                    mPresenter.bookDeploymentFee("balance", id);
                } else {
                    mPresenter.userCloseDeployment(id);
                }
            }
        });
        dialog.setContentView(view);
        dialog.show();
    }

    @Override
    public void setPresenter() {
        mPresenter = new ReadBookPresenter(this, provider);
    }

    @OnClick({R.id.iv_back, R.id.tv_reserve, R.id.tv_read})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_reserve:
                select("1");
                break;
            case R.id.tv_read:
                select("2");
                break;
        }
    }

    @Override
    public void onNetError() {
        // Both spinners are stopped so a failed refresh or load-more does not stay spinning. The
        // error layout's retry calls getData with page unchanged.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadmore();
        showErrorLayout();
    }

    @Override
    protected void retryLoad() {
        getData();
    }

    @Override
    public void myReadLog(ReadBookModel data) {
        // Example: page 1 returns 10 items, so the list is cleared, filled with 10, page becomes 2
        // and load-more turns on. If page 2 comes back empty, nothing is added, page stays 2 and
        // load-more turns off.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadmore();
        List<ReadBookModel.DataBean> list = data.getData();
        if (page == 1) {
            dataList.clear();
        }
        if (list != null && list.size() != 0) {
            page++;
            dataList.addAll(list);
        }
        refreshLayout.setEnableLoadmore(list != null && list.size() != 0);
        // The same dataList is passed again and notified, so the adapter shows the merged list.
        bookAdapter.setNewData(dataList);
        bookAdapter.notifyDataSetChanged();
        // The empty layout appears only when the whole list is empty, not when a later page is
        // empty.
        if (dataList.size() == 0) {
            showEmptyLayout();
        } else {
            showContentLayout();
        }
    }

    /**
     * The detail gives the lending point's coordinates for the navigation apps.
     */
    @Override
    public void readLogDetail(ReadBookDetailModel data) {
        // Needs the app-wide current location. The detail's lat and lng strings are parsed with
        // Double.valueOf, which throws on non-numeric text.
        if (FlmApplication.tencentLocation != null) {
            DialogUtil.showNavigationDialog(this, FlmApplication.tencentLocation.getLatitude(), FlmApplication.tencentLocation.getLongitude(),
                    Double.valueOf(data.getLat()), Double.valueOf(data.getLng()));
        } else {
            ToastUtil.showToast("获取定位失败");
        }
    }

    @Override
    public void userCloseDeployment(List<String> data) {
        // After a cancel, reloads from page 1 so the cancelled reservation shows its new state.
        reload();
    }

    @Override
    public void bookDeploymentFee(List<String> data) {
        // After a balance payment, reloads from page 1 for the same reason.
        reload();
    }
}
