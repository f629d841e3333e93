/*
 * Feeds a RollPagerView banner through TLoppPagerAdapter. getRealCount reports how many
 * AdvertModel entries exist, and getView inflates one image page per entry after passing its
 * content through HttpUrlUtils.httUrl. Taps are forwarded with the entry index to a listener
 * registered by setOnClick.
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

public class ServiceAdvAdapter extends TLoppPagerAdapter {
    /**
     * Public and read on every count and page request, so later getRealCount and getView calls see
     * changes made to this list.
     */
    public ArrayList<AdvertModel> advList;
    private Activity context;

    public ServiceAdvAdapter(Activity context, ArrayList<AdvertModel> advList, RollPagerView rollPagerView) {
        super(rollPagerView);
        this.context = context;
        this.advList = advList;
    }


    @Override
    public int getRealCount() {
        return advList.size();
    }

    @Override
    public View getView(ViewGroup container, final int position) {
        // Inflated without a parent, so the layout params declared on the XML root are not
        // applied.
        View view = LayoutInflater.from(context).inflate(R.layout.adapter_adv1, null);
        ImageView imageView = view.findViewById(R.id.adapter_iv_adv);
        // position indexes advList directly, so it must lie in 0..getRealCount()-1.
        GlideUtil.loadImage(context, HttpUrlUtils.httUrl(advList.get(position).getContent()), R.drawable.error_img, imageView);
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The listener is read at tap time, so setOnClick may be called after pages exist;
                // with none set, taps do nothing.
                if (onclick != null) {
                    onclick.OnClick(view, position);
                }
            }
        });
        return view;
    }

    private ServiceAdvAdapter.OnClick onclick;

    public interface OnClick {
        void OnClick(View view, int position);
    }

    public void setOnClick(ServiceAdvAdapter.OnClick onclick) {
        this.onclick = onclick;
    }

}
