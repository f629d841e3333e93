/*
 * Renders one row per spec group, showing the group's name and a wrapping tag list of its options,
 * and reports which option in which row is tapped. Each bind gives the row's inner RecyclerView a
 * new layout manager and a new TypeAdapter. One pair of selection fields covers all rows, so
 * tapping the same option in the same row twice in a row reports it only once.
 */
package com.renlenix.fulema.activity.home.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renlenix.fulema.R;
import com.renlenix.fulema.common.model.CakeSpesModel;
import com.renlenix.fulema.utils.widget.AutoLineFeedLayoutManager;

import java.util.List;

//标签选择评论
public class CommnetAdapter extends BaseQuickAdapter<CakeSpesModel, BaseViewHolder> {
    public CommnetAdapter(List<CakeSpesModel> data) {
        super(R.layout.adapter_comment, data);
    }

    private OnTagClickItemListener onTagClickItemListener;

    public void setOnTagClickItemListener(OnTagClickItemListener onTagClickItemListener) {
        this.onTagClickItemListener = onTagClickItemListener;
    }

    private int selectPosition = -1;
    /**
     * Row of the last reported tap. Together with selectPosition it forms a single selection for
     * the whole list, and the starting -1 matches no row, so the first tap always gets through.
     */
    private int parent_selectPosition = -1;

    @Override
    protected void convert(BaseViewHolder helper, CakeSpesModel item) {

        helper.setText(R.id.tv_name, item.getName());

        RecyclerView recycle_view = helper.getView(R.id.fy_color);

        AutoLineFeedLayoutManager AutoLineFeedLayoutManager = new AutoLineFeedLayoutManager();
        recycle_view.setLayoutManager(AutoLineFeedLayoutManager);

        List<CakeSpesModel.SpesModelBean> spesModel = item.getSpesModel();

        // Null or empty specs clear the inner adapter, so a recycled row drops the tags it showed
        // for the previous item.
        if (spesModel != null && spesModel.size() != 0) {
            TypeAdapter categoryAdapter = new TypeAdapter(spesModel);
            recycle_view.setAdapter(categoryAdapter);

            categoryAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // Example: tapping row 1, option 2 reports (1, 2); the same tap again returns
                    // here; tapping row 0, option 2 then reports (0, 2).
                    if (parent_selectPosition == helper.getLayoutPosition() && selectPosition == position) {
                        return;
                    }
                    selectPosition = position;
                    parent_selectPosition = helper.getLayoutPosition();
                    onTagClickItemListener.setonclick(helper.getLayoutPosition(), position);
                }
            });
        } else {
            recycle_view.setAdapter(null);
        }
    }

    public interface OnTagClickItemListener {
        void setonclick(int parent_postit, int position);
    }
}
