/*
 * Renders cart lines on the order confirmation screen: title, price, optional spec text, rounded
 * image and a quantity area. The service type fixed at construction decides the quantity UI. For
 * "8", items with show_num get a minus, count and plus control, and other items show an "x" count;
 * every other type shows only the "x" count. Minus and plus taps pass the row's layout position to
 * ChildSelectListener, which changes the quantity.
 */
package com.renlenix.fulema.activity.home.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renlenix.fulema.R;
import com.renlenix.fulema.common.model.CarModel;
import com.renlenix.fulema.utils.ToastUtil;
import com.renlenix.fulema.utils.imaload.GlideUtil;

public class CommitOrderBusinessAdapter extends BaseQuickAdapter<CarModel.CartListsBean.ListBean, BaseViewHolder> {
    private ChildSelectListener childSelectListener;
    /**
     * Must be non-null, because convert calls equals on it.
     */
    private String service_type;

    public void setChildSelectListener(ChildSelectListener childSelectListener) {
        this.childSelectListener = childSelectListener;
    }

    public CommitOrderBusinessAdapter(String service_type) {
        super(R.layout.adapter_commit_order_item);

        this.service_type = service_type;
    }

    @Override
    protected void convert(BaseViewHolder helper, CarModel.CartListsBean.ListBean item) {
        helper.setText(R.id.adapter_tv_title, item.getGoods_title());
        helper.setText(R.id.adapter_tv_price, "￥" + item.getGoods_price());
        if (TextUtils.isEmpty(item.getAttr_name()) && TextUtils.isEmpty(item.getAttr_name())) {
            //无规格
            helper.setVisible(R.id.adapter_tv_specs, false);
        } else {
            // When shown, the spec line joins attr name and goods tag with a space; for example,
            // "L" and "red" give "L red".
            helper.setVisible(R.id.adapter_tv_specs, true);
            //规格
            helper.setText(R.id.adapter_tv_specs, item.getAttr_name() + " " + item.getGoods_tag());
        }

        ImageView head = helper.getView(R.id.adapter_iv_head);
        GlideUtil.loadRoundImage(mContext,item.getGoods_img(),R.drawable.error_img,head);



        TextView tv_minus = helper.getView(R.id.adapter_tv_subtract);//左侧减
        TextView tv_plus = helper.getView(R.id.adapter_tv_add);//右侧加
        TextView tv_num = helper.getView(R.id.adapter_tv_num);
        LinearLayout ll_num = helper.getView(R.id.ll_num);
        if (service_type.equals("8") ) {
            if (item.isShow_num()) {
                helper.setText(R.id.tv_select_num, item.getGoods_num());
                ll_num.setVisibility(View.VISIBLE);

                tv_num.setVisibility(View.GONE);
                // These calls register the ids with the base adapter's child-click mechanism. The
                // direct listeners set below are the ones that call ChildSelectListener.
                helper.addOnClickListener(R.id.adapter_tv_subtract);//左侧减
                helper.addOnClickListener(R.id.adapter_tv_add);//右侧加



                tv_minus.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (childSelectListener != null) {
                            // The count is parsed from the model string. At 1 or below, the minus
                            // is refused with a toast, so this control never takes the quantity
                            // under 1.
                            if (Integer.valueOf(item.getGoods_num()) <= 1) {
                                ToastUtil.showToast("该商品不能减少了呦~");
                            } else {
                                childSelectListener.subtractNum(helper.getLayoutPosition());
                            }

                        }

                    }
                });


            } else {

                ll_num.setVisibility(View.GONE);
                // Rows without the editable control show the count as, for example, "x3".
                helper.setText(R.id.adapter_tv_num, "x" + item.getGoods_num());
                tv_num.setVisibility(View.VISIBLE);
            }

            // Attached to every row of service type 8, including rows without show_num. The plus
            // has no upper limit here.
            tv_plus.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (childSelectListener != null) {
                        // The layout position is read at tap time, not bind time, so it still
                        // names the right row after items shift.
                        childSelectListener.addNum(helper.getLayoutPosition());
                    }
                }
            });

        } else {
            helper.setText(R.id.adapter_tv_num, "x" + item.getGoods_num());
            tv_num.setVisibility(View.VISIBLE);
            ll_num.setVisibility(View.GONE);
        }
    }

    /**
     * Both callbacks receive the position of the cart line to change.
     */
    public interface ChildSelectListener {
        void subtractNum(int i);

        void addNum(int i);
    }
}
