/*
 * Shows the user's orders as a paged list filtered by one of four tabs, fetching through
 * MyOrderPresenter, which reports back through the MyOrderView callbacks myAllOrderList,
 * onNetError and goConfirm. The fields page and status are shared state: every fetch sends the
 * current page with the status, a non-empty result appends rows and advances page, and a tab
 * switch, pull-to-refresh, EventBus event or confirmed completion resets page to 1 first. Taps on
 * a row, or on a button inside a row, route by the row's service_type (and for one case
 * source_type) to detail, payment, evaluation, coupon or scan screens. Scan results come back
 * through onActivityResult and are shown in a dialog.
 */
package com.renlenix.fulema.activity.mine.activity.order;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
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
import com.renlenix.fulema.activity.ditch.activity.CardDetailActivity;
import com.renlenix.fulema.activity.ditch.activity.DitchPayOrderActivity;
import com.renlenix.fulema.activity.home.scan.ScanActivity;
import com.renlenix.fulema.activity.home.voucher.CouponDetailActivity;
import com.renlenix.fulema.activity.mine.adapter.MyOrderAdapter;
import com.renlenix.fulema.activity.mine.presenter.MyOrderPresenter;
import com.renlenix.fulema.activity.mine.view.MyOrderView;
import com.renlenix.fulema.activity.pay.acvivity.CommentOtherOrderPayActivity;
import com.renlenix.fulema.activity.pay.acvivity.DrivingPayActivity;
import com.renlenix.fulema.activity.pay.acvivity.LaundryOrderPayActivity;
import com.renlenix.fulema.activity.pay.acvivity.OrderPayActivity;
import com.renlenix.fulema.activity.pay.acvivity.OrderSelfCarPayActivity;
import com.renlenix.fulema.activity.pay.acvivity.OrderSelfCarPayVipActivity;
import com.renlenix.fulema.activity.runerrands.activity.order.RunEvaluateActivity;
import com.renlenix.fulema.activity.runerrands.activity.order.RunOrderDetailActivity;
import com.renlenix.fulema.activity.substitute.activity.order.SubstituteOrderDetailActivity;
import com.renlenix.fulema.base.AbsActivity;
import com.renlenix.fulema.common.event.EventFactory;
import com.renlenix.fulema.common.model.MyOrderModel;
import com.renlenix.fulema.common.model.TicketModel;
import com.renlenix.fulema.utils.ToastUtil;
import com.renlenix.fulema.utils.widget.LoadingLayout;
import com.renlenix.fulema.utils.widget.dialog.DialogFactory;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The superclass typed with MyOrderPresenter supplies mPresenter, provider, the show*Layout
 * helpers, retryLoad and the EventBus registration hook used below.
 */
public class MyOrderActivity extends AbsActivity<MyOrderPresenter> implements MyOrderView {

    /**
     * Each of the four tabs has a label, an underline view and a clickable container; clearStatus
     * and onClick recolor the label and toggle the underline to mark which tab is selected.
     */
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.rcy_order)
    RecyclerView rcyOrder;
    @BindView(R.id.tv_all)
    TextView tvAll;
    @BindView(R.id.tv_all_line)
    TextView tvAllLine;
    @BindView(R.id.ll_all)
    LinearLayout llAll;
    @BindView(R.id.tv_service)
    TextView tvService;
    @BindView(R.id.tv_service_line)
    TextView tvServiceLine;
    @BindView(R.id.ll_service)
    LinearLayout llService;
    @BindView(R.id.tv_finish)
    TextView tvFinish;
    @BindView(R.id.tv_finish_line)
    TextView tvFinishLine;
    @BindView(R.id.ll_finish)
    LinearLayout llFinish;
    @BindView(R.id.tv_evaluate)
    TextView tvEvaluate;
    @BindView(R.id.tv_evaluate_line)
    TextView tvEvaluateLine;
    @BindView(R.id.ll_evaluate)
    LinearLayout llEvaluate;

    /**
     * Drives both pull-to-refresh and load-more; load-more starts disabled and is switched on only
     * after a page with rows arrives.
     */
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.loadingLayout)
    LoadingLayout loadingLayout;

    /**
     * One-based number of the next page to request. It advances only after a non-empty response,
     * so load-more can send it unchanged: after page 1 returns rows it becomes 2, and the next
     * load-more asks for page 2.
     */
    private int page = 1;
    /**
     * Tab filter sent with every fetch, one of "0" to "3" as set in onClick; initData overwrites
     * this default with the value from the launching intent.
     */
    private String status = "0";
    private MyOrderAdapter myOrderAdapter;
    /**
     * Rows from every loaded page, in order; cleared only when page 1 is reloaded or comes back
     * empty, and handed to the adapter with setNewData.
     */
    private List<MyOrderModel.DataBean> dataList = new ArrayList<>();
    /**
     * Reused for every navigation; each branch builds a new Intent here before starting it.
     */
    private Intent intent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_order);
        // Views must be bound before initData touches them, and setPresenter must run before
        // getData because getData calls mPresenter.
        ButterKnife.bind(this);
        setPresenter();
        initData();
        initRefresh();
        initAdapter();
        // Guarantees the first fetch asks for page 1.
        page = 1;
        getData();
    }

    /**
     * Delivered on the main thread because it touches views; only events whose code is 112 reload
     * the list from page 1. Delivery depends on isRegisterEventBus returning true.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshData(EventFactory.MyOrder event) {
        if (event.getCode() == 112) {
            page = 1;
            getData();
        }
    }

    /**
     * Sets up the list and its two click paths: button taps inside a row, and taps on the row
     * itself.
     */
    private void initAdapter() {
        myOrderAdapter = new MyOrderAdapter();
        rcyOrder.setLayoutManager(new LinearLayoutManager(this));
        rcyOrder.setAdapter(myOrderAdapter);
        myOrderAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Both type values are read from the adapter's current data at the tapped position
                // and decide every branch below.
                String service_type = myOrderAdapter.getData().get(position).getService_type();
                int source_type = myOrderAdapter.getData().get(position).getSource_type();
                switch (view.getId()) {
                    case R.id.adapter_tv_evaluate://评价
                        // Evaluation goes to one of three screens: type "8" and the default branch
                        // both send evaluate_order true and the service type, while type "24"
                        // sends only the order number.
                        if (service_type.equals("8")) {
                            intent = new Intent(MyOrderActivity.this, ClearEvaluateActivity.class);
                            intent.putExtra("order_on", myOrderAdapter.getData().get(position).getOrder_on());
                            intent.putExtra("evaluate_order", true);
                            intent.putExtra("service_type", myOrderAdapter.getData().get(position).getService_type());
                            startActivity(intent);
                        } else if (service_type.equals("24")) {
                            //代办
                            intent = new Intent(MyOrderActivity.this, RunEvaluateActivity.class);
                            intent.putExtra("order_on", myOrderAdapter.getData().get(position).getOrder_on());
                            startActivity(intent);
                        } else {
                            //服务评价
                            intent = new Intent(MyOrderActivity.this, ServiceEvaluateActivity.class);
                            intent.putExtra("order_on", myOrderAdapter.getData().get(position).getOrder_on());
                            intent.putExtra("evaluate_order", true);
                            intent.putExtra("service_type", myOrderAdapter.getData().get(position).getService_type());
                            startActivity(intent);
                        }
                        break;
                    // Completing and confirming receipt share the same confirmation dialog, which
                    // calls the presenter only if the user confirms.
                    case R.id.adapter_tv_finish://完成
                    case R.id.adapter_tv_receiving://确认收货
                        finishDialog(myOrderAdapter.getData().get(position).getOrder_on());
                        break;
                    case R.id.adapter_tv_pay://支付
                        // Seven types share OrderPayActivity. The one exception is type "7" with
                        // source_type 8, which is checked inside this group and goes to
                        // LaundryOrderPayActivity instead.
                        if (service_type.equals("7") || service_type.equals("1") || service_type.equals("12") || service_type.equals("8") || service_type.equals("13") || service_type.equals("15") || service_type.equals("24")) {
                            if (source_type == 8 && service_type.equals("7")) {
                                intent = new Intent(MyOrderActivity.this, LaundryOrderPayActivity.class);
                                intent.putExtra("order_on", myOrderAdapter.getData().get(position).getOrder_on());
                                intent.putExtra("service_type", myOrderAdapter.getData().get(position).getService_type());
                                startActivity(intent);
                            } else {
                                intent = new Intent(MyOrderActivity.this, OrderPayActivity.class);
                                intent.putExtra("order_on", myOrderAdapter.getData().get(position).getOrder_on());
                                intent.putExtra("service_type", myOrderAdapter.getData().get(position).getService_type());
                                startActivity(intent);
                            }
                        } else if (service_type.equals("6")) {
                            //代驾
                            intent = new Intent(MyOrderActivity.this, DrivingPayActivity.class);
                            intent.putExtra("order_on", myOrderAdapter.getData().get(position).getOrder_on());
                            intent.putExtra("service_type", myOrderAdapter.getData().get(position).getService_type());
                            startActivity(intent);
                        } else if (service_type.equals("14")) {
                            intent = new Intent(MyOrderActivity.this, OrderSelfCarPayVipActivity.class);
                            intent.putExtra("order_on", myOrderAdapter.getData().get(position).getOrder_on());
                            intent.putExtra("service_type", myOrderAdapter.getData().get(position).getService_type());
                            startActivity(intent);
                        } else if (service_type.equals("18")) {
                            intent = new Intent(MyOrderActivity.this, OrderSelfCarPayActivity.class);
                            intent.putExtra("order_on", myOrderAdapter.getData().get(position).getOrder_on());
                            intent.putExtra("service_type", myOrderAdapter.getData().get(position).getService_type());
                            startActivity(intent);
                        } else if (service_type.equals("20")) {
                            //卡卷
                            String ticketName = myOrderAdapter.getData().get(position).getOrder_title();
                            // The order title is matched against four fixed strings to pick a card
                            // type code; a title matching none leaves type as the empty string,
                            // and CouponDetailActivity still starts.
                            String type = "";
                            if (ticketName.equals("通卡")) {
                                type = "4";
                            } else if (ticketName.equals("服卡")) {
                                type = "2";
                            } else if (ticketName.equals("单卡")) {
                                type = "3";
                            } else if (ticketName.equals("组卡")) {
                                type = "5";
                            }
                            intent = new Intent(MyOrderActivity.this, CouponDetailActivity.class);
                            intent.putExtra("coupon_id", myOrderAdapter.getData().get(position).getCoupon_id());
                            intent.putExtra("order_on", myOrderAdapter.getData().get(position).getOrder_on());
                            intent.putExtra("type", type);
                            startActivity(intent);
                            // This screen closes itself after opening the coupon detail, so going
                            // back from there does not return to this list.
                            finish();
                        } else if (service_type.equals("23")) {
                            intent = new Intent(MyOrderActivity.this, DitchPayOrderActivity.class);
                            intent.putExtra("order_on", myOrderAdapter.getData().get(position).getOrder_on());
                            startActivity(intent);
                        } else {
                            intent = new Intent(MyOrderActivity.this, CommentOtherOrderPayActivity.class);
                            intent.putExtra("order_on", myOrderAdapter.getData().get(position).getOrder_on());
                            intent.putExtra("service_type", myOrderAdapter.getData().get(position).getService_type());
                            startActivity(intent);
                        }
                        break;
                    case R.id.adapter_tv_use://使用，用现金券
                        // Type "23" opens the card detail by order number; every other type opens
                        // UseCouponActivity by the numeric id turned into a string.
                        if (service_type.equals("23")) {
                            intent = new Intent(MyOrderActivity.this, CardDetailActivity.class);
                            intent.putExtra("order_on", myOrderAdapter.getData().get(position).getOrder_on());
                            startActivity(intent);
                        } else {
                            intent = new Intent(MyOrderActivity.this, UseCouponActivity.class);
                            intent.putExtra("order_id", myOrderAdapter.getData().get(position).getId() + "");
                            startActivity(intent);
                        }
                        break;
                    case R.id.adapter_tv_scan://核销
                        intent = new Intent(MyOrderActivity.this, ScanActivity.class);
                        intent.putExtra("type", "3");
                        intent.putExtra("order_id", myOrderAdapter.getData().get(position).getId() + "");
                        intent.putExtra("service_type", service_type);
                        // Request code 10 is matched in onActivityResult, which reacts only when
                        // ScanActivity returns result code 11 or 12.
                        startActivityForResult(intent, 10);
                        break;
                }
            }
        });
        myOrderAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Types "7" and "1" share the laundry detail, but a row whose no_open is 1 gets a
                // toast instead of navigation. current_type is turned into a string before it is
                // put in the intent.
                String service_type = myOrderAdapter.getData().get(position).getService_type();
                if (service_type.equals("7") || service_type.equals("1")) {
                    //洗衣,服务
                    if (myOrderAdapter.getData().get(position).getNo_open() == 1) {
                        ToastUtil.showCenterToast("请等待工厂分拣");
                    } else {
                        intent = new Intent(MyOrderActivity.this, LaundryOrderDetailActivity.class);
                        intent.putExtra("order_on", myOrderAdapter.getData().get(position).getOrder_on());
                        intent.putExtra("service_type", myOrderAdapter.getData().get(position).getService_type());
                        intent.putExtra("current_type", myOrderAdapter.getData().get(position).getCurrent_type() + "");
                        startActivity(intent);
                    }
                } else if (service_type.equals("6")) {
                    //代驾
                    intent = new Intent(MyOrderActivity.this, SubstituteOrderDetailActivity.class);
                    intent.putExtra("order_on", myOrderAdapter.getData().get(position).getOrder_on());
                    // This branch sends a fixed source of "1" instead of the service type.
                    intent.putExtra("source", "1");
                    startActivity(intent);
                } else if (service_type.equals("12")) {
                    //蛋糕
                    intent = new Intent(MyOrderActivity.this, CakeOrderDetailActivity.class);
                    intent.putExtra("order_on", myOrderAdapter.getData().get(position).getOrder_on());
                    intent.putExtra("service_type", myOrderAdapter.getData().get(position).getService_type());
                    startActivity(intent);
                } else if (service_type.equals("8")) {
                    intent = new Intent(MyOrderActivity.this, ClearOrderDetailActivity.class);
                    intent.putExtra("order_on", myOrderAdapter.getData().get(position).getOrder_on());
                    intent.putExtra("service_type", myOrderAdapter.getData().get(position).getService_type());
                    startActivity(intent);
                } else if (service_type.equals("13")) {
                    //鲜花
                    intent = new Intent(MyOrderActivity.this, FlowerOrderDetailActivity.class);
                    intent.putExtra("order_on", myOrderAdapter.getData().get(position).getOrder_on());
                    intent.putExtra("service_type", myOrderAdapter.getData().get(position).getService_type());
                    startActivity(intent);
                } else if (service_type.equals("24")) {
                    //代办
                    intent = new Intent(MyOrderActivity.this, RunOrderDetailActivity.class);
                    intent.putExtra("order_on", myOrderAdapter.getData().get(position).getOrder_on());
                    intent.putExtra("service_type", myOrderAdapter.getData().get(position).getService_type());
                    startActivity(intent);
                } else if (service_type.equals("11")) {
                    //自助储物柜
                    intent = new Intent(MyOrderActivity.this, CabinetsOrderDetailActivity.class);
                    intent.putExtra("order_on", myOrderAdapter.getData().get(position).getOrder_on());
                    intent.putExtra("service_type", myOrderAdapter.getData().get(position).getService_type());
                    startActivity(intent);
                } else {
                    //其它订单
                    intent = new Intent(MyOrderActivity.this, CommentOrderDetailActivity.class);
                    intent.putExtra("order_on", myOrderAdapter.getData().get(position).getOrder_on());
                    intent.putExtra("service_type", myOrderAdapter.getData().get(position).getService_type());
                    intent.putExtra("current_type", myOrderAdapter.getData().get(position).getCurrent_type() + "");
                    startActivity(intent);
                }
            }
        });
    }

    /**
     * Builds a confirmation dialog from the shared dailog_comment layout. Cancel only dismisses
     * it; confirm asks the presenter to complete orderOn, and the goConfirm view callback then
     * reloads page 1.
     */
    private void finishDialog(String orderOn) {
        DialogFactory.CenterCancelDialog dialogDrivingSuccess = new DialogFactory.CenterCancelDialog(this);
        View viewDrivingSuccess = LayoutInflater.from(this).inflate(R.layout.dailog_comment, null);
        TextView tvContent = viewDrivingSuccess.findViewById(R.id.tv_content);
        TextView tvCancel = viewDrivingSuccess.findViewById(R.id.tv_cancel);
        TextView tvConfirm = viewDrivingSuccess.findViewById(R.id.tv_confirm);
        tvContent.setText("您确定要完成该订单?");
        dialogDrivingSuccess.setContentView(viewDrivingSuccess);
        dialogDrivingSuccess.show();
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialogDrivingSuccess.dismiss();
            }
        });
        tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPresenter.goConfirm(orderOn);
                dialogDrivingSuccess.dismiss();
            }
        });
    }

    /**
     * Load-more stays off here and is enabled in myAllOrderList once a page with rows arrives.
     */
    private void initRefresh() {
        refreshLayout.setEnableRefresh(true);//是否启用下拉刷新功能
        refreshLayout.setEnableLoadmore(false);//是否启用上拉加载功能
        refreshLayout.setEnableOverScrollDrag(false);//设置越界拖动（仿苹果效果）
        refreshLayout.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshLayout) {
                // page is not changed here because it already holds the next page to fetch.
                getData();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // A pull-down refresh restarts from page 1, and myAllOrderList then replaces the
                // whole list.
                page = 1;
                getData();
            }
        });
    }

    /**
     * Reads status from the launching intent, resets every tab, then highlights the one matching
     * status. A value outside "0" to "3" highlights no tab but is still sent with each fetch.
     */
    private void initData() {
        tvTitle.setText("我的订单");
        status = getIntent().getStringExtra("status");
        clearStatus();
        if (status.equals("0")) {
            tvAll.setTextColor(getResources().getColor(R.color.b_EE9611));
            tvAllLine.setVisibility(View.VISIBLE);
        } else if (status.equals("1")) {
            tvService.setTextColor(getResources().getColor(R.color.b_EE9611));
            tvServiceLine.setVisibility(View.VISIBLE);
        } else if (status.equals("2")) {
            tvFinish.setTextColor(getResources().getColor(R.color.b_EE9611));
            tvFinishLine.setVisibility(View.VISIBLE);
        } else if (status.equals("3")) {
            tvEvaluate.setTextColor(getResources().getColor(R.color.b_EE9611));
            tvEvaluateLine.setVisibility(View.VISIBLE);
        }
    }

    /**
     * The result arrives asynchronously through myAllOrderList on success or onNetError on
     * failure.
     */
    private void getData() {
        mPresenter.myAllOrderList(page + "", status);
    }

    /**
     * Tells the base class to register this activity with EventBus, which is what lets refreshData
     * receive events.
     */
    @Override
    protected boolean isRegisterEventBus() {
        return true;
    }

    /**
     * provider comes from the superclass and is passed through to the presenter unchanged.
     */
    @Override
    public void setPresenter() {
        mPresenter = new MyOrderPresenter(this, provider);
    }

    @OnClick({R.id.iv_back, R.id.ll_all, R.id.ll_service, R.id.ll_finish, R.id.ll_evaluate})
    public void onClick(View view) {
        // Each tab branch returns early if its tab is already selected, so tapping the current tab
        // never refetches. Otherwise it clears all tabs, sets status, highlights the tapped tab
        // and reloads from page 1.
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.ll_all:
                if (status.equals("0")) {
                    return;
                }
                clearStatus();
                status = "0";
                tvAll.setTextColor(getResources().getColor(R.color.b_EE9611));
                tvAllLine.setVisibility(View.VISIBLE);
                page = 1;
                getData();
                break;
            case R.id.ll_service:
                if (status.equals("1")) {
                    return;
                }
                clearStatus();
                status = "1";
                tvService.setTextColor(getResources().getColor(R.color.b_EE9611));
                tvServiceLine.setVisibility(View.VISIBLE);
                page = 1;
                getData();
                break;
            case R.id.ll_finish:
                if (status.equals("2")) {
                    return;
                }
                clearStatus();
                status = "2";
                tvFinish.setTextColor(getResources().getColor(R.color.b_EE9611));
                tvFinishLine.setVisibility(View.VISIBLE);
                page = 1;
                getData();
                break;
            case R.id.ll_evaluate:
                if (status.equals("3")) {
                    return;
                }
                clearStatus();
                status = "3";
                tvEvaluate.setTextColor(getResources().getColor(R.color.b_EE9611));
                tvEvaluateLine.setVisibility(View.VISIBLE);
                page = 1;
                getData();
                break;
        }
    }

    /**
     * Resets all four tabs to the unselected color. INVISIBLE rather than GONE keeps the
     * underline's space, so the tab row does not shift when the selection changes.
     */
    private void clearStatus() {
        tvAll.setTextColor(getResources().getColor(R.color.t_323232));
        tvAllLine.setVisibility(View.INVISIBLE);
        tvService.setTextColor(getResources().getColor(R.color.t_323232));
        tvServiceLine.setVisibility(View.INVISIBLE);
        tvFinish.setTextColor(getResources().getColor(R.color.t_323232));
        tvFinishLine.setVisibility(View.INVISIBLE);
        tvEvaluate.setTextColor(getResources().getColor(R.color.t_323232));
        tvEvaluateLine.setVisibility(View.INVISIBLE);
    }

    /**
     * Trace: page 1 returns 10 rows, so dataList is cleared and filled with 10, page becomes 2 and
     * load-more is enabled. A load-more then returns none while page is 2, so a footer is added,
     * load-more is disabled and the 10 rows stay.
     */
    @Override
    public void myAllOrderList(MyOrderModel model) {
        List<MyOrderModel.DataBean> data = model.getData();
        // Stops whichever of the refresh or load-more animations is running before the result is
        // handled.
        refreshOrLoadFinish();
        // Any earlier end-of-list footer is removed first so at most one footer is ever shown.
        myOrderAdapter.removeAllFooterView();
        if (data == null || data.size() == 0) {
            // An empty result past page 1 means the end of the list; an empty page 1 means the
            // filter has no orders, so stale rows are dropped and the empty layout is shown.
            if (page > 1) {
                myOrderAdapter.addFooterView(View.inflate(this, R.layout.adapter_footer, null));
                refreshLayout.setEnableLoadmore(false);//是否启用上拉加载功能
            } else {
                dataList.clear();
                showEmptyLayout();
                refreshLayout.setEnableLoadmore(false);//是否启用上拉加载功能
            }
            return;
        }
        showContentLayout();
        // A page-1 result replaces the list instead of appending, which covers refreshes and tab
        // switches.
        if (page == 1) {
            dataList.clear();
        }
        page++;
        dataList.addAll(data);
        myOrderAdapter.setNewData(dataList);
        myOrderAdapter.notifyDataSetChanged();
        refreshLayout.setEnableLoadmore(true);
    }

    /**
     * page is left as it was, so retryLoad asks again for the same page and status.
     */
    @Override
    public void onNetError() {
        refreshOrLoadFinish();
        showErrorLayout();
    }

    /**
     * Called after a confirmed completion; the returned list is not read, and the whole list
     * reloads from page 1 so the order's new state shows.
     */
    @Override
    public void goConfirm(List<String> data) {
        page = 1;
        getData();
    }

    /**
     * Both finish calls are made because the view does not record whether refresh or load-more
     * started the request.
     */
    public void refreshOrLoadFinish() {
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadmore();
    }

    /**
     * Refetches with the current page and status, without resetting page.
     */
    @Override
    protected void retryLoad() {
        getData();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only the scan request with result code 11 or 12 is handled, and the returned intent's
        // "msg" extra is shown in a dialog; super is still called for every result.
        if (requestCode == 10 && (resultCode == 11 || resultCode == 12)) {
            scan(data.getStringExtra("msg"), resultCode);
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Shows msg in the shared dialog layout, and both buttons only dismiss it.
     */
    public void scan(String msg, int type) {
        DialogFactory.CenterCancelDialog dialogGobuySuccess = new DialogFactory.CenterCancelDialog(this);
        View viewDrivingSuccess = LayoutInflater.from(this).inflate(R.layout.dailog_comment, null);
        TextView tvContent = viewDrivingSuccess.findViewById(R.id.tv_content);
        TextView tvCancel = viewDrivingSuccess.findViewById(R.id.tv_cancel);
        TextView tvConfirm = viewDrivingSuccess.findViewById(R.id.tv_confirm);
        tvContent.setText(msg);
        dialogGobuySuccess.setContentView(viewDrivingSuccess);
        dialogGobuySuccess.show();
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialogGobuySuccess.dismiss();
            }
        });
        tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialogGobuySuccess.dismiss();
            }
        });
    }

    /**
     * MyOrderView requires this callback; it does nothing on this screen.
     */
    @Override
    public void orderOpenInvoice(List data) {

    }

    /**
     * MyOrderView requires this callback; it does nothing on this screen.
     */
    @Override
    public void availableTimeSlot(TicketModel model) {

    }
}
