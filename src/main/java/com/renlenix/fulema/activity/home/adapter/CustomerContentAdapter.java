/*
 * Binds service types into adapter_customer_content as an unrounded thumbnail loaded from
 * thumb_image plus the service name.
 */
package com.renlenix.fulema.activity.home.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renlenix.fulema.R;
import com.renlenix.fulema.common.model.CustomerModel;
import com.renlenix.fulema.utils.imaload.GlideUtil;

public class CustomerContentAdapter extends BaseQuickAdapter<CustomerModel.ServiceTypeDTO, BaseViewHolder> {
    public CustomerContentAdapter() {
        super(R.layout.adapter_customer_content);

    }

    @Override
    protected void convert(BaseViewHolder helper, CustomerModel.ServiceTypeDTO item) {

        ImageView iv=helper.getView(R.id.adapter_iv_head);
        // Loaded with loadImage, not the rounded variant.
        GlideUtil.loadImage(mContext,item.getThumb_image(),R.drawable.error_img,iv);

        helper.setText(R.id.adapter_tv_name,item.getName());
    }
}
