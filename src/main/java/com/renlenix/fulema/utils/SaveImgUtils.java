package com.renlenix.fulema.utils;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.blankj.utilcode.util.ImageUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

public class SaveImgUtils {

    /**
     * Downloads the picture at url and saves it to the photo album.
     */
    public static void donwloadImg(Activity activity, String url) {
        Glide.with(activity).asBitmap().load(url).into(new CustomTarget<Bitmap>() {
            @Override
            public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                ToastUtil.showToast(ImageUtils.save2Album(resource, Bitmap.CompressFormat.JPEG) != null ? "图片已保存到相册" : "图片保存失败");
            }

            @Override
            public void onLoadFailed(Drawable errorDrawable) {
                ToastUtil.showToast("图片下载失败");
            }

            @Override
            public void onLoadCleared(Drawable placeholder) {
            }
        });
    }
}
