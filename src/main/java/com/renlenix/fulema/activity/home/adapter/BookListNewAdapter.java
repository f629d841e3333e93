/*
 * Fills adapter_book_new_list rows from BookListModel.DataBean items. Each row gets a rounded
 * avatar cover, the book name, the labelled author and the labelled borrow count, and a new marker
 * that depends on is_new.
 */
package com.renlenix.fulema.activity.home.adapter;

import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renlenix.fulema.R;
import com.renlenix.fulema.common.model.BookListModel;
import com.renlenix.fulema.utils.imaload.GlideUtil;

public class BookListNewAdapter extends BaseQuickAdapter<BookListModel.DataBean, BaseViewHolder> {

    public BookListNewAdapter() {
        super(R.layout.adapter_book_new_list);
    }

    @Override
    protected void convert(BaseViewHolder helper, BookListModel.DataBean item) {
        ImageView adapter_iv_head = helper.getView(R.id.adapter_iv_head);
        ImageView adapter_iv_new = helper.getView(R.id.adapter_iv_new);
        GlideUtil.loadRoundImage(mContext, item.getAvatar(), R.drawable.error_img, adapter_iv_head);
        helper.setText(R.id.adapter_tv_title, item.getBname());
        helper.setText(R.id.adapter_tv_author, "作者 " + item.getAuthor());
        helper.setText(R.id.adapter_tv_num, "借阅量 " + item.getBorrowtimes());

        int is_new = item.getIs_new();
        // Only the value 1 shows the marker. Every other value, including 0, sets it to GONE,
        // which also resets rows reused from a marked item.
        if (is_new == 1) {
            adapter_iv_new.setVisibility(View.VISIBLE);
        } else {
            adapter_iv_new.setVisibility(View.GONE);
        }
    }
}
