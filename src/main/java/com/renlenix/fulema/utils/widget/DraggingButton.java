/*
 * Offsets are measured in raw screen coordinates from the touch-down point and added to the view's
 * X and Y at down, so moving the view does not distort them. Past the system touch slop the
 * gesture becomes a drag and moves the button instead of reaching click handling.
 */
package com.renlenix.fulema.utils.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * A floating image button that can be dragged anywhere inside its parent; a tap without dragging is a click.
 */
public class DraggingButton extends AppCompatImageView {
    private final int slop;
    private float downX, downY, startX, startY;
    private boolean dragging;

    public DraggingButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        slop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getRawX();
                downY = event.getRawY();
                startX = getX();
                startY = getY();
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                float dx = event.getRawX() - downX, dy = event.getRawY() - downY;
                if (!dragging && Math.hypot(dx, dy) > slop) {
                    dragging = true;
                    // A synthetic cancel makes the superclass drop its pressed state and pending
                    // click, so releasing after a drag fires no onClick.
                    MotionEvent cancel = MotionEvent.obtain(event);
                    cancel.setAction(MotionEvent.ACTION_CANCEL);
                    super.onTouchEvent(cancel);
                    cancel.recycle();
                }
                if (dragging) {
                    View parent = (View) getParent();
                    // Clamped so the button stays fully inside its parent.
                    setX(Math.max(0, Math.min(startX + dx, parent.getWidth() - getWidth())));
                    setY(Math.max(0, Math.min(startY + dy, parent.getHeight() - getHeight())));
                }
                break;
        }
        // While dragging the event is consumed here; until then super handles it, so a plain tap
        // stays a click.
        return dragging || super.onTouchEvent(event);
    }
}
