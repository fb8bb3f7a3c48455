/*
 * Wraps a Context to read strings, colors and drawables. On newer API levels it uses the Context
 * getter; below them it falls back to the older Resources getter.
 */
package com.jl.rabbos.common.data.utils.ui;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.os.Build;

public class ResourcesUtil {

    Context mContext;

    public ResourcesUtil(Context context) {
        this.mContext = context;

    }

    public String getString(int id) {
        return mContext.getString(id);
    }

    public Resources getResources() {
        return mContext.getResources();
    }


    public int getColor(int id) {
        // Context.getColor exists from API 23 (M); earlier devices use Resources.getColor.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.M ? mContext.getColor(id) : getResources().getColor(id);
    }

    public Drawable getDrawble(int id) {
        // Context.getDrawable exists from API 21 (Lollipop); earlier devices use
        // Resources.getDrawable.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP ? mContext.getDrawable(id) : getResources().getDrawable(id);

    }


}
