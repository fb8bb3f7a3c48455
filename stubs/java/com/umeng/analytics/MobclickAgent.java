// Stand-in for com.umeng.analytics.MobclickAgent (Umeng analytics, a service not rebuilt here): the page,
// resume/pause, event and profile calls the app makes. They record and send nothing.
package com.umeng.analytics;

import android.content.Context;

import java.util.Map;

public class MobclickAgent {

    public static void onPageStart(String page) {
    }

    public static void onPageEnd(String page) {
    }

    public static void onResume(Context context) {
    }

    public static void onPause(Context context) {
    }

    public static void onEvent(Context context, String eventId, Map<String, String> attributes) {
    }

    public static void onProfileSignOff() {
    }
}
