/*
 * Shows the details of one cake order. On creation it reads the order number, order type, current
 * type and tip from the launching Intent, sets up the product list and asks the presenter for the
 * order. The presenter answers through myOrderInfo, which sets the status texts, shows action
 * buttons by payment flag, order status and distribution type, and stores the merchant phone. Taps
 * arrive in onClick: paying, evaluating and ordering again open other screens, while cancelling
 * asks for confirmation first. After a cancel or an evaluation, a refresh event is posted and the
 * screen closes. Leaving by the back button or system back may first open the main screen when tip
 * is "1".
 */
package com.renlenix.fulema.activity.mine.activity.order;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.renlenix.fulema.R;
import com.renlenix.fulema.activity.home.MainActivity;
import com.renlenix.fulema.activity.home.cake.CakeActivity;
import com.renlenix.fulema.activity.mine.adapter.CakeDetailBusinessAdapter;
import com.renlenix.fulema.activity.mine.presenter.CakeOrderDetailPresenter;
import com.renlenix.fulema.activity.mine.view.CakeOrderDetailView;
import com.renlenix.fulema.activity.pay.acvivity.OrderPayActivity;
import com.renlenix.fulema.base.AbsActivity;
import com.renlenix.fulema.common.event.EventFactory;
import com.renlenix.fulema.common.model.LaundryDetailModel;
import com.renlenix.fulema.utils.Utils;
import com.renlenix.fulema.utils.widget.dialog.DialogFactory;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * mPresenter and provider are inherited from AbsActivity; mPresenter stays unusable until
 * setPresenter assigns it in onCreate.
 */
public class CakeOrderDetailActivity extends AbsActivity<CakeOrderDetailPresenter>
        implements CakeOrderDetailView {

    /**
     * ButterKnife.bind in onCreate fills these view fields, so none of them may be touched before
     * that call.
     */
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_status)
    TextView tvStatus;
    @BindView(R.id.tv_stores_address)
    TextView tvStoresAddress;
    @BindView(R.id.ll_stores_address)
    LinearLayout llStoresAddress;
    @BindView(R.id.rcy_cake_detail)
    RecyclerView rcyCakeDetail;
    @BindView(R.id.tv_distribution_money)
    TextView tvDistributionMoney;
    @BindView(R.id.tv_table_money)
    TextView tvTableMoney;
    @BindView(R.id.tv_pay_money)
    TextView tvPayMoney;
    @BindView(R.id.ll_call)
    LinearLayout llCall;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_get_address)
    TextView tvGetAddress;
    @BindView(R.id.tv_service_type)
    TextView tvServiceType;
    @BindView(R.id.ll_address)
    LinearLayout llAddress;
    @BindView(R.id.tv_order_on)
    TextView tvOrderOn;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.tv_pay_time)
    TextView tvPayTime;
    @BindView(R.id.tv_order_time)
    TextView tvOrderTime;
    @BindView(R.id.tv_table_num)
    TextView tvTableNum;
    @BindView(R.id.tv_mark)
    TextView tvMark;
    @BindView(R.id.tv_go_pay)
    TextView tvGoPay;
    @BindView(R.id.tv_cancel_order)
    TextView tvCancelOrder;
    @BindView(R.id.tv_again)
    TextView tvAgain;
    @BindView(R.id.tv_evaluate)
    TextView tvEvaluate;
    @BindView(R.id.ll_status)
    LinearLayout llStatus;
    @BindView(R.id.tv_evaluate_finish)
    TextView tvEvaluateFinish;
    @BindView(R.id.tv_status_description)
    TextView tvStatusDescription;
    @BindView(R.id.tv_distribution_pay)
    TextView tvDistributionPay;
    @BindView(R.id.ll_distribution_pay)
    LinearLayout llDistributionPay;

    /**
     * Read once in initData, then used to load and cancel the order and passed on to the
     * evaluation and payment screens.
     */
    private String order_on;//订单号
    private String service_type;//订单类型
    private String current_type;
    private Intent intent;
    private CakeDetailBusinessAdapter businessAdapter;//商家订单内容列表
    /**
     * Null until myOrderInfo finds a non-empty business phone; the ll_call tap hands it to
     * Utils.callPhone.
     */
    private String tel;//商家电话
    /**
     * Only the exact value "1" makes goMainActivity start the main screen.
     */
    private String tip;

    /**
     * The order of calls matters. Binding must precede initData, which writes tvTitle. The
     * presenter must exist before getData. The adapter must be attached before the order result
     * reaches myOrderInfo.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cake_order_detail);
        ButterKnife.bind(this);

        setPresenter();//P层实例化

        initData();//初始化intent数据

        initAdapter();

        getData();
    }

    /**
     * Sends the order number and type from the Intent; the answer comes back through myOrderInfo.
     */
    private void getData() {
        mPresenter.myOrderInfo(order_on,service_type);
    }

    /**
     * 初始化适配器
     */
    private void initAdapter() {
        businessAdapter = new CakeDetailBusinessAdapter();
        rcyCakeDetail.setLayoutManager(new LinearLayoutManager(this));
        rcyCakeDetail.setAdapter(businessAdapter);
    }

    /**
     * 初始化intent获取数据
     */
    private void initData() {
        tvTitle.setText("订单详情");
        order_on = getIntent().getStringExtra("order_on");
        service_type = getIntent().getStringExtra("service_type");
        current_type = getIntent().getStringExtra("current_type");
        tip = getIntent().getStringExtra("tip");
    }

    @Override
    public void setPresenter() {
        mPresenter = new CakeOrderDetailPresenter(this,provider);
    }

    /**
     * This method only ever sets views to VISIBLE and never hides them, so the layout's defaults
     * decide what stays hidden.
     */
    @Override
    public void myOrderInfo(LaundryDetailModel model) {

        // A null or empty detail list leaves the adapter untouched, so any rows it already holds
        // remain.
        List<LaundryDetailModel.OrderDetailBean> order_detail = model.getOrder_detail();
        if (order_detail!=null && order_detail.size()!=0)
            businessAdapter.setNewData(order_detail);
        // order_info is read without a null check, so the model must always carry it.
        LaundryDetailModel.OrderInfoBean order_info = model.getOrder_info();
        int order_status = order_info.getOrder_status();//订单状态 1接单 2备货 3送货 4完成 9取消 11退款中 12已退款
        int distribution_type = order_info.getDistribution_type();//1送货上门，2到店自取

        // An is_pay value other than 0 or 1 leaves the status texts and buttons as the layout
        // defines them.
        if (order_info.getIs_pay() == 0){//未支付
            // Status 1 here is an unpaid new order, so it gets both the pay button and the cancel
            // button.
            if (order_status == 1){
                llStatus.setVisibility(View.VISIBLE);
                tvGoPay.setVisibility(View.VISIBLE);
                tvCancelOrder.setVisibility(View.VISIBLE);
                tvStatus.setText("订单未支付");
                tvStatusDescription.setText("请尽快支付，以免影响到您的配送时间");
            }else if (order_status == 9){
                tvStatus.setText("订单已取消");
                tvStatusDescription.setText("感谢您对我们的信任，期待您的下次光临。");
                if (order_status >= 4){
                    llStatus.setVisibility(View.VISIBLE);
                    tvAgain.setVisibility(View.VISIBLE);
                }
            }
        }else if(order_info.getIs_pay() == 1){//已支付
            // Within status 1, an empty start time means waiting for the merchant and a filled one
            // means the merchant has accepted.
            if (order_status == 1){
                if (TextUtils.isEmpty(order_info.getStart_time()))
                    tvStatus.setText("等待商家接单");
                else
                    tvStatus.setText("商家已接单");
                tvStatusDescription.setText("请耐心等待，会在指定时间送货上门");
            }else if(order_status == 2){
                tvStatus.setText("商家备货中");
                tvStatusDescription.setText("请耐心等待，会在指定时间送货上门");
            }else if(order_status == 3){
                // Distribution type 1 is home delivery and 2 is store pickup; any other type
                // leaves the status text unchanged.
                if (distribution_type == 1){
                    tvStatus.setText("商家送货中...");
                    tvStatus.setTextColor(getResources().getColor(R.color.blue));
                    tvStatusDescription.setText("商家正在送货中，请您保持手机畅通");
                }else if (distribution_type == 2){
                    tvStatus.setText("待取货");
                    tvStatus.setTextColor(getResources().getColor(R.color.blue));
                    tvStatusDescription.setText("商家已完成制作，请及时上门取货");
                }
            }else if(order_status == 11){
                tvStatus.setText("订单退款中");
                tvStatusDescription.setText("感谢您对我们的信任，期待您的下次光临。");
                llStatus.setVisibility(View.VISIBLE);
                tvAgain.setVisibility(View.VISIBLE);
            }else if(order_status == 12){
                tvStatus.setText("订单已退款");
                tvStatusDescription.setText("感谢您对我们的信任，期待您的下次光临。");
                llStatus.setVisibility(View.VISIBLE);
                tvAgain.setVisibility(View.VISIBLE);
            }else if(order_status>=4 && order_status<=6){
                tvStatus.setText("订单已完成");
                tvStatus.setTextColor(getResources().getColor(R.color.blue));
                tvStatusDescription.setText("感谢您对我们的信任，期待您的下次光临。");
                if (order_status >= 4){
                    llStatus.setVisibility(View.VISIBLE);
                    tvAgain.setVisibility(View.VISIBLE);
                }
                if (order_status == 4){
                    llStatus.setVisibility(View.VISIBLE);
                    tvEvaluate.setVisibility(View.VISIBLE);
                }
                if (order_status == 5){
                    llStatus.setVisibility(View.VISIBLE);
                    tvEvaluateFinish.setVisibility(View.VISIBLE);
                }
            }
        }
        // Both fees get a "￥" prefix, while the amount is shown exactly as the model returns it.
        tvDistributionMoney.setText("￥"+order_info.getDistribution_type_money());
        tvTableMoney.setText("￥"+order_info.getTableware_money());
        tvPayMoney.setText(order_info.getAmount_price());
        tvOrderOn.setText(order_info.getOrder_on());
        tvPhone.setText(order_info.getPhone());
        // An empty pay time is replaced by the unpaid placeholder; the same pattern is used for
        // remark.
        tvPayTime.setText(TextUtils.isEmpty(order_info.getPay_time()) ? "未付款" : order_info.getPay_time());
        tvOrderTime.setText(order_info.getService_begin_time());
        // For example, 0 becomes "无需加购" and 2 becomes "2套".
        tvTableNum.setText(order_info.getTableware_num()==0?"无需加购":order_info.getTableware_num()+"套");
        tvMark.setText(TextUtils.isEmpty(order_info.getRemark())?"无":order_info.getRemark());

        // Pickup orders show the store address and the distribution name in the store section.
        if (distribution_type == 2){
            llStoresAddress.setVisibility(View.VISIBLE);
            tvStoresAddress.setText(order_info.getAddress());
            llDistributionPay.setVisibility(View.VISIBLE);
            tvDistributionPay.setText(order_info.getDistribution_type_name());
        }
        // Delivery orders show the consignee name and phone joined with no separator, then the
        // address on a new line.
        if (distribution_type == 1){
            llAddress.setVisibility(View.VISIBLE);
            tvTime.setText(order_info.getService_begin_time());
            tvGetAddress.setText(order_info.getConsignee_name()+order_info.getConsignee_phone()+"\n"+order_info.getAddress());
            tvServiceType.setText(order_info.getDistribution_type_name());
        }

        // tel is overwritten only when a non-empty phone is present; otherwise it keeps its
        // earlier value.
        LaundryDetailModel.BusinessBean business = model.getBusiness();
        if (business != null && !TextUtils.isEmpty(business.getTel()))
            tel = business.getTel();
    }

    /**
     * The presenter calls this after a cancel request. It posts MyOrder with 112 on the default
     * EventBus, the same event sent after an evaluation, and then closes.
     */
    @Override
    public void cancelOrders(List<String> s) {
        EventBus.getDefault().post(new EventFactory.MyOrder<>(112));
        finish();
    }

    /**
     * Taps reach this method through the binding class's listeners; the id of the tapped view
     * picks the action.
     */
    @OnClick({R.id.iv_back, R.id.ll_call, R.id.tv_again,
             R.id.tv_evaluate,R.id.tv_go_pay, R.id.tv_cancel_order, R.id.tv_evaluate_finish})
    public void onClick(View view){
        switch (view.getId()){
            case R.id.iv_back:
                // goMainActivity runs before finish so the main screen can be started while this
                // activity is still alive.
                goMainActivity();
                finish();
                break;
            case R.id.ll_call://联系商家
                Utils.callPhone(tel,CakeOrderDetailActivity.this);
                break;
            case R.id.tv_again://再来一单
                intent = new Intent(CakeOrderDetailActivity.this,CakeActivity.class);
                startActivity(intent);
                break;
            case R.id.tv_cancel_order://取消订单
                cancelDialog();
                break;
            case R.id.tv_evaluate://去评价
                intent = new Intent(CakeOrderDetailActivity.this,ServiceEvaluateActivity.class);
                intent.putExtra("order_on",order_on);
                intent.putExtra("service_type",service_type);
                // Request code 19 is matched in onActivityResult.
                startActivityForResult(intent,19);
                break;
            case R.id.tv_go_pay://去支付
                intent = new Intent(CakeOrderDetailActivity.this,OrderPayActivity.class);
                intent.putExtra("order_on",order_on);
                intent.putExtra("service_type",service_type);
                startActivity(intent);
                // This screen is finished, so backing out of payment does not return to the old
                // unpaid details.
                finish();
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only request 19 combined with result 20 triggers the refresh and close; every result
        // still reaches super.
        if (requestCode == 19 && resultCode == 20){//评价页返回的回调
            EventBus.getDefault().post(new EventFactory.MyOrder<>(112));
            finish();
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * 取消订单
     */
    private void cancelDialog(){
        // A custom content view is placed in the dialog. Either button dismisses it, and only
        // confirm asks the presenter to cancel. The outcome arrives later through cancelOrders.
        final DialogFactory.CenterCancelDialog cancelDialog = new DialogFactory.CenterCancelDialog(this);
        View view = LayoutInflater.from(this).inflate(R.layout.dailog_comment,null);
        TextView tv_content = (TextView) view.findViewById(R.id.tv_content);
        TextView tvCancel = (TextView) view.findViewById(R.id.tv_cancel);
        TextView tvConfirm = (TextView) view.findViewById(R.id.tv_confirm);
        tv_content.setText("您确定要取消该订单?");
        cancelDialog.setContentView(view);
        cancelDialog.show();
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                cancelDialog.dismiss();
            }
        });
        tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mPresenter.cancelOrders(order_on);
                cancelDialog.dismiss();
            }
        });
    }

    /**
     * tip为1且主页不存在时跳入主页
     */
    public void goMainActivity(){
        // The isEmpty check guards against a null tip before equals is called.
        if (!TextUtils.isEmpty(tip) && tip.equals("1")){
            // The main screen is started only when Utils.isExistMainActivity reports that none
            // exists.
            if (!Utils.isExistMainActivity(this, MainActivity.class)) {
                Intent mainIntent = new Intent(this, MainActivity.class);
                startActivity(mainIntent);
            }
        }
    }

    /**
     * goMainActivity runs before super, which finishes this activity by default.
     */
    @Override
    public void onBackPressed() {
        goMainActivity();
        super.onBackPressed();
    }
}
