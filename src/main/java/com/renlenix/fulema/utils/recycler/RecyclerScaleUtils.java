package com.renlenix.fulema.utils.recycler;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A horizontal card gallery: each card is as wide as the list less pageMargin on both sides, the
 * list snaps to the centred card, and cards away from the centre shrink to 90%.
 */
public class RecyclerScaleUtils {
    private static final float MIN_SCALE = 0.9f;

    public static void onCreateViewHolder(ViewGroup parent, View itemView, int pageMargin) {
        int width = parent.getWidth() > 0 ? parent.getWidth() : parent.getResources().getDisplayMetrics().widthPixels;
        ViewGroup.LayoutParams lp = itemView.getLayoutParams();
        lp.width = width - 2 * pageMargin;
        itemView.setLayoutParams(lp);
    }

    /**
     * The first card keeps pageMargin on its left and the last on its right, so both can be
     * centred.
     */
    public static void onBindViewHolder(View itemView, int position, int itemCount, int pageMargin) {
        ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) itemView.getLayoutParams();
        lp.setMargins(position == 0 ? pageMargin : 0, lp.topMargin, position == itemCount - 1 ? pageMargin : 0, lp.bottomMargin);
        itemView.setLayoutParams(lp);
    }

    public void attachToRecyclerView(RecyclerView recyclerView, int pageMargin) {
        new LinearSnapHelper().attachToRecyclerView(recyclerView);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView rv, int dx, int dy) {
                float center = rv.getWidth() / 2f;
                for (int i = 0; i < rv.getChildCount(); i++) {
                    View child = rv.getChildAt(i);
                    float offset = Math.abs(child.getLeft() + child.getWidth() / 2f - center);
                    float scale = 1 - (1 - MIN_SCALE) * Math.min(1, offset / Math.max(1, child.getWidth() + pageMargin));
                    child.setScaleX(scale);
                    child.setScaleY(scale);
                }
            }
        });
    }
}
