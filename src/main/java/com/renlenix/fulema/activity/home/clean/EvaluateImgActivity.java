/*
 * Displays the image strings from the intent in a ViewPager through BigPhotoAdapter, starting at
 * the page given by the "position" extra.
 */
package com.renlenix.fulema.activity.home.clean;

import android.os.Bundle;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.renlenix.fulema.R;
import com.renlenix.fulema.activity.home.adapter.BigPhotoAdapter;
import com.renlenix.fulema.base.AbsActivity;

import java.util.ArrayList;

/**
 * Full-screen pager over a review's photos ("imgList"), opened at "position". A tap closes it.
 */
public class EvaluateImgActivity extends AbsActivity {
    @BindView(R.id.vpg)
    ViewPager vpg;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_evaluate_img);
        ButterKnife.bind(this);
        ArrayList<String> imgList = getIntent().getStringArrayListExtra("imgList");
        // A missing extra falls back to an empty list, so the adapter never receives null.
        vpg.setAdapter(new BigPhotoAdapter(this, imgList != null ? imgList : new ArrayList<String>()));
        // Defaults to the first page. ViewPager clamps an index outside the adapter's range.
        vpg.setCurrentItem(getIntent().getIntExtra("position", 0));
    }
}
