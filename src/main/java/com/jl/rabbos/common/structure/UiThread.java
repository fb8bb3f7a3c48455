/*
 * Posts Runnables to a Handler on the Looper given to initHandler; post throws
 * NullPointerException if initHandler has not run.
 */
package com.jl.rabbos.common.structure;

import android.os.Handler;
import android.os.Looper;

public class UiThread {

    private static Handler mainHandler;

    public static void initHandler(Looper looper) {
        mainHandler = new Handler(looper);
    }

    public static void post(Runnable runnable) {
        mainHandler.post(runnable);
    }
}
