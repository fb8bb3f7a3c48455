// Stand-in for com.umeng.socialize.UMAuthListener (Umeng share, a service not rebuilt here): the third-party
// sign-in callbacks the app implements. The stand-in UMShareAPI only ever calls onError.
package com.umeng.socialize;

import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.Map;

public interface UMAuthListener {
    /** The action code passed with getPlatformInfo's answers. */
    int ACTION_GET_PROFILE = 2;

    void onStart(SHARE_MEDIA platform);

    void onComplete(SHARE_MEDIA platform, int action, Map<String, String> data);

    void onError(SHARE_MEDIA platform, int action, Throwable t);

    void onCancel(SHARE_MEDIA platform, int action);
}
