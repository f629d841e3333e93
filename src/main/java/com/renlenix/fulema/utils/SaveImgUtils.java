/*
 * Glide loads the image into a CustomTarget whose callbacks toast the outcome and then run the
 * optional done callback, whether the save succeeded or the load failed. save picks the storage
 * path by Android version.
 */
package com.renlenix.fulema.utils;

import android.app.Activity;
import android.content.ContentValues;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;

import com.blankj.utilcode.util.ImageUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

import java.io.OutputStream;

public class SaveImgUtils {

    /**
     * Downloads the picture at url and saves it to the photo album.
     */
    public static void donwloadImg(Activity activity, String url) {
        donwloadImg(activity, url, null);
    }

    /**
     * As above; done, when given, runs once the save has ended either way.
     */
    public static void donwloadImg(Activity activity, String url, Runnable done) {
        // The load is bound to the activity. If Glide clears it before it ends, only the empty
        // onLoadCleared runs, so done is not called.
        Glide.with(activity).asBitmap().load(url).into(new CustomTarget<Bitmap>() {
            @Override
            public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                // Saving and JPEG compression run inside this callback, on the thread where Glide
                // delivers results.
                ToastUtil.showToast(save(activity, resource) ? "图片已保存到相册" : "图片保存失败");
                if (done != null) done.run();
            }

            @Override
            public void onLoadFailed(Drawable errorDrawable) {
                ToastUtil.showToast("图片下载失败");
                if (done != null) done.run();
            }

            // Nothing to release: the bitmap is used only inside onResourceReady and is not kept.
            @Override
            public void onLoadCleared(Drawable placeholder) {
            }
        });
    }

    /** From Android 10 the picture goes into MediaStore as a JPEG; before, ImageUtils writes the file and scans it. */
    private static boolean save(Activity activity, Bitmap bitmap) {
        // Below Q, save2Album returns the saved file or null on failure, and null becomes false.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            return ImageUtils.save2Album(bitmap, Bitmap.CompressFormat.JPEG) != null;
        }
        ContentValues values = new ContentValues();
        // The name comes from the current milliseconds, so two saves in the same millisecond get
        // the same display name.
        values.put(MediaStore.Images.Media.DISPLAY_NAME, System.currentTimeMillis() + ".jpg");
        values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
        Uri uri = activity.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        // try-with-resources closes the stream, and any exception from opening it or compressing
        // into it is caught and reported as false.
        try (OutputStream out = activity.getContentResolver().openOutputStream(uri)) {
            // Quality is 90 of 100. compress returns false when it could not write, which leads to
            // the failure toast.
            return bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        } catch (Exception e) {
            return false;
        }
    }
}
