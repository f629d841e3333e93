/*
 * Lists SewingListModel.GoodsListBean goods with title, description, a single price or a price
 * range, and a type label whose color depends on whether its name equals one fixed literal.
 */
package com.renlenix.fulema.activity.home.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renlenix.fulema.R;
import com.renlenix.fulema.common.model.SewingListModel;

public class SewingListAdapter extends BaseQuickAdapter<SewingListModel.GoodsListBean, BaseViewHolder> {

    public SewingListAdapter() {
        super(R.layout.adapter_sewing_list);
    }

    @Override
    protected void convert(BaseViewHolder holder, SewingListModel.GoodsListBean item) {
        // Stops RecyclerView from reusing this holder for other items.
        holder.setIsRecyclable(false);
        TextView tv_type = holder.getView(R.id.adapter_tv_type);
        holder.setText(R.id.adapter_tv_title, item.getTitle());
        // Equal low and high prices show one price, for example "￥20"; otherwise a range such as
        // "￥20-50" is shown. getGoods_price must not be null because equals is called on it.
        if (item.getGoods_price().equals(item.getGoods_price_max())) {
            holder.setText(R.id.adapter_tv_price, "￥" + item.getGoods_price());
        } else {
            holder.setText(R.id.adapter_tv_price, "￥" + item.getGoods_price() + "-" + item.getGoods_price_max());
        }
        holder.setText(R.id.adapter_tv_content, item.getDescription());
        String type_name = item.getType_name();
        // type_name must not be null; the label text is the same in both branches and only its
        // color differs.
        if (type_name.equals("缝纫")) {
            tv_type.setText(type_name);
            tv_type.setTextColor(mContext.getResources().getColor(R.color.t_4179ce));
        } else {
            tv_type.setText(type_name);
            tv_type.setTextColor(mContext.getResources().getColor(R.color.t_e7b884));
        }
    }
}
