/*
 * Wraps one PopupWindow that spans the screen width directly under the anchor row, on a white
 * background. showPop installs the given content and shows it, and Dismiss closes it, so one
 * SelectPop can show different content each time it opens.
 */
package com.renlenix.fulema.utils.widget;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import androidx.fragment.app.FragmentActivity;

/**
 * A full-width drop-down under the filter bar; a tap outside or Dismiss() closes it.
 */
public class SelectPop {
    public final PopupWindow popupWindow;
    private final View anchor;

    public SelectPop(FragmentActivity activity, LinearLayout anchor) {
        this.anchor = anchor;
        popupWindow = new PopupWindow(activity);
        popupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        // Focusable together with outside-touchable means a tap outside the window, or the back
        // key, dismisses the popup.
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
    }

    /**
     * Each call replaces the content view before showing, so the previous content is dropped.
     */
    public void showPop(View content) {
        popupWindow.setContentView(content);
        popupWindow.showAsDropDown(anchor);
    }

    public void Dismiss() {
        popupWindow.dismiss();
    }
}
