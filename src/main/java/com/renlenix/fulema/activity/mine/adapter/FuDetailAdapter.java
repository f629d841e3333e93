/*
 * Shows a log of coin changes; each row gets the remark, the creation time formatted through
 * TimeUtil, and the coin amount with a sign.
 */
package com.renlenix.fulema.activity.mine.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renlenix.fulema.R;
import com.renlenix.fulema.common.model.FuDetailModel;
import com.renlenix.fulema.utils.TimeUtil;

public class FuDetailAdapter extends BaseQuickAdapter<FuDetailModel.LogBean,BaseViewHolder>{


    public FuDetailAdapter() {
        super(R.layout.adapter_fu_detail_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, FuDetailModel.LogBean item) {
        helper.setText(R.id.adapter_tv_content,item.getRemark());
        // Seconds are scaled to milliseconds with a long multiplication before formatting.
        helper.setText(R.id.adapter_tv_time,TimeUtil.getDateFormat(item.getCreate_time()*1000L,TimeUtil.ALL));

        TextView num=helper.getView(R.id.adapter_tv_num);
        // from_type 1 is shown as a gain with "+ " in b_efba48; any other from_type, including 0,
        // shows "- " in b_50bc00, so coin_num 5 with from_type 2 reads "- 5".
        if(item.getFrom_type()==1){
            num.setText("+ "+item.getCoin_num());
            num.setTextColor(mContext.getResources().getColor(R.color.b_efba48));
        }else{
            num.setText("- "+item.getCoin_num());
            num.setTextColor(mContext.getResources().getColor(R.color.b_50bc00));
        }

    }

}
