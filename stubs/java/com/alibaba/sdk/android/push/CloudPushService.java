// Stand-in for com.alibaba.sdk.android.push.CloudPushService (Alibaba Cloud Push, a service not rebuilt here):
// only the calls the app makes. There is no push service behind it, so register and addAlias bind nothing
// and answer onFailed on their callback.
package com.alibaba.sdk.android.push;

import android.content.Context;

public interface CloudPushService {
    void register(Context context, CommonCallback callback);

    void addAlias(String alias, CommonCallback callback);
}
