/*
 * Serves adverts as pages of a looping RollPagerView. Each page inflates adapter_adv_book and
 * shows the advert's content, passed through HttpUrlUtils.httUrl and loaded with rounded corners
 * by GlideUtil.loadRoundImage. getRealCount gives TLoppPagerAdapter the advert count. Image taps
 * are forwarded with the page position to the OnClick set through setOnClick.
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

public class BookAdv2Adapter extends TLoppPagerAdapter {
    private Activity context;
    public ArrayList<AdvertModel> advList;

    public BookAdv2Adapter(Activity context, ArrayList<AdvertModel> advList, RollPagerView rollPagerView) {
        super(rollPagerView);
        this.context = context;
        this.advList = advList;
    }

    @Override
    public int getRealCount() {
        // Number of adverts, not of pages; positions handed to getView are used as indexes into
        // advList.
        return advList.size();
    }

    @Override
    public View getView(ViewGroup container, final int position) {
        View viewGrop = LayoutInflater.from(context).inflate(R.layout.adapter_adv_book, null);
        ImageView advImage = viewGrop.findViewById(R.id.adapter_iv_adv);
        // Rounded loading is the only difference from BookAdvAdapter, which uses the same layout.
        GlideUtil.loadRoundImage(context, HttpUrlUtils.httUrl(advList.get(position).getContent()), R.drawable.error_img, advImage);
        advImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Until a listener is set, taps do nothing.
                if (onclick != null) {
                    onclick.OnClick(v, position);
                }
            }
        });
        return viewGrop;
    }

    public interface OnClick {
        void OnClick(View view, int position);
    }

    /**
     * Null until setOnClick is called; a later call replaces the earlier listener.
     */
    private OnClick onclick;

    public void setOnClick(OnClick click) {
        this.onclick = click;
    }
}
