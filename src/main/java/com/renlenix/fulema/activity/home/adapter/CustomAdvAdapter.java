/*
 * Supplies advert pages to a looping banner pager. Each page inflates its own layout, loads the
 * advert's content through HttpUrlUtils into the image and forwards taps to the listener set with
 * setOnClick. getRealCount reports advList's size, and the constructor keeps the caller's list by
 * reference, so later changes to that list change the count.
 */
package com.renlenix.fulema.activity.home.adapter;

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

public class CustomAdvAdapter extends TLoppPagerAdapter {

    /**
     * Read when a tap happens rather than when the page is built, so a listener set after pages
     * exist still gets clicks. While it is null, taps do nothing.
     */
    private OnClick onclick;

    @Override
    public int getRealCount() {
        return advList.size();
    }

    private Activity context;
    public ArrayList<AdvertModel> advList;

    public CustomAdvAdapter(Activity ctx, ArrayList<AdvertModel> advList, RollPagerView viewPager) {
        super(viewPager);
        this.context = ctx;
        this.advList = advList;
    }

    @Override
    public View getView(ViewGroup container, final int position) {
        // The view is inflated with a null parent, so the layout root's own layout params are
        // ignored. getView indexes advList directly with position, so position must stay below
        // getRealCount().
        View view = LayoutInflater.from(context).inflate(R.layout.adapter_adv_custom, null);
        ImageView imageView = view.findViewById(R.id.adapter_iv_adv);

        //预览配置图片
        GlideUtil.loadImage(context, HttpUrlUtils.httUrl(advList.get(position).getContent()), R.drawable.error_img,imageView);
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(onclick!=null){
                    onclick.OnClick(v,position);
                }
            }
        });
        return view;
    }

    public interface OnClick {
        void OnClick(View v, int i);
    }

    public void setOnClick(OnClick onclick) {
        this.onclick = onclick;
    }
}
