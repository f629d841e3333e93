// Stand-in for RollPagerView: a banner ViewPager that rolls on by itself, with a page hint at its foot.
package com.jude.rollviewpager;

import android.content.Context;
import android.database.DataSetObserver;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.jude.rollviewpager.adapter.LoopPagerAdapter;
import com.jude.rollviewpager.hintview.ColorPointHintView;

public class RollPagerView extends RelativeLayout {
    private static final int PLAY_DELAY = 3000;
    private final ViewPager viewPager;
    private ColorPointHintView hintView;
    private int[] hintPadding = new int[4];
    private final DataSetObserver observer = new DataSetObserver() {
        @Override
        public void onChanged() {
            showHint();
            play();
        }
    };
    private final Runnable next = new Runnable() {
        @Override
        public void run() {
            PagerAdapter adapter = viewPager.getAdapter();
            if (adapter != null && realCount() > 1) {
                int item = viewPager.getCurrentItem() + 1;
                viewPager.setCurrentItem(item < adapter.getCount() ? item : 0);
            }
            play();
        }
    };

    public RollPagerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        viewPager = new ViewPager(context);
        addView(viewPager, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                showHint();
            }
        });
        setHintView(new ColorPointHintView(context, Color.WHITE, Color.GRAY));
    }

    public ViewPager getViewPager() {
        return viewPager;
    }

    public void setAdapter(PagerAdapter adapter) {
        PagerAdapter old = viewPager.getAdapter();
        if (old != null) {
            old.unregisterDataSetObserver(observer);
        }
        viewPager.setAdapter(adapter);
        adapter.registerDataSetObserver(observer);
        if (adapter instanceof LoopPagerAdapter) {
            adapter.notifyDataSetChanged();
        } else {
            observer.onChanged();
        }
    }

    public void setHintView(ColorPointHintView hint) {
        if (hintView != null) {
            removeView(hintView);
        }
        hintView = hint;
        if (hint != null) {
            LayoutParams params = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            params.addRule(ALIGN_PARENT_BOTTOM);
            params.addRule(CENTER_HORIZONTAL);
            addView(hint, params);
            setHintPadding(hintPadding[0], hintPadding[1], hintPadding[2], hintPadding[3]);
            showHint();
        }
    }

    public void setHintPadding(int left, int top, int right, int bottom) {
        hintPadding = new int[]{left, top, right, bottom};
        if (hintView != null) {
            hintView.setPadding(left, top, right, bottom);
        }
    }

    private int realCount() {
        PagerAdapter adapter = viewPager.getAdapter();
        if (adapter == null) {
            return 0;
        }
        return adapter instanceof LoopPagerAdapter ? ((LoopPagerAdapter) adapter).getRealCount() : adapter.getCount();
    }

    private void showHint() {
        if (hintView != null) {
            int count = realCount();
            hintView.setCount(count);
            hintView.setCurrent(count == 0 ? 0 : viewPager.getCurrentItem() % count);
        }
    }

    private void play() {
        removeCallbacks(next);
        if (isAttachedToWindow() && realCount() > 1) {
            postDelayed(next, PLAY_DELAY);
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        int action = ev.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN) {
            removeCallbacks(next);
        } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            play();
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        play();
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(next);
        super.onDetachedFromWindow();
    }
}
