/*
 * Wraps Glide 3 request chains behind static helpers so callers load images with one call, with
 * the shared placeholder and error drawables held in static fields. Each helper picks a lifecycle
 * owner (Fragment, Activity or Context), a model type (URL string, Uri, File, byte array or
 * resource id) and a fixed scaling, transformation, cache and listener set, then hands the result
 * to an ImageView or a custom View target. Most helpers return at once and deliver the image
 * asynchronously. The exceptions are loadBitmap, which blocks on a future, and getNetVideoBitmap,
 * which reads a video frame synchronously without Glide.
 */
package com.jl.rabbos.common.data.utils.glide;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.DrawableTypeRequest;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.target.ViewTarget;
import com.bumptech.glide.signature.StringSignature;
import com.jl.rabbos.Logger;
import com.jl.rabbos.R;
import com.jl.rabbos.common.data.http.glide.BlurTransformation;
import com.jl.rabbos.common.data.http.glide.GlideCircleTransform;
import com.jl.rabbos.common.data.http.glide.GlideRoundTransform;
import com.jl.rabbos.common.data.utils.DensityUtil;
import com.jl.rabbos.common.data.utils.SnackBarUtil;

import java.io.File;
import java.util.HashMap;
import java.util.concurrent.ExecutionException;

/**
 * 图片加载工具类
 */

 public class GlideUtil {
    private final static String TAG = "GlideUtil";
    /**
     * Both the default and the error fields point at the same drawable, so during loading and
     * after a failure the view shows the same image.
     */
    private static int ERROR_RESOURCES_ID = R.drawable.ic_default_load;
    private static int DEFAULT_RESOURCES_ID = R.drawable.ic_default_load;
    /**
     * -1 is passed as both the placeholder and the error id by every loadGroupHeader overload.
     */
    private static int ERROR_GROUP_RESOURCES_ID = -1;

    //-------------------------------------Fragment相关----------------------------------------------
    public static void load(Fragment fragment, String url, ImageView imageView) {
        // Glide.with(fragment) ties the request to the fragment's lifecycle, so it pauses and
        // clears with the fragment. This overload scales with fitCenter, while the Context
        // overload below uses centerCrop.
        Glide.with(fragment)
                .load(url)
                .fitCenter()
                .placeholder(DEFAULT_RESOURCES_ID)
                .error(ERROR_RESOURCES_ID)
                .into(imageView);
    }
    //-------------------------------------Activity相关----------------------------------------------

    public static void load(Context context, String url, ImageView imageView) {
        Glide.with(context)
                .load(url)
                .centerCrop()
                .placeholder(DEFAULT_RESOURCES_ID)
                .error(ERROR_RESOURCES_ID)
                .into(imageView);
    }

    /**
     * Both RGB loaders ask for DecodeFormat.PREFER_ARGB_8888 and DiskCacheStrategy.ALL.
     * loadRGBNoAnime is the same chain without the .dontAnimate() call.
     */
    public static void loadRGB(Context context, String url, ImageView imageView) {
        // asBitmap decodes to a static Bitmap, so animated sources show a single frame.
        // dontAnimate removes the transition, so it is this method, not loadRGBNoAnime, that turns
        // the animation off.
        Glide.with(context)
                .load(url)
                .asBitmap()
                .format(DecodeFormat.PREFER_ARGB_8888)
                .dontAnimate()
                .placeholder(DEFAULT_RESOURCES_ID)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .error(ERROR_RESOURCES_ID)
                .into(imageView);
    }

    public static void loadRGBNoAnime(Context context, String url, ImageView imageView) {
        Glide.with(context)
                .load(url)
                .asBitmap()
                .format(DecodeFormat.PREFER_ARGB_8888)
                .placeholder(DEFAULT_RESOURCES_ID)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .error(ERROR_RESOURCES_ID)
                .into(imageView);
    }

    /**
     * Bypasses both caches, and the signature built from the current time gives every call a new
     * cache key. As a result, an image that changed at the same URL is always downloaded again
     * rather than served from a stale cache.
     */
    public static void loadSkipMemery(Context context, String url, ImageView imageView) {
        Glide.with(context)
                .load(url)
                .centerCrop()
                .placeholder(DEFAULT_RESOURCES_ID)
                .error(ERROR_RESOURCES_ID)
                .skipMemoryCache(true)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .signature(new StringSignature(System.currentTimeMillis() + ""))
                .into(imageView);

    }

    /**
     * 无默认图
     *
     * @param context
     * @param url
     * @param imageView
     */
    public static void loadNoDefault(Context context, String url, ImageView imageView) {
        // Without a placeholder, only the error drawable is set, and only for a failed load.
        Glide.with(context)
                .load(url)
                .fitCenter()
                .error(ERROR_RESOURCES_ID)
                .into(imageView);
    }

    public static void load(Context context, Uri uri, ImageView imageView) {
        Glide.with(context)
                .load(uri)
                .fitCenter()
                .placeholder(DEFAULT_RESOURCES_ID)
                .error(ERROR_RESOURCES_ID)
                .into(imageView);
    }

    /**
     * Both drawables come from the caller, so screens can override the shared defaults.
     */
    public static void load(Context context, String url, ImageView imageView, int defaultResId, int errorResId) {
        Glide.with(context)
                .load(url)
                .fitCenter()
                .placeholder(defaultResId)
                .error(errorResId)
                .into(imageView);
    }

    public static void load(Context context, String url, ImageView imageView, int defaultResId) {
        Glide.with(context)
                .load(url)
                .fitCenter()
                .placeholder(defaultResId)
                .error(ERROR_RESOURCES_ID)
                .into(imageView);
    }

    public static void load(Context context, byte[] url, ImageView imageView) {
        Glide.with(context)
                .load(url)
                .fitCenter()
                .placeholder(DEFAULT_RESOURCES_ID)
                .error(ERROR_RESOURCES_ID)
                .into(imageView);
    }

    /**
     * Uses a plain ViewTarget so that any View can receive the drawable as its background.
     * override(400, 400) sets the decode size instead of measuring the view. Only onResourceReady
     * is overridden, so the view changes only when a resource arrives.
     */
    public static void loadDrawable(Context context, File file, final View imageView) {
        Glide.with(context)
                .load(file)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .placeholder(DEFAULT_RESOURCES_ID)
                .error(ERROR_RESOURCES_ID)
                .override(400, 400)
                .into(new ViewTarget<View, GlideDrawable>(imageView) {

                    @Override
                    public void onResourceReady(GlideDrawable resource, GlideAnimation<? super GlideDrawable> glideAnimation) {
                        // view is the field that ViewTarget holds, the same object passed to its
                        // constructor.
                        view.setBackground(resource);
                    }
                });
    }


    /**
     * Passes 29 and 4 to BlurTransformation with the activity as its context. The result is set as
     * the view's background.
     */
    public static void loadBlurDrawable(final Activity activity, String url, final View imageView) {
        Glide.with(activity)
                .load(url)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .placeholder(DEFAULT_RESOURCES_ID)
                .transform(new BlurTransformation(activity, 29, 4))
                .error(ERROR_RESOURCES_ID)
                .into(new ViewTarget<View, GlideDrawable>(imageView) {

                    @Override
                    public void onResourceReady(GlideDrawable resource, GlideAnimation<? super GlideDrawable> glideAnimation) {
                        // The callback can arrive after the activity has started finishing, so it
                        // returns early and the view is left untouched.
                        if (activity == null || activity.isFinishing()) {
                            return;
                        }
                        if (imageView != null) {
                            imageView.setBackground(resource);
                        }
                    }
                });

    }

    /**
     * The ImageView is wrapped in a generic ViewTarget, and the drawable is set directly in
     * onResourceReady instead of through Glide's ImageView target.
     */
    public static void loadDrawable(Context context, String url, final ImageView imageView) {
        Glide.with(context)
                .load(url)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .placeholder(DEFAULT_RESOURCES_ID)
                .error(ERROR_RESOURCES_ID)
                .override(400, 400)
                .into(new ViewTarget<View, GlideDrawable>(imageView) {

                    @Override
                    public void onResourceReady(GlideDrawable resource, GlideAnimation<? super GlideDrawable> glideAnimation) {
                        Point point = DensityUtil.getScreenSize();
                        int width = point.x / 3;
                        int height = point.y / 3;
                        int imageHeight = resource.getIntrinsicHeight();
                        int imageWidth = resource.getIntrinsicWidth();
                        imageView.setImageDrawable(resource);
                    }
                });
    }

    public static Bitmap loadBitmap(Context context, String url) throws ExecutionException, InterruptedException {
        // Uses a fixed 200 by 200 pixel request size.
        return loadBitmap(context, url, 200, 200);
    }

    /**
     * get() blocks the calling thread until the bitmap is decoded or the load fails, and a failure
     * surfaces as ExecutionException. dontTransform keeps the decoded image without fitting or
     * cropping it to the size.
     */
    public static Bitmap loadBitmap(Context context, String url, int width, int height) throws ExecutionException, InterruptedException {
        return Glide.with(context)
                .load(url)
                .asBitmap()
                .dontTransform()
                .placeholder(DEFAULT_RESOURCES_ID)
                .error(ERROR_RESOURCES_ID)
                .into(width, height).get();
    }

    public static void load(Fragment fragment, File url, ImageView imageView) {
        Glide.with(fragment)
                .load(url)
                .fitCenter()
                .placeholder(DEFAULT_RESOURCES_ID)
                .error(ERROR_RESOURCES_ID)
                .into(imageView);
    }

    /**
     * Loads an app resource through the rounding transform, with no placeholder or error drawable.
     */
    public static void load(Context context, int resId, ImageView imageView) {

        Glide
                .with(context)
                .load(resId)
                .transform(new GlideRoundTransform(context))
                .into(imageView);
    }

    public static void load(Context context, File url, ImageView imageView) {
        Glide.with(context)
                .load(url)
                .fitCenter()
                .placeholder(DEFAULT_RESOURCES_ID)
                .error(ERROR_RESOURCES_ID)
                .into(imageView);
    }

    /**
     * transform replaces the transformation that fitCenter set, so only the circle crop applies.
     * fragment.getActivity() supplies its context, so the fragment must be attached. crossFade
     * fades the image in over the placeholder.
     */
    public static void loadCircle(Fragment fragment, String url, ImageView imageView) {
        Glide
                .with(fragment)
                .load(url)
                .error(ERROR_RESOURCES_ID)
                .placeholder(DEFAULT_RESOURCES_ID)
                .fitCenter()
                .transform(new GlideCircleTransform(fragment.getActivity()))
                .crossFade()
                .into(imageView);
    }

    public static void loadCircle(Fragment fragment, File url, ImageView imageView) {
        Glide
                .with(fragment)
                .load(url)
                .error(ERROR_RESOURCES_ID)
                .placeholder(DEFAULT_RESOURCES_ID)
                .fitCenter()
                .transform(new GlideCircleTransform(fragment.getActivity()))
                .into(imageView);
    }

    public static void loadCircle(Context context, File url, ImageView imageView) {
        Glide
                .with(context)
                .load(url)
                .error(ERROR_RESOURCES_ID)
                .placeholder(DEFAULT_RESOURCES_ID)
                .fitCenter()
                .transform(new GlideCircleTransform(context))
                .into(imageView);
    }

    public static void loadCircle(Context context, String url, ImageView imageView) {
        Glide
                .with(context)
                .load(url)
                .error(ERROR_RESOURCES_ID)
                .placeholder(DEFAULT_RESOURCES_ID)
                .fitCenter()
                .transform(new GlideCircleTransform(context))
                .into(imageView);
    }

    public static void loadCircleNoPlaceholder(Context context, String url, ImageView imageView) {
        Glide
                .with(context)
                .load(url)
                .error(ERROR_RESOURCES_ID)
                .fitCenter()
                .transform(new GlideCircleTransform(context))
                .into(imageView);
    }

    /**
     * CenterCrop and the rounding transform are passed together and run in that order, so the
     * image first fills the view's bounds and then gets its corners rounded.
     */
    public static void loadRound(Context context, String url, ImageView imageView) {
        Glide
                .with(context)
                .load(url)
                .error(ERROR_RESOURCES_ID)
                .placeholder(DEFAULT_RESOURCES_ID)
                .transform(new com.bumptech.glide.load.resource.bitmap.CenterCrop(context), new GlideRoundTransform(context))
                .into(imageView);
    }

    /**
     * As in loadCircle, the later transform call replaces fitCenter, so only rounding is applied.
     */
    public static void loadRoundNoPlaceholder(Context context, String url, ImageView imageView) {
        Glide
                .with(context)
                .load(url)
                .error(ERROR_RESOURCES_ID)
                .fitCenter()
                .transform(new GlideRoundTransform(context))
                .into(imageView);
    }

    public static void loadThumbnail(Context context, final String compressUrl, final String originUrl, final ImageView imageView, final View placeholder) {
        // Builds the compressed-URL request separately so it can serve as the thumbnail. It loads
        // in parallel and shows until the original URL's image is ready.
        DrawableTypeRequest<String> stringRequestBuilder = Glide
                .with(context)
                .load(compressUrl);

        Glide
                .with(context)
                .load(originUrl)
                .thumbnail(stringRequestBuilder)
                .listener(new RequestListener<String, GlideDrawable>() {
                    @Override
                    public boolean onException(Exception e, String model, Target<GlideDrawable> target, boolean isFirstResource) {
                        if (placeholder != null) {
                            placeholder.setVisibility(View.GONE);
                        }
                        Logger.e("onException compressUrl:" + compressUrl + " originUrl:" + originUrl + "  exception: " + Log.getStackTraceString(e));
                        // Shows the failure message in a snackbar anchored on the ImageView, after
                        // the exception and both URLs have been logged.
                        SnackBarUtil.showStatic(imageView, "加载图片失败");
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(GlideDrawable resource, String model, Target<GlideDrawable> target, boolean isFromMemoryCache, boolean isFirstResource) {
                        if (placeholder != null) {
                            placeholder.setVisibility(View.GONE);
                        }
                        Logger.log("onResourceReady");
                        return false;
                    }
                })
                .into(imageView);
    }

    public static void loadDefault(Context context, String url, ImageView imageView) {
        Glide
                .with(context)
                .load(url)
                .placeholder(DEFAULT_RESOURCES_ID)
                .error(ERROR_RESOURCES_ID)
                .dontAnimate()
                .into(imageView);
    }

    /**
     * Builds the same chain as loadDefault, including dontAnimate.
     */
    public static void loadDefaultNoAnime(Context context, String url, ImageView imageView) {
        Glide
                .with(context)
                .load(url)
                .placeholder(DEFAULT_RESOURCES_ID)
                .error(ERROR_RESOURCES_ID)
                .dontAnimate()
                .into(imageView);
    }

    public static void loadThumbnail(Context context, final String compressUrl, final String originUrl, final ImageView imageView) {
        // Passing null is allowed because both listener callbacks check the placeholder view
        // before hiding it.
        loadThumbnail(context, compressUrl, originUrl, imageView, null);
    }

    /**
     * Blurs with BlurTransformation's context-only constructor, and sets no placeholder, error
     * drawable or scaling.
     */
    public static void loadBlur(Context context, String url, ImageView imageView) {
        BlurTransformation blurTransformation = new BlurTransformation(context);
        Glide
                .with(context)
                .load(url)
                .transform(blurTransformation)
                .into(imageView);
    }

    /**
     * The caller's listener takes the place of the built-in one, so no placeholder view is hidden
     * and no snackbar is shown unless that listener does it.
     */
    public static void loadThumbnailAddListener(Context context, final String compressUrl, final String originUrl, final ImageView imageView, RequestListener<String, GlideDrawable> requestListener) {
        DrawableTypeRequest<String> stringRequestBuilder = Glide
                .with(context)
                .load(compressUrl);

        Glide
                .with(context)
                .load(originUrl)
                .thumbnail(stringRequestBuilder)
                .listener(requestListener)
                .into(imageView);
    }

    public static void loadGroupHeader(Fragment fragment, String url, ImageView imageView) {
        Glide
                .with(fragment)
                .load(url)
                .error(ERROR_GROUP_RESOURCES_ID)
                .placeholder(ERROR_GROUP_RESOURCES_ID)
                .fitCenter()
                .transform(new GlideCircleTransform(fragment.getActivity()))
                .into(imageView);
    }

    public static void loadGroupHeader(Fragment fragment, File url, ImageView imageView) {
        Glide
                .with(fragment)
                .load(url)
                .error(ERROR_GROUP_RESOURCES_ID)
                .placeholder(ERROR_GROUP_RESOURCES_ID)
                .fitCenter()
                .transform(new GlideCircleTransform(fragment.getActivity()))
                .into(imageView);
        // Resumes every request paused on this fragment's RequestManager, not only the one just
        // started. Only this overload does this.
        Glide.with(fragment).resumeRequests();
    }

    public static void loadGroupHeader(Context context, File url, ImageView imageView) {
        Glide
                .with(context)
                .load(url)
                .error(ERROR_GROUP_RESOURCES_ID)
                .placeholder(ERROR_GROUP_RESOURCES_ID)
                .fitCenter()
                .transform(new GlideCircleTransform(context))
                .into(imageView);
    }

    public static void loadGroupHeader(Context context, String url, ImageView imageView) {
        Glide
                .with(context)
                .load(url)
                .error(ERROR_GROUP_RESOURCES_ID)
                .placeholder(ERROR_GROUP_RESOURCES_ID)
                .fitCenter()
                .transform(new GlideCircleTransform(context))
                .into(imageView);
    }

    /**
     * Fetches a frame from a remote video on the calling thread, so the network read blocks. It
     * returns null when setDataSource or getFrameAtTime rejects the source with
     * IllegalArgumentException.
     */
    public static Bitmap getNetVideoBitmap(String videoUrl) {
        Bitmap bitmap = null;
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            //根据url获取缩略图
            retriever.setDataSource(videoUrl, new HashMap<String, String>());
            //获取5000微秒处的帧
            bitmap = retriever.getFrameAtTime(5000);
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        } finally {
            try {
                // release runs in finally, so the retriever's resources are freed even when
                // setDataSource throws. The catch exists because release declares IOException.
                retriever.release();
            } catch (java.io.IOException e) {
                e.printStackTrace();
            }
        }
        return bitmap;
    }
}
