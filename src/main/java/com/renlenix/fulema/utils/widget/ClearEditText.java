/*
 * The layout's own right-hand drawable is kept in right and put back whenever the clear icon is
 * hidden. updateClear runs on construction, each text change and each focus change. onTouchEvent
 * treats a lift within the icon's width at the right edge as a clear tap only while the icon is
 * shown.
 */
package com.renlenix.fulema.utils.widget;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.content.ContextCompat;

/**
 * An EditText that shows a clear icon at its right end while it has focus and text; tapping the icon empties it.
 */
public class ClearEditText extends AppCompatEditText {
    private Drawable clear, right;

    public ClearEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        right = getCompoundDrawables()[2];
        // The icon is sized to the text size in pixels; setCompoundDrawables needs bounds already
        // set.
        clear = ContextCompat.getDrawable(context, android.R.drawable.ic_menu_close_clear_cancel);
        int size = (int) getTextSize();
        clear.setBounds(0, 0, size, size);
        updateClear();
    }

    private void updateClear() {
        // onTextChanged also fires from the superclass constructor, before clear is assigned; the
        // null check covers that call.
        if (clear != null) {
            Drawable[] d = getCompoundDrawables();
            setCompoundDrawables(d[0], d[1], hasFocus() && length() > 0 ? clear : right, d[3]);
        }
    }

    @Override
    protected void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter);
        updateClear();
    }

    @Override
    protected void onFocusChanged(boolean focused, int direction, Rect previouslyFocusedRect) {
        super.onFocusChanged(focused, direction, previouslyFocusedRect);
        updateClear();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP && getCompoundDrawables()[2] == clear
                && event.getX() >= getWidth() - getPaddingRight() - clear.getBounds().width()) {
            setText("");
            return true;
        }
        return super.onTouchEvent(event);
    }
}
