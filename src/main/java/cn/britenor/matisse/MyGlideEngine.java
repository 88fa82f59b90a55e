/*
 * Connects Glide to Matisse's ImageEngine, so the picker loads its grid thumbnails and full
 * previews into the given ImageView through Glide. Still and GIF thumbnails share one load: a
 * fixed square, cropped, with a placeholder. Full images are fetched at high priority within the
 * requested width and height.
 */
package cn.britenor.matisse;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.zhihu.matisse.engine.ImageEngine;

public class MyGlideEngine implements ImageEngine {

    @Override
    public void loadThumbnail(Context context, int resize, Drawable placeholder, ImageView imageView, Uri uri) {
        // Both sides are set to resize, so a value of 200 gives a 200 by 200 image. centerCrop
        // fills that square and trims the longer edge, and the placeholder shows until the load
        // finishes.
        Glide.with(context)
                .load(uri)
                .placeholder(placeholder)
                .override(resize, resize)
                .centerCrop()
                .into(imageView);
    }
    
    @Override
    public void loadGifThumbnail(Context context, int resize, Drawable placeholder, ImageView imageView, Uri uri) {
        Glide.with(context)
                .load(uri)
                .placeholder(placeholder)
                .override(resize, resize)
                .centerCrop()
                .into(imageView);
    }

    @Override
    public void loadImage(Context context, int resizeX, int resizeY, ImageView imageView, Uri uri) {
        // fitCenter scales the picture to fit inside resizeX by resizeY without cropping, so the
        // whole image stays visible.
        Glide.with(context)
                .load(uri)
                .override(resizeX, resizeY)
                .priority(Priority.HIGH)
                .fitCenter()
                .into(imageView);
    }

    @Override
    public void loadGifImage(Context context, int resizeX, int resizeY, ImageView imageView, Uri uri) {
        // This is the same request as loadImage, but no fitCenter or other transform is set here.
        Glide.with(context)
                .load(uri)
                .override(resizeX, resizeY)
                .priority(Priority.HIGH)
                .into(imageView);
    }

    @Override
    public boolean supportAnimatedGif() {
        // Reports that this engine handles animated GIFs, which the GIF loaders above serve.
        return true;
    }
}
