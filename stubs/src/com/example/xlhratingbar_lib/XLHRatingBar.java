// Stand-in for XLHRatingBar: a row of five stars; a touch picks the count when a change listener is set.
package com.example.xlhratingbar_lib;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

public class XLHRatingBar extends View {
    private static final int STARS = 5;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path star = new Path();
    private final int size;
    private int countSelected;
    private OnRatingChangeListener listener;

    /**
     * This stub passes XML attributes only to View. The library reads its own attributes, such as
     * star count, selected count and editability, so they have no effect here. Here the star count
     * is fixed at five, and touches edit only when a listener is set.
     */
    public XLHRatingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        size = (int) (20 * getResources().getDisplayMetrics().density);
    }

    public void setCountSelected(int count) {
        countSelected = Math.max(0, Math.min(STARS, count));
        invalidate();
    }

    public void setOnRatingChangeListener(OnRatingChangeListener listener) {
        this.listener = listener;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (listener == null) {
            return super.onTouchEvent(event);
        }
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_MOVE || action == MotionEvent.ACTION_UP) {
            int count = Math.max(1, Math.min(STARS, (int) ((event.getX() - getPaddingLeft()) / size) + 1));
            if (count != countSelected) {
                setCountSelected(count);
                listener.onChange(count);
            }
        }
        return true;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(resolveSize(STARS * size + getPaddingLeft() + getPaddingRight(), widthMeasureSpec),
                resolveSize(size + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float r = size * 0.45f;
        for (int i = 0; i < STARS; i++) {
            float cx = getPaddingLeft() + i * size + size / 2f, cy = getPaddingTop() + size / 2f;
            star.reset();
            for (int k = 0; k < 10; k++) {
                double a = Math.PI / 5 * k - Math.PI / 2;
                float rr = k % 2 == 0 ? r : r * 0.4f;
                float x = cx + (float) (rr * Math.cos(a)), y = cy + (float) (rr * Math.sin(a));
                if (k == 0) {
                    star.moveTo(x, y);
                } else {
                    star.lineTo(x, y);
                }
            }
            star.close();
            paint.setColor(i < countSelected ? Color.rgb(255, 176, 0) : Color.LTGRAY);
            canvas.drawPath(star, paint);
        }
    }

    public interface OnRatingChangeListener {
        void onChange(int countSelected);
    }
}
