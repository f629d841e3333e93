/*
 * Supplies the home page's centre banner images to a looping RollPagerView through
 * TLoppPagerAdapter. getRealCount gives the number of distinct pages, and getView inflates each
 * page and loads the banner's imgurl with GlideUtil as a rounded image, with error_img as the
 * fallback. Image taps are passed to the optional OnClick callback with the page position.
 */
package com.renlenix.fulema.activity.home.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.jude.rollviewpager.RollPagerView;
import com.renlenix.fulema.R;
import com.renlenix.fulema.common.model.HomeAllModel;
import com.renlenix.fulema.utils.HttpUrlUtils;
import com.renlenix.fulema.utils.imaload.GlideUtil;
import com.renlenix.fulema.utils.widget.TLoppPagerAdapter;

import java.util.ArrayList;

public class HomeCenterAdvAdapter extends TLoppPagerAdapter {
    private Activity context;
    /**
     * Stored by reference from the constructor, so changes the caller makes to this list show up
     * in later count and page requests.
     */
    public ArrayList<HomeAllModel.CenterBean> advList;
    private OnClick onclick;

    public HomeCenterAdvAdapter(Activity context, ArrayList<HomeAllModel.CenterBean> advList, RollPagerView rollPagerView) {
        super(rollPagerView);
        this.context = context;
        this.advList = advList;
    }

    @Override
    public int getRealCount() {
        return advList.size();
    }

    @Override
    public View getView(ViewGroup container, int position) {
        // Uses the adapter_adv_book1 layout, which is a different layout from the main advert
        // carousel's.
        View view = LayoutInflater.from(context).inflate(R.layout.adapter_adv_book1, null);
        ImageView iv_adv = view.findViewById(R.id.adapter_iv_adv);
        GlideUtil.loadRoundImage(context, HttpUrlUtils.httUrl(advList.get(position).getImgurl()), R.drawable.error_img, iv_adv);

        iv_adv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The callback is looked up at tap time, so it can be set after pages exist, and
                // the call is skipped while it is null.
                if (onclick != null) {
                    onclick.OnClick(view, position);
                }
            }
        });

        return view;
    }

    public void setOnClick(OnClick onclick) {
        this.onclick = onclick;
    }

    public interface OnClick {
        void OnClick(View view, int position);
    }
}
