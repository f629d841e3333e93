// Stand-in for Android-PickerView 4.x view.BasePickerView: a dialog with a cancel/title/confirm bar over a row of wheels.
package com.bigkoo.pickerview.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

public abstract class BasePickerView {
    private final Dialog dialog;
    private final LinearLayout container;
    private final int textColor, textSize;
    final LinearLayout wheels;

    BasePickerView(Context context, String title, int dividerColor, int textColor, int textSize, boolean isDialog) {
        this.textColor = textColor;
        this.textSize = textSize;
        float dp = context.getResources().getDisplayMetrics().density;
        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        FrameLayout root = new FrameLayout(context);
        container = new LinearLayout(context);
        container.setOrientation(LinearLayout.VERTICAL);
        container.setBackgroundColor(Color.WHITE);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT,
                isDialog ? Gravity.CENTER : Gravity.BOTTOM);
        if (isDialog) {
            params.leftMargin = params.rightMargin = (int) (30 * dp);
        }
        root.addView(container, params);
        LinearLayout bar = new LinearLayout(context);
        bar.setGravity(Gravity.CENTER_VERTICAL);
        TextView cancel = text(context, "取消", Color.GRAY);
        TextView titleView = text(context, title == null ? "" : title, Color.BLACK);
        TextView submit = text(context, "确定", Color.rgb(0x05, 0x7d, 0xff));
        bar.addView(cancel);
        bar.addView(titleView, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        bar.addView(submit);
        int pad = (int) (12 * dp);
        bar.setPadding(pad, pad, pad, pad);
        container.addView(bar);
        View divider = new View(context);
        divider.setBackgroundColor(dividerColor);
        container.addView(divider, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, Math.max(1, (int) dp)));
        wheels = new LinearLayout(context);
        wheels.setGravity(Gravity.CENTER);
        container.addView(wheels);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                returnData(v);
                dialog.dismiss();
            }
        });
        dialog.setContentView(root);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            window.setGravity(isDialog ? Gravity.CENTER : Gravity.BOTTOM);
        }
    }

    private static TextView text(Context context, String s, int color) {
        TextView view = new TextView(context);
        view.setText(s);
        view.setTextColor(color);
        view.setGravity(Gravity.CENTER);
        return view;
    }

    abstract void returnData(View v);

    NumberPicker wheel(String label) {
        NumberPicker wheel = new NumberPicker(wheels.getContext());
        wheel.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
        wheel.setWrapSelectorWheel(false);
        wheel.setTextColor(textColor);
        wheel.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, textSize, wheels.getResources().getDisplayMetrics()));
        wheels.addView(wheel, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        if (label != null && !label.isEmpty()) {
            wheels.addView(text(wheels.getContext(), label, textColor));
        }
        return wheel;
    }

    /**
     * This stub shows the dialog with no slide-in or fade animation, while the library animates
     * the picker in and out.
     */
    public void show() {
        dialog.show();
    }

    /**
     * This stub creates a Dialog in both modes, so this never returns null. In the library a
     * Dialog exists only when the picker is built as a dialog, and a bottom picker is added to the
     * activity's own views instead.
     */
    public Dialog getDialog() {
        return dialog;
    }

    public ViewGroup getDialogContainerLayout() {
        return container;
    }
}
