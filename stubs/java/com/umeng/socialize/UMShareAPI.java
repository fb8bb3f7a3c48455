// Stand-in for com.umeng.socialize.UMShareAPI (Umeng share, a service not rebuilt here): the calls the app
// makes. Third-party sign-in is not available, so getPlatformInfo answers onError on its listener and the
// app's own failure path runs; the activity-result and state calls have nothing to forward.
package com.umeng.socialize;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.umeng.socialize.bean.SHARE_MEDIA;

public class UMShareAPI {

    private static final UMShareAPI INSTANCE = new UMShareAPI();

    public static UMShareAPI get(Context context) {
        return INSTANCE;
    }

    public void getPlatformInfo(Activity activity, SHARE_MEDIA platform, UMAuthListener listener) {
        if (listener != null) {
            listener.onError(platform, UMAuthListener.ACTION_GET_PROFILE,
                    new UnsupportedOperationException("sign-in with " + platform + " is not available in this build"));
        }
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    public void onSaveInstanceState(Bundle outState) {
    }

    public void release() {
    }
}
