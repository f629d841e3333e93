// Stand-in for PhotoView's PhotoViewAttacher: tells a tap on the shown photo (as fractions of it) from a tap beside it.
package uk.co.senab.photoview;

import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ImageView;

/**
 * Only reports taps, with no zooming or panning, and a tap fires on release rather than after the
 * library's double-tap wait.
 */
public class PhotoViewAttacher implements View.OnTouchListener {
    private final ImageView imageView;
    private OnPhotoTapListener listener;
    private float downX, downY;

    public PhotoViewAttacher(ImageView imageView) {
        this.imageView = imageView;
        imageView.setOnTouchListener(this);
    }

    public void setOnPhotoTapListener(OnPhotoTapListener listener) {
        this.listener = listener;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downX = event.getX();
            downY = event.getY();
        } else if (event.getActionMasked() == MotionEvent.ACTION_UP && listener != null
                && Math.hypot(event.getX() - downX, event.getY() - downY) < ViewConfiguration.get(v.getContext()).getScaledTouchSlop()) {
            Drawable d = imageView.getDrawable();
            RectF shown = null;
            if (d != null) {
                shown = new RectF(0, 0, d.getIntrinsicWidth(), d.getIntrinsicHeight());
                imageView.getImageMatrix().mapRect(shown);
                shown.offset(imageView.getPaddingLeft(), imageView.getPaddingTop());
            }
            if (shown != null && shown.contains(event.getX(), event.getY())) {
                listener.onPhotoTap(imageView, (event.getX() - shown.left) / shown.width(), (event.getY() - shown.top) / shown.height());
            } else {
                listener.onOutsidePhotoTap();
            }
        }
        return true;
    }

    public interface OnPhotoTapListener {
        void onPhotoTap(View view, float x, float y);

        void onOutsidePhotoTap();
    }
}
