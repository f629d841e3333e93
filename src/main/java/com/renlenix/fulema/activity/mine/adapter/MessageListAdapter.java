/*
 * Renders message rows with title, content and a formatted creation time, and styles each row by
 * its status. Status 1 hides the adapter_tv_read view and draws the content in t_a8a8a8. Any other
 * value shows that view and uses t_323232.
 */
package com.renlenix.fulema.activity.mine.adapter;

import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renlenix.fulema.R;
import com.renlenix.fulema.common.model.MessageModel;
import com.renlenix.fulema.utils.TimeUtil;

public class MessageListAdapter extends BaseQuickAdapter<MessageModel.DataBean, BaseViewHolder> {

    public MessageListAdapter() {
        super(R.layout.adapter_message_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, MessageModel.DataBean item) {
        // RecyclerView won't return this holder to its recycle pool while the flag is false.
        helper.setIsRecyclable(false);
        TextView adapterTvRead = helper.getView(R.id.adapter_tv_read);
        TextView adapterTvContent = helper.getView(R.id.adapter_tv_content);

        helper.setText(R.id.adapter_tv_title, item.getTitle());
        helper.setText(R.id.adapter_tv_content, item.getContent());
        // The create time is scaled by 1000 before TimeUtil formats it with its ALL pattern. The L
        // suffix makes the multiplication long, so a value like 1,600,000,000 yields
        // 1,600,000,000,000 instead of overflowing int.
        helper.setText(R.id.adapter_tv_time, TimeUtil.getDateFormat(item.getCreate_time() * 1000L, TimeUtil.ALL));

        // Every row sets both visibility and color, so rows can't inherit another message's
        // styling.
        if (item.getStatus() == 1) {
            adapterTvRead.setVisibility(View.GONE);
            adapterTvContent.setTextColor(mContext.getResources().getColor(R.color.t_a8a8a8));
        } else {
            adapterTvRead.setVisibility(View.VISIBLE);
            adapterTvContent.setTextColor(mContext.getResources().getColor(R.color.t_323232));
        }
    }
}
