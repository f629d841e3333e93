/*
 * Binds BookListModel.DataBean items into adapter_book_new_list_item rows. Each row shows a
 * rounded cover from the avatar URL, the book name, the author without a label, the bookconcern
 * text and the price.
 */
package com.renlenix.fulema.activity.home.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renlenix.fulema.R;
import com.renlenix.fulema.common.model.BookListModel;
import com.renlenix.fulema.utils.imaload.GlideUtil;

public class BookNewListAdapter extends BaseQuickAdapter<BookListModel.DataBean, BaseViewHolder> {

    public BookNewListAdapter() {
        super(R.layout.adapter_book_new_list_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, BookListModel.DataBean item) {
        ImageView adapter_iv_head = helper.getView(R.id.adapter_iv_head);
        GlideUtil.loadRoundImage(mContext, item.getAvatar(), R.drawable.error_img, adapter_iv_head);
        helper.setText(R.id.adapter_tv_title, item.getBname());
        helper.setText(R.id.adapter_tv_author, item.getAuthor());
        helper.setText(R.id.adapter_tv_content, item.getBookconcern());
        // The price follows a full-width yen sign; for example, price 25 shows as ￥25.
        helper.setText(R.id.adapter_tv_price, "￥" + item.getPrice());
    }
}
