/*
 * Binds CommentModel entries to the evaluation row layout: avatar, nickname, star with time,
 * optional text and a four-column image grid. Every bind gives the grid a new inner adapter and
 * tap handler, even when the grid is hidden. Image taps report the tapped index and the comment's
 * full image list through ItemClickListener.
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
import com.renlenix.fulema.common.model.CommentModel;
import com.renlenix.fulema.utils.imaload.GlideUtil;

import java.util.List;

public class CommentAdapter extends BaseQuickAdapter<CommentModel.DataBean, BaseViewHolder> {
    /**
     * Must be set before any image can be tapped, because the tap handler calls it without a null
     * check.
     */
    public ItemClickListener itemClickListener;

    public void setItemClickListener(ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public CommentAdapter() {
        super(R.layout.adapter_evaluate_item);

    }

    @Override
    protected void convert(BaseViewHolder holder, CommentModel.DataBean item) {
        holder.setText(R.id.adapter_tv_name, item.getNickname());
        ImageView headImg = holder.getView(R.id.adapter_iv_head);
        TextView adapter_tv_desc = holder.getView(R.id.adapter_tv_desc);
        GlideUtil.loadCircleImage(mContext, item.getHeadimgurl(), R.drawable.error_img, headImg);
        // For example, star 4 gives "4  发布于" followed by the create time.
        holder.setText(R.id.adapter_tv_time, item.getStar() + "  发布于" + item.getCreate_time());
        if (!TextUtils.isEmpty(item. getContent())) {
            holder.setText(R.id.adapter_tv_desc, item.getContent());
            adapter_tv_desc.setVisibility(View.VISIBLE);
        } else {
            // The hidden view keeps its old text, and the visible branch always overwrites it.
            adapter_tv_desc.setVisibility(View.GONE);

        }
        RecyclerView rcy_pic = holder.getView(R.id.rcy_pic);
        // A null list or a size of zero or less hides the grid.
        if (item.getImg() == null || item.getImg().size() <=0) {
            rcy_pic.setVisibility(View.GONE);
        } else {
            rcy_pic.setVisibility(View.VISIBLE);

        }
        // Runs for every row, visible or not, and replaces any adapter left from an earlier bind.
        rcy_pic.setLayoutManager(new GridLayoutManager(mContext,4));
        EvaluateImgAdapter evaluateImgAdapter=new EvaluateImgAdapter(item.getImg());
        rcy_pic.setAdapter(evaluateImgAdapter);
        evaluateImgAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // getData returns the list given to the inner adapter, so the index points into
                // this comment's images.
                itemClickListener.selectPosition(position,evaluateImgAdapter.getData());
            }
        });
    }

    public interface ItemClickListener {
        void selectPosition(int index, List<String> img);
    }
}
