/*
 * Binds product reviews into list rows, one row per comment: the reviewer's name, a circular
 * avatar, a rating-and-time line, optional review text and an optional four-column grid of review
 * photos. The photo grid is a nested RecyclerView driven by EvaluateImgAdapter. Taps on a photo
 * are forwarded to the ItemClickListener registered through setItemClickListener, along with the
 * tapped index and the full image list of that review.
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
import com.renlenix.fulema.common.model.CakeDetailModel;
import com.renlenix.fulema.utils.imaload.GlideUtil;

import java.util.List;

public class CakeEvaluateAdapter extends BaseQuickAdapter<CakeDetailModel.CommentListBean, BaseViewHolder> {

    /**
     * Receives photo taps from every row's nested grid; it must be set before any photo is tapped,
     * because the tap handler calls it without a null check.
     */
    public ItemClickListener itemClickListener;

    public void setItemClickListener(ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public CakeEvaluateAdapter() {
        super(R.layout.adapter_evaluate_item);
    }

    @Override
    protected void convert(BaseViewHolder holder, CakeDetailModel.CommentListBean item) {
        holder.setText(R.id.adapter_tv_name,item.getNickname());
        ImageView headView = holder.getView(R.id.adapter_iv_head);
        GlideUtil.loadCircleImage(mContext,item.getHeadimgurl(),R.drawable.error_img,headView);
        // Joins the star value, two spaces, the "发布于" label and the creation time into one line,
        // so both fields share a single TextView.
        holder.setText(R.id.adapter_tv_time,item.getStar() + "  发布于" + item.getCreate_time());
        TextView contextView = holder.getView(R.id.adapter_tv_desc);
        // Null or empty content hides the text view. It is also set to "" so a recycled row does
        // not keep the previous review's text.
        if (!TextUtils.isEmpty(item.getContent())){
            contextView.setVisibility(View.VISIBLE);
            holder.setText(R.id.adapter_tv_desc,item.getContent());
        }else {
            contextView.setVisibility(View.GONE);
            holder.setText(R.id.adapter_tv_desc,"");
        }

        RecyclerView recyclerView = holder.getView(R.id.rcy_pic);
        // A null or empty image list hides the grid entirely, so no empty nested adapter is built.
        if (item.getImg() == null || item.getImg().size() == 0){
            recyclerView.setVisibility(View.GONE);
        }else {
            recyclerView.setVisibility(View.VISIBLE);
            // A new layout manager and adapter are created on each bind, because rows are recycled
            // and the grid must show this item's images rather than those of the row's earlier
            // item.
            recyclerView.setLayoutManager(new GridLayoutManager(mContext,4));
            EvaluateImgAdapter evaluateImgAdapter = new EvaluateImgAdapter(item.getImg());
            recyclerView.setAdapter(evaluateImgAdapter);
            evaluateImgAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // Passes the index within this review's images plus that review's whole URL
                    // list, so the listener can open a viewer starting at the tapped photo.
                    itemClickListener.selectPosition(position,evaluateImgAdapter.getData());
                }
            });
        }
    }

    /**
     * Callback for photo taps in any review row, giving the tapped index and that review's image
     * URLs.
     */
    public interface ItemClickListener{
        void selectPosition(int position, List<String> imgUrls);
    }

}
