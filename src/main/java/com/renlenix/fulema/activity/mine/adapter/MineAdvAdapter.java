/*
 * Supplies image pages for a RollPagerView. getRealCount reports the ad list size. getView
 * inflates a fresh adapter_adv_mine page on each call and loads the ad's content, passed through
 * HttpUrlUtils.httUrl, as a rounded image with error_img as fallback. A tap on a page's image is
 * forwarded with that page's position to the optional OnClick callback set through setOnClick.
 */
package com.renlenix.fulema.activity.mine.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.jude.rollviewpager.RollPagerView;
import com.renlenix.fulema.R;
import com.renlenix.fulema.common.model.AdvertModel;
import com.renlenix.fulema.utils.HttpUrlUtils;
import com.renlenix.fulema.utils.imaload.GlideUtil;
import com.renlenix.fulema.utils.widget.TLoppPagerAdapter;

import java.util.ArrayList;

public class MineAdvAdapter extends TLoppPagerAdapter {

    private Activity context;
    /**
     * Held by reference, so changes the caller makes to this list are what getRealCount and
     * getView read.
     */
    public ArrayList<AdvertModel> advList;
    /**
     * Null until setOnClick is called. It is read when a tap happens, so a callback set after
     * pages were built still receives their taps.
     */
    private OnClick onclick;

    public MineAdvAdapter(Activity context, ArrayList<AdvertModel> advList,
                          RollPagerView viewPager) {
        super(viewPager);
        this.context = context;
        this.advList = advList;
    }

    @Override
    public int getRealCount() {
        return advList.size();
    }


    /**
     * position indexes advList directly, so it must lie between 0 and size minus one.
     */
    @Override
    public View getView(ViewGroup container, final int position) {
        View viewList = LayoutInflater.from(context).inflate(
                R.layout.adapter_adv_mine, null);
        ImageView imageView = viewList.findViewById(R.id.adapter_iv_adv);

        GlideUtil.loadRoundImage(context, HttpUrlUtils.httUrl(advList.get(position).getContent()),
                R.drawable.error_img, imageView);

        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // With no callback set, the tap is ignored.
                if (onclick != null) {
                    onclick.OnClick(view, position);
                }
            }
        });
        return viewList;
    }

    public void setOnClick(OnClick onclick) {
        this.onclick = onclick;
    }


    public interface OnClick {
        void OnClick(View view, int position);
    }
}
