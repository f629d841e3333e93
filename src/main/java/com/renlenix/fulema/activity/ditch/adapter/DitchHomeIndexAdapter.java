/*
 * Binds DitchHomeService entries into icon-and-name items of the adapter_home_index layout. The
 * icon is loaded from the entry's URL through GlideUtil, and the name goes into the text view.
 */
package com.renlenix.fulema.activity.ditch.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renlenix.fulema.R;
import com.renlenix.fulema.common.model.DitchHomeService;
import com.renlenix.fulema.utils.imaload.GlideUtil;

public class DitchHomeIndexAdapter extends BaseQuickAdapter<DitchHomeService,BaseViewHolder> {

    public DitchHomeIndexAdapter() {
        super(R.layout.adapter_home_index);
    }


    @Override
    protected void convert(BaseViewHolder helper, DitchHomeService item) {
        ImageView adapter_iv_head = helper.getView(R.id.adapter_iv_head);
        // Loads each row's icon by URL and passes error_img together with it to GlideUtil.
        GlideUtil.loadImage(mContext,item.getIcon_url(),R.drawable.error_img,adapter_iv_head);

        helper.setText(R.id.adapter_tv_name,item.getName());
    }
}
