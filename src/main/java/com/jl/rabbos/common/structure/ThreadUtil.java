/*
 * True only when called on the main thread, whose Looper is the main Looper.
 */
package com.jl.rabbos.common.structure;

import android.os.Looper;

public class ThreadUtil {
    public static boolean isMainThread() {
        return Looper.myLooper() == Looper.getMainLooper();
    }
}
