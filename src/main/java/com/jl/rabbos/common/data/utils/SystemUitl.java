package com.jl.rabbos.common.data.utils;

import android.content.Context;
import android.content.pm.PackageManager;

/**
 * The app package's system information.
 */
public class SystemUitl {

    private SystemUitl() {
    }

    /**
     * The package's version name, or an empty string when the package is not found.
     */
    public static String getVersionName(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }
}
