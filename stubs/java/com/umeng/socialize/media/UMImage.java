// Stand-in for com.umeng.socialize.media.UMImage (Umeng share, a service not rebuilt here): the image of a
// share, from a URL, a bitmap or a drawable resource, with a thumbnail. It only holds what it is given.
package com.umeng.socialize.media;

import android.content.Context;
import android.graphics.Bitmap;

public class UMImage {
    private final Object source;
    private UMImage thumb;

    public UMImage(Context context, String url) {
        this.source = url;
    }

    public UMImage(Context context, Bitmap bitmap) {
        this.source = bitmap;
    }

    public UMImage(Context context, int drawableRes) {
        this.source = drawableRes;
    }

    public void setThumb(UMImage thumb) {
        this.thumb = thumb;
    }
}
