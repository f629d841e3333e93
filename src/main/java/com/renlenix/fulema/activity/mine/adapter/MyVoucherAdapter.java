/*
 * Binds voucher rows whose look depends on one list-wide status string set by the host, not on the
 * item itself. setStatus must be called before rows bind, because convert compares status
 * directly. Status "1" shows the go-use view and expiry date, "2" shows the used view, "4" shows
 * the past view, and any other value hides all of them.
 */
package com.renlenix.fulema.activity.mine.adapter;

import android.app.Activity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renlenix.fulema.R;
import com.renlenix.fulema.common.model.MyVoucherModel;
import com.renlenix.fulema.utils.TimeUtil;

/**
 * @描述：我的优惠券适配器
 */

public class MyVoucherAdapter extends BaseQuickAdapter<MyVoucherModel.DataBean, BaseViewHolder> {
    /**
     * Filter value shared by every row and compared as a string; changing it restyles only rows
     * bound afterwards unless the list is refreshed.
     */
    private String status;
    private Activity activity;
    public MyVoucherAdapter(Activity activity) {
        super(R.layout.adapter_voucher_item);
        this.activity = activity;
    }
    public void setStatus(String status){
        this.status = status;
    }
    @Override
    protected void convert(BaseViewHolder helper, MyVoucherModel.DataBean item) {

        TextView status_tv = helper.getView(R.id.adapter_tv_status);
        TextView go_use_tv = helper.getView(R.id.adapter_tv_go_use);
        LinearLayout time_layout = helper.getView(R.id.ll_time);
        TextView use_time = helper.getView(R.id.adapter_tv_time);
        TextView used_tv = helper.getView(R.id.adapter_tv_used);
        TextView past_tv = helper.getView(R.id.adapter_tv_past);

        // Colour, background and state text are set on every bind, so a recycled row never keeps
        // another voucher's look.
        status_tv.setTextColor(mContext.getResources().getColor(R.color.white));
        status_tv.setBackgroundResource(R.drawable.shape_bg_top_bottom_yellow_10c);
        status_tv.setText(item.getState_name());
        helper.setText(R.id.adapter_tv_name,item.getTitle());
        helper.setText(R.id.adapter_tv_use,item.getRule_text());
        helper.setText(R.id.adapter_tv_price,item.getMoney());

        if(status.equals("1")){
            go_use_tv.setVisibility(View.VISIBLE);
            used_tv.setVisibility(View.GONE);
            past_tv.setVisibility(View.GONE);
            // Only status "1" registers a click, and it is on the whole use-background container
            // rather than on the go-use text.
            helper.addOnClickListener(R.id.adapter_ll_use_bg);
            time_layout.setVisibility(View.VISIBLE);
            // endtime is in seconds; multiplying by 1000L gives milliseconds in long arithmetic,
            // so 86400 becomes 86400000 before formatting as year-month-day.
            use_time.setText("有效期至"+ TimeUtil.getDateFormat(item.getEndtime() * 1000L, TimeUtil.YMD));
        }else if(status.equals("2")){
            time_layout.setVisibility(View.GONE);
            go_use_tv.setVisibility(View.GONE);
            used_tv.setVisibility(View.VISIBLE);
            past_tv.setVisibility(View.GONE);
        }else if(status.equals("4")){
            time_layout.setVisibility(View.GONE);
            go_use_tv.setVisibility(View.GONE);
            used_tv.setVisibility(View.GONE);
            past_tv.setVisibility(View.VISIBLE);
        }else{
            time_layout.setVisibility(View.GONE);
            go_use_tv.setVisibility(View.GONE);
            used_tv.setVisibility(View.GONE);
            past_tv.setVisibility(View.GONE);
        }
    }
}
