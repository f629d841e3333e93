/*
 * Shows CakeSpesModel.SpesModelBean attribute names as chips whose look follows each item's own
 * isSelect flag, not an index held by the adapter.
 */
package com.renlenix.fulema.activity.home.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renlenix.fulema.R;
import com.renlenix.fulema.common.model.CakeSpesModel;

import java.util.List;

public class TypeAdapter extends BaseQuickAdapter<CakeSpesModel.SpesModelBean, BaseViewHolder> {

    public TypeAdapter(List<CakeSpesModel.SpesModelBean> list) {
        // The list is handed to BaseQuickAdapter as the initial data.
        super(R.layout.adapter_type_item, list);
    }

    @Override
    protected void convert(BaseViewHolder holder, CakeSpesModel.SpesModelBean item) {
        TextView tvSelectName = (TextView) holder.getView(R.id.adapter_tv_select_name);
        tvSelectName.setText(item.getAttr_name());
        // Selection lives in the model, so callers change the flags themselves and then refresh;
        // several chips show as selected at once if several flags are true.
        if (item.isSelect()) {
            tvSelectName.setTextColor(mContext.getResources().getColor(R.color.t_e29e4d));
            tvSelectName.setBackgroundResource(R.drawable.shape_bg_yellow_6);
        } else {
            tvSelectName.setTextColor(mContext.getResources().getColor(R.color.t_323232));
            tvSelectName.setBackgroundResource(R.drawable.shape_bg_f2_6);
        }
    }
}
