/*
 * The three public methods differ only in the RequestOptions they build, and each hands them to
 * load, which runs one Glide request into the view.
 */
package com.renlenix.fulema.utils.imaload;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.renlenix.fulema.utils.DensityUtil;

/**
 * Loads a picture (a URL or a drawable id) into an ImageView; holder shows while it loads and
 * when it fails.
 */
public class GlideUtil {

    public static void loadImage(Context context, Object source, int holder, ImageView view) {
        load(context, source, new RequestOptions().placeholder(holder).error(holder), view);
    }

    public static void loadRoundImage(Context context, String url, int holder, ImageView view) {
        // CenterCrop runs before RoundedCorners, so the picture first fills the view's shape and
        // only then has its corners cut; the 8 dp radius is turned into pixels for the screen's
        // density.
        load(context, url, new RequestOptions().placeholder(holder).error(holder)
                .transform(new CenterCrop(), new RoundedCorners(DensityUtil.dp2px(context, 8))), view);
    }

    public static void loadCircleImage(Context context, String url, int holder, ImageView view) {
        // CircleCrop cuts the picture to a centred circle.
        load(context, url, new RequestOptions().placeholder(holder).error(holder).transform(new CircleCrop()), view);
    }

    private static void load(Context context, Object source, RequestOptions options, ImageView view) {
        Glide.with(context).load(source).apply(options).into(view);
    }
}
