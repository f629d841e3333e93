package com.renlenix.fulema.activity.mine.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renlenix.fulema.R;
import com.renlenix.fulema.common.model.LaundryDetailModel;
import com.renlenix.fulema.utils.imaload.GlideUtil;

/**
 * Binds cake order lines: unit price, quantity, packing fee, specs and a rounded product image.
 */
public class CakeDetailBusinessAdapter extends BaseQuickAdapter<LaundryDetailModel.OrderDetailBean,BaseViewHolder>{


    public CakeDetailBusinessAdapter() {
        super(R.layout.adapter_cake_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, LaundryDetailModel.OrderDetailBean item) {
        helper.setText(R.id.adapter_tv_title,item.getGoods_title());
        helper.setText(R.id.adapter_tv_price,"￥"+item.getGoods_pice());
        helper.setText(R.id.adapter_tv_num,"x"+item.getBuy_num());
        helper.setText(R.id.adapter_tv_package_money,"￥"+item.getPack_money());

        // The tag is appended after a comma only when present. Attr A with tag B shows "A,B"; with
        // no tag it shows just "A", never "A,"; with no attr it shows just "B".
        if(TextUtils.isEmpty(item.getGoods_tag())){
            helper.setText(R.id.adapter_tv_specs,item.getGoods_attr());
        }else if(TextUtils.isEmpty(item.getGoods_attr())){
            helper.setText(R.id.adapter_tv_specs,item.getGoods_tag());
        }else{
            helper.setText(R.id.adapter_tv_specs,item.getGoods_attr()+","+item.getGoods_tag());
        }

        ImageView imageView=helper.getView(R.id.adapter_iv_head);
        GlideUtil.loadRoundImage(mContext,item.getGoods_img(),R.drawable.error_img,imageView);

    }
}
