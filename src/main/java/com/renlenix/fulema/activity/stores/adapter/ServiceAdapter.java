/*
 * Binds ServiceModel names into adapter_tv rows and marks one row as selected, showing the check
 * image and the t_24c3fd text colour. Every other row hides the image and uses t_323232.
 */
package com.renlenix.fulema.activity.stores.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renlenix.fulema.R;
import com.renlenix.fulema.common.model.ServiceModel;

public class ServiceAdapter extends BaseQuickAdapter<ServiceModel, BaseViewHolder> {
    /**
     * Starts at -1, which matches no layout position, so no row is highlighted until a selection
     * is set. Any header rows count toward the index.
     */
    private int selPosition=-1;

    /**
     * Only stores the index; rows already bound keep their look until the adapter binds them
     * again, for example after a notify call.
     */
    public void setSelPosition(int selPosition) {
        this.selPosition = selPosition;
    }

    public ServiceAdapter() {
        super(R.layout.adapter_tv);
    }

    @Override
    protected void convert(BaseViewHolder helper, ServiceModel item) {
        ImageView imageView = helper.getView(R.id.iv_select);
        TextView textView=helper.getView(R.id.tv_name);
        helper.setText(R.id.tv_name, item.getName());
        if (selPosition == helper.getLayoutPosition()) {
            imageView.setVisibility(View.VISIBLE);
            textView.setTextColor(mContext.getResources().getColor(R.color.t_24c3fd));
        } else {
            imageView.setVisibility(View.GONE);
            textView.setTextColor(mContext.getResources().getColor(R.color.t_323232));
        }
    }
}
