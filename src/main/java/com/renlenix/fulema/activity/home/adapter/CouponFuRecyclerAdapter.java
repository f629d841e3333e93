/*
 * Adapts the coin-type coupons in CouponModel to adapter_item_coupon cards, marking each title as
 * a platform-wide coupon and tinting the price, and hands card taps to an optional listener by
 * position. The card is passed to RecyclerScaleUtils on creation and on every bind, each time with
 * 60 passed through ScreenUtils.dip2px. The given list is stored by reference, so the owner must
 * notify the adapter after changing it.
 */
package com.renlenix.fulema.activity.home.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.renlenix.fulema.R;
import com.renlenix.fulema.common.model.CouponModel;
import com.renlenix.fulema.utils.imaload.GlideUtil;
import com.renlenix.fulema.utils.recycler.RecyclerScaleUtils;
import com.renlenix.fulema.utils.recycler.ScreenUtils;

import java.util.ArrayList;
import java.util.List;

public class CouponFuRecyclerAdapter extends RecyclerView.Adapter<CouponFuRecyclerAdapter.MyViewHolder> {

    private final List<CouponModel.CoinCouponBean> mList;
    private final int width;
    private final Context mContext;
    private ItemOnclickListener itemOnclickListener;

    public void setItemOnclickListener(ItemOnclickListener itemOnclickListener) {
        this.itemOnclickListener = itemOnclickListener;
    }

    public CouponFuRecyclerAdapter(List<CouponModel.CoinCouponBean> list, Context context) {
        mContext = context;
        // Null input becomes an empty list, so the adapter shows nothing and no bind reads from a
        // missing list.
        if (list == null) {
            this.mList = new ArrayList<>();
        } else {
            this.mList = list;
        }

        // Display width in pixels, captured once from the context's resources.
        width = context.getResources().getDisplayMetrics().widthPixels;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.adapter_item_coupon, viewGroup, false);
        RecyclerScaleUtils.onCreateViewHolder(viewGroup, inflate, ScreenUtils.dip2px(viewGroup.getContext(), 60));
        return new MyViewHolder(inflate);
    }

    /**
     * RecyclerScaleUtils receives this card's position and the total count before the image, title
     * and price are filled from mList.
     */
    @Override
    public void onBindViewHolder(MyViewHolder viewHolder, final int position) {
        //itemView 为RecyclerView 的item 的 View
        RecyclerScaleUtils.onBindViewHolder(viewHolder.itemView, position, getItemCount(), ScreenUtils.dip2px(viewHolder.itemView.getContext(), 60));

        GlideUtil.loadRoundImage(mContext, mList.get(position).getImg(), R.drawable.error_img, viewHolder.mImageview);
        // The 【平台通用】 prefix is added to every title here, so the model's title should not already
        // carry it.
        viewHolder.adapter_tv_name.setText("【平台通用】" + mList.get(position).getTitle());
        viewHolder.adapter_tv_price.setText("￥" + mList.get(position).getOriginal_price());
        // The price color is set on every bind, so a recycled card always gets this tint back even
        // if other code changed it.
        viewHolder.adapter_tv_price.setTextColor(mContext.getResources().getColor(R.color.t_d4b572));

        // Every bind replaces the listener, so a tap reports the position from this holder's
        // latest bind.
        viewHolder.ll_parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Without a listener, taps are dropped.
                if (itemOnclickListener != null) {
                    itemOnclickListener.onItemOnclickListener(position);
                }
            }
        });

    }

    /**
     * Reads the size of mList on each call, so items the owner adds count after a notify.
     */
    public int getItemCount() {
        return mList.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {

        ImageView mImageview;
        TextView adapter_tv_name, adapter_tv_price;
        LinearLayout ll_parent;
        RelativeLayout rl_bg;

        /**
         * The views are looked up once per holder so they can be reused across binds.
         */
        public MyViewHolder(View view) {
            super(view);
            mImageview = (ImageView) view.findViewById(R.id.iv_img);
            adapter_tv_name = (TextView) view.findViewById(R.id.adapter_tv_name);
            adapter_tv_price = (TextView) view.findViewById(R.id.adapter_tv_price);
            ll_parent = (LinearLayout) view.findViewById(R.id.ll_parent);
        }
    }

    public interface ItemOnclickListener {
        void onItemOnclickListener(int position);
    }

}
