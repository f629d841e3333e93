/*
 * Renders SelfVipModel plans as selectable cards. The row whose layout position equals selectPos
 * shows a check icon, the self_vip_bg background and t_553713 text, and every row shows its title,
 * total price and a per-unit price worked out from the money and a count.
 */
package com.renlenix.fulema.activity.home.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renlenix.fulema.R;
import com.renlenix.fulema.common.model.SelfVipModel;
import com.renlenix.fulema.utils.StrUtil;

public class SelfVipAdapter extends BaseQuickAdapter<SelfVipModel, BaseViewHolder> {

    public SelfVipAdapter() {
        super(R.layout.adapter_self_vip);
    }


    /**
     * -1 matches no layout position, so no card starts selected; setSelectPos only stores the
     * index, so the caller must have rows rebound before a change shows.
     */
    private int selectPos = -1;

    public void setSelectPos(int selectPos) {
        this.selectPos = selectPos;
    }

    @Override
    protected void convert(BaseViewHolder helper, SelfVipModel item) {
        ImageView ivSelect = helper.getView(R.id.adapter_iv_select);
        LinearLayout linearLayout = helper.getView(R.id.adapter_ll_select);
        TextView tvTitle = helper.getView(R.id.adapter_tv_title);
        TextView tvPrice = helper.getView(R.id.adapter_tv_price);
        TextView tvDesc = helper.getView(R.id.adapter_tv_desc);
        TextView tv_ci = helper.getView(R.id.adapter_tv_ci);
        // Every styled view is set in both branches, since a recycled holder would otherwise keep
        // the previous item's selected look.
        if (selectPos == helper.getLayoutPosition()) {
            ivSelect.setVisibility(View.VISIBLE);
            linearLayout.setBackgroundResource(R.drawable.self_vip_bg);
            tvTitle.setTextColor(mContext.getResources().getColor(R.color.t_553713));
            tvPrice.setTextColor(mContext.getResources().getColor(R.color.t_553713));
            tvDesc.setTextColor(mContext.getResources().getColor(R.color.t_553713));
            tv_ci.setTextColor(mContext.getResources().getColor(R.color.t_553713));
        } else {
            ivSelect.setVisibility(View.GONE);
            linearLayout.setBackgroundResource(R.drawable.self_vip_no_bg);
            tvTitle.setTextColor(mContext.getResources().getColor(R.color.t_B88B55));
            tvPrice.setTextColor(mContext.getResources().getColor(R.color.t_B88B55));
            tvDesc.setTextColor(mContext.getResources().getColor(R.color.t_B88B55));
            tv_ci.setTextColor(mContext.getResources().getColor(R.color.t_B88B55));
        }
        helper.setText(R.id.adapter_tv_title, item.getTitle());
        helper.setText(R.id.adapter_tv_price, "￥" + item.getMoney());
        helper.setText(R.id.adapter_tv_desc, "￥" + StrUtil.toDoubleFloat(Double.valueOf(item.getMoney()) / item.getStnumber()));
    }
}
