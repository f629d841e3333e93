/*
 * Shows a cleaning order and runs its actions through a presenter, with each result coming back to
 * a view callback. onCreate sets up the service list and calls getData. myOrderInfo draws the
 * order, choosing the status text and buttons from order_status and is_pay. Changing a time is a
 * chain: a row's edit tap stores editItem and asks for time slots, getServiceTime opens the
 * picker, and the chosen slot is sent with editItem's ids. The presenter's updateServiceTime
 * callback then reloads the order. Cancelling after confirmation and finishing a rating both post
 * a MyOrder event with code 112 and close the screen.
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

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.renlenix.fulema.R;
import com.renlenix.fulema.activity.mine.adapter.ClearDetailBusinessAdapter;
import com.renlenix.fulema.activity.mine.presenter.ClearOrderDetailPresenter;
import com.renlenix.fulema.activity.mine.view.ClearOrderDetailView;
import com.renlenix.fulema.activity.pay.acvivity.OrderPayActivity;
import com.renlenix.fulema.base.AbsActivity;
import com.renlenix.fulema.common.event.EventFactory;
import com.renlenix.fulema.common.model.CleanDetailModel;
import com.renlenix.fulema.common.model.LaundryDetailModel;
import com.renlenix.fulema.utils.Utils;
import com.renlenix.fulema.utils.widget.dialog.DialogFactory;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Cleaning order detail ("order_on", "service_type"): status, services, amounts; pay or cancel an
 * unpaid order, move the service time of a paid one before service, rate a finished one.
 */
public class ClearOrderDetailActivity extends AbsActivity<ClearOrderDetailPresenter> implements ClearOrderDetailView {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_status)
    TextView tvStatus;
    @BindView(R.id.tv_status_description)
    TextView tvStatusDescription;
    @BindView(R.id.rcy_clear_detail)
    RecyclerView rcyClearDetail;
    @BindView(R.id.tv_pay_money)
    TextView tvPayMoney;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.tv_order_on)
    TextView tvOrderOn;
    @BindView(R.id.tv_order_time)
    TextView tvOrderTime;
    @BindView(R.id.tv_pay_time)
    TextView tvPayTime;
    @BindView(R.id.tv_mark)
    TextView tvMark;
    @BindView(R.id.ll_bottom)
    LinearLayout llBottom;
    @BindView(R.id.tv_go_pay)
    TextView tvGoPay;
    @BindView(R.id.tv_cancel_order)
    TextView tvCancelOrder;
    @BindView(R.id.tv_evaluate)
    TextView tvEvaluate;

    /**
     * Read once from the intent and reused by every presenter request and by the pay and rate
     * screens.
     */
    private String order_on;
    private String service_type;
    /**
     * Set only when the response carries a business; until then it is null and is passed to
     * callPhone as it is.
     */
    private String tel;
    private ClearDetailBusinessAdapter businessAdapter;
    /**
     * The service line whose time is being changed.
     */
    private LaundryDetailModel.OrderDetailBean editItem;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_clear_order_detail);
        ButterKnife.bind(this);
        setPresenter();
        tvTitle.setText("订单详情");
        order_on = getIntent().getStringExtra("order_on");
        service_type = getIntent().getStringExtra("service_type");
        businessAdapter = new ClearDetailBusinessAdapter();
        rcyClearDetail.setLayoutManager(new LinearLayoutManager(this));
        rcyClearDetail.setAdapter(businessAdapter);
        // Only a row's edit area reacts. position indexes the adapter's current data, which
        // myOrderInfo replaces on every load.
        businessAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (view.getId() == R.id.adapter_ll_edit) {
                    editItem = businessAdapter.getData().get(position);
                    // goods_id + "" turns the id into a string. The presenter answers with
                    // getServiceTime, which reads editItem.
                    mPresenter.getCleaningServiceTime(editItem.getGoods_id() + "");
                }
            }
        });
        // getData is also called again after a time change, to redraw the whole order.
        getData();
    }

    private void getData() {
        mPresenter.myOrderInfo(order_on, service_type);
    }

    @Override
    public void setPresenter() {
        mPresenter = new ClearOrderDetailPresenter(this, provider);
    }

    @Override
    public void myOrderInfo(LaundryDetailModel model) {
        LaundryDetailModel.OrderInfoBean info = model.getOrder_info();
        int status = info.getOrder_status();//1待服务 2,3服务中 4完成 5已评价 9取消 11退款中 12已退款
        // All three buttons are hidden first, so that a reload after a status change does not
        // leave an old button visible.
        tvGoPay.setVisibility(View.GONE);
        tvCancelOrder.setVisibility(View.GONE);
        tvEvaluate.setVisibility(View.GONE);
        // The order of checks matters: cancelled comes before unpaid, and unpaid comes before any
        // other status. For example, status 1 with is_pay 0 shows as unpaid with the pay and
        // cancel buttons. A status below 1 matches no branch and leaves the text unchanged.
        if (status == 9) {
            tvStatus.setText("订单已取消");
            tvStatusDescription.setText("感谢您对我们的信任，期待您的下次光临。");
        } else if (info.getIs_pay() == 0) {
            tvStatus.setText("订单未支付");
            tvStatusDescription.setText("请尽快支付，以免影响到您的服务时间");
            tvGoPay.setVisibility(View.VISIBLE);
            tvCancelOrder.setVisibility(View.VISIBLE);
        } else if (status == 1) {
            tvStatus.setText("等待服务");
            tvStatusDescription.setText("服务人员会在预约时间上门，可修改服务时间");
        } else if (status == 2 || status == 3) {
            tvStatus.setText("服务中");
            tvStatusDescription.setText("服务人员正在为您服务");
        } else if (status == 11 || status == 12) {
            tvStatus.setText(status == 11 ? "订单退款中" : "订单已退款");
            tvStatusDescription.setText("感谢您对我们的信任，期待您的下次光临。");
        } else if (status >= 4) {
            tvStatus.setText("服务已完成");
            tvStatusDescription.setText("感谢您对我们的信任，期待您的下次光临。");
            if (status == 4) {
                tvEvaluate.setVisibility(View.VISIBLE);
            }
        }
        // The cancel button appears only together with the pay button, so checking pay and rate is
        // enough to decide whether the bar is shown.
        llBottom.setVisibility(tvGoPay.getVisibility() == View.VISIBLE || tvEvaluate.getVisibility() == View.VISIBLE ? View.VISIBLE : View.GONE);
        // The service time can be moved only while a paid order waits for service.
        businessAdapter.setEdit(info.getIs_pay() == 1 && status == 1);
        // Replaces the rows that the edit-click handler indexes into.
        businessAdapter.setNewData(model.getOrder_detail());
        tvPayMoney.setText("￥" + info.getAmount_price());
        // Contact name and phone go on the first line and the address on the second.
        tvAddress.setText(info.getConsignee_name() + " " + info.getConsignee_phone() + "\n" + info.getAddress());
        tvOrderOn.setText(info.getOrder_on());
        tvOrderTime.setText(info.getCreate_time());
        tvPayTime.setText(TextUtils.isEmpty(info.getPay_time()) ? "未付款" : info.getPay_time());
        // An empty or null remark shows a "none" placeholder.
        tvMark.setText(TextUtils.isEmpty(info.getRemark()) ? "无" : info.getRemark());
        if (model.getBusiness() != null) {
            tel = model.getBusiness().getTel();
        }
    }

    @Override
    public void cancelOrders(List<String> list) {
        // The returned list is not used; success just announces the change and closes the screen.
        EventBus.getDefault().post(new EventFactory.MyOrder<>(112));
        finish();
    }

    @Override
    public void getServiceTime(List<CleanDetailModel.ServiceTimeBean> list) {
        ServiceTimeDialog.show(this, list, new ServiceTimeDialog.OnTimeListener() {
            @Override
            public void onTime(String time, String isNight) {
                // Uses the editItem stored when the row was tapped, so that field must still point
                // to that row when a slot is picked.
                mPresenter.updateServiceTime(isNight, editItem.getOrder_buy_cake_id() + "", editItem.getId() + "", order_on, time);
            }
        });
    }

    @Override
    public void updateServiceTime() {
        // The presenter has confirmed the change, so the order is reloaded to show the new time.
        getData();
    }

    @OnClick({R.id.iv_back, R.id.ll_call, R.id.tv_go_pay, R.id.tv_cancel_order, R.id.tv_evaluate})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.ll_call:
                // tel is null if no business has been loaded yet.
                Utils.callPhone(tel, this);
                break;
            case R.id.tv_go_pay:
                // This screen closes as the payment screen opens, so it is not left underneath it.
                startActivity(new Intent(this, OrderPayActivity.class).putExtra("order_on", order_on).putExtra("service_type", service_type));
                finish();
                break;
            case R.id.tv_cancel_order:
                cancelDialog();
                break;
            case R.id.tv_evaluate:
                Intent intent = new Intent(this, ClearEvaluateActivity.class);
                intent.putExtra("order_on", order_on);
                intent.putExtra("evaluate_order", true);
                intent.putExtra("service_type", service_type);
                // The request code 19 is matched again in onActivityResult.
                startActivityForResult(intent, 19);
                break;
        }
    }

    private void cancelDialog() {
        final DialogFactory.CenterCancelDialog dialog = new DialogFactory.CenterCancelDialog(this);
        // Inflated with no parent, because the dialog takes the view through setContentView below.
        View view = LayoutInflater.from(this).inflate(R.layout.dailog_comment, null);
        ((TextView) view.findViewById(R.id.tv_content)).setText("您确定要取消该订单?");
        view.findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        view.findViewById(R.id.tv_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The screen closes later, in cancelOrders, once the presenter reports that the
                // cancel succeeded.
                mPresenter.cancelOrders(order_on);
                dialog.dismiss();
            }
        });
        dialog.setContentView(view);
        dialog.show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // ClearEvaluateActivity answers 20 after a review.
        if (requestCode == 19 && resultCode == 20) {
            // A finished rating is handled the same way as a cancel: the same event is posted and
            // the screen closes.
            EventBus.getDefault().post(new EventFactory.MyOrder<>(112));
            finish();
        }
        // super is called for every result, including the one handled above.
        super.onActivityResult(requestCode, resultCode, data);
    }
}
