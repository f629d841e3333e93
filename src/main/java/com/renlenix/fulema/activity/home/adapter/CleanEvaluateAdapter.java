/*
 * Binds each comment of a cleaning detail to the shared evaluation row layout: avatar, nickname, a
 * line joining the star value with the creation time, optional text, and a four-column grid of
 * attached images. The grid gets a fresh inner adapter on each bind where images exist. A tap on
 * any image is passed through ItemClickListener with the tapped index and that comment's full
 * image list, so the host can act on the whole set.
 */
package com.renlenix.fulema.activity.home.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renlenix.fulema.R;
import com.renlenix.fulema.common.model.CleanDetailModel;
import com.renlenix.fulema.utils.imaload.GlideUtil;

import java.util.List;

public class CleanEvaluateAdapter extends BaseQuickAdapter<CleanDetailModel.CommentListBean, BaseViewHolder> {
    /**
     * Must be set before a user can tap an image, because the tap handler calls it without a null
     * check.
     */
    public ItemClickListener itemClickListener;

    public void setItemClickListener(ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public CleanEvaluateAdapter() {
        super(R.layout.adapter_evaluate_item);

    }

    @Override
    protected void convert(BaseViewHolder holder, CleanDetailModel.CommentListBean item) {
        holder.setText(R.id.adapter_tv_name, item.getNickname());
        ImageView headImg = holder.getView(R.id.adapter_iv_head);
        GlideUtil.loadCircleImage(mContext, item.getHeadimgurl(), R.drawable.error_img, headImg);
        // Star and time share one TextView; for example, star 5 gives "5  发布于" followed by the
        // create time string.
        holder.setText(R.id.adapter_tv_time, item.getStar() + "  发布于" + item.getCreate_time());
        TextView adapter_tv_desc = holder.getView(R.id.adapter_tv_desc);
        if (!TextUtils.isEmpty(item.getContent())) {
            adapter_tv_desc.setVisibility(View.VISIBLE);
            holder.setText(R.id.adapter_tv_desc, item.getContent());
        } else {
            adapter_tv_desc.setVisibility(View.GONE);
            // Clearing the text as well as hiding it stops a recycled row from carrying over an
            // earlier comment's text.
            holder.setText(R.id.adapter_tv_desc, "");
        }
        RecyclerView rcy_pic = holder.getView(R.id.rcy_pic);
        // A null list and an empty list both hide the grid. The inner adapter is replaced only in
        // the visible branch, so a hidden, recycled grid keeps its old adapter but is not shown.
        if (item.getImg() == null || item.getImg().size() == 0) {
            rcy_pic.setVisibility(View.GONE);
        } else {
            rcy_pic.setVisibility(View.VISIBLE);
            rcy_pic.setLayoutManager(new GridLayoutManager(mContext,4));
            EvaluateImgAdapter evaluateImgAdapter=new EvaluateImgAdapter(item.getImg());
            rcy_pic.setAdapter(evaluateImgAdapter);
            evaluateImgAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // getData returns the list given to the inner adapter, so the index points
                    // into this comment's images.
                    itemClickListener.selectPosition(position,evaluateImgAdapter.getData());
                }
            });
        }
    }

    /**
     * The index is a position within img.
     */
    public interface ItemClickListener {
        void selectPosition(int index, List<String> img);
    }
}
