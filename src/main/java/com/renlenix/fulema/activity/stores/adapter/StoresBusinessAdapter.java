/*
 * Binds one store row from HotModelT.DataDTO: logo, name, address, star count, distance in km,
 * optional tag chips, and up to two promoted goods. Type "18" replaces the business-hours line
 * with a summary of total and remaining slots. Tag strings go into a nested
 * StoresItemChildAdapter. bus_good supplies a coupon item, with price and a computed discount, and
 * a second goods item with price. Visibility is set in both branches of every check because
 * BaseQuickAdapter reuses view holders, so a row bound for one store must not keep views shown for
 * another.
 */
package com.renlenix.fulema.activity.stores.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renlenix.fulema.R;
import com.renlenix.fulema.common.model.HotModelT;
import com.renlenix.fulema.utils.StrUtil;
import com.renlenix.fulema.utils.imaload.GlideUtil;
import com.renlenix.fulema.utils.widget.AutoLineFeedLayoutManager;

public class StoresBusinessAdapter extends BaseQuickAdapter<HotModelT.DataDTO, BaseViewHolder> {
    public String getService_type() {
        return service_type;
    }

    public void setService_type(String service_type) {
        this.service_type = service_type;
    }

    private String service_type;
    public StoresBusinessAdapter() {
        super(R.layout.adapter_stroes);
    }

    @Override
    protected void convert(BaseViewHolder helper, HotModelT.DataDTO item) {
        ImageView imageView=helper.getView(R.id.adapter_iv_head);
        RecyclerView recyclerView=helper.getView(R.id.rcy_type);
        LinearLayout otherLayout=helper.getView(R.id.adapter_ll_other);
        LinearLayout couponLayout=helper.getView(R.id.adapter_ll_coupon);
        LinearLayout busLayout=helper.getView(R.id.adapter_ll_bus);
        TextView textViewZK=helper.getView(R.id.adapter_tv_zk);
        TextView textViewCradType1=helper.getView(R.id.adapter_tv_card_type1);
        TextView textViewCradType=helper.getView(R.id.adapter_tv_card_type);
        TextView textViewTime=helper.getView(R.id.adapter_tv_time);
        LinearLayout carLayout=helper.getView(R.id.adapter_ll_car);


        // getType() is dereferenced, so every item needs a non-null type; only the exact string
        // "18" takes the slot branch.
        if (item.getType().equals("18")){
            carLayout.setVisibility(View.VISIBLE);
            textViewTime.setVisibility(View.GONE);
            // Only the total and remaining counts come from the item; the remaining count goes
            // into its own TextView.
            helper.setText(R.id.adapter_tv_all_num,"共"+item.getCarwasher_total()+"个车位  "+"当前剩余车位  ");
            helper.setText(R.id.adapter_tv_have_num,item.getCarwasher_avail()+"");
        }else {
            carLayout.setVisibility(View.GONE);
            textViewTime.setVisibility(View.VISIBLE);
            textViewTime.setText("营业时间 "+item.getBusiness_hours());
        }

        // error_img is the fallback drawable passed to GlideUtil for the logo.
        GlideUtil.loadRoundImage(mContext, item.getLogo(), R.drawable.error_img,imageView);
        helper.setText(R.id.adapter_tv_title, item.getName());
        helper.setText(R.id.adapter_tv_position, item.getAddress());
        helper.setText(R.id.adapter_tv_num, item.getStar_n()+"");
        helper.setText(R.id.adapter_tv_distance, item.getJuli()+"km");

        // A null tag list and an empty one both hide the chip list. A new child adapter and layout
        // manager are attached on every bind, so a reused row does not show the previous store's
        // tags.
        if (item.getInfo() != null && item.getInfo().size() != 0) {
            recyclerView.setVisibility(View.VISIBLE);
           StoresItemChildAdapter tablesAdapter=new StoresItemChildAdapter();
            recyclerView.setLayoutManager(new AutoLineFeedLayoutManager());
            recyclerView.setAdapter(tablesAdapter);
            tablesAdapter.setNewData(item.getInfo());

        } else {
            recyclerView.setVisibility(View.GONE);
        }

        // Without bus_good the whole goods block is hidden and neither sub-layout is touched.
        if (item.getBus_good()!=null){
            busLayout.setVisibility(View.VISIBLE);
            if (item.getBus_good().getCoupon_goods()!=null){
                couponLayout.setVisibility(View.VISIBLE);

                // Tags 1, 2 and 3 each pick a one-character label; any other tag leaves the label
                // text as it was.
                if (item.getBus_good().getCoupon_goods().getTag()==1){
                    textViewCradType.setText("卡");
                }else  if (item.getBus_good().getCoupon_goods().getTag()==2){
                    textViewCradType.setText("惠");
                }else  if (item.getBus_good().getCoupon_goods().getTag()==3){
                    textViewCradType.setText("新");
                }
                helper.setText(R.id.adapter_tv_price,"￥"+item.getBus_good().getCoupon_goods().getMoney());
                if (!TextUtils.isEmpty(item.getBus_good().getCoupon_goods().getOriginal_price())){
                    double old=Double.valueOf(item.getBus_good().getCoupon_goods().getOriginal_price());
                    double curr=  Double.valueOf(item.getBus_good().getCoupon_goods().getMoney());
                    double zk=curr/old*10;
                    textViewZK.setText(StrUtil.toDoubleFloat(zk)+"折");
                    textViewZK.setVisibility(View.VISIBLE);
                }else {
                    textViewZK.setVisibility(View.GONE);
                }
                helper.setText(R.id.adapter_tv_titles,item.getBus_good().getCoupon_goods().getTitle());
            }else {
                couponLayout.setVisibility(View.GONE);
            }

            // The second goods entry shows its tag label, price and title, with no discount
            // computed.
            if (item.getBus_good().getOther_goods()!=null){
                HotModelT.DataDTO.BusGoodBean.OtherGoodsBean otherGoodsBean=item.getBus_good().getOther_goods();
                otherLayout.setVisibility(View.VISIBLE);
                if (otherGoodsBean.getTag()==1){
                    textViewCradType1.setText("卡");
                }else  if (otherGoodsBean.getTag()==2){
                    textViewCradType1.setText("惠");
                }else  if (otherGoodsBean.getTag()==3){
                    textViewCradType1.setText("新");
                }
                helper.setText(R.id.adapter_tv_price1,"￥"+otherGoodsBean.getMoney());
                helper.setText(R.id.adapter_tv_titles1,otherGoodsBean.getTitle());
            }else {
                otherLayout.setVisibility(View.GONE);
            }
        }else {
            busLayout.setVisibility(View.GONE);
        }

    }
}
