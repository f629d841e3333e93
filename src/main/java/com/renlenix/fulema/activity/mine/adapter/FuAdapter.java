/*
 * Lists content entries as a title plus a body rendered through Html.fromHtml, so markup in the
 * content becomes styled text instead of showing literally.
 */
package com.renlenix.fulema.activity.mine.adapter;

import android.text.Html;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renlenix.fulema.R;
import com.renlenix.fulema.common.model.FuModel;

public class FuAdapter extends BaseQuickAdapter<FuModel.ContentBean,BaseViewHolder>{


    public FuAdapter() {
        super(R.layout.adapter_fu_content_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, FuModel.ContentBean item) {
        helper.setText(R.id.adapter_tv_name,item.getTitle());
        TextView textView = helper.getView(R.id.adapter_tv_content);
        // No ImageGetter is passed, so img tags in the content do not load their pictures.
        textView.setText(Html.fromHtml(item.getContent()));

    }
}
