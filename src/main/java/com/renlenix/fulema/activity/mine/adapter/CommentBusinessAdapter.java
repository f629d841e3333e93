/*
 * Binds order items into adapter_comment_order_item rows with title, price, quantity and image;
 * the service type given to the constructor stays fixed and decides whether the title gets a
 * card-kind suffix.
 */
package com.renlenix.fulema.activity.mine.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renlenix.fulema.R;
import com.renlenix.fulema.common.model.LaundryDetailModel;
import com.renlenix.fulema.utils.imaload.GlideUtil;

public class CommentBusinessAdapter extends BaseQuickAdapter<LaundryDetailModel.OrderDetailBean,BaseViewHolder>{


    /**
     * Compared with equals in convert, so it must not be null or binding throws.
     */
    private String service_type;

    public CommentBusinessAdapter(String service_type) {
        super(R.layout.adapter_comment_order_item);
        this.service_type=service_type;
    }

    @Override
    protected void convert(BaseViewHolder helper, LaundryDetailModel.OrderDetailBean item) {
        // Only service type "20" adds a suffix: item type 1 appends the electronic-card label, any
        // other type the physical-card label.
        if(service_type.equals("20")){
            if(item.getType()==1){
                helper.setText(R.id.adapter_tv_name,item.getTitle()+"(电子卡)");
            }else{
                helper.setText(R.id.adapter_tv_name,item.getTitle()+"(实体卡)");
            }

        }else{
            helper.setText(R.id.adapter_tv_name,item.getTitle());
        }

        helper.setText(R.id.adapter_tv_price,"￥"+item.getGoods_price());
        // A quantity of zero or less is shown as 1, so 3 shows "x 3" but 0 shows "x 1".
        if(item.getGoods_num()>0){
            helper.setText(R.id.adapter_tv_num,"购买数量 x "+item.getGoods_num());
        }else{
            helper.setText(R.id.adapter_tv_num,"购买数量 x 1");
        }


        ImageView imageView=helper.getView(R.id.adapter_iv_head);
        GlideUtil.loadRoundImage(mContext,item.getGoods_img(),R.drawable.error_img,imageView);
    }
}
