/*
 * Supplies one zoomable PhotoView page per image URL to a StaticPagerAdapter pager, loading each
 * image with GlideUtil and an error placeholder. A tap on the photo or outside it finishes the
 * owning activity through ActivityCompat.finishAfterTransition, so any return transition can play.
 */
package com.renlenix.fulema.activity.home.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.app.ActivityCompat;

import com.jude.rollviewpager.adapter.StaticPagerAdapter;
import com.renlenix.fulema.R;
import com.renlenix.fulema.utils.imaload.GlideUtil;

import java.util.ArrayList;
import java.util.List;

import uk.co.senab.photoview.PhotoView;
import uk.co.senab.photoview.PhotoViewAttacher;

public class BigPhotoAdapter extends StaticPagerAdapter {

    /**
     * The empty list is replaced by the constructor's argument, so getCount reports the size of
     * whatever list the caller passed.
     */
    private List<String> data = new ArrayList<>();
    private Activity mContext;

    public BigPhotoAdapter(Activity mContext, List<String> data) {
        this.mContext = mContext;
        this.data = data;
    }

    @Override
    public View getView(ViewGroup container, int position) {
        // A fresh page view is inflated for every position requested.
        View mView = View.inflate(container.getContext(), R.layout.adapter_bigphoto, null);
        PhotoView photoView = mView.findViewById(R.id.item_pv);
        GlideUtil.loadImage(mContext, data.get(position), R.drawable.error_img, photoView);
        photoView.setOnPhotoTapListener(new PhotoViewAttacher.OnPhotoTapListener() {
            @Override
            public void onPhotoTap(View view, float x, float y) {
                ActivityCompat.finishAfterTransition(mContext);
            }

            @Override
            public void onOutsidePhotoTap() {
                ActivityCompat.finishAfterTransition(mContext);
            }
        });

        return mView;
    }

    @Override
    public int getCount() {
        return data.size();
    }
}
