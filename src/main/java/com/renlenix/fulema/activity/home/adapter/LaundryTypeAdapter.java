/*
 * Renders a row of category tabs with one position highlighted. The host sets selPosition, and
 * convert colors the matching row blue and shows its underline, while every other row gets the
 * default color and an invisible underline.
 */
package com.renlenix.fulema.activity.home.adapter;

import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renlenix.fulema.R;
import com.renlenix.fulema.common.model.LaundryIndexModel;

public class LaundryTypeAdapter extends BaseQuickAdapter<LaundryIndexModel, BaseViewHolder> {

    /**
     * -1 matches no layout position, so no tab is highlighted until setSelPosition is called.
     */
    private int selPosition = -1;

    public LaundryTypeAdapter() {
        super(R.layout.adapter_service_type);
    }

    /**
     * Only stores the index; rows already on screen change only when the host refreshes them and
     * convert runs again.
     */
    public void setSelPosition(int selPosition) {
        this.selPosition = selPosition;
    }

    @Override
    protected void convert(BaseViewHolder helper, LaundryIndexModel item) {
        TextView adapterTvType = (TextView) helper.getView(R.id.adapter_tv_type);
        TextView adapterTvLine = (TextView) helper.getView(R.id.adapter_tv_line);
        helper.setText(R.id.adapter_tv_type, item.getType_name());
        if (selPosition == helper.getLayoutPosition()) {
            adapterTvType.setTextColor(mContext.getResources().getColor(R.color.blue));
            adapterTvLine.setVisibility(View.VISIBLE);
        } else {
            adapterTvType.setTextColor(mContext.getResources().getColor(R.color.t_323232));
            // INVISIBLE rather than GONE keeps the underline's space in the layout for rows that
            // are not selected.
            adapterTvLine.setVisibility(View.INVISIBLE);
        }
    }
}
