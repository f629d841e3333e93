/*
 * Lists cake specification groups, each row holding its name and a wrapping tag list built from
 * the group's options. A tag tap records the group's layout position and the tag's position in two
 * fields shared by all rows, then reports both through OnTagClickItemListener. A tap on the pair
 * already recorded is ignored. The adapter does not restyle tags itself.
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

public class CommentCustomAdapter extends BaseQuickAdapter<CakeSpesModel, BaseViewHolder> {
    private OnTagClickItemListener onTagClickItemListener;
    /**
     * Both fields start at -1, so the first tap always passes the duplicate check. Because they
     * are shared across rows, only one group and tag pair is remembered at a time.
     */
    private int selectPosition = -1;//选中的位置
    private int parent_selectPosition = -1;//选中的位置

    public CommentCustomAdapter(List<CakeSpesModel> data) {
        super(R.layout.adapter_comment, data);

    }


    public void setOnTagClickItemListener(OnTagClickItemListener onTagClickItemListener) {
        this.onTagClickItemListener = onTagClickItemListener;
    }

    @Override
    protected void convert(BaseViewHolder helper, CakeSpesModel item) {
        helper.setText(R.id.tv_name, item.getName());
        RecyclerView fy_cate = helper.getView(R.id.fy_color);
        fy_cate.setLayoutManager(new AutoLineFeedLayoutManager());

        List<CakeSpesModel.SpesModelBean> datas = item.getSpesModel();
        if (datas != null && datas.size() != 0) {

            TypeCustomAdapter category = new TypeCustomAdapter(datas);
            fy_cate.setAdapter(category);
            category.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter1, View view1, int position) {
                    // Skips a repeat of the last reported pair. For example, tapping tag 2 in
                    // group 0 twice reports once, and tag 2 in group 1 then reports again because
                    // the group differs.
                    if (parent_selectPosition == helper.getLayoutPosition() && selectPosition == position) {
                        return;
                    }
                    selectPosition = position;
                    parent_selectPosition = helper.getLayoutPosition();
                    // The listener must be set before tags are tapped, since it is called without
                    // a null check.
                    onTagClickItemListener.setonclick(helper.getLayoutPosition(), position);

                }
            });
        } else {
            // Clearing the adapter stops a recycled row from showing the tags of the group it
            // displayed earlier.
            fy_cate.setAdapter(null);
        }
    }


    public interface OnTagClickItemListener {

        //参数分别代表  第几项,第几项的tag Position
        void setonclick(int selectParent, int selectChildPosition);
    }
}
