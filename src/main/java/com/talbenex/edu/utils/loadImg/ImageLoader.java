/*
 * Static helpers that load an image from a URL or a drawable resource into an ImageView through
 * Glide. Each method first returns without loading when the context is null or is an Activity that
 * is already destroyed. It then builds a Glide request bound to that context, usually with a
 * placeholder drawable shown until the image arrives. The methods differ in their placeholder, in
 * a tag check that loads a view only once, in a centre-crop and rounded-corner transform, and in a
 * listener told when the image is ready.
 */
package com.talbenex.edu.utils.loadImg;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.ArrayMap;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.talbenex.edu.R;

public class ImageLoader {

    private final static String                      EXPIRES = "Expires";
    private final static ArrayMap<String, String>    mapUrl  = new ArrayMap<>(256);

    public static void loadImage(Context context, String url, ImageView view) {
        if (context == null) return;
        if (context instanceof Activity && ((Activity) context).isDestroyed())
            return;
        // A null URL returns without touching the view, so whatever image it already shows stays;
        // most other URL methods here have no such check.
        if (url==null) return;
        Glide.with(context)
                .load(url)
                .placeholder(R.drawable.img_bg_placeholder)
                .into(view);
    }

    /**
     * Works like loadImage for a URL, but shows a different placeholder drawable while loading.
     */
    public static void loadImageKeChengFm(Context context, String url, ImageView view) {
        if (context == null) return;
        if (context instanceof Activity && ((Activity) context).isDestroyed())
            return;
        if (url==null) return;
        Glide.with(context)
                .load(url)
                .placeholder(R.drawable.icon_ketang_fengmian)
                .into(view);
    }

    /**
     * Loads a drawable resource id, and needs no null check because an int cannot be null.
     */
    public static void loadImage(Context context, int drawRes, ImageView view) {
        if (context == null) return;
        if (context instanceof Activity && ((Activity) context).isDestroyed())
            return;
        Glide.with(context)
                .load(drawRes)
                .placeholder(R.drawable.img_bg_placeholder)
                .into(view);
    }

    public static void loadImagePortraitTeacher(Context context, String url, ImageView view) {
        if (context == null) return;
        if (context instanceof Activity && ((Activity) context).isDestroyed())
            return;
        // The view's tag acts as a once-only flag. The first call stores the URL in the tag and
        // loads it, while any later call on a view that already has a tag, even with a different
        // URL, does nothing.
        Object obj = view.getTag();
        if (obj==null) {
            view.setTag(url);
            Glide.with(context)
                    .load(url)
                    .placeholder(R.drawable.img_bg_placeholder)
                    .into(view);
        }
    }

    public static void loadImagePortraitStudent(Context context, String url, ImageView view) {
        if (context == null) return;
        if (context instanceof Activity && ((Activity) context).isDestroyed())
            return;
        Glide.with(context)
                .load(url)
                .placeholder(R.drawable.img_bg_placeholder)
                .into(view);
    }

    public static void loadImagePortraitRoomStudent(Context context, String url, ImageView view) {
        if (context == null) return;
        if (context instanceof Activity && ((Activity) context).isDestroyed())
            return;
        Glide.with(context)
                .load(url)
                .placeholder(R.drawable.img_bg_placeholder)
                .into(view);
    }

    public static void loadImageRoundedCorners(Context context, String url, ImageView view, int radius) {
        if (context == null) return;
        if (context instanceof Activity && ((Activity) context).isDestroyed())
            return;
        // CenterCrop runs before RoundedCorners, so the corners are rounded on the already cropped
        // bitmap; radius is in pixels.
        RequestOptions options = RequestOptions.bitmapTransform(new MultiTransformation<>(new CenterCrop(), new RoundedCorners(radius)));
        // The bitmap is requested at the view's current width and height, and this method sets no
        // placeholder.
        options.override(view.getWidth(),view.getHeight());
        Glide.with(context)
                .load(url)
                .apply(options)
                .into(view);
    }

    public static void loadImageWithListener(Context context, String url, ImageView view, ImageLoadSuccessListener listener) {
        if (context == null) return;
        if (context instanceof Activity && ((Activity) context).isDestroyed())
            return;
        Glide.with(context).load(url)
                .listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        // Returning false leaves failure handling to Glide, so the listener hears
                        // only of success.
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        if (listener != null) listener.onLoadSuccess();
                        // Returning false lets Glide still set the drawable on the view after the
                        // listener has run.
                        return false;
                    }
                })
                .placeholder(R.drawable.img_bg_placeholder)
                .into(view);
    }

    /**
     * This is the callback for loadImageWithListener, invoked when Glide reports the image
     * resource ready.
     */
    public interface ImageLoadSuccessListener{
        void onLoadSuccess();
    }
}
