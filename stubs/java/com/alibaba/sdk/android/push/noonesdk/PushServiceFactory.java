// Stand-in for com.alibaba.sdk.android.push.noonesdk.PushServiceFactory (Alibaba Cloud Push, a service not
// rebuilt here): hands out a CloudPushService that lets the app run without a push service. register and
// addAlias bind nothing and tell their callback so through onFailed.
package com.alibaba.sdk.android.push.noonesdk;

import android.content.Context;

import com.alibaba.sdk.android.push.CloudPushService;
import com.alibaba.sdk.android.push.CommonCallback;

public class PushServiceFactory {

    static final String NOT_AVAILABLE = "SERVICE_NOT_AVAILABLE";

    private static final CloudPushService SERVICE = new CloudPushService() {
        @Override
        public void register(Context context, CommonCallback callback) {
            if (callback != null) {
                callback.onFailed(NOT_AVAILABLE, "no push service in this build");
            }
        }

        @Override
        public void addAlias(String alias, CommonCallback callback) {
            if (callback != null) {
                callback.onFailed(NOT_AVAILABLE, "no push service in this build; alias not bound: " + alias);
            }
        }
    };

    /** Nothing to set up: there is no push service behind this stand-in. */
    public static void init(Context context) {
    }

    public static CloudPushService getCloudPushService() {
        return SERVICE;
    }
}
