/*
 * Binds BookListModel.DataBean items into adapter_find_book rows. Each row shows a rounded cover
 * loaded from the avatar URL with an error placeholder, the book name as the title, and the author
 * with a label.
 */
package com.renlenix.fulema.activity.home.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renlenix.fulema.R;
import com.renlenix.fulema.common.model.BookListModel;
import com.renlenix.fulema.utils.imaload.GlideUtil;

public class BookFindAdapter extends BaseQuickAdapter<BookListModel.DataBean, BaseViewHolder> {

    public BookFindAdapter() {
        super(R.layout.adapter_find_book);
    }

    @Override
    protected void convert(BaseViewHolder helper, BookListModel.DataBean item) {
        ImageView adapter_iv_head = helper.getView(R.id.adapter_iv_head);
        GlideUtil.loadRoundImage(mContext, item.getAvatar(), R.drawable.error_img, adapter_iv_head);
        helper.setText(R.id.adapter_tv_title, item.getBname());
        // The author string is appended after the 作者 label and a space.
        helper.setText(R.id.adapter_tv_author, "作者 " + item.getAuthor());
    }
}
