/*
 * Binds the same data and layout as TypeAdapter, but selection only swaps the background to
 * shape_bg_blue_line_6 while the text color stays the same.
 */
package com.renlenix.fulema.activity.home.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renlenix.fulema.R;
import com.renlenix.fulema.common.model.CakeSpesModel;

import java.util.List;

public class TypeCustomAdapter extends BaseQuickAdapter<CakeSpesModel.SpesModelBean, BaseViewHolder> {

    public TypeCustomAdapter(List<CakeSpesModel.SpesModelBean> list) {
        super(R.layout.adapter_type_item, list);
    }

    @Override
    protected void convert(BaseViewHolder holder, CakeSpesModel.SpesModelBean item) {
        TextView tvSelectName = (TextView) holder.getView(R.id.adapter_tv_select_name);
        tvSelectName.setText(item.getAttr_name());
        // State comes from item.isSelect(), so changing the selection means updating the item and
        // rebinding; the text color is still set in both branches.
        if (item.isSelect()) {
            tvSelectName.setTextColor(mContext.getResources().getColor(R.color.t_323232));
            tvSelectName.setBackgroundResource(R.drawable.shape_bg_blue_line_6);
        } else {
            tvSelectName.setTextColor(mContext.getResources().getColor(R.color.t_323232));
            tvSelectName.setBackgroundResource(R.drawable.shape_bg_f2_6);
        }
    }
}
