/*
 * Renders the cart as groups, one per service type, and each group holds a nested list of goods
 * drawn by DitchCarChildAdapter. Selection and quantities live in the model items, not in the
 * adapter. This adapter turns taps on nested rows into ChildSelectListener calls that carry the
 * group and child positions. The listener must therefore update the data and refresh the list
 * before any change shows. Taps on the group's own views go through the base adapter's item-child
 * click listener.
 */
package com.renlenix.fulema.activity.ditch.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renlenix.fulema.R;
import com.renlenix.fulema.common.model.DitchCarModel;
import com.renlenix.fulema.utils.ToastUtil;
import com.renlenix.fulema.utils.imaload.GlideUtil;

import java.util.List;

public class DitchCarAdapter extends BaseQuickAdapter<DitchCarModel.ListBean, BaseViewHolder> {
    /**
     * Optional; while it is null, taps on nested rows do nothing.
     */
    private ChildSelectListener childSelectListener;

    public void setChildSelectListener(ChildSelectListener childSelectListener) {
        this.childSelectListener = childSelectListener;
    }

    public DitchCarAdapter(List<DitchCarModel.ListBean> data) {
        super(R.layout.adapter_ditch_car_item, data);
    }

    @Override
    protected void convert(final BaseViewHolder helper, final DitchCarModel.ListBean item) {
        helper.setText(R.id.adapter_tv_title, item.getService_type_nm());
        final ImageView adapter_iv_parent_select = helper.getView(R.id.adapter_iv_parent_select);
        ImageView adapter_iv_type = helper.getView(R.id.adapter_iv_type);
        GlideUtil.loadImage(mContext,item.getService_type_img(),R.drawable.error_img,adapter_iv_type);

        // Both branches set the parent selection icon because recycled rows would otherwise keep
        // the previous group's mark.
        if (item.isSelect()){
            adapter_iv_parent_select.setImageResource(R.drawable.d_sel);
        }else{
            adapter_iv_parent_select.setImageResource(R.drawable.select_n);
        }
        //构造RecyclerView
        RecyclerView adapter_rcy_car = helper.getView(R.id.adapter_rcy_car);
        adapter_rcy_car.setLayoutManager(new LinearLayoutManager(mContext));
        // A new layout manager and child adapter are built on every bind, so the nested list
        // always shows this group's current goods.
        DitchCarChildAdapter likeAdapter = new DitchCarChildAdapter(item.getGoods());
        adapter_rcy_car.setAdapter(likeAdapter);

        // These ids register child clicks on the group row, which the outer item-child listener
        // receives rather than ChildSelectListener.
        helper.addOnClickListener(R.id.adapter_ll_select);
        helper.addOnClickListener(R.id.adapter_tv_subtract);
        helper.addOnClickListener(R.id.adapter_tv_add);
        // Positions are read at tap time: getLayoutPosition gives the group's current place in the
        // list, and position is the tapped child's index in item.getGoods().
        likeAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()){
                    case R.id.adapter_tv_subtract:
                        if (childSelectListener != null){
                            int num = Integer.valueOf(item.getGoods().get(position).getGoods_num());
                            // A count of 1 or less blocks the decrease with a toast, so this path
                            // never takes a count below 1; a count of 2 passes through to
                            // subtractNum.
                            if (num <= 1){
                                ToastUtil.showToast("该商品不能减少了呦~");
                                return;
                            }
                            childSelectListener.subtractNum(helper.getLayoutPosition(),position);
                        }
                        break;
                    case R.id.adapter_tv_add:
                        if (childSelectListener != null){
                            // Increases have no upper check here, and any limit is left to the
                            // listener.
                            childSelectListener.addNum(helper.getLayoutPosition(),position);
                        }
                        break;
                    case R.id.adapter_ll_select:
                        if (childSelectListener != null){
                            childSelectListener.select(helper.getLayoutPosition(),position);
                        }
                        break;
                }

            }
        });
    }

    /**
     * Callback for taps inside a group's nested list; each call carries the group index and the
     * child's index within that group's goods.
     */
    public interface ChildSelectListener{
        void select(int groupPosition,int childPosition);
        void addNum(int groupPosition,int childPosition);
        void subtractNum(int groupPosition,int childPosition);
    }

}
