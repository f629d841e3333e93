/*
 * Binds a cleaning service goods card: image, title, optional description, star, sales count,
 * current price per unit, and a struck-through maximum price. The sale and maximum prices are
 * compared with equals. When they match, the struck price and the type tag are hidden; otherwise
 * both appear, so a discount is shown only when the two differ.
 */
package com.renlenix.fulema.activity.home.adapter;

import android.graphics.Paint;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renlenix.fulema.R;
import com.renlenix.fulema.common.model.CleanModel;
import com.renlenix.fulema.utils.imaload.GlideUtil;

public class CleanServiceAdapter extends BaseQuickAdapter<CleanModel.ListBean.DataBean, BaseViewHolder> {

    public CleanServiceAdapter() {
        super(R.layout.adapter_service_item);
    }

    @Override
    protected void convert(BaseViewHolder holder, CleanModel.ListBean.DataBean item) {
        ImageView head = holder.getView(R.id.adapter_iv_head);
        TextView adapter_tv_content=holder.getView(R.id.adapter_tv_content);
        GlideUtil.loadImage(mContext,item.getGoods_img(),R.drawable.error_img,head);
        //标题
        holder.setText(R.id.adapter_tv_title,item.getTitle());
        // A null or empty description hides the line. Its old text is not cleared, but a hidden
        // view shows nothing.
        if (TextUtils.isEmpty(item.getDescription())){
            adapter_tv_content.setVisibility(View.GONE);
        }else {
            adapter_tv_content.setVisibility(View.VISIBLE);
            holder.setText(R.id.adapter_tv_content,item.getDescription());
        }
        //星级

        holder.setText(R.id.adapter_tv_star,""+item.getStar());

        //销量
        holder.setText(R.id.adapter_tv_sale,"销量"+item.getSell_num());
        //价格
        holder.setText(R.id.adapter_tv_price,item.getGoods_price()+"元" + "/"+item.getUnidade());

        TextView adapter_tv_before_price=holder.getView(R.id.adapter_tv_before_price);
        adapter_tv_before_price.setText(item.getGoods_price_max()+"元" + "/"+item.getUnidade());
        // The strike flag is ORed into the existing paint flags, so flags already set stay on.
        // Because this view always shows the struck price, the flag can stay on a recycled view.
        adapter_tv_before_price.getPaint().setFlags(adapter_tv_before_price.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG); //中间划线


        TextView adapter_tv_type=holder.getView(R.id.adapter_tv_type);
        // equals is called on the sale price, so that value must be non-null here.
        if (item.getGoods_price().equals(item.getGoods_price_max())){
            adapter_tv_type.setVisibility(View.GONE);
            adapter_tv_before_price.setVisibility(View.GONE);
        }else {
            adapter_tv_type.setVisibility(View.VISIBLE);
            adapter_tv_before_price.setVisibility(View.VISIBLE);
        }


    }
}
