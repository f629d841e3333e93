/*
 * Fetches an image from a URL and decodes it into a Bitmap. toBitmap stores the URL in static
 * fields shared with saveFileRunnable, runs that runnable on a new thread and joins it. The caller
 * therefore blocks until the fetch ends, then reads the result from mBitmap.
 */
package com.renlenix.fulema.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

public class BitmapUtils {

    private static Context context;
    private static String filePath;
    private static Bitmap mBitmap;
    private static Runnable saveFileRunnable = new Runnable() {
        @Override
        public void run() {
            try {
                if (!TextUtils.isEmpty(filePath)) {
                    URL getUrl = new URL(filePath);
                    InputStream inputStream = getUrl.openStream();
                    mBitmap = BitmapFactory.decodeStream(inputStream);
                    inputStream.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };


    public static Bitmap toBitmap(Context context, String filePath) {
        BitmapUtils.context = context;
        BitmapUtils.filePath = filePath;
        // Cleared first, so an empty path, a failed fetch or a decode error yields null instead of
        // a bitmap left over from an earlier call.
        mBitmap = null;
        Thread thread = new Thread(saveFileRunnable);
        thread.start();
        try {
            thread.join();
        } catch (InterruptedException e) {
            // Restores the interrupt flag; in this case mBitmap may still be null when it is
            // returned.
            Thread.currentThread().interrupt();
        }
        return mBitmap;
    }
}
