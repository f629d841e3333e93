/*
 * Shows one laundry order's details. onCreate reads the order_on extra and asks
 * DyOrderListPresenter for that order, and the presenter's myOrderInfos callback fills the sender,
 * goods, delivery, price, order-log and factory views from a DrOrderDetailModel. The two route
 * lists and the send flag chosen in that callback are kept in fields, so a later tap on the
 * logistics row can pass the matching route to LogisticsActivity. The copy button puts order_on on
 * the clipboard. The other DyOrderListView callbacks are empty because this screen only issues the
 * detail request.
 */
package com.renlenix.fulema.activity.mine.activity.dylauntry;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.renlenix.fulema.R;
import com.renlenix.fulema.activity.mine.adapter.DyLaundryDetailStatusAdapter;
import com.renlenix.fulema.activity.mine.presenter.DyOrderListPresenter;
import com.renlenix.fulema.activity.mine.view.DyOrderListView;
import com.renlenix.fulema.base.AbsActivity;
import com.renlenix.fulema.common.model.DrOrderDetailModel;
import com.renlenix.fulema.common.model.DrOrderModel;
import com.renlenix.fulema.utils.TimeUtil;
import com.renlenix.fulema.utils.ToastUtil;
import com.renlenix.fulema.utils.imaload.GlideUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class DyOrderDetailActivity extends AbsActivity<DyOrderListPresenter> implements DyOrderListView {


    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_detail_address)
    TextView tvDetailAddress;
    @BindView(R.id.adapter_tv_wl_status)
    TextView adapterTvWlStatus;
    @BindView(R.id.adapter_tv_order_status)
    TextView adapterTvOrderStatus;
    @BindView(R.id.adapter_tv_order_status_time)
    TextView adapterTvOrderStatusTime;
    @BindView(R.id.adapter_iv_head)
    ImageView adapterIvHead;
    @BindView(R.id.adapter_tv_title)
    TextView adapterTvTitle;
    @BindView(R.id.adapter_tv_price)
    TextView adapterTvPrice;
    @BindView(R.id.adapter_tv_num)
    TextView adapterTvNum;
    @BindView(R.id.tv_order_num)
    TextView tvOrderNum;
    @BindView(R.id.tv_order_time)
    TextView tvOrderTime;
    @BindView(R.id.tv_order_time1)
    TextView tvOrderTime1;
    @BindView(R.id.tv_pei_song)
    TextView tvPeiSong;
    @BindView(R.id.tv_goods_price)
    TextView tvGoodsPrice;
    @BindView(R.id.tv_all_price)
    TextView tvAllPrice;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.ll_order_log)
    LinearLayout llOrderLog;
    @BindView(R.id.ll_wl)
    LinearLayout llWl;
    @BindView(R.id.tv_copy)
    TextView tvCopy;
    @BindView(R.id.rcy_factory)
    RecyclerView rcyFactory;
    @BindView(R.id.ll_factory)
    LinearLayout llFactory;
    @BindView(R.id.tv_pay_way)
    TextView tvPayWay;


    /**
     * Selects the route that the logistics row shows: "1" for the send route, "2" for the take
     * route. It stays null until a response with a non-empty route arrives, and the ll_wl click
     * does nothing while it is empty.
     */
    private String send;
    private DyLaundryDetailStatusAdapter statusAdapter;
    /**
     * Order number from the launching intent, used both for the detail request and as the text
     * that tv_copy copies.
     */
    private String order_on;

    /**
     * myOrderInfos replaces both lists with the model's lists, which may be null, and reverses
     * them in place. The click handler then passes them on in that reversed order.
     */
    private List<DrOrderDetailModel.JdTakeRouteBean> jdTakeRoute=new ArrayList<>();
    private List<DrOrderDetailModel.JdSendRouteBean> jdSendRoute=new ArrayList<>();
    /**
     * Delivery company name from the last response, forwarded to LogisticsActivity as the
     * logistics extra.
     */
    private String express_name;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Views must be bound before initData touches tvTitle, and the presenter must exist before
        // getDetail uses mPresenter. order_on is read before getDetail because the request sends
        // it.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dy_order_detail);
        ButterKnife.bind(this);
        setPresenter();
        initData();
        order_on=getIntent().getStringExtra("order_on");
        getDetail();
    }

    private void initAdapter() {
        // Called from myOrderInfos each time a non-empty goods list arrives, so every such
        // response installs a fresh adapter on rcyFactory.
        statusAdapter=new DyLaundryDetailStatusAdapter();
        rcyFactory.setLayoutManager(new LinearLayoutManager(this));
        rcyFactory.setAdapter(statusAdapter);
    }

    private void getDetail() {
        // The result comes back through myOrderInfos, or through onNetError or onCodeError, which
        // are empty here.
        mPresenter.myOrderInfos(order_on);
    }

    private void initData() {
        tvTitle.setText("订单详情");
        rlTitle.setBackgroundColor(getResources().getColor(R.color.b_f2f2f2));
    }


    @Override
    public void setPresenter() {
        this.mPresenter = new DyOrderListPresenter(this, provider);
    }

    @Override
    public void onNetError() {

    }

    @Override
    public void onCodeError() {

    }


    @OnClick(R.id.iv_back)
    public void onClick() {
        finish();
    }

    @Override
    public void myOrderLists(DrOrderModel drOrderModel) {

    }

    @Override
    public void myOrderInfos(DrOrderDetailModel drOrderDetailModel) {
        // A null model leaves every view as the layout defines it.
        if(drOrderDetailModel!=null){
            DrOrderDetailModel.OrderExtendBean orderExtend = drOrderDetailModel.getOrderExtend();
            if(orderExtend!=null){
                // Built by string concatenation, so a null name or phone is shown as the text
                // null.
                tvName.setText(orderExtend.getSend_name()+" "+orderExtend.getSend_phone());
                tvDetailAddress.setText(orderExtend.getSend_address());
                GlideUtil.loadImage(this,orderExtend.getGoods_img(),R.drawable.error_img,adapterIvHead);
                adapterTvTitle.setText(orderExtend.getGoods_title());
                adapterTvPrice.setText("￥"+orderExtend.getGoods_price());
                adapterTvNum.setText("X"+orderExtend.getGoods_num());
                tvOrderTime1.setText(orderExtend.getAppointmentDay()+" "+orderExtend.getAppointmentHour());
                tvPeiSong.setText(orderExtend.getExpress_name());
                express_name=orderExtend.getExpress_name();
            }
            // Collections.reverse works in place on the list the model returned. Afterwards index
            // 0 holds the entry that came last from the model; that entry fills the summary row
            // below, and the same reversed list goes to LogisticsActivity.
            jdTakeRoute=drOrderDetailModel.getJdTakeRoute();
            if(jdTakeRoute!=null){
                Collections.reverse(jdTakeRoute);
            }
            jdSendRoute=drOrderDetailModel.getJdSendRoute();
            if(jdSendRoute!=null){
                Collections.reverse(jdSendRoute);
            }

            // The send route takes precedence: when both lists are non-empty, send becomes "1". A
            // non-empty take route sets "2" only when the send route is null or empty. With
            // neither, the row is hidden and send keeps whatever value it held before.
            if(jdSendRoute!=null&&jdSendRoute.size()!=0){
                send="1";
                adapterTvWlStatus.setText(jdSendRoute.get(0).getOpeTitle());
                adapterTvOrderStatus.setText(jdSendRoute.get(0).getOpeRemark());
                adapterTvOrderStatusTime.setText(jdSendRoute.get(0).getOpeTime());
                llWl.setVisibility(View.VISIBLE);
            }else{
                if(jdTakeRoute!=null&&jdTakeRoute.size()!=0){
                    send="2";
                    llWl.setVisibility(View.VISIBLE);
                    adapterTvWlStatus.setText(jdTakeRoute.get(0).getOpeTitle());
                    adapterTvOrderStatus.setText(jdTakeRoute.get(0).getOpeRemark());
                    adapterTvOrderStatusTime.setText(jdTakeRoute.get(0).getOpeTime());
                }else{
                    llWl.setVisibility(View.GONE);
                }
            }

            if(drOrderDetailModel.getOrder()!=null){
                tvOrderNum.setText(drOrderDetailModel.getOrder().getOrder_on());
                // create_time is multiplied by 1000L, which also makes the product a long. A
                // seconds value such as 1600000000 becomes 1600000000000 before TimeUtil formats
                // it with the ALL pattern.
                tvOrderTime.setText(TimeUtil.getDateFormat(drOrderDetailModel.getOrder().getCreate_time()*1000L,TimeUtil.ALL));
                // Goods price and total both display the same order_price, prefixed with the yuan
                // sign.
                tvGoodsPrice.setText("￥"+drOrderDetailModel.getOrder().getOrder_price());
                tvAllPrice.setText("￥"+drOrderDetailModel.getOrder().getOrder_price());
            }

            List<DrOrderDetailModel.GoodsBean> goods = drOrderDetailModel.getGoods();
            // The factory section is shown only when there is at least one goods entry.
            if(goods!=null&&goods.size()!=0){
                llFactory.setVisibility(View.VISIBLE);
                initAdapter();
                statusAdapter.setNewData(goods);
            }else{
                llFactory.setVisibility(View.GONE);
            }
            List<DrOrderDetailModel.OrderActionBean> order_action = drOrderDetailModel.getOrder_action();
            // A null or empty action list leaves llOrderLog untouched, so rows from an earlier
            // response remain.
            if(order_action!=null&&order_action.size()!=0){
                addAcView(order_action);
            }
        }
    }

    private void addAcView(List<DrOrderDetailModel.OrderActionBean> order_action) {
        // Cleared first so that a repeated response does not append the log twice. One
        // item_laundry row is inflated per action, in list order, showing the action note and its
        // create_time scaled by 1000 as for the order time.
        llOrderLog.removeAllViews();
        for (int i = 0; i < order_action.size(); i++) {
            View view = LayoutInflater.from(this).inflate(R.layout.item_laundry, null);
            TextView tvTime1=view.findViewById(R.id.tv_time);
            TextView tvStatus1=view.findViewById(R.id.tv_status);
            tvTime1.setText(TimeUtil.getDateFormat(order_action.get(i).getCreate_time()*1000L,TimeUtil.ALL));
            tvStatus1.setText(order_action.get(i).getAction_note());
            llOrderLog.addView(view);
        }
    }

    @Override
    public void goConfirms(List<String> messageList) {

    }

    /**
     * iv_back is also bound to the no-argument onClick above, and both handlers call finish.
     */
    @OnClick({R.id.iv_back, R.id.ll_wl,R.id.tv_copy})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_copy:
                getCopy(order_on);
                break;
            case R.id.ll_wl:
                // Taps made before a route has been shown are ignored. The data extra carries
                // whichever list matches send, cast to Serializable so it can be placed in the
                // intent.
                if(!TextUtils.isEmpty(send)){
                    Intent intent=new Intent(DyOrderDetailActivity.this, LogisticsActivity.class);
                    intent.putExtra("send",send);
                    intent.putExtra("logistics",express_name);
                    if(send.equals("1")){
                        intent.putExtra("data", (Serializable) jdSendRoute);
                    }else if(send.equals("2")){
                        intent.putExtra("data", (Serializable) jdTakeRoute);
                    }
                    startActivity(intent);
                }
                break;
        }
    }

    public void getCopy(String s) {
        // Replaces the clipboard's primary clip with s as plain text under a null label, then
        // shows the success toast.
        ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        cm.setPrimaryClip(ClipData.newPlainText(null, s));
        ToastUtil.showToast("复制成功");
    }
}
