package com.renlenix.fulema.utils.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;

/**
 * The app's dialog frames: callers build them with a Context, then setContentView(View) and show(). The name gives the
 * placement (bottom, centre, left) and whether back or a tap outside cancels them ("Cancel"; a bottom sheet does, "No" doesn't).
 */
public class DialogFactory {
    private static final int MATCH = ViewGroup.LayoutParams.MATCH_PARENT, WRAP = ViewGroup.LayoutParams.WRAP_CONTENT;

    static class Placed extends Dialog {
        private final int gravity, width, height;

        Placed(Context context, int gravity, int width, int height, boolean cancelable) {
            super(context);
            requestWindowFeature(Window.FEATURE_NO_TITLE);
            this.gravity = gravity;
            this.width = width;
            this.height = height;
            setCancelable(cancelable);
        }

        /** Window size set here, since installing the content view resets it. */
        @Override
        protected void onStart() {
            super.onStart();
            Window window = getWindow();
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setGravity(gravity);
            window.setLayout(width, height);
        }
    }

    private static int centerWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels * 4 / 5;
    }

    public static class BottomDialog extends Placed {
        public BottomDialog(Context context) {
            super(context, Gravity.BOTTOM, MATCH, WRAP, true);
        }
    }

    public static class BottomNoDialog extends Placed {
        public BottomNoDialog(Context context) {
            super(context, Gravity.BOTTOM, MATCH, WRAP, false);
        }
    }

    public static class CenterDialog extends Placed {
        public CenterDialog(Context context) {
            super(context, Gravity.CENTER, centerWidth(context), WRAP, false);
        }
    }

    /** Sized by its content. */
    public static class CenterDialog1 extends Placed {
        public CenterDialog1(Context context) {
            super(context, Gravity.CENTER, WRAP, WRAP, false);
        }
    }

    public static class CenterCancelDialog extends Placed {
        public CenterCancelDialog(Context context) {
            super(context, Gravity.CENTER, centerWidth(context), WRAP, true);
        }
    }

    /** Sized by its content. */
    public static class CenterCancelDialog1 extends Placed {
        public CenterCancelDialog1(Context context) {
            super(context, Gravity.CENTER, WRAP, WRAP, true);
        }
    }

    /** A full-height panel against the left edge. */
    public static class LeftCancelDialog extends Placed {
        public LeftCancelDialog(Context context) {
            super(context, Gravity.START, WRAP, MATCH, true);
        }
    }
}
