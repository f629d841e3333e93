/*
 * Feeds a RollPagerView with business ads. getRealCount gives the page count and getView inflates
 * one page per ad, loading its content as a plain, not rounded, image. Taps on the image reach the
 * optional OnClick listener with the page position.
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

public class BusinessAdvAdapter extends TLoppPagerAdapter {

    private Activity context;
    /**
     * Public and directly indexed by the pager methods, so it must stay non-null; the owner may
     * swap or change its entries.
     */
    public ArrayList<AdvertModel> advList;

    public BusinessAdvAdapter(Activity context, ArrayList<AdvertModel> advList,
                              RollPagerView rollPagerView) {
        super(rollPagerView);
        this.context = context;
        this.advList = advList;
    }

    @Override
    public int getRealCount() {
        // Zero ads give zero pages.
        return advList.size();
    }

    @Override
    public View getView(ViewGroup container, final int position) {
        View vi = LayoutInflater.from(context).inflate(
                R.layout.adapter_adv_business, null);
        ImageView imageView = (ImageView) vi.findViewById(R.id.adapter_iv_adv);
        // The content string is passed through HttpUrlUtils.httUrl, with R.drawable.error_img
        // handed to GlideUtil alongside it.
        GlideUtil.loadImage(context, HttpUrlUtils.httUrl(advList.get(position).getContent()), R.drawable.error_img,
                imageView);
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The field is read when the tap happens, so a listener set later still applies;
                // until then, taps do nothing.
                if (onclick != null)
                    onclick.OnClick(v, position);
            }
        });
        return vi;
    }

    private OnClick onclick;

    public void setOnClick(OnClick onclick) {
        this.onclick = onclick;
    }

    public interface OnClick {
        public void OnClick(View v, int position);
    }

}
