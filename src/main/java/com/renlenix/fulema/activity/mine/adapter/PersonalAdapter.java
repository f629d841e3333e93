/*
 * Binds appointment rows with name, phone, address, a stage label and a call button whose clicks
 * reach the host through the child-click listener. Status codes 1 to 8 map in order to
 * appointment, consultation, measuring, making, fitting, return to factory, done and cancelled.
 */
package com.renlenix.fulema.activity.mine.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renlenix.fulema.R;
import com.renlenix.fulema.common.model.PersonalModel;

/**  
 * @描述：个人预约列表适配器
 */

public class PersonalAdapter extends BaseQuickAdapter<PersonalModel, BaseViewHolder> {

    public PersonalAdapter() {
        super(R.layout.adapter_personal_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, PersonalModel item) {
        helper.setText(R.id.adapter_tv_name, item.getName());
        helper.setText(R.id.adapter_tv_phone, item.getTel());
        helper.setText(R.id.adapter_tv_address, item.getAddress());

        // Any code outside 1 to 8, such as 0, sets an empty label, so a recycled row does not keep
        // the previous stage.
        if (item.getStatus() == 1) {
            helper.setText(R.id.adapter_tv_status, "预约");
        } else if (item.getStatus() == 2) {
            helper.setText(R.id.adapter_tv_status, "沟通");
        } else if (item.getStatus() == 3) {
            helper.setText(R.id.adapter_tv_status, "量体");
        } else if (item.getStatus() == 4) {
            helper.setText(R.id.adapter_tv_status, "制作");
        } else if (item.getStatus() == 5) {
            helper.setText(R.id.adapter_tv_status, "适衣");
        } else if (item.getStatus() == 6) {
            helper.setText(R.id.adapter_tv_status, "返厂");
        }  else if (item.getStatus() == 7) {
            helper.setText(R.id.adapter_tv_status, "完成");
        }  else if (item.getStatus() == 8) {
            helper.setText(R.id.adapter_tv_status, "取消");
        }else {
            helper.setText(R.id.adapter_tv_status, "");
        }

        // The call button is registered for every row regardless of status.
        helper.addOnClickListener(R.id.adapter_tv_call);
    }
}
