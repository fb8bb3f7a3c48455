package com.jl.rabbos.utils;

import android.content.Context;

import com.umeng.analytics.MobclickAgent;

import java.util.Collections;

/**
 * Sends a named event to the analytics service.
 */
public class AnalyticsUtils {

    private AnalyticsUtils() {
    }

    public static void onEvent(Context context, String eventId) {
        MobclickAgent.onEvent(context, eventId, Collections.<String, String>emptyMap());
    }
}
