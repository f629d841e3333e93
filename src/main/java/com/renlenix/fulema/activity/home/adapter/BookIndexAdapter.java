/*
 * Binds CateGoryModel categories into adapter_book_index rows, loading the picture from pic_url
 * with an error placeholder and setting the category name.
 */
package com.renlenix.fulema.activity.home.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renlenix.fulema.R;
import com.renlenix.fulema.common.model.CateGoryModel;
import com.renlenix.fulema.utils.imaload.GlideUtil;

public class BookIndexAdapter extends BaseQuickAdapter<CateGoryModel, BaseViewHolder> {

    public BookIndexAdapter() {
        super(R.layout.adapter_book_index);
    }

    @Override
    protected void convert(BaseViewHolder helper, CateGoryModel item) {
        ImageView adapter_iv_head = helper.getView(R.id.adapter_iv_head);
        // Unlike the book adapters in this package, this picture is loaded without rounding.
        GlideUtil.loadImage(mContext, item.getPic_url(), R.drawable.error_img, adapter_iv_head);
        helper.setText(R.id.adapter_tv_name, item.getName());
    }
}
