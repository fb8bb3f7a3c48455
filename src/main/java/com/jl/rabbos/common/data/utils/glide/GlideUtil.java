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
import com.bumptech.glide.g_2;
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
     * ERROR_RESOURCES_ID and DEFAULT_RESOURCES_ID name the same drawable, so a pending load and a
     * failed one look alike on screen.
     */
    private static int ERROR_RESOURCES_ID = R.drawable.ic_default_load;
    private static int DEFAULT_RESOURCES_ID = R.drawable.ic_default_load;
    private static int ERROR_GROUP_RESOURCES_ID = -1;

    //-------------------------------------Fragment相关----------------------------------------------
    public static void load(Fragment fragment, String url, ImageView imageView) {
        // The Fragment overloads start the chain from the fragment instead of a Context. Keep each
        // chain's calls in step with its Context counterpart when editing either one.
        Glide.a(fragment)
                .a(url)
                .e()
                .d(DEFAULT_RESOURCES_ID)
                .j(ERROR_RESOURCES_ID)
                .a(imageView);
    }
    //-------------------------------------Activity相关----------------------------------------------

    public static void load(Context context, String url, ImageView imageView) {
        Glide.c(context)
                .a(url)
                .d()
                .d(DEFAULT_RESOURCES_ID)
                .j(ERROR_RESOURCES_ID)
                .a(imageView);
    }

    /**
     * Both RGB loaders ask for DecodeFormat.PREFER_ARGB_8888 and DiskCacheStrategy.ALL.
     * loadRGBNoAnime is the same chain without the .f() call.
     */
    public static void loadRGB(Context context, String url, ImageView imageView) {
        Glide.c(context)
                .a(url)
                .j()
                .a(DecodeFormat.PREFER_ARGB_8888)
                .f()
                .b(DEFAULT_RESOURCES_ID)
                .a(DiskCacheStrategy.ALL)
                .d(ERROR_RESOURCES_ID)
                .a(imageView);
    }

    public static void loadRGBNoAnime(Context context, String url, ImageView imageView) {
        Glide.c(context)
                .a(url)
                .j()
                .a(DecodeFormat.PREFER_ARGB_8888)
                .b(DEFAULT_RESOURCES_ID)
                .a(DiskCacheStrategy.ALL)
                .d(ERROR_RESOURCES_ID)
                .a(imageView);
    }

    /**
     * A fresh StringSignature built from the current time gives every call its own cache key.
     * DiskCacheStrategy.NONE keeps the result off disk, so each call fetches the url again.
     */
    public static void loadSkipMemery(Context context, String url, ImageView imageView) {
        Glide.c(context)
                .a(url)
                .d()
                .d(DEFAULT_RESOURCES_ID)
                .j(ERROR_RESOURCES_ID)
                .a(true)
                .a(DiskCacheStrategy.NONE)
                .a(new StringSignature(System.currentTimeMillis() + ""))
                .a(imageView);

    }

    /**
     * 无默认图
     *
     * @param context
     * @param url
     * @param imageView
     */
    public static void loadNoDefault(Context context, String url, ImageView imageView) {
        // Only ERROR_RESOURCES_ID is passed here. No DEFAULT_RESOURCES_ID call is made.
        Glide.c(context)
                .a(url)
                .e()
                .j(ERROR_RESOURCES_ID)
                .a(imageView);
    }

    public static void load(Context context, Uri uri, ImageView imageView) {
        Glide.c(context)
                .a(uri)
                .e()
                .d(DEFAULT_RESOURCES_ID)
                .j(ERROR_RESOURCES_ID)
                .a(imageView);
    }

    /**
     * The caller's ids take the place of DEFAULT_RESOURCES_ID and ERROR_RESOURCES_ID. The
     * four-argument overload below replaces only the first and keeps ERROR_RESOURCES_ID.
     */
    public static void load(Context context, String url, ImageView imageView, int defaultResId, int errorResId) {
        Glide.c(context)
                .a(url)
                .e()
                .d(defaultResId)
                .j(errorResId)
                .a(imageView);
    }

    public static void load(Context context, String url, ImageView imageView, int defaultResId) {
        Glide.c(context)
                .a(url)
                .e()
                .d(defaultResId)
                .j(ERROR_RESOURCES_ID)
                .a(imageView);
    }

    /**
     * Here url holds raw bytes, not an address, and is passed on unchanged.
     */
    public static void load(Context context, byte[] url, ImageView imageView) {
        Glide.c(context)
                .a(url)
                .e()
                .d(DEFAULT_RESOURCES_ID)
                .j(ERROR_RESOURCES_ID)
                .a(imageView);
    }

    /**
     * The result becomes the view's background rather than an image source, so any View can be the
     * target.
     */
    public static void loadDrawable(Context context, File file, final View imageView) {
        Glide.c(context)
                .a(file)
                .a(DiskCacheStrategy.ALL)
                .d(DEFAULT_RESOURCES_ID)
                .j(ERROR_RESOURCES_ID)
                .e(400, 400)
                .b(new ViewTarget<View, GlideDrawable>(imageView) {

                    @Override
                    public void onResourceReady(GlideDrawable resource, GlideAnimation<? super GlideDrawable> glideAnimation) {
                        // view is the field ViewTarget keeps for the view passed to its
                        // constructor.
                        view.setBackground(resource);
                    }
                });
    }


    /**
     * The target sets a background, so imageView may be any View.
     */
    public static void loadBlurDrawable(final Activity activity, String url, final View imageView) {
        Glide.a(activity)
                .a(url)
                .a(DiskCacheStrategy.ALL)
                .d(DEFAULT_RESOURCES_ID)
                .a(new BlurTransformation(activity, 29, 4))
                .j(ERROR_RESOURCES_ID)
                .b(new ViewTarget<View, GlideDrawable>(imageView) {

                    @Override
                    public void onResourceReady(GlideDrawable resource, GlideAnimation<? super GlideDrawable> glideAnimation) {
                        // The load can finish after the activity has started finishing. In that
                        // case the background is left untouched.
                        if (activity == null || activity.isFinishing()) {
                            return;
                        }
                        if (imageView != null) {
                            imageView.setBackground(resource);
                        }
                    }
                });

    }

    public static void loadDrawable(Context context, String url, final ImageView imageView) {
        Glide.c(context)
                .a(url)
                .a(DiskCacheStrategy.ALL)
                .d(DEFAULT_RESOURCES_ID)
                .j(ERROR_RESOURCES_ID)
                .e(400, 400)
                .b(new ViewTarget<View, GlideDrawable>(imageView) {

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

    /**
     * Uses a fixed size of 200 by 200.
     */
    public static Bitmap loadBitmap(Context context, String url) throws ExecutionException, InterruptedException {
        return loadBitmap(context, url, 200, 200);
    }

    /**
     * get() waits for the decoded bitmap and throws the checked exceptions declared here. It
     * blocks the calling thread, so call this from a background thread.
     */
    public static Bitmap loadBitmap(Context context, String url, int width, int height) throws ExecutionException, InterruptedException {
        return Glide.c(context)
                .a(url)
                .j()
                .g()
                .b(DEFAULT_RESOURCES_ID)
                .d(ERROR_RESOURCES_ID)
                .f(width, height).get();
    }

    public static void load(Fragment fragment, File url, ImageView imageView) {
        Glide.a(fragment)
                .a(url)
                .e()
                .d(DEFAULT_RESOURCES_ID)
                .j(ERROR_RESOURCES_ID)
                .a(imageView);
    }

    /**
     * Resource ids get GlideRoundTransform and neither DEFAULT_RESOURCES_ID nor
     * ERROR_RESOURCES_ID.
     */
    public static void load(Context context, int resId, ImageView imageView) {

        Glide
                .c(context)
                .a(resId)
                .a(new GlideRoundTransform(context))
                .a(imageView);
    }

    public static void load(Context context, File url, ImageView imageView) {
        Glide.c(context)
                .a(url)
                .e()
                .d(DEFAULT_RESOURCES_ID)
                .j(ERROR_RESOURCES_ID)
                .a(imageView);
    }

    /**
     * The Fragment overloads build GlideCircleTransform from getActivity(), which returns null for
     * a detached fragment. Call them only while the fragment is attached.
     */
    public static void loadCircle(Fragment fragment, String url, ImageView imageView) {
        Glide
                .a(fragment)
                .a(url)
                .j(ERROR_RESOURCES_ID)
                .d(DEFAULT_RESOURCES_ID)
                .e()
                .a(new GlideCircleTransform(fragment.getActivity()))
                .f()
                .a(imageView);
    }

    public static void loadCircle(Fragment fragment, File url, ImageView imageView) {
        Glide
                .a(fragment)
                .a(url)
                .j(ERROR_RESOURCES_ID)
                .d(DEFAULT_RESOURCES_ID)
                .e()
                .a(new GlideCircleTransform(fragment.getActivity()))
                .a(imageView);
    }

    public static void loadCircle(Context context, File url, ImageView imageView) {
        Glide
                .c(context)
                .a(url)
                .j(ERROR_RESOURCES_ID)
                .d(DEFAULT_RESOURCES_ID)
                .e()
                .a(new GlideCircleTransform(context))
                .a(imageView);
    }

    public static void loadCircle(Context context, String url, ImageView imageView) {
        Glide
                .c(context)
                .a(url)
                .j(ERROR_RESOURCES_ID)
                .d(DEFAULT_RESOURCES_ID)
                .e()
                .a(new GlideCircleTransform(context))
                .a(imageView);
    }

    public static void loadCircleNoPlaceholder(Context context, String url, ImageView imageView) {
        Glide
                .c(context)
                .a(url)
                .j(ERROR_RESOURCES_ID)
                .e()
                .a(new GlideCircleTransform(context))
                .a(imageView);
    }

    public static void loadRound(Context context, String url, ImageView imageView) {
        Glide
                .c(context)
                .a(url)
                .j(ERROR_RESOURCES_ID)
                .d(DEFAULT_RESOURCES_ID)
                .a(new com.bumptech.glide.load.resource.bitmap.f(context), new GlideRoundTransform(context))
                .a(imageView);
    }

    public static void loadRoundNoPlaceholder(Context context, String url, ImageView imageView) {
        Glide
                .c(context)
                .a(url)
                .j(ERROR_RESOURCES_ID)
                .e()
                .a(new GlideRoundTransform(context))
                .a(imageView);
    }

    /**
     * The request built for compressUrl is handed to the originUrl request. The optional
     * placeholder view is hidden on failure and on success alike.
     */
    public static void loadThumbnail(Context context, final String compressUrl, final String originUrl, final ImageView imageView, final View placeholder) {
        g_2<String> stringRequestBuilder = Glide
                .c(context)
                .a(compressUrl);

        Glide
                .c(context)
                .a(originUrl)
                .a(stringRequestBuilder)
                .a(new RequestListener<String, GlideDrawable>() {
                    @Override
                    public boolean onException(Exception e, String model, Target<GlideDrawable> target, boolean isFirstResource) {
                        // Hidden before logging, so a failed load never leaves the placeholder
                        // covering imageView.
                        if (placeholder != null) {
                            placeholder.setVisibility(View.GONE);
                        }
                        Logger.e("onException compressUrl:" + compressUrl + " originUrl:" + originUrl + "  exception: " + Log.getStackTraceString(e));
                        SnackBarUtil.showStatic(imageView, "加载图片失败");
                        // Returning false lets Glide update the target as usual, so the snackbar
                        // is extra and does not replace that handling.
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(GlideDrawable resource, String model, Target<GlideDrawable> target, boolean isFromMemoryCache, boolean isFirstResource) {
                        if (placeholder != null) {
                            placeholder.setVisibility(View.GONE);
                        }
                        Logger.log("onResourceReady");
                        // False here leaves setting the drawable on imageView to Glide.
                        return false;
                    }
                })
                .a(imageView);
    }

    public static void loadDefault(Context context, String url, ImageView imageView) {
        Glide
                .c(context)
                .a(url)
                .d(DEFAULT_RESOURCES_ID)
                .j(ERROR_RESOURCES_ID)
                .g()
                .a(imageView);
    }

    public static void loadDefaultNoAnime(Context context, String url, ImageView imageView) {
        Glide
                .c(context)
                .a(url)
                .d(DEFAULT_RESOURCES_ID)
                .j(ERROR_RESOURCES_ID)
                .g()
                .a(imageView);
    }

    /**
     * Same as the five-argument form, with no placeholder view to hide.
     */
    public static void loadThumbnail(Context context, final String compressUrl, final String originUrl, final ImageView imageView) {
        loadThumbnail(context, compressUrl, originUrl, imageView, null);
    }

    /**
     * Uses the one-argument BlurTransformation constructor and neither DEFAULT_RESOURCES_ID nor
     * ERROR_RESOURCES_ID.
     */
    public static void loadBlur(Context context, String url, ImageView imageView) {
        BlurTransformation blurTransformation = new BlurTransformation(context);
        Glide
                .c(context)
                .a(url)
                .a(blurTransformation)
                .a(imageView);
    }

    /**
     * Same request shape as loadThumbnail, but the caller's listener replaces the built-in one.
     * Hiding views, logging and messages are then left to the caller.
     */
    public static void loadThumbnailAddListener(Context context, final String compressUrl, final String originUrl, final ImageView imageView, RequestListener<String, GlideDrawable> requestListener) {
        g_2<String> stringRequestBuilder = Glide
                .c(context)
                .a(compressUrl);

        Glide
                .c(context)
                .a(originUrl)
                .a(stringRequestBuilder)
                .a(requestListener)
                .a(imageView);
    }

    /**
     * Group headers pass ERROR_GROUP_RESOURCES_ID to both drawable calls instead of the shared ids
     * above.
     */
    public static void loadGroupHeader(Fragment fragment, String url, ImageView imageView) {
        Glide
                .a(fragment)
                .a(url)
                .j(ERROR_GROUP_RESOURCES_ID)
                .d(ERROR_GROUP_RESOURCES_ID)
                .e()
                .a(new GlideCircleTransform(fragment.getActivity()))
                .a(imageView);
    }

    public static void loadGroupHeader(Fragment fragment, File url, ImageView imageView) {
        Glide
                .a(fragment)
                .a(url)
                .j(ERROR_GROUP_RESOURCES_ID)
                .d(ERROR_GROUP_RESOURCES_ID)
                .e()
                .a(new GlideCircleTransform(fragment.getActivity()))
                .a(imageView);
        Glide.a(fragment).e();
    }

    public static void loadGroupHeader(Context context, File url, ImageView imageView) {
        Glide
                .c(context)
                .a(url)
                .j(ERROR_GROUP_RESOURCES_ID)
                .d(ERROR_GROUP_RESOURCES_ID)
                .e()
                .a(new GlideCircleTransform(context))
                .a(imageView);
    }

    public static void loadGroupHeader(Context context, String url, ImageView imageView) {
        Glide
                .c(context)
                .a(url)
                .j(ERROR_GROUP_RESOURCES_ID)
                .d(ERROR_GROUP_RESOURCES_ID)
                .e()
                .a(new GlideCircleTransform(context))
                .a(imageView);
    }

    /**
     * Returns null when setDataSource rejects the url with IllegalArgumentException. Request
     * headers are passed as an empty map.
     */
    public static Bitmap getNetVideoBitmap(String videoUrl) {
        Bitmap bitmap = null;
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        // Only IllegalArgumentException is caught. Any other runtime exception still propagates,
        // after the finally block runs.
        try {
            //根据url获取缩略图
            retriever.setDataSource(videoUrl, new HashMap<String, String>());
            //获取5000微秒处的帧
            bitmap = retriever.getFrameAtTime(5000);
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        } finally {
            // In finally so the retriever is released on every path, including a thrown exception.
            retriever.release();
        }
        return bitmap;
    }
}
