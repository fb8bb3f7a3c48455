// Stand-in for com.alibaba.sdk.android.push.MessageReceiver (Alibaba Cloud Push, a service not rebuilt here).
// No push service delivers anything here; the receiver lets the app's PushReceiver be driven by an Intent
// (a broadcast or a direct onReceive call):
//  - ACTION_NOTIFICATION_OPENED with extras EXTRA_TITLE, EXTRA_SUMMARY and EXTRA_MAP (the extra map as a
//    JSON object string) -> onNotificationOpened(context, title, summary, extraMap);
//  - ACTION_RECEIVE with EXTRA_MESSAGE_ID (and EXTRA_TITLE, EXTRA_CONTENT) -> onMessage(context, message);
//    without EXTRA_MESSAGE_ID -> onNotification(context, title, summary, the map parsed from EXTRA_MAP).
package com.alibaba.sdk.android.push;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.alibaba.sdk.android.push.notification.CPushMessage;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public abstract class MessageReceiver extends BroadcastReceiver {

    public static final String ACTION_NOTIFICATION_OPENED = "com.alibaba.push2.action.NOTIFICATION_OPENED";
    public static final String ACTION_RECEIVE = "com.alibaba.sdk.android.push.RECEIVE";
    public static final String EXTRA_TITLE = "title";
    public static final String EXTRA_SUMMARY = "summary";
    public static final String EXTRA_CONTENT = "content";
    public static final String EXTRA_MESSAGE_ID = "messageId";
    public static final String EXTRA_MAP = "extraMap";

    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        if (ACTION_NOTIFICATION_OPENED.equals(action)) {
            onNotificationOpened(context, intent.getStringExtra(EXTRA_TITLE),
                    intent.getStringExtra(EXTRA_SUMMARY), intent.getStringExtra(EXTRA_MAP));
        } else if (ACTION_RECEIVE.equals(action)) {
            if (intent.hasExtra(EXTRA_MESSAGE_ID)) {
                onMessage(context, new CPushMessage(intent.getStringExtra(EXTRA_MESSAGE_ID),
                        intent.getStringExtra(EXTRA_TITLE), intent.getStringExtra(EXTRA_CONTENT)));
            } else {
                onNotification(context, intent.getStringExtra(EXTRA_TITLE),
                        intent.getStringExtra(EXTRA_SUMMARY), toMap(intent.getStringExtra(EXTRA_MAP)));
            }
        }
    }

    private static Map<String, String> toMap(String json) {
        Map<String, String> map = new HashMap<>();
        if (json == null) {
            return map;
        }
        try {
            JSONObject object = new JSONObject(json);
            Iterator<String> keys = object.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                map.put(key, object.optString(key));
            }
        } catch (JSONException e) {
            // A malformed map reaches onNotification empty.
        }
        return map;
    }

    protected void onMessage(Context context, CPushMessage message) {
    }

    protected void onNotification(Context context, String title, String summary, Map<String, String> extraMap) {
    }

    protected void onNotificationOpened(Context context, String title, String summary, String extraMap) {
    }
}
