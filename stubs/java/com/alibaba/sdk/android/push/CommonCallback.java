// Stand-in for com.alibaba.sdk.android.push.CommonCallback (Alibaba Cloud Push, a service not rebuilt here):
// the answer of a push-service call, as the app's callers implement it.
package com.alibaba.sdk.android.push;

public interface CommonCallback {
    void onSuccess(String response);

    void onFailed(String errorCode, String errorMessage);
}
