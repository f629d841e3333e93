/*
 * Renders a list of filter groups, each with a name header and a nested three-column grid of
 * options that is rebuilt every time the row is bound. Tapping an option marks it as the only
 * selected one in its group and refreshes that grid. It then reports the option's id, as a string,
 * to the registered listener through the callback that matches the group's code. Selection state
 * is stored on the option beans themselves, so it survives rebinding the same model.
 */
package com.renlenix.fulema.activity.home.adapter;

import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renlenix.fulema.R;
import com.renlenix.fulema.common.model.FlowerTypeModel;

import java.util.List;

public class FlowerSelectTypeAdapter extends BaseQuickAdapter<FlowerTypeModel, BaseViewHolder> {
    /**
     * Receives option taps. It may stay null, in which case a tap only updates the selection
     * highlighting.
     */
    private ChildItemClickListener childItemClickListener;

    public FlowerSelectTypeAdapter() {
        super(R.layout.adapter_flower_type_select);
    }

    public void setChildItemClickListener(ChildItemClickListener childItemClickListener) {
        this.childItemClickListener = childItemClickListener;
    }

    @Override
    protected void convert(BaseViewHolder helper, FlowerTypeModel item) {
        helper.setText(R.id.adapter_tv_name, item.getName());
        RecyclerView rcyType = helper.getView(R.id.rcy_type);
        List<FlowerTypeModel.DataBean> data = item.getData();
        // Groups with a null or empty option list hide the nested grid, so a recycled row does not
        // keep showing the previous group's options.
        if (data != null && data.size() > 0) {
            rcyType.setVisibility(View.VISIBLE);
            // A new inner adapter and layout manager are created on every bind, so the nested grid
            // shows only this group's options.
            FlowerSelectAdapter adapter = new FlowerSelectAdapter();
            rcyType.setLayoutManager(new GridLayoutManager(mContext, 3));
            rcyType.setAdapter(adapter);
            adapter.setNewData(data);
            adapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter1, View view, int position) {
                    // The selection is single-choice: tapping position 2 in a five-option group
                    // sets option 2 selected and options 0, 1, 3 and 4 unselected.
                    for (int i = 0; i < data.size(); i++) {
                        if (position == i) {
                            data.get(position).setSelect(true);
                        } else {
                            data.get(i).setSelect(false);
                        }
                    }
                    adapter.notifyDataSetChanged();
                    if (childItemClickListener != null) {
                        // A code that matches none of the seven cases produces no callback.
                        // Concatenating with "" turns the numeric id into the string the callbacks
                        // expect.
                        switch (item.getCode()) {
                            case "main_flower":
                                childItemClickListener.mainFlowerSelect("" + adapter.getData().get(position).getId());
                                break;
                            case "use_where":
                                childItemClickListener.useWhereSelect("" + adapter.getData().get(position).getId());
                                break;
                            case "goods_type":
                                childItemClickListener.goodsTypeSelect("" + adapter.getData().get(position).getId());
                                break;
                            case "goods_style":
                                childItemClickListener.goodsStyleSelect("" + adapter.getData().get(position).getId());
                                break;
                            case "flower_color":
                                childItemClickListener.flowerColorSelect("" + adapter.getData().get(position).getId());
                                break;
                            case "flower_num":
                                childItemClickListener.flowerNumSelect("" + adapter.getData().get(position).getId());
                                break;
                            case "give_who":
                                childItemClickListener.giveWhoSelect("" + adapter.getData().get(position).getId());
                                break;
                        }
                    }
                }
            });
        } else {
            rcyType.setVisibility(View.GONE);
        }
    }

    /**
     * One callback per group code, each given the tapped option's id as text.
     */
    public interface ChildItemClickListener {
        void mainFlowerSelect(String id);

        void useWhereSelect(String id);

        void goodsTypeSelect(String id);

        void goodsStyleSelect(String id);

        void flowerColorSelect(String id);

        void flowerNumSelect(String id);

        void giveWhoSelect(String id);
    }
}
