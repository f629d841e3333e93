/*
 * Lists the stores where a card can be used, reusing the adapter_hot layout for logo, name,
 * address, distance in km and a store-kind badge. The direct_store value picks one of four display
 * states covering the badge, the two broker texts and the star count row.
 */
package com.renlenix.fulema.activity.mine.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renlenix.fulema.R;
import com.renlenix.fulema.common.model.MyCardDetailModel;
import com.renlenix.fulema.utils.StrUtil;
import com.renlenix.fulema.utils.imaload.GlideUtil;

public class CouponUseStoresAdapter extends BaseQuickAdapter<MyCardDetailModel.UseBusBean.DataBean,BaseViewHolder>{

    public CouponUseStoresAdapter() {
        super(R.layout.adapter_hot);
    }

    @Override
    protected void convert(BaseViewHolder helper, MyCardDetailModel.UseBusBean.DataBean item) {

        ImageView imageView=helper.getView(R.id.adapter_iv_head);
        GlideUtil.loadImage(mContext,item.getLogo(),R.drawable.error_img,imageView);
        helper.setText(R.id.adapter_tv_title,item.getName());
        helper.setText(R.id.adapter_tv_position,item.getAddress());
        helper.setText(R.id.adapter_tv_distance,StrUtil.toDoubleFloat(item.getJuli())+"km");
        TextView broker=helper.getView(R.id.adapter_tv_broker);
        TextView broker_des=helper.getView(R.id.adapter_tv_broker_des);
        LinearLayout ll_num=helper.getView(R.id.ll_num);
        TextView type=helper.getView(R.id.adapter_tv_type);
        // Values 1 and 2 show a gold badge with their label, hide the broker texts and show the
        // star count; 3 shows a blue badge and the broker texts and hides the star row; any other
        // value hides badge and broker texts but still shows stars.
        if(item.getDirect_store()==1){
            type.setText("直营");
            type.setBackgroundResource(R.drawable.shape_bg_jin_6);
            broker.setVisibility(View.GONE);
            broker_des.setVisibility(View.GONE);
            type.setVisibility(View.VISIBLE);
            ll_num.setVisibility(View.VISIBLE);
            // Concatenating with "" hands the star count to setText as text, never as a resource
            // id.
            helper.setText(R.id.adapter_tv_num,""+item.getStar_n());
        }else if(item.getDirect_store()==2){
            type.setText("加盟");
            type.setBackgroundResource(R.drawable.shape_bg_jin_6);
            broker.setVisibility(View.GONE);
            broker_des.setVisibility(View.GONE);
            type.setVisibility(View.VISIBLE);
            ll_num.setVisibility(View.VISIBLE);
            helper.setText(R.id.adapter_tv_num,""+item.getStar_n());
        }else if(item.getDirect_store()==3){
            type.setText("代收");
            type.setBackgroundResource(R.drawable.shape_bg_blue_6);
            broker.setVisibility(View.VISIBLE);
            broker_des.setVisibility(View.VISIBLE);
            type.setVisibility(View.VISIBLE);
            // Here the star count text is not set, only its row hidden, so a recycled holder's old
            // count stays in the hidden view.
            ll_num.setVisibility(View.GONE);
        }else{
            // The fallback still sets the blue background on the badge it hides and leaves the
            // badge's previous text untouched.
            type.setBackgroundResource(R.drawable.shape_bg_blue_6);
            broker.setVisibility(View.GONE);
            broker_des.setVisibility(View.GONE);
            type.setVisibility(View.GONE);
            ll_num.setVisibility(View.VISIBLE);
            helper.setText(R.id.adapter_tv_num,""+item.getStar_n());
        }
    }
}
