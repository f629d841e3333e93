/*
 * Binds NetTsModel items to type labels and highlights the one row whose layout position equals
 * the index given to setSelPos, using a tinted background and a different text color.
 */
package com.renlenix.fulema.activity.home.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renlenix.fulema.R;
import com.renlenix.fulema.common.model.NetTsModel;

public class SelfTypeAdapter extends BaseQuickAdapter<NetTsModel, BaseViewHolder> {

    public SelfTypeAdapter() {
        super(R.layout.adapter_self_type);
    }

    /**
     * -1 matches no layout position, so no row is highlighted until an index is set.
     */
    private int selPos = -1;

    public void setSelPos(int selPos) {
        this.selPos = selPos;
    }

    @Override
    protected void convert(BaseViewHolder helper, NetTsModel item) {
        TextView tvType = helper.getView(R.id.adapter_tv_type);
        tvType.setText(item.getType_name());
        // Both branches restyle the view because holders are recycled; without the else branch a
        // row could keep the highlight of the item it showed before.
        if (selPos == helper.getLayoutPosition()) {
            tvType.setBackgroundResource(R.drawable.shape_bg_l_eef9fe_100c);
            tvType.setTextColor(mContext.getResources().getColor(R.color.t_50ABF0));
        } else {
            tvType.setBackgroundResource(R.drawable.shape_bg_f6f7f7_100c);
            tvType.setTextColor(mContext.getResources().getColor(R.color.t_666666));
        }
        helper.setText(R.id.adapter_tv_type, item.getType_name());
    }
}
