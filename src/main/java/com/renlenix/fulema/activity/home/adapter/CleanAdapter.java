/*
 * Renders laundry categories as sections, each with a title and a three-column grid of that
 * category's goods built with CleanItemAdapter. Tapping a grid cell starts ServiceDetailActivity
 * with the tapped goods' id as a string extra named "id".
 */
package com.renlenix.fulema.activity.home.adapter;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renlenix.fulema.R;
import com.renlenix.fulema.activity.home.laundry.ServiceDetailActivity;
import com.renlenix.fulema.common.model.LaundryIndexModel;

public class CleanAdapter extends BaseQuickAdapter<LaundryIndexModel, BaseViewHolder> {

    private int selPosition = -1;

    public void setSelPosition(int selPosition) {
        this.selPosition = selPosition;
    }

    public CleanAdapter() {
        super(R.layout.adapter_list_clean);
    }

    @Override
    protected void convert(BaseViewHolder holder, LaundryIndexModel item) {
        RecyclerView recyclerView = holder.getView(R.id.adapter_ryc_list);
        holder.setText(R.id.adapter_tv_title, item.getType_name());

        // A fresh nested adapter is built on every bind so the recycled section shows this
        // category's goods.
        CleanItemAdapter cleanItemAdapter = new CleanItemAdapter(item.getGoods());
        recyclerView.setLayoutManager(new GridLayoutManager(mContext, 3));
        recyclerView.setAdapter(cleanItemAdapter);

        // The listener is attached per section, and its captured adapter resolves the tapped cell
        // within that section's own data.
        cleanItemAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(mContext, ServiceDetailActivity.class);
                // Concatenating with "" turns the id into a string, so the receiver reads a String
                // extra, not a number.
                intent.putExtra("id",(""+cleanItemAdapter.getData().get(position).getId()));
                mContext.startActivity(intent);
            }
        });

    }
}
