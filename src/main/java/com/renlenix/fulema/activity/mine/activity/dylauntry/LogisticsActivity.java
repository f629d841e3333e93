/*
 * Lists a courier route as rows under the courier name. onCreate reads the courier text, the send
 * flag and the route list from the intent. For each entry in list order, it casts the entry to the
 * send or take route type chosen by the flag and appends a row with its time and its title plus
 * remark.
 */
package com.renlenix.fulema.activity.mine.activity.dylauntry;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.renlenix.fulema.R;
import com.renlenix.fulema.base.AbsActivity;
import com.renlenix.fulema.common.model.DrOrderDetailModel;

import java.util.List;

/**
 * The courier route of a Douyin laundry order, newest first as DyOrderDetailActivity passes it:
 * "data" is the send route when "send" is "1", else the take route; "logistics" is the courier.
 */
public class LogisticsActivity extends AbsActivity {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_logistics)
    TextView tvLogistics;
    @BindView(R.id.ll_parent)
    LinearLayout llParent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_logistics);
        ButterKnife.bind(this);
        tvTitle.setText("物流信息");
        tvLogistics.setText(getIntent().getStringExtra("logistics"));
        // Only the exact string "1" selects send routes; a missing or different extra selects take
        // routes.
        boolean send = "1".equals(getIntent().getStringExtra("send"));
        List<?> data = (List<?>) getIntent().getSerializableExtra("data");
        // Every element must be of the type the flag picks, or the cast below throws.
        for (Object item : data) {
            if (send) {
                DrOrderDetailModel.JdSendRouteBean route = (DrOrderDetailModel.JdSendRouteBean) item;
                // Title and remark are joined by one space; for example, title "Signed" and remark
                // "At door" give "Signed At door".
                addRow(route.getOpeTime(), route.getOpeTitle() + " " + route.getOpeRemark());
            } else {
                DrOrderDetailModel.JdTakeRouteBean route = (DrOrderDetailModel.JdTakeRouteBean) item;
                addRow(route.getOpeTime(), route.getOpeTitle() + " " + route.getOpeRemark());
            }
        }
    }

    private void addRow(String time, String status) {
        // Inflating with llParent but without attaching gives the row the parent's layout params,
        // while addView below attaches it at the end.
        View view = LayoutInflater.from(this).inflate(R.layout.item_laundry, llParent, false);
        ((TextView) view.findViewById(R.id.tv_time)).setText(time);
        ((TextView) view.findViewById(R.id.tv_status)).setText(status);
        llParent.addView(view);
    }

    @OnClick(R.id.iv_back)
    public void onClick() {
        finish();
    }
}
