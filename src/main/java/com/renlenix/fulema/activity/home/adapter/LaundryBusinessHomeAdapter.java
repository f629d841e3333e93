/*
 * Fills each row of the home laundry list from a LaundryHomeModel: the goods image is loaded with
 * rounded corners through GlideUtil, falling back to error_img, and the title and a "￥"-prefixed
 * price are shown.
 */
package com.renlenix.fulema.activity.home.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renlenix.fulema.R;
import com.renlenix.fulema.common.model.LaundryHomeModel;
import com.renlenix.fulema.utils.imaload.GlideUtil;

public class LaundryBusinessHomeAdapter extends BaseQuickAdapter<LaundryHomeModel, BaseViewHolder> {

    public LaundryBusinessHomeAdapter() {
        super(R.layout.adapter_laundry_home);
    }


    @Override
    protected void convert(BaseViewHolder helper, LaundryHomeModel item) {
        ImageView iv_head = (ImageView) helper.getView(R.id.adapter_iv_head);
        GlideUtil.loadRoundImage(mContext, item.getGoods_img(), R.drawable.error_img, iv_head);

        helper.setText(R.id.adapter_tv_title, item.getTitle());
        // The price is concatenated as returned, so 12.5 shows as "￥12.5" with no rounding applied
        // here.
        helper.setText(R.id.adapter_tv_price, "￥" + item.getGoods_price());
    }
}
