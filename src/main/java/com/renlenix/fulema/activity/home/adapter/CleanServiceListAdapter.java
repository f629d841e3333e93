/*
 * Follows the same card pattern for CleanServiceModel goods. Here the subtitle is the goods rule,
 * both prices carry the "起" suffix, and the type tag's text depends on the goods type. When the
 * sale and maximum prices are equal, the tag and struck price are hidden. Otherwise both show, and
 * the tag reads 特惠套餐 for goods type 46 and 新客体验 for any other type.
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
import com.renlenix.fulema.common.model.CleanServiceModel;
import com.renlenix.fulema.utils.imaload.GlideUtil;

public class CleanServiceListAdapter extends BaseQuickAdapter<CleanServiceModel.ListBean.DataBean, BaseViewHolder> {

    public CleanServiceListAdapter() {
        super(R.layout.adapter_clean_service_item);
    }

    @Override
    protected void convert(BaseViewHolder holder, CleanServiceModel.ListBean.DataBean item) {
        ImageView head = holder.getView(R.id.adapter_iv_head);
        GlideUtil.loadImage(mContext,item.getGoods_img(),R.drawable.error_img,head);
        //标题
        holder.setText(R.id.adapter_tv_title,item.getTitle());

        TextView adapter_tv_content =holder.getView(R.id.adapter_tv_content);
        // A null or empty rule hides the subtitle completely.
        if (TextUtils.isEmpty(item.getGoods_rule())){
            adapter_tv_content.setVisibility(View.GONE);
        }else {
            adapter_tv_content.setVisibility(View.VISIBLE);
            holder.setText(R.id.adapter_tv_content,item.getGoods_rule());
        }
        //星级

        holder.setText(R.id.adapter_tv_star,""+item.getStar());

        //销量
        holder.setText(R.id.adapter_tv_sale,"销量"+item.getSell_num());
        //价格
        holder.setText(R.id.adapter_tv_price,item.getGoods_price()+"元" + "/"+item.getUnidade() +"起");

        //原价格
        TextView adapter_tv_before_price=holder.getView(R.id.adapter_tv_before_price);
        adapter_tv_before_price.setText(item.getGoods_price_max()+"元" + "/"+item.getUnidade() +"起");
        // OR keeps the existing paint flags while adding the strike-through.
        adapter_tv_before_price.getPaint().setFlags(adapter_tv_before_price.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG); //中间划线
        //type
        TextView adapter_tv_type=holder.getView(R.id.adapter_tv_type);

        // The sale price must be non-null because equals is called on it; equal values mean there
        // is no discount to show.
        if (item.getGoods_price().equals(item.getGoods_price_max())){
            adapter_tv_type.setVisibility(View.GONE);
            adapter_tv_before_price.setVisibility(View.GONE);
        }else {
            adapter_tv_type.setVisibility(View.VISIBLE);
            // Only the value 46 selects the first label; every other type falls through to the
            // second.
            if (item.getGoods_type()==46 ){
                adapter_tv_type.setText("特惠套餐");
            }else {
                adapter_tv_type.setText("新客体验");
            }
            adapter_tv_before_price.setVisibility(View.VISIBLE);
        }

    }
}
