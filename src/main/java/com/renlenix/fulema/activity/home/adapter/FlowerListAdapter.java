/*
 * Binds flower list rows: a rounded image, a status tag shown only for new items, the title,
 * description, goods rule, the "￥" price, and the monthly sales as "月销" plus the count.
 */
package com.renlenix.fulema.activity.home.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renlenix.fulema.R;
import com.renlenix.fulema.common.model.FlowerListModel;
import com.renlenix.fulema.utils.imaload.GlideUtil;

public class FlowerListAdapter extends BaseQuickAdapter<FlowerListModel.DataBean, BaseViewHolder> {
    public FlowerListAdapter() {
        super(R.layout.adapter_flower_list);

    }

    @Override
    protected void convert(BaseViewHolder helper, FlowerListModel.DataBean item) {

        ImageView iv= helper.getView(R.id.adapter_iv_img);
        GlideUtil.loadRoundImage(mContext,item.getGoods_img(),R.drawable.error_img,iv);

        TextView tvStatus=helper.getView(R.id.tv_status);
        // Only is_new equal to 1 shows the tag, and any other value such as 0 hides it. The else
        // branch is needed because rows are recycled.
        if (item.getIs_new()==1){
            tvStatus.setVisibility(View.VISIBLE);
        }else {
            tvStatus.setVisibility(View.GONE);
        }
        helper.setText(R.id.adapter_tv_title,item.getTitle());
        helper.setText(R.id.adapter_tv_desc,item.getDescription());

        helper.setText(R.id.adapter_tv_key,item.getGoods_rule());

        helper.setText(R.id.adapter_tv_price,"￥"+item.getGoods_price());
        // A count of 30 shows "月销30".
        helper.setText(R.id.adapter_tv_sale,"月销"+item.getGoods_sale_num());
    }
}
