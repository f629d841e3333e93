/*
 * Binds each review entry to one row: reviewer name, round avatar and time, optional text, a
 * four-column grid of review images, and an optional block for the reviewed goods. Taps on images
 * in the nested grid are forwarded through ItemClickListener with the tapped index and the grid's
 * image list.
 */
package com.renlenix.fulema.activity.mine.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renlenix.fulema.R;
import com.renlenix.fulema.activity.home.adapter.EvaluateImgAdapter;
import com.renlenix.fulema.common.model.MyEvaluateModel;
import com.renlenix.fulema.utils.TimeUtil;
import com.renlenix.fulema.utils.imaload.GlideUtil;

import java.util.List;

public class MyEvaluateAdapter extends BaseQuickAdapter<MyEvaluateModel.CommentListBean.DataBean, BaseViewHolder> {

    public void setItemClickListener(ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }
    /**
     * Must be set through setItemClickListener before any review image is tapped, because the
     * image click handler calls it directly.
     */
    public ItemClickListener itemClickListener;
    public MyEvaluateAdapter() {
        super(R.layout.adapter_my_evaluate);
    }
    @Override
    protected void convert(BaseViewHolder helper, MyEvaluateModel.CommentListBean.DataBean item) {
        helper.setText(R.id.adapter_tv_name, item.getNickname());
        // Seconds are multiplied by 1000L into milliseconds, in long arithmetic, before
        // formatting.
        helper.setText(R.id.adapter_tv_time, TimeUtil.getDateFormat(item.getCreate_time() * 1000L, TimeUtil.ALL));
        ImageView adapter_iv_head = helper.getView(R.id.adapter_iv_head);
        TextView adapter_tv_remark = helper.getView(R.id.adapter_tv_remark);
        LinearLayout adapter_ll_business = helper.getView(R.id.adapter_ll_business);

        GlideUtil.loadCircleImage(mContext,item.getHeadimgurl(),R.drawable.error_img,adapter_iv_head);

        // TextUtils.isEmpty treats null and the empty string alike, so either one hides the remark
        // view.
        if(!TextUtils.isEmpty(item.getContent())){
            adapter_tv_remark.setVisibility(View.VISIBLE);
            helper.setText(R.id.adapter_tv_remark,item.getContent());
        }else{
            adapter_tv_remark.setVisibility(View.GONE);
        }

        RecyclerView rcy_pic = helper.getView(R.id.rcy_pic);
        if (item.getImg() != null && item.getImg().size() > 0) {
            rcy_pic.setVisibility(View.VISIBLE);
        } else {
            rcy_pic.setVisibility(View.GONE);
        }
        // A new grid layout manager and image adapter are built on every bind, so a recycled row
        // shows only the current item's images. The grid is filled even when it is hidden.
        rcy_pic.setLayoutManager(new GridLayoutManager(mContext, 4));
        EvaluateImgAdapter evaluateImgAdapter = new EvaluateImgAdapter(item.getImg());
        rcy_pic.setAdapter(evaluateImgAdapter);
        evaluateImgAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Passes the tapped index together with the nested adapter's current data list, so
                // the receiver can index straight into it.
                itemClickListener.selectPosition(position, evaluateImgAdapter.getData());
            }
        });
        // Without goods info the whole business block is hidden and none of its fields are set.
        if(item.getGoods_info()!=null){
            helper.setText(R.id.adapter_tv_service, item.getGoods_info().getTitle());
            adapter_ll_business.setVisibility(View.VISIBLE);

            ImageView adapter_iv_img = helper.getView(R.id.adapter_iv_img);

            GlideUtil.loadImage(mContext,item.getGoods_info().getGoods_img(),R.drawable.error_img,adapter_iv_img);

            helper.setText(R.id.adapter_tv_business_name,item.getGoods_info().getTitle());
            helper.setText(R.id.adapter_tv_business_content,item.getGoods_info().getDescription());
            // The price is prefixed with ￥; for example, 88 shows as ￥88.
            helper.setText(R.id.adapter_tv_business_price,"￥"+item.getGoods_info().getGoods_price());
        }else{
            adapter_ll_business.setVisibility(View.GONE);
        }
    }
    /**
     * Callback for taps on review images. position indexes into the list passed alongside it.
     */
    public interface ItemClickListener {
        void selectPosition(int position, List<String> item);
    }
}
