/*
 * Binds comment rows with a circular avatar, the nickname, a line made of the star value and the
 * create time, optional text, and an optional 4-column grid of photos. The photos come from a
 * nested EvaluateImgAdapter built for each row. A photo tap reports the tapped index and that
 * comment's image list through ItemClickListener.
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
import com.renlenix.fulema.common.model.FlowerDetailModel;
import com.renlenix.fulema.utils.imaload.GlideUtil;

import java.util.List;

public class FlowerEvaluateAdapter extends BaseQuickAdapter<FlowerDetailModel.CommentListBean, BaseViewHolder> {


    /**
     * Read at tap time inside the nested adapter's click handler, so it must be set before the
     * user taps a photo.
     */
    public ItemClickListener itemClickListener;

    public void setItemClickListener(ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public FlowerEvaluateAdapter() {
        super(R.layout.adapter_evaluate_item);

    }

    @Override
    protected void convert(BaseViewHolder helper, FlowerDetailModel.CommentListBean item) {
        helper.setText(R.id.adapter_tv_name, item.getNickname());

        ImageView iv = helper.getView(R.id.adapter_iv_head);
        GlideUtil.loadCircleImage(mContext, item.getHeadimgurl(), R.drawable.error_img,iv);


        // A star value of 5 shows "5  发布于" followed by the create time.
        helper.setText(R.id.adapter_tv_time, item.getStar() + "  发布于" + item.getCreate_time());

        TextView tvEvaluate = helper.getView(R.id.adapter_tv_desc);
        // Both branches set visibility and text, so a recycled row never shows the previous
        // comment's text. An empty or null content hides the field.
        if (!TextUtils.isEmpty(item.getContent())) {
            tvEvaluate.setVisibility(View.VISIBLE);
            helper.setText(R.id.adapter_tv_desc, item.getContent());
        }else {
            tvEvaluate.setVisibility(View.GONE);
            helper.setText(R.id.adapter_tv_desc, "");
        }

        RecyclerView mRecyicler = helper.getView(R.id.rcy_pic);
        // A null or empty image list hides the grid entirely.
        if (item.getImg() != null && item.getImg().size() != 0) {
            mRecyicler.setVisibility(View.VISIBLE);
            // A new grid manager and nested adapter are made on every bind, so each row shows only
            // its own images. For example, 6 images fill 2 grid rows (4 then 2).
            mRecyicler.setLayoutManager(new GridLayoutManager(mContext, 4));
            EvaluateImgAdapter evaluateImgAdapter = new EvaluateImgAdapter(item.getImg());
            mRecyicler.setAdapter(evaluateImgAdapter);
            evaluateImgAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // position is the index within this comment's images, not the outer list row,
                    // and the list passed is the nested adapter's data.
                    itemClickListener.selectPosition(position, evaluateImgAdapter.getData());
                }
            });
        } else {
            mRecyicler.setVisibility(View.GONE);

        }


    }

    /**
     * Callback for photo taps. pos indexes into imgs, so imgs.get(pos) is the tapped image.
     */
    public interface ItemClickListener {
        void selectPosition(int pos, List<String> imgs);
    }
}
