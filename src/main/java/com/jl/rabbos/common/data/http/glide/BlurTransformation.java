/*
 * Makes a blurred copy of a Glide image. The source is drawn, scaled down by sampling, into a
 * pooled ARGB bitmap. That bitmap's pixels are then box-blurred in place by three
 * horizontal-then-vertical passes of boxBlur, each using a third of the requested radius. getId
 * keys Glide's cache on both radius and sampling.
 */
package com.jl.rabbos.common.data.http.glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

/**
 * Blurs an image: scales it down by sampling, then runs a box blur of the given radius over it
 * (three passes each way, close to a gaussian blur).
 */
public class BlurTransformation extends BitmapTransformation {

    /**
     * 25 gives a per-pass radius of 8.
     */
    private static final int DEFAULT_RADIUS = 25;
    /**
     * 1 keeps the image at full size.
     */
    private static final int DEFAULT_SAMPLING = 1;

    private final int radius;
    private final int sampling;

    public BlurTransformation(Context context) {
        this(context, DEFAULT_RADIUS, DEFAULT_SAMPLING);
    }

    public BlurTransformation(Context context, int radius, int sampling) {
        super(context);
        this.radius = radius;
        this.sampling = sampling;
    }

    @Override
    protected Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
        // Integer division floored at 1 pixel: a 100x50 image with sampling 4 becomes 25x12.
        int width = Math.max(1, toTransform.getWidth() / sampling);
        int height = Math.max(1, toTransform.getHeight() / sampling);
        // A pooled bitmap of this size is reused when there is one; the size comes from the
        // source, so outWidth and outHeight play no part.
        Bitmap bitmap = pool.get(width, height, Bitmap.Config.ARGB_8888);
        if (bitmap == null) {
            bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        }
        Canvas canvas = new Canvas(bitmap);
        // Shrinks the drawing so the whole source fits the smaller bitmap; the filter flag smooths
        // the downscale.
        canvas.scale(1f / sampling, 1f / sampling);
        canvas.drawBitmap(toTransform, 0, 0, new Paint(Paint.FILTER_BITMAP_FLAG));

        int[] pixels = new int[width * height];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        // Three box blurs of radius r approximate one smooth blur; radius 25 gives r 8, and any
        // radius below 6 still gives r 1.
        int r = Math.max(1, radius / 3);
        for (int pass = 0; pass < 3; pass++) {
            boxBlur(pixels, width, height, r, true);
            boxBlur(pixels, width, height, r, false);
        }
        bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
        return bitmap;
    }

    /**
     * One box-blur pass along rows (horizontal) or columns, with a running sum per channel.
     */
    private static void boxBlur(int[] pixels, int width, int height, int r, boolean horizontal) {
        // For rows, lines is the row count and each line is width pixels long; for columns the two
        // swap, and the index formula maps a line position back into the row-major array.
        int lines = horizontal ? height : width;
        int length = horizontal ? width : height;
        // A copy of one line, so writing results into pixels never feeds back into the sums of the
        // same pass.
        int[] line = new int[length];
        for (int l = 0; l < lines; l++) {
            for (int i = 0; i < length; i++) {
                line[i] = pixels[horizontal ? l * width + i : i * width + l];
            }
            // Running sums of each channel over a window of 2r+1 pixels.
            long a = 0, red = 0, green = 0, blue = 0;
            int window = 2 * r + 1;
            for (int i = -r; i <= r; i++) {
                // Positions past either end read the edge pixel, so the first window around
                // position 0 counts line[0] r+1 times.
                int p = line[Math.min(length - 1, Math.max(0, i))];
                a += p >>> 24; red += (p >> 16) & 0xff; green += (p >> 8) & 0xff; blue += p & 0xff;
            }
            for (int i = 0; i < length; i++) {
                // Each channel becomes the window's integer average: with r 1 and values 30, 60,
                // 90, the middle pixel becomes 60.
                pixels[horizontal ? l * width + i : i * width + l] = (int) (a / window) << 24
                        | (int) (red / window) << 16 | (int) (green / window) << 8 | (int) (blue / window);
                // Slides the window one step by dropping the pixel at i-r and adding the one at
                // i+r+1, both clamped to the line's ends.
                int out = line[Math.max(0, i - r)];
                int in = line[Math.min(length - 1, i + r + 1)];
                a += (in >>> 24) - (out >>> 24);
                red += ((in >> 16) & 0xff) - ((out >> 16) & 0xff);
                green += ((in >> 8) & 0xff) - ((out >> 8) & 0xff);
                blue += (in & 0xff) - (out & 0xff);
            }
        }
    }

    @Override
    public String getId() {
        // Radius and sampling are in the key, so differently blurred versions of one image are
        // cached apart.
        return getClass().getName() + radius + "-" + sampling;
    }
}
