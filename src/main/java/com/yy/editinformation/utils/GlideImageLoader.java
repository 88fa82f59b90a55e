/*
 * Lets the banner library display each page through Glide. path is handed to Glide's load as it
 * is, and the request is tied to the given Context.
 */
package com.yy.editinformation.utils;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.youth.banner.loader.ImageLoader;

/**
 * Banner page loader: each banner item (a picture URL) is loaded by Glide into its page.
 */
public class GlideImageLoader extends ImageLoader {
    @Override
    public void displayImage(Context context, Object path, ImageView imageView) {
        Glide.with(context).load(path).into(imageView);
    }
}
