/*
 * Binds book-lending rows in two modes chosen by user_tag, which the host must set before any row
 * binds. With "1" the row shows the user's reservation: status or pay button, reservation time,
 * lending point, address, and a pickup or return code. Any other tag shows catalogue details
 * (author, price and loan days) with status and pay hidden. The logistics-fee notice is decided
 * before the mode split, so it can appear in either mode.
 */
package com.renlenix.fulema.activity.mine.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renlenix.fulema.R;
import com.renlenix.fulema.common.model.ReadBookModel;
import com.renlenix.fulema.utils.TimeUtil;
import com.renlenix.fulema.utils.imaload.GlideUtil;

public class ReadBookAdapter extends BaseQuickAdapter<ReadBookModel.DataBean, BaseViewHolder> {


    /**
     * Compared with "1" on every bind; rows already on screen keep their mode until the list is
     * refreshed.
     */
    private String user_tag;

    public void setUser_tag(String user_tag) {
        this.user_tag = user_tag;
    }

    public ReadBookAdapter() {
        super(R.layout.adapter_read_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, ReadBookModel.DataBean item) {


        // The title is a fixed lending-centre string, identical for every row.
        helper.setText(R.id.adapter_tv_title,"服了吗图书借阅中心");
        helper.setText(R.id.adapter_tv_name,item.getBook_name());

        final TextView statusView = helper.getView(R.id.adapter_tv_status);
        final TextView payView = helper.getView(R.id.adapter_tv_pay);
        final TextView flow_priceView = helper.getView(R.id.adapter_tv_flow_price);

        ImageView go_iv = helper.getView(R.id.adapter_iv_go);
        LinearLayout ll_no = helper.getView(R.id.ll_no);
        LinearLayout ll_other = helper.getView(R.id.ll_other);

        ImageView image_iv = helper.getView(R.id.adapter_iv_img);
        GlideUtil.loadRoundImage(mContext,item.getAvatar(),R.drawable.error_img,image_iv);

        //判断是否是物流费用需要缴纳
        if(item.getIs_pay() == 0 && item.getUser_timeout() == 1){
            flow_priceView.setVisibility(View.VISIBLE);
            flow_priceView.setText("超过24小时未取书，请支付" + item.getDeploy_amount() + "元物流费");
        }else{
            flow_priceView.setVisibility(View.GONE);
            flow_priceView.setText("");
        }

        if(user_tag.equals("1")){

            ll_no.setVisibility(View.VISIBLE);
            ll_other.setVisibility(View.GONE);
            go_iv.setVisibility(View.GONE);

            //判断是否有超时费用需要缴纳
            if(item.getIs_pay() == 0 && item.getUser_timeout() == 1){
                statusView.setVisibility(View.GONE);

                payView.setVisibility(View.VISIBLE);
                payView.setText("支付费用");
                helper.addOnClickListener(R.id.adapter_tv_pay);
            }else if(item.getIs_pay() == 1 && item.getUser_timeout() == 1){
                statusView.setVisibility(View.GONE);

                payView.setVisibility(View.VISIBLE);
                payView.setText("已支付");

            }else {
                payView.setVisibility(View.GONE);
                payView.setText("");

                //调配中、待取书和取消预约打蓝色，已取消显示深色
                if (item.getStatus() == 1) {
                    statusView.setVisibility(View.VISIBLE);
                    statusView.setText("调配中");
                    statusView.setTextColor(mContext.getResources().getColor(R.color.blue));
                } else if (item.getStatus() == 2) {
                    statusView.setVisibility(View.VISIBLE);
                    statusView.setText("待取书");
                    statusView.setTextColor(mContext.getResources().getColor(R.color.blue));
                } else if (item.getStatus() <= 0) {

                    helper.addOnClickListener(R.id.adapter_tv_status);
                    statusView.setVisibility(View.VISIBLE);
                    statusView.setText("取消预约");
                    statusView.setTextColor(mContext.getResources().getColor(R.color.blue));
                } else if (item.getStatus() == 5) {
                    statusView.setVisibility(View.VISIBLE);
                    statusView.setText("已取消");
                    statusView.setTextColor(mContext.getResources().getColor(R.color.t_323232));
                } else {
                    statusView.setVisibility(View.GONE);
                    statusView.setText("");
                    statusView.setTextColor(mContext.getResources().getColor(R.color.white));
                }
            }
            // create_time is in seconds and is widened to milliseconds with 1000L before full
            // date-time formatting.
            helper.setText(R.id.adapter_tv_time,"预定时间："+ TimeUtil.getDateFormat((item.getCreate_time()) * 1000L, TimeUtil.ALL));
            helper.setText(R.id.adapter_tv_shop,"借阅点："+item.getBusiness_name());
            helper.setText(R.id.adapter_tv_address, "地址：" + item.getBusiness_address());



            // Registered in reservation mode only; the catalogue branch registers no clicks.
            helper.addOnClickListener(R.id.adapter_ll_go);

            TextView code_tv = helper.getView(R.id.adapter_tv_code);
            // The code view is shown whenever a verification code exists, but text is set only for
            // status 2 (pickup code) and 3 (return code). Any other status leaves the view visible
            // with empty text.
            if (!TextUtils.isEmpty(item.getVerification_code())) {
                code_tv.setVisibility(View.VISIBLE);

                //待取书---取书码；待还书---还书码
                if(item.getStatus() == 2) {
                    code_tv.setText("取书码：" + item.getVerification_code());
                }else if(item.getStatus() == 3){
                    code_tv.setText("还书码：" + item.getVerification_code());
                }else {
                    code_tv.setText("");
                }
            } else {
                code_tv.setVisibility(View.GONE);
            }


        }else {

            ll_no.setVisibility(View.GONE);
            ll_other.setVisibility(View.VISIBLE);
            go_iv.setVisibility(View.VISIBLE);

            // Hidden explicitly because reservation mode may have made them visible on the same
            // recycled holder.
            statusView.setVisibility(View.GONE);
            payView.setVisibility(View.GONE);

            helper.setText(R.id.adapter_tv_author, "图书作者：" + item.getBook_author());
            helper.setText(R.id.adapter_tv_price, item.getBook_price());
            helper.setText(R.id.adapter_tv_day, item.getBorrow_day() + "天");
        }

    }
}
