/*
 * Static helpers: a null check that logs before throwing, and a device identifier read from the
 * application's telephony service.
 */
package com.jl.rabbos.common.data.utils;

import android.content.Context;
import android.telephony.TelephonyManager;

import com.jl.rabbos.App;

public class Utils {
    public static <T> T checkNotNull(T reference, String errorMessage) {
        if (reference == null) {
            NullPointerException exception = new NullPointerException(errorMessage);
            exception.printStackTrace();
            // The stack trace is printed before the throw, so it reaches the logs even if a caller
            // catches the exception.
            throw exception;
        }
        return reference;
    }

    /**
     * 获取手机唯一编码
     */
    public static String getDeviceId() {
        TelephonyManager telecomManager = (TelephonyManager) App.getInstance().getSystemService(Context.TELEPHONY_SERVICE);
        return telecomManager.getDeviceId();
    }
}
