/*
 * Shows the user's cards in a paged, pull-to-refresh list split across three status tabs, and
 * sends each card's buttons to other screens. Each load goes through getData, which asks
 * MyCardPresenter for the current page and status; the presenter answers through the MyCardView
 * callbacks coupon or onNetError. The fields page, status and dataList are shared state: tab
 * clicks, pull-to-refresh, retryLoad and the event-bus subscriber reset or reuse them before
 * calling getData. onCreate must bind views and create the presenter before initRefresh,
 * initAdapter and the first getData, since those touch bound views and mPresenter.
 */
package com.renlenix.fulema.activity.mine.activity.card;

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
import com.renlenix.fulema.FlmApplication;
import com.renlenix.fulema.R;
import com.renlenix.fulema.activity.home.scan.ScanActivity;
import com.renlenix.fulema.activity.mine.adapter.MyCardAdapter;
import com.renlenix.fulema.activity.mine.presenter.MyCardPresenter;
import com.renlenix.fulema.activity.mine.view.MyCardView;
import com.renlenix.fulema.base.AbsActivity;
import com.renlenix.fulema.common.event.EventFactory;
import com.renlenix.fulema.common.model.CardUseModel;
import com.renlenix.fulema.common.model.MyCardModel;
import com.renlenix.fulema.utils.ToastUtil;
import com.renlenix.fulema.utils.widget.LoadingLayout;
import com.renlenix.fulema.utils.widget.dialog.DialogFactory;
import com.renlenix.fulema.utils.widget.dialog.DialogUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MyCardActivity extends AbsActivity<MyCardPresenter> implements MyCardView {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_use)
    TextView tvUse;
    @BindView(R.id.tv_use_line)
    TextView tvUseLine;
    @BindView(R.id.ll_use)
    LinearLayout llUse;
    @BindView(R.id.tv_used)
    TextView tvUsed;
    @BindView(R.id.tv_used_line)
    TextView tvUsedLine;
    @BindView(R.id.ll_used)
    LinearLayout llUsed;
    @BindView(R.id.tv_past)
    TextView tvPast;
    @BindView(R.id.tv_past_line)
    TextView tvPastLine;
    @BindView(R.id.ll_past)
    LinearLayout llPast;
    @BindView(R.id.rcy_card)
    RecyclerView rcyCard;
    @BindView(R.id.loadingLayout)
    LoadingLayout loadingLayout;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    private MyCardAdapter cardAdapter;
    /**
     * Shared by every click handler; each handler replaces it with a fresh Intent before starting
     * a screen.
     */
    private Intent intent;
    /**
     * Next page number to request. It starts at 1, is reset to 1 before any full reload, and only
     * coupon advances it, after a non-empty page, so a load-more always asks for the page after
     * the last one received.
     */
    private int page = 1;
    /**
     * Status code sent with each request; onClick sets it to "1", "4" or "5" by tab, and the
     * default "1" is the value the ll_use tab sets.
     */
    private String status = "1";
    /**
     * Rows from all pages loaded under the current status; cleared when page 1 is reloaded or
     * comes back empty.
     */
    private List<MyCardModel.DataBean> dataList = new ArrayList<>();
    /**
     * Fallback coordinates, replaced in initData when the application already holds a location.
     */
    private String lat = "38.05550670594179";
    private String lng = "114.46399927139282";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_card);
        ButterKnife.bind(this);
        setPresenter();
        initData();
        initRefresh();
        // The refresh layout and adapter are set up before the first request so they exist when
        // the response arrives in coupon.
        initAdapter();
        page = 1;
        getData();
    }

    private void initAdapter() {
        cardAdapter = new MyCardAdapter();
        rcyCard.setLayoutManager(new LinearLayoutManager(this));
        rcyCard.setAdapter(cardAdapter);
        // Child clicks are dispatched by view id; position indexes the adapter's current data, so
        // each branch reads the card at that row.
        cardAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()){
                    case R.id.adapter_iv_go:
                        //去
                        if (FlmApplication.tencentLocation != null){
                            // Navigation starts from the application's stored position; when none
                            // is stored only a toast is shown.
                            DialogUtil.showNavigationDialog(MyCardActivity.this,FlmApplication.tencentLocation.getLatitude(),FlmApplication.tencentLocation.getLongitude(),Double.valueOf("38.084681"),Double.valueOf("114.461684"));
                        }else {
                            ToastUtil.showToast("获取定位失败");
                        }
                        break;
                    case R.id.adapter_tv_scan:
                        //扫一扫
                        intent=new Intent(MyCardActivity.this, ScanActivity.class);
                        // Started for a result with request code 10, which onActivityResult checks
                        // to show the scan outcome.
                        intent.putExtra("type","4");
                        intent.putExtra("coupon_id",""+cardAdapter.getData().get(position).getId());
                        intent.putExtra("service_type",cardAdapter.getData().get(position).getService_type());
                        startActivityForResult(intent,10);
                        break;
                    case R.id.adapter_tv_use:
                        //使用
                        intent=new Intent(MyCardActivity.this,UseListActivity.class);
                        intent.putExtra("coupon_id",""+cardAdapter.getData().get(position).getId());
                        // UseListActivity serves two buttons, told apart by the type extra: "1"
                        // here and "2" for the cut button.
                        intent.putExtra("type","1");
                        startActivity(intent);
                        break;
                    case R.id.adapter_tv_share:
                        //转赠
                        intent=new Intent(MyCardActivity.this,ShareActivity.class);
                        intent.putExtra("coupon_id",""+cardAdapter.getData().get(position).getId());
                        startActivity(intent);
                        break;
                    case R.id.adapter_tv_exchange:
                        //兑换
                        exchange("是否要将服卡兑换成服币？",""+cardAdapter.getData().get(position).getId());

                        break;
                    case R.id.adapter_tv_cut:
                        //砍价
                        intent=new Intent(MyCardActivity.this,UseListActivity.class);
                        intent.putExtra("coupon_id",""+cardAdapter.getData().get(position).getId());
                        intent.putExtra("type","2");
                        startActivity(intent);
                        break;


                    case R.id.adapter_go_use:
                       /*  7. 互联网订单：跳转到服卡订单生成页
                        8. 家政订单：跳转到清洗售后-订单生成页*/
                        String service_type=cardAdapter.getData().get(position).getService_type();
                        // service_type picks the order screen: "7", "8" and the pair "3"/"19" each
                        // have a branch, and any other value leaves the click without effect.
                        if (service_type.equals("7")){
                            //互联网
                            intent=new Intent(MyCardActivity.this,NetworkOrderActivity.class);
                            intent.putExtra("coupon_id",""+cardAdapter.getData().get(position).getId());
                            startActivity(intent);
                        }else if (service_type.equals("8")){
                            //家政
                            intent=new Intent(MyCardActivity.this,ClearCardOrderActivity.class);
                            intent.putExtra("coupon_id",""+cardAdapter.getData().get(position).getId());
                            intent.putExtra("goods_id", ""+cardAdapter.getData().get(position).getGoods_id());
                            startActivity(intent);
                        }else if (service_type.equals("3") || service_type.equals("19")){
                            // Unlike the "8" branch, this one passes the card id under the
                            // order_id key and sends no goods_id.
                            intent = new Intent(MyCardActivity.this,ClearCardOrderActivity.class);
                            intent.putExtra("order_id", "" + cardAdapter.getData().get(position).getId());
                            startActivity(intent);
                        }

                        break;
                }
            }
        });
        // Tapping the row itself, outside its child buttons, opens the card's detail screen with
        // its id.
        cardAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                //购卡详情
                intent=new Intent(MyCardActivity.this, MyCardDetailActivity.class);
                intent.putExtra("coupon_id",""+cardAdapter.getData().get(position).getId());
                startActivity(intent);
            }
        });
    }

    private void initRefresh() {
        refreshLayout.setEnableRefresh(true);
        // Load-more starts disabled; coupon turns it on only after a non-empty page.
        refreshLayout.setEnableLoadmore(false);

        refreshLayout.setEnableOverScrollDrag(false);
        refreshLayout.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // Load-more reuses page as is, because coupon has already advanced it past the
                // last page received.
                getData();
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Restarting from page 1 makes coupon clear dataList before adding the fresh rows.
                page = 1;
                getData();
            }
        });
    }

    private void initData() {
        tvTitle.setText("卡券");
        // The fallback coordinates are overwritten only when a location is already stored;
        // otherwise lat and lng keep their defaults.
        if (FlmApplication.tencentLocation != null){
            lat = ""+FlmApplication.tencentLocation.getLatitude();
            lng = ""+FlmApplication.tencentLocation.getLongitude();
        }
    }
    private void getData(){
        // Page and status go out as strings, with "0" as the constant third argument; the answer
        // arrives later through coupon or onNetError.
        mPresenter.coupon(""+page,status,"0");
    }


    @Override
    public void setPresenter() {
        mPresenter=new MyCardPresenter(this,provider);
    }

    @OnClick({R.id.iv_back, R.id.ll_past, R.id.ll_use, R.id.ll_used})
    public void onClick(View view) {
        // Each tab first greys all three tabs via clearStatus, then highlights itself, sets status
        // and reloads from page 1, so the previous tab's rows are dropped when the first page
        // arrives.
        switch (view.getId()) {
            case R.id.ll_past:
                clearStatus();
                status="5";
                tvPast.setTextColor(getResources().getColor(R.color.t_323232));
                tvPastLine.setVisibility(View.VISIBLE);
                page=1;
                getData();
                break;
            case R.id.ll_use:
                clearStatus();
                status="1";
                tvUse.setTextColor(getResources().getColor(R.color.t_323232));
                tvUseLine.setVisibility(View.VISIBLE);
                page=1;
                getData();
                break;
            case R.id.ll_used:
                clearStatus();
                status="4";
                tvUsed.setTextColor(getResources().getColor(R.color.t_323232));
                tvUsedLine.setVisibility(View.VISIBLE);
                page=1;
                getData();
                break;
            case R.id.iv_back:
                finish();
                break;
        }
    }

    /**
     * Puts all three tabs in the unselected look; callers then mark the chosen one.
     */
    private void clearStatus(){
        tvUse.setTextColor(getResources().getColor(R.color.t_a8a8a8));
        tvUseLine.setVisibility(View.INVISIBLE);
        tvUsed.setTextColor(getResources().getColor(R.color.t_a8a8a8));
        tvUsedLine.setVisibility(View.INVISIBLE);
        tvPast.setTextColor(getResources().getColor(R.color.t_a8a8a8));
        tvPastLine.setVisibility(View.INVISIBLE);
    }

    @Override
    public void coupon(MyCardModel couponModel) {
        List<MyCardModel.DataBean> data = couponModel.getData();
        refreshOrLoadFinish();
        // Footers are removed first so the end-of-list footer only appears after the latest empty
        // result.
        cardAdapter.removeAllFooterView();
        // Empty past page 1 means the list ran out, so a footer is shown, load-more stops and page
        // stays unchanged; empty on page 1 means this status has no cards, so the list is cleared
        // and the empty layout shown.
        if (data == null || data.size() == 0) {
            if (page > 1){
                View view = View.inflate(this, R.layout.adapter_footer, null);
                cardAdapter.addFooterView(view);
                refreshLayout.setEnableLoadmore(false);
            }else {
                dataList.clear();
                showEmptyLayout();
                refreshLayout.setEnableLoadmore(false);
            }

        } else {
            showContentLayout();
            if (page==1){
                dataList.clear();
            }
            page++;
            dataList.addAll(data);
            // Example: the first load returns 10 rows, so page goes from 1 to 2 and load-more is
            // enabled; the next pull-up requests "2", and if that is empty the footer appears and
            // page stays 2.
            cardAdapter.setNewData(dataList);
            cardAdapter.notifyDataSetChanged();
            refreshLayout.setEnableLoadmore(true);
        }
    }

    @Override
    public void onNetError() {
        // The spinner is stopped before the error layout is shown, and retryLoad can then repeat
        // the same request.
        refreshOrLoadFinish();
        showErrorLayout();
    }

    @Override
    public void useCoinCoupon(String msg) {
        ToastUtil.showCenterToast(msg);
        // After an exchange succeeds, a Mine event with code 116 is posted to the bus and this
        // screen closes.
        EventBus.getDefault().post(new EventFactory.Mine<Integer>(116));
        finish();
    }

    @Override
    public void getUserCouponHistory(CardUseModel model) {

    }

    @Override
    protected boolean isRegisterEventBus() {
        return true;
    }

    /**
     * Called on both success and failure, ending whichever of refresh or load-more is running.
     */
    public void refreshOrLoadFinish(){
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadmore();
    }

    @Override
    protected void retryLoad() {
        // Retries with the current page and status unchanged.
        getData();
    }
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode==10){
            // Only results from the scan screen (request 10) with codes 11 or 12 read the msg
            // extra and show it; every result still reaches the superclass.
            if (resultCode==11 || resultCode==12){
                String msg=data.getStringExtra("msg");
                scan(msg,resultCode);
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    public void scan(String msg, int resultCode) {
        // Shows the scan message in the shared confirm-dialog layout; both buttons only close it.
        DialogFactory.CenterCancelDialog dialogGobuySuccess = new DialogFactory.CenterCancelDialog(this);
        View viewCollect = LayoutInflater.from(this).inflate(R.layout.dailog_comment, null);
        TextView tvTitle = viewCollect.findViewById(R.id.tv_content);
        TextView tvGive = viewCollect.findViewById(R.id.tv_cancel);
        TextView tvConfirm = viewCollect.findViewById(R.id.tv_confirm);
        tvTitle.setText(msg);
        dialogGobuySuccess.setContentView(viewCollect);
        dialogGobuySuccess.show();

        tvGive.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialogGobuySuccess.dismiss();
            }
        });
        tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                dialogGobuySuccess.dismiss();
            }
        });
    }

    public void exchange(String msg, final String id) {
        DialogFactory.CenterCancelDialog dialogGobuySuccess = new DialogFactory.CenterCancelDialog(this);
        View viewCollect = LayoutInflater.from(this).inflate(R.layout.dailog_comment, null);
        TextView tvTitle = viewCollect.findViewById(R.id.tv_content);
        TextView tvGive = viewCollect.findViewById(R.id.tv_cancel);
        TextView tvConfirm = viewCollect.findViewById(R.id.tv_confirm);
        tvTitle.setText(msg);
        dialogGobuySuccess.setContentView(viewCollect);
        dialogGobuySuccess.show();

        tvGive.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialogGobuySuccess.dismiss();
            }
        });
        // Only the confirm button calls the presenter with the card id, and the answer returns
        // through useCoinCoupon; cancel just closes the dialog.
        tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mPresenter.useCoinCoupon(id);
                dialogGobuySuccess.dismiss();
            }
        });
    }

    /**
     * Delivered on the main thread so it can touch views; only MyCard events with code 114 trigger
     * a reload from page 1, and other codes are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshData(EventFactory.MyCard card){
        if (card.getCode() == 114){
            page = 1;
            getData();
        }
    }
}
